/*
 * Keeps the local unloading waybill table in step with the server for one operator code and task
 * number. It looks rows up, imports task details and not-in-stock express waybills, and records
 * scan, revoke and submit results. A row is identified by waybill number plus serial number, also
 * stored joined as shipmentNo, with an empty serial for express. Each writing method starts an
 * AsyncSession, posts one transaction for it to the main looper and returns the session at once.
 * Transactions that change scan state end with refreshTaskCounts, so the parent task's totals
 * match the table.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.unload.entity.UnloadLogisticsExpNoinstockedList;
import com.brilarix.pma.android.entitys.response.unloadNew.FailListBean;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillResponse;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillSerialEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.WKScanResponse;
import com.brilarix.pma.android.entitys.response.unloadNew.WaybillExtendEntity;
import com.brilarix.pma.android.greendao.gen.UnloadNewTaskEntityDao;
import com.brilarix.pma.android.greendao.gen.UnloadNewWaybillEntityDao;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 卸车运单数据管理类
 * 提交状态(scanSubmit)：0--未提交，1--扫描已提交，2--提交失败
 */
public class UnloadWaybillManager {

	/**
	 * 数据库访问
	 */
	private GreenDaoManager daoManager;

	/**
	 * 构造函数
	 *
	 * @param context 上下文
	 */
	public UnloadWaybillManager(Context context) {
		// All instances share the one GreenDaoManager, so every query and transaction here uses
		// the same DaoSession as other users of that manager.
		daoManager = GreenDaoManager.getInstance();
		// Called on every construction, so the shared manager receives the context of each newly
		// created UnloadWaybillManager.
		daoManager.setContext(context);
	}

	private UnloadNewWaybillEntityDao waybillDao() {
		// Fetched from the session on every call rather than cached, so all methods use whatever
		// session the shared manager currently returns.
		return daoManager.getDaoSession().getUnloadNewWaybillEntityDao();
	}

	/**
	 * 按工号、任务编号、运单号、流水号查询运单
	 *
	 * @param userCodeSign 工号
	 * @param taskNo 任务编号
	 * @param cargoNo 运单号
	 * @param serialNo 流水号（快递为""）
	 * @return 运单，不存在为null
	 */
	public UnloadNewWaybillEntity findWaybill(String userCodeSign, String taskNo, String cargoNo, String serialNo) {
		// Matches all four keys and also requires shipmentNo to equal cargoNo followed by
		// serialNo. For example, cargo "880012" with serial "003" needs shipmentNo "880012003",
		// which rows written by insertTaskWaybill satisfy. unique() throws if more than one row
		// matches. A null cargoNo or serialNo throws NullPointerException in concat before the
		// query runs.
		return waybillDao().queryBuilder()
				.where(UnloadNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
						UnloadNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
						UnloadNewWaybillEntityDao.Properties.cargoNo.eq(cargoNo),
						UnloadNewWaybillEntityDao.Properties.serialNo.eq(serialNo),
						UnloadNewWaybillEntityDao.Properties.shipmentNo.eq(cargoNo.concat(serialNo)))
				.unique();
	}

	/**
	 * 按工号、运单号、流水号查询任意任务下的第一条运单
	 *
	 * @param userCodeSign 工号
	 * @param cargoNo 运单号
	 * @param serialNo 流水号
	 * @return 运单，不存在为null
	 */
	public UnloadNewWaybillEntity findFirstWaybill(String userCodeSign, String cargoNo, String serialNo) {
		// Ignores the task number, so a waybill stored under any task of this operator is found;
		// limit(1) avoids the multiple-result error unique() would raise.
		List<UnloadNewWaybillEntity> list = waybillDao().queryBuilder()
				.where(UnloadNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
						UnloadNewWaybillEntityDao.Properties.cargoNo.eq(cargoNo),
						UnloadNewWaybillEntityDao.Properties.serialNo.eq(serialNo))
				.limit(1).list();
		// An empty result yields null.
		return list.size() > 0 ? list.get(0) : null;
	}

