/*
 * Holds one picture's name, path and last-modified time. Equality compares names ignoring case, so
 * same-named files in different folders count as equal. A non-Image argument falls back to
 * identity.
 */
package com.brilarix.imagesselector.bean;

/**
 * 图片类
 */

public class Image {
    /**
     * 图片名称
     */
    public String name;
    /**
     * 图片路径
     */
    public String path;
    public long lastModified;

    public Image(String name, String path, long lastModified) {
        this.name = name;
        this.path = path;
        this.lastModified = lastModified;
    }

    @Override
    public boolean equals(final Object o) {
        try {
            final Image other = (Image) o;
            return this.name.equalsIgnoreCase(other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
