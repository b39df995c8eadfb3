/*
 * Plain record for a message tied to a user sign, holding a Long id, message id, content, type and
 * creation time. Objects are built either all at once through the six-argument constructor or
 * empty and then filled through setters.
 */
package com.brilarix.pma.android.entitys;

/**
 * 提示信息实体
 */
public class CheckMessage {
    private static final long serialVersionUID = 1L;
    /* id */
    private Long _id;
    /* 用户唯一标识 */
    private String userCodeSign;
    /* 信息ID */
    private String messageID;
    /* 信息内容 */
    private String messageContent;
    /* 信息类型 */
    private String messageType;
    /* 创建时间 */
    private String createTime;

    /**
     * 提示信息实体
     *
     * @param _id            id
     * @param userCodeSign   用户唯一标识
     * @param messageID      信息ID
     * @param messageContent 信息内容
     * @param messageType    信息类型
     * @param createTime     创建时间
     */
    public CheckMessage(Long _id, String userCodeSign, String messageID,
                        String messageContent, String messageType, String createTime) {
        // Arguments are assigned in declared order. All but the first are Strings, so swapped
        // arguments compile without error and callers must match this order.
        this._id = _id;
        this.userCodeSign = userCodeSign;
        this.messageID = messageID;
        this.messageContent = messageContent;
        this.messageType = messageType;
        this.createTime = createTime;
    }

    /**
     * Leaves every field null, including _id.
     */
    public CheckMessage() {

    }

    /**
     * @return the userCodeSign
     */
    public String getUserCodeSign() {
        return userCodeSign;
    }

    public void setUserCodeSign(String userCodeSign) {
        this.userCodeSign = userCodeSign;
    }

    /**
     * @return the messageID
     */
    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    /**
     * @return the messageContent
     */
    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    /**
     * @return the messageType
     */
    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * @return the _id
     */
    public Long get_id() {
        // _id is a boxed Long that stays null until set, so unboxing an unset id throws
        // NullPointerException.
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * @return the createTime
     */
    public String getCreateTime() {
        // createTime is stored and returned as raw text, with no parsing or format check here.
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
