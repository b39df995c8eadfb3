/*
 * Carries one complaint record, with its id, document number, times, level, people, contact, type,
 * resolution, source, content, demand and process task id, and can pass through an Android Parcel.
 * writeToParcel writes the id and then each string in a fixed order, the Parcel constructor reads
 * them back in that same order, and CREATOR lets the platform rebuild single instances and arrays
 * from a Parcel. Apart from parceling it is a plain bean with unchecked getters and setters.
 */
package com.brilarix.pma.android.entitys.response;

import android.os.Parcel;
import android.os.Parcelable;

public class DeptComplaintBean implements Parcelable {
    /**
     * 投诉的主键ID
     */
    private Integer id;
    /**
     * 单据编号
     */
    private String voucherNumber;
    /**
     * 客户投诉的时间
     */
    private String timeReport;
    /**
     * 投诉级别
     */
    private String compLevel;
    /**
     * 投诉人
     */
    private String callMan;
    /**
     * 投诉联系人电话
     */
    private String contactPhone;
    /**
     * 投诉类型
     */
    private String typeReport;
    /**
     * 投诉解决情况
     */
    private String solveCase;
    /**
     * 投诉来源
     */
    private String source;
    /**
     * 投诉客户
     */
    private String callCust;
    /**
     * 投诉记录人
     */
    private String manReport;
    /**
     * 投诉反馈时间
     */
    private String timeFeedback;
    /**
     * 投诉内容
     */
    private String reportContent;
    /**
     * 客户需求
     */
    private String custDemand;
    /**
     * 电子核实单对应流程实例编号
     */
    private String taskId;

    /**
     * The no-argument constructor leaves every field null, including the Integer id.
     */
    public DeptComplaintBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // writeInt takes an int, so id is unboxed here; it must be non-null before parceling or
        // this line throws NullPointerException.
        parcel.writeInt(id);

        // The strings are written in this exact order, and the Parcel constructor reads them by
        // position, so any field that is added, removed or moved must be changed in both methods
        // the same way.
        parcel.writeString(voucherNumber);

        parcel.writeString(timeReport);

        parcel.writeString(compLevel);

        parcel.writeString(callMan);

        parcel.writeString(contactPhone);

        parcel.writeString(typeReport);

        parcel.writeString(solveCase);

        parcel.writeString(source);

        parcel.writeString(callCust);

        parcel.writeString(manReport);

        parcel.writeString(timeFeedback);

        parcel.writeString(reportContent);

        parcel.writeString(custDemand);

        parcel.writeString(taskId);
    }

    public DeptComplaintBean(Parcel parcel) {

        // Reads in the order writeToParcel wrote: the int id first, then the fourteen strings; a
        // mismatch would shift every later field. After a round trip id is always a non-null
        // Integer.
        id = parcel.readInt();
        voucherNumber = parcel.readString();
        timeReport = parcel.readString();
        compLevel = parcel.readString();
        callMan = parcel.readString();
        contactPhone = parcel.readString();
        typeReport = parcel.readString();
        solveCase = parcel.readString();
        source = parcel.readString();
        callCust = parcel.readString();
        manReport = parcel.readString();
        timeFeedback = parcel.readString();
        reportContent = parcel.readString();
        custDemand = parcel.readString();
        taskId = parcel.readString();

    }

    /**
     * Android looks up this public static CREATOR to unmarshal instances; newArray only allocates
     * an array of nulls of the requested size, and createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<DeptComplaintBean> CREATOR = new Creator<DeptComplaintBean>() {
        @Override
        public DeptComplaintBean[] newArray(int size) {
            return new DeptComplaintBean[size];
        }

        @Override
        public DeptComplaintBean createFromParcel(Parcel parcel) {
            return new DeptComplaintBean(parcel);
        }
    };

    /**
     * Returns null for a bean built by the no-argument constructor that was never given an id.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getVoucherNumber() {
        return voucherNumber;
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    public String getTimeReport() {
        return timeReport;
    }

    public void setTimeReport(String timeReport) {
        this.timeReport = timeReport;
    }

    public String getCompLevel() {
        return compLevel;
    }

    public void setCompLevel(String compLevel) {
        this.compLevel = compLevel;
    }

    public String getCallMan() {
        return callMan;
    }

    public void setCallMan(String callMan) {
        this.callMan = callMan;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getTypeReport() {
        return typeReport;
    }

    public void setTypeReport(String typeReport) {
        this.typeReport = typeReport;
    }

    public String getSolveCase() {
        return solveCase;
    }

    public void setSolveCase(String solveCase) {
        this.solveCase = solveCase;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCallCust() {
        return callCust;
    }

    public void setCallCust(String callCust) {
        this.callCust = callCust;
    }

    public String getManReport() {
        return manReport;
    }

    public void setManReport(String manReport) {
        this.manReport = manReport;
    }

    public String getTimeFeedback() {
        return timeFeedback;
    }

    public void setTimeFeedback(String timeFeedback) {
        this.timeFeedback = timeFeedback;
    }

    public String getReportContent() {
        return reportContent;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    public String getCustDemand() {
        return custDemand;
    }

    public void setCustDemand(String custDemand) {
        this.custDemand = custDemand;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Returns 0 because the parceled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
