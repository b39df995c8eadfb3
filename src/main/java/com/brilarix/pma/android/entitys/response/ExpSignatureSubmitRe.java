/*
 * Pairs a success flag with a ResponseSignPictureVOBean; success defaults to false and the bean to
 * null when unset, and nothing links the two fields.
 */
package com.brilarix.pma.android.entitys.response;

public class ExpSignatureSubmitRe {

    private ResponseSignPictureVOBean responseSignPictureVO;
    private boolean success;

    public ResponseSignPictureVOBean getResponseSignPictureVO() {
        return responseSignPictureVO;
    }

    public void setResponseSignPictureVO(ResponseSignPictureVOBean responseSignPictureVO) {
        this.responseSignPictureVO = responseSignPictureVO;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
