/*
 * Turns a scanned number into the TakeStockWaybillEntity to record for a task. It validates and
 * classifies the number with WaybillUtils, then looks it up in the local DAO. The result is one of
 * four things: the stored row stamped with a new scan time, a new extra row for a non-difference
 * task, a bare marker when the row was already scanned, or null when the scan is rejected.
 */
package com.brilarix.pma.android.ui.Mime.takeStock.details;

import com.brilarix.pma.android.entitys.response.takeStock.TakeStockTaskEntity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillEntity;
import com.brilarix.pma.android.greendao.dao.TakeStockWaybillDao;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

public class TakeStockWaybillBuilder {
    /**
     * Null means the scan is rejected; a result with only scanStatus 0 set means the waybill was
     * already scanned. An invalid number returns null without a toast, while every other rejection
     * shows one.
     */
    public TakeStockWaybillEntity buildWaybillFromScan(String cargoNo, TakeStockWaybillDao dao, TakeStockTaskEntity taskEntity, String operatorName) {
        int waybillType;
        String cargoType = "";
        String serialNo = "";
        String baseWaybillNo;

        if (!WaybillUtils.isValidWaybillNo(cargoNo)) {
            return null;
        } else {
            waybillType = WaybillUtils.getWaybillType(cargoNo);
        }

        // Type 1 keeps the whole number as the base with an empty serial (EXP). Type 2 splits the
        // number into a base number and a branch code (LTL) and is rejected if either part is
        // empty. Any other type is rejected.
        switch (waybillType) {
            case 1:
                baseWaybillNo = cargoNo;
                cargoType = "EXP";
                break;
            case 2:
                baseWaybillNo = WaybillUtils.getBaseWaybillNo(cargoNo);
                serialNo = WaybillUtils.getBranchCode(cargoNo);
                cargoType = "LTL";
                if (PmaTextUtils.isEmpty(baseWaybillNo) || PmaTextUtils.isEmpty(serialNo)) {
                    ToastUtils.showErrorMessage("单号不符合规则");
                    return null;
                }
                break;
            default:
                ToastUtils.showErrorMessage("单号不符合规则");
                return null;
        }

        // The lookup key is the task's user sign and task number plus the base number and serial.
        // The same base number with a different serial is therefore a different row.
        TakeStockWaybillEntity waybillEntity = dao.findWaybill(taskEntity.getUserCodeSign(), taskEntity.getTaskNo(), baseWaybillNo, serialNo);
        if (waybillEntity == null) {
            // 数据库中不存在的运单
            if ("DIFFERENCE".equals(taskEntity.getTaskType())) {
                // 差异盘点只显示任务中的数据
                ToastUtils.showErrorMessage("任务列表不存在该运单,请刷新重试.");
                return null;
            }else{
                waybillEntity = new TakeStockWaybillEntity();
                waybillEntity.setCargoNo(baseWaybillNo);
                waybillEntity.setTakeStockWaybillListID(taskEntity.get_id());
                waybillEntity.setSerialNo(serialNo);
                waybillEntity.setTaskNo(taskEntity.getTaskNo());
                waybillEntity.setCargoType(cargoType);
                waybillEntity.setUserCodeSign(taskEntity.getUserCodeSign());
                waybillEntity.setGoodsStatus(1);
                // For an EXP number the serial is empty, so the shipment number equals the scanned
                // number.
                waybillEntity.setShipmentNo(baseWaybillNo.concat(serialNo));

                // Status 1 goes to every scan that has no stored row in the task;
                // scanWaybillStatus later reports such rows as MORE_GOOD. scanSubmit 0 keeps the
                // row eligible for batch upload.
                waybillEntity.setScanStatus(1);
                waybillEntity.setShipmentType("");
                waybillEntity.setResponsibleNo(taskEntity.getUserCodeSign());
                waybillEntity.setResponsibleName(operatorName);
                long currentTimeMillis = DateUtils.getCurrentTimeMillis();
                waybillEntity.setInStockTime(currentTimeMillis);
                waybillEntity.setOptTime(currentTimeMillis);
                waybillEntity.setScanSubmit(0);
                waybillEntity.setScanSubmitErrorMsg("");
            }
        } else if (waybillEntity.getScanStatus() == 0 || 1 == waybillEntity.getScanStatus()) {
            // 已扫描
            TakeStockWaybillEntity unknowScan = new TakeStockWaybillEntity();
            unknowScan.setScanStatus(0);
            return unknowScan;
        }
        // A stored row whose status is neither 0 nor 1 reaches this point unchanged except for the
        // new scan time. Batch submits send this scan time as the operation time.
        waybillEntity.setScanTime(DateUtils.getCurrentTimeMillis());
        return waybillEntity;
    }
}
