/*
 * Saves SignOrderReturnImageSubmit records with insert-or-replace and looks one up by waybill
 * number, through the DaoManager session.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.SignOrderReturnImageSubmit;
import com.brilarix.pma.android.greendao.gen.SignOrderReturnImageSubmitDao;

public class SignOrderReturnImageRepository {
	private DaoManager manager;
	public SignOrderReturnImageRepository(Context context) {
		manager = DaoManager.getInstance();
		manager.setContext(context);
	}
	/**
	 * 插入提交
	 * @param submit
	 */
	public boolean saveSubmit(SignOrderReturnImageSubmit submit) {
		Long l = manager.getDaoSession().getSignOrderReturnImageSubmitDao().insertOrReplace(submit);
		// Reports success unless the returned row id is -1.
		return l != -1;
	}

	/**
	 * 根据单号查询提交记录
	 * @param taskNo
	 */
	public SignOrderReturnImageSubmit findBySubmitKey(String taskNo) {
		// The taskNo argument is compared with the waybillNo property. unique() returns null when
		// nothing matches.
		return manager.getDaoSession().getSignOrderReturnImageSubmitDao().queryBuilder().where(SignOrderReturnImageSubmitDao.Properties.waybillNo.eq(taskNo)).unique();
	}

}
