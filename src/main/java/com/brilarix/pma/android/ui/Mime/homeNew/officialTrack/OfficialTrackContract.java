/*
 * Pairs the official-track screen's view callbacks with the presenter requests that feed them. In
 * the shown presenter each query ends in one view method: the dictionary sync in showDictionaries,
 * an express number in showExpInfoNew, an LTL number in showLtlInfo or, with a branch code, in
 * both showLtlTrackSummary and showLtlTrack, and the two phone lookups in showSecretPhone or
 * showPhone. Failures from the dictionary, express and LTL calls come back through showError.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.officialTrack;

import android.content.Context;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.officialTrack.DictionaryEntity;
import com.brilarix.pma.android.entitys.response.officialTrack.EXPWaybillInfoResult;
import com.brilarix.pma.android.entitys.response.officialTrack.ExpWaybillInfoResultNew;
import com.brilarix.pma.android.entitys.response.officialTrack.LtlWaybillInfoResult;
import com.brilarix.pma.android.entitys.response.officialTrack.LtlWaybillTrack;

import java.util.List;

/**
 * 运单查询（官网轨迹）契约
 */
public interface OfficialTrackContract {

    interface OfficialTrackView extends BaseView {

        /** 收件人隐私号 */
        void showSecretPhone(String phoneNum, String waybill);

        /** 京东收件人电话 */
        void showPhone(String phoneNum, String waybill);

        void showExpInfo(EXPWaybillInfoResult data);

        /** 快递运单信息 */
        void showExpInfoNew(ExpWaybillInfoResultNew results);

        /** 零担运单信息 */
        void showLtlInfo(LtlWaybillInfoResult results);

        /**
         * Receives the summary from the branch-code LTL lookup; the shown presenter calls it only
         * with a non-null result.
         */
        void showLtlTrackSummary(LtlWaybillTrack results);

        /** 零担轨迹 */
        void showLtlTrack(LtlWaybillTrack results);

        /** 字典（服务、温度等）同步结果 */
        void showDictionaries(List<DictionaryEntity> list);

        /**
         * Receives the message text of the APIException from a failed request.
         */
        void showError(String msg);
    }

    /**
     * Each method starts an asynchronous request and returns at once; results come back only
     * through OfficialTrackView.
     */
    interface OfficialTrackPresenter extends Releasable {

        /** 同步字典 */
        void queryDictionaries(LoginVo loginVo, String lastUpdateTime);

        /** 快递单号查询 */
        void queryExpInfoNew(Context context, LoginVo loginVo, String waybillNo);

        /** 零担单号（可带分支号）查询 */
        void queryLtlInfoBySerial(Context context, LoginVo loginVo, String waybillNo, String deptCode);

        /** 查询收件人隐私号 */
        void querySecretPhone(String empCode, String empName, String waybillNo, String receiveAddress,
                String callerPhone, String operateType);

        /** 查询京东收件人电话 */
        void queryJdzyPhone(Context context, String waybillNo, String empCode, String operateType);
    }
}
