/*
 * Holds one message: title, content text, user code, message type and two flags, plus a nullable
 * id. The two constructors cover different cases and differ in which fields they leave at their
 * defaults.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

public class MessageBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long _id;
	private String messageTitle;// 标题
	private String contentText;// 内容
	private String userCodeSign;// 用户工号
	private boolean isCheck;// 是否添加收藏
	private String messageType;//消息类型
	private boolean isDefault;//是否默认文字

	public MessageBean() {
	}

	/**
	 * Takes isCheck but no id, so _id stays null until set_id is called.
	 */
	public MessageBean(String messageTitle, String contentText,
			String userCodeSign,String messageType,boolean isDefault,boolean isCheck) {
		this.messageTitle = messageTitle;
		this.contentText = contentText;
		this.userCodeSign = userCodeSign;
		this.messageType = messageType;
		this.isDefault = isDefault;
		this.isCheck = isCheck;
	}

	/**
	 * Takes an id but no isCheck, so isCheck starts false here; callers restoring a checked
	 * message must call setIsCheck.
	 */
	public MessageBean(Long _id, String messageTitle, String contentText,
			String userCodeSign,String messageType,boolean isDefault) {
		this._id = _id;
		this.messageTitle = messageTitle;
		this.contentText = contentText;
		this.userCodeSign = userCodeSign;
		this.messageType = messageType;
		this.isDefault = isDefault;
	}

	public String getMessageTitle() {
		return messageTitle;
	}

	public void setMessageTitle(String messageTitle) {
		this.messageTitle = messageTitle;
	}

	public String getContentText() {
		return contentText;
	}

	public void setContentText(String contentText) {
		this.contentText = contentText;
	}

	public String getUserCodeSign() {
		return userCodeSign;
	}

	public void setUserCodeSign(String userCodeSign) {
		this.userCodeSign = userCodeSign;
	}

	public Long get_id() {
		return _id;
	}

	public void set_id(Long _id) {
		this._id = _id;
	}

	/**
	 * Named getIsCheck rather than isCheck, so JavaBeans introspection sees a property called
	 * isCheck; getIsDefault works the same way.
	 */
	public boolean getIsCheck() {
		return isCheck;
	}

	public void setIsCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public boolean getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}
}
