/*
 * Stores handover details of big-item sub-orders, keyed by waybill code, deryCode and user, and
 * ties them to their parent SignBigWayBillBean rows. importDeryCrgDetails replaces a user's
 * details with those nested in a list of bills on an async session, stamping each detail with its
 * bill's deryCode and car number. deleteDeryCrgDetail later uses those same fields to find the
 * parent bill, lowers its piece count and removes it once it is empty. The other methods query or
 * update details synchronously on the shared session.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.sign.DeryCrgDetailDTO;
import com.brilarix.pma.android.entitys.response.sign.SignBigWayBillBean;
import com.brilarix.pma.android.greendao.gen.DeryCrgDetailDTODao;
import com.brilarix.pma.android.greendao.gen.SignBigWayBillBeanDao;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 交接信息库CRUD
 */
public class DeryCrgDetailStore {
	//数据库管理对象
	private DaoManager dbManager;

	private static final String TAG = "e";

	public DeryCrgDetailStore(Context context) {
		dbManager = DaoManager.getInstance();
		dbManager.setContext(context);
	}

	/**
	 * 列举大件子单下明细
	 * @param wblCode
	 * @return
	 */
	public List<DeryCrgDetailDTO> listDeryCrgDetails(String wblCode, String userCodeSign){
		DeryCrgDetailDTODao deryCrgDetailDao = dbManager.getDaoSession().getDeryCrgDetailDTODao();
		// Both where calls must match; the list is empty when none do.
		List<DeryCrgDetailDTO> crgDetails = deryCrgDetailDao
				.queryBuilder()
				.where(DeryCrgDetailDTODao.Properties.wblCode.eq(wblCode))
				.where(DeryCrgDetailDTODao.Properties.userCodeSign.eq(userCodeSign)).list();
		
		return crgDetails;
	}
	
	/**
	 * 查询大件子单详情
	 * @param wblCode
	 * @param deryCode
	 * @return
	 */
	public DeryCrgDetailDTO queryDeryCrgDetail(String wblCode, String deryCode, String userCodeSign){
		DeryCrgDetailDTODao deryCrgDetailDao = dbManager.getDaoSession().getDeryCrgDetailDTODao();
		// unique() returns null when no detail matches all three codes and throws when several do;
		// the import relies on the null case to skip pairs it has already inserted.
		DeryCrgDetailDTO crgDetailDTO = deryCrgDetailDao
				.queryBuilder().where(DeryCrgDetailDTODao.Properties.wblCode.eq(wblCode))
				.where(DeryCrgDetailDTODao.Properties.deryCode.eq(deryCode))
				.where(DeryCrgDetailDTODao.Properties.userCodeSign.eq(userCodeSign)).unique();
		
		return crgDetailDTO;
	}
 	
	/**
	 * 列举大件子单详情
	 * @param deryCode 子单编号
	 * @param userCodeSign 用户编号
	 * @return
	 */
	public List<DeryCrgDetailDTO> listDeryCrgDetailsByDery(String deryCode, String userCodeSign){
		DeryCrgDetailDTODao deryCrgDetailDao = dbManager.getDaoSession().getDeryCrgDetailDTODao();
		List<DeryCrgDetailDTO> crgDetailsDTOs = deryCrgDetailDao
				.queryBuilder().where(DeryCrgDetailDTODao.Properties.deryCode.eq(deryCode))
				.where(DeryCrgDetailDTODao.Properties.userCodeSign.eq(userCodeSign)).list();
		
		return crgDetailsDTOs;
	}
	
	/**
	 * 列举并排序所有大件子单详情
	 * @param userCodeSign
	 * @return
	 */
	public List<DeryCrgDetailDTO> listDeryCrgDetailsSorted(String userCodeSign){
		DeryCrgDetailDTODao deryCrgDetailDao = dbManager.getDaoSession().getDeryCrgDetailDTODao();
		// Ascending by time, so the earliest detail comes first across all of the user's
		// sub-orders.
		List<DeryCrgDetailDTO> crgDetailsDTOs = deryCrgDetailDao
				.queryBuilder().where(DeryCrgDetailDTODao.Properties.userCodeSign.eq(userCodeSign))
				.orderAsc(DeryCrgDetailDTODao.Properties.time).list();
		
		return crgDetailsDTOs;
	}
	
