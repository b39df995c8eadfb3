/*
 * Describes one image slot for an upload: the image URL, an abnormal-type key with its display
 * name, and whether the image is mandatory.
 */
package com.brilarix.pma.android.entitys;

public class ImageUploadingImageBean  {

    /**
     * 图片链接地址
     */
    private String imageUrl;

    /**
     * 异常类型key值
     */
    private String abnormalTypeKey;

    /**
     * 异常类型value值
     */
    private String abnormalTypeName;

    /**
     * 是否必须
     */
    private boolean isMust;

    /**
     * isMust is not set here and so defaults to false; use the four-argument constructor or
     * setMust to make the image mandatory.
     */
    public ImageUploadingImageBean(String imageUrl, String abnormalTypeKey, String abnormalTypeName) {
        this.imageUrl = imageUrl;
        this.abnormalTypeKey = abnormalTypeKey;
        this.abnormalTypeName = abnormalTypeName;
    }

    public ImageUploadingImageBean(String imageUrl, String abnormalTypeKey, String abnormalTypeName, boolean isMust) {
        this.imageUrl = imageUrl;
        this.abnormalTypeKey = abnormalTypeKey;
        this.abnormalTypeName = abnormalTypeName;
        this.isMust = isMust;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAbnormalTypeKey() {
        return abnormalTypeKey;
    }

    public void setAbnormalTypeKey(String abnormalTypeKey) {
        this.abnormalTypeKey = abnormalTypeKey;
    }

    public String getAbnormalTypeName() {
        return abnormalTypeName;
    }

    public void setAbnormalTypeName(String abnormalTypeName) {
        this.abnormalTypeName = abnormalTypeName;
    }

    /**
     * With the accessors isMust and setMust, JavaBeans introspection exposes this flag as a
     * boolean property named must, not isMust.
     */
    public boolean isMust() {
        return isMust;
    }

    public void setMust(boolean must) {
        isMust = must;
    }
}
