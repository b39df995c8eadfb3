/*
 * Manages the scan records of waybills under an express warehousing handover number, one row per
 * user, handover number and waybill. insertTransferDetails seeds missing waybills as unscanned
 * from a list of handover details, and reassignDeliverNo moves the scanned rows and the handover
 * itself to a new number. Both of those run on async sessions and return them for the caller to
 * listen to; the other methods work synchronously on the shared session.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.KDRKTransferDetailsResponse;
import com.brilarix.pma.android.entitys.response.TransferBean;
import com.brilarix.pma.android.entitys.response.WaybillTransferBean;
import com.brilarix.pma.android.greendao.gen.WaybillTransferBeanDao;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 快递入库交接信息 CRUD
 */
public class WaybillTransferStore {
	
	//数据库管理对象
	private DaoManager dbManager;

	private static final String TAG = TransferDao.class.getSimpleName();
	
	public WaybillTransferStore(Context context) {
		dbManager = DaoManager.getInstance();
		dbManager.setContext(context);
	}
	
	/**
	 * 数据库插入一条快递入库交接信息
	 * @param billInfo 入库交接信息
	 * @return true：插入成功，false：插入失败
	 */
	public boolean insertWaybillTransfer(WaybillTransferBean billInfo,
			String userCodeSign) {
		// Uses plain insert rather than insertOrReplace, so a stored row with the same key is not
		// replaced; true unless the returned row id is -1.
		boolean ret = false;
		billInfo.setUserCodeSign(userCodeSign);
		long result = dbManager.getDaoSession().getWaybillTransferBeanDao()
				.insert(billInfo);
		if (result != -1) {
			ret = true;
		}
		return ret;
	}
	
	/**
	 * 数据库查询快递入库交接运单记录
	 * @param deliverNO 交接单号
	 * @param waybillNo 运单号
	 * @return
	 */
	public WaybillTransferBean queryWaybillTransfer(String deliverNO, String userCodeSign, String waybillNo) {
		WaybillTransferBeanDao waybillDao = dbManager.getDaoSession()
				.getWaybillTransferBeanDao();
		// unique() returns null when the waybill is not recorded under this handover and throws
		// when several rows match.
		WaybillTransferBean waybill = waybillDao.queryBuilder()
				.where(WaybillTransferBeanDao.Properties.userCodeSign.eq(userCodeSign),
						WaybillTransferBeanDao.Properties.deliverNO.eq(deliverNO),
						WaybillTransferBeanDao.Properties.waybillNo.eq(waybillNo))
				.unique();
		return waybill;
	}
	
