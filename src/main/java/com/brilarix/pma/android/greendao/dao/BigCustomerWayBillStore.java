/*
 * Keeps per-user big-customer waybills in the local greenDAO database and keeps each customer's
 * running totals in step with scans. Queries and single writes run at once on the session shared
 * through DaoManager, while scanWayBill queues an async transaction that saves or deletes one
 * waybill and adjusts the matching customer row. Every query filters on userCodeSign, so one
 * user's rows are not returned for another.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillEntity;
import com.brilarix.pma.android.greendao.gen.BigCustomerEntityDao;
import com.brilarix.pma.android.greendao.gen.BigCustomerWayBillEntityDao;
import com.brilarix.pma.android.utils.NumberUtils;

import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 数据库大客户运单操作类
 */
public class BigCustomerWayBillStore {
	private static final String TAG = "b";
	//数据库管理对象
	private DaoManager dbManager;

	/**
	 * DaoManager hands out one shared instance, so each new store replaces its context; the
	 * context is only used when the database is first opened.
	 */
	public BigCustomerWayBillStore(Context context) {
		dbManager = DaoManager.getInstance();
		dbManager.setContext(context);
	}
	
	
	/**
	 * 插入运单
	 * @param billInfo
	 *            运单信息
	 * @return
	 */
	public boolean insertWayBill(BigCustomerWayBillEntity billInfo,
			String userCodeSign) {
		// The user stamp is overwritten before saving, and insertOrReplace replaces a stored row
		// with the same key; true unless the returned row id is -1.
		boolean ret = false;
		billInfo.setUserCodeSign(userCodeSign);
		long result = dbManager.getDaoSession()
				.getBigCustomerWayBillEntityDao().insertOrReplace(billInfo);
		if (result != -1) {
			ret = true;
		}
		return ret;
	}
	
	/**
	 * 查询运单
	 * 
	 * @param waybillNum
	 *            运单号
	 * @return 单个运单实体
	 */
	public BigCustomerWayBillEntity queryWayBill(String userCodeSign,
			String waybillNum) {
		// unique() returns null when nothing matches and throws when several rows share the user
		// and number.
		BigCustomerWayBillEntityDao waybillDao = dbManager.getDaoSession()
				.getBigCustomerWayBillEntityDao();
		BigCustomerWayBillEntity waybill = waybillDao
				.queryBuilder()
				.where(BigCustomerWayBillEntityDao.Properties.userCodeSign
						.eq(userCodeSign),
						BigCustomerWayBillEntityDao.Properties.waybillNum
								.eq(waybillNum)).unique();
		return waybill;
	}
	/**
	 * 查询运单
	 * 
	 * @param waybillNum
	 *            运单号
	 * @return 单个运单实体
	 */
	public BigCustomerWayBillEntity queryWayBillByCode(String userCodeSign,
			String taskCode, String waybillNum) {
		// Also narrowed to one task, so a waybill number reused across tasks resolves to the row
		// of this task.
		BigCustomerWayBillEntityDao waybillDao = dbManager.getDaoSession()
				.getBigCustomerWayBillEntityDao();
		BigCustomerWayBillEntity waybill = waybillDao
				.queryBuilder()
				.where(BigCustomerWayBillEntityDao.Properties.taskCode
						.eq(taskCode),
						BigCustomerWayBillEntityDao.Properties.userCodeSign
								.eq(userCodeSign),
						BigCustomerWayBillEntityDao.Properties.waybillNum
								.eq(waybillNum)).unique();
		return waybill;
	}
	
	/**
	 * 查询并排序运单
	 * 
	 * @param taskCode
	 *            派件清单编号
	 * @return 派件清单下运单列表
	 */
	public List<BigCustomerWayBillEntity> listWayBills(String userCodeSign,
			String taskCode, String bigCustomerTypes) {
		// All three filters must match; descending id puts the highest id first.
		BigCustomerWayBillEntityDao waybillDao = dbManager.getDaoSession()
				.getBigCustomerWayBillEntityDao();
		List<BigCustomerWayBillEntity> list = waybillDao
				.queryBuilder()
				.where(BigCustomerWayBillEntityDao.Properties.taskCode
						.eq(taskCode),
						BigCustomerWayBillEntityDao.Properties.userCodeSign
								.eq(userCodeSign),
						BigCustomerWayBillEntityDao.Properties.bigCustomerTypes
								.eq(bigCustomerTypes))
				.orderDesc(BigCustomerWayBillEntityDao.Properties.id).list();
		return list;
	}
	
