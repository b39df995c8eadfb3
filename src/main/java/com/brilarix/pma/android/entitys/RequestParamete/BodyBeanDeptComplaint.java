/*
 * Request body for a department complaint. It holds the task id and task department, the content,
 * a verified flag, satisfaction and solve-case strings, the employee code, and a list of
 * FileInfoBean attachments. Setters store each value exactly as given.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import com.brilarix.pma.android.entitys.FileInfoBean;
import java.util.List;

public class BodyBeanDeptComplaint {
    private String taskId;
    private String content;
    private String isVerified;
    private List<FileInfoBean> fileInfo;
    private String taskDept;
    private String empCode;
    private String satisfaction;
    private String solveCase;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    /**
     * The list reference itself is stored, not copied, so attachments added to that list after
     * this call are carried along as well.
     */
    public void setFileInfo(List<FileInfoBean> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setTaskDept(String taskDept) {
        this.taskDept = taskDept;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setSatisfaction(String satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setSolveCase(String solveCase) {
        this.solveCase = solveCase;
    }
}
