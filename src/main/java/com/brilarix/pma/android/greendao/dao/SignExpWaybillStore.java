/*
 * Keeps a local greenDAO table of delivery waybills for each user code in step with the server's
 * task list, and answers the list screens' counts and sorted queries from that table.
 * syncDeliveryTasks merges a downloaded PmaDeliveryTaskRespone into SignExpWaybillEntity rows
 * inside one asynchronous transaction. For each waybill it derives amounts, flags, tags and a
 * search string, upserts the row, and then deletes the user's rows that the server no longer sent.
 * The countBy… and querySorted… families filter on those derived columns (amountTag,
 * strWaybillCodAmount, strCollectionPaidAmount, rookieTag, isCzm, searchDetails), so their filter
 * strings must match the exact values sync writes. All finders and counters filter by user code,
 * and parseDeliverTime turns the server's appointment text into the millisecond value that the
 * querySorted methods and queryByKeyword sort on.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilarix.pma.android.entitys.response.AbnormityGoodEntity;
import com.brilarix.pma.android.entitys.response.CrmCustomerSearchEntity;
import com.brilarix.pma.android.entitys.response.PromptLanguageVO;
import com.brilarix.pma.android.entitys.response.SignCZMMotherPieceListBean;
import com.brilarix.pma.android.entitys.response.sign.PDAPullIdentifyResponseDto;
import com.brilarix.pma.android.entitys.response.sign.SignExpWaybillResponseBean;
import com.brilarix.pma.android.entitys.response.sign.entity.PmaDeliveryTaskRespone;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.gen.DaoSession;
import com.brilarix.pma.android.greendao.gen.PromptLanguageVODao;
import com.brilarix.pma.android.greendao.gen.SignExpWaybillEntityDao;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * @description 签收运单存储类
 */
public class SignExpWaybillStore {

    /**
     * @Fields TAG : 打印标签.
     */
    private static final String TAG = "ab";

    /***
     * @Fields dbManager : 数据库管理.
     */
    private DaoManager dbManager;

    /**
     * Every method below reaches the database only through this DaoManager singleton, so the
     * context is handed to it here, before any DAO call can run.
     */
    public SignExpWaybillStore(Context context) {
        dbManager = DaoManager.getInstance();
        dbManager.setContext(context);
    }

    /**
     * @param signExpWaybillEntity
     * @description 添加
     */
    public void save(SignExpWaybillEntity signExpWaybillEntity) {
        // insertOrReplace writes the row whether or not one with the same primary key exists. A
        // matching stored row is overwritten in every column, including columns the caller left
        // unset on this entity.
        dbManager.getDaoSession().getSignExpWaybillEntityDao().insertOrReplace(signExpWaybillEntity);
    }

    /**
     * @description 按用户编码查询
     * @param userCode 用户编码
     * @return 运单信息
     */
    public List<SignExpWaybillEntity> findByUserCode(String userCode) {

        QueryBuilder<SignExpWaybillEntity> builder = null;

        // Returns every waybill stored for the user, with no ORDER BY, so the order is undefined;
        // greenDAO's list gives an empty list rather than null when nothing matches.
        // syncDeliveryTasks uses this for the debug counts around its bulk delete and for its
        // clear-everything path.
        builder = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                .where(SignExpWaybillEntityDao.Properties.userCode.eq(userCode));

        List<SignExpWaybillEntity> list = builder.list();

        return list;
    }

    /**
     * @description 按运单号查询
     * @param waybillNo 运单单号
     * @param userCode 用户code
     * @return SignExpWaybillEntity 运单信息
     */
    public SignExpWaybillEntity findByWaybillNo(String waybillNo, String userCode) {

        QueryBuilder<SignExpWaybillEntity> builder = null;

        builder = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                .where(SignExpWaybillEntityDao.Properties.waybillNo.eq(waybillNo), SignExpWaybillEntityDao.Properties.userCode//
                .eq(userCode));

        // unique returns null when no row matches. syncDeliveryTasks treats that as a new waybill,
        // and removeDeliveringEntities treats it as nothing to delete. greenDAO's unique throws
        // when more than one row matches, so the pair of waybill number and user code has to
        // identify at most one row.
        SignExpWaybillEntity entity = builder.unique();
        return entity;
    }

    /**
     * 修改单个数据
     *
     * @param user
     */
    public void update2(SignExpWaybillEntity user) {
        // update matches the stored row by the entity's key and rewrites all of its columns, so
        // the entity must come from a load or an earlier save.
        dbManager.getDaoSession().getSignExpWaybillEntityDao().update(user);
    }

    /**
     * 修改多个数据
     *
     * @param user
     */
    public void updateAll(List<SignExpWaybillEntity> user) {
        // All updates share one transaction: either every entity in the list is written, or, if
        // one fails, none are.
        dbManager.getDaoSession().getSignExpWaybillEntityDao().updateInTx(user);
    }

    /**
     * 清空数据
     *
     */
    public void clearAll() {
        // Removes the rows of every user code, not only the current user's, unlike the user-scoped
        // delete at the end of syncDeliveryTasks.
        dbManager.getDaoSession().getSignExpWaybillEntityDao().deleteAll();
    }

    /**
     * @description 删除一条
     * @param entity 运单数据
     */
    public void delete2(SignExpWaybillEntity entity) {
        // Deletes by the entity's key. removeDeliveringEntities calls this inside its own
        // transaction for each matched sub-waybill.
        dbManager.getDaoSession().getSignExpWaybillEntityDao().delete(entity);
    }

    /**
     * @description 删除一批
     * @param entities 运单数据
     */
    public void deleteAll2(List<SignExpWaybillEntity> entities) {
        // All deletes share one transaction. syncDeliveryTasks passes findByUserCode's result here
        // to wipe a user's rows when the download holds no tasks.
        dbManager.getDaoSession().getSignExpWaybillEntityDao().deleteInTx(entities);
    }

