/*
 * Keeps a local greenDAO table of pick-up waybills for each user code and serves the lists and
 * counts shown for each tab. replaceAllAsync rebuilds the table from server DTOs on an async
 * session. While doing so it derives the amount strings, the positive-amount flag, the rounded
 * numeric total and the searchDetails text that the later queries filter and sort on. countByType
 * and findEntities branch on the same tab strings, so a tab's count matches its unkeyworded list,
 * and unknown tabs give 0 and an empty list. All reads and writes go through the session held by
 * DaoManager.getInstance().
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.SignExpWaybillPUResponseDTO;
import com.brilarix.pma.android.entitys.response.signPickUp.SignExpWaybillPickUpEntity;
import com.brilarix.pma.android.greendao.gen.SignExpWaybillPickUpEntityDao;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 签收揽件
 */
public class SignExpWaybillPickUpRepository {
	private static final String TAG = "ad";
	/**
	 * Obtained from DaoManager.getInstance() in the constructor. Every query and write in this
	 * class asks it for the DAO session at call time rather than keeping a DAO of its own.
	 */
	private DaoManager manager;

	/**
	 * Each construction passes its context to the DaoManager instance before any DAO session is
	 * requested, so build the repository before calling any of its methods.
	 */
	public SignExpWaybillPickUpRepository(Context context) {
		manager = DaoManager.getInstance();
		manager.setContext(context);
	}


	/**
	 * 签收揽件 插入或替换
	 * 
	 * @param entity
	 */
	public void saveEntity(SignExpWaybillPickUpEntity entity) {

		// insertOrReplace overwrites an existing row with the same primary key instead of failing,
		// so saving an entity that was read earlier updates that row in place.
		manager.getDaoSession().getSignExpWaybillPickUpEntityDao().insertOrReplace(entity);
	}

