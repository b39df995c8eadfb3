/*
 * Manages logistics detail rows (SinglePlaneLogisticsBean) and the per-piece serial rows generated
 * under them, each tagged with a user code. The simple insert, find, update and delete calls run
 * on the caller's thread and clear the session's identity scopes after writing. saveScannedSerials
 * and mergeLogistics return an AsyncSession immediately and post their work to the main looper,
 * which then queues it as one transaction on that session. saveScannedSerials inserts a new
 * pending detail plus one serial per piece. mergeLogistics grows or shrinks an existing detail's
 * serials to a new piece count and copies the new measurements across.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneSerialsBean;
import com.brilarix.pma.android.greendao.gen.SinglePlaneLogisticsBeanDao;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 快递单票单号数据集合表详细数据库操作类
 * 
 */
public class SinglePlaneLogisticsBeanRepository {
	private static final String TAG = "ah";
	private GreenDaoManager daoManager;

	public SinglePlaneLogisticsBeanRepository(Context context) {
		daoManager = GreenDaoManager.getInstance();
		daoManager.setContext(context);
	}

	/**
	 * 插入详细
	 */
	public boolean insertLogistics(SinglePlaneLogisticsBean lb, String userCode) {
		lb.setUserCodeSign(userCode);
		// greenDAO's insert returns the new row id; only -1 is treated as failure.
		long result = daoManager.getDaoSession().getSinglePlaneLogisticsBeanDao().insert(lb);
		if (result != -1)
			return true;
		return false;
	}

	/**
	 * 查找单个详细
	 */
	public SinglePlaneLogisticsBean findLogistics(String wblCode,
			String userCode, String logisticsStatus) {
		// Waybill code, status and user together identify one detail. unique() returns null for no
		// match and throws for several.
		SinglePlaneLogisticsBean lb = daoManager.getDaoSession()
				.queryBuilder(SinglePlaneLogisticsBean.class)
				.where(SinglePlaneLogisticsBeanDao.Properties.logisticsStatus
						.eq(logisticsStatus))
				.where(SinglePlaneLogisticsBeanDao.Properties.wblCode
						.eq(wblCode))
				.where(SinglePlaneLogisticsBeanDao.Properties.userCodeSign
						.eq(userCode)).unique();
		return lb;
	}

	/**
	 * 返回全部等待任务详细列表
	 */
	public List<SinglePlaneLogisticsBean> listPendingLogistics(String userCode) {
		// Pending details are those with an empty taskCode and status "N", the same values
		// saveScannedSerials writes, so a freshly saved scan shows up here until a task code is
		// assigned.
		List<SinglePlaneLogisticsBean> result = daoManager.getDaoSession()
				.queryBuilder(SinglePlaneLogisticsBean.class)
				.where(SinglePlaneLogisticsBeanDao.Properties.taskCode.eq(""))
				.where(SinglePlaneLogisticsBeanDao.Properties.logisticsStatus
						.eq("N"))
				.where(SinglePlaneLogisticsBeanDao.Properties.userCodeSign
						.eq(userCode)).list();
		return result;
	}

	/**
	 * 删除详细
	 */
	public void deleteLogistics(String wblCode, String userCode,
			String logisticsStatus) {
		// A detail that is not found is silently ignored.
		SinglePlaneLogisticsBean b = findLogistics(wblCode, userCode,
				logisticsStatus);
		if (b != null) {
			daoManager.getDaoSession().delete(b);
			daoManager.getDaoSession().clearAllIdentityScopes();
		}
	}

