/*
 * Read-only callback reply with a success flag and a remark, both kept as strings.
 */
package com.brilarix.pma.android.entitys.response;

public class EbayCallBackResponse {
    private String success;
    private String remark;

    public String getSuccess() {
        return success;
    }

    public String getRemark() {
        return remark;
    }
}
