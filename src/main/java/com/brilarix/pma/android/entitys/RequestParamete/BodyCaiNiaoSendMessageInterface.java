/*
 * Request body for a message tied to a mail number. It holds an SMS code, a parameter string, a
 * signature, a cp code and two extension fields, all plain Strings with getters and setters and no
 * validation.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyCaiNiaoSendMessageInterface {

    private String mailNo;

    private String smsCode;

    private String smsParam;

    private String smsSign;

    private String cpCode;

    private String bizExtend;

    private String extend;

    public String getMailNo() {
        return mailNo;
    }

    public void setMailNo(String mailNo) {
        this.mailNo = mailNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    /**
     * The parameters travel as one String, so any set of values must already be encoded into a
     * single text by the caller before it is set.
     */
    public String getSmsParam() {
        return smsParam;
    }

    public void setSmsParam(String smsParam) {
        this.smsParam = smsParam;
    }

    public String getSmsSign() {
        return smsSign;
    }

    public void setSmsSign(String smsSign) {
        this.smsSign = smsSign;
    }

    public String getCpCode() {
        return cpCode;
    }

    public void setCpCode(String cpCode) {
        this.cpCode = cpCode;
    }

    public String getBizExtend() {
        return bizExtend;
    }

    public void setBizExtend(String bizExtend) {
        this.bizExtend = bizExtend;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
