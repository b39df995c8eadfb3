/*
 * Turns a waybill number into a new SignleTicketWaybillEntity with status 0, the current time as
 * insert time and the full number as shipment number. The WaybillUtils type decides the split:
 * type 1 is EXP with the whole number as cargo number; type 2 is LTL with the base number as cargo
 * number and the branch code as serial numbers. Both builders return null for invalid numbers;
 * other types show a toast and also return null.
 */
package com.brilarix.pma.android.ui.Mime.singleticket;

import com.brilarix.pma.android.entitys.SignleTicketWaybillEntity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

public class SingleTicketParser {

	public static SignleTicketWaybillEntity buildEntityLenient(String number) {
		// Invalid numbers return null without a toast; callers show their own message.
		if (!WaybillUtils.isValidWaybillNo(number)) {
			return null;
		}
		String cargoNo = "";
		String serialNos = "";
		String cargoType = "";
		switch (WaybillUtils.getWaybillType(number)) {
		case 1:
			cargoType = "EXP";
			cargoNo = number;
			break;
		case 2:
			cargoType = "LTL";
			cargoNo = WaybillUtils.getBaseWaybillNo(number);
			serialNos = WaybillUtils.getBranchCode(number);

			// Both the base number and the branch code must be present, so an LTL number with an
			// empty branch code is rejected here.
			if (PmaTextUtils.isEmpty(cargoNo) || PmaTextUtils.isEmpty(serialNos)) {
				ToastUtils.showErrorMessage("单号不符合规则");
				return null;
			}
			break;
		default:
			ToastUtils.showErrorMessage("单号不符合规则");
			return null;
		}

		SignleTicketWaybillEntity entity = new SignleTicketWaybillEntity();
		entity.setCargoType(cargoType);
		entity.setCargoNo(cargoNo);
		entity.setSerialNos(serialNos);
		entity.setShipmentNo(number);
		entity.setInsertTime(DateUtils.getNowMillis());
		entity.setStatus(0);
		return entity;
	}

	/**
	 * Differs from buildEntityLenient only for LTL, where an empty branch code is accepted and
	 * stored as an empty serialNos.
	 */
	public static SignleTicketWaybillEntity buildEntityStrict(String number) {
		if (!WaybillUtils.isValidWaybillNo(number)) {
			return null;
		}
		String cargoNo = "";
		String serialNos = "";
		String cargoType = "";
		switch (WaybillUtils.getWaybillType(number)) {
		case 1:
			cargoType = "EXP";
			cargoNo = number;
			break;
		case 2:
			cargoNo = WaybillUtils.getBaseWaybillNo(number);
			serialNos = WaybillUtils.getBranchCode(number);
			if (PmaTextUtils.isEmpty(cargoNo)) {
				ToastUtils.showErrorMessage("单号不符合规则");
				return null;
			}
			cargoType = "LTL";
			break;
		default:
			ToastUtils.showErrorMessage("单号不符合规则");
			return null;
		}

		SignleTicketWaybillEntity entity = new SignleTicketWaybillEntity();
		entity.setCargoType(cargoType);
		entity.setCargoNo(cargoNo);
		entity.setSerialNos(serialNos);
		entity.setShipmentNo(number);
		entity.setInsertTime(DateUtils.getNowMillis());
		entity.setStatus(0);
		return entity;
	}
}
