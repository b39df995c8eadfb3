/*
 * Stores delivery tasks (deliverbill numbers) and their waybill lines in the local greenDAO
 * database, always scoped by a user code. Small finders, counters and update/delete helpers query
 * by user code plus deliverbill number. syncTasks reuses them inside one async transaction to
 * merge a server list: unknown tasks are inserted with all their lines, known tasks are merged
 * line by line, each task's counts are refreshed, and then rows of deliverbills outside the kept
 * set are removed with raw SQL. All instances share the GreenDaoManager singleton, whose context
 * the constructor sets.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverTaskEntity;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverWaybillEntity;
import com.brilarix.pma.android.entitys.response.DeryDeliverTaskResponse;
import com.brilarix.pma.android.entitys.response.LoadDetailDtosBean;
import com.brilarix.pma.android.greendao.gen.DeryDeliverTaskEntityDao;
import com.brilarix.pma.android.greendao.gen.DeryDeliverWaybillEntityDao;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 配载号库操作类
 * 
 */
public class DeliverTaskRepository {
	/**
	 * Shared singleton: every repository instance reaches the same manager, so setting the context
	 * here affects all of them.
	 */
	private GreenDaoManager dbManager = GreenDaoManager.getInstance();
	/**
	 * Tag passed to LogUtils for the sync's before/after row counts and its SQL text.
	 */
	private static final String TAG="f";
	/**
	 * Sets the context on the shared manager; every other method reaches the database through its
	 * getDaoSession().
	 */
	public DeliverTaskRepository(Context context) {
		dbManager.setContext(context);
	}

	/**
	 * 保存配载号
	 * 
	 * @param pmaUserCode
	 * @param deryDeliverTaskEntity
	 * @return
	 */
	public boolean saveTask(String pmaUserCode,
			DeryDeliverTaskEntity deryDeliverTaskEntity) {
		// The user code is stamped on the entity before inserting so the user-scoped queries below
		// can find the row; the result is true when the returned row id is not -1.
		deryDeliverTaskEntity.setPmaUserCode(pmaUserCode);
		return dbManager.getDaoSession().getDeryDeliverTaskEntityDao()
				.insert(deryDeliverTaskEntity) != -1;
	}

	/**
	 * 查询配载号明细
	 * 
	 * @param pmaUserCode
	 * @param deliverbillNo
	 * @return
	 */
	public DeryDeliverTaskEntity findTask(String pmaUserCode,
			String deliverbillNo) {

		// Both conditions are ANDed; unique() yields null when nothing matches and greenDAO throws
		// if several rows match, so user code plus deliverbill number act as the task's key.
		return dbManager.getDaoSession().getDeryDeliverTaskEntityDao().queryBuilder()
				.where(DeryDeliverTaskEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
						DeryDeliverTaskEntityDao.Properties.DeliverbillNo.eq(deliverbillNo))
				.unique();
	}

	/**
	 * 查询用户的所有配载号
	 * 
	 * @param pmaUserCode
	 * @return
	 */
	public List<DeryDeliverTaskEntity> findTasksByUser(String pmaUserCode) {
		// Returns every task of the user regardless of the IsThisLocality flag.
		return dbManager.getDaoSession().getDeryDeliverTaskEntityDao().queryBuilder()
				.where(DeryDeliverTaskEntityDao.Properties.PmaUserCode.eq(pmaUserCode)).list();
	}

	/**
	 * 按本地是否存在查询数据
	 * 
	 * @param pmaUserCode
	 * @param isThisLocality
	 * @return
	 */
	public List<DeryDeliverTaskEntity> findTasksByUserAndLocality(
			String pmaUserCode, boolean isThisLocality) {
		// syncTasks uses this with true to find locally flagged tasks to keep, and with false to
		// find server-sourced tasks to remove when the server list is empty.
		return dbManager
				.getDaoSession()
				.getDeryDeliverTaskEntityDao()
				.queryBuilder()
				.where(DeryDeliverTaskEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
						DeryDeliverTaskEntityDao.Properties.IsThisLocality.eq(isThisLocality))
				.list();
	}

	/**
	 * 保存配载号调用
	 * 
	 * @param pmaUserCode
	 * @param deryDeliverWaybillEntity
	 * @return
	 */
	public boolean saveWaybill(String pmaUserCode,
			DeryDeliverWaybillEntity deryDeliverWaybillEntity) {
		// Same pattern as saveTask: the user code is set first, and true means the returned row id
		// is not -1.
		deryDeliverWaybillEntity.setPmaUserCode(pmaUserCode);
		return dbManager.getDaoSession().getDeryDeliverWaybillEntityDao()
				.insert(deryDeliverWaybillEntity) != -1;
	}

