package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.response.TransferBean;
import com.brilarix.pma.android.entitys.response.WaybillTransferBean;
import com.brilarix.pma.android.greendao.gen.TransferBeanDao;
import com.brilarix.pma.android.greendao.gen.WaybillTransferBeanDao;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.List;

/**
 * 功能概要：转车类
 */

public class TransferDao {
	private static final String TAG = "al";
	private GreenDaoManager daoManager = GreenDaoManager.getInstance();

	/**
	 * 功能概要：构造函数，初始化greendao管理器
	 * 
	 * @param context 上下文
	 */
	public TransferDao(Context context) {
		daoManager.setContext(context);
	}

	/**
	 * 功能概要：保存转车任务
	 * 
	 * @param transferBean 转车任务
	 * @param userCodeSign 用户签名
	 * @return boolean true:保存转车任务成功；false:保存转车任务失败
	 */
	public boolean saveTransfer(TransferBean transferBean, String userCodeSign) {
		transferBean.setUserCodeSign(userCodeSign);
		// Any submit status or create time already set on the bean is overwritten here.
		transferBean.setSubmitStatus("start");
		transferBean.setCreateTime(DateUtils.getCurrentDateCompact());
		long resultId = daoManager.getDaoSession().getTransferBeanDao().insert(transferBean);
		return resultId == -1 ? false : true;
	}

	/**
	 * 功能概要：查询转车任务集合 <br>
	 * 查询方法：根据转车单号降序排列
	 * 
	 * @param userCodeSign 用户签名
	 * @return List<TransferBean> 转车任务集合
	 */
	public List<TransferBean> listTransfers(String userCodeSign) {
		return daoManager.getDaoSession().getTransferBeanDao().queryBuilder()
				.where(TransferBeanDao.Properties.userCodeSign.eq(userCodeSign)) /** 用户签名 **/
				.orderDesc(TransferBeanDao.Properties.deliverNo) /** 转车单号 **/
				.list();
	}

	/**
	 * 功能概要：查询转车任务集合 <br>
	 * 查询方法：根据转车单号降序排列--根据转车类型
	 * 
	 * @param usercodesign 用户签名
	 * @param type 转车类型
	 * @return List<TransferBean> 转车任务集合
	 */
	public List<TransferBean> listTransfersByType(String usercodesign,String type) {
		return daoManager.getDaoSession().getTransferBeanDao().queryBuilder()
				.where(TransferBeanDao.Properties.userCodeSign.eq(usercodesign), /** 用户签名**/
							TransferBeanDao.Properties.transferType.eq(type)) /** 转车类型 **/
				.orderDesc(TransferBeanDao.Properties.deliverNo) /** 转车单号 **/
				.list();
	}

	/**
	 * 功能概要：查询本地转车单
	 * 
	 * @param deliverno 转车单号
	 * @param usercodesign 用户签名
	 * @return TransferBean 转车任务
	 */
	public TransferBean findTransfer(String deliverno, String usercodesign) {
		// unique() throws if more than one transfer has this number for the user.
		return daoManager.getDaoSession().getTransferBeanDao().queryBuilder()
				.where(TransferBeanDao.Properties.deliverNo.eq(deliverno)) /** 转车单号 **/
				.where(TransferBeanDao.Properties.userCodeSign.eq(usercodesign)).unique(); /** 用户签名 **/
	}

	/**
	 * 功能概要：根据转车单号和用户签名查询标记为"Y"的运单转车个数
	 * 
	 * @param deliverno 转车单号
	 * @param usercodesign 用户签名
	 * @return long 运单转车个数
	 */
	public long countScannedWaybills(String deliverno, String usercodesign) {
		// Only rows flagged exactly "Y" are counted.
		return daoManager.getDaoSession().getWaybillTransferBeanDao().queryBuilder()
				.where(WaybillTransferBeanDao.Properties.deliverNO.eq(deliverno), /**转车单号**/
							WaybillTransferBeanDao.Properties.userCodeSign.eq(usercodesign),/**用户签名**/
							WaybillTransferBeanDao.Properties.scanStatus.eq("Y")) /** 标记为Y **/
				.count();
	}

	/**
	 * 功能概要：删除转车单
	 * 
	 * @param deliverno 转车单号
	 * @param usercodesign 用户签名
	 */
	public void deleteTransfer(String deliverno, String usercodesign) {
		// Nothing is deleted unless the transfer itself exists locally. Its waybill rows are
		// removed first, then the transfer.
		TransferBean delBean = findTransfer(deliverno, usercodesign);
		if (delBean != null) {
			List<WaybillTransferBean> list = daoManager.getDaoSession().getWaybillTransferBeanDao().queryBuilder()
					.where(WaybillTransferBeanDao.Properties.userCodeSign.eq(usercodesign)) /** 用户签名**/
					.where(WaybillTransferBeanDao.Properties.deliverNO.eq(deliverno)).list(); /** 转车单号 **/
			if (list.size() > 0) {
				daoManager.getDaoSession().getWaybillTransferBeanDao().deleteInTx(list);
			}
			daoManager.getDaoSession().getTransferBeanDao().delete(delBean);
		}
	}

	/**
	 * 功能概要：更新转车单
	 * 
	 * @param tb 转车单
	 * @return boolean true:转车单更新成功；false:转车单更新失败
	 */
	public boolean updateTransfer(TransferBean tb) {
		// Errors are printed and turned into false instead of thrown.
		boolean resultLog = false;
		try {
			daoManager.getDaoSession().getTransferBeanDao().update(tb);
			resultLog = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultLog;
	}
}
