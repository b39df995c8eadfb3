/*
 * Holds one message: code, title, content, level and type as text, plus two timestamps as long.
 */
package com.brilarix.pma.android.entitys.response;

public class SearchMessageListBean {
    private String messageCode;
    /**
     * Both times are primitive long, so unset values read 0; check for 0 before formatting one as
     * a date, or it shows the epoch start.
     */
    private long operateTime;
    private long sendEndTime;
    private String messageTitle;
    private String messageContent;
    private String messageLevel;
    private String messageType;

    public String getMessageCode() {
        return messageCode;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public long getSendEndTime() {
        return sendEndTime;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageLevel() {
        return messageLevel;
    }

    public String getMessageType() {
        return messageType;
    }
}