	/**
	 * 已扫描未提交成功的运单（提交状态不为1）
	 *
	 * @param userCodeSign 工号
	 * @param taskNo 任务编号
	 * @return 运单列表
	 */
	public List<UnloadNewWaybillEntity> listScannedWaybills(String userCodeSign, String taskNo) {
		// notEq(1) keeps both unsent (0) and failed (2) rows, so failed scans are offered for
		// resubmission together with new ones.
		return waybillDao().queryBuilder()
				.where(UnloadNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
						UnloadNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
						UnloadNewWaybillEntityDao.Properties.beScaned.eq(true),
						UnloadNewWaybillEntityDao.Properties.scanSubmit.notEq(1))
				.list();
	}

	/**
	 * 按运单类型查询已扫描未提交成功的运单
	 *
	 * @param userCodeSign 工号
	 * @param taskNo 任务编号
	 * @param cargoType 运单类型 LTL/EXP
	 * @return 运单列表
	 */
	public List<UnloadNewWaybillEntity> listScannedWaybillsByType(String userCodeSign, String taskNo, String cargoType) {
		return waybillDao().queryBuilder()
				.where(UnloadNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
						UnloadNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
						UnloadNewWaybillEntityDao.Properties.cargoType.eq(cargoType),
						UnloadNewWaybillEntityDao.Properties.beScaned.eq(true),
						UnloadNewWaybillEntityDao.Properties.scanSubmit.notEq(1))
				.list();
	}

	/**
	 * 提交失败的已扫描运单个数（提交状态为2）
	 *
	 * @param userCodeSign 工号
	 * @param taskNo 任务编号
	 * @return 个数
	 */
	public long countSubmittedWaybills(String userCodeSign, String taskNo) {
		// Counts only scanned rows in submit state 2, the failed ones; rows in state 1 are not
		// included.
		return waybillDao().queryBuilder()
				.where(UnloadNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
						UnloadNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
						UnloadNewWaybillEntityDao.Properties.beScaned.eq(true),
						UnloadNewWaybillEntityDao.Properties.scanSubmit.eq(2))
				.count();
	}

	/**
	 * 某运单号下扫描状态为isScan的件数
	 *
	 * @param userCodeSign 工号
	 * @param taskNo 任务编号
	 * @param cargoNo 运单号
	 * @param isScan 是否已扫描
	 * @return 件数
	 */
	public long countScannedWaybillsByTask(String userCodeSign, String taskNo, String cargoNo, boolean isScan) {
		// Counts the serial rows of one waybill number with the given scan flag; 5 rows with 2
		// scanned give 2 for true and 3 for false.
		return waybillDao().queryBuilder()
				.where(UnloadNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
						UnloadNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
						UnloadNewWaybillEntityDao.Properties.cargoNo.eq(cargoNo),
						UnloadNewWaybillEntityDao.Properties.beScaned.eq(isScan))
				.count();
	}

	/**
	 * 按运单类型查询任务的运单：最近扫描的在前，其次多货、已扫描
	 *
	 * @param userCodeSign 工号
	 * @param taskNo 任务编号
	 * @param cargoType 运单类型 LTL/EXP
	 * @return 运单列表
	 */
	public List<UnloadNewWaybillEntity> listWaybillsDescending(String userCodeSign, String taskNo, String cargoType) {
		// Sorts by pmaScanTime descending, breaking ties by scanedType and then beScaned. greenDAO
		// stores booleans as integers, so among rows with equal scan time, extra-piece rows and
		// scanned rows come first.
		return waybillDao().queryBuilder()
				.where(UnloadNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
						UnloadNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
						UnloadNewWaybillEntityDao.Properties.cargoType.eq(cargoType))
				.orderDesc(UnloadNewWaybillEntityDao.Properties.pmaScanTime,
						UnloadNewWaybillEntityDao.Properties.scanedType,
						UnloadNewWaybillEntityDao.Properties.beScaned)
				.list();
	}