	/**
	 * 查询配载号调用明细
	 * 
	 * @param pmaUserCode
	 * @param deliverbillNo
	 * @param waybillNo
	 * @param serialNo
	 * @return
	 */
	public DeryDeliverWaybillEntity findWaybill(String pmaUserCode,
			String deliverbillNo, String waybillNo, String serialNo) {

		// All six conditions are ANDed, so waybillNo and pmaCargoNo must both equal waybillNo and
		// pmaShipmentNo must equal waybillNo plus serialNo; for waybill "W1" and serial "002" the
		// row needs shipment "W1002", and for an empty serial it is just "W1", which matches how
		// syncTasks builds lines.
		return dbManager
				.getDaoSession()
				.getDeryDeliverWaybillEntityDao()
				.queryBuilder()
				.where(DeryDeliverWaybillEntityDao.Properties.pmaUserCode.eq(pmaUserCode),
						DeryDeliverWaybillEntityDao.Properties.deliverbillNo.eq(deliverbillNo),

						DeryDeliverWaybillEntityDao.Properties.waybillNo.eq(waybillNo),
						DeryDeliverWaybillEntityDao.Properties.pmaCargoNo.eq(waybillNo),
						DeryDeliverWaybillEntityDao.Properties.pmaSerialNo.eq(serialNo),
						DeryDeliverWaybillEntityDao.Properties.pmaShipmentNo.eq(waybillNo
								+ serialNo)).unique();
	}

	/**
	 * 调用查询所有明细排序
	 * 
	 * @param pmaUserCode
	 * @param deliverbillNo
	 * @return
	 */
	public List<DeryDeliverWaybillEntity> findWaybillsOrdered(
			String pmaUserCode, String deliverbillNo) {
		// Descending on two booleans puts appended lines first and, within each group, scanned
		// lines before unscanned ones; syncTasks takes this as the snapshot of old lines and
		// deleteTask uses it to collect lines to remove.
		return dbManager
				.getDaoSession()
				.getDeryDeliverWaybillEntityDao()
				.queryBuilder()
				.where(DeryDeliverWaybillEntityDao.Properties.pmaUserCode.eq(pmaUserCode),
						DeryDeliverWaybillEntityDao.Properties.deliverbillNo.eq(deliverbillNo))
				.orderDesc(DeryDeliverWaybillEntityDao.Properties.pmaIsAppend, DeryDeliverWaybillEntityDao.Properties.pmaBeScaned)
				.list();

	}

	/**
	 * 按调用扫描状态查询配载号调用明细
	 * 
	 * @param pmaUserCode
	 * @param deliverbillNo
	 * @param pmaBeScaned
	 * @return
	 */
	public List<DeryDeliverWaybillEntity> findWaybillsByScanState(
			String pmaUserCode, String deliverbillNo, boolean pmaBeScaned) {
		// Filtered on one scan state and sorted by scan time ascending, so the earliest scanned
		// lines come first.
		return dbManager
				.getDaoSession()
				.getDeryDeliverWaybillEntityDao()
				.queryBuilder()
				.where(DeryDeliverWaybillEntityDao.Properties.pmaUserCode.eq(pmaUserCode),
						DeryDeliverWaybillEntityDao.Properties.deliverbillNo.eq(deliverbillNo),
						DeryDeliverWaybillEntityDao.Properties.pmaBeScaned
								.eq(pmaBeScaned))
				.orderAsc(DeryDeliverWaybillEntityDao.Properties.pmaScanTime).list();
	}

	/**
	 * 查询配载号调用信息总记录数
	 * 
	 * @param pmaUserCode
	 * @param deliverbillNo
	 * @return
	 */
	public long countWaybills(String pmaUserCode, String deliverbillNo) {
		// Counts every line of the task; syncTasks stores this as the task's PmaGoodsQty after
		// merging.
		return dbManager
				.getDaoSession()
				.getDeryDeliverWaybillEntityDao()
				.queryBuilder()
				.where(DeryDeliverWaybillEntityDao.Properties.pmaUserCode.eq(pmaUserCode),
						DeryDeliverWaybillEntityDao.Properties.deliverbillNo.eq(deliverbillNo))
				.count();
	}