    /**
     * 同步运单数据至本地
     *
     * @param userCode 用户编码
     * @param pmaDeliveryTaskRespone 数据源
     * @return AsyncSession
     */
    public AsyncSession syncDeliveryTasks(final String userCode, PmaDeliveryTaskRespone pmaDeliveryTaskRespone) {
        // A null response is replaced by an empty one so the getters below can be called safely.
        // What those getters return for a fresh object then decides which branch of the
        // transaction runs.
        if (pmaDeliveryTaskRespone == null) {
            pmaDeliveryTaskRespone = new PmaDeliveryTaskRespone();
        }
        // The identify response carries the per-waybill lookup maps: deliver-together, wechat
        // flag, cnWd and boarding box. It may be null, and each use inside the transaction checks
        // it before reading.
        final PDAPullIdentifyResponseDto pullIdentifyResponse = pmaDeliveryTaskRespone.getPullIdentifyResponse();
        // The loop in the transaction removes each entry from this list right after writing it.
        // Whatever list the response hands out here is therefore emptied by a run that completes.
        final List<SignExpWaybillResponseBean> list = pmaDeliveryTaskRespone.getTaskDetailList();
        // 客户 信息
        final List<CrmCustomerSearchEntity> custList = pmaDeliveryTaskRespone.getCustomerLabelList();
        // 超长货信息
        final List<AbnormityGoodEntity> abnormityList = pmaDeliveryTaskRespone.getChaoChangHuoLogo();

        // runInTx queues the work on greenDAO's async session; it is queued from the main looper,
        // after the caller has set its listener on the returned session (a quick sync would
        // otherwise finish before the listener is set, and never report). The maps and lists are
        // captured as final for the Runnable.
        AsyncSession session = dbManager.getDaoSession().startAsyncSession();
        // The whole Runnable body is one transaction on greenDAO's async worker. The upserts and
        // the closing bulk delete commit together, and an exception that escapes the body leaves
        // none of them committed.
        new Handler(Looper.getMainLooper()).post(() -> session.runInTx(new Runnable() {

            // A non-empty download is merged row by row and then used to prune stale rows. A null
            // or empty task list skips to the else branch at the bottom, which deletes all of this
            // user's rows.
            @Override
            public void run() {
                // 下载的运单更新到本地，本地多出的运单删除；没有下载到运单则清空本地数据
                if (list != null && list.size() != 0) {

                    // Each of the three maps falls back to a new empty map when the identify
                    // response or the map itself is missing. Later get calls then just return null
                    // instead of failing.
                    Map<String, String> whetherDeliverMap;
                    if (pullIdentifyResponse != null && pullIdentifyResponse.getWhetherDeliverList() != null) {
                        whetherDeliverMap = pullIdentifyResponse.getWhetherDeliverList();
                    } else {
                        whetherDeliverMap = new HashMap<String, String>();
                    }
                    // wechatMap holds Boolean values keyed by waybill number. Further down, a
                    // missing entry becomes an empty flag, true becomes Y and false becomes N.
                    Map<String, Boolean> wechatMap;
                    if (pullIdentifyResponse != null && pullIdentifyResponse.getWechatFlagMap() != null) {
                        wechatMap = pullIdentifyResponse.getWechatFlagMap();
                    } else {
                        wechatMap = new HashMap<String, Boolean>();
                    }

                    // cnWdMap is keyed by the waybill's own number. It feeds both the input to the
                    // customer-label channel check and the rookieTag column.
                    Map<String, String> cnWdMap;
                    if (pullIdentifyResponse != null && pullIdentifyResponse.getCnIdentifyMap() != null) {
                        cnWdMap = pullIdentifyResponse.getCnIdentifyMap();
                    } else {
                        cnWdMap = new HashMap<String, String>();
                    }

                    // 获取客户标签
                    Map<String, CrmCustomerSearchEntity> custMap = new HashMap<String, CrmCustomerSearchEntity>();
                    // Customers are indexed by custNumber so that each waybill's consignee code is
                    // a single map lookup. When two entries share a number, the later entry wins.
                    if (custList != null && custList.size() > 0) {
                        for (int j = 0; j < custList.size(); j++) {
                            custMap.put(custList.get(j).getCustNumber(), custList.get(j));
                        }
                    }
                    // 获取超长货
                    Map<String, AbnormityGoodEntity> abnormityGoodMap = new HashMap<String, AbnormityGoodEntity>();
                    // Over-length goods are indexed the same way, by wblCode, and are later
                    // matched against each waybill's own number. Duplicate codes keep the last
                    // entry.
                    if (abnormityList != null && abnormityList.size() > 0) {
                        for (int j = 0; j < abnormityList.size(); j++) {
                            abnormityGoodMap.put(abnormityList.get(j).getWblCode(), abnormityList.get(j));
                        }
                    }

                    // 收集服务器返回的运单号，用于删除本地多出的数据
                    StringBuffer buffer = new StringBuffer();
                    // The buffer becomes an SQL value list for the prune step after the loop. For
                    // a task list [A, B, C] it ends up as ('C','B','A').
                    buffer.append("(");
                    // Walking from the last index down lets list.remove(i) at the end of each pass
                    // drop the current entry without shifting the entries still to visit. Because
                    // of this order, index 0 is appended last, which is why only it is written
                    // without a trailing comma.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        SignExpWaybillResponseBean signExpWaybillResponseBeanValue = list.get(i);
                        // 单号中的单引号转义后再拼入SQL
                        String escapedWaybillNo = String.valueOf(signExpWaybillResponseBeanValue.getWaybillNO()).replace("'", "''");
                        // String.valueOf turns a null waybill number into the text null, so the
                        // value list never contains a bare null.
                        if (i == 0) {
                            buffer.append("'" + escapedWaybillNo + "'");
                        } else {
                            buffer.append("'" + escapedWaybillNo + "',");
                        }
                        // An existing row for this user and number is reused. Columns this pass
                        // does not assign, such as exceptionType, czmIsGotTogether on non-Czm
                        // waybills and an unchanged boarding-box flag, keep their stored values.
                        // insertOrReplace at the end then overwrites that same row instead of
                        // adding a second one.
                        SignExpWaybillEntity signExpWaybillEntity = findByWaybillNo(signExpWaybillResponseBeanValue.getWaybillNO(), userCode);
                        if (signExpWaybillEntity == null) {
                            signExpWaybillEntity = new SignExpWaybillEntity();
                        }
                        // These are plain copies from the downloaded bean. A null in the bean
                        // overwrites whatever value was stored before.
                        signExpWaybillEntity.setAmountSource(signExpWaybillResponseBeanValue.getAmountSource());// 金额来源
                        signExpWaybillEntity.setGoodsName(signExpWaybillResponseBeanValue.getGoodsName());// 货物名称
                        signExpWaybillEntity.setIsPreBusiness(signExpWaybillResponseBeanValue.getIsPreBusiness());
                        signExpWaybillEntity.setIsDeliver(signExpWaybillResponseBeanValue.getIsDeliver());
                        signExpWaybillEntity.setWaybillNo(signExpWaybillResponseBeanValue.getWaybillNO());
                        signExpWaybillEntity.setReceiver(signExpWaybillResponseBeanValue.getReceiver());
                        signExpWaybillEntity.setReceiverPhone(signExpWaybillResponseBeanValue.getReceiverPhone());
                        signExpWaybillEntity.setPriCityDistrict(signExpWaybillResponseBeanValue.getPriCityDistrict());
                        signExpWaybillEntity.setReceiveAddress(signExpWaybillResponseBeanValue.getReceiveAddress());
                        signExpWaybillEntity.setDeliverStatus(signExpWaybillResponseBeanValue.getDeliverStatus());
                        // isCzm and parentWaybill are copied before the boarding-box and amount
                        // steps because isCzmEntity and the parent-number lookups further down
                        // read them back from this entity.
                        signExpWaybillEntity.setIsCzm(signExpWaybillResponseBeanValue.getIsCzm());
                        signExpWaybillEntity.setParentWaybill(signExpWaybillResponseBeanValue.getParentWaybill());
                        signExpWaybillEntity.setDetentionReason(signExpWaybillResponseBeanValue.getDetentionReason());
                        // 计算出运金额
                        BigDecimal paidmount = PmaTextUtils.nullToZero(signExpWaybillResponseBeanValue.getWaybillCodAmount());
                        // paidmount comes from the waybill COD amount and invamount from the
                        // collection amount. Their sum is the base total, and each is also stored
                        // separately as text below.
                        BigDecimal invamount = PmaTextUtils.nullToZero(signExpWaybillResponseBeanValue.getCollectionPaidAmount());
                        // 设置是否是箱板
                        if (pullIdentifyResponse != null && pullIdentifyResponse.getBoardingBoxMap() != null) {
                            // The boarding-box map is read only when the identify response
                            // provides it. Otherwise the flag already on the entity is left as it
                            // was.
                            String isBoardingbox = pullIdentifyResponse.getBoardingBoxMap().get(signExpWaybillEntity.getWaybillNo());
                            // An empty own value on a Czm waybill that has a parent number falls
                            // back to the parent's entry, which may itself be null. An empty value
                            // on any other waybill leaves the stored flag unchanged.
                            if (PmaTextUtils.isEmpty(isBoardingbox)) {
                                // 子母件查询时箱板标签为空则取母件运单的箱板标签
                                if (isCzmEntity(signExpWaybillEntity) && !PmaTextUtils.isEmpty(signExpWaybillEntity.getParentWaybill())) {
                                    String parentIsBoardingbox = pullIdentifyResponse.getBoardingBoxMap().get(signExpWaybillEntity.getParentWaybill());
                                    signExpWaybillEntity.setIsBoardingBox(parentIsBoardingbox);
                                }
                            } else {
                                signExpWaybillEntity.setIsBoardingBox(isBoardingbox);
                            }
                        }
                        // 决定总金额
                        BigDecimal receiveAmount;
                        // A non-Czm waybill totals COD plus collection. A Czm waybill takes the
                        // larger of that sum and childTotalAmount. With COD 10 and collection 5, a
                        // childTotalAmount of 20 gives 20. A childTotalAmount of 12 gives 15,
                        // because compareTo returns -1 and the sum is kept. An equal value also
                        // keeps the sum.
                        if (PmaTextUtils.isEmpty(signExpWaybillResponseBeanValue.getIsCzm()) || !"Y".equals(signExpWaybillResponseBeanValue.getIsCzm())) {
                            // 非子母件
                            receiveAmount = paidmount.add(invamount);
                        } else {
                            // 子母件总金额
                            if (PmaTextUtils.nullToZero(signExpWaybillResponseBeanValue.getChildTotalAmount()).compareTo(paidmount.add(invamount)) < 1) {
                                receiveAmount = paidmount.add(invamount);
                            } else {
                                receiveAmount = PmaTextUtils.nullToZero(signExpWaybillResponseBeanValue.getChildTotalAmount());
                            }
                        }
                        // 设置是否有收款
                        signExpWaybillEntity.setAmountTag(receiveAmount.doubleValue() > 0 ? true : false);
                        // 设置TotalAmt
                        if (receiveAmount.compareTo(BigDecimal.ZERO) == 0) {
                            // A zero total is stored as the literal 0 so the text does not depend
                            // on BigDecimal scale: 0.00 compares equal to zero but would print as
                            // 0.00. amountTag, set just above, is false for any total that is not
                            // above zero, and the ZERO_MONEY filters select on that.
                            signExpWaybillEntity.setStrTotalAmount("0");
                        } else {
                            // A non-zero total keeps BigDecimal's own text, scale included, so
                            // 15.50 is stored as 15.50.
                            signExpWaybillEntity.setStrTotalAmount(receiveAmount.toString());
                        }
                        // doubleTotalAmountDesc is the total rounded half-up to two places, so
                        // 12.345 becomes 12.35. The flag 3 queries sort on it in descending order.
                        signExpWaybillEntity.setDoubleTotalAmountDesc(receiveAmount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        // The collection amount gets the same zero normalisation, so the
                        // ZERO_FREIGHT_COLLECT filters can match it with eq("0"). A value of 0.00
                        // would otherwise never match.
                        if (invamount.compareTo(BigDecimal.ZERO) == 0) {
                            signExpWaybillEntity.setStrCollectionPaidAmount("0");
                        } else {
                            signExpWaybillEntity.setStrCollectionPaidAmount(invamount.toString());
                        }
                        // The COD amount is normalised the same way for the ZERO_COLLECTION
                        // filters, which also compare against the literal 0.
                        if (paidmount.compareTo(BigDecimal.ZERO) == 0) {
                            signExpWaybillEntity.setStrWaybillCodAmount("0");
                        } else {
                            signExpWaybillEntity.setStrWaybillCodAmount(paidmount.toString());
                        }
                        // childTotalAmount is stored as the text of nullToZero's result, for every
                        // waybill, Czm or not.
                        signExpWaybillEntity.setChildTotalAmount(PmaTextUtils.nullToZero(signExpWaybillResponseBeanValue.getChildTotalAmount()).toString());

                        // userCode is set on every row, including reused ones. This is what scopes
                        // the later finders, counters and the prune statement to this user.
                        signExpWaybillEntity.setUserCode(userCode);

                        // deliverNO and createTime are copied as received. createTime is the
                        // secondary sort key of the flag 2 queries and the only sort key of
                        // queryByDeliverType.
                        signExpWaybillEntity.setDeliverNO(signExpWaybillResponseBeanValue.getDeliverNO());
                        signExpWaybillEntity.setCreateTime(signExpWaybillResponseBeanValue.getCreateTime());
                        signExpWaybillEntity.setConsigneeCityCode(signExpWaybillResponseBeanValue.getConsigneeCityCode());
                        signExpWaybillEntity.setConsigneeDistrictCode(signExpWaybillResponseBeanValue.getConsigneeDistrictCode());
                        signExpWaybillEntity.setConsigneeProvinceCode(signExpWaybillResponseBeanValue.getConsigneeProvinceCode());
                        // exceptionType never comes from the server. A reused row keeps its stored
                        // value and a new row gets an empty string, so the column is never written
                        // as null.
                        signExpWaybillEntity.setExceptionType(PmaTextUtils.isEmpty(signExpWaybillEntity.getExceptionType()) ? "" : signExpWaybillEntity.getExceptionType());// 扫描签收异常类型，默认为空
                        // A missing deliverAdditional is stored as an empty string, not as null.
                        signExpWaybillEntity.setDeliverAdditional(PmaTextUtils.isEmpty(signExpWaybillResponseBeanValue.getDeliverAdditional()) ? "" : signExpWaybillResponseBeanValue.getDeliverAdditional());

                        // cnWd is copied straight from the bean and is separate from the rookieTag
                        // column, which is derived from cnWdMap further down.
                        signExpWaybillEntity.setCnWd(signExpWaybillResponseBeanValue.getCnWd());
                        // 产品编码
                        signExpWaybillEntity.setProductType(signExpWaybillResponseBeanValue.getProductType());
                        // 取货方式
                        signExpWaybillEntity.setReceiveMethod(signExpWaybillResponseBeanValue.getReceiveMethod());
                        // 下单渠道
                        signExpWaybillEntity.setOrderChannel(signExpWaybillResponseBeanValue.getOrderChannel());
                        // 配载路径承包区域
                        signExpWaybillEntity.setCooperateCode(signExpWaybillResponseBeanValue.getWorkingSiteCode());
                        // 配载路径承包区域
                        signExpWaybillEntity.setCooperateName(signExpWaybillResponseBeanValue.getWorkingSiteName());
                        // 运单搜索
                        signExpWaybillEntity.setSearchDetails(signExpWaybillResponseBeanValue.getReceiver() + signExpWaybillResponseBeanValue.getReceiverPhone() + "," + signExpWaybillResponseBeanValue.getWaybillNO() + signExpWaybillResponseBeanValue.getReceiveAddress());
                        // 途刷标记
                        signExpWaybillEntity.setPassSingMark(signExpWaybillResponseBeanValue.getPassSingMark());
                        // 发货客户编码
                        signExpWaybillEntity.setShipperCustomerCode(signExpWaybillResponseBeanValue.getShipperCustomerCode());
                        // 收货方虚拟电话
                        signExpWaybillEntity.setRecipientVirtualNumber(signExpWaybillResponseBeanValue.getRecipientVirtualNumber());
                        // 木架箱标记
                        signExpWaybillEntity.setWoodenFrameCase(signExpWaybillResponseBeanValue.getWoodenFrameCase());
                        // 获取收货客户编码
                        signExpWaybillEntity.setConsigneeCustomerCode(signExpWaybillResponseBeanValue.getConsigneeCustomerCode());
                        // 运单是否是生鲜订单
                        signExpWaybillEntity.setIsFresh(signExpWaybillResponseBeanValue.getIsFresh());
                        // 到达时间
                        signExpWaybillEntity.setArriveTime(signExpWaybillResponseBeanValue.getArriveTime());
                        // The note, package and return-bill fields are copied unchanged, with no
                        // defaulting, so nulls from the server pass through as null.
                        signExpWaybillEntity.setStrategyCustomerNote(signExpWaybillResponseBeanValue.getStrategyCustomerNote());
                        signExpWaybillEntity.setIfValuablePackag(signExpWaybillResponseBeanValue.getIfValuablePackag());
                        signExpWaybillEntity.setReturnBillType(signExpWaybillResponseBeanValue.getReturnBillType());
                        signExpWaybillEntity.setReturnRequirement(signExpWaybillResponseBeanValue.getReturnRequirement());
                        signExpWaybillEntity.setEasyInstallationPackag(signExpWaybillResponseBeanValue.getEasyInstallationPackag());
                        signExpWaybillEntity.setPowerMachinePackag(signExpWaybillResponseBeanValue.getPowerMachinePackag());

                        // 预约送货时间 【时间格式要求(yyyy-MM-dd HH:mm)】
                        if (ProductRules.isJingdongChannel(signExpWaybillResponseBeanValue.getOrderChannel())) {
                            // 保留预约送货时间
                            signExpWaybillEntity.setAppointmentDliverTime(signExpWaybillResponseBeanValue.getAppointmentDliverTime());
                            // Both branches store the parsed timestamp, so sorting on
                            // appointmentDliverTimeOnLong covers every channel. Only channels
                            // accepted by this ProductRules check also keep the raw appointment
                            // text.
                            signExpWaybillEntity.setAppointmentDliverTimeOnLong(parseDeliverTime(signExpWaybillResponseBeanValue.getAppointmentDliverTime()));
                        } else {
                            // 其他渠道只保存时间戳
                            signExpWaybillEntity.setAppointmentDliverTime("");
                            // Other channels get empty appointment text but still the parsed
                            // value. An empty or unreadable time becomes parseDeliverTime's fixed
                            // fallback.
                            signExpWaybillEntity.setAppointmentDliverTimeOnLong(parseDeliverTime(signExpWaybillResponseBeanValue.getAppointmentDliverTime()));
                        }
                        // 设置事业群标签
                        signExpWaybillEntity.setBuLogo(signExpWaybillResponseBeanValue.getBuLogo());
                        // 以下运单需要处理菜鸟业务标签
                        if (ProductRules.isVegetableOrTaobao(cnWdMap.get(signExpWaybillEntity.getWaybillNo()) != null ? cnWdMap.get(signExpWaybillEntity.getWaybillNo()) : "", signExpWaybillEntity.getOrderChannel())) {
                            // When the channel check passes, the customer label comes from custMap
                            // by consignee customer code, or is empty when no customer matches.
                            // The check was given the cnWdMap value, or an empty string when there
                            // is none, together with orderChannel, which was set earlier in this
                            // pass.
                            CrmCustomerSearchEntity crmCustomerSearchEntity = custMap.get(signExpWaybillResponseBeanValue.getConsigneeCustomerCode());
                            if (crmCustomerSearchEntity != null) {
                                signExpWaybillEntity.setCainiaoCustomerLabel(crmCustomerSearchEntity.getCustomerLabel());
                            } else {
                                signExpWaybillEntity.setCainiaoCustomerLabel("");
                            }
                        } else {
                            // 不是菜鸟业务
                            signExpWaybillEntity.setCainiaoCustomerLabel("");
                        }
                        // 初始化大客户标识
                        signExpWaybillEntity.setBigCustomerDeliveryWarn("");
                        // Both big-customer fields are reset on every sync. A waybill that no
                        // longer qualifies therefore loses a label stored by an earlier sync.
                        signExpWaybillEntity.setBigCustomerTag("");
                        // waybillNo is the key for the deliver-together and wechatMap lookups. A
                        // Czm waybill with a parent number uses the parent's number, and every
                        // other waybill uses its own.
                        String waybillNo;
                        // 判断是否是子母件
                        if (PmaTextUtils.isEmpty(signExpWaybillEntity.getIsCzm()) || !"Y".equals(signExpWaybillEntity.getIsCzm())) {
                            // 没有子母件的情况
                            waybillNo = signExpWaybillEntity.getWaybillNo();
                        } else {
                            // 有子母件的情况
                            if (!PmaTextUtils.isEmpty(signExpWaybillEntity.getParentWaybill())) {
                                // Using the parent's number gives all children of one parent the
                                // same deliver-together and wechat flags.
                                waybillNo = signExpWaybillEntity.getParentWaybill();
                            } else {
                                waybillNo = signExpWaybillEntity.getWaybillNo();
                            }
                            // czmIsGotTogether is set only on the Czm path, from the map or N when
                            // the entry is empty. Non-Czm rows keep whatever the reused row held.
                            if (!PmaTextUtils.isEmpty(whetherDeliverMap.get(waybillNo))) {
                                signExpWaybillEntity.setCzmIsGotTogether(whetherDeliverMap.get(waybillNo));
                            } else {
                                signExpWaybillEntity.setCzmIsGotTogether("N");
                            }
                            // The prompt-language lookup runs only for a Czm waybill that has a
                            // shipper customer code and a deliver-together flag of N. It reads the
                            // PromptLanguageVO table inside the same transaction, matching on this
                            // user and that shipper code.
                            if (!PmaTextUtils.isEmpty(signExpWaybillEntity.getShipperCustomerCode()) && !PmaTextUtils.isEmpty(signExpWaybillEntity.getCzmIsGotTogether()) && "N".equals(signExpWaybillEntity.getCzmIsGotTogether())) {
                                // 获取大客户标识
                                PromptLanguageVO item = dbManager.getDaoSession().getPromptLanguageVODao().queryBuilder()//
                                        .where(PromptLanguageVODao.Properties.pmaUserCodeSign.eq(userCode), PromptLanguageVODao.Properties.customerCode.eq(signExpWaybillEntity.getShipperCustomerCode())).unique();
                                // When no prompt row matches, both big-customer fields stay empty
                                // from the reset above. unique would throw if two prompt rows
                                // matched.
                                if (item != null) {
                                    signExpWaybillEntity.setBigCustomerDeliveryWarn(item.getPromptLanguage());
                                    signExpWaybillEntity.setBigCustomerTag(item.getFlag());
                                }
                            }
                        }

                        // A missing wechatMap entry is stored as empty text, which is distinct
                        // from N. For Czm children the lookup uses the parent's number.
                        if (wechatMap.get(waybillNo) != null) {
                            if (wechatMap.get(waybillNo)) {
                                signExpWaybillEntity.setWechatFlag("Y");
                            } else {
                                signExpWaybillEntity.setWechatFlag("N");
                            }
                        } else {
                            signExpWaybillEntity.setWechatFlag("");
                        }

                        // 设置超长货
                        if (abnormityGoodMap.get(signExpWaybillEntity.getWaybillNo()) != null) {
                            // Over-length goods are matched by the waybill's own number, not the
                            // parent's, unlike the wechatMap lookup just above.
                            signExpWaybillEntity.setIsAbnormitygood(abnormityGoodMap.get(signExpWaybillEntity.getWaybillNo()).getIsAbnormitygood());
                        } else {
                            signExpWaybillEntity.setIsAbnormitygood("");
                        }

                        // rookieTag holds the cnWdMap value, or empty text when there is none.
                        // countByFilter and the fallback branches of every query method filter on
                        // this column.
                        if (cnWdMap.get(signExpWaybillEntity.getWaybillNo()) != null) {
                            signExpWaybillEntity.setRookieTag(cnWdMap.get(signExpWaybillEntity.getWaybillNo()));
                        } else {
                            signExpWaybillEntity.setRookieTag("");
                        }
                        // Each waybill is written inside the loop. An exception later in the same
                        // run therefore ends the transaction without committing this write either.
                        dbManager.getDaoSession().getSignExpWaybillEntityDao().insertOrReplace(signExpWaybillEntity);

                        // 移除已处理的运单
                        list.remove(i);
                    }
                    // The closing parenthesis completes the value list. It has more than two
                    // characters whenever at least one waybill number was appended, which the
                    // non-empty list guarantees here.
                    buffer.append(")");

                    // 进行删除操作
                    if (buffer.toString().length() > 2) {
                        // The counts before and after the delete only feed the debug log. Nothing
                        // else reads listDel.
                        List<SignExpWaybillEntity> listDel = findByUserCode(userCode);
                        LogUtils.debug(TAG, "删除前查询=" + listDel.size());
                        DaoSession daoSession = dbManager.getDaoSession();
                        // The statement removes this user's rows whose number is absent from the
                        // download. Single quotes in both the user code and each waybill number
                        // are doubled so they stay inside their SQL literals, and a null user code
                        // becomes the text null through String.valueOf.
                        String strSql = "delete from SIGN_EXP_WAYBILL_ENTITY where USER_CODE = '" + String.valueOf(userCode).replace("'", "''") + "' and WAYBILL_NO not in " + buffer.toString() + ";";
                        LogUtils.debug(TAG, "strSql=" + strSql);
                        try {
                            // execSQL runs on the same transaction's connection, so the prune
                            // commits together with the upserts.
                            daoSession.getDatabase().execSQL(strSql);
                        } catch (Exception e) {
                            // A failed delete is only printed and not rethrown. The upserts above
                            // still commit, and rows the server dropped stay until a later sync
                            // prunes them.
                            e.printStackTrace();
                        }
                        listDel = findByUserCode(userCode);
                        LogUtils.debug(TAG, "删除后查询=" + listDel.size());
                    }
                } else {
                    // 清空数据
                    deleteAll2(findByUserCode(userCode));
                }
            }
        }));
        return session;
    }

