/*
 * Request base whose only payload is a list of ReqDataBean entries; subclasses add request flags
 * next to that list.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.io.Serializable;
import java.util.List;

public class BaseParams implements Serializable {
    private List<ReqDataBean> reqData;



    public List<ReqDataBean> getReqData() {
        return reqData;
    }

    public void setReqData(List<ReqDataBean> reqData) {
        this.reqData = reqData;
    }



}