	/**
	 * 更新大件子单详情信息
	 * @param crgDetail
	 * @return
	 */
	public boolean updateDeryCrgDetail(DeryCrgDetailDTO crgDetail){
		// False only when update throws.
		boolean ret = false;
		try {
			dbManager.getDaoSession().getDeryCrgDetailDTODao().update(crgDetail);
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 删除明细并扣减大件子单件数,件数为0时删除大件子单
	 * @param detail
	 * @return
	 */
	public boolean deleteDeryCrgDetail(final DeryCrgDetailDTO detail){
		// The transaction is queued to run on the async session's thread, so true means it was
		// queued, not that the detail was deleted.
		boolean ret = false;
		try {
			AsyncSession asyncSession = dbManager.getDaoSession().startAsyncSession();
			asyncSession.runInTx(new Runnable() {
				@Override
				public void run() {
					// The parent is matched on deryCode, user and car number, the fields the
					// import copies from the bill onto each detail.
					SignBigWayBillBean billBean = dbManager.getDaoSession()
							.getSignBigWayBillBeanDao().queryBuilder()
							.where(SignBigWayBillBeanDao.Properties.DeryCode.eq(detail.getDeryCode()))
							.where(SignBigWayBillBeanDao.Properties.UserCodeSign.eq(detail.getUserCodeSign()))
							.where(SignBigWayBillBeanDao.Properties.CarNumber.eq(detail.getCarNumber()))
							.unique();
					// Without a parent, nothing happens and the detail itself stays stored.
					if(billBean != null){
						// One piece is removed per label code on the detail: with 5 pieces and 2
						// label codes the parent keeps 3; with 2 pieces and 2 codes it reaches 0
						// and is deleted below.
						billBean.setTotalPieces(billBean.getTotalPieces() - detail.getLabelCodes().size());
						dbManager.getDaoSession().getSignBigWayBillBeanDao().update(billBean);
						dbManager.getDaoSession().getDeryCrgDetailDTODao().delete(detail);
						if(billBean.getTotalPieces() == 0){
							dbManager.getDaoSession().getSignBigWayBillBeanDao().delete(billBean);
						}
					}
				}
			});
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 封装和插入交接的大件子单和明细
	 * @param bills
	 * @return
	 */
	public AsyncSession importDeryCrgDetails(final List<SignBigWayBillBean> bills, final String userCodeSign){
		//启动异步线程处理数据
		AsyncSession asyncSession = dbManager.getDaoSession().startAsyncSession();
		try {
			// queued from the main looper, after the caller has set its listener (else a quick import never reports)
			new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
				@Override
				public void run() {
					// This clears this user's details before importing. As
					// a result, the existence check below only catches duplicates within this
					// import.
					DeryCrgDetailDTODao detailDao = dbManager.getDaoSession().getDeryCrgDetailDTODao();
					// Runs even when bills is null or empty, so such an import leaves the user
					// with no details.
					detailDao.deleteInTx(detailDao.queryBuilder()
							.where(DeryCrgDetailDTODao.Properties.userCodeSign.eq(userCodeSign)).list());
					if (bills != null && bills.size()>0) {
						for(int j = 0;j<bills.size();j++){
							List<DeryCrgDetailDTO> details = bills.get(j).getDeryCrgDetails();
							if(details != null && details.size() >0){
								for(int k=0;k<details.size();k++){
									DeryCrgDetailDTO detail = details.get(k);
									// Called inside the same transaction, so rows inserted earlier
									// in this loop are visible; a second detail with the same
									// waybill code under the same deryCode is skipped and the
									// first one is kept.
									DeryCrgDetailDTO deryCrgDetailDTO = queryDeryCrgDetail(detail.getWblCode(),bills.get(j).getDeryCode(),userCodeSign);
									if(deryCrgDetailDTO==null){
										detail.setUserCodeSign(userCodeSign);
										//车牌号为空时默认为"德"加工号
										detail.setCarNumber(PmaTextUtils.isEmpty(bills.get(j).getVehicleNo())?"德"+userCodeSign:bills.get(j).getVehicleNo());
										detail.setDeryCode(bills.get(j).getDeryCode());
										// The Str fields are filled from the numeric amounts
										// through PmaTextUtils.nullToZero before the insert.
										detail.setAmountStr(PmaTextUtils.nullToZero(detail.getAmount()).toString());
										detail.setPaymentAmtStr(PmaTextUtils.nullToZero(detail.getPaymentAmt()).toString());
										detail.setEcsToPayAmountStr(PmaTextUtils.nullToZero(detail.getEcsToPayAmount()).toString());
										dbManager.getDaoSession().getDeryCrgDetailDTODao().insert(detail);
									}
								}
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
}