    /**
     * @description 判断是否子母件
     *
     * @param entity 签收运单信息
     * @return true：是子母件 false：不是子母件
     */
    private boolean isCzmEntity(SignExpWaybillEntity entity) {
        // Returns true only when isCzm is exactly Y. A null entity, or a null, empty or any other
        // value, gives false.
        if (entity != null && !PmaTextUtils.isEmpty(entity.getIsCzm()) && "Y".equals(entity.getIsCzm())) {
            return true;
        }
        return false;
    }

    /**
     * 查询不同种类的运单个数
     *
     * @param userCode 用户编码
     * @param state 运单状态
     * @param by 筛选条件
     * @return 运单总数
     */
    public long countByType(String userCode, String state, String by) {
        // Dispatches on the filter string, and any value not listed here, including null, returns
        // 0. Only the three single characters reach countByFilter, whereas the query methods treat
        // every unrecognised value as a rookie tag.
        long szList = 0;
        if ("ALL".equals(by)) {
            szList = countByUser(state, userCode);
        } else if ("ZERO_MONEY".equals(by)) {
            // ZERO_MONEY counts rows whose amountTag is false, which sync sets when the derived
            // total is not above zero.
            szList = countByFlag(state, userCode, false);
        } else if ("ZERO_COLLECTION".equals(by) || "ZERO_FREIGHT_COLLECT".equals(by)) {
            szList = countZeroAmount(userCode, state, by);
        } else if ("菜".equals(by) || "次".equals(by) || "确".equals(by)) { // 只有是这些字才去按筛选标签筛选
            szList = countByFilter(state, userCode, by);
        } else if ("ISCZM_N".equals(by)) {
            szList = countNotCzm(state, userCode);
        }
        return szList;
    }

