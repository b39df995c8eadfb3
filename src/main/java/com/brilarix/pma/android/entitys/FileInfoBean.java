/*
 * Holds a file's id, name and path in private fields with no constructor arguments or accessors.
 */
package com.brilarix.pma.android.entitys;

/** 投诉附件上传返回的文件信息，反馈时原样带回 */
public class FileInfoBean {
    private String fileId;
    private String fileName;
    private String filePath;
}
