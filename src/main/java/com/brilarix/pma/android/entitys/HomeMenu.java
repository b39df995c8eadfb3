/*
 * Describes one home menu entry: an icon and a name both held as int values, a string tag, a
 * status, an owner code, a time and a nullable id.
 */
package com.brilarix.pma.android.entitys;

public class HomeMenu {

	private Long _id;
	private String empCode;
	private int titleIcon;
	/**
	 * name is an int, not text, so getName returns a number and any mapping to a displayed label
	 * happens outside this class.
	 */
	private int name;
	private String tag;
	private int status; // 0:常用，1：全部
	private long time;

	/**
	 * Leaves _id and empCode null and time at 0, so an entry built this way has no owner or
	 * timestamp until the setters are called.
	 */
	public HomeMenu(int titleIcon, int name, String tag, int status) {
		super();
		this.titleIcon = titleIcon;
		this.name = name;
		this.tag = tag;
		this.status = status;
	}

	public HomeMenu(Long _id, String empCode, int titleIcon, int name,
			String tag, int status, long time) {
		this._id = _id;
		this.empCode = empCode;
		this.titleIcon = titleIcon;
		this.name = name;
		this.tag = tag;
		this.status = status;
		this.time = time;
	}

	public HomeMenu() {
	}

	public Long get_id() {
		return _id;
	}

	public void set_id(Long _id) {
		this._id = _id;
	}

	public int getTitleIcon() {
		return titleIcon;
	}

	public void setTitleIcon(int titleIcon) {
		this.titleIcon = titleIcon;
	}

	public int getName() {
		return name;
	}

	public void setName(int name) {
		this.name = name;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getEmpCode() {
		return empCode;
	}

	public void setEmpCode(String empCode) {
		this.empCode = empCode;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

}
