/*
 * Request body for scanning a waybill or cargo tag onto a truck task. It adds shipment, cargo and
 * task-route fields to the operator fields inherited from BaseBodyTruck. The shipments field holds
 * more objects of this same class, so one body can carry further scans, each with its own
 * inherited fields and its own shipments list.
 */
package com.brilarix.pma.android.entitys.RequestParamete.truckNew;

import java.util.List;

public class BodyTruckWaybillScan extends BaseBodyTruck {
   private String shipmentNo;  //运单编号
   private String taskNo;  //任务编号
   private String cargoNo;  //货签单编号
   private String cargoType;  //货签单类型
   private String shipmentType;  //运单类型
   private String taskOrigOrgCode;  //任务起始网点编号
   private String taskOrigOrgName;  //任务起始网点名称
   private String taskDestOrgCode;  //任务目的网点编号
   private String taskDestOrgName;  //任务目的网点名称
   private String negated;  //是否为作废运单
   private String forced;  //是否强起
   private String serialNo;  //序列号
   /**
    * Self-referencing list: nested entries may hold shipments of their own. Nothing here limits
    * the depth or checks that nested taskNo values match the outer one.
    */
   private List<BodyTruckWaybillScan> shipments;


   public String getTaskNo() {
      return taskNo;
   }

   public void setTaskNo(String taskNo) {
      this.taskNo = taskNo;
   }


   public String getShipmentNo() {
      return shipmentNo;
   }

   public void setShipmentNo(String shipmentNo) {
      this.shipmentNo = shipmentNo;
   }

   public String getTaskOrigOrgCode() {
      return taskOrigOrgCode;
   }

   public void setTaskOrigOrgCode(String taskOrigOrgCode) {
      this.taskOrigOrgCode = taskOrigOrgCode;
   }

   public String getTaskOrigOrgName() {
      return taskOrigOrgName;
   }

   public void setTaskOrigOrgName(String taskOrigOrgName) {
      this.taskOrigOrgName = taskOrigOrgName;
   }

   public String getTaskDestOrgCode() {
      return taskDestOrgCode;
   }

   public void setTaskDestOrgCode(String taskDestOrgCode) {
      this.taskDestOrgCode = taskDestOrgCode;
   }

   public String getTaskDestOrgName() {
      return taskDestOrgName;
   }

   public void setTaskDestOrgName(String taskDestOrgName) {
      this.taskDestOrgName = taskDestOrgName;
   }

   public String getShipmentType() {
      return shipmentType;
   }

   public void setShipmentType(String shipmentType) {
      this.shipmentType = shipmentType;
   }

   public String getCargoType() {
      return cargoType;
   }

   public void setCargoType(String cargoType) {
      this.cargoType = cargoType;
   }

   public String getCargoNo() {
      return cargoNo;
   }

   public void setCargoNo(String cargoNo) {
      this.cargoNo = cargoNo;
   }

   public String getSerialNo() {
      return serialNo;
   }

   public void setSerialNo(String serialNo) {
      this.serialNo = serialNo;
   }

   public String getForced() {
      return forced;
   }

   public void setForced(String forced) {
      this.forced = forced;
   }

   /**
    * negated, forced and serialNo are strings with no format check; this class does not fix the
    * flag values expected for negated and forced.
    */
   public String getNegated() {
      return negated;
   }

   public void setNegated(String negated) {
      this.negated = negated;
   }

   public List<BodyTruckWaybillScan> getShipments() {
      return shipments;
   }

   /**
    * Keeps the caller's list reference rather than a copy, so later changes to that list are seen
    * here; null is accepted.
    */
   public void setShipments(List<BodyTruckWaybillScan> shipments) {
      this.shipments = shipments;
   }
}
