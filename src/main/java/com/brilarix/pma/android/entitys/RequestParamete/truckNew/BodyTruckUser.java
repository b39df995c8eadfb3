package com.brilarix.pma.android.entitys.RequestParamete.truckNew;

/**
 * One crew member in BodyTruckCreatePartner's users list, with name, code and organisation as
 * strings plus on-duty and creator flags. Both flags are primitive booleans, so an unset member
 * reads as off duty and not the creator. Nothing here stops several entries in one list from all
 * being marked creator.
 */
public class BodyTruckUser {
   private String userName;
   private String userCode;
   private boolean onduty;
   private boolean creator;
   private String userOrgName;
   private String userOrgCode;

   public String getUserName() {
      return userName;
   }


   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getUserCode() {
      return userCode;
   }

   public void setUserCode(String userCode) {
      this.userCode = userCode;
   }

   public String getUserOrgName() {
      return userOrgName;
   }

   public void setUserOrgName(String userOrgName) {
      this.userOrgName = userOrgName;
   }

   public String getUserOrgCode() {
      return userOrgCode;
   }

   public void setUserOrgCode(String userOrgCode) {
      this.userOrgCode = userOrgCode;
   }

   public boolean isOnduty() {
      return onduty;
   }

   public void setOnduty(boolean onduty) {
      this.onduty = onduty;
   }

   public boolean isCreator() {
      return creator;
   }

   public void setCreator(boolean creator) {
      this.creator = creator;
   }
}