    /**
     * 查询0运费或者0提收件数
     *
     * @param userCode 用户code
     * @param state    状态
     * @param by       筛选条件
     * @return 件数
     */
    private long countZeroAmount(String userCode, String state, String by) {
        // Both branches match the literal 0 that sync writes for a zero amount. Any other filter
        // value returns 0.
        long szList = 0;
        if ("ZERO_COLLECTION".equals(by)) {
            szList = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.strWaybillCodAmount.eq("0"))//
                    .count();
        } else if ("ZERO_FREIGHT_COLLECT".equals(by)) {
            szList = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.strCollectionPaidAmount.eq("0"))//
                    .count();
        }
        return szList;
    }

    /**
     * 查询不同标签的运单个数
     *
     * @param state    状态
     * @param userCode 用户code
     * @param flag     标签
     * @return 不同标签的运单个数
     */
    private long countByFilter(String state, String userCode, String flag) {
        long szList;
        // Counts rows whose rookieTag exactly equals flag, within the given status and user.
        szList = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                        SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.rookieTag.eq(flag))//
                .count();
        return szList;
    }

    /**
     * 查询有无收款的运单总数
     *
     * @param flag     是否有收款
     * @param state    运单状态
     * @param userCode 用户code
     * @return 运单总数
     */
    private long countByFlag(String state, String userCode, boolean flag) {
        long szList;
        // amountTag is stored as a boolean. countByType always passes false, which counts waybills
        // with no positive amount to collect.
        szList = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                        SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.amountTag.eq(flag))//
                .count();
        return szList;
    }

    /**
     * 查询非子母件运单总数
     *
     * @param state 运单状态
     * @param userCode 用户code
     */
    private long countNotCzm(String state, String userCode) {
        long szList;
        // notEq("Y") follows SQL comparison rules, so rows whose isCzm is null are excluded along
        // with the Czm rows.
        szList = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                        SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.isCzm.notEq("Y"))//
                .count();
        return szList;
    }

    /**
     * 查询不同类型的运单
     *
     * @param flag       排序方式
     * @param userCode   用户编码
     * @param by         筛选条件
     * @param state      待签收 全部 拒单 已签收 异常件
     * @param searchText 搜索内容
     * @return 按条件筛选的运单
     */
    public List<SignExpWaybillEntity> queryWaybills(int flag, String userCode, String by, String state, String searchText) {
        List<SignExpWaybillEntity> signExpWaybillList;
        // flag chooses the ordering (1, 2 or 3). A searchText that PmaTextUtils.isEmpty accepts
        // picks the plain variant instead of the keyword variant.
        switch (flag) {
            case 1:
                if (PmaTextUtils.isEmpty(searchText)) {
                    signExpWaybillList = querySorted(state, userCode, by);
                } else {
                    signExpWaybillList = querySortedByKeyword(state, userCode, by, searchText);
                }
                break;
            case 2:
                if (PmaTextUtils.isEmpty(searchText)) {
                    signExpWaybillList = querySortedByNo(state, userCode, by);
                } else {
                    signExpWaybillList = querySortedByNoKeyword(state, userCode, by, searchText);
                }
                break;
            case 3:
                if (PmaTextUtils.isEmpty(searchText)) {
                    signExpWaybillList = querySortedByTag(state, userCode, by);
                } else {
                    signExpWaybillList = querySortedByTagKeyword(state, userCode, by, searchText);
                }
                break;
            default:
                // Any other flag returns a new empty list, so callers never get null from this
                // method.
                signExpWaybillList = new ArrayList<SignExpWaybillEntity>();
                break;
        }
        return signExpWaybillList;
    }

    /**
     * 按照时间正序查询数据 默认
     *
     * @param state    状态 (待签收，已签收，拒单)
     * @param userCode 用户编码
     * @param by       0运费或者0提收
     * @return 签收运单
     */
    private List<SignExpWaybillEntity> querySorted(String state, String userCode, String by) {
        List<SignExpWaybillEntity> list = null;
        // Every branch of this method sorts the same way and differs only in its extra where
        // condition. isFresh comes first in descending order, then the appointment timestamp
        // ascending, then province, city and district codes, phone, address and receiver, which
        // keeps waybills for the same address next to each other when their times are equal.
        if ("ALL".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao()
                    .queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state),SignExpWaybillEntityDao.Properties.userCode.eq(userCode))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,
                            SignExpWaybillEntityDao.Properties.consigneeProvinceCode,
                            SignExpWaybillEntityDao.Properties.consigneeCityCode,
                            SignExpWaybillEntityDao.Properties.consigneeDistrictCode,
                            SignExpWaybillEntityDao.Properties.receiverPhone,
                            SignExpWaybillEntityDao.Properties.receiveAddress,
                            SignExpWaybillEntityDao.Properties.receiver)
                    .list();

        } else if ("ZERO_MONEY".equals(by)) {
            // ZERO_MONEY selects amountTag false, the same rows countByFlag counts for this
            // filter.
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao()
                    .queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.amountTag.eq(false))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,
                            SignExpWaybillEntityDao.Properties.consigneeProvinceCode,
                            SignExpWaybillEntityDao.Properties.consigneeCityCode,
                            SignExpWaybillEntityDao.Properties.consigneeDistrictCode,
                            SignExpWaybillEntityDao.Properties.receiverPhone,
                            SignExpWaybillEntityDao.Properties.receiveAddress,
                            SignExpWaybillEntityDao.Properties.receiver)
                    .list();
        } else if ("ZERO_COLLECTION".equals(by)) {
            // ZERO_COLLECTION selects the rows whose stored COD text is exactly 0.
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao()
                    .queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.strWaybillCodAmount.eq("0"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,
                            SignExpWaybillEntityDao.Properties.consigneeProvinceCode,
                            SignExpWaybillEntityDao.Properties.consigneeCityCode,
                            SignExpWaybillEntityDao.Properties.consigneeDistrictCode,
                            SignExpWaybillEntityDao.Properties.receiverPhone,
                            SignExpWaybillEntityDao.Properties.receiveAddress,
                            SignExpWaybillEntityDao.Properties.receiver)
                    .list();
        } else if ("ZERO_FREIGHT_COLLECT".equals(by)) {
            // ZERO_FREIGHT_COLLECT selects the rows whose stored collection text is exactly 0.
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.strCollectionPaidAmount.eq("0"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,
                            SignExpWaybillEntityDao.Properties.consigneeProvinceCode,
                            SignExpWaybillEntityDao.Properties.consigneeCityCode,
                            SignExpWaybillEntityDao.Properties.consigneeDistrictCode,
                            SignExpWaybillEntityDao.Properties.receiverPhone,
                            SignExpWaybillEntityDao.Properties.receiveAddress,
                            SignExpWaybillEntityDao.Properties.receiver)
                    .list();
        } else if ("ISCZM_N".equals(by)){
            // ISCZM_N uses notEq("Y"), so rows with a null isCzm are left out here as well.
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao()
                    .queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.isCzm.notEq("Y"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,
                            SignExpWaybillEntityDao.Properties.consigneeProvinceCode,
                            SignExpWaybillEntityDao.Properties.consigneeCityCode,
                            SignExpWaybillEntityDao.Properties.consigneeDistrictCode,
                            SignExpWaybillEntityDao.Properties.receiverPhone,
                            SignExpWaybillEntityDao.Properties.receiveAddress,
                            SignExpWaybillEntityDao.Properties.receiver)
                    .list();
        } else {
            // Any by value not matched above is used as a rookie tag. An unrecognised value
            // therefore returns only rows whose rookieTag equals it, not every row.
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao()
                    .queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.rookieTag.eq(by))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)//降序
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,//升序
                            SignExpWaybillEntityDao.Properties.consigneeProvinceCode,
                            SignExpWaybillEntityDao.Properties.consigneeCityCode,
                            SignExpWaybillEntityDao.Properties.consigneeDistrictCode,
                            SignExpWaybillEntityDao.Properties.receiverPhone,
                            SignExpWaybillEntityDao.Properties.receiveAddress,
                            SignExpWaybillEntityDao.Properties.receiver)
                    .list();

        }
        return list;
    }

    /**
     * 带搜索条件的时间排序
     *
     * @param state      状态 (待签收，已签收，拒单，异常件)
     * @param userCode   用户编码
     * @param by         0运费或者0提收
     * @param searchText 搜索内容
     * @return 签收运单
     */
    private List<SignExpWaybillEntity> querySortedByKeyword(String state, String userCode, String by, String searchText) {
        List<SignExpWaybillEntity> list = null;
        if ("ALL".equals(by)) {
            // The keyword is matched anywhere in searchDetails, which sync builds from receiver,
            // phone, waybill number and address, so one search string covers all four. A null bean
            // field appears in that text as null.
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,
                            SignExpWaybillEntityDao.Properties.consigneeProvinceCode,
                            SignExpWaybillEntityDao.Properties.consigneeCityCode,
                            SignExpWaybillEntityDao.Properties.consigneeDistrictCode,
                            SignExpWaybillEntityDao.Properties.receiverPhone,
                            SignExpWaybillEntityDao.Properties.receiveAddress,
                            SignExpWaybillEntityDao.Properties.receiver)
                    .list();
        } else if ("ZERO_MONEY".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),//
                            SignExpWaybillEntityDao.Properties.amountTag.eq(false),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.consigneeProvinceCode,
                            SignExpWaybillEntityDao.Properties.consigneeCityCode,SignExpWaybillEntityDao.Properties.consigneeDistrictCode,
                            SignExpWaybillEntityDao.Properties.receiverPhone,SignExpWaybillEntityDao.Properties.receiveAddress,
                            SignExpWaybillEntityDao.Properties.receiver)
                    .list();
        } else if ("ZERO_COLLECTION".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),//
                            SignExpWaybillEntityDao.Properties.strWaybillCodAmount.eq("0"),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.consigneeProvinceCode,
                            SignExpWaybillEntityDao.Properties.consigneeCityCode,SignExpWaybillEntityDao.Properties.consigneeDistrictCode,
                            SignExpWaybillEntityDao.Properties.receiverPhone,SignExpWaybillEntityDao.Properties.receiveAddress,
                            SignExpWaybillEntityDao.Properties.receiver)
                    .list();
        } else if ("ZERO_FREIGHT_COLLECT".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),//
                            SignExpWaybillEntityDao.Properties.strCollectionPaidAmount.eq("0"),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.consigneeProvinceCode,
                            SignExpWaybillEntityDao.Properties.consigneeCityCode,SignExpWaybillEntityDao.Properties.consigneeDistrictCode,
                            SignExpWaybillEntityDao.Properties.receiverPhone,SignExpWaybillEntityDao.Properties.receiveAddress,
                            SignExpWaybillEntityDao.Properties.receiver)
                    .list();
        } else if ("ISCZM_N".equals(by)){
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),//
                            SignExpWaybillEntityDao.Properties.isCzm.notEq("Y"), // 非子母件
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.consigneeProvinceCode,
                            SignExpWaybillEntityDao.Properties.consigneeCityCode,SignExpWaybillEntityDao.Properties.consigneeDistrictCode,
                            SignExpWaybillEntityDao.Properties.receiverPhone,SignExpWaybillEntityDao.Properties.receiveAddress,
                            SignExpWaybillEntityDao.Properties.receiver)
                    .list();
        } else {
            // The fallback treats by as a rookie tag, as in querySorted, and also applies the
            // keyword match.
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),//
                            SignExpWaybillEntityDao.Properties.rookieTag.eq(by),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)//降序
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,//正序排序
                            SignExpWaybillEntityDao.Properties.consigneeProvinceCode,
                            SignExpWaybillEntityDao.Properties.consigneeCityCode,
                            SignExpWaybillEntityDao.Properties.consigneeDistrictCode,
                            SignExpWaybillEntityDao.Properties.receiverPhone,
                            SignExpWaybillEntityDao.Properties.receiveAddress,
                            SignExpWaybillEntityDao.Properties.receiver)
                    .list();
        }
        return list;
    }

    /**
     * 按运单号正序查询数据(单号一般) 默认正序
     *
     * @param state    状态 (待签收，已签收，拒单)
     * @param userCode 用户编码
     * @param by       0运费或者0提收
     * @return 签收运单
     */
    private List<SignExpWaybillEntity> querySortedByNo(String state, String userCode, String by) {
        List<SignExpWaybillEntity> list;
        if ("ALL".equals(by)) {
            // Every branch orders by isFresh descending, then appointment timestamp and createTime
            // ascending. waybillNo is not one of the sort keys.
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), SignExpWaybillEntityDao.Properties.userCode.eq(userCode))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.createTime)//
                    .list();
        } else if ("ZERO_MONEY".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.amountTag.eq(false))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.createTime)//
                    .list();
        } else if ("ZERO_COLLECTION".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.strWaybillCodAmount.eq("0"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.createTime)//
                    .list();
        } else if ("ZERO_FREIGHT_COLLECT".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.strCollectionPaidAmount.eq("0"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.createTime)//
                    .list();
        } else if ("ISCZM_N".equals(by)){
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.isCzm.notEq("Y"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.createTime)//
                    .list();
        } else {
            // The fallback branch filters on rookieTag, with the same ordering as the other
            // branches.
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.rookieTag.eq(by))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.createTime)//
                    .list();
        }
        return list;
    }

    /**
     * 带搜索条件的运单号排序
     *
     * @param state      状态 (待签收，已签收，拒单,异常件)
     * @param userCode   用户编码
     * @param by         0运费或者0提收
     * @param searchText 搜索内容
     * @return 签收运单
     */
    private List<SignExpWaybillEntity> querySortedByNoKeyword(String state, String userCode, String by, String searchText) {
        List<SignExpWaybillEntity> list;
        if ("ALL".equals(by)) {
            // This matches querySortedByNo's branches with the searchDetails keyword condition
            // added to each.
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state),
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.createTime)//
                    .list();
        } else if ("ZERO_MONEY".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),
                            SignExpWaybillEntityDao.Properties.amountTag.eq(false),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.createTime)//
                    .list();
        } else if ("ZERO_COLLECTION".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),
                            SignExpWaybillEntityDao.Properties.strWaybillCodAmount.eq("0"),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.createTime)//
                    .list();
        } else if ("ZERO_FREIGHT_COLLECT".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),
                            SignExpWaybillEntityDao.Properties.strCollectionPaidAmount.eq("0"),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.createTime)//
                    .list();
        } else if ("ISCZM_N".equals(by)){
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),
                            SignExpWaybillEntityDao.Properties.isCzm.notEq("Y"),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.createTime)//
                    .list();
        } else {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),
                            SignExpWaybillEntityDao.Properties.rookieTag.eq(by),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.createTime)//
                    .list();
        }
        return list;
    }


    /**
     * 按标签正序查询数据
     *
     * @param state    状态 (待签收，已签收，拒单)
     * @param userCode 用户编码
     * @param by       0运费或者0提收
     * @return 签收运单
     */
    private List<SignExpWaybillEntity> querySortedByTag(String state, String userCode, String by) {
        List<SignExpWaybillEntity> list;
        if ("ALL".equals(by)) {
            // isFresh and then the rounded total both sort descending. Within each freshness group
            // the largest amounts come first, and earlier appointments break ties.
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), SignExpWaybillEntityDao.Properties.userCode.eq(userCode))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh,//
                            SignExpWaybillEntityDao.Properties.doubleTotalAmountDesc)//
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong)
                    .list();
        } else if ("ZERO_MONEY".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.amountTag.eq(false))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh,//
                            SignExpWaybillEntityDao.Properties.doubleTotalAmountDesc)//
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong)//
                    .list();
        } else if ("ZERO_COLLECTION".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.strWaybillCodAmount.eq("0"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh,//
                            SignExpWaybillEntityDao.Properties.doubleTotalAmountDesc)//
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong)//
                    .list();
        } else if ("ZERO_FREIGHT_COLLECT".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.strCollectionPaidAmount.eq("0"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh,//
                            SignExpWaybillEntityDao.Properties.doubleTotalAmountDesc)//
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong)//
                    .list();
        } else if ("ISCZM_N".equals(by)){
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.isCzm.notEq("Y"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh,//
                            SignExpWaybillEntityDao.Properties.doubleTotalAmountDesc)//
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong)//
                    .list();
        } else {
            // The fallback uses by as a rookie tag, with the same amount-first ordering.
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.rookieTag.eq(by))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh,//
                            SignExpWaybillEntityDao.Properties.doubleTotalAmountDesc)//
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong)//
                    .list();
        }
        return list;
    }

    /**
     * 带搜索条件的标签正序查询数据
     *
     * @param state      状态 (待签收，已签收，拒单,异常件)
     * @param userCode   用户编码
     * @param by         0运费或者0提收
     * @param searchText 搜索内容
     * @return 签收运单
     */
    private List<SignExpWaybillEntity> querySortedByTagKeyword(String state, String userCode, String by, String searchText) {
        List<SignExpWaybillEntity> list;
        if ("ALL".equals(by)) {
            // Same as querySortedByTag, with the keyword matched anywhere in searchDetails.
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state),
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),//
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh,//
                            SignExpWaybillEntityDao.Properties.doubleTotalAmountDesc)//
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong)//
                    .list();
        } else if ("ZERO_MONEY".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),
                            SignExpWaybillEntityDao.Properties.amountTag.eq(false),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh,//
                            SignExpWaybillEntityDao.Properties.doubleTotalAmountDesc)//
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong)//
                    .list();
        } else if ("ZERO_COLLECTION".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),
                            SignExpWaybillEntityDao.Properties.strWaybillCodAmount.eq("0"),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh,//
                            SignExpWaybillEntityDao.Properties.doubleTotalAmountDesc)//
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong)//
                    .list();
        } else if ("ZERO_FREIGHT_COLLECT".equals(by)) {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),
                            SignExpWaybillEntityDao.Properties.strCollectionPaidAmount.eq("0"),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh,//
                            SignExpWaybillEntityDao.Properties.doubleTotalAmountDesc)//
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong)//
                    .list();
        } else if ("ISCZM_N".equals(by)){
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),
                            SignExpWaybillEntityDao.Properties.isCzm.notEq("Y"),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh,//
                            SignExpWaybillEntityDao.Properties.doubleTotalAmountDesc)//
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong)//
                    .list();
        } else {
            list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                    .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), // 状态
                            SignExpWaybillEntityDao.Properties.userCode.eq(userCode),
                            SignExpWaybillEntityDao.Properties.rookieTag.eq(by),
                            SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                    .orderDesc(SignExpWaybillEntityDao.Properties.isFresh,//
                            SignExpWaybillEntityDao.Properties.doubleTotalAmountDesc)//
                    .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong)//
                    .list();
        }
        return list;
    }

    /**
     * 带搜索条件的查询
     *
     * @param state      状态 (待签收，已签收，拒单,异常件)
     * @param userCode   用户编码
     * @param searchText 搜索内容
     * @return 签收运单
     */
    public List<SignExpWaybillEntity> queryByKeyword(String state, String userCode, String searchText) {
        List<SignExpWaybillEntity> list;
        // Unlike queryWaybills this applies no amount, Czm or tag filter. Results are ordered like
        // the flag 2 queries.
        list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state),
                        SignExpWaybillEntityDao.Properties.userCode.eq(userCode),
                        SignExpWaybillEntityDao.Properties.searchDetails.like("%" + searchText + "%"))//
                .orderDesc(SignExpWaybillEntityDao.Properties.isFresh)
                .orderAsc(SignExpWaybillEntityDao.Properties.appointmentDliverTimeOnLong,SignExpWaybillEntityDao.Properties.createTime)//
                .list();
        return list;
    }

    /**
     * @description 删除中间态的数据
     * @param userCode 用户编码
     * @param entity 签收运单
     * @param beans 子单集合
     * @return AsyncSession
     */
    public AsyncSession removeDeliveringEntities(final String userCode, final SignExpWaybillEntity entity, final List<SignCZMMotherPieceListBean> beans) {
        // Returns before the deletes run. They are queued from the main looper, after the caller has
        // set its listener on the returned session (quick deletes would otherwise never report).
        AsyncSession session = dbManager.getDaoSession().startAsyncSession();
        // The transaction looks up each listed sub-waybill for this user and deletes it only when
        // its status is DELIVERING or COL_TEMPORARY. Rows in any other status, and numbers with no
        // stored row, are skipped.
        new Handler(Looper.getMainLooper()).post(() -> session.runInTx(new Runnable() {
            @Override
            public void run() {
                // 删除本地数据
                if (beans != null && beans.size() > 0 && entity != null) {
                    // Nothing runs unless beans is non-empty and entity is non-null. Each bean's
                    // waybill number is looked up separately through findByWaybillNo.
                    for (int i = 0; i < beans.size(); i++) {
                        SignCZMMotherPieceListBean bean = beans.get(i);
                        SignExpWaybillEntity signExpWaybillEntity = findByWaybillNo(bean.getWaybillNo(), userCode);
                        // A row with an empty status is skipped before the status strings are
                        // compared.
                        if (signExpWaybillEntity != null && !PmaTextUtils.isEmpty(signExpWaybillEntity.getDeliverStatus())) {
                            if ("DELIVERING".equals(signExpWaybillEntity.getDeliverStatus()) || "COL_TEMPORARY".equals(signExpWaybillEntity.getDeliverStatus())) { // 中间态的都删除
                                delete2(signExpWaybillEntity);
                            }
                        }
                    }
                }
            }
        }));
        return session;
    }

    /**
     * 统计列表总条数
     *
     * @param state    待签收 (待签收，已签收，拒单)
     * @param userCode 用户编码
     * @return 签收运单件数
     */
    private long countByUser(String state, String userCode) {
        // Plain count of one user's rows in one status. countByType uses it for ALL, and
        // countUserWaybills exposes it.
        long szList;
        szList = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), SignExpWaybillEntityDao.Properties.userCode.eq(userCode))//
                .count();
        return szList;
    }

    /**
     * Public entry to countByUser with the arguments in user-then-state order, while countByUser
     * itself takes state first.
     */
    public long countUserWaybills(String userCode, String state) {
        long l = countByUser(state, userCode);
        return l;
    }

    /**
     * 查询已签收列表
     *
     * @param userCode        用户编码
     * @param state           已签收
     * @param cooperateName   配载路径承包区域
     * @return 已签收列表
     */
    public List<SignExpWaybillEntity> queryByDeliverType(String state, String userCode, String cooperateName) {
        List<SignExpWaybillEntity> list;

        // cooperateName is compared with the cooperateCode column, which sync fills from the
        // bean's working-site code. Rows come back oldest createTime first.
        list = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.cooperateCode.eq(cooperateName))//
                .orderAsc(SignExpWaybillEntityDao.Properties.createTime)//
                .list();
        return list;
    }


    /**
     * 按配载路径承包区域统计件数
     *
     * @return 件数
     */
    public long countByDeliverType(String state, String userCode, String cooperateName) {
        long szList = 0;
        // Counts the same rows queryByDeliverType returns for a given state, user and area, so the
        // list and its count agree.
        szList = dbManager.getDaoSession().getSignExpWaybillEntityDao().queryBuilder()//
                .where(SignExpWaybillEntityDao.Properties.deliverStatus.eq(state), SignExpWaybillEntityDao.Properties.userCode.eq(userCode), SignExpWaybillEntityDao.Properties.cooperateCode.eq(cooperateName))//
                .count();
        return szList;
    }

    /**
     * 将服务器返回的多种格式预约派送时间转换为时间戳Long类型
     *
     * @param deliverTime 服务器返回的时间
     * @return 时间类型
     */
    private Long parseDeliverTime(String deliverTime) {
        try {
            // This fixed fallback is returned for empty input and for any exception, so every row
            // gets a non-null timestamp to sort on.
            Long longDate = (long) 9586566800L * 1000;// 无法解析时的默认值
            if (PmaTextUtils.isEmpty(deliverTime)) {
                return longDate;
            }
            // A trimmed copy is edited in place, with pieces deleted, replaced and inserted before
            // the final pattern parse.
            StringBuffer date = new StringBuffer(deliverTime.trim());
            // 以 2016-8-2, 2016-08-02, 8-2, 08-02 这类日期开头的时间
            Pattern pattern = Pattern.compile("^(((\\d{4})-(\\d{1,2})-(\\d{1,2}))|(((\\d{1,2})-(\\d{1,2})))).{0,16}$");
            // This branch handles text that starts with a dashed date, with or without a
            // four-digit year, followed by at most 16 more characters, such as 8-2 14:00-16:00 or
            // 2016-08-02.
            if (pattern.matcher(date.toString()).matches()) {
                // Text without a space has no time part, so midnight is appended: 2016-08-02
                // becomes 2016-08-02 00:00.
                int d = date.indexOf(" ");
                if (d == -1) {
                    date.append(" 00:00");
                } else {
                    // A dash after the space marks a time range. Everything from the last dash on
                    // is cut, so 8-2 14:00-16:00 becomes 8-2 14:00.
                    if (date.toString().lastIndexOf("-") > d) {
                        date.delete(date.toString().lastIndexOf("-"), date.length());
                        // A trailing 0 is changed to 1, so 8-2 14:00 becomes 8-2 14:01.
                        if (date.toString().endsWith("0")) {// 以0结尾时改为1
                            date.replace(date.length() - 1, date.length(), "1");
                        }
                    }
                }
                // A first dash at index 4 means a four-digit year is already present. Otherwise
                // the current year and a dash are prefixed, so 8-2 14:01 gains the year in front.
                if (date.toString().indexOf("-") != 4) {
                    String year = DateUtils.formatDateByPattern(DateUtils.getCurrentDate(), "yyyy");
                    date.insert(0, year + "-");
                }
            }
            // 其他格式，如带年月日的时间
            else {
                // Other forms, such as text using the 年, 月 and 日 characters, are cut at their
                // first dash, which drops a range end. 8月2日 14:00-16:00 becomes 8月2日 14:00, and
                // then 8月2日 14:01 by the trailing-zero rule.
                int dd = date.toString().indexOf("-");
                if (dd != -1) {
                    date.delete(dd, date.length());
                    if (date.toString().endsWith("0")) {// 以0结尾时改为1
                        date.replace(date.length() - 1, date.length(), "1");
                    }
                } else {
                    // With no dash and no space, midnight is appended, so 8月2日 becomes 8月2日 00:00.
                    // Text with a space but no dash is left as it is.
                    if (date.indexOf(" ") == -1) {
                        date.append(" 00:00");
                    }
                }

                // Without 年 the current year and 年 are prefixed, so the replacement below yields a
                // four-digit year.
                if (date.toString().indexOf("年") == -1) {
                    String year = DateUtils.formatDateByPattern(DateUtils.getCurrentDate(), "yyyy");
                    date.insert(0, year + "年");
                }
            }
            // 时间格式要求yyyy-MM-dd HH:mm
            String fomateDate = date.toString().replaceAll("年", "-").replaceAll("月", "-").replaceAll("日", "");
            // Parsing is left to DateUtils with the yyyy-MM-dd HH:mm pattern. Anything it throws
            // lands in the catch below.
            return DateUtils.parseToMillisWithPattern(fomateDate, "yyyy-MM-dd HH:mm");

        } catch (Exception e) {
            // Any failure, including text the pattern cannot read, falls back to the same fixed
            // value used for empty input.
            e.printStackTrace();
            return (long) 9586566800L * 1000;// 无法解析时的默认值
        }
    }
}
