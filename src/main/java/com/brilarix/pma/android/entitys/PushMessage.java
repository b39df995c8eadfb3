/*
 * Mutable record of one pushed message for an employee code. It holds the message text, push and
 * message types, level, code, title, content and enclosure, three long time values, a read flag
 * and a boxed _id. The long constructor assigns every field in its declared order. The empty
 * constructor leaves the strings and _id null, the three times 0 and isRead false, for the setters
 * to fill.
 */
package com.brilarix.pma.android.entitys;

public class PushMessage {

    /**
     * A boxed Long can be null to mean no key has been assigned; the primitive time fields below
     * cannot express that and read 0 instead.
     */
    private Long _id;
    private String empCode;
    private String message;
    private String pushType;
    /**
     * time, operateTime and sendEndTime are plain longs whose unit and range are never checked
     * here, so they mean whatever callers store in them.
     */
    private long time;
    private String messageType;
    private String messageLevel;
    private String messageCode;
    private String messageTitle;
    private long operateTime;
    private String messageEnclosure;
    private long sendEndTime;
    private String messageContent;
    /**
     * The accessors for this flag are getIsRead and setIsRead, and the getter returns a primitive,
     * so a new message reads false until setIsRead(true) is called.
     */
    private boolean isRead;

    /**
     * Argument order matters here. message and messageContent are separate strings, as are
     * pushType and messageType. time, operateTime and sendEndTime are three longs in separate
     * positions. Swapping any of these still compiles and stores the value into the wrong field.
     */
    public PushMessage(Long _id, String empCode, String message, String pushType, long time, String messageType, String messageLevel, String messageCode, String messageTitle, long operateTime, String messageEnclosure, long sendEndTime, String messageContent, boolean isRead) {
        this._id = _id;
        this.empCode = empCode;
        this.message = message;
        this.pushType = pushType;
        this.time = time;
        this.messageType = messageType;
        this.messageLevel = messageLevel;
        this.messageCode = messageCode;
        this.messageTitle = messageTitle;
        this.operateTime = operateTime;
        this.messageEnclosure = messageEnclosure;
        this.sendEndTime = sendEndTime;
        this.messageContent = messageContent;
        this.isRead = isRead;
    }

    public PushMessage() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageLevel() {
        return messageLevel;
    }

    public void setMessageLevel(String messageLevel) {
        this.messageLevel = messageLevel;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public String getMessageEnclosure() {
        return messageEnclosure;
    }

    public void setMessageEnclosure(String messageEnclosure) {
        this.messageEnclosure = messageEnclosure;
    }

    public long getSendEndTime() {
        return sendEndTime;
    }

    public void setSendEndTime(long sendEndTime) {
        this.sendEndTime = sendEndTime;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

}
