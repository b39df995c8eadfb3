/*
 * Keeps the local copy of central-sign waybill master rows and their DeryCrgDetailDTO detail rows
 * in greenDAO, tagged with a login user sign and a car number. replaceAllWithDetails is the main
 * path. On an async session it empties both tables and inserts each master. It then reads the
 * master back to get its row id, inserts its details linked to that id, and writes the piece total
 * onto the master. The find and list methods filter on the same user sign and car number that
 * saveBean stamps.
 */
package com.brilarix.pma.android.greendao.dao;

import android.content.Context;

import com.brilarix.pma.android.entitys.response.sign.DeryCrgDetailDTO;
import com.brilarix.pma.android.entitys.response.sign.SignBigWayBillBean;
import com.brilarix.pma.android.greendao.gen.SignBigWayBillBeanDao;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.HashSet;
import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

/**
 * 数据库的集中签收运单主档和运单明细数据操作DAO类
 *
 */
public class SignBigWayBillDao {
    
    private static final String TAG = "aa";

    /**
     * greenDao 单例模式
     */
    private DaoManager mDaoManager;
    
    public SignBigWayBillDao(Context context){
        this.mDaoManager = DaoManager.getInstance();
        mDaoManager.setContext(context);
    }
    
    /**
     * 保存一份集中签收运单主档信息
     * @param bean
     * @param userCodeSign
     */
    public boolean saveBean(SignBigWayBillBean bean, String userCodeSign, String carNumber){
        //设置一下登录标识,方便查询
        bean.setUserCodeSign(userCodeSign);
        bean.setCarNumber(carNumber);
        // The sign and car number are set on the caller's own bean before insert, so the passed
        // object is changed; -1 from insert reads as false.
        return mDaoManager.getDaoSession().getSignBigWayBillBeanDao().insert(bean) != -1;
    }
    
    /**
     * 查询本地的一份集中签收运单主档信息
     * @param userCodeSign
     */
    public SignBigWayBillBean findBean(String deryCode, String userCodeSign){
        // The two where calls are combined with AND; unique() gives null for no match and throws
        // when one user has two masters with the same deryCode.
        return mDaoManager.getDaoSession().getSignBigWayBillBeanDao()
                .queryBuilder()
                .where(SignBigWayBillBeanDao.Properties.DeryCode.eq(deryCode))
                .where(SignBigWayBillBeanDao.Properties.UserCodeSign.eq(userCodeSign))
                .unique();
    }
    
    /**
     * 列出本地的车辆任务对应的集中签收运单主档列表
     * @param userCodeSign
     */
    public List<SignBigWayBillBean> listBeans(String carNumber, String userCodeSign){
        // Returns every master of one car for one user, or an empty list if there are none.
        return mDaoManager.getDaoSession().getSignBigWayBillBeanDao()
                .queryBuilder()
                .where(SignBigWayBillBeanDao.Properties.CarNumber.eq(carNumber))
                .where(SignBigWayBillBeanDao.Properties.UserCodeSign.eq(userCodeSign))
                .list();
    }