	/**
	 * 更新详细
	 */
	public boolean updateLogistics(SinglePlaneLogisticsBean lb) {
		boolean result = false;
		try {
			daoManager.getDaoSession().update(lb);
			daoManager.getDaoSession().clearAllIdentityScopes();
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * 更新多个详细
	 */
	public boolean updateLogisticsList(List<SinglePlaneLogisticsBean> lb) {
		boolean result = false;
		try {
			// updateInTx writes the whole list in one transaction, so an exception means the batch
			// as a whole is reported as false.
			daoManager.getDaoSession().getSinglePlaneLogisticsBeanDao().updateInTx(lb);
			daoManager.getDaoSession().clearAllIdentityScopes();
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * 保存单个详细和流水号集合
	 */
	public AsyncSession saveScannedSerials(final SinglePlaneLogisticsBean lb,
			final String userCode, final String fieldScanCode) {
		// The session is handed back before the work is queued, so the caller can attach a
		// listener to it before the transaction can finish.
		AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
		try {
			new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
				@Override
				public void run() {
					// The value returned by WaybillUtils.getBranchCode picks which piece was
					// scanned. Example: "3" gives scan_Index 3, while an empty or non-digit value
					// falls back to 1.
					String scanCode = WaybillUtils.getBranchCode(fieldScanCode);
					int scan_Index = PmaTextUtils.isEmpty(scanCode) ? 1
							: (WaybillUtils.isDigitsOnly(scanCode) 
									? Integer.valueOf(scanCode) : 1);
					// scanedNumber becomes 1 when the scanned piece lies within totalPieces and 0
					// when it lies beyond. Example: scan_Index 5 with 4 pieces gives 0. A
					// scan_Index of 0 leaves the incoming value untouched.
					if (scan_Index > 0) {
						if (scan_Index > lb.getTotalPieces())
							lb.setScanedNumber(0);
						else
							lb.setScanedNumber(1);
					}
					// These values are exactly what listPendingLogistics filters on.
					lb.setTaskCode("");
					lb.setLogisticsStatus("N");
					lb.setUserCodeSign(userCode);
					try {
						// If either total fails to parse, both numeric fields are reset to 0, even
						// when the volume had already parsed.
						lb.setVolume(Double.valueOf(lb.getTotalVolume()));
						lb.setWeight(Double.valueOf(lb.getTotalWeight()));
					} catch (Exception e) {
						lb.setVolume(0d);
						lb.setWeight(0d);
					}
					// 保存主表数据
					boolean resultSave = insertLogistics(lb, userCode);
					if (resultSave) {
						// The saved row is read back by waybill code and status "N" to obtain the
						// id that links each generated serial to it through singlePlaneSerialsId.
						SinglePlaneLogisticsBean logisticsBean = findLogistics(
								lb.getWblCode(), userCode, "N");
						// 根据件数自动生成流水号
						if (lb.getTotalPieces() > 0) {
							for (int i = 1; i <= lb.getTotalPieces(); i++) {
								// Pieces above 9999 get no serial row, so at most 9999 serials are
								// created while the loop still runs up to totalPieces.
								if (i > 9999)
									continue;
								SinglePlaneSerialsBean s = new SinglePlaneSerialsBean();
								s.setSinglePlaneSerialsId(logisticsBean.get_id());
								s.setWblCode(logisticsBean.getWblCode());
								s.setIsPrint("N");
								s.setUserCodeSign(userCode);
								s.setSerialStatus("N");// 设置未保存状态
								// Only the serial whose sequence equals scan_Index is marked
								// scanned; when scan_Index exceeds totalPieces, none is.
								if (i == scan_Index)
									s.setIsScaned("Y");
								else
									s.setIsScaned("N");
								// Each serial code is the waybill code followed by
								// WaybillUtils.formatSequence(i) for piece i.
								s.setSerialCode(lb.getWblCode()
										+ WaybillUtils
                                        .formatSequence(i));
								daoManager.getDaoSession().getSinglePlaneSerialsBeanDao()
										.insert(s);
							}
						}
					}
					// Identity scopes are cleared at the end of the transaction so later reads
					// reload the new rows from the database.
					daoManager.getDaoSession().clearAllIdentityScopes();
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return asyncSession;
	}

	/**
	 * 对比并保存单子详细和对应的流水号集合
	 */
	public AsyncSession mergeLogistics(
			final SinglePlaneLogisticsBean existedLogisticsBean,
			final SinglePlaneLogisticsBean lb) {
		AsyncSession asyncSession = daoManager.getDaoSession().startAsyncSession();
		try {
			new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
				@Override
				public void run() {
					// 如果件数有变化
					if (existedLogisticsBean.getTotalPieces() != lb
							.getTotalPieces()) {
						List<SinglePlaneSerialsBean> serialsBeans = existedLogisticsBean
								.getSpSerials();
						// Sorting uses SinglePlaneSerialsBean's own ordering, so the shrink loop
						// below always removes from the tail of that order.
						Collections.sort(serialsBeans);
						// 如果件数减少，则删除对应的流水号数据
						if (existedLogisticsBean.getTotalPieces() > lb
								.getTotalPieces()) {
							// Example: 5 stored pieces reduced to 3 gives tmp 2, which deletes the
							// last two sorted serials from the database and from the in-memory
							// list.
							int tmp = existedLogisticsBean.getTotalPieces()
									- lb.getTotalPieces();
							for (int i = 0; i < tmp; i++) {
								daoManager.getDaoSession().getSinglePlaneSerialsBeanDao()
										.delete(serialsBeans.get(serialsBeans
												.size() - 1));
								serialsBeans.remove(serialsBeans.size() - 1);
							}
						}
						// 根据件数自动生成流水号
						else if (existedLogisticsBean.getTotalPieces() < lb
								.getTotalPieces()) {
							// Each sequence number from 1 to the new total is checked against the
							// numeric branch code of the existing serial codes, and each missing
							// number gets a new unscanned serial. Example: going from 2 to 4
							// pieces with serials 1 and 2 adds serials 3 and 4.
							for (int i = 1; i <= lb.getTotalPieces(); i++) {
								boolean isSameSerial = false;
								for (SinglePlaneSerialsBean serialsBean : serialsBeans) {
									if (Integer.valueOf(WaybillUtils
											.getBranchCode(serialsBean
													.getSerialCode())) == i) {
										isSameSerial = true;
									}
								}
								if (!isSameSerial && serialsBeans.size() < lb.getTotalPieces()) {
									SinglePlaneSerialsBean s = new SinglePlaneSerialsBean();
									s.setIsScaned("N");
									s.setSerialStatus("N");
									s.setUserCodeSign(existedLogisticsBean.getUserCodeSign());
									s.setIsPrint("N");
									s.setWblCode(existedLogisticsBean.getWblCode());
									s.setSinglePlaneSerialsId(existedLogisticsBean.get_id());
									s.setSerialCode(existedLogisticsBean
											.getWblCode()
											+ WaybillUtils
											.formatSequence(i));

									daoManager.getDaoSession().getSinglePlaneSerialsBeanDao()
                                            .insert(s);
									// Adding to serialsBeans keeps the size check in step with the
									// inserts made earlier in this loop.
									serialsBeans.add(s);
								}
							}
						}
					}
					// Measurements, piece count, package type and take type are copied from lb
					// whether or not the count changed, then written through updateLogistics.
					existedLogisticsBean.setVolume(lb.getVolume());
					existedLogisticsBean.setWeight(lb.getWeight());
					existedLogisticsBean.setTotalPieces(lb.getTotalPieces());
					existedLogisticsBean.setPackageType(lb.getPackageType());
					existedLogisticsBean.setTakeType(lb.getTakeType());

					updateLogistics(existedLogisticsBean);
					daoManager.getDaoSession().clearAllIdentityScopes();
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return asyncSession;
	}
}
