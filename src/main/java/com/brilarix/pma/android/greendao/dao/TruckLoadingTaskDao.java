/*
 * Keeps truck loading tasks and their waybills in the local greenDAO store for one user signature,
 * and reconciles them with lists sent by the server. Tasks come in two kinds by type: 1 for
 * packages, built from package entries, and 2 for loading tasks, saved as the server sends them.
 * Each sync method first snapshots the local tasks of its type, adds the server tasks missing
 * locally, then deletes local tasks the server no longer lists, always removing their waybills
 * before the task itself. The async methods post runInTx to the main looper and return the session
 * at once, so a caller can attach a listener before the transaction is queued.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewPackageList;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;
import com.brilarix.pma.android.greendao.gen.TruckLoadingNewTaskEntityDao;
import com.brilarix.pma.android.greendao.gen.TruckLoadingNewWaybillEntityDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 功能概要：装车任务管理类
 */

public class TruckLoadingTaskDao {
	/**
	 * Shared singleton manager, so every DAO instance writes through the same session.
	 */
	private GreenDaoManager daoManager = GreenDaoManager.getInstance();

	/**
	 * 功能概要：构造函数，设置GreenDao上下文
	 * 
	 * @param context 上下文
	 */
	public TruckLoadingTaskDao(Context context) {
		// Each construction sets the shared manager's context again; the last caller's context
		// wins.
		daoManager.setContext(context);
	}

	/**
	 * 功能概要：保存装车任务
	 * 
	 * @param taskEntity 装车任务
	 * @param userCodeSign 用户签名
	 * @return boolean true:保存装车任务成功；false:保存装车任务失败
	 */
	public boolean saveTask(TruckLoadingNewTaskEntity taskEntity, String userCodeSign) {
		taskEntity.setUserCodeSign(userCodeSign);
		// The user signature is written onto the entity before insert, so later lookups by
		// signature find it.
		long resultId = daoManager.getDaoSession().getTruckLoadingNewTaskEntityDao().insert(taskEntity);
		// False only when insert returns -1; exceptions thrown by insert are not caught here.
		return resultId == -1 ? false : true;
	}

	/**
	 * 功能概要：查询装车任务
	 * 
	 * @param usercodesign 用户签名
	 * @param taskno 任务号
	 * @return TruckLoadingNewTaskEntity 装车任务
	 */
	public TruckLoadingNewTaskEntity findTask(String usercodesign,String taskno) {
		TruckLoadingNewTaskEntity updateTask;
		// greenDAO's unique() returns null when nothing matches, and throws if more than one row
		// shares this signature and task number.
		updateTask = daoManager.getDaoSession().getTruckLoadingNewTaskEntityDao()
				.queryBuilder().where(TruckLoadingNewTaskEntityDao.Properties.userCodeSign.eq(usercodesign)) /** 用户签名 **/
				.where(TruckLoadingNewTaskEntityDao.Properties.taskNo.eq(taskno)).unique(); /** 任务号 **/
		return updateTask;
	}

	/**
	 * 功能概要：查询装车任务集合
	 * 
	 * @param usercodesign 用户签名
	 * @return List<TruckLoadingNewTaskEntity> 装车任务集合
	 */
	public List<TruckLoadingNewTaskEntity> listTasks(String usercodesign) {
		return daoManager.getDaoSession().getTruckLoadingNewTaskEntityDao()
				.queryBuilder().where(TruckLoadingNewTaskEntityDao.Properties.userCodeSign.eq(usercodesign)) /** 用户签名 **/
				.list();
	}

	/**
	 * 功能概要：查询装车任务集合--根据装车类型
	 * 
	 * @param usercodesign 用户签名
	 * @param truckLoadingType 装车类型
	 * @return List<TruckLoadingNewTaskEntity> 装车任务集合
	 */
	public List<TruckLoadingNewTaskEntity> listTasksByType(String usercodesign,int truckLoadingType) {
		// Type 1 selects package tasks and type 2 selects loading tasks, as the two sync methods
		// use them.
		return daoManager.getDaoSession().getTruckLoadingNewTaskEntityDao()
				.queryBuilder()
				.where(TruckLoadingNewTaskEntityDao.Properties.userCodeSign.eq(usercodesign),/**用户签名**/
						TruckLoadingNewTaskEntityDao.Properties.truckLoadingNewType.eq(truckLoadingType)) /**装车类型 **/
				.list();
	}

