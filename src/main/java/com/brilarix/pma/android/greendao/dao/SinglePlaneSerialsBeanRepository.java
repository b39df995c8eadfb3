/*
 * Provides synchronous single-row operations on serial rows (SinglePlaneSerialsBean) through the
 * shared GreenDaoManager session. The two lookups only see rows with serialStatus "N" for the
 * given user. Update and delete clear the session's identity scopes afterwards so later lookups
 * re-read the database. Both report failure as false after printing the exception instead of
 * throwing it.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.response.SinglePlaneSerialsBean;
import com.brilarix.pma.android.greendao.gen.SinglePlaneSerialsBeanDao;

/**
 * 快递单票单号数据集合子表数据库操作类
 * 
 */
public class SinglePlaneSerialsBeanRepository {
	private static final String TAG = "ai";
	private GreenDaoManager daoManager;

	public SinglePlaneSerialsBeanRepository(Context context) {
		daoManager = GreenDaoManager.getInstance();
		daoManager.setContext(context);
	}

	/**
	 * 保存单条记录
	 */
	public boolean insertSerial(SinglePlaneSerialsBean b, String userCode) {
		// The user code is set before the insert so the userCodeSign filters in the lookups can
		// find the row.
		b.setUserCodeSign(userCode);
		long result = daoManager.getDaoSession().getSinglePlaneSerialsBeanDao().insert(b);
		if (result != -1)
			return true;
		return false;
	}

	/**
	 * 查找单条未保存的流水号记录
	 */
	public SinglePlaneSerialsBean findUnprintedSerial(String sn, String userCode) {
		// Matches by serial code within the user across all waybills; unique() returns null when
		// nothing matches and throws if more than one row matches.
		SinglePlaneSerialsBean b = daoManager.getDaoSession()
				.queryBuilder(SinglePlaneSerialsBean.class)
				.where(SinglePlaneSerialsBeanDao.Properties.serialStatus.eq("N"))
				.where(SinglePlaneSerialsBeanDao.Properties.serialCode.eq(sn))
				.where(SinglePlaneSerialsBeanDao.Properties.userCodeSign.eq(userCode))
				.unique();
		return b;
	}

	/**
	 * 查找单条流水号记录
	 */
	public SinglePlaneSerialsBean findSerial(String wblCode, String sn,
			String userCode) {
		// Same lookup as findUnprintedSerial, additionally narrowed to one waybill code.
		SinglePlaneSerialsBean b = daoManager.getDaoSession()
				.queryBuilder(SinglePlaneSerialsBean.class)
				.where(SinglePlaneSerialsBeanDao.Properties.wblCode.eq(wblCode))
				.where(SinglePlaneSerialsBeanDao.Properties.serialStatus.eq("N"))
				.where(SinglePlaneSerialsBeanDao.Properties.serialCode.eq(sn))
				.where(SinglePlaneSerialsBeanDao.Properties.userCodeSign.eq(userCode))
				.unique();
		return b;
	}

	/**
	 * 更新单条数据
	 */
	public boolean updateSerial(SinglePlaneSerialsBean b) {
		boolean result = false;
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
	 * 删除单条数据
	 */
	public boolean deleteSerial(SinglePlaneSerialsBean b) {
		boolean result = false;
		try {
			// Deletes through the entity's key, so the bean must carry the id of a stored row.
			daoManager.getDaoSession().getSinglePlaneSerialsBeanDao().delete(b);
			daoManager.getDaoSession().clearAllIdentityScopes();
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}
}
