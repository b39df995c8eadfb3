/*
 * Declares the two interfaces the fit-order billing screen is split across, with no behaviour of
 * their own. Presenter, which also carries BaseView's members, takes user actions such as
 * resetting, checking, printing, calculating and submitting, and receives the parsed result of
 * each lookup through an on-prefixed callback. View2, which is also Releasable, takes
 * show-prefixed calls that mostly pass the logged-in LoginVo together with a request body or a few
 * display strings. Every implementer must supply each method of its interface, so adding one here
 * forces a change in each implementation.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling;

import android.content.Context;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.ComplementRequest;
import com.brilarix.pma.android.entitys.OrderInterceptVO;
import com.brilarix.pma.android.entitys.PeoplecongressTipResponseEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGisStationSearchNew;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueySimpleDeptMatch;
import com.brilarix.pma.android.entitys.RequestParamete.ValidateAddressLimitRequest;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanScatterElecSubmitFeeDto;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanScatterElecWaybill;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanScatterElecWaybillStanderOrder;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.TotalRatioCalculateBean;
import com.brilarix.pma.android.entitys.response.AddressPersonTelIdentifyEntity;
import com.brilarix.pma.android.entitys.response.BodyProductMerge;
import com.brilarix.pma.android.entitys.response.GisIncomingAddrTokenizeByLevel;
import com.brilarix.pma.android.entitys.response.LoanCollectionAccountReturnEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.NewGisStationSearchEntity;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.QueySimpleDeptMatchResponse;
import com.brilarix.pma.android.entitys.response.VerifyCustomerCodeRespone;
import com.brilarix.pma.android.entitys.response.fitOrder.AlienCargoFeeBean;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckProdTypeBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckWayBillBean;
import com.brilarix.pma.android.entitys.response.fitOrder.GetElectronicWaybillInfoBean;
import com.brilarix.pma.android.entitys.response.fitOrder.LimitedHairBean;
import com.brilarix.pma.android.entitys.response.fitOrder.ScatterResponseFeeDtoBean;

public interface FitOrderBillingContract {
    interface Presenter extends BaseView {
        void resetForm();
        void clearInput();
        void onSelectBean(SelectBean selectBean);
        void onDeptMatchDetail(QueySimpleDeptMatchResponse response);
        void checkWaybill();
        void printWaybill();
        void refreshTabs();
        /**
         * The tab arrives as an int id; no range is fixed here.
         */
        void onTabSelected(int tabId);
        /**
         * The waybill order string travels alongside the PrintSignleBean, so the callback receives
         * both together.
         */
        void onPrintSingleResult(PrintSignleBean printSignleBean, String printWaybillOrder);
        void calculateFee();
        void onWaybillChecked(CheckWayBillBean bean);

        void onErrorShown(String message);
        void onWarningShown(String message);

        void setSubmitEnabled(boolean enabled);
        void setCalculateEnabled(boolean enabled);

        /**
         * isGegis95 is handed in with the search result; View2.showGisStationSearch carries its
         * own flag, spelled isGegiss95, with the request body.
         */
        void onGisStationSearched(NewGisStationSearchEntity response, boolean isGegis95);
        void onMessageShown(String message);

        void onScatterFeeResult(ScatterResponseFeeDtoBean bodyBeanScatterElecWaybill);
        void submitOrder();

        void onElectronicWaybillInfo(GetElectronicWaybillInfoBean bean);

        /**
         * Both the checked code and the response arrive, so the implementer can match the reply to
         * its code.
         */
        void onCustomerCodeVerified(String customerCode, VerifyCustomerCodeRespone response);
        void queryGisStation();

        /**
         * isReceive is a primitive boolean but isSend is a boxed Boolean, so isSend may be null
         * and must be checked before unboxing.
         */
        void onLimitedHairResult(boolean isReceive, Boolean isSend, LimitedHairBean limitedHairBean);

        void onDeptMatched(QueySimpleDeptMatchResponse response);
        void onAddressTokenized(GisIncomingAddrTokenizeByLevel bean);
        void onLoanAccountReturned(LoanCollectionAccountReturnEntity bean);
        void onPhoneSearched(AuSearchPhoneBean response);
        void onAlienCargoFee(AlienCargoFeeBean bean);
        void onAddressPersonTelIdentified(AddressPersonTelIdentifyEntity response, boolean isSender);
        /**
         * The SelectBean is paired with the CheckProdTypeBean reply, tying the result to the
         * option that was checked.
         */
        void onProdTypeChecked(SelectBean selectBean, CheckProdTypeBean response);
    }

    interface View2 extends Releasable {
        /**
         * These three each pass the LoginVo with one request body from the
         * RequestParamete.fitOrder package: fee submission, standard order and waybill.
         */
        void showScatterSubmitFee(LoginVo result, BodyBeanScatterElecSubmitFeeDto bodyBeanScatterElecSubmitFeeDto);
        void showScatterStanderOrder(LoginVo result, BodyBeanScatterElecWaybillStanderOrder bodyBeanScatterElecWaybillStanderOrder);
        void showScatterWaybill(LoginVo result, BodyBeanScatterElecWaybill bodyBeanScatterElecWaybill);
        void showGisStationSearch(BodyGisStationSearchNew bodyGisStationSearchNew, boolean isGegiss95);
        void showProductMerge(BodyProductMerge response);
        void showPeoplecongressTip(PeoplecongressTipResponseEntity body);
        /**
         * aBoolean is a boxed Boolean and may be null; unboxing it without a check throws
         * NullPointerException.
         */
        void showOrderIntercept(LoginVo result, OrderInterceptVO orderInter, Boolean aBoolean);
        void showDeptMatchQuery(LoginVo result, BodyQueySimpleDeptMatch body);
        /**
         * The showLogin variants differ only in what travels with the LoginVo: nothing, a message,
         * a Context and message, two, three or four strings, or three strings plus a boolean.
         */
        void showLoginInfo(LoginVo result);
        void showLoginMessage(LoginVo info, String message);
        void showLoginContext(LoginVo result, Context context, String message);
        void showLoginStrings(LoginVo result, String nextWeight, String nextSpace);
        void showLoginStringsTriple(LoginVo result, String orderNumStr, String warehouseStr, String areaStr);
        void showLoginStringsQuad(LoginVo result, String currentReceiverAccount, String s, String currentPayer, String currentPayer1);
        void showLoginStringsFlag(LoginVo result, String currentReceiverAccount, String currentPayer, String code, boolean isAlert1);
        void showComplementRequest(LoginVo result, ComplementRequest complementRequest, Context context);
        void showAddressLimitValidation(LoginVo result, ValidateAddressLimitRequest request);
        void showSelectBeanResult(LoginVo result, SelectBean selectBean, String text, String areaText);
        /**
         * showError, like showNotice and showConfirmMessage, takes a bare message with no LoginVo.
         */
        void showError(String message);


        void showOrderSummary(String freight, String cubage, String modifiedWeight, String amount, String productName);
        /**
         * list arrives as a String rather than a collection, next to three text values and a
         * TotalRatioCalculateBean.
         */
        void showCalculateResult(String text, String text1, String text2, String list, TotalRatioCalculateBean bean);
        void showStatus(String code, boolean is);
        /**
         * The warning variants take one, two or three strings after the LoginVo, with the message
         * always last.
         */
        void showWarning(LoginVo result, String message);
        void showWarningPair(LoginVo result, String label, String message);
        void showWarningTriple(LoginVo result, String label, String additionalString, String message);
        void showNotice(String message);

        void showConfirm(LoginVo result, String message);
        /**
         * The callback is passed as a String, not as an object to invoke.
         */
        void showConfirmPair(LoginVo result, String message, String callback);
        void showConfirmMessage(String message);
        /**
         * Prompts take one or two strings after the LoginVo.
         */
        void showPrompt(LoginVo result, String weightMaxValue);
        void showPromptPair(LoginVo result, String goodCargo, String goodCargo1);
    }
}
