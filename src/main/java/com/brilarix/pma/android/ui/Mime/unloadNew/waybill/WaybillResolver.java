/*
 * Turns a scanned barcode into an UnloadNewWaybillEntity for the current task, or returns null.
 * The barcode is checked, normalised and split into express (EXP) or less-than-truckload (LTL)
 * parts. It is then looked up in the local store through UnloadWaybillManager, first within the
 * current task and then across the user's tasks. When no usable stored entry exists, a new entity
 * is built for the current task and marked as an extra scan.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew.waybill;

import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillEntity;
import com.brilarix.pma.android.greendao.dao.UnloadNewTaskManager;
import com.brilarix.pma.android.greendao.dao.UnloadWaybillManager;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

/**
 * The class has no fields, so one instance can resolve any number of barcodes.
 */
public class WaybillResolver {

	/**
	 * 只处理 LTL 和 EXP 两种运单号
	 * 
	 * @param waybillNo 运单号
	 * @param dao
	 * @param unloadNewTaskManager
	 * @param taskEntity
	 * @return
	 */
	public UnloadNewWaybillEntity resolveWaybill(String waybillNo, UnloadWaybillManager dao, UnloadNewTaskManager unloadNewTaskManager,
											UnloadNewTaskEntity taskEntity) {
		UnloadNewWaybillEntity waybillEntity = null;
		// Numbers that fail the validity check return null without a toast. Format rejections
		// further down do show one.
		if (!WaybillUtils.isValidWaybillNo(waybillNo)) {
			return waybillEntity;
		}

		// 条码标准化
		String toMainWaybillNo = WaybillUtils.toMainWaybillNo(waybillNo);
		// 判断条码类型是零担还是快递
		String cargoType;
		String cargoNo;
		String serialNo = "";
		int type = WaybillUtils.getWaybillType(toMainWaybillNo);
		// Type 1 keeps the whole normalised number as an EXP cargo number with an empty serial.
		// Type 2 splits the number into a base number and a branch code, and both must be
		// non-empty. Any other type shows an error toast and returns null.
		switch (type) {
			case 1:
				cargoNo = toMainWaybillNo;
				cargoType = "EXP";
				break;
			case 2:
				// 获取运单号
				cargoNo = WaybillUtils.getBaseWaybillNo(toMainWaybillNo);
				// 获取包号
				serialNo = WaybillUtils.getBranchCode(toMainWaybillNo);
				if (PmaTextUtils.isEmpty((CharSequence) cargoNo) || PmaTextUtils.isEmpty((CharSequence) serialNo)) {
					ToastUtils.showErrorMessage("单号不符合规则");
					return waybillEntity;
				}
				cargoType = "LTL";
				break;
			default:
				ToastUtils.showErrorMessage("单号不符合规则");
				return waybillEntity;
		}

		// Lookup order: the current task first, then the user's first match in any task. Only then
		// is a new entity created.
		waybillEntity = dao.findWaybill(taskEntity.getUserCodeSign(), taskEntity.getTaskNo(), cargoNo, serialNo);
		if (waybillEntity == null) {// 白运单
			// 根据运单查询所有
			waybillEntity = dao.findFirstWaybill(taskEntity.getUserCodeSign(), cargoNo, serialNo);
			if (waybillEntity == null) {// 不是当前任务的白运单
				waybillEntity = createWaybillEntity(taskEntity.getUserCodeSign(), taskEntity.getTaskNo(),
						taskEntity.get_id(), cargoType, cargoNo, serialNo);
			} else {// 查询运单所属任务没有任务也不能显示
				// A match from another task is returned as is only if that task exists locally for
				// the same user. Otherwise a fresh entity for the current task takes its place.
				UnloadNewTaskEntity unloadNewTaskEntity = unloadNewTaskManager.findTaskByUserCodeAndTaskNo(taskEntity.getUserCodeSign(),
						waybillEntity.getTaskNo());
				if (unloadNewTaskEntity == null) {
					waybillEntity = createWaybillEntity(taskEntity.getUserCodeSign(), taskEntity.getTaskNo(),
							taskEntity.get_id(), cargoType, cargoNo, serialNo);
				}
			}
		}
		// Every returned entity, stored ones included, gets the current time. Batch submit later
		// sends it as optTime.
		waybillEntity.setPmaScanTime(DateUtils.getCurrentTimeMillis());
		return waybillEntity;
	}

	/**
	 * The id set is the task's _id. The shipment number joins cargo and serial, so an EXP number
	 * with an empty serial keeps its shipment number equal to its cargo number. scanedType true
	 * makes scans send it forced with scanStatus "more". Since beScaned starts false, a batch
	 * submit skips the entity until that flag is set.
	 */
	private UnloadNewWaybillEntity createWaybillEntity(String userCode, String taskNo, long id, String cargoType,
													   String cargoNo, String serialNo) {
		UnloadNewWaybillEntity waybill = new UnloadNewWaybillEntity();
		waybill.setCargoNo(cargoNo);
		waybill.setUnloadNewWaybillEntityID(id);
		waybill.setSerialNo(serialNo);
		waybill.setShipmentNo(cargoNo.concat(serialNo));
		waybill.setTaskNo(taskNo);
		waybill.setCargoType(cargoType);
		waybill.setUserCodeSign(userCode);
		waybill.setScanedType(true);
		waybill.setBeScaned(false);
		waybill.setScanSubmit(0);
		waybill.setScanSubmitErrorMsg("");
		return waybill;
	}
}