	/**
	 * Unlike listWayBills it ignores the customer type; the count is zero when nothing matches.
	 */
	public int countWayBills(String userCodeSign, String taskCode) {
		BigCustomerWayBillEntityDao waybillDao = dbManager.getDaoSession()
				.getBigCustomerWayBillEntityDao();
		List<BigCustomerWayBillEntity> list = waybillDao
				.queryBuilder()
				.where(BigCustomerWayBillEntityDao.Properties.taskCode
						.eq(taskCode),
						BigCustomerWayBillEntityDao.Properties.userCodeSign
								.eq(userCodeSign)).list();
		int count = 0;
		count = list.size();
		return count;
	}
	
	
	/**
	 * 删除或插入扫描运单记录
	 * @param scanFlag
	 * @param wayBill
	 */
	public AsyncSession scanWayBill(final String scanFlag, final BigCustomerWayBillEntity wayBill) {
		// The session comes back before any work has run; the caller attaches a listener to it to
		// learn when the transaction ends.
		AsyncSession asyncSession = dbManager.getDaoSession().startAsyncSession();
		try {
			// The task is queued from the main looper, after the caller has set its listener (a quick
			// write would otherwise end before it, and never report); the try only covers posting it.
			// Exceptions inside run() are raised on the async thread and are not caught here.
			new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
				@Override
				public void run() {
					// Found by the waybill's own user and task code, so those fields must be set
					// on wayBill before the call.
					BigCustomerEntityDao bigCustomerEntityDao = dbManager.getDaoSession().getBigCustomerEntityDao();
					BigCustomerEntity customer = bigCustomerEntityDao.queryBuilder()
							.where(BigCustomerEntityDao.Properties.UserCodeSign.eq(wayBill.getUserCodeSign()), 
									BigCustomerEntityDao.Properties.TaskCode.eq(wayBill.getTaskCode())).unique();
					// "Y" saves the waybill as scanned and adds one to both counts plus its volume
					// and weight; "N" deletes it and takes the same amounts off. Other flags
					// change no totals but still write the customer row back.
					if ("Y".equals(scanFlag)) {
						wayBill.setIsScaned(scanFlag);
						insertWayBill(wayBill, wayBill.getUserCodeSign());
						customer.setTotalNum(customer.getTotalNum() + 1);
						customer.setTotalScanNum(customer.getTotalScanNum() + 1);
						customer.setTotalVolume(NumberUtils.add2(customer.getTotalVolume(), wayBill.getVolume()));
						customer.setTotalWeight(NumberUtils.add2(customer.getTotalWeight(), wayBill.getWeight()));
					} else if ("N".equals(scanFlag)) {
						dbManager.getDaoSession().getBigCustomerWayBillEntityDao().delete(wayBill);
						int totalNum = customer.getTotalNum() - 1;
						int totalScanNum = customer.getTotalScanNum() - 1;
						Double totalVolume = NumberUtils.subtract2(customer.getTotalVolume(), wayBill.getVolume());
						Double totalWeight = NumberUtils.subtract2(customer.getTotalWeight(), wayBill.getWeight());
						// Each total is clamped at zero: a total count of 0 becomes -1 and is
						// stored as 0.
						customer.setTotalNum(totalNum < 0 ? 0 : totalNum);
						customer.setTotalScanNum(totalScanNum < 0 ? 0 : totalScanNum);
						customer.setTotalVolume(totalVolume < 0 ? 0 : totalVolume);
						customer.setTotalWeight(totalWeight < 0 ? 0 : totalWeight);
					}
					// Shares the transaction with the waybill save or delete, so the totals and
					// the waybill rows change together.
					dbManager.getDaoSession().getBigCustomerEntityDao().update(customer);
				}
			}));
		} catch ( Exception e) {
			e.printStackTrace();
		}
		return asyncSession;
	}
	
}
