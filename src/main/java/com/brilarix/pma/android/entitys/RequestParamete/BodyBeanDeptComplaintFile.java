/*
 * Carries a module type, a file list and a file-name array; the setters keep the list and array
 * references as passed, without copying them.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class BodyBeanDeptComplaintFile {
    private String moduleType;
    private List<String> fileList;
    private String[] fileName;

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public void setFileName(String[] fileName) {
        this.fileName = fileName;
    }
}
