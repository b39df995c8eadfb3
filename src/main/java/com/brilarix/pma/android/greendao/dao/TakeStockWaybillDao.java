package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockTaskEntity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillEntity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillOnDifferenceEntity;
import com.brilarix.pma.android.greendao.gen.TakeStockTaskEntityDao;
import com.brilarix.pma.android.greendao.gen.TakeStockWaybillEntityDao;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 功能概要：盘点运单明细管理类
 */

public class TakeStockWaybillDao {
	private GreenDaoManager daoManager = GreenDaoManager.getInstance();

	/**
	 * 功能概要：构造函数，初始化daoManager上下文
	 * 
	 * @param context 上下文
	 */
	public TakeStockWaybillDao(Context context) {
		daoManager.setContext(context);
	}

	/**
	 * 功能概要：创建盘点运单明细
	 * 
	 * @param takeStockWaybill 盘点运单明细
	 * @param userCodeSign 用户签名
	 * @return boolean true:保存成功；false:保存失败
	 */
	public boolean saveWaybill(TakeStockWaybillEntity takeStockWaybill, String userCodeSign) {
		// The caller's entity is changed in place, so its user sign is stored with the row and
		// also stays set on the object.
		takeStockWaybill.setUserCodeSign(userCodeSign);
		// A return of -1 counts as failure. Any other row id counts as success.
		long resultId = daoManager.getDaoSession().getTakeStockWaybillEntityDao().insert(takeStockWaybill);
		return resultId != -1;
	}