	/**
	 * 某运单号的全部流水，按流水号升序
	 *
	 * @param userCodeSign 工号
	 * @param taskNo 任务编号
	 * @param cargoNo 运单号
	 * @return 运单列表
	 */
	public List<UnloadNewWaybillEntity> listWaybillsAscending(String userCodeSign, String taskNo, String cargoNo) {
		// Serial numbers are Strings, so ascending order is lexical: "10" sorts before "9" unless
		// serials are zero-padded.
		return waybillDao().queryBuilder()
				.where(UnloadNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
						UnloadNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
						UnloadNewWaybillEntityDao.Properties.cargoNo.eq(cargoNo))
				.orderAsc(UnloadNewWaybillEntityDao.Properties.serialNo)
				.list();
	}

	/**
	 * 已扫描且已提交的运单件号拼接，每个后跟逗号，如"12345,67890001,"；没有为""
	 *
	 * @param userCodeSign 工号
	 * @param taskNo 任务编号
	 * @return 运单件号字符串
	 */
	public String joinShipmentNos(String userCodeSign, String taskNo) {
		// Only scanned rows in submit state 1 contribute.
		List<UnloadNewWaybillEntity> list = waybillDao().queryBuilder()
				.where(UnloadNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
						UnloadNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
						UnloadNewWaybillEntityDao.Properties.beScaned.eq(true),
						UnloadNewWaybillEntityDao.Properties.scanSubmit.eq(1))
				.list();
		// Starts empty, so a task with no matching rows gives "".
		StringBuffer shipmentNos = new StringBuffer("");
		for (UnloadNewWaybillEntity waybill : list) {
			// Each number gets a trailing comma, so rows "A1" and "B2" yield "A1,B2,".
			shipmentNos.append(waybill.getShipmentNo()).append(",");
		}
		return shipmentNos.toString();
	}

