/*
 * Request body for creating a partner truck-loading task: adds task, route, vehicle and crew
 * fields to the operator and device fields inherited from BaseBodyTruck. Crew members travel as a
 * list of BodyTruckUser. Most yes/no flags are kept as strings whose values this class does not
 * restrict. Accessors only store and return values, and nothing checks that fields agree, such as
 * the origin, next and destination codes.
 */
package com.brilarix.pma.android.entitys.RequestParamete.truckNew;

import java.util.List;

/**
 * 合作部创建
 */
public class BodyTruckCreatePartner extends BaseBodyTruck {
   private String taskNo;  //任务编号
   private String planType;  //装车计划类型
   private String productCode;  //运输类型
   private String taskType;  //任务类型
   private List<BodyTruckUser> users;    //用户信息
   private String userCode;  //用户编号
   private String exception;  //是否异常
   private String exceptionMess;  //异常原因
   private String vehicleNo;  //车牌号
   private String containerCode;  //集装箱编码
   private String origOrgCode;  //装货网点编号
   private String destOrgCode;  //目标网点编号
   private String nextOrgCode;  //下一站网点编号
   private String origOrgName;  //装货网点名称
   private String destOrgName;  //目标网点名称
   private boolean air;  //是否航运    true/false
   private Boolean nonstop;  //是否直发车
   private String momentVehicleNo;  //车辆标识
   private String moment;  //刻度
   private String turnCargoType;  //转货类型
   private String platformCode;  //排单平台编码
   private String straight;  //是否直送
   private String transportType;  //运输类型
   private String immediately;  //是否立即跟车


   /**
    * Returns the same list object that was passed to setUsers, so later changes made to that list
    * show up in this body; it is null until set.
    */
   public List<BodyTruckUser> getUsers() {
      return users;
   }

   /**
    * Stores the caller's list reference as is; a null or empty list is accepted without complaint.
    */
   public void setUsers(List<BodyTruckUser> users) {
      this.users = users;
   }

   public String getPlatformCode() {
      return platformCode;
   }

   public void setPlatformCode(String platformCode) {
      this.platformCode = platformCode;
   }

   public String getVehicleNo() {
      return vehicleNo;
   }

   public void setVehicleNo(String vehicleNo) {
      this.vehicleNo = vehicleNo;
   }

   public String getDestOrgCode() {
      return destOrgCode;
   }

   public void setDestOrgCode(String destOrgCode) {
      this.destOrgCode = destOrgCode;
   }

   public String getDestOrgName() {
      return destOrgName;
   }

   public void setDestOrgName(String destOrgName) {
      this.destOrgName = destOrgName;
   }

   public String getTurnCargoType() {
      return turnCargoType;
   }

   public void setTurnCargoType(String turnCargoType) {
      this.turnCargoType = turnCargoType;
   }

   public String getTransportType() {
      return transportType;
   }

   public void setTransportType(String transportType) {
      this.transportType = transportType;
   }

   public String getImmediately() {
      return immediately;
   }

   public void setImmediately(String immediately) {
      this.immediately = immediately;
   }

   public String getMoment() {
      return moment;
   }

   public void setMoment(String moment) {
      this.moment = moment;
   }

   public String getMomentVehicleNo() {
      return momentVehicleNo;
   }

   public void setMomentVehicleNo(String momentVehicleNo) {
      this.momentVehicleNo = momentVehicleNo;
   }

   /**
    * straight and immediately are plain strings, so what counts as yes or no is left to whoever
    * reads them.
    */
   public String getStraight() {
      return straight;
   }

   public void setStraight(String straight) {
      this.straight = straight;
   }

   /**
    * exception is a String, not a boolean, so any text or null is accepted. It is set separately
    * from exceptionMess, and this class does not require exceptionMess to be filled when an
    * exception is flagged.
    */
   public String getException() {
      return exception;
   }

   public void setException(String exception) {
      this.exception = exception;
   }

   public String getExceptionMess() {
      return exceptionMess;
   }

   public void setExceptionMess(String exceptionMess) {
      this.exceptionMess = exceptionMess;
   }

   public String getOrigOrgCode() {
      return origOrgCode;
   }

   public void setOrigOrgCode(String origOrgCode) {
      this.origOrgCode = origOrgCode;
   }

   public String getTaskNo() {
      return taskNo;
   }

   public void setTaskNo(String taskNo) {
      this.taskNo = taskNo;
   }

   public String getPlanType() {
      return planType;
   }

   public void setPlanType(String planType) {
      this.planType = planType;
   }

   public String getProductCode() {
      return productCode;
   }

   public void setProductCode(String productCode) {
      this.productCode = productCode;
   }

   public String getTaskType() {
      return taskType;
   }

   public void setTaskType(String taskType) {
      this.taskType = taskType;
   }

   public String getUserCode() {
      return userCode;
   }

   public void setUserCode(String userCode) {
      this.userCode = userCode;
   }

   public String getContainerCode() {
      return containerCode;
   }

   public void setContainerCode(String containerCode) {
      this.containerCode = containerCode;
   }

   public String getOrigOrgName() {
      return origOrgName;
   }

   public void setOrigOrgName(String origOrgName) {
      this.origOrgName = origOrgName;
   }

   /**
    * air is a primitive boolean, so it reads false when never set; its getter uses the is-prefix
    * that bean accessors use for primitive booleans.
    */
   public boolean isAir() {
      return air;
   }

   public void setAir(boolean air) {
      this.air = air;
   }

   /**
    * nonstop is a Boolean wrapper, so unlike air it has three states: true, false, or null when
    * never set. Unboxing a null result into a boolean throws NullPointerException.
    */
   public Boolean getNonstop() {
      return nonstop;
   }

   public void setNonstop(Boolean nonstop) {
      this.nonstop = nonstop;
   }

   /**
    * nextOrgCode is stored independently of origOrgCode and destOrgCode; no link between the three
    * codes is enforced here.
    */
   public String getNextOrgCode() {
      return nextOrgCode;
   }

   public void setNextOrgCode(String nextOrgCode) {
      this.nextOrgCode = nextOrgCode;
   }
}
