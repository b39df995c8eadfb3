package com.brilarix.pma.android.entitys.RequestParamete;

public class FormPostBody {
    private String filedName;
    private String filedValue;

    public void setFiledName(String filedName) {
        this.filedName = filedName;
    }

    public void setFiledValue(String filedValue) {
        this.filedValue = filedValue;
    }
}
