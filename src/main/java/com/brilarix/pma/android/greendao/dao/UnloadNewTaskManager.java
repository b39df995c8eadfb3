/*
 * Keeps a user's locally stored unload tasks and their waybill rows in line with task lists
 * downloaded from the server, using greenDAO. Every task is tagged with the user code when
 * inserted, and every lookup filters on that code. syncTasks and deleteTask return an AsyncSession
 * at once and post their transactional work to the main looper, so the database changes happen
 * later and callers must wait on the session. During a sync a downloaded task is matched first by
 * task number, then by vehicle plus bill string; stored tasks left unmatched are deleted with
 * their waybills.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewPreBill;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillEntity;
import com.brilarix.pma.android.greendao.gen.UnloadNewTaskEntityDao;
import com.brilarix.pma.android.greendao.gen.UnloadNewWaybillEntityDao;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.HashSet;
import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 卸车任务数据管理类
 */
public class UnloadNewTaskManager {

	/**
	 * 数据库访问
	 */
	private GreenDaoManager daoManager;

	/**
	 * 构造函数
	 * 
	 * @param context 上下文
	 */
	public UnloadNewTaskManager(Context context) {
		// The shared manager instance is reused, and its context is set again by every new
		// UnloadNewTaskManager.
		daoManager = GreenDaoManager.getInstance();
		daoManager.setContext(context);
	}

	/**
	 * 插入数据
	 * 
	 * @param task
	 *            业务实体
	 * @param usercode 工号
	 * @return true--插入成功，false--插入失败
	 */
	public boolean insertTask(UnloadNewTaskEntity task, String usercode) {
		// The caller's entity is changed in place with the user sign before it is stored, and the
		// result compares greenDAO's returned row id against -1.
		task.setUserCodeSign(usercode);
		return this.daoManager.getDaoSession().getUnloadNewTaskEntityDao()
				.insert(task) != -1;
	}

	/**
	 * 按工号、任务编号查数据
	 * 
	 * @param usercode 工号
	 * @param taskNo   任务编号
	 * @return 一行数据
	 */
	public UnloadNewTaskEntity findTaskByUserCodeAndTaskNo(String usercode,String taskNo) {
		// greenDAO's unique() returns null when no row matches and throws if more than one does.
		return this.daoManager.getDaoSession().getUnloadNewTaskEntityDao().queryBuilder()
				.where(UnloadNewTaskEntityDao.Properties.userCodeSign.eq(usercode),
						UnloadNewTaskEntityDao.Properties.taskNo.eq(taskNo))
				.unique();
	}

	/**
	 * 按工号、车牌号、预到货凭证字符串 查数据
	 * 
	 * @param usercode 工号
	 * @param vehicleNo 车牌号
	 * @param billNoStr 预到货凭证字符串
	 * @return 一行数据
	 */
	private UnloadNewTaskEntity findTaskByUserCodeVehicleAndBills(
			String usercode, String vehicleNo, String billNoStr) {
		// billNoStr must be built the same way it was stored: each pre-bill number followed by a
		// comma, e.g. "A1,B2,", or an empty string when there are no bills.
		return this.daoManager.getDaoSession().getUnloadNewTaskEntityDao().queryBuilder()
				.where(UnloadNewTaskEntityDao.Properties.userCodeSign.eq(usercode),
						UnloadNewTaskEntityDao.Properties.vehicleNo.eq(vehicleNo),
						UnloadNewTaskEntityDao.Properties.billNoStr.eq(billNoStr))
				.unique();
	}
	
	/**
	 * 按工号 查询数据列表
	 * 
	 * @param usercode 工号
	 * @return 数据列表
	 */
	public List<UnloadNewTaskEntity> findTasksByUserCode(String usercode) {
		return this.daoManager.getDaoSession().getUnloadNewTaskEntityDao().queryBuilder()
				.where(UnloadNewTaskEntityDao.Properties.userCodeSign.eq(usercode))
				.list();
	}