	/**
	 * 删除一条快递入库交接运单记录
	 * @param deliverNO 交接单号
	 * @param waybillNo 运单号
	 * @return true：删除成功
	 */
	public boolean deleteWaybillTransfer(String deliverNO, String userCodeSign, String waybillNo) {
		// True also when no record exists; false only when the lookup or the delete throws.
		boolean ret = false;
		try {
			//查询扫描的运单记录并且删除
			WaybillTransferBean bean = queryWaybillTransfer(deliverNO,userCodeSign,waybillNo);
			if (bean != null) {
				//删除入库交接运单
				dbManager.getDaoSession().getWaybillTransferBeanDao().delete(bean);
			}
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 更新一条快递入库交接信息
	 * @param billInfo 快递入库交接信息
	 * @return
	 */
	public boolean updateWaybillTransfer(WaybillTransferBean billInfo) {
		boolean ret = false;
		try {
			// False only when update throws.
			dbManager.getDaoSession().getWaybillTransferBeanDao().update(billInfo);
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 查询已经扫描的运单
	 * @param deliverNO 单号
	 * @return 返回已扫描的运单列表
	 */
	public List<WaybillTransferBean> queryScannedWaybillsByType(String deliverNO, String userCodeSign, String submitType) {
		WaybillTransferBeanDao waybillDao = dbManager.getDaoSession().getWaybillTransferBeanDao();
		// Only rows with scanStatus "Y" count as scanned; submitType narrows them further.
		List<WaybillTransferBean> list = waybillDao
				.queryBuilder()
				.where(WaybillTransferBeanDao.Properties.userCodeSign.eq(userCodeSign),
						WaybillTransferBeanDao.Properties.deliverNO.eq(deliverNO),
						WaybillTransferBeanDao.Properties.submitType.eq(submitType),
						WaybillTransferBeanDao.Properties.scanStatus.eq("Y")).list();
		return list;
	}
	
		/**
	 * 查询已经扫描的运单
	 * @param deliverNO 单号
	 * @return 返回已扫描的运单列表
	 */
	public List<WaybillTransferBean> queryScannedWaybills(String deliverNO, String userCodeSign) {
		WaybillTransferBeanDao waybillDao = dbManager.getDaoSession().getWaybillTransferBeanDao();
		List<WaybillTransferBean> list = waybillDao
				.queryBuilder()
				.where(WaybillTransferBeanDao.Properties.userCodeSign.eq(userCodeSign),
						WaybillTransferBeanDao.Properties.deliverNO.eq(deliverNO),
						WaybillTransferBeanDao.Properties.scanStatus.eq("Y")).list();
		return list;
	}
	
	/**
	 * 查询入库交接信息，已扫描降序排序
	 * @param deliverNO 交接单号
	 * @return 运单列表
	 */
	public List<WaybillTransferBean> listWaybillsDescending(String deliverNO, String userCodeSign, String deliverStatus){
		WaybillTransferBeanDao waybillDao = dbManager.getDaoSession().getWaybillTransferBeanDao();
		// Sorting the scan status descending puts "Y" before "N", so scanned waybills come first.
		List<WaybillTransferBean> list = waybillDao
				.queryBuilder()
				.where(WaybillTransferBeanDao.Properties.userCodeSign.eq(userCodeSign),
						WaybillTransferBeanDao.Properties.deliverNO.eq(deliverNO),
						WaybillTransferBeanDao.Properties.deliverStatus.eq(deliverStatus))
						.orderDesc(WaybillTransferBeanDao.Properties.scanStatus).list();
		return list;
	}
	
	/**
	 * 批量更新运单数据
	 * @param list 运单数据
	 * @return ture:执行成功；false:执行失败
	 */
	public boolean updateWaybillTransfers(List<WaybillTransferBean> list) {
		boolean ret = false;
		try {
			// updateInTx writes the whole list in one transaction.
			dbManager.getDaoSession().getWaybillTransferBeanDao()
					.updateInTx(list);
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 将交接单及其已扫描运单改为新的交接单号
	 * @param transfer 交接单
	 * @param newDeliverNo 新的交接单号
	 * @return
	 */
	public AsyncSession reassignDeliverNo(final TransferBean transfer, final String newDeliverNo){
		AsyncSession asyncSession = dbManager.getDaoSession().startAsyncSession();
		asyncSession.runInTx(new Runnable() {
			@Override
			public void run() {
				// Only scanned rows move to the new number; unscanned ones stay under the old one.
				List<WaybillTransferBean> list = queryScannedWaybills(
						transfer.getDeliverNO(), transfer.getUserCodeSign());

				// The status records whether anything carried over: "underway" when scanned
				// waybills moved, "start" when none did.
				if (list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						list.get(i).setDeliverNO(newDeliverNo);
					}

					updateWaybillTransfers(list);
					transfer.setSubmitStatus("underway");

				} else {
					transfer.setSubmitStatus("start");
				}
				// The creation time is reset and the number replaced in both outcomes, and this
				// update shares the transaction with the waybill updates.
				transfer.setCreateTime(DateUtils.getCurrentDateCompact());
				transfer.setDeliverNO(newDeliverNo);
				dbManager.getDaoSession().getTransferBeanDao()
						.update(transfer);
			}
		});

		// The work runs later on the async session's thread. Callers must listen to
		// this session before reading the new number.
		return asyncSession;
			
	}
	/**
	 * 将交接明细中本地尚不存在的运单插入数据库
	 * @param transfer 交接单
	 * @param details 交接明细
	 * @return
	 */
	public AsyncSession insertTransferDetails(final TransferBean transfer, 
			final List<KDRKTransferDetailsResponse> details){
		AsyncSession asyncSession = dbManager.getDaoSession().startAsyncSession();
		// queued on the main thread, so the caller's listener is set before the work can finish
		new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
			@Override
			public void run() {
				// A null or empty detail list leaves the database unchanged.
				if (details != null && details.size() > 0) {
					for (int i = 0; i < details.size(); i++) {
						KDRKTransferDetailsResponse detail = details.get(i);
						// Looked up by handover number, user and waybill, so a waybill already
						// stored keeps its scan status and is not inserted twice.
						WaybillTransferBean bean = queryWaybillTransfer(
								transfer.getDeliverNO(),
								transfer.getUserCodeSign(),
								detail.getWaybillNo());
						if (bean == null) {
							// New rows start unscanned, pre-delivery, with submit type "S" and no
							// exception type, and point at the handover through its _id.
							bean = new WaybillTransferBean();
							bean.setScanStatus("N");
							bean.setDeliverStatus("PRE_DELIVER");
							bean.setSubmitType("S");
							bean.setDeliverNO(transfer.getDeliverNO());
							bean.setWaybillNo(detail.getWaybillNo());
							bean.setWaybillTransferId(transfer.get_id());
							bean.setExceptionType("");
							bean.setTransferType(transfer.getTransferType());
							// insertWaybillTransfer stamps the handover's user on the row before
							// it is written.
							insertWaybillTransfer(
									bean, transfer.getUserCodeSign());
						}
					}
				}
			}
		}));
		return asyncSession;
	}
}
