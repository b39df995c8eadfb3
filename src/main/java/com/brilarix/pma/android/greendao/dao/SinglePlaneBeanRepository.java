/*
 * Stores and queries waybill task records (SinglePlaneBean) through the shared GreenDaoManager
 * session, tagging each row with a user code so every lookup also filters by that user. Insert,
 * lookup, update and delete run synchronously on the caller's thread. Update and delete then clear
 * the session's identity scopes so that later reads come from the database and not from cached
 * entities. cleanupExpiredBeans is the asynchronous path: it returns an AsyncSession at once.
 * Later, in one transaction, it removes this user's tasks with status "Y" that are seven or more
 * days old, together with their logistics and serial child rows.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.SinglePlaneBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneSerialsBean;
import com.brilarix.pma.android.greendao.gen.SinglePlaneBeanDao;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 快递单票单号数据集合表数据库操作类
 * 
 */
public class SinglePlaneBeanRepository {
	private static final String TAG = "ag";
	private GreenDaoManager daoManager;

	/**
	 * Gets the process-wide GreenDaoManager and gives it this context before any session is
	 * requested.
	 */
	public SinglePlaneBeanRepository(Context context) {
		daoManager = GreenDaoManager.getInstance();
		daoManager.setContext(context);
	}

	/**
	 * 保存单条记录
	 */
	public boolean insertBean(SinglePlaneBean b, String userCode) {
		// The user code is written onto the bean before the insert so the userCodeSign filters in
		// the finders can match the row later.
		b.setUserCodeSign(userCode);
		long result = daoManager.getDaoSession().getSinglePlaneBeanDao().insert(b);
		// Success is read from the returned row id: any value other than -1 counts as inserted.
		if (result != -1)
			return true;
		return false;
	}

	/**
	 * 查找单个快递单
	 */
	public SinglePlaneBean findUniqueBean(String taskCode, String userCode) {
		// Matches on taskCode and user together. unique() yields null when no row matches and
		// throws when several do, so taskCode is expected to occur once per user.
		SinglePlaneBean b = daoManager.getDaoSession()
				.queryBuilder(SinglePlaneBean.class)
				.where(SinglePlaneBeanDao.Properties.taskCode.eq(taskCode))
				.where(SinglePlaneBeanDao.Properties.userCodeSign.eq(userCode))
				.unique();
		return b;
	}

	/**
	 * 按状态返回快递单列表
	 */
	public List<SinglePlaneBean> listBeans(String userCode, String status) {
		// Returns every task of this user that has the given taskStatus, or an empty list when
		// none match.
		List<SinglePlaneBean> result = daoManager.getDaoSession()
				.queryBuilder(SinglePlaneBean.class)
				.where(SinglePlaneBeanDao.Properties.taskStatus.eq(status))
				.where(SinglePlaneBeanDao.Properties.userCodeSign.eq(userCode))
				.list();
		return result;
	}

	/**
	 * 删除单个快递单
	 */
	public void deleteBean(String taskCode, String userCode) {
		// Looking the row up first makes a missing task a silent no-op. Only this row is removed;
		// no logistics or serial rows are touched here.
		SinglePlaneBean b = findUniqueBean(taskCode, userCode);
		if (b != null) {
			daoManager.getDaoSession().delete(b);
			// Dropping cached entities keeps a later findUniqueBean from handing back the deleted
			// object from the session cache.
			daoManager.getDaoSession().clearAllIdentityScopes();
		}

	}

	/**
	 * 更新单个快递单
	 */
	public boolean updateBean(SinglePlaneBean b) {
		boolean result = false;
		// Any exception from the update is printed and turned into a false return instead of being
		// propagated.
		try {
			daoManager.getDaoSession().update(b);
			daoManager.getDaoSession().clearAllIdentityScopes();
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * 清除过期的快递单
	 */
	public AsyncSession cleanupExpiredBeans(final String userCode) {
		// runInTx only queues the work; it is queued from the main looper, after the caller has set
		// its listener on the returned session (a quick cleanup would otherwise never report).
		AsyncSession result = daoManager.getDaoSession().startAsyncSession();
		try {
			new Handler(Looper.getMainLooper()).post(() -> result.runInTx(new Runnable() {
				@Override
				public void run() {
					List<SinglePlaneBean> beans = listBeans(userCode, "Y");
					if (beans == null)
						return;
					// The current time is formatted and parsed back, so both dates go through
					// parseDateTime in the same way before daysBetween.
					Date today = DateUtils.parseDateTime(DateUtils
                            .getCurrentDateTimeString());
					for (SinglePlaneBean b : beans) {
						// Example: a task created seven days ago gives interval 7 and is removed,
						// while one created six days ago gives 6 and stays.
						int interval = DateUtils.daysBetween(
								DateUtils.parseDateTime(b.getCreateTime()),
								today);
						// 超过7天则删除当前任务
						if (interval >= 7) {
							// 删除物流详细的子表数据
							List<SinglePlaneLogisticsBean> logisticsBeans = b
									.getSpLogistics();
							// Serials go first, then the logistics rows, then the parent, so
							// inside the transaction no child row is left pointing at a removed
							// parent.
							for (int j = 0; j < logisticsBeans.size(); j++) {
								List<SinglePlaneSerialsBean> bs = logisticsBeans
										.get(j).getSpSerials();
								// 删除物流流水号的子表数据
								daoManager.getDaoSession().getSinglePlaneSerialsBeanDao()
                                        .deleteInTx(bs);
							}
							daoManager.getDaoSession().getSinglePlaneLogisticsBeanDao()
									.deleteInTx(logisticsBeans);
							// 删除主表
							daoManager.getDaoSession().delete(b);
						}
					}
				}
			}));
		} catch (Exception e) {
			// Only errors raised while posting land here. Failures inside the transaction surface
			// through the async session.
			e.printStackTrace();
		}
		return result;
	}
}