	/**
	 * 查询配载号调用信息扫描记录数
	 * 
	 * @param pmaUserCode
	 * @param deliverbillNo
	 * @param isScanned
	 * @return
	 */
	public long countWaybillsByScanState(String pmaUserCode,
			String deliverbillNo, boolean isScanned) {
		// Counts lines in one scan state; syncTasks calls it with true to fill PmaGoodsScanedQty.
		return dbManager
				.getDaoSession()
				.getDeryDeliverWaybillEntityDao()
				.queryBuilder()
				.where(DeryDeliverWaybillEntityDao.Properties.pmaUserCode.eq(pmaUserCode),
						DeryDeliverWaybillEntityDao.Properties.deliverbillNo.eq(deliverbillNo),
						DeryDeliverWaybillEntityDao.Properties.pmaBeScaned
								.eq(isScanned)).count();
	}

	/**
	 * 根据配载号数据量关联到的订单
	 * 
	 * @param pmaUserCode
	 * @param responses
	 * @return
	 */
	public AsyncSession syncTasks(final String pmaUserCode,
			final List<DeryDeliverTaskResponse> responses) {

		// The whole sync runs in one transaction on the async session. This method returns before
		// the sync finishes, so callers must listen to the returned session. It is queued
		// from the main looper, after the caller has set its listener (else a quick sync never reports).
		AsyncSession asyncOps = dbManager.getDaoSession().startAsyncSession();
		// The responses list is only referenced here and read when the transaction runs on the
		// session's thread, not at the time of this call.
		new Handler(Looper.getMainLooper()).post(() -> asyncOps.runInTx(new Runnable() {
			@Override
			public void run() {
				// Collects the "(?,?,...)" placeholder list for the delete statements; it starts
				// with "(" and is closed later in whichever branch uses it.
				StringBuffer deliverbillNos=new StringBuffer("(");
				// 删除语句的绑定参数：先是用户编码，再是各配载号
				List<Object> sqlArgs=new ArrayList<Object>();
				// The user code comes first because it binds to "PMA_USER_CODE = ?", which
				// precedes the placeholder list; the deliverbill numbers are then added in the
				// same order as their placeholders.
				sqlArgs.add(pmaUserCode);

				// A non-empty list is merged into the local tables; a null or empty list instead
				// removes every server-sourced task and its lines.
				if (responses != null && responses.size() > 0) {
					DeryDeliverTaskResponse response;
					DeryDeliverTaskEntity deliverTaskEntity;
					DeryDeliverTaskEntity curDeliverTaskEntity = null;
					DeryDeliverWaybillEntity deliverWaybillEntity;
					// One list reused for every response; it is cleared before each task's lines
					// are gathered so entries from the previous task are not written again.
					List<DeryDeliverWaybillEntity> deliverWaybillEntitys=new ArrayList<DeryDeliverWaybillEntity>();
					List<LoadDetailDtosBean> loadDetailDtos;
					LoadDetailDtosBean loadDetail;
					DeryDeliverWaybillEntity curDeliverWaybillEntity = null;
					Map<String,String> stockSerialNoMap;
					String isEcs;
					// Holds ",shipmentNo," tokens for every line the server sent for the current
					// existing task; step 2 searches it to find local lines that disappeared.
					StringBuffer allShipmentNo=new StringBuffer();
					for (int i = 0; i < responses.size(); i++) {
						response = responses.get(i);

						// The last placeholder gets no trailing comma: three responses give
						// "(?,?,?" before the list is extended or closed.
						if (i == responses.size() - 1) {
							deliverbillNos.append("?");
						} else {
							deliverbillNos.append("?,");
						}
						// Added right after its placeholder so argument order matches placeholder
						// order.
						sqlArgs.add(response.getDeliverbillNo());

						// Whether the task already exists decides between a full insert and a
						// line-by-line merge.
						curDeliverTaskEntity = findTask(pmaUserCode,
								response.getDeliverbillNo());
						if (curDeliverTaskEntity == null) {// 如果未找到，则把新配载号及配载号调用全部存入数据库
							// 1.保存新的配载号信息
							deliverTaskEntity = new DeryDeliverTaskEntity();
							deliverTaskEntity.setCurrentTime(response.getCurrentTime());
							deliverTaskEntity.setDeliverbillNo(response
									.getDeliverbillNo());
							deliverTaskEntity.setVehicleNo(response
									.getVehicleNo());
							// Tasks coming from the server are flagged false, which separates them
							// from locally flagged (true) tasks in the cleanup below.
							deliverTaskEntity.setIsThisLocality(false);
							DeliverTaskRepository.this.saveTask(pmaUserCode,
									deliverTaskEntity);
							// Read back after insertion so that the entity used below is the
							// stored row: its _id becomes each line's parent id, and updateTask
							// later updates it by that key.
							curDeliverTaskEntity = DeliverTaskRepository.this
									.findTask(pmaUserCode,
											response.getDeliverbillNo());

							// 2.保存新的配载号调用信息
							loadDetailDtos = response.getLoadDetailDtos();

							if (loadDetailDtos != null
									&& loadDetailDtos.size() > 0) {
								deliverWaybillEntitys.clear();
								for (Integer loadDetailIdx = 0; loadDetailIdx < loadDetailDtos
										.size(); loadDetailIdx++) {
									loadDetail = loadDetailDtos
											.get(loadDetailIdx);
									stockSerialNoMap = loadDetail.getStockSerialNoMap();
									// Without a stock serial map, one synthetic unscanned entry
									// keyed by the waybill number is used so every detail yields
									// at least one line; for non-ECS waybill "W9" that line gets
									// serial "W9" and shipment "W9W9".
									if(stockSerialNoMap==null||stockSerialNoMap.size()==0){
										stockSerialNoMap=new HashMap<String, String>();
										stockSerialNoMap.put(loadDetail.getWaybillNo(), "N");
									}
									// One line is built per map entry; the key supplies the serial
									// (or, for ECS, the waybill itself) and the value "Y" means
									// already scanned.
									for (Map.Entry<String, String> entry : stockSerialNoMap
											.entrySet()) {

										deliverWaybillEntity = new DeryDeliverWaybillEntity();
										deliverWaybillEntity
												.setDeryDeliverWaybillEntityID(curDeliverTaskEntity
														.get_id());
										deliverWaybillEntity
												.setDeliverbillNo(curDeliverTaskEntity
														.getDeliverbillNo());
										// Weight and volume are stored as text, each first passed
										// through PmaTextUtils.nullToZero and then converted with
										// toString.
										deliverWaybillEntity.setWeightTotal(PmaTextUtils
												.nullToZero(loadDetail
														.getWeightTotal())
												.toString());
										deliverWaybillEntity.setVolumeTotal(PmaTextUtils
												.nullToZero(loadDetail
														.getVolumeTotal())
												.toString());
										deliverWaybillEntity.setGoodsQty(loadDetail.getGoodsQty());
										deliverWaybillEntity.setStockQty(loadDetail.getStockQty());
										deliverWaybillEntity.setSerialNo(loadDetail.getSerialNo());
										deliverWaybillEntity
												.setLastLoadOrgCode(loadDetail
														.getLastLoadOrgCode());
										deliverWaybillEntity
												.setStrategyCustomerNote(loadDetail
														.getStrategyCustomerNote());
										deliverWaybillEntity
												.setGoodsPackage(loadDetail
														.getGoodsPackage());
										deliverWaybillEntity
												.setIsEcs(loadDetail.getIsEcs());
										deliverWaybillEntity
												.setPmaVehicleNo(response
														.getVehicleNo());
										isEcs= loadDetail.getIsEcs();
										// For ECS details the map key is its own waybill number
										// with an empty serial, so shipment equals the key;
										// otherwise waybill comes from the detail and shipment is
										// waybill plus key, e.g. "W1" and "002" give "W1002".
										if ("Y".equals(isEcs)) {
											deliverWaybillEntity
													.setWaybillNo(entry.getKey());
											deliverWaybillEntity
													.setPmaCargoNo(entry.getKey());
											deliverWaybillEntity
													.setPmaSerialNo("");
											deliverWaybillEntity
													.setPmaShipmentNo(entry.getKey());
										}
										else {
											deliverWaybillEntity
													.setWaybillNo(loadDetail
															.getWaybillNo());
											deliverWaybillEntity
													.setPmaCargoNo(loadDetail
															.getWaybillNo());
											deliverWaybillEntity
											.setPmaSerialNo(entry.getKey());
											deliverWaybillEntity
											.setPmaShipmentNo(loadDetail
													.getWaybillNo()
													+ entry.getKey());
										}
										// A "Y" value records the line as scanned now with scan
										// type false; otherwise it is unscanned and no scan time
										// is set.
										if ("Y".equals(entry.getValue())) {
											deliverWaybillEntity
													.setPmaBeScaned(true);
											deliverWaybillEntity
													.setPmaScanedType(false);
											deliverWaybillEntity
													.setPmaScanTime(DateUtils
															.getCurrentTimeMillis());
										} else {
											deliverWaybillEntity
													.setPmaBeScaned(false);
											deliverWaybillEntity
													.setPmaScanedType(false);
										}
										// Lines of a newly inserted task are not marked appended,
										// unlike lines that appear later for an existing task.
										deliverWaybillEntity
												.setPmaIsAppend(false);
										deliverWaybillEntity
												.setPmaUserCode(pmaUserCode);
										deliverWaybillEntitys
												.add(deliverWaybillEntity);
									}								}

								// All lines of the new task are written in one batch insert.
								if (deliverWaybillEntitys.size() > 0) {
									dbManager.getDaoSession().getDeryDeliverWaybillEntityDao()
											.insertInTx(deliverWaybillEntitys);
								}
							}

						} else {// 如果找到，则把新配载号调用与本地库进行合并
							// 1.把本地库更新为最新的配载号调用信息.
							allShipmentNo.setLength(0);
							// Snapshot of the lines stored before this merge, taken before any
							// change so step 2 can compare it with what the server sent.
							List<DeryDeliverWaybillEntity> oldDeliverWaybillEntityList=
									DeliverTaskRepository.this.findWaybillsOrdered(pmaUserCode, curDeliverTaskEntity.getDeliverbillNo());
							deliverWaybillEntitys.clear();
							loadDetailDtos = response.getLoadDetailDtos();			
							if (loadDetailDtos != null
									&& loadDetailDtos.size() > 0) {
								for (Integer loadDetailIdx = 0; loadDetailIdx < loadDetailDtos
										.size(); loadDetailIdx++) {
									loadDetail = loadDetailDtos
											.get(loadDetailIdx);
									stockSerialNoMap = loadDetail.getStockSerialNoMap();
									if(stockSerialNoMap==null||stockSerialNoMap.size()==0){
										stockSerialNoMap=new HashMap<String, String>();
										stockSerialNoMap.put(loadDetail.getWaybillNo(), "N");
									}
									for (Map.Entry<String, String> entry : stockSerialNoMap
											.entrySet()) {
										// Waybill and serial are derived as in the insert branch,
										// with an empty serial for ECS details, so findWaybill and
										// the shipment tokens use the same key.
										String waybill="",serial="";
										isEcs= loadDetail.getIsEcs();
										if ("Y".equals(isEcs)) 
										{
											waybill=entry.getKey();
										}
										else
										{
											waybill=loadDetail.getWaybillNo();
											serial=entry.getKey();
										}
										// Each token is wrapped in commas so the later indexOf
										// matches whole shipment numbers only: ",W1002," is not
										// found inside ",W10021,".
										allShipmentNo.append(","+waybill+serial+",");
										curDeliverWaybillEntity = findWaybill(pmaUserCode,
												curDeliverTaskEntity.getDeliverbillNo(),
												waybill, serial);
										// A line not yet stored is new from the server: it is
										// marked appended and takes the vehicle number from the
										// stored task, not from the response.
										if (curDeliverWaybillEntity == null) { //新增了运单数据
											deliverWaybillEntity = new DeryDeliverWaybillEntity();
											deliverWaybillEntity
													.setDeryDeliverWaybillEntityID(curDeliverTaskEntity
															.get_id());
											deliverWaybillEntity
													.setDeliverbillNo(curDeliverTaskEntity
															.getDeliverbillNo());
											deliverWaybillEntity.setWeightTotal(PmaTextUtils
													.nullToZero(loadDetail
															.getWeightTotal())
													.toString());
											deliverWaybillEntity.setVolumeTotal(PmaTextUtils
													.nullToZero(loadDetail
															.getVolumeTotal())
													.toString());
											deliverWaybillEntity.setGoodsQty(loadDetail.getGoodsQty());
											deliverWaybillEntity.setStockQty(loadDetail.getStockQty());
											deliverWaybillEntity.setSerialNo(loadDetail.getSerialNo());
											deliverWaybillEntity
													.setLastLoadOrgCode(loadDetail
															.getLastLoadOrgCode());
											deliverWaybillEntity
													.setStrategyCustomerNote(loadDetail
															.getStrategyCustomerNote());
											deliverWaybillEntity
													.setGoodsPackage(loadDetail
															.getGoodsPackage());
											deliverWaybillEntity
													.setIsEcs(loadDetail.getIsEcs());
											deliverWaybillEntity
													.setPmaVehicleNo(curDeliverTaskEntity
															.getVehicleNo());
											deliverWaybillEntity.setWaybillNo(waybill);
											deliverWaybillEntity.setPmaCargoNo(waybill);
											deliverWaybillEntity.setPmaSerialNo(serial);
											deliverWaybillEntity
											.setPmaShipmentNo(waybill+serial);
											if ("Y".equals(entry.getValue())) {
												deliverWaybillEntity.setPmaBeScaned(true);
												deliverWaybillEntity.setPmaScanedType(false);
												deliverWaybillEntity.setPmaScanTime(DateUtils.getCurrentTimeMillis());
											} else {
												deliverWaybillEntity.setPmaBeScaned(false);
												deliverWaybillEntity.setPmaScanedType(false);
											}
											deliverWaybillEntity
													.setPmaUserCode(pmaUserCode);
											deliverWaybillEntity
													.setPmaIsAppend(true);
											deliverWaybillEntitys
											.add(deliverWaybillEntity);
										} else {
											// An existing line is only touched when it is scanned
											// with scan type true, the state step 2 gives to
											// scanned lines that vanished; when such a line comes
											// back it is reset to type false and not appended.
											// Other existing lines keep their stored fields.
											if(curDeliverWaybillEntity.getPmaBeScaned()){
												if(curDeliverWaybillEntity.getPmaScanedType())//虚拟扫描
												{
													curDeliverWaybillEntity.setPmaScanedType(false);
													curDeliverWaybillEntity.setPmaIsAppend(false);
													deliverWaybillEntitys
													.add(curDeliverWaybillEntity);
												}
											}
										}
									} 

								}
							}
							//2.判断是否有需要删除的.
							if(oldDeliverWaybillEntityList!=null&&oldDeliverWaybillEntityList.size()>0){
								// Any snapshot line whose shipment number is absent from this
								// response vanished: an unscanned one is deleted, a scanned one
								// with type false is kept but flipped to type true and not
								// appended, and one already of type true is left alone. With no
								// load details at all, every old line counts as vanished.
								for(int i1=0;i1<oldDeliverWaybillEntityList.size();i1++){
									curDeliverWaybillEntity=oldDeliverWaybillEntityList.get(i1);
									if(allShipmentNo.indexOf(","+curDeliverWaybillEntity.getPmaShipmentNo()+",")==-1){
										if(!curDeliverWaybillEntity.getPmaBeScaned()){
											DeliverTaskRepository.this.dbManager.getDaoSession().getDeryDeliverWaybillEntityDao().delete(curDeliverWaybillEntity);
										}else{
											if(!curDeliverWaybillEntity.getPmaScanedType()){
												curDeliverWaybillEntity.setPmaIsAppend(false);
												curDeliverWaybillEntity.setPmaScanedType(true);
												deliverWaybillEntitys.add(curDeliverWaybillEntity);
											}
										}

									}
								} 
							}
							//3.更新需要更新的
							if(deliverWaybillEntitys.size()>0){// 并把老数据更新
								// insertOrReplace lets one batch hold both brand-new lines and
								// modified existing ones.
								dbManager
								.getDaoSession()
								.getDeryDeliverWaybillEntityDao().insertOrReplaceInTx(deliverWaybillEntitys);
							}

						}
						// 3.更新配载号扫描单量及扫描明细单量
						long deliverGoodsScanedCount;
						// Counts are taken after this task's inserts, replaces and deletes, so
						// they reflect the merged state.
						curDeliverTaskEntity
						.setPmaGoodsQty(DeliverTaskRepository.this
								.countWaybills(pmaUserCode,
										curDeliverTaskEntity
										.getDeliverbillNo()));
						deliverGoodsScanedCount = DeliverTaskRepository.this
								.countWaybillsByScanState(pmaUserCode,
										curDeliverTaskEntity.getDeliverbillNo(),
										true);
						// An empty vehicle number is filled with a fixed prefix followed by the
						// user code.
						if(PmaTextUtils.isEmpty(curDeliverTaskEntity.getVehicleNo())){
							curDeliverTaskEntity.setVehicleNo("德"+pmaUserCode);
						}
						// Any task present in the server list ends up flagged false, even one that
						// was locally flagged before, so it will not be picked up as a local task
						// below.
						curDeliverTaskEntity.setIsThisLocality(false);
						curDeliverTaskEntity
						.setPmaGoodsScanedQty(deliverGoodsScanedCount);
						// updateTask prints and swallows failures and reports them only through
						// its return value, which is ignored here.
						DeliverTaskRepository.this
						.updateTask(curDeliverTaskEntity);
					}
					
					/**-------------------根据最新的配载号剔除不在最新列表的老数据-----------------**/
					List<DeryDeliverTaskEntity> locals = DeliverTaskRepository.this
							.findTasksByUserAndLocality(pmaUserCode,true);
					// Locally flagged tasks still true (none of them was in this response) are
					// added to the keep set; a comma joins them to the server placeholders already
					// present.
					if(locals!=null&&locals.size()>0){
						if(deliverbillNos.toString().length()>1){
							deliverbillNos.append(",");
						}
						for(int i=0;i<locals.size();i++){
							if(i== locals.size() - 1){
								deliverbillNos.append("?");
							}else{
								deliverbillNos.append("?,");
							}
							sqlArgs.add(locals.get(i).getDeliverbillNo());
							
						}
					}
					// With two server tasks and one local task the list becomes "(?,?,?)" and the
					// arguments are user code, d1, d2, l1.
					deliverbillNos.append(")");
					// These counts, and the ones taken after the delete, only feed the log.
					long task_count1 = dbManager.getDaoSession().getDeryDeliverTaskEntityDao().queryBuilder()
							.where(DeryDeliverTaskEntityDao.Properties.PmaUserCode.eq(pmaUserCode))
							.count();
					long way_count1 = dbManager.getDaoSession().getDeryDeliverWaybillEntityDao().queryBuilder()
							.where(DeryDeliverWaybillEntityDao.Properties.pmaUserCode.eq(pmaUserCode))
							.count();
					LogUtils.log(TAG, "删除前查询="+task_count1+"===="+way_count1);
					
					// Lines are removed before tasks, both limited to this user and to deliverbill
					// numbers outside the keep set; both statements share the same placeholder
					// list and argument array.
					String strSql_lineitem="delete from DERY_DELIVER_WAYBILL_ENTITY where PMA_USER_CODE = ? and DELIVERBILL_NO not in "
							+deliverbillNos.toString()+";";
					String strSql_header="delete from DERY_DELIVER_TASK_ENTITY where PMA_USER_CODE = ? and DELIVERBILL_NO not in "
							+deliverbillNos.toString()+";";
					LogUtils.log(TAG, "strSql="+strSql_lineitem);
					LogUtils.log(TAG, "strSql="+strSql_header);
					// A failing statement is printed and not rethrown, so the runnable still ends
					// normally after the merge work above.
					try {
						dbManager.getDaoSession().getDatabase()
						.execSQL(strSql_lineitem, sqlArgs.toArray());
						dbManager.getDaoSession().getDatabase()
						.execSQL(strSql_header, sqlArgs.toArray());
					} catch (Exception e) {
						e.printStackTrace();
					}	
					
					long task_count2 = dbManager.getDaoSession().getDeryDeliverTaskEntityDao().queryBuilder()
							.where(DeryDeliverTaskEntityDao.Properties.PmaUserCode.eq(pmaUserCode))
							.count();
					long way_count2 = dbManager.getDaoSession().getDeryDeliverWaybillEntityDao().queryBuilder()
							.where(DeryDeliverWaybillEntityDao.Properties.pmaUserCode.eq(pmaUserCode))
							.count();
					LogUtils.log(TAG, "删除后查询="+task_count2+"===="+way_count2);
				}else{
					// Empty server list: only tasks flagged false (server-sourced) are removed;
					// locally flagged tasks stay.
					long task_count1 = dbManager.getDaoSession().getDeryDeliverTaskEntityDao().queryBuilder()
							.where(DeryDeliverTaskEntityDao.Properties.PmaUserCode.eq(pmaUserCode))
							.count();
					long way_count1 = dbManager.getDaoSession().getDeryDeliverWaybillEntityDao().queryBuilder()
							.where(DeryDeliverWaybillEntityDao.Properties.pmaUserCode.eq(pmaUserCode))
							.count();
					LogUtils.log(TAG, "删除前查询="+task_count1+"===="+way_count1);
					List<DeryDeliverTaskEntity> locals = DeliverTaskRepository.this
							.findTasksByUserAndLocality(pmaUserCode,false);
					// With no such tasks nothing is deleted and the open "(" is never closed or
					// used.
					if(locals!=null&&locals.size()>0){
						for(int i=0;i<locals.size();i++){
							if(i== locals.size() - 1){
								deliverbillNos.append("?");
							}else{
								deliverbillNos.append("?,");
							}
							sqlArgs.add(locals.get(i).getDeliverbillNo());
							
						}
						// Here the list holds only the tasks to delete, so the statement uses IN
						// rather than NOT IN.
						deliverbillNos.append(")");
						String strSql_lineitem="delete from DERY_DELIVER_WAYBILL_ENTITY where PMA_USER_CODE = ? and DELIVERBILL_NO in "
								+deliverbillNos.toString()+";";
						try {
							dbManager.getDaoSession().getDatabase()
							.execSQL(strSql_lineitem, sqlArgs.toArray());
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Lines go through raw SQL first, then the task rows are deleted through
						// the DAO in one batch.
						dbManager.getDaoSession().getDeryDeliverTaskEntityDao().deleteInTx(locals);
					}	
					long task_count2 = dbManager.getDaoSession().getDeryDeliverTaskEntityDao().queryBuilder()
							.where(DeryDeliverTaskEntityDao.Properties.PmaUserCode.eq(pmaUserCode))
							.count();
					long way_count2 = dbManager.getDaoSession().getDeryDeliverWaybillEntityDao().queryBuilder()
							.where(DeryDeliverWaybillEntityDao.Properties.pmaUserCode.eq(pmaUserCode))
							.count();
					LogUtils.log(TAG, "删除后查询="+task_count2+"===="+way_count2);
				}
			}

		}));

		// Returned at once, before the posted transaction has even started.
		return asyncOps;
	}

	/**
	 * 更新配载号信息
	 * 
	 * @param deryDeliverTaskEntity
	 * @return
	 */
	public boolean updateTask(DeryDeliverTaskEntity deryDeliverTaskEntity) {
		// Updates the row by its key; any exception is printed and reported as false.
		boolean result = true;
		try {
			dbManager.getDaoSession().getDeryDeliverTaskEntityDao()
					.update(deryDeliverTaskEntity);
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * 更新配载号调用信息
	 * 
	 * @param curDeliverWaybillEntity
	 * @return
	 */
	public boolean updateWaybill(DeryDeliverWaybillEntity curDeliverWaybillEntity) {
		// Same pattern as updateTask: update by key, exceptions printed and returned as false.
		boolean result = true;
		try {
			dbManager.getDaoSession().getDeryDeliverWaybillEntityDao()
					.update(curDeliverWaybillEntity);
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * 删除配载号调用信息明细
	 * 
	 * @param deliverWaybillEntity
	 * @return
	 */
	public boolean deleteWaybill(DeryDeliverWaybillEntity deliverWaybillEntity) {
		// Deletes by the entity's key; any exception is printed and returned as false.
		boolean result = true;
		try {
			dbManager.getDaoSession().getDeryDeliverWaybillEntityDao()
					.delete(deliverWaybillEntity);
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * 删除配载号信息
	 * 
	 * @param deliverTaskEntity
	 * @return
	 */
	public boolean deleteTask(DeryDeliverTaskEntity deliverTaskEntity) {
		boolean result = true;
		try {
			// The lines to remove are looked up by the task's own user code and deliverbill
			// number, so the entity must carry both.
			List<DeryDeliverWaybillEntity> deliverWaybillEntityList = findWaybillsOrdered(
					deliverTaskEntity.getPmaUserCode(),
					deliverTaskEntity.getDeliverbillNo());
			if (deliverWaybillEntityList != null
					&& deliverWaybillEntityList.size() > 0) {
				dbManager.getDaoSession().getDeryDeliverWaybillEntityDao()
						.deleteInTx(deliverWaybillEntityList);
			}
			// Lines are deleted first; if this task delete then throws, the method returns false
			// and does not restore the lines already removed.
			dbManager.getDaoSession().getDeryDeliverTaskEntityDao()
					.delete(deliverTaskEntity);
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

}