    /**
     * 覆盖本地保存的运单主档及运单明细
     * @param beans
     * @param userCodeSign
     * @return 异步线程
     */
    public AsyncSession replaceAllWithDetails(final List<SignBigWayBillBean> beans, final String userCodeSign, final String carNumber){
        // The returned session lets the caller wait for or observe the replacement, which runs on
        // a greenDAO worker thread after this method has returned.
        AsyncSession asyncSession = mDaoManager.getDaoSession().startAsyncSession();
        try{
            asyncSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    // deleteAll has no user or car filter, so the detail and master tables are
                    // emptied for every user before the new data goes in.
                    mDaoManager.getDaoSession().getDeryCrgDetailDTODao().deleteAll();
                    mDaoManager.getDaoSession().getSignBigWayBillBeanDao().deleteAll();
                    HashSet<String> wbcodes = new HashSet<String>();
                    if(beans.size() > 0){
                        for (int i = 0; i < beans.size(); i++) {
                            SignBigWayBillBean signBigWayBillBean = beans.get(i);
                            if(saveBean(signBigWayBillBean, userCodeSign, carNumber)){
                                // The row just inserted is read back by deryCode and sign, and its
                                // _id links the details; if the input holds two masters with the
                                // same deryCode, this unique() lookup throws inside the
                                // transaction.
                                SignBigWayBillBean savedBean = findBean(signBigWayBillBean.getDeryCode(), userCodeSign);
                                if(null != savedBean){
                                    List<DeryCrgDetailDTO> deryCrgDetails = savedBean.getDeryCrgDetails();
                                    // 已保存运单明细的总件数
                                    int totalPieces = 0; 
                                    // The seen-code set is cleared for each master, so duplicate
                                    // waybill codes are dropped only within one master's details,
                                    // not across masters.
                                    wbcodes.clear();
                                    if(deryCrgDetails != null && deryCrgDetails.size() > 0){
                                        for (int j = 0; j < deryCrgDetails.size(); j++) {
                                            DeryCrgDetailDTO deryCrgDetailDTO = deryCrgDetails.get(j);
                                            // 运单号不重复
                                            if(!wbcodes.contains(deryCrgDetailDTO.getWblCode())){
                                                // Each detail points back to its master by the
                                                // master's row id and copies its deryCode, sign and
                                                // car number, so details can be queried without the
                                                // master.
                                                deryCrgDetailDTO.setDeryCrgDetailDTOId(savedBean.get_id());
                                                deryCrgDetailDTO.setUserCodeSign(userCodeSign);
                                                deryCrgDetailDTO.setCarNumber(carNumber);
                                                deryCrgDetailDTO.setDeryCode(savedBean.getDeryCode());
                                                // 保存运单明细时，对必要字段做非空处理
                                                deryCrgDetailDTO.setAmountStr(PmaTextUtils.nullToZero(deryCrgDetailDTO.getAmount()).toString());
                                                deryCrgDetailDTO.setPaymentAmtStr(PmaTextUtils.nullToZero(deryCrgDetailDTO.getPaymentAmt()).toString());
                                                deryCrgDetailDTO.setEcsToPayAmountStr(PmaTextUtils.nullToZero(deryCrgDetailDTO.getEcsToPayAmount()).toString());
                                                mDaoManager.getDaoSession().getDeryCrgDetailDTODao().insert(deryCrgDetailDTO);
                                                wbcodes.add(deryCrgDetailDTO.getWblCode());
                                                // The piece count adds the number of label codes of
                                                // each stored detail, so the total covers only the
                                                // deduplicated details.
                                                totalPieces += deryCrgDetailDTO.getLabelCodes().size();
                                            }
                                        }
                                    }
                                    // The total is written even when a master has no details,
                                    // leaving 0 on it.
                                    savedBean.setTotalPieces(totalPieces);
                                    mDaoManager.getDaoSession().getSignBigWayBillBeanDao().update(savedBean);
                                }
                            }
                        }
                    }
                }
            });
        }catch(Exception e){
            // Only errors raised while queuing reach this catch; failures inside the transaction
            // are held by the async operation.
            e.printStackTrace();
        }
        return asyncSession;
    }
    
    /**
     * 删除所有运单主档
     */
    public boolean deleteAllBeans(){
        try{
            // Only master rows are removed and detail rows stay in place; deleteAllWithDetails
            // clears both.
            mDaoManager.getDaoSession().getSignBigWayBillBeanDao().deleteAll();
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
    /**
     * 删除所有运单主档和运单明细
     */
    public boolean deleteAllWithDetails(){
        try{
            // Details and masters are deleted in two separate steps, and any exception from either
            // is printed and reported as false.
            mDaoManager.getDaoSession().getDeryCrgDetailDTODao().deleteAll();
            mDaoManager.getDaoSession().getSignBigWayBillBeanDao().deleteAll();
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