	/**
	 * 保存任务运单明细：零担按流水逐件保存，快递按运单保存；已存在的不覆盖
	 *
	 * @param userCodeSign 工号
	 * @param taskNo 任务编号
	 * @param response 任务运单明细
	 * @param cargoType 运单类型 LTL/EXP
	 * @param extendEntities 生鲜查询结果，可为null
	 * @return 异步会话
	 */
	public AsyncSession saveUnloadDetails(final String userCodeSign, final String taskNo,
			final UnloadNewWaybillResponse response, final String cargoType,
			final List<WaybillExtendEntity> extendEntities) {
		// The transaction is queued on this session only when the main looper later runs the
		// posted lambda. The session is therefore returned before it holds any work.
		AsyncSession as = daoManager.getDaoSession().startAsyncSession();// 开启异步事物
		// The try guards only creating and posting; anything thrown inside the transaction happens
		// later on the async session's worker and is not caught here.
		try {
			new Handler(Looper.getMainLooper()).post(() -> as.runInTx(new Runnable() {
				@Override
				public void run() {
					// Without a stored task nothing is inserted, since every row needs the task's
					// _id and operator code.
					UnloadNewTaskEntity task = findTask(userCodeSign, taskNo);
					if (task == null || response == null || response.getDetailDTOs() == null) {
						return;
					}
					// Built once per call so each inserted row can take its fresh flag from the
					// lookup.
					Map<String, String> freshMap = toFreshMap(extendEntities);
					for (UnloadNewWaybillEntity detail : response.getDetailDTOs()) {
						// Details without a waybill number are skipped, because concat in
						// findWaybill and insertTaskWaybill needs a non-null one.
						if (PmaTextUtils.isEmpty(detail.getCargoNo())) {
							continue;
						}
						List<UnloadNewWaybillSerialEntity> serials = detail.getSerialDTOs();
						// Any cargo type other than "EXP" with a non-empty serial list takes the
						// per-serial branch; a detail with no serials falls to the single-row
						// branch even for LTL.
						if (!"EXP".equals(cargoType) && serials != null && serials.size() > 0) {
							// 零担：每个流水一条
							for (UnloadNewWaybillSerialEntity serial : serials) {
								// A null or empty serial is stored as "", so findWaybill and
								// shipmentNo never see null.
								String serialNo = PmaTextUtils.isEmpty(serial.getSerialNo()) ? "" : serial.getSerialNo();
								// The duplicate check runs inside the same transaction. A serial
								// repeated in the response, or one saved earlier, is inserted only
								// once, and existing rows keep their scan state.
								if (findWaybill(userCodeSign, taskNo, detail.getCargoNo(), serialNo) == null) {
									UnloadNewWaybillEntity waybill = copyWaybill(detail);
									// The serial's own weight and volume replace the waybill-level
									// values copied by copyWaybill.
									waybill.setWeight(serial.getWeight());
									waybill.setVolumn(serial.getVolumn());
									// Scan state comes from the serial, so serials the server
									// already reports as scanned are stored as submitted.
									insertTaskWaybill(task, waybill, cargoType, serialNo, serial.isBeScaned(), freshMap);
								}
							}
						} else {
							// 快递（或无流水的运单）：按运单一条
							String serialNo = "EXP".equals(cargoType) || PmaTextUtils.isEmpty(detail.getSerialNo())
									? "" : detail.getSerialNo();
							// For "EXP" the serial is always "", so each express waybill number
							// yields at most one row per task.
							if (findWaybill(userCodeSign, taskNo, detail.getCargoNo(), serialNo) == null) {
								insertTaskWaybill(task, copyWaybill(detail), cargoType, serialNo, detail.getBeScaned(), freshMap);
							}
						}
					}
					// Runs after all inserts so the task totals include the new rows.
					refreshTaskCounts(task);
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return as;
	}

	/**
	 * 保存转运任务未入库的快递运单；已存在的不覆盖
	 *
	 * @param userCodeSign 工号
	 * @param taskNo 任务编号
	 * @param notInstockedList 未入库运单
	 * @param cargoType 运单类型
	 * @param extendEntities 生鲜查询结果，可为null
	 * @return 异步会话
	 */
	public AsyncSession importExpWaybills(final String userCodeSign, final String taskNo,
			final List<UnloadLogisticsExpNoinstockedList> notInstockedList, final String cargoType,
			final List<WaybillExtendEntity> extendEntities) {
		AsyncSession as = daoManager.getDaoSession().startAsyncSession();// 开启异步事物
		try {
			new Handler(Looper.getMainLooper()).post(() -> as.runInTx(new Runnable() {
				@Override
				public void run() {
					UnloadNewTaskEntity task = findTask(userCodeSign, taskNo);
					// A missing task or an empty list ends the transaction without touching
					// counts.
					if (task == null || notInstockedList == null || notInstockedList.size() == 0) {
						return;
					}
					Map<String, String> freshMap = toFreshMap(extendEntities);
					for (UnloadLogisticsExpNoinstockedList exp : notInstockedList) {
						if (PmaTextUtils.isEmpty(exp.getWaybillNo())
								|| findWaybill(userCodeSign, taskNo, exp.getWaybillNo(), "") != null) {
							continue;
						}
						// Only the waybill number is filled; other detail fields keep their
						// defaults, and isFresh is set only if the fresh lookup lists this number.
						UnloadNewWaybillEntity waybill = new UnloadNewWaybillEntity();
						waybill.setCargoNo(exp.getWaybillNo());
						// cargoType is stored as passed. refreshTaskCounts counts only "LTL" and
						// "EXP", so any other value leaves these rows out of the task totals.
						insertTaskWaybill(task, waybill, cargoType, "", false, freshMap);
					}
					refreshTaskCounts(task);
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return as;
	}

	/**
	 * 单票扫描/撤销成功后更新本地状态：
	 * 扫描--标记已扫描、已提交（本地新建的多货运单此时插入）；
	 * 撤销--多货运单删除，其余恢复未扫描、未提交
	 *
	 * @param waybill 运单
	 * @param taskNo 运单所属任务编号
	 * @param isScan true--扫描，false--撤销
	 * @return 异步会话
	 */
	public AsyncSession updateScanStatus(final UnloadNewWaybillEntity waybill, final String taskNo, final boolean isScan) {
		AsyncSession as = daoManager.getDaoSession().startAsyncSession();// 开启异步事物
		try {
			new Handler(Looper.getMainLooper()).post(() -> as.runInTx(new Runnable() {
				@Override
				public void run() {
					// waybill must be non-null. A scan of a waybill without _id inserts it; a
					// revoke without _id changes nothing.
					applyScanState(waybill, isScan);
					// The task is found from the waybill's operator code and the taskNo argument,
					// not the waybill's own taskNo; if none matches, the counts stay as they were.
					refreshTaskCounts(findTask(waybill.getUserCodeSign(), taskNo));
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return as;
	}

	/**
	 * 批量扫描(WK)结果：失败列表中的运单记为提交失败并保存原因，其余按扫描/撤销更新
	 *
	 * @param response 批量扫描结果
	 * @param taskNo 任务编号
	 * @param waybills 提交的运单
	 * @param isScan true--扫描，false--撤销
	 * @return 异步会话
	 */
	public AsyncSession applyScanResponse(final WKScanResponse response, final String taskNo,
			final List<UnloadNewWaybillEntity> waybills, final boolean isScan) {
		AsyncSession as = daoManager.getDaoSession().startAsyncSession();// 开启异步事物
		try {
			new Handler(Looper.getMainLooper()).post(() -> as.runInTx(new Runnable() {
				@Override
				public void run() {
					// Keyed by waybill number only, so every serial row of a failed waybill is
					// treated as failed. A repeated number keeps the last message, and a null
					// message becomes "".
					Map<String, String> failMap = new HashMap<String, String>();
					if (response != null && response.getFailList() != null) {
						for (FailListBean fail : response.getFailList()) {
							failMap.put(fail.getWaybillNO(), PmaTextUtils.isEmpty(fail.getFailMsg()) ? "" : fail.getFailMsg());
						}
					}
					// waybills must be non-null, since it is iterated inside the transaction.
					for (UnloadNewWaybillEntity waybill : waybills) {
						if (failMap.containsKey(waybill.getCargoNo())) {
							// 失败的运单只有已在库中的才记录原因
							if (waybill.get_id() != null) {
								// Only the submit state and message change; the scanned flag is
								// left as it was, so a scanned row reappears in
								// listScannedWaybills for retry.
								waybill.setScanSubmit(2);
								waybill.setScanSubmitErrorMsg(failMap.get(waybill.getCargoNo()));
								waybillDao().update(waybill);
							}
						} else {
							applyScanState(waybill, isScan);
						}
					}
					// Counts are refreshed only for a non-empty batch, using the first waybill's
					// operator code for the whole batch.
					if (waybills.size() > 0) {
						refreshTaskCounts(findTask(waybills.get(0).getUserCodeSign(), taskNo));
					}
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return as;
	}

	/**
	 * 批量提交扫描结果：返回列表中的运单记为提交失败并保存原因，本批其余运单记为已提交
	 *
	 * @param taskNo 任务编号
	 * @param waybills 本批提交的运单
	 * @param submitList 服务端返回的提交结果
	 * @return 异步会话
	 */
	public AsyncSession submitTakeStockScan(final String taskNo, final List<UnloadNewWaybillEntity> waybills,
			final List<TakeStockScanSubmitList> submitList) {
		AsyncSession as = daoManager.getDaoSession().startAsyncSession();// 开启异步事物
		try {
			new Handler(Looper.getMainLooper()).post(() -> as.runInTx(new Runnable() {
				@Override
				public void run() {
					// 运单号+流水号 -> 错误信息
					Map<String, String> errorMap = new HashMap<String, String>();
					// A null submitList means no errors, so every matching waybill is marked
					// submitted.
					if (submitList != null) {
						for (TakeStockScanSubmitList submit : submitList) {
							String serialNo = PmaTextUtils.isEmpty(submit.getSerialNo()) ? "" : submit.getSerialNo();
							// The key is waybill number plus serial, the same form as shipmentNo:
							// cargo "880012" with serial "003" gives "880012003", and an empty
							// serial leaves "880012". A null cargo number throws here.
							errorMap.put(submit.getCargoNo().concat(serialNo),
									PmaTextUtils.isEmpty(submit.getErrMsg()) ? "" : submit.getErrMsg());
						}
					}
					List<UnloadNewWaybillEntity> updates = new ArrayList<UnloadNewWaybillEntity>();
					for (UnloadNewWaybillEntity waybill : waybills) {
						// Waybills of other tasks are skipped and left unchanged; taskNo must be
						// non-null.
						if (!taskNo.equals(waybill.getTaskNo())) {
							continue;
						}
						if (errorMap.containsKey(waybill.getShipmentNo())) {
							waybill.setScanSubmit(2);
							waybill.setScanSubmitErrorMsg(errorMap.get(waybill.getShipmentNo()));
						} else {
							// Every row of this task that is not named in the error list counts as
							// submitted.
							waybill.setScanSubmit(1);
							waybill.setScanSubmitErrorMsg("");
						}
						updates.add(waybill);
					}
					// Writes all changed rows in one batch. Scan flags are untouched, so the task
					// counts need no refresh.
					waybillDao().updateInTx(updates);
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return as;
	}

	/**
	 * 扫描：已扫描、已提交（未入库的多货运单插入）；撤销：多货运单删除，其余恢复未扫描
	 */
	private void applyScanState(UnloadNewWaybillEntity waybill, boolean isScan) {
		// Marks the row scanned and submitted in memory before writing, then inserts it if it has
		// no _id (an extra piece) or updates the stored row.
		if (isScan) {
			waybill.setBeScaned(true);
			waybill.setScanSubmit(1);
			waybill.setScanSubmitErrorMsg("");
			if (waybill.get_id() == null) {
				waybillDao().insert(waybill);
			} else {
				waybillDao().update(waybill);
			}
		} else if (waybill.get_id() != null) {
			// Revoking a row created as an extra piece (scanedType true) deletes it. Rows imported
			// through insertTaskWaybill have scanedType false, so they are reset to unscanned and
			// unsent instead.
			if (waybill.getScanedType()) {
				waybillDao().delete(waybill);
			} else {
				waybill.setBeScaned(false);
				waybill.setScanSubmit(0);
				waybill.setScanSubmitErrorMsg("");
				waybillDao().update(waybill);
			}
		}
	}

	/**
	 * 按任务补全运单后插入；已扫描的记为已提交
	 */
	private void insertTaskWaybill(UnloadNewTaskEntity task, UnloadNewWaybillEntity waybill, String cargoType,
			String serialNo, boolean beScaned, Map<String, String> freshMap) {
		// Clearing the key forces a new row to be inserted even when the object arrived with an
		// _id.
		waybill.set_id(null);
		// Links the row to its task through the task's _id.
		waybill.setUnloadNewWaybillEntityID(task.get_id());
		waybill.setUserCodeSign(task.getUserCodeSign());
		waybill.setTaskNo(task.getTaskNo());
		waybill.setCargoType(cargoType);
		waybill.setSerialNo(serialNo);
		// shipmentNo is derived here so that findWaybill's combined match finds this row later;
		// cargoNo must be non-null.
		waybill.setShipmentNo(waybill.getCargoNo().concat(serialNo));
		// Rows from task data are never marked as extra pieces, so applyScanState resets rather
		// than deletes them on revoke.
		waybill.setScanedType(false);
		waybill.setBeScaned(beScaned);
		// Rows already scanned on the server start as submitted (1); the rest start as unsent (0).
		waybill.setScanSubmit(beScaned ? 1 : 0);
		waybill.setScanSubmitErrorMsg("");
		// Overrides isFresh only when the lookup names this waybill. Otherwise the value copied
		// from the detail stays, or null for imported express rows.
		if (freshMap.containsKey(waybill.getCargoNo())) {
			waybill.setIsFresh(freshMap.get(waybill.getCargoNo()));
		}
		waybillDao().insert(waybill);
	}

	/**
	 * 生鲜查询结果：运单号 -> 是否生鲜
	 */
	private Map<String, String> toFreshMap(List<WaybillExtendEntity> extendEntities) {
		// A null list, null entries and entries without a waybill number are skipped; a repeated
		// waybill number keeps the last isFresh.
		Map<String, String> freshMap = new HashMap<String, String>();
		if (extendEntities != null) {
			for (WaybillExtendEntity extend : extendEntities) {
				if (extend != null && !PmaTextUtils.isEmpty(extend.getWaybillNo())) {
					freshMap.put(extend.getWaybillNo(), extend.getIsFresh());
				}
			}
		}
		return freshMap;
	}

	/**
	 * 复制服务端运单明细（流水列表除外）
	 */
	private UnloadNewWaybillEntity copyWaybill(UnloadNewWaybillEntity detail) {
		// A new object, so the source detail is never modified. Key, task link, cargo type,
		// serial, shipment number and scan state are set afterwards by insertTaskWaybill.
		UnloadNewWaybillEntity waybill = new UnloadNewWaybillEntity();
		waybill.setPreBillNo(detail.getPreBillNo());
		waybill.setCargoNo(detail.getCargoNo());
		waybill.setMotherNo(detail.getMotherNo());
		waybill.setFrom(detail.getFrom());
		waybill.setNextDayProperty(detail.getNextDayProperty());
		waybill.setNextDestDepart(detail.getNextDestDepart());
		waybill.setArea(detail.getArea());
		waybill.setTotalPieces(detail.getTotalPieces());
		waybill.setRecieveDepart(detail.getRecieveDepart());
		waybill.setArriveNet(detail.getArriveNet());
		waybill.setCargoName(detail.getCargoName());
		waybill.setWeight(detail.getWeight());
		waybill.setVolumn(detail.getVolumn());
		waybill.setPackageInfo(detail.getPackageInfo());
		waybill.setComments(detail.getComments());
		waybill.setProductType(detail.getProductType());
		waybill.setComplement(detail.getComplement());
		waybill.setDestinationCode(detail.getDestinationCode());
		waybill.setIsUpdate(detail.getIsUpdate());
		waybill.setIsUnPackage(detail.getIsUnPackage());
		waybill.setIsPictureOpen(detail.getIsPictureOpen());
		waybill.setIsPhoneOpen(detail.getIsPhoneOpen());
		waybill.setIsElecOpen(detail.getIsElecOpen());
		waybill.setPmaScanTime(detail.getPmaScanTime());
		waybill.setIsFresh(detail.getIsFresh());
		return waybill;
	}

	private UnloadNewTaskEntity findTask(String userCodeSign, String taskNo) {
		// unique() throws if the operator has two tasks with the same number and returns null if
		// there is none.
		return daoManager.getDaoSession().getUnloadNewTaskEntityDao().queryBuilder()
				.where(UnloadNewTaskEntityDao.Properties.userCodeSign.eq(userCodeSign),
						UnloadNewTaskEntityDao.Properties.taskNo.eq(taskNo))
				.unique();
	}

	private long countWaybills(String userCodeSign, String taskNo, String cargoType, Boolean beScaned) {
		// A null beScaned counts every row of the type regardless of scan state.
		if (beScaned == null) {
			return waybillDao().queryBuilder()
					.where(UnloadNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
							UnloadNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
							UnloadNewWaybillEntityDao.Properties.cargoType.eq(cargoType))
					.count();
		}
		return waybillDao().queryBuilder()
				.where(UnloadNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign),
						UnloadNewWaybillEntityDao.Properties.taskNo.eq(taskNo),
						UnloadNewWaybillEntityDao.Properties.cargoType.eq(cargoType),
						UnloadNewWaybillEntityDao.Properties.beScaned.eq(beScaned))
				.count();
	}

	/**
	 * 从运单表重新计算任务的零担、快递总数和已扫描数
	 */
	private void refreshTaskCounts(UnloadNewTaskEntity task) {
		// A null task, as findTask returns when nothing matches, leaves all count fields
		// untouched.
		if (task == null) {
			return;
		}
		// Recomputes all four counts from the table instead of adjusting them; 3 LTL rows with 1
		// scanned and 2 EXP rows with none give 3, 1, 2 and 0.
		task.setLtlTotalCount(countWaybills(task.getUserCodeSign(), task.getTaskNo(), "LTL", null));
		task.setLtlScanedCount(countWaybills(task.getUserCodeSign(), task.getTaskNo(), "LTL", true));
		task.setExpTotalCount(countWaybills(task.getUserCodeSign(), task.getTaskNo(), "EXP", null));
		task.setExpScanedCount(countWaybills(task.getUserCodeSign(), task.getTaskNo(), "EXP", true));
		// The recomputed counts reach the database only through this update.
		daoManager.getDaoSession().getUnloadNewTaskEntityDao().update(task);
	}
}