	/**
	 * 同步任务
	 * 筛出库表(任务表、运单表)中已不存在的任务，就删除运单、删除任务
	 * 遍历新数据，库中已存的数据更新，剩余的insert
	 * @param usercode 工号
	 * @param tasks 从服务端下载的任务表数据
	 * @return 异步会话
	 */
	public AsyncSession syncTasks(final String usercode,
			final List<UnloadNewTaskEntity> tasks) {
		// runInTx only queues the work on the async session. Callers must wait on the returned
		// session before relying on the result. The work is queued from the main looper, after the
		// caller has set its listener (a quick sync would otherwise end before it, and never report).
		AsyncSession as = this.daoManager.getDaoSession().startAsyncSession();// 开启异步事物
		try {
			// 执行事物
			new Handler(Looper.getMainLooper()).post(() -> as.runInTx(new Runnable() {
				@Override
				public void run() {

					// The stored list is read before any insert, so tasks inserted in this pass
					// are never in it and can't be deleted below.
					List<UnloadNewTaskEntity> oldTasks = findTasksByUserCode(usercode);// 按工号查询任务列表
					// Holds, as strings, the ids of stored tasks that matched a downloaded task
					// and were updated; only these survive the delete pass.
					HashSet<String> set = new HashSet<>();
					for (int i = 0; i < tasks.size(); i++) {// 遍历下载任务列表
						UnloadNewTaskEntity task = tasks.get(i);
						UnloadNewTaskEntity lTask = null;
						StringBuffer billNoStr = new StringBuffer("");
						String vehicleNo = null;
						// 确定车牌号，预到货凭证字符串，查询条件；都为空的任务跳过
						if (task.getBills() != null || task.getVehicleNo() != null || !PmaTextUtils.isEmpty(task.getTaskNo())) {
							// A null or empty vehicle number becomes "", so it matches the "" that
							// an earlier insert stored.
							vehicleNo = "";
							if (!PmaTextUtils.isEmpty(task.getVehicleNo())) {
								vehicleNo = task.getVehicleNo();
							}
							if (!PmaTextUtils.isEmpty(task.getTaskNo())) {// 存在任务编号，按工号、任务编号查找
								lTask = findTaskByUserCodeAndTaskNo(usercode,task.getTaskNo());
							}

							// With no task number, or no row for it, the task is looked up by
							// vehicle number and comma-joined bill string.
							if (lTask == null) {// 未能查询到任务对象
								if (task.getBills() != null) {// 筛选预运单号字符串
									for (UnloadNewPreBill b : task.getBills()) {
										billNoStr.append(b.getPreBillNo() + ",");
									}
								}
								lTask = findTaskByUserCodeVehicleAndBills(usercode, vehicleNo,billNoStr.toString());
							}
						
							// A new row keeps the normalized vehicle and bill string so a later
							// sync without a task number can find it again.
							if (lTask == null) {// 任务表找不到对应数据，执行插入操作
								// 查询条件--车牌号和预到货凭证字符串，工号签名
								task.setVehicleNo(vehicleNo);
								task.setBillNoStr(billNoStr.toString());
								task.setAddClerkExpTAG(false);
								insertTask(task, usercode);
							} else {
								// The stored row has a task number but the download has none, so
								// the add-express tag is cleared.
								if (!PmaTextUtils.isEmpty(lTask.getTaskNo())// 库中有任务编号，下载为空，增补快递标记不用
										&& PmaTextUtils.isEmpty(task.getTaskNo())) {
									lTask.setAddClerkExpTAG(false);
								}
								// 和下载的数据重新赋值
								lTask.setStatus(task.getStatus());
								lTask.setBills(task.getBills());
								lTask.setTaskNo(task.getTaskNo());
								lTask.setUsers(task.getUsers());
								lTask.setMainUserCode(task.getMainUserCode());
								lTask.setMainUserName(task.getMainUserName());
								lTask.setPlatformCode(task.getPlatformCode());
								lTask.setUnloadType(task.getUnloadType());
								lTask.setOrigOrgType(task.getOrigOrgType());
								// lTask's task number now holds the downloaded one, so this fires
								// when the download has no task number and stored counts are
								// positive, e.g. ltl 4 and exp 0: all counts go to 0 and the
								// task's waybills are deleted.
								if (PmaTextUtils.isEmpty(lTask.getTaskNo())// 库中无任务编号
										&& (lTask.getLtlTotalCount() > 0 || lTask.getExpTotalCount() > 0)) {
									lTask.setLtlTotalCount(0);// 总运单数、总快递数、已扫描快递：清零
									lTask.setExpTotalCount(0);
									lTask.setExpScanedCount(0);
									
									// 已扫描运单数：清零，删除库中运单数据
									lTask.setLtlScanedCount(0);
									// Waybills belong to a task through unloadNewWaybillEntityId
									// equal to the task's _id.
									List<UnloadNewWaybillEntity> oldBills = daoManager
											.getDaoSession()
											.getUnloadNewWaybillEntityDao()
											.queryBuilder()
											.where(UnloadNewWaybillEntityDao.Properties.userCodeSign
													.eq(usercode),UnloadNewWaybillEntityDao.Properties.unloadNewWaybillEntityId.eq(lTask.get_id()))
											.list();
									if (oldBills.size() > 0) {
										daoManager
												.getDaoSession()
												.getUnloadNewWaybillEntityDao()
												.deleteInTx(
														oldBills);
									}
								}
								daoManager.getDaoSession().getUnloadNewTaskEntityDao().update(lTask);
								set.add(Long.toString(lTask.get_id()));// Set集合：把lTask主键添加进去
							}
						}
					}
					// 删除已不存在的任务数据
					for (int i = 0; i < oldTasks.size(); i++) {//遍历库中的任务列表
						// A stored task unmatched by the download is removed, its waybills first;
						// e.g. stored ids 3 and 5 with only 3 matched deletes 5.
						if (!set.contains(Long.toString(oldTasks.get(i).get_id()))) {
							List<UnloadNewWaybillEntity> oldBills = daoManager
									.getDaoSession()
									.getUnloadNewWaybillEntityDao()
									.queryBuilder()
									.where(UnloadNewWaybillEntityDao.Properties.userCodeSign
											.eq(usercode),
											UnloadNewWaybillEntityDao.Properties.unloadNewWaybillEntityId
													.eq(oldTasks.get(i)
															.get_id()))
									.list();
							if (oldBills.size() > 0) {
								daoManager.getDaoSession().getUnloadNewWaybillEntityDao()
										.deleteInTx(oldBills);// 删除运单数据
							}
							// 删除任务
							daoManager.getDaoSession().getUnloadNewTaskEntityDao()
									.delete(oldTasks.get(i));
						}
					}
				}
			}));
		} catch (Exception e) {
			// Only a failure while posting is caught here; errors inside the transaction happen
			// later, on the async session.
			e.printStackTrace();
		}
		return as;
	}