	/**
	 * 功能概要：查询盘点运单明细
	 * 
	 * @param userCodeSign 用户签名
	 * @param taskNo 任务号
	 * @param cargoNo 货号(运单号)
	 * @param serialNo 件号
	 * @return TakeStockWaybillEntity 盘点运单明细
	 */
	public TakeStockWaybillEntity findWaybill(String userCodeSign, String taskNo, String cargoNo, String serialNo) {
		// Besides cargo and serial numbers, the row must also have ShipmentNo equal to their
		// concatenation. For example, cargo "123" with serial "01" matches only ShipmentNo
		// "12301". A null serialNo would make concat throw, so callers pass "" for a missing
		// serial. greenDAO's unique() throws if more than one row matches.
		TakeStockWaybillEntity waybill = daoManager.getDaoSession().getTakeStockWaybillEntityDao()
				.queryBuilder().where(TakeStockWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),//用户签名
						TakeStockWaybillEntityDao.Properties.taskNo.eq(taskNo),//任务号
						TakeStockWaybillEntityDao.Properties.cargoNo.eq(cargoNo),//货号
						TakeStockWaybillEntityDao.Properties.serialNo.eq(serialNo),//件号
						TakeStockWaybillEntityDao.Properties.shipmentNo.eq(cargoNo.concat(serialNo)))
				.unique();
		return waybill;
	}

	/**
	 * 功能概要：查询盘点运单明细集合
	 * 
	 * @param userCodeSign 用户签名
	 * @param taskNo 任务号
	 * @return List<TakeStockWaybillEntity> 盘点运单明细集合
	 */
	public List<TakeStockWaybillEntity> listWaybills(String userCodeSign, String taskNo) {
		// Rows with scan status 2 come first, then 1, then 0. Within each status, lower submit
		// states come first, so unsubmitted rows lead.
		List<TakeStockWaybillEntity> list = daoManager.getDaoSession().getTakeStockWaybillEntityDao()
				.queryBuilder().where(TakeStockWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),//用户签名
						TakeStockWaybillEntityDao.Properties.taskNo.eq(taskNo))//任务号
						.orderDesc(TakeStockWaybillEntityDao.Properties.scanStatus)//扫描状态
						.orderAsc(TakeStockWaybillEntityDao.Properties.scanSubmit)//提交状态
						.list();
		return list;
	}

	/**
	 * 功能概要：同步扫描单
	 * 
	 * @param scanWaybillList 扫描单集合
	 * @param userCodeSign 用户签名
	 * @param taskNo 任务号
	 * @return AsyncSession 异步操作会话
	 */
	public AsyncSession syncScanWaybills(final List<TakeStockWaybillEntity> scanWaybillList, final String userCodeSign, final String taskNo) {
		// runInTx only queues the transaction on the async session. It is queued from the main
		// looper, after the caller has set its listener (a quick write would otherwise end before
		// it, and never report), as in every write below. The catch below covers posting, not
		// failures inside run(). Callers use the returned session to follow the work.
		AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
		try {
			new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
				@Override
				public void run() {
					// A null or empty list leaves the database and the task counts untouched.
					if (!(scanWaybillList == null || scanWaybillList.size() <= 0)) {

						//查询应用本地的任务
						TakeStockTaskEntity takeStockTask = daoManager.getDaoSession().getTakeStockTaskEntityDao().
								queryBuilder().where(TakeStockTaskEntityDao.Properties.userCodeSignProp.eq(userCodeSign))
								.where(TakeStockTaskEntityDao.Properties.taskNoProp.eq(taskNo)).unique();

						//遍历扫描单集合
						for (int i = 0; i < scanWaybillList.size(); i++) {
							//得到扫描单数据
							TakeStockWaybillEntity data = scanWaybillList.get(i);

							// 件号
							String serialNo = data.getSerialNo();
							// Missing serial numbers are stored as "". This keeps ShipmentNo equal
							// to cargoNo plus serialNo and keeps concat from getting null.
							if (PmaTextUtils.isEmpty(data.getSerialNo())) {
								serialNo = "";
							}

							//根据用户签名、任务号、运单号、件号、运单件号查询运单明细数据
							TakeStockWaybillEntity dbWaybill = findWaybill(userCodeSign,takeStockTask.getTaskNo(),data.getCargoNo(),serialNo);

							//本地不存在，或本地扫描状态为2且与服务器返回的扫描状态不同时，应用服务器端返回的数据
							if (dbWaybill == null || (data.getScanStatus() != dbWaybill.getScanStatus()) && (dbWaybill.getScanStatus() == 2)) {

								// The operator precedence means a server row replaces a local one
								// only when no local row exists, or the local status is 2 and the
								// server status differs. Local rows with status 0 or 1 are never
								// overwritten. The task for userCodeSign and taskNo must already
								// be stored locally.
								if(dbWaybill != null) {
									//删除应用本地运单明细
									deleteWaybill(dbWaybill);
								}
								//所属任务号
								data.setTaskNo(takeStockTask.getTaskNo());
								//件号
								data.setSerialNo(serialNo);
								//运单件号
								data.setShipmentNo(data.getCargoNo().concat(serialNo));
								//所属任务的主键
								data.setTakeStockWaybillListID(takeStockTask.get_id());

								// Status 2 resets the submit state to 0, and status 0 or 1 marks
								// it 1. Any other status keeps the submit state the server sent.
								if(data.getScanStatus() == 2){
									//提交状态：0
									data.setScanSubmit(0);
									//提交错误信息：默认为空
									data.setScanSubmitErrorMsg("");
								}else if (data.getScanStatus() == 0 || data.getScanStatus() == 1){
									//提交状态：1
									data.setScanSubmit(1);
									//提交错误信息：默认为空
									data.setScanSubmitErrorMsg("");
								}
								//使用用户签名创建运单明细
								saveWaybill(data,userCodeSign);
							}
						}
						//重新计算应用本地各个运单状态的个数
						refreshTaskCounts(takeStockTask);
					}
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The counts are refreshed after the loop and inside the same transaction, so they include
		// every row saved above.
		return asyncSession;
	}

	/**
	 * 功能概要：同步差异单
	 * 
	 * @param diffWaybillList 差异单集合
	 * @param userCodeSign 用户签名
	 * @param taskNo 任务号
	 * @return AsyncSession 异步操作会话
	 */
	public AsyncSession syncDifferenceWaybills(final List<TakeStockWaybillOnDifferenceEntity> diffWaybillList, final String userCodeSign, final String taskNo) {
		AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
		try {
			new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
				@Override
				public void run() {
					if (!(diffWaybillList == null || diffWaybillList.size() <= 0)) {

						//查询应用本地的任务
						TakeStockTaskEntity takeStockTask = daoManager.getDaoSession().getTakeStockTaskEntityDao().
								queryBuilder().where(TakeStockTaskEntityDao.Properties.userCodeSignProp.eq(userCodeSign))
								.where(TakeStockTaskEntityDao.Properties.taskNoProp.eq(taskNo)).unique();

						//遍历差异单集合
						for (int i = 0; i < diffWaybillList.size(); i++) {
							//得到差异单数据
							TakeStockWaybillOnDifferenceEntity data = diffWaybillList.get(i);

							// 件号
							String serialNo = data.getSerialNo();
							if (PmaTextUtils.isEmpty(data.getSerialNo())) {
								serialNo = "";
							}
							//根据用户签名、任务号、运单号、件号、运单件号查询运单明细数据
							TakeStockWaybillEntity dbWaybill = findWaybill(userCodeSign,takeStockTask.getTaskNo(),data.getCargoNo(),serialNo);

							// 差异单处理状态（"DONE"：处理完成;"DOING"：处理中）
							// 拼装扫描状态（"DOING"：2，其余：0）
							int scanStatus = 0;
							// Only "DOING" gives status 2. "DONE", null and any other value all
							// give 0.
							if("DOING".equals(data.getHandleStatus())){
								scanStatus = 2;
							}else if("DONE".equals(data.getHandleStatus())){
								scanStatus = 0;
							}
							//本地不存在，或本地扫描状态为2且与拼装的扫描状态不同时，应用服务器端返回的数据
							if (dbWaybill == null || (scanStatus != dbWaybill.getScanStatus()) && (dbWaybill.getScanStatus() == 2)) {

								// The rule is the same as for scan rows: replace only when no
								// local row exists, or the local status is 2 and differs from the
								// derived one.
								if(dbWaybill != null) {
									//删除应用本地运单明细
									deleteWaybill(dbWaybill);
								}
								//创建差异单明细
								TakeStockWaybillEntity waybill=new TakeStockWaybillEntity();
								//所属任务号
								waybill.setTaskNo(takeStockTask.getTaskNo());
								//货号
								waybill.setCargoNo(data.getCargoNo());
								//件号
								waybill.setSerialNo(serialNo);
								//运单件号
								waybill.setShipmentNo(data.getCargoNo().concat(serialNo));
								//类型
								waybill.setShipmentType(data.getShipmentType());
								//拼装的扫描状态
								waybill.setScanStatus(scanStatus);
								//所属类型
								waybill.setCargoType(data.getCargoType());
								//差异类型
								waybill.setDifferType(data.getDifferType());
								//所属任务的主键
								waybill.setTakeStockWaybillListID(takeStockTask.get_id());
								//存储方式
								waybill.setStockType(data.getStockType());
								//是否他人代存
								waybill.setAgencyStorage(data.isAgencyStorage());

								// scanStatus can only be 0 or 2 here, so each new row gets a
								// submit state of 0 or 1.
								if(waybill.getScanStatus() == 2){
									//提交状态：0
									waybill.setScanSubmit(0);
									//提交错误信息：默认为空
									waybill.setScanSubmitErrorMsg("");
								}else if (waybill.getScanStatus() == 0){
									//提交状态：1
									waybill.setScanSubmit(1);
									//提交错误信息：默认为空
									waybill.setScanSubmitErrorMsg("");
								}

								//责任人姓名
								waybill.setResponsibleName(PmaTextUtils.isEmpty(data.getResponsibleName()) ? "" : data.getResponsibleName());
								//责任人工号
								waybill.setResponsibleNo(PmaTextUtils.isEmpty(data.getResponsibleNo()) ? "" : data.getResponsibleNo());

								//使用用户签名创建运单明细
								saveWaybill(waybill,userCodeSign);
							}
						}
						//重新计算应用本地各个运单状态的个数
						refreshTaskCounts(takeStockTask);
					}
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return asyncSession;
	}

	/**
	 * 功能概要：查询应用本地当前盘点中已扫描的运单数量
	 * 
	 * @param usercodesign 用户签名
	 * @param taskno 任务号
	 * @return long 应用本地当前盘点中已扫描的运单数量
	 */
	private long countScanned(String usercodesign, String taskno) {
		// This counts every row whose scan status is not 2 (not yet scanned), which includes both
		// 0 (scanned) and 1 (forced). The result is stored as the task's ScanTotalNum.
		long resultNum = daoManager.getDaoSession().getTakeStockWaybillEntityDao()
				.queryBuilder().where(TakeStockWaybillEntityDao.Properties.userCodeSign.eq(usercodesign),//用户签名
						TakeStockWaybillEntityDao.Properties.taskNo.eq(taskno),//任务号
						TakeStockWaybillEntityDao.Properties.scanStatus.notEq(2))//扫描状态不为2
						.count();
		return resultNum;
	}

	/**
	 * 功能概要：查询应用本地当前盘点中所有运单数量
	 * 
	 * @param usercodesign 用户签名
	 * @param taskno 任务号
	 * @return long 应用本地当前盘点中所有运单数量
	 */
	private long countAllWaybills(String usercodesign, String taskno) {
		long resultNum = daoManager.getDaoSession().getTakeStockWaybillEntityDao()
				.queryBuilder().where(TakeStockWaybillEntityDao.Properties.userCodeSign.eq(usercodesign),//用户签名
						TakeStockWaybillEntityDao.Properties.taskNo.eq(taskno))//任务号
						.count();
		return resultNum;
	}

	/**
	 * 功能概要：刷新盘点任务的运单数量
	 * 
	 * @param task 盘点任务
	 */
	private void refreshTaskCounts(TakeStockTaskEntity task) {
		//重新计算应用本地当前盘点中已扫描的运单数量
		task.setScanTotalNum(countScanned(task.getUserCodeSign(), task.getTaskNo()));
		//重新计算应用本地当前盘点中所有运单数量
		task.setTotalNum(countAllWaybills(task.getUserCodeSign(), task.getTaskNo()));
		//保存当前盘点
		daoManager.getDaoSession().getTakeStockTaskEntityDao().update(task);
	}

	/**
	 * 功能概要：保存扫描的运单明细
	 * 
	 * @param waybill 运单明细
	 * @param task 盘点任务
	 * @param resetSubmit 是否重置提交状态
	 * @return AsyncSession 异步操作会话
	 */
	public AsyncSession saveScanWaybill(final TakeStockWaybillEntity waybill, final TakeStockTaskEntity task,final boolean resetSubmit) {
		// If resetSubmit is set, the reset happens before the write, so the cleared submit state
		// is persisted.
		AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
		try {
			new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
				@Override
				public void run() {
					//重置提交状态为1，清空错误信息
					if (resetSubmit) {
						waybill.setScanSubmit(1);
						waybill.setScanSubmitErrorMsg("");
					}
					//扫描状态为1：新增运单明细
					if (1 == waybill.getScanStatus()) {
						// Status 1 means a new row. The entity must not already be stored, or the
						// insert conflicts.
						daoManager.getDaoSession().getTakeStockWaybillEntityDao().insert(waybill);
					// 扫描状态为0或2：将扫描状态改为0后更新
					} else if (waybill.getScanStatus() == 0
							|| 2 == waybill.getScanStatus()) {
						// Both 0 and 2 are written back as 0. Any other status writes nothing, but
						// the counts are still refreshed.
						waybill.setScanStatus(0);
						daoManager.getDaoSession().getTakeStockWaybillEntityDao().update(waybill);
					}
					refreshTaskCounts(task);
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return asyncSession;
	}

	/**
	 * 功能概要：上传扫描结果
	 * 
	 * @param task 盘点任务
	 * @param waybills 某盘点下的所有运单明细
	 * @param packageList 上传成功的包裹
	 * @return AsyncSession 异步操作会话
	 */
	public AsyncSession submitScanResults(final TakeStockTaskEntity task, final List<TakeStockWaybillEntity> waybills, final List<TakeStockScanSubmitList> packageList) {
		// Each package is matched to a local row by cargo and serial number. Matched rows become
		// submit state 2, with the server's message or "". Every row in waybills whose ShipmentNo
		// was not matched becomes state 1. So the waybills list decides which rows count as
		// failed. A package with no local row protects nothing.
		AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
		try {
			new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
				@Override
				public void run() {
					//上传成功的运单件号
					Set<String> validBarcodeIds = new HashSet<String>();

					//待更新状态的运单明细集合
					List<TakeStockWaybillEntity> waybillArr = new ArrayList<TakeStockWaybillEntity>();

					//遍历上传成功的包裹
					for (int i = 0; i < packageList.size(); i++) {

						//获取上传成功的包裹
						TakeStockScanSubmitList scanSubmitList = packageList.get(i);

						// 件号
						String serialNo = scanSubmitList.getSerialNo();
						// Like the stored ShipmentNo, the key is cargoNo + serialNo, with a
						// missing serial as "". For example, cargo "A" with serial "1" gives "A1".
						if (PmaTextUtils.isEmpty(scanSubmitList.getSerialNo())) {
							serialNo = "";
						}

						//根据运单件号、任务号、用户签名获取运单明细
						TakeStockWaybillEntity submitWaybill = findWaybill(task.getUserCodeSign(),task.getTaskNo(),
								scanSubmitList.getCargoNo(),serialNo);

						//如果运单明细不为空
						if (submitWaybill != null) {
							//提交状态（上传成功）
							submitWaybill.setScanSubmit(2);
							//提交的错误信息
							submitWaybill.setScanSubmitErrorMsg(PmaTextUtils.isEmpty(scanSubmitList.getErrMsg()) ? "" : scanSubmitList.getErrMsg());
							//将 运单号+件号 放入到集合
							validBarcodeIds.add(scanSubmitList.getCargoNo().concat(serialNo));
							//将提交成功的运单明细放入到待更新状态的运单明细集合
							waybillArr.add(submitWaybill);
						}
					}
					//遍历该盘点下的所有运单明细
					for (int i = 0; i < waybills.size(); i++) {
						TakeStockWaybillEntity tmpInfo = waybills.get(i);
						//将运单明细中存在却不在集合中的运单号+件号设置为提交失败
						if (!validBarcodeIds.contains(tmpInfo.getShipmentNo())) {
							//提交状态（上传失败）
							tmpInfo.setScanSubmit(1);
							//提交错误信息（默认为空）
							tmpInfo.setScanSubmitErrorMsg("");
							//将提交失败的运单明细放入到待更新状态的运单明细集合
							waybillArr.add(tmpInfo);
						}
					}
					//更新状态
					daoManager.getDaoSession().getTakeStockWaybillEntityDao().updateInTx(waybillArr);
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return asyncSession;
	}

	/**
	 * 功能概要：删除运单明细
	 * 
	 * @param waybill 运单明细
	 * @return boolean true:运单明细删除成功；false:运单明细删除失败
	 */
	public boolean deleteWaybill(TakeStockWaybillEntity waybill) {
		// Errors are printed and turned into false instead of thrown. The sync methods ignore this
		// result.
		boolean resultLog = false;
		try {
			daoManager.getDaoSession().getTakeStockWaybillEntityDao().delete(waybill);
			resultLog = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultLog;
	}

	/**
	 * 功能概要：查询待提交的运单明细集合
	 * 
	 * @param userCodeSign 用户签名
	 * @param taskNo 任务号
	 * @return List<TakeStockWaybillEntity> 待提交的运单明细集合
	 */
	public List<TakeStockWaybillEntity> listPendingWaybills(String userCodeSign, String taskNo) {
		// This returns rows not yet submitted with scan status 0 or 2. Status-1 rows are listed by
		// joinShipmentNos instead.
		List<TakeStockWaybillEntity> resultList = daoManager.getDaoSession().getTakeStockWaybillEntityDao()
				.queryBuilder().where(TakeStockWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),//用户签名
						TakeStockWaybillEntityDao.Properties.taskNo.eq(taskNo),//任务号
						TakeStockWaybillEntityDao.Properties.scanSubmit.notEq(2),/** 提交状态不为2 **/
						TakeStockWaybillEntityDao.Properties.scanStatus.notEq(1) /** 扫描状态不为1 **/)
						.list();
		return resultList;
	}

	/**
	 * 功能概要：扫描状态为2且未提交成功的运单个数
	 * 
	 * @param usercodesign 用户签名
	 * @param taskno 任务号
	 * @return long 运单个数
	 */
	public long countSubmitted(String usercodesign, String taskno) {
		// Despite the name, this counts rows with scan status 2 whose submit state is not 2.
		long hasUpload = daoManager.getDaoSession().getTakeStockWaybillEntityDao()
				.queryBuilder().where(TakeStockWaybillEntityDao.Properties.userCodeSign.eq(usercodesign),//用户签名
						TakeStockWaybillEntityDao.Properties.taskNo.eq(taskno),//任务号
						TakeStockWaybillEntityDao.Properties.scanSubmit.notEq(2),/** 提交状态不为2 **/
						TakeStockWaybillEntityDao.Properties.scanStatus.eq(2)/** 扫描状态为2 **/)
						.count();
		return hasUpload;
	}

	/**
	 * 功能概要：待提交的运单件号拼接
	 * 
	 * @param userCodeSign 用户签名
	 * @param taskNo 任务号
	 * @return String 待提交的运单件号拼接成字符串
	 */
	public String joinShipmentNos(String userCodeSign, String taskNo) {
		// Each number is followed by a comma, including the last one. For example, rows "A1" and
		// "B2" give "A1,B2,". With no rows the result is "".
		StringBuffer needUploads = new StringBuffer("");
		//查询待提交的运单明细集合
		List<TakeStockWaybillEntity> waybillList = daoManager.getDaoSession().getTakeStockWaybillEntityDao()
				.queryBuilder().where(TakeStockWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),//用户签名
						TakeStockWaybillEntityDao.Properties.taskNo.eq(taskNo),//任务号
						TakeStockWaybillEntityDao.Properties.scanSubmit.notEq(2),/** 提交状态不为2 **/
						TakeStockWaybillEntityDao.Properties.scanStatus.eq(1) /** 扫描状态为1 **/)
						.list();
		//如果有待提交的运单明细
		if (waybillList.size() > 0) {
			for (TakeStockWaybillEntity package_ : waybillList) {
				//拼接
				needUploads.append(package_.getShipmentNo()).append(",");
			}
		}
		return needUploads.toString();
	}
}
