/*
 * Applies one scanned or typed code to a delivery task and its waybill rows, and reports the
 * outcome as an int. The code is validated and reduced to its main number. A fast waybill is kept
 * whole with an empty serial, a plain one is split into a base number and a branch code, and
 * anything else is rejected. The row found by user code, bill number, number and serial is then
 * marked scanned, or a new scanned row is created, and the task's counts are updated and saved
 * before returning.
 */
package com.brilarix.pma.android.ui.Mime.deliveryLogistics.details;

import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverTaskEntity;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverWaybillEntity;
import com.brilarix.pma.android.greendao.dao.DeliverTaskRepository;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

/**
 * @ClassName WaybillScanProcessor
 * @Description 零担派送交接扫描逻辑
 */
public class WaybillScanProcessor {

  /**
   * 扫描运单，判断是否存在，并保存
   *
   * @param waybillText 输入的单号
   * @param deliveryDao 数据对象
   * @param task 当前任务
   * @return 扫描结果：-1 不符合规则，-2 已扫描，1 扫描成功，2 非同城任务新增运单
   */
  public int scanWaybill(String waybillText, DeliverTaskRepository deliveryDao,
                         DeryDeliverTaskEntity task) {
    // This first rejection returns -1 without a toast, while the later rejections also show one.
    if (!WaybillUtils.isValidWaybillNo(waybillText)) {
      return -1;
    }
    String waybillNo = WaybillUtils.toMainWaybillNo(waybillText);
    // The serial stays empty for fast waybills, so the lookup uses an empty serial and any new row
    // is marked IsEcs Y.
    String awbSerialNo = "";
    if (!WaybillUtils.isValidFastWaybill(waybillNo)) {
      if (WaybillUtils.isValidPlainWaybill(waybillNo)) {
        String cargoNo = WaybillUtils.getBaseWaybillNo(waybillNo);
        awbSerialNo = WaybillUtils.getBranchCode(waybillNo);
        // A plain waybill missing either part is rejected.
        if (PmaTextUtils.isEmpty(cargoNo) || PmaTextUtils.isEmpty(awbSerialNo)) {
          ToastUtils.showErrorMessage("单号不符合规则");
          return -1;
        }
        waybillNo = cargoNo;
      } else {
        ToastUtils.showErrorMessage("单号不符合规则");
        return -1;
      }
    }
    DeryDeliverWaybillEntity entity = deliveryDao.findWaybill(task.getPmaUserCode(),
        task.getDeliverbillNo(), waybillNo, awbSerialNo);
    if (entity != null) {// 如果本地数据库有该运单
      // A second scan of the same row changes nothing and returns -2.
      if (entity.getPmaBeScaned()) {// 运单已扫描
        return -2;
      } else { // 运单未扫描
        entity.setPmaBeScaned(true);
        entity.setPmaScanTime(DateUtils.getCurrentTimeMillis());
        deliveryDao.updateWaybill(entity);

        // Here the scanned count is raised by one in memory, while the new-row path recounts from
        // the database.
        task.setPmaGoodsScanedQty(task.getPmaGoodsScanedQty() + 1);
        deliveryDao.updateTask(task);
        return 1;// 1 扫描代表运单已经存在
      }
    } else { // 不存在，新建运单
      DeryDeliverWaybillEntity deliverWaybillEntity = new DeryDeliverWaybillEntity();
      // The new row is linked to the task through the task's _id.
      deliverWaybillEntity.setDeryDeliverWaybillEntityID(task.get_id());
      deliverWaybillEntity.setDeliverbillNo(task.getDeliverbillNo());
      deliverWaybillEntity.setWeightTotal("0");
      deliverWaybillEntity.setVolumeTotal("0");
      deliverWaybillEntity.setGoodsQty(1);
      deliverWaybillEntity.setStockQty(1);
      deliverWaybillEntity.setWaybillNo(waybillNo);
      deliverWaybillEntity.setPmaCargoNo(waybillNo);
      deliverWaybillEntity.setPmaSerialNo(awbSerialNo);
      // The shipment number joins the two parts; for example, 123 and 01 give 12301, or just the
      // number when the serial is empty.
      deliverWaybillEntity.setPmaShipmentNo(waybillNo + awbSerialNo);

      // 设置是否是电子面单
      if (PmaTextUtils.isEmpty(awbSerialNo)) {
        deliverWaybillEntity.setIsEcs("Y"); // 电子面单: Y
      } else {
        deliverWaybillEntity.setIsEcs("N"); // 非电子面单: N
      }
      deliverWaybillEntity.setPmaBeScaned(true);

      if (!task.getIsThisLocality()) { // 不是同城是异地交接单
        // Only rows added to a non-local task get scanned type true, which lets the list screen
        // delete them on undo instead of resetting them.
        deliverWaybillEntity.setPmaScanedType(true);
      } else {
        deliverWaybillEntity.setPmaScanedType(false);
      }

      deliverWaybillEntity.setPmaScanTime(DateUtils.getCurrentTimeMillis());
      deliverWaybillEntity.setPmaIsAppend(false);
      deliverWaybillEntity.setPmaUserCode(task.getPmaUserCode());
      // The row is saved first and both counts are then recounted, so the new row is included in
      // the scanned and total figures.
      deliveryDao.saveWaybill(task.getPmaUserCode(), deliverWaybillEntity);
      // 记录已扫件数据
      long count = deliveryDao.countWaybillsByScanState(
          task.getPmaUserCode(), task.getDeliverbillNo(), true);
      task.setPmaGoodsScanedQty(count);
      long allWaybillsCount = deliveryDao.countWaybills(task.getPmaUserCode(), task.getDeliverbillNo());
      task.setPmaGoodsQty(allWaybillsCount);
      deliveryDao.updateTask(task);

      if (!task.getIsThisLocality()) {
        // 2 异地交接单新增的运单
        return 2;
      } else {
        return 1;
      }
    }
  }

}
