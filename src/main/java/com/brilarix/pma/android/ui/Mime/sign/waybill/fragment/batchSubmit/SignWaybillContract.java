/*
 * Defines the contract between a waybill signing screen and the object that does its work.
 * SignWaybillView lists what the screen can display, such as progress, errors, weight and volume
 * totals, exception lists, agent sites and box relations. SignWaybillPresenter lists the
 * operations the screen can request, such as queries, sign submissions, agent transfers and sign
 * record saves. Most presenter methods take the current user's LoginVo, and many take the same
 * argument groups that a matching view method receives.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit;

import android.content.Context;
import android.graphics.Bitmap;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.ProxyPointEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyAddressEntity;
import com.brilarix.pma.android.entitys.RequestParamete.sign.SignExpTemporaryRequest;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnDto;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.SearchSOGALSuitReturnParam;
import com.brilarix.pma.android.entitys.response.SignCZMMotherPieceListBean;
import com.brilarix.pma.android.entitys.response.SignCZMSearch;
import com.brilarix.pma.android.entitys.response.SignDeliverDipErrorVosList;
import com.brilarix.pma.android.entitys.response.SignExpAgentSiteBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.sign.entity.PmaDeliveryTaskRespone;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface SignWaybillContract {

    /**
     * Display operations for the signing screen, extending BaseView.
     */
    interface SignWaybillView extends BaseView {

        void showMessage(String title,String content);

        void showError(String title,String content);

        void showProgress();

        void hideProgress();

        void showEmptyState();

        void setSubmitEnabled(boolean EnumBran);

        void showCzmSearch(SignCZMSearch bean);

        void showSignImage(Bitmap map);

        void showWaybillDetail( SignExpWaybillEntity entity);

        void showResult(Object result);

        /**
         * showTotalWeight and showWeightSummary take the same four arguments: weight and volume
         * totals as BigDecimal, plus the mother-piece list and the waybill list.
         */
        void showTotalWeight(BigDecimal totalWeight, BigDecimal  totalVolume, List<SignCZMMotherPieceListBean> czmList, List<SignExpWaybillEntity> waybilllEntities);

        void showWeightSummary(BigDecimal totalWeight, BigDecimal totalVolume, List<SignCZMMotherPieceListBean> czmMotherPieceList, List<SignExpWaybillEntity> waybilllEntities);

        void showExceptionByCode(List<ExceptionEntityListBean> entityList, String returnOrderCode, List<SignExpWaybillEntity> waybilllEntities);

        void showAgentSites(List<SignExpAgentSiteBean> results, boolean isSelect);

        /**
         * Takes the same totals and lists as showTotalWeight, plus an autoFill flag.
         */
        void showSignSummary(boolean autoFill, BigDecimal totalWeight, BigDecimal totalVolume, List<SignCZMMotherPieceListBean> CZMMotherList, List<SignExpWaybillEntity> waybilllEntities);

        void showExceptions(List<ExceptionEntityListBean> list);

        /**
         * The waybill, the mother-piece list and deliverClass also appear among submitFullSign's
         * arguments.
         */
        void showExceptionDialog(List<ExceptionEntityListBean> exceptionList, SignExpWaybillEntity waybillEntity, List<SignCZMMotherPieceListBean> motherPieceList, String deliverClass);

        void showToast4(String message);

        /**
         * Receives the same totals, mother-piece list, waybill list and delivery bill number that
         * batchSubmitSign takes, plus the search results.
         */
        void showSearchResult(List<SearchSOGALSuitReturnParam> searchSOGALSuitReturnParam, BigDecimal totalWeight, BigDecimal totalVolume, List<SignCZMMotherPieceListBean> motherPieceList,List<SignExpWaybillEntity> waybilllEntities, String deliveryBillNo);

        void showBoxRelation(List<queryRelationBoxReturnVo> returnVo,List<SignExpWaybillEntity> mSelectedWaybillEntityList);

        void showDipErrors(List<SignDeliverDipErrorVosList> dipErrorVosList);

        void showDeliveryTask(PmaDeliveryTaskRespone respone);

        void showAgentSelect(SelectBean selectbean);

        /**
         * Unlike showExceptions, this receives the whole PdaResponse wrapper instead of the bare
         * list.
         */
        void showExceptionList(PdaResponse<List<ExceptionEntityListBean>> pdaresponse);
    }

    /**
     * Operations the screen can request, extending Releasable.
     */
    interface SignWaybillPresenter  extends Releasable {

        void openSignPage(Context context, String deliveryBillNo,String  deliverClass, String vehicleNo);

        void setAutoSign(final LoginVo loginVo,final boolean isAuto);

        void loadLoginInfo(LoginVo loginVo);

        void cancelSign(final LoginVo loginVo,final List<SignExpWaybillEntity> excpWaybillEntityList);

        void queryByCode(final LoginVo loginVo,final String  deliveryBossCode);

        void batchQuerySign(final LoginVo loginVo,final List<SignExpWaybillEntity> waybillLists);

        void submitProxySign(LoginVo loginVo, ProxyPointEntity pointEntity,List<SignExpWaybillEntity> waybilllEntities,String mSignPic);

        /**
         * Takes one waybill entity, the same type that showWaybillDetail receives.
         */
        void queryWaybillDetail(LoginVo loginVo,SignExpWaybillEntity excpWaybillEntity);

        /**
         * Takes request DTOs plus the selected waybill list. showBoxRelation receives return VOs
         * together with a waybill list of the same type.
         */
        void queryBoxRelation(final LoginVo loginVo,final List<queryRelationBoxReturnDto> mqueryRelationBoxRequestDtoList,List<SignExpWaybillEntity> mSignExpWaybillEntityList);

        /**
         * confirmSign and queryWaybill take only a delivery bill number, with no LoginVo.
         */
        void confirmSign(String deliveryBillNo);

        void signByPhone(LoginVo loginVo,String deliveryBillNo, String deliveryBillNos, String phone);

        void queryWaybill(String deliveryBillNo);

        void assignAgent(LoginVo loginVo,String deliverBillNo,SelectBean agentPointId);

        void updateAddress(final LoginVo loginVo, final BodyAddressEntity bodyAddressEntity);

        /**
         * Declared on the presenter, while the view separately declares showToast4 and showMessage
         * for display.
         */
        void showToast(String msg);

        void signWaybillWithWeight(final LoginVo loginVo,SignExpWaybillEntity excpWaybillEntity,BigDecimal weight,BigDecimal volume, List<SignCZMMotherPieceListBean> CZMMotherList,List<SignExpWaybillEntity> waybilllEntities);

        void submitSignWithWeight(LoginVo loginVo, String deliveryBillNo, String signBillNo, BigDecimal totalWeight, BigDecimal  totalVolume, List<SignCZMMotherPieceListBean> CZMMotherList,List<SignExpWaybillEntity> waybilllEntities);

        /**
         * Takes plain waybill number strings together with the entity list, so both forms of the
         * selection travel in one call.
         */
        void batchSubmitSign(LoginVo loginVo, List<String> waybillNos, BigDecimal totalWeight, BigDecimal totalVolume, List<SignCZMMotherPieceListBean> motherPieceList, List<SignExpWaybillEntity> waybilllEntities, String deliveryBillNo);

        /**
         * Each picture arrives as an OkHttp RequestBody keyed by a string, with qsqrFile as a
         * separate body. The totals and lists match the other weighted sign submissions.
         */
        void submitSignWithPhotos(final LoginVo loginVo, Map<String, RequestBody> picMap,RequestBody qsqrFile,BigDecimal mTotalWeight,BigDecimal  mTotalVolume, List<SignCZMMotherPieceListBean> mCZMMotherPieceList, List<SignExpWaybillEntity> mSelectedWaybillEntityList);

        /**
         * Takes two status strings, sratus and deliverStatus, besides the target point and the
         * selected waybills.
         */
        void submitSignToAgent(LoginVo loginVo, String deliveryBillNo,  SelectBean mTargetPointId, List<SignExpWaybillEntity> mSelectedWaybillEntityList ,String sratus, String deliverStatus);

        /**
         * uploadSignRecord takes the same five values as saveSignRecord plus BillRemark, and
         * neither takes a LoginVo.
         */
        void uploadSignRecord(String deliveryBillNo,String deliverClass,String  deliverStatus, String signBillNo, String picUrl, String BillRemark);

        void saveSignRecord(String deliveryBillNo,String deliverClass, String deliverStatus,String  signBillNo, String picUrl);

        /**
         * Combines a target point, podCode and signPicId with one operated waybill and its weight,
         * volume and mother-piece list. deliverClass is also a parameter of openSignPage and
         * checkWaybill.
         */
        void submitFullSign(LoginVo loginVo,String deliverBillNo,SelectBean mTargetPointId, String podCode, String signPicId,SignExpWaybillEntity mOperateWaybillEntity,BigDecimal mTotalWeight,BigDecimal mTotalVolume,List<SignCZMMotherPieceListBean> mCZMMotherPieceList,String deliverClass);

        /**
         * The agent transfers differ in target type. This method takes a SignExpAgentSiteBean, the
         * type showAgentSites lists, while assignAgent and submitDeliveryWithAgent take a
         * SelectBean, the type showAgentSelect receives.
         */
        void submitToAgentSite(LoginVo loginVo,SignExpAgentSiteBean  mAgentSite, List<SignExpWaybillEntity> signWaybillEntityList);

        void checkWaybill(LoginVo loginVo,String deliveryBillNo,String deliverClass);

        void submitDeliveryWithAgent(LoginVo loginVo,SelectBean agentPointId, String deliveryBillNo, List<SignExpWaybillEntity> mSelectedWaybillEntityList);

        /**
         * Takes one prepared SignExpTemporaryRequest instead of separate fields.
         */
        void submitTemporarySign(LoginVo loginVo,SignExpTemporaryRequest   request);
    }
}
