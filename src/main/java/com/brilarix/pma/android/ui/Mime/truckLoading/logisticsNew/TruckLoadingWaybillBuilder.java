/*
 * Turns a scanned barcode into a waybill entity for the loading task, or returns null if the
 * barcode is rejected. It checks and normalizes the barcode, derives the cargo type and serial
 * number, then looks up a stored entity for the same user, task, cargo number and serial. If none
 * is found, it builds a new entity from the task fields. In both cases the scan time is set to now
 * before returning.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew;

import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;
import com.brilarix.pma.android.greendao.dao.TruckLoadingWaybillStore;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

/**
 * 装车扫描 - 运单构建
 */
public class TruckLoadingWaybillBuilder {

    /**
     * 根据条码字符串构造运单对象
     *
     * @param barcode
     * @param loadingWaybillStore
     * @param taskEntity
     * @return 注意这里如果是重复扫码则waybill会从数据库中找出来，而不是新建
     */
    public TruckLoadingNewWaybillEntity buildWaybill(String barcode, TruckLoadingWaybillStore loadingWaybillStore,
                                                     TruckLoadingNewTaskEntity taskEntity) {

        // An invalid barcode returns null with no message, while the rejections below show an
        // error toast first.
        if (!WaybillUtils.isValidWaybillNo(barcode)) {
            return null;
        }

        String cargoNo = WaybillUtils.toMainWaybillNo(barcode);

        String cargoType = "";
        String serialNo = "";

        // Type 1 becomes EXP with an empty serial. Type 2 becomes LTL and is split into a base
        // waybill number and a branch code, which is used as serialNo. Any other type is rejected.
        switch (WaybillUtils.getWaybillType(cargoNo)) {
            case 1:
                cargoType = "EXP";
                break;
            case 2:
                cargoType = "LTL";
                String waybillNo = WaybillUtils.getBaseWaybillNo(cargoNo);
                serialNo = WaybillUtils.getBranchCode(cargoNo);
                if (PmaTextUtils.isEmpty(waybillNo) || PmaTextUtils.isEmpty(serialNo)) {
                    ToastUtils.showErrorMessage("单号不符合规则");
                    return null;
                }
                cargoNo = waybillNo;
                break;
            default:
                ToastUtils.showErrorMessage("单号不符合规则");
                return null;
        }

        // serialNo is part of the lookup key, so each LTL branch is its own entity, while EXP
        // lookups always use an empty serial.
        TruckLoadingNewWaybillEntity waybillEntity = loadingWaybillStore.findWaybill(taskEntity.getUserCodeSign(), taskEntity.getTaskNo(), cargoNo, serialNo);

        if (waybillEntity == null) {

            waybillEntity = new TruckLoadingNewWaybillEntity();
            waybillEntity.setCargoNo(cargoNo);
            waybillEntity.setTruckLoadingNewWaybillEntityID(taskEntity.get_id());
            waybillEntity.setSerialNo(serialNo);
            // Example: an EXP entity has an empty serialNo, so its shipmentNo equals cargoNo.
            waybillEntity.setShipmentNo(cargoNo + serialNo);

            waybillEntity.setTaskNo(taskEntity.getTaskNo());
            waybillEntity.setVehicleNo(taskEntity.getVehicleNo());
            waybillEntity.setOperatorCode(taskEntity.getOperatorCode());
            waybillEntity.setOperatorName(taskEntity.getOperatorName());

            waybillEntity.setOrigOrgCode(taskEntity.getOrigOrgCode());
            waybillEntity.setOrigOrgName(taskEntity.getOrigOrgName());

            waybillEntity.setCargoType(cargoType);
            waybillEntity.setUserCodeSign(taskEntity.getUserCodeSign());

            waybillEntity.setDestOrgCode(taskEntity.getDestOrgCode());
            waybillEntity.setDestOrgName(taskEntity.getDestOrgName());

            waybillEntity.setCargoWeight(0.0);
            waybillEntity.setCargoVolume(0.0);

            waybillEntity.setTruckLoadingNewType(taskEntity.getTruckLoadingNewType());

            // New entities start unscanned and unsubmitted, with scanSubmit 0. scanedType is true,
            // and scanWaybill and the batch submit send that as forced.
            waybillEntity.setIsScaned(false);
            waybillEntity.setScanedType(true);
            waybillEntity.setIsBigCustomerWayBill(false);
            waybillEntity.setBigCustomerTaskCode("");
            waybillEntity.setScanSubmit(0);
            waybillEntity.setScanSubmitErrorMsg("");
        }

        // This also overwrites the time on a stored entity, so a repeat scan refreshes it. Nothing
        // is saved back to the store here.
        waybillEntity.setPmaScanTime(DateUtils.getCurrentTimeMillis());

        return waybillEntity;
    }
}