	/**
	 * 根据用户名查询待揽件列表
	 * 
	 * @param pmaUserCode
	 */
	public List<SignExpWaybillPickUpEntity> findByPmaUserCode(String pmaUserCode) {
		// Returns every row for that user code in database order, unsorted, and an empty list when
		// none match.
		return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode)).list();
	}


	/**
	 * 根据运单号查询
	 * 
	 * @param waybillNO
	 * @param userCode
	 */
	public SignExpWaybillPickUpEntity findByWaybillNOAndUserCode(String waybillNO, String userCode) {
		// Both conditions must match. unique() gives null when no row matches and throws when more
		// than one does, so the waybill number and user code together are expected to pick out at
		// most one row.
		return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.WaybillNo.eq(waybillNO),
				SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(userCode)).unique();
	}

	/**
	 * 向数据库中添加list并先清除旧数据，异步版
	 * @param dtos 数据集合
	 * @return
	 */
	public AsyncSession replaceAllAsync(final String pmaUserCode, final List<SignExpWaybillPUResponseDTO> dtos){
		// The async session queues its operations for a background thread. The returned object is
		// how the caller tracks completion, for example by a listener or by waiting on it.
		AsyncSession session = manager.getDaoSession().startAsyncSession();
		// runInTx only queues the work on the async session. It is queued from the main looper,
		// after the caller has set its listener on the returned session (a quick write would
		// otherwise end before it, and never report). If any step throws, the transaction
		// rolls back and the delete is undone too.
		new Handler(Looper.getMainLooper()).post(() -> session.runInTx(new Runnable() {
			@Override
			public void run() {

				// Clears the whole table, including rows of every user code, inside the
				// transaction, so after commit the table holds only this call's DTOs. With null or
				// empty dtos the loop is skipped and the table ends empty.
				deleteAll3();
				if(dtos!=null&&dtos.size()>0){
					// Walks the list from its last element to its first. The table was just
					// emptied, so the lookup below can only find a row this loop already wrote,
					// which happens when two DTOs share a waybill number. That row's fields are
					// then overwritten by the DTO nearer the list's start, which the loop reaches
					// later.
					for (int i= dtos.size()-1 ;i>=0;i--){
						SignExpWaybillPUResponseDTO s = dtos.get(i);
						//更新
						SignExpWaybillPickUpEntity sEntity = findByWaybillNOAndUserCode(s.getWaybillNO(),pmaUserCode);
						if(sEntity == null){
							sEntity = new SignExpWaybillPickUpEntity();
						}
						sEntity.setAmountSource(s.getAmountSource());

						sEntity.setGoodsName(s.getGoodsName());
						sEntity.setIsPreBusiness(s
								.getIsPreBusiness());
						sEntity.setIsDeliver(s
								.getIsDeliver());
						sEntity.setWaybillNO(s.getWaybillNO());
						sEntity.setReceiver(s.getReceiver());
						sEntity.setReceiverPhone(s
                                .getReceiverPhone());
						sEntity.setReceiveAddress(s
                                .getReceiveAddress());
						sEntity
								.setIsCzm(s.getIsCzm());
						sEntity.setParentWaybill(s.getParentWaybill());

						BigDecimal collectionPaidAmount = PmaTextUtils.nullToZero(s.getCollectionPaidAmount());
						// compareTo ignores scale, so 0 and 0.00 both store the exact string "0".
						// The zero-tab queries compare these columns to "0" by string equality and
						// depend on this. Other values keep BigDecimal.toString form, so 12.50
						// stays "12.50".
						if (collectionPaidAmount.compareTo(BigDecimal.ZERO) == 0) {
							sEntity.setCollectionPaidAmount("0");
						} else {
							sEntity.setCollectionPaidAmount(collectionPaidAmount.toString());
						}
						BigDecimal waybillCodAmount = PmaTextUtils
								.nullToZero(s.getWaybillCodAmount());
					    if (waybillCodAmount.compareTo(BigDecimal.ZERO) == 0) {
							sEntity.setWaybillCodAmount("0");
						} else {
							sEntity.setWaybillCodAmount(waybillCodAmount.toString());
						}
					    BigDecimal amountSum ;
						// Only an IsCzm of exactly "Y" takes the child-total branch. An empty,
						// null or any other value uses the plain sum of the COD amount and the
						// collection-paid amount.
						if(PmaTextUtils.isEmpty(s.getIsCzm())||!"Y".equals(s.getIsCzm())){
							amountSum = waybillCodAmount.add(collectionPaidAmount);
						}else{
							// compareTo(...) < 1 means the child total is less than or equal to
							// the sum, so this branch keeps the larger of the two. With COD 10 and
							// paid 5 (sum 15), a child total of 12 gives 15 and a child total of
							// 20 gives 20.
							if (PmaTextUtils.nullToZero(s.getChildTotalAmount())
									.compareTo(waybillCodAmount.add(collectionPaidAmount)) < 1) {
								amountSum = waybillCodAmount.add(collectionPaidAmount);
							}else{
								amountSum = PmaTextUtils
										.nullToZero(s.getChildTotalAmount());
							}
						}

						// AmountTag is true only for a strictly positive total. Zero and negative
						// totals store false, which is the set the ZERO_MONEY tab selects.
						sEntity.setAmountTag(amountSum.doubleValue()>0);
						if(amountSum.compareTo(BigDecimal.ZERO) == 0){
							sEntity.setStrTotalAmount("0");
						}else{
							sEntity.setStrTotalAmount(amountSum.toString());
						}
						// A numeric copy of the total, rounded half-up to two decimals (12.345
						// becomes 12.35), which the descending amount sort orders by. The string
						// total above keeps full precision.
						sEntity.setDoubleTotalAmountDesc(amountSum.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
						// This field is not normalised like the amounts above, so a zero that
						// carries a scale, such as 0.00, is written as "0.00".
						sEntity.setChildTotalAmount(PmaTextUtils
								.nullToZero(s.getChildTotalAmount()).toString());
						// Rows are tagged with the pmaUserCode argument, and every query in this
						// class filters on that column.
						sEntity.setPmaUserCode(pmaUserCode);
						sEntity.setCreateTime(s.getCreateTime());
						sEntity.setConsigneeCityCode(s.getConsigneeCityCode());
						sEntity.setConsigneeDistrictCode(s.getConsigneeDistrictCode());
						sEntity.setConsigneeProvinceCode(s.getConsigneeProvinceCode());
						sEntity.setReceiveMethod(s.getReceiveMethod());
						sEntity.setOrderChannel(s.getOrderChannel());
						// This is the text that keyword searches match against: the phone, a
						// comma, then the waybill number and address with no separator. For
						// example, phone 555, waybill W1 and address Main St give "555,W1Main St".
						// A null part appears as the text "null" through string concatenation.
						sEntity.setSearchDetails(s.getReceiverPhone()+","+s.getWaybillNO()+s.getReceiveAddress());
						sEntity.setPassSingMark(s.getPassSingMark());
						sEntity.setShipperCustomerCode(s.getShipperCustomerCode());

						sEntity.setReturnBillType(s.getReturnBillType());
						sEntity.setReturnRequirement(s.getReturnRequirement());
						// Each row is written as soon as it is built, so a later lookup in this
						// same loop can find it.
						manager.getDaoSession().getSignExpWaybillPickUpEntityDao().insertOrReplace(sEntity);
					}
				}


			}
		}));
		return session;
	}

	/**
	 * 删除所有数据
	 */
	public void deleteAll3() {
		// Deletes every row regardless of user code. replaceAllAsync calls it inside its
		// transaction, while a direct call runs on the caller's thread.
		manager.getDaoSession().getSignExpWaybillPickUpEntityDao().deleteAll();
	}

	/**
	 * 根据单条信息删除该数据
	 * @param signExpWaybillPickUpEntity
	 */
	public void deleteEntity(SignExpWaybillPickUpEntity signExpWaybillPickUpEntity) {
		// greenDAO deletes by the entity's primary key, so pass an entity that carries its key,
		// such as one read from this table.
		manager.getDaoSession().getSignExpWaybillPickUpEntityDao().delete(signExpWaybillPickUpEntity);
	}

	/**
	 * 根据单条信息更新信息
	 * @param signExpWaybillPickUpEntity
	 */
	public void updateEntity(SignExpWaybillPickUpEntity signExpWaybillPickUpEntity) {
		// update writes by primary key and does not insert, so an entity that was never stored
		// needs saveEntity instead.
		manager.getDaoSession().getSignExpWaybillPickUpEntityDao().update(signExpWaybillPickUpEntity);
	}

	/**
	 * 根据list集合批量删除数据
	 * @param entities
     */
	public void deleteEntities(List<SignExpWaybillPickUpEntity> entities) {
		// deleteInTx removes the whole list in one transaction, so either all of the rows are
		// deleted or none are.
		manager.getDaoSession().getSignExpWaybillPickUpEntityDao().deleteInTx(entities);
	}
	
	/**
	 * 根据 收揽Type ,查询对应数量
	 * @param pmaUserCode
	 * @param signExpWaybillPickUpType
	 */
	public long countByType(String pmaUserCode, String signExpWaybillPickUpType){
		// Maps each tab string to a count that uses the same filter as the matching branch of
		// listFiltered. Unrecognised strings, including null, return 0.
		if ("ALL".equals(signExpWaybillPickUpType)) {
			//全部
			return countByUserCode(pmaUserCode);
		} else if ("ZERO_MONEY".equals(signExpWaybillPickUpType)) {
			//零收件
			return countByUserCodeAndFlag(pmaUserCode, false);
		} else if ("ZERO_COLLECTION".equals(signExpWaybillPickUpType) || "ZERO_FREIGHT_COLLECT".equals(signExpWaybillPickUpType)) {
			return countByZeroType(pmaUserCode, signExpWaybillPickUpType);
		} else if ("\u83dc".equals(signExpWaybillPickUpType)
				|| "\u6b21".equals(signExpWaybillPickUpType)
				|| "\u786e".equals(signExpWaybillPickUpType)) {
			// These three single-character types return 0 without any query. The list methods fall
			// through to an empty list for them as well.
			return 0;
		} else if ("ISCZM_N".equals(signExpWaybillPickUpType)) {
			return countNotCzm(pmaUserCode);
		}
		
		return 0;
	}

	/**
	 * 根据用户名获取所有（未签收）的揽件条数
	 * @param pmaUserCode
     * @return
     */
	private long countByUserCode(String pmaUserCode) {
		// count() runs a SQL COUNT over the user's rows and does not load any entities.
		return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode)).count();
	}

	/**
	 * 根据用户名及金额标识查询条数
	 * @param pmaUserCode
	 * @param amountTag
	 * @return
	 */
	private long countByUserCodeAndFlag(String pmaUserCode,
			boolean amountTag) {
		// countByType calls this with false, so it counts rows whose total was zero or negative
		// when stored.
		return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
				SignExpWaybillPickUpEntityDao.Properties.AmountTag.eq(amountTag)).count();
	}

	/**
	 * 根据用户名查询 IsCzm 不为 Y 的揽件数量
	 * @param pmaUserCode
	 * @return
     */
	private long countNotCzm(String pmaUserCode) {
		return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
				SignExpWaybillPickUpEntityDao.Properties.IsCzm.notEq("Y")).count();
	}

	/**
	 * 根据用户名查询零运费揽件/零代收款揽件条数
	 * @param pmaUserCode
	 * @param type
	 * @return
     */
	private long countByZeroType(String pmaUserCode, String type) {
		// Only the two zero types reach here from countByType, and the final return 0 covers any
		// other string. ZERO_COLLECTION tests the COD amount column and ZERO_FREIGHT_COLLECT tests
		// the collection-paid column, each by string equality with "0".
		if ("ZERO_COLLECTION".equals(type)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.WaybillCodAmount.eq("0")).count();
		} else if ("ZERO_FREIGHT_COLLECT".equals(type)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.CollectionPaidAmount.eq("0")).count();
		}
		return 0;
	}


	/**
	 *
	 * 根据 收运单Type查询对应的运单LIST
	 *
	 * @param processType       排序排列方式
	 * @param userCode			当前用户名
	 * @param pickUpType		当前父层tab取值
	 * @param key				关键字
	 * @return
	 */
	public List<SignExpWaybillPickUpEntity> findEntities(int processType,
															  String userCode, String pickUpType, String key) {
		// processType picks the ordering: 1 sorts by region and then the contact fields, 2 by
		// creation time ascending, and 3 by the rounded total descending. Any other value gives an
		// empty list. When PmaTextUtils.isEmpty reports the key as empty, the keyword filter is
		// skipped.
		switch (processType) {
			case 1:
				if (PmaTextUtils.isEmpty(key)) {
					//无需排序,同时进行省市区的排序
					return listFiltered(userCode, pickUpType);
				} else {
					//无需排序,根据关键字查询,同时进行省市区的排序
					return listFilteredByKeyword(userCode, pickUpType, key);
				}
			case 2:
				if (PmaTextUtils.isEmpty(key)) {
					//升序排序
					return listFilteredSortedAsc(userCode, pickUpType);
				} else {
					//升序排序,根据关键字查询
					return listFilteredByKeywordSortedAsc(userCode, pickUpType, key);
				}

			case 3:
				if (PmaTextUtils.isEmpty(key)) {
					//金额大到小降序排序
					return listFilteredSortedDesc(userCode, pickUpType);
				} else {
					//金额大到小降序排序,根据关键字查询
					return listFilteredByKeywordSortedDesc(userCode, pickUpType, key);
				}
			default:
				return new ArrayList<>();
		}
	}

	/**
	 * 根据类型初始化对应List，并根据省市区、电话、地址、收货人进行排序
	 * @param pmaUserCode
	 * @param signExpWaybillPickUpType
	 * @return
     */
	private List<SignExpWaybillPickUpEntity> listFiltered(String pmaUserCode, String signExpWaybillPickUpType) {
		// Orders by province, city and district code, then phone, address and receiver, all
		// ascending, so waybills to the same area and recipient sit next to each other. It accepts
		// the same five tab strings as countByType, and any other string gives a new empty list.
		if ("ALL".equals(signExpWaybillPickUpType)) {
			//全部
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.ConsigneeProvinceCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeCityCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeDistrictCode, SignExpWaybillPickUpEntityDao.Properties.ReceiverPhone, SignExpWaybillPickUpEntityDao.Properties.ReceiveAddress, SignExpWaybillPickUpEntityDao.Properties.Receiver)
                    .list();
		} else if ("ZERO_MONEY".equals(signExpWaybillPickUpType)) {
			//零收件
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.AmountTag.eq(false))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.ConsigneeProvinceCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeCityCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeDistrictCode, SignExpWaybillPickUpEntityDao.Properties.ReceiverPhone, SignExpWaybillPickUpEntityDao.Properties.ReceiveAddress, SignExpWaybillPickUpEntityDao.Properties.Receiver)
                    .list();
		} else if ("ZERO_COLLECTION".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.WaybillCodAmount.eq("0"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.ConsigneeProvinceCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeCityCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeDistrictCode, SignExpWaybillPickUpEntityDao.Properties.ReceiverPhone, SignExpWaybillPickUpEntityDao.Properties.ReceiveAddress, SignExpWaybillPickUpEntityDao.Properties.Receiver)
                    .list();
		} else if ("ZERO_FREIGHT_COLLECT".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.CollectionPaidAmount.eq("0"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.ConsigneeProvinceCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeCityCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeDistrictCode, SignExpWaybillPickUpEntityDao.Properties.ReceiverPhone, SignExpWaybillPickUpEntityDao.Properties.ReceiveAddress, SignExpWaybillPickUpEntityDao.Properties.Receiver)
                    .list();
		} else if ("ISCZM_N".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.IsCzm.notEq("Y"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.ConsigneeProvinceCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeCityCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeDistrictCode, SignExpWaybillPickUpEntityDao.Properties.ReceiverPhone, SignExpWaybillPickUpEntityDao.Properties.ReceiveAddress, SignExpWaybillPickUpEntityDao.Properties.Receiver)
                    .list();
		}
		
		return new ArrayList<>();
	}

	/**
	 * 根据类型初始化对应List，根据关键字查询，同时进行省市区、电话、地址、收货人的排序
	 * @param pmaUserCode
	 * @param signExpWaybillPickUpType
	 * @param keyword
     * @return
     */
	private List<SignExpWaybillPickUpEntity> listFilteredByKeyword(String pmaUserCode, String signExpWaybillPickUpType, String keyword)
	{
		// The keyword is wrapped in % on both sides and matched with SQL LIKE against
		// searchDetails, so any substring matches; for example, "W1" matches "555,W1Main St". A %
		// or _ inside the keyword acts as a LIKE wildcard.
		if ("ALL".equals(signExpWaybillPickUpType)) {
			//全部
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.ConsigneeProvinceCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeCityCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeDistrictCode, SignExpWaybillPickUpEntityDao.Properties.ReceiverPhone, SignExpWaybillPickUpEntityDao.Properties.ReceiveAddress, SignExpWaybillPickUpEntityDao.Properties.Receiver)
                    .list();
		} else if ("ZERO_MONEY".equals(signExpWaybillPickUpType)) {
			//零收件
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.AmountTag.eq(false),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.ConsigneeProvinceCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeCityCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeDistrictCode, SignExpWaybillPickUpEntityDao.Properties.ReceiverPhone, SignExpWaybillPickUpEntityDao.Properties.ReceiveAddress, SignExpWaybillPickUpEntityDao.Properties.Receiver)
                    .list();
		} else if ("ZERO_COLLECTION".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.WaybillCodAmount.eq("0"),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.ConsigneeProvinceCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeCityCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeDistrictCode, SignExpWaybillPickUpEntityDao.Properties.ReceiverPhone, SignExpWaybillPickUpEntityDao.Properties.ReceiveAddress, SignExpWaybillPickUpEntityDao.Properties.Receiver)
                    .list();
		} else if ("ZERO_FREIGHT_COLLECT".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.CollectionPaidAmount.eq("0"),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.ConsigneeProvinceCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeCityCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeDistrictCode, SignExpWaybillPickUpEntityDao.Properties.ReceiverPhone, SignExpWaybillPickUpEntityDao.Properties.ReceiveAddress, SignExpWaybillPickUpEntityDao.Properties.Receiver)
                    .list();
		} else if ("ISCZM_N".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.IsCzm.notEq("Y"),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.ConsigneeProvinceCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeCityCode, SignExpWaybillPickUpEntityDao.Properties.ConsigneeDistrictCode, SignExpWaybillPickUpEntityDao.Properties.ReceiverPhone, SignExpWaybillPickUpEntityDao.Properties.ReceiveAddress, SignExpWaybillPickUpEntityDao.Properties.Receiver)
                    .list();
		}
		
		return new ArrayList<>();
	}



	/**
	 * 根据类型初始化对应List，按升序排列
	 * @param pmaUserCode
	 * @param signExpWaybillPickUpType
	 * @return
     */
	private List<SignExpWaybillPickUpEntity> listFilteredSortedAsc(String pmaUserCode, String signExpWaybillPickUpType) {
		// Uses the same filters as listFiltered but orders only by CreateTime ascending. Rows with
		// equal CreateTime come back in no guaranteed order.
		if ("ALL".equals(signExpWaybillPickUpType)) {
			//全部
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.CreateTime)
                    .list();
		} else if ("ZERO_MONEY".equals(signExpWaybillPickUpType)) {
			//零收件
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.AmountTag.eq(false))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.CreateTime)
                    .list();
		} else if ("ZERO_COLLECTION".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.WaybillCodAmount.eq("0"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.CreateTime)
                    .list();
		} else if ("ZERO_FREIGHT_COLLECT".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.CollectionPaidAmount.eq("0"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.CreateTime)
                    .list();
		} else if ("ISCZM_N".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.IsCzm.notEq("Y"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.CreateTime)
                    .list();
		}
		
		return new ArrayList<>();
	}

	/**
	 * 根据类型初始化对应List，根据关键字查询，并按升序排列
	 * @param pmaUserCode
	 * @param signExpWaybillPickUpType
	 * @param keyword
	 * @return
     */
	private List<SignExpWaybillPickUpEntity> listFilteredByKeywordSortedAsc(String pmaUserCode, String signExpWaybillPickUpType, String keyword) {
		// Combines the keyword LIKE condition with the tab filter and the ascending CreateTime
		// order.
		if ("ALL".equals(signExpWaybillPickUpType)) {
			//全部
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.CreateTime)
                    .list();
		} else if ("ZERO_MONEY".equals(signExpWaybillPickUpType)) {
			//零收件
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.AmountTag.eq(false),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.CreateTime)
                    .list();
		} else if ("ZERO_COLLECTION".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.WaybillCodAmount.eq("0"),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.CreateTime)
                    .list();
		} else if ("ZERO_FREIGHT_COLLECT".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.CollectionPaidAmount.eq("0"),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.CreateTime)
                    .list();
		} else if ("ISCZM_N".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.IsCzm.notEq("Y"),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderAsc(SignExpWaybillPickUpEntityDao.Properties.CreateTime)
                    .list();
		}
		
		return new ArrayList<>();
	}

	/**
	 * 根据类型初始化对应List，按照总金额从高到低降序排列
	 * @param pmaUserCode
	 * @param signExpWaybillPickUpType
	 * @return
     */
	private List<SignExpWaybillPickUpEntity> listFilteredSortedDesc(String pmaUserCode, String signExpWaybillPickUpType) {
		// Sorts by the two-decimal DoubleTotalAmountDesc column, largest first, so 15.00 comes
		// before 9.50. Rows whose totals round to the same value have no fixed order among
		// themselves.
		if ("ALL".equals(signExpWaybillPickUpType)) {
			//全部
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode))
                    .orderDesc(SignExpWaybillPickUpEntityDao.Properties.DoubleTotalAmountDesc)
                    .list();
		} else if ("ZERO_MONEY".equals(signExpWaybillPickUpType)) {
			//零收件
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.AmountTag.eq(false))
                    .orderDesc(SignExpWaybillPickUpEntityDao.Properties.DoubleTotalAmountDesc)
                    .list();
		} else if ("ZERO_COLLECTION".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.WaybillCodAmount.eq("0"))
                    .orderDesc(SignExpWaybillPickUpEntityDao.Properties.DoubleTotalAmountDesc)
                    .list();
		} else if ("ZERO_FREIGHT_COLLECT".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.CollectionPaidAmount.eq("0"))
                    .orderDesc(SignExpWaybillPickUpEntityDao.Properties.DoubleTotalAmountDesc)
                    .list();
		} else if ("ISCZM_N".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.IsCzm.notEq("Y"))
                    .orderDesc(SignExpWaybillPickUpEntityDao.Properties.DoubleTotalAmountDesc)
                    .list();
		}
		
		return new ArrayList<>();
	}

	/**
	 * 根据类型初始化对应List，根据关键字查询，并按照总金额从高到低降序排列
	 * @param pmaUserCode
	 * @param signExpWaybillPickUpType
	 * @param keyword
	 * @return
     */
	private List<SignExpWaybillPickUpEntity> listFilteredByKeywordSortedDesc(String pmaUserCode, String signExpWaybillPickUpType, String keyword) {
		// Applies the keyword filter with the descending amount order. The keyword matches only
		// searchDetails, not the amount fields.
		if ("ALL".equals(signExpWaybillPickUpType)) {
			//全部
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderDesc(SignExpWaybillPickUpEntityDao.Properties.DoubleTotalAmountDesc)
                    .list();
		} else if ("ZERO_MONEY".equals(signExpWaybillPickUpType)) {
			//零收件
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.AmountTag.eq(false),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderDesc(SignExpWaybillPickUpEntityDao.Properties.DoubleTotalAmountDesc)
                    .list();
		} else if ("ZERO_COLLECTION".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.WaybillCodAmount.eq("0"),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderDesc(SignExpWaybillPickUpEntityDao.Properties.DoubleTotalAmountDesc)
                    .list();
		} else if ("ZERO_FREIGHT_COLLECT".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.CollectionPaidAmount.eq("0"),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderDesc(SignExpWaybillPickUpEntityDao.Properties.DoubleTotalAmountDesc)
                    .list();
		} else if ("ISCZM_N".equals(signExpWaybillPickUpType)) {
			return manager.getDaoSession().getSignExpWaybillPickUpEntityDao().queryBuilder().where(SignExpWaybillPickUpEntityDao.Properties.PmaUserCode.eq(pmaUserCode),
					SignExpWaybillPickUpEntityDao.Properties.IsCzm.notEq("Y"),
					SignExpWaybillPickUpEntityDao.Properties.SearchDetails.like("%"+keyword+"%"))
                    .orderDesc(SignExpWaybillPickUpEntityDao.Properties.DoubleTotalAmountDesc)
                    .list();
		}
		
		return new ArrayList<>();
	}

}