	/**
	 * 功能概要：同步包裹任务
	 * 
	 * @param operatorCode 操作人工号
	 * @param operatorName 操作人姓名
	 * @param packageLists 包裹列表
	 * @return AsyncSession 异步操作会话
	 */
	public AsyncSession syncPackageTasks(
			final String operatorCode,final String operatorName,final List<TruckLoadingNewPackageList> packageLists) {
		AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
		try {
			new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
				@Override
				public void run() {
					//获取应用本地类型为1(包裹)的任务集合
					List<TruckLoadingNewTaskEntity> dbList = new ArrayList<TruckLoadingNewTaskEntity>();
					// The snapshot is taken before any insert, so tasks added in this run can
					// never fall into the delete pass below.
					dbList.addAll(listTasksByType(operatorCode,1));

					Set<String> taskNos = new HashSet<>();
					// Example: local P1 and P2, server P2 and P3; P3 is inserted, P2 is left
					// untouched, and P1 is deleted with its waybills.
					for (int i = 0; i < packageLists.size(); i++) {
						//获取一个包裹号
						TruckLoadingNewPackageList packageList = packageLists.get(i);
						//在应用本地查询该包裹号
						TruckLoadingNewTaskEntity task = findTask(operatorCode,packageList.getTaskNo());
						//如果应用本地不存在该包裹
						if (task == null) {
							task = new TruckLoadingNewTaskEntity();
							//装车任务类型
							task.setTruckLoadingNewType(1);
							task.setTaskNo(packageList.getTaskNo());// 任务号
							task.setDestOrgCode(packageList.getDestOrgCode());// 目的地CODE
							task.setDestOrgName(packageList.getDestOrgName());// 目的地
							task.setOperatorCode(operatorCode);// 操作人工号
							task.setOperatorName(operatorName);// 操作人姓名
							task.setOrigOrgCode(packageList.getOrigOrgCode());// 始发代码
							task.setOrigOrgName(packageList.getOrigOrgName());// 始发名称
							// A new package task starts with an empty vehicle number and upload
							// state 0.
							task.setVehicleNo("");
							// 是否直发
							if (packageList.isNonstop()) {
								// The flag is only set when true; when false the new entity keeps
								// the value it was created with.
								task.setStraight(packageList.isNonstop());
							}
							// 是否空运
							task.setAir(packageList.isAir());
							// 上传状态
							task.setTruckIsSubmit(0);
							//保存包裹详情
							saveTask(task,operatorCode);
						}
						//将包裹号添加到集合中
						taskNos.add(task.getTaskNo());
					}
					//删除应用本地多余的包裹
					for (int i = 0; i < dbList.size(); i++) {
						//如果一个包裹号不在集合中 则说明是应用本地多余的包裹,需要删除应用本地多余的包裹
						if (!taskNos.contains(dbList.get(i).getTaskNo())) {
							// Waybills are matched by signature and task number, then removed in
							// one batch before the task row.
							List<TruckLoadingNewWaybillEntity> waybillList = daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao()
									.queryBuilder().where(TruckLoadingNewWaybillEntityDao.Properties.userCodeSign.eq(operatorCode)) /**用户签名 **/
									.where(TruckLoadingNewWaybillEntityDao.Properties.taskNo.eq(dbList.get(i).getTaskNo())) /**任务号 **/
									.list();
							//删除应用本地和包裹有关的运单
							if (waybillList.size() > 0) {
								daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao().deleteInTx(waybillList);
							}
							//删除包裹
							daoManager.getDaoSession().getTruckLoadingNewTaskEntityDao().delete(dbList.get(i));
						}
					}
				}
			}));
		} catch (Exception e) {
			// Only errors raised while posting land here; errors inside run() are reported through
			// the async session.
			e.printStackTrace();
		}
		return asyncSession;
	}

	/**
	 * 功能概要：同步装车任务
	 * 
	 * @param userCodeSign 用户签名
	 * @param taskList 装车任务集合
	 * @return AsyncSession 异步操作会话
	 */
	public AsyncSession syncTaskList(final String userCodeSign,final List<TruckLoadingNewTaskEntity> taskList) {
		AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
		try {
			new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
				@Override
				public void run() {
					// 获取应用本地类型为2(装车任务)的任务集合
					List<TruckLoadingNewTaskEntity> dbList = new ArrayList<TruckLoadingNewTaskEntity>();
					// Snapshot of local type-2 tasks, taken before the server list is applied.
					dbList.addAll(listTasksByType(userCodeSign,2));

					//创建集合,存放服务端返回的任务号
					Set<String> taskNos = new HashSet<>();
					for (int i = 0; i < taskList.size(); i++) {
						//跳过以"P"开头的任务号
						boolean flagNuomal = taskList.get(i).getTaskNo().startsWith("P");
						if (!flagNuomal) {
							//服务端返回的装车任务在应用本地查询
							TruckLoadingNewTaskEntity dbData = findTask(userCodeSign, taskList.get(i).getTaskNo());
							//如果应用本地没存该装车任务
							if (dbData == null) {
								//装车类型
								taskList.get(i).setTruckLoadingNewType(2);
								//未上传
								taskList.get(i).setTruckIsSubmit(0);
								//保存装车任务
								saveTask(taskList.get(i),userCodeSign);
							}
							//将任务号添加到集合中
							taskNos.add(taskList.get(i).getTaskNo());
						}

					}
					//删除应用本地多余的装车任务
					for (int i = 0; i < dbList.size(); i++) {
						//如果一个任务不在集合中 则说明是应用本地多余的任务,需要删除应用本地多余的任务
						if (!taskNos.contains(dbList.get(i).getTaskNo())) {

							// A task the server dropped is deleted only when its vehicle number
							// equals this fixed value or its submit flag is not 1. Example: server
							// T1; local T1, T2 (flag 1), T3 (flag 0); T3 and its waybills go, T2
							// stays.
							if (2 == dbList.get(i).getTruckLoadingNewType()) {
								//车牌号为"营HBZY"的任务
								if ("\u8425HBZY".equals(dbList.get(i).getVehicleNo()) ||
										//或没有提交的任务
										dbList.get(i).getTruckIsSubmit() != 1) {

									//获取和装车任务有关的运单
									List<TruckLoadingNewWaybillEntity> waybillList = daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao()
											.queryBuilder().where(TruckLoadingNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign)) /**用户签名 **/
											.where(TruckLoadingNewWaybillEntityDao.Properties.taskNo.eq(dbList.get(i).getTaskNo())) /**任务号 **/
											.list();
									//删除和装车任务有关的运单
									if (waybillList.size() > 0) {
										daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao().deleteInTx(waybillList);
									}
									//删除装车任务
									daoManager.getDaoSession().getTruckLoadingNewTaskEntityDao().delete(dbList.get(i));
								}
								//已上传的任务暂时不删
							}
						}
					}
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return asyncSession;
	}

	/**
	 * 功能概要：删除装车任务以及该任务下的运单
	 * 
	 * @param userCodeSign 用户签名
	 * @param task 装车任务
	 * @return AsyncSession 异步操作会话
	 */
	public AsyncSession deleteTaskWithWaybills(final String userCodeSign,final TruckLoadingNewTaskEntity task) {
		AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
		try {
			new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
				@Override
				public void run() {
					// A null task makes the transaction do nothing.
					if (task != null) {
						// 查询装车任务下所有的运单
						List<TruckLoadingNewWaybillEntity> waybillList = daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao()
								.queryBuilder().where(TruckLoadingNewWaybillEntityDao.Properties.userCodeSign.eq(userCodeSign)) /** 用户签名 **/
								.where(TruckLoadingNewWaybillEntityDao.Properties.taskNo.eq(task.getTaskNo())) /** 任务号 **/
								.list();

						// 删除任务下的所有运单
						if (waybillList.size() > 0) {
							// Waybills are deleted before the task within the same transaction, so
							// no waybill is left pointing at a removed task.
							daoManager.getDaoSession().getTruckLoadingNewWaybillEntityDao().deleteInTx(waybillList);
						}
						// 删除任务
						daoManager.getDaoSession().getTruckLoadingNewTaskEntityDao().delete(task);
					}
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return asyncSession;
	}

	/**
	 * 功能概要：更新装车任务
	 * 
	 * @param taskEntity 装车任务
	 * @return boolean true:装车任务更新成功；false:装车任务更新失败
	 */
	public boolean updateTask(TruckLoadingNewTaskEntity taskEntity){
		boolean resultLog = false;
		try{
			// Exceptions from update are printed and swallowed, so callers see only the false
			// result.
			daoManager.getDaoSession().getTruckLoadingNewTaskEntityDao().update(taskEntity);
			resultLog = true;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return resultLog;
	}
}
