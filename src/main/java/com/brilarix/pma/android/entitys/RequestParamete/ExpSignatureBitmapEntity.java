package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class ExpSignatureBitmapEntity {
    private List<ElectronicSignatureVO> electronicSignatureVOList;
    private List<String> labelCodes;
    private String deptCode;
    private String empCode;

    public void setElectronicSignatureVOList(List<ElectronicSignatureVO> electronicSignatureVOList) {
        this.electronicSignatureVOList = electronicSignatureVOList;
    }

    public void setLabelCodes(List<String> labelCodes) {
        this.labelCodes = labelCodes;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }
}