	/**
	 * 更新任务
	 * 
	 * @param task 业务数据
	 * @return 更新结果
	 */
	public boolean updateTask(UnloadNewTaskEntity task) {
		// Returns false when greenDAO's update throws, for example for an entity without a key.
		boolean result = false;
		try {
			this.daoManager.getDaoSession().getUnloadNewTaskEntityDao().update(task);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	
	/**
	 * 删除任务
	 * @param usercode 工号
	 * @param task 业务数据
	 * @return 异步会话
	 */
	public AsyncSession deleteTask(final String usercode,
			final UnloadNewTaskEntity task) {
		AsyncSession as = this.daoManager.getDaoSession().startAsyncSession();// 开启异步事物
		try {
			// 执行事物
			new Handler(Looper.getMainLooper()).post(() -> as.runInTx(new Runnable() {
				@Override
				public void run() {
					// A null task still queues an empty transaction, so the session completes with
					// no changes.
					if (task != null) {
						// Here waybills are found by the task's task number and user code, not by
						// the task's _id.
						List<UnloadNewWaybillEntity> oldBills = daoManager
								.getDaoSession()
								.getUnloadNewWaybillEntityDao()
								.queryBuilder()
								.where(UnloadNewWaybillEntityDao.Properties.userCodeSign
										.eq(usercode),
										UnloadNewWaybillEntityDao.Properties.taskNo
												.eq(task.getTaskNo()))
								.list();
						if (oldBills.size() > 0) {
							daoManager.getDaoSession().getUnloadNewWaybillEntityDao()
									.deleteInTx(oldBills);// 删除运单
						}
						// 删除任务
						daoManager.getDaoSession().getUnloadNewTaskEntityDao().delete(task);
					}
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return as;
	}
	
}
