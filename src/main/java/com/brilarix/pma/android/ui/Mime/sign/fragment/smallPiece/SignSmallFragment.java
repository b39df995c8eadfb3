/*
 * Runs the sign-off screen for one small express parcel. A scanned or typed number, or a
 * dispatch-detail record, is looked up in a local store, and its receiver, amounts and warnings
 * are shown. The courier then picks an operation type and a sub-option and submits. Submitting
 * runs a chain of private steps: return bill, sign-off password, parent-child pieces, boarding box
 * query, photo upload, order channel and final status. Several steps hand off to the presenter and
 * resume in the overridden view callbacks below. The fields waybill, selectedType, selectedOther,
 * czmSearch, motherPieces, picturePaths and boardingFlag carry state between these steps, and
 * clearForm resets them between waybills.
 */
package com.brilarix.pma.android.ui.Mime.sign.fragment.smallPiece;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.location.BDLocation;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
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
import com.brilarix.pma.android.entitys.response.sign.DeryCrgDetailDTO;
import com.brilarix.pma.android.entitys.response.sign.entity.PmaDeliveryTaskRespone;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.DeryCrgDetailStore;
import com.brilarix.pma.android.greendao.dao.SearchHistoryRepository;
import com.brilarix.pma.android.greendao.dao.SignExpAgentSiteDao;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.ui.Mime.circulating.CirculatingBillActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillOrderActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingFourActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingTwoActivity;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.Mime.sign.SignActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.SignWaybillHelper;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.BatchSubmitCallback;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.SignWaybillContract;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.details.SignExpDetailsTwoActivity;
import com.brilarix.pma.android.ui.adapter.SignCZMMotherPieceAdapter;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PhoneUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillExceptionMessages;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.dialog.DateTimeSelectDialog;
import com.brilarix.pma.android.widget.dialog.SelectRetentionTwoDialog;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.lantavel.pmakeyboard.KeyboardActionListener;
import com.lantavel.pmakeyboard.KeyboardEditText;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * 快递小件签收页
 */
public class SignSmallFragment extends BaseFragment<SignWaybillContract.SignWaybillPresenter> implements SignWaybillContract.SignWaybillView {

    /**
     * Decides whether a waybill goes through the special-channel phone route, where the receiver
     * is reached by a virtual number or through callCourier instead of the plain receiver phone.
     */
    private SignWaybillHelper waybillChecker;

    /**
     * Plays the scan result cue: 0 after a waybill is found and shown, 1 for an invalid number or
     * a local miss.
     */
    private ScanFeedback loadingHelper;
    /**
     * Checked in submitSignRequest under the key "EXPSIGNIMGUP" plus the abnormal option value. A
     * missing record forces the abnormal image upload screen before any abnormal sign-off.
     */
    private SearchHistoryRepository uploadRecordDao;
    /**
     * Local cache of agent storage sites, read with listByDery(empCode). showAgentSites replaces
     * its contents and stamps each site with empCode so that this lookup finds them.
     */
    private SignExpAgentSiteDao agentSiteDao;
    private SignExpWaybillStore waybillDao;
    /**
     * Created lazily in loadDeryWaybill. resetBoardingBox and onSignOkDery use it only when
     * boardingFlag is "Y", which is set on that same path.
     */
    private DeryCrgDetailStore deryDao;
    /**
     * Latest parent-child piece query result from showCzmSearch. While it is null, checkAndSubmit
     * uses the waybill's own amounts and the piece list stays hidden.
     */
    private SignCZMSearch czmSearch;
    /**
     * The waybill currently on screen. Most click handlers and submit steps dereference it
     * directly, so they rely on a waybill having been shown first.
     */
    private SignExpWaybillEntity waybill;
    /**
     * Agent site picked in the selectAgentSite popup. The COL_TEMPORARY submit refuses to continue
     * while it is null.
     */
    private SignExpAgentSiteBean agentSite;
    /**
     * Dispatch-detail record behind a waybill that loadDeryWaybill built in memory. It is nulled
     * by clearForm.
     */
    private DeryCrgDetailDTO deryDetail;
    /**
     * payType is non-null only while setPayEnabled(true) is in effect, which the UNNORMAL type
     * sets, and submitByStatus reads it only for UNNORMAL. selectedType and selectedOther hold the
     * two current choices shown in signType and otherOption.
     */
    private SelectBean payType, selectedType, selectedOther;
    private SignCZMMotherPieceAdapter motherPieceAdapter;
    private DateTimeSelectDialog dateDialog = null;

    /**
     * boardingFlag is "Y" only for waybills built from a dispatch detail and "" otherwise. That
     * value sends the success path to onSignOkDery, chooses the option list in showWaybill, and is
     * passed on in the full-sign request.
     */
    private String empCode, dialogTitle, boardingFlag = "";

    /**
     * Backing list shared with motherPieceAdapter. It is only changed in place (clear, addAll,
     * sort) so the adapter keeps seeing the same list object.
     */
    private List<SignCZMMotherPieceListBean> motherPieces;

    /**
     * Option lists for the two pickers. They are chosen per delivery status in showWaybill and per
     * type in showSignTypeDialog, and the first entry of each becomes the default selection.
     */
    private List<SelectBean> typeOptions, otherOptions;

    /**
     * selectedCount tracks how many selectable pieces are ticked and feeds the "共N件,已选择M件" label.
     * pictureSlot names the image slot (1-4, or 8 for the return bill) that the next picked image
     * fills. savedCallCount is the waybill's call count at load time.
     */
    private int selectedCount = 0, pictureSlot = 0, savedCallCount;

    @Bind(R.id.common_iv_scan)
    ImageView scan;

    @Bind(R.id.llt_sign_fra_exp)
    LinearLayout fragWaybill;

    @Bind(R.id.ll_sign_exp_other)
    LinearLayout childItemSelect;

    @Bind(R.id.llt_sign_exp_child)
    LinearLayout lltChild;

    @Bind(R.id.text_sign_exp_name)
    TextView name;

    @Bind(R.id.text_sign_exp_phone)
    TextView phone;

    @Bind(R.id.edit_sign_exp_address)
    EditText editAddress;

    @Bind(R.id.text_sign_exp_address)
    TextView address;

    @Bind(R.id.text_sign_exp_total_amount)
    TextView totalAmount;

    @Bind(R.id.text_sign_exp_df_amount)
    TextView dfAmount;

    @Bind(R.id.text_sign_exp_cr_amount)
    TextView crAmount;

    @Bind(R.id.text_sign_exp_type)
    TextView signType;

    @Bind(R.id.text_sign_exp_select_option)
    TextView otherOption;

    @Bind(R.id.tv_sign_exp_passSingMark)
    TextView tvPassSingMark;

    @Bind(R.id.text_sign_exp_type_title)
    TextView textSignTypeTitle;

    @Bind(R.id.text_sign_exp_other)
    TextView otherSuggest;

    @Bind(R.id.text_sign_exp_waybilno)
    TextView waybillNo;

    @Bind(R.id.et_memo_input)
    EditText etMemo;

    @Bind(R.id.et_else_input)
    EditText etElse;

    @Bind(R.id.text_sign_exp_pay_type)
    TextView tvPay;

    @Bind(R.id.et_sign_exp_passSingMark)
    EditText etPassSingMark;

    @Bind(R.id.tv_sign_exp_returnbill_warn)
    TextView tvReturnbillWarn;

    @Bind(R.id.text_sign_fra_exp_suggest)
    TextView suggest;

    @Bind(R.id.text_sign_exp_yuebing)
    TextView tvYuebing;

    @Bind(R.id.llt_sign_exp_close)
    LinearLayout waybillClose;

    @Bind(R.id.llt_sign_exp_phone)
    LinearLayout callPhone;

    @Bind(R.id.ll_sign_exp_type)
    LinearLayout llSelect;

    @Bind(R.id.ll_sign_exp_returnbill_picture)
    LinearLayout llReturnbillPicture;

    @Bind(R.id.iv_sign_exp_returnbill_picture)
    ImageView ivReturnbillPicture;

    @Bind(R.id.ll_sign_exp_pay)
    LinearLayout llPay;

    @Bind(R.id.ll_sign_exp_passSingMark)
    LinearLayout llPassSingMark;

    @Bind(R.id.llt_sign_exp_submit)
    LinearLayout btnSubmit;

    @Bind(R.id.tv_sign_exp_packaging_warn)
    TextView tvPackagingWarn;

    @Bind(R.id.ll_sign_czm)
    LinearLayout llCZM;

    @Bind(R.id.ll_sign_czm_con)
    LinearLayout llCZMCon;

    @Bind(R.id.tv_sign_czm)
    TextView tvCZM;

    @Bind(R.id.tv_sign_czm_money)
    TextView tvCZMMoney;

    @Bind(R.id.sign_czm_checked_all)
    CheckBox ckAllCZM;

    @Bind(R.id.recyclerView_sign_czm)
    RecyclerView mRecyclerView;

    @Bind(R.id.common_et_search)
    KeyboardEditText editWaybill;

    @Bind(R.id.tv_sign_exp_war_money)
    TextView tvWarMoney;

    @Bind(R.id.tv_sign_exp_bigCustomer_warn)
    TextView tvBigCustomerWarn;

    @Bind(R.id.iv_sign_exp_picture_one)
    ImageView ivPictureOne;

    @Bind(R.id.iv_sign_exp_picture_two)
    ImageView ivPictureTwo;

    @Bind(R.id.iv_sign_exp_picture_three)
    ImageView ivPictureThree;

    @Bind(R.id.iv_sign_exp_picture_four)
    ImageView ivPictureFour;

    /**
     * Image paths keyed "returnbillPicturePath" and "pictureOne/Two/Three/FourPicturePath". An
     * empty string means no image in that slot, and clearForm writes empty strings rather than
     * removing the keys.
     */
    private Map<String, String> picturePaths;

    @Bind(R.id.llt_sign_exp_zc)
    LinearLayout lltzc;

    @Bind(R.id.edit_sign_exp_name)
    EditText editName;

    @Bind(R.id.edit_sign_exp_contact)
    EditText editContact;

    @Bind(R.id.llt_sign_exp_edit_name)
    LinearLayout lltEditName;

    @Bind(R.id.llt_sign_exp_edit_contact)
    LinearLayout lltEditContact;

    @Bind(R.id.tv_sign_exp_unnormal_publicsign_warn)
    TextView tvPublicsignWarn;

    @Bind(R.id.llt_sign_exp_edit_address)
    LinearLayout lltEditAddress;

    public static SignSmallFragment newInstance() {
        SignSmallFragment fragment = new SignSmallFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_small;
    }

    /**
     * Builds the stores and helpers that later handlers depend on. The presenter must be set
     * before refreshDispatchData, because that method calls it right away.
     */
    @Override
    public void initView() {
        loadingHelper = ScanFeedback.getInstance(activity);
        waybillDao = new SignExpWaybillStore(activity);
        waybillChecker = new SignWaybillHelper();
        empCode = UserManager.getUserEntity().getEmpCode();
        agentSiteDao = new SignExpAgentSiteDao(activity);
        uploadRecordDao = new SearchHistoryRepository(activity);
        picturePaths = new HashMap<>();
        initCallbacks();
        setPresenter(new BatchSubmitCallback(this));
        // Dispatch data is refreshed only when hosted by SignActivity. Inside
        // SignExpDetailsTwoActivity the waybill is supplied by the host instead.
        if (isInSignActivity()) {
            refreshDispatchData();
        }
        // The piece list and its adapter are created here, before initData attaches the adapter's
        // item click listener.
        motherPieces = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        // 创建Adapter，并指定数据集
        motherPieceAdapter = new SignCZMMotherPieceAdapter(activity, motherPieces, R.layout.list_item_sign_czm);
        mRecyclerView.setAdapter(motherPieceAdapter);
    }

    @Override
    public void initData() {
        // Name, contact and address fields cannot take focus. They are only filled from the chosen
        // agent site in selectAgentSite.
        editName.setFocusable(false);
        editContact.setFocusable(false);
        editAddress.setFocusable(false);
        ckAllCZM.setOnClickListener(this);
        lltzc.setOnClickListener(this);
        waybillClose.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        childItemSelect.setOnClickListener(this);
        callPhone.setOnClickListener(this);
        llSelect.setOnClickListener(this);
        llPay.setOnClickListener(this);
        scan.setOnClickListener(this);
        tvCZM.setOnClickListener(this);
        llPassSingMark.setOnClickListener(this);
        tvPassSingMark.setOnClickListener(this);
        ivReturnbillPicture.setOnClickListener(this);
        ivPictureOne.setOnClickListener(this);
        ivPictureTwo.setOnClickListener(this);
        ivPictureThree.setOnClickListener(this);
        ivPictureFour.setOnClickListener(this);
        // The OK key of the custom keyboard and the editor action below both load the trimmed
        // number and ignore empty input.
        editWaybill.setOnOKListener(new KeyboardActionListener() {
            @Override
            public void onAction() {
                if (!PmaTextUtils.isEmpty(editWaybill.getText().toString().trim())) {
                    loadWaybill(editWaybill.getText().toString().trim());
                }
            }
        });
        editWaybill.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // Only keys that KeyboardUtils classifies as home or unknown trigger a load and
                // consume the event. Any other key returns false, so default handling still runs.
                if (KeyboardUtils.isHomeOrUnknownKey(keyCode)) {
                    if (!PmaTextUtils.isEmpty(editWaybill.getText().toString().trim())) {
                        loadWaybill(editWaybill.getText().toString().trim());
                    }
                    return true;
                }
                return false;
            }
        });
        // Tapping a piece toggles it only when its status is DELIVERING or COL_TEMPORARY. The
        // counter moves by one in step with the toggle instead of being recounted, which keeps it
        // equal to the number of ticked selectable pieces.
        motherPieceAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //只有派送中或代理存放的子母件可以切换选中
                if (isCzmSelectable(motherPieces.get(position).getDeliverStatus())) {
                    motherPieces.get(position).setSelected(!motherPieces.get(position).isSelected());
                    motherPieceAdapter.notifyDataSetChanged();
                    if (motherPieces.get(position).isSelected()) {
                        selectedCount++;
                    } else {
                        selectedCount--;
                    }
                    // With 5 pieces and 2 ticked the label reads "子母件共5件,已选择2件.".
                    tvCZM.setText("子母件共" + motherPieces.size() + "件,已选择" + selectedCount + "件.");
                }
            }
        });
        editWaybill.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                com.bytedance.applog.f.a_2.a(v, hasFocus);
                // When the waybill field gains focus the system keyboard is hidden from the
                // password field. When it loses focus, the field's own keyboard is closed.
                if (hasFocus) {
                    KeyboardUtils.hideSoftInput(etPassSingMark);
                } else {
                    editWaybill.hideKeyboard();
                }
            }
        });
    }

    @Override
    public void showProgress() {
        agentSiteDao.deleteAll();
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    @Override
    public void onClick(View view) {
        // Every branch that reads waybill assumes a waybill is already shown. The submit and pay
        // rows only become visible after showWaybill succeeds.
        switch (view.getId()) {
            case R.id.common_iv_scan:
                // Stops when the permission helper reports false. The scan is started only once
                // camera permission is available.
                if (!PermissionUtils.requestCameraPermission(activity)) {
                    return;
                }
                if (isInSignActivity()) {
                    ((SignActivity) activity).setSelectRequested(false);
                }
                Intent intent = new Intent(activity, ScanNewActivity.class);
                // Started on the host activity with request code 2, so the scan result is
                // delivered to the activity's onActivityResult, not to this fragment.
                getActivity().startActivityForResult(intent, 2);
                break;
            case R.id.sign_czm_checked_all:
                // Select-all recounts from zero. Selectable pieces follow the checkbox, and other
                // pieces keep their flag but are not counted.
                selectedCount = 0;
                //只有派送中或代理存放的子母件参与全选
                for (SignCZMMotherPieceListBean m : motherPieces) {
                    if (isCzmSelectable(m.getDeliverStatus())) {
                        m.setSelected(ckAllCZM.isChecked());
                        if (m.isSelected()) {
                            selectedCount++;
                        }
                    }
                }
                motherPieceAdapter.notifyDataSetChanged();
                tvCZM.setText("子母件共" + motherPieces.size() + "件,已选择" + selectedCount + "件.");
                break;
            case R.id.tv_sign_czm:
                // Toggles the expanded piece list between visible and gone.
                llCZMCon.setVisibility(llCZMCon.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                break;
            case R.id.llt_sign_exp_edit_contact:
                KeyboardUtils.showSoftInput2(editContact, activity);
                break;
            case R.id.llt_sign_exp_edit_name:
                KeyboardUtils.showSoftInput2(editName, activity);
                break;
            case R.id.llt_sign_exp_edit_address:
                KeyboardUtils.showSoftInput2(editAddress, activity);
                break;
            case R.id.llt_sign_exp_phone:
                if (!PermissionUtils.requestPhoneStatePermission(activity)) {
                    return;
                }
                // A big customer warning blocks calling and repeats the warning. For a
                // special-channel waybill, a virtual number is dialled directly; without one the
                // call goes through callCourier.
                if (!PmaTextUtils.isEmpty(waybill.getBigCustomerDeliveryWarn())) {
                    ToastUtils.showLongMessage(waybill.getBigCustomerDeliveryWarn());
                } else {
                    if (waybillChecker.isSpecialChannel(waybill)) {
                        if (!PmaTextUtils.isEmpty(waybill.getRecipientVirtualNumber())) {
                            dialPhone(activity, phone.getText().toString());
                        } else {
                            callCourier("call");
                        }
                    } else {//否则直接拨打收件人电话
                        dialPhone(activity, phone.getText().toString());
                    }
                }
                break;
            case R.id.ll_sign_exp_type:
                showSignTypeDialog();
                break;
            case R.id.ll_sign_exp_other:
                showOtherOptionDialog();
                break;
            case R.id.llt_sign_exp_zc:
                // With no cached site for this courier an error is shown; otherwise the site
                // picker opens.
                List<SignExpAgentSiteBean> agentSites = agentSiteDao.listByDery(empCode);
                if (agentSites.size() == 0) {
                    ToastUtils.showErrorMessage("暂无可代理存放地址,请先在合作点管理系统添加代理点信息.");
                } else {
                    selectAgentSite(agentSites);
                }
                break;
            // Slot 8 is the return-bill image, and slots 1 to 4 are the opening-box photos.
            case R.id.iv_sign_exp_returnbill_picture:
                pickPicture(8);
                break;
            case R.id.iv_sign_exp_picture_one:
                pickPicture(1);
                break;
            case R.id.iv_sign_exp_picture_two:
                pickPicture(2);
                break;
            case R.id.iv_sign_exp_picture_three:
                pickPicture(3);
                break;
            case R.id.iv_sign_exp_picture_four:
                pickPicture(4);
                break;
            case R.id.ll_sign_exp_pay:
                // Pay type may only be chosen when the COD amount is negative, or when it is zero
                // while the collection-paid amount is not. For example, COD "0" with collection
                // "15" opens the picker, while COD "0" with collection "0", or COD "20", shows the
                // error. Both strings must parse as decimals.
                if (new BigDecimal(waybill.getStrWaybillCodAmount()).compareTo(BigDecimal.ZERO) <= 0
                        && (new BigDecimal(waybill.getStrWaybillCodAmount()).compareTo(BigDecimal.ZERO) != 0 || new BigDecimal(waybill.getStrCollectionPaidAmount()).compareTo(BigDecimal.ZERO) != 0)) {
                    progressHud.showSelect("异常签收支付方式选择", SelectOptions.unpaidPaymentOptions, payType, new PopupBase.ConfirmListener() {
                        @Override
                        public void onValue(Object data) {
                            if (data == null) {
                                return;
                            }
                            payType = (SelectBean) data;
                            tvPay.setText(payType.getName());
                        }
                    });
                    break;
                }
                ToastUtils.showErrorMessage("有到付无代收的运单才允许理赔未支付.如有疑问请联系合伙人品质支持组.");
                return;
            case R.id.ll_sign_exp_passSingMark:
                KeyboardUtils.showSoftInput2(etPassSingMark, activity);
                break;
            case R.id.tv_sign_exp_passSingMark:
                // Resending the password is allowed only once the helper reports 120000 ms elapsed
                // since the recorded send time. A null send time counts as 0. showWaybillDetail
                // records the new time after a successful send.
                if (!DateUtils.isTimeoutElapsed(waybill.getPassSingMarkSendTime() == null ? 0L : waybill.getPassSingMarkSendTime().longValue(), 120000L)) {
                    ToastUtils.showErrorMessage("发送间隔时间为120秒,请等待.");
                    return;
                }
                presenter.queryWaybillDetail(UserManager.getLoginVo(), waybill);
                break;
            case R.id.llt_sign_exp_submit:
                // Waybill numbers that WaybillUtils accepts as plain (less-than-truckload) numbers
                // are refused here and must be signed elsewhere.
                if (WaybillUtils.isValidPlainWaybill(waybill.getWaybillNo())) {
                    ToastUtils.showErrorMessage("当前页面不支持零担小件签收.请至电脑签收.");
                    return;
                }
                // Location is started before submitting so the host has a fix to return when a
                // successful sign-off uploads coordinates.
                if (getActivity() instanceof SignActivity) {
                    ((SignActivity) getActivity()).startLocation();
                } else if (getActivity() instanceof SignExpDetailsTwoActivity) {
                    ((SignExpDetailsTwoActivity) getActivity()).startLocation();
                }
                submitSign();
                break;
            case R.id.llt_sign_exp_close:
                clearForm();
                break;
        }
    }

    /**
     * 将循环箱标识重置为N
     */
    public void resetBoardingBox() {
        // A dispatch-detail waybill stores the flag on deryDetail in its own store. Any other
        // waybill, including a null boardingFlag, writes "N" to the waybill record.
        if (boardingFlag != null) {
            if (boardingFlag.equals("Y")) {
                deryDetail.setBoardingBox("N");
                deryDao.updateDeryCrgDetail(deryDetail);
            } else {
                waybill.setIsBoardingBox("N");
                waybillDao.update2(waybill);
            }
        } else {
            waybill.setIsBoardingBox("N");
            waybillDao.update2(waybill);
        }
    }

    /**
     * Resets every field a loaded waybill touched, back to the empty scan state. The waybill field
     * itself is left as is and is replaced on the next load.
     */
    private void clearForm() {
        editWaybill.setText("");
        btnSubmit.setVisibility(View.GONE);
        suggest.setVisibility(View.VISIBLE);
        fragWaybill.setVisibility(View.GONE);
        lltChild.setVisibility(View.VISIBLE);
        lltzc.setVisibility(View.GONE);
        typeOptions = null;
        selectedType = null;
        otherOptions = null;
        selectedOther = null;
        editName.setText("");
        editContact.setText("");
        editAddress.setText("");
        otherOption.setText("请选择");
        signType.setText("请选择");
        textSignTypeTitle.setText("操作类型");
        etElse.setVisibility(View.GONE);
        etElse.setText("");
        etMemo.setVisibility(View.GONE);
        etMemo.setText("");
        // Disabling pay also nulls payType, so a stale pay choice cannot reach the next waybill.
        setPayEnabled(false);
        czmSearch = null;
        if (motherPieces != null) {
            motherPieces.clear();
            if (motherPieceAdapter != null) {
                motherPieceAdapter.notifyDataSetChanged();
            }
        }
        llCZM.setVisibility(View.GONE);
        selectedCount = 0;
        ckAllCZM.setChecked(false);
        tvWarMoney.setVisibility(View.GONE);
        if (deryDetail != null) {
            deryDetail = null;
        }
        // Clearing boardingFlag means a plain load never takes the dispatch-detail success path
        // left over from an earlier waybill.
        boardingFlag = "";
        etPassSingMark.setText("");
        llPassSingMark.setVisibility(View.GONE);
        // Resetting savedCallCount here matters only until showWaybill reads it again from the
        // next waybill.
        savedCallCount = 0;

        picturePaths.put("returnbillPicturePath", "");
        ivReturnbillPicture.setImageResource(R.mipmap.icon_imagepicker);
        llReturnbillPicture.setVisibility(View.GONE);

        picturePaths.put("pictureOnePicturePath", "");
        picturePaths.put("pictureTwoPicturePath", "");
        picturePaths.put("pictureThreePicturePath", "");
        picturePaths.put("pictureFourPicturePath", "");

        ivPictureOne.setImageResource(R.mipmap.icon_imagepicker);
        ivPictureTwo.setImageResource(R.mipmap.icon_imagepicker);
        ivPictureThree.setImageResource(R.mipmap.icon_imagepicker);
        ivPictureFour.setImageResource(R.mipmap.icon_imagepicker);

        tvPackagingWarn.setVisibility(View.GONE);
    }

    /**
     * An invalid number only plays the failure cue and leaves the current form untouched. A valid
     * one is turned into its main number, the form is cleared, and the record is looked up by
     * number and courier code. showWaybill then handles a null result.
     */
    public void loadWaybill(String waybillNum) {
        if (!WaybillUtils.isValidWaybillNo(waybillNum)) {
            loadingHelper.playFeedback(1);
        } else {
            waybillNum = WaybillUtils.toMainWaybillNo(waybillNum);
            clearForm();
            waybill = waybillDao.findByWaybillNo(waybillNum, empCode);
            showWaybill(waybillNum);
        }
    }

    public void loadDeryWaybill(String deryNum, String deryCode) {
        // The store is created on first use, since only this path needs it.
        if (deryDao == null) {
            deryDao = new DeryCrgDetailStore(activity);
        }
        deryDetail = deryDao.queryDeryCrgDetail(deryNum, deryCode, empCode);
        // An unknown dispatch detail does nothing at all: no message, no feedback, and the form
        // keeps its previous state.
        if (deryDetail != null) {
            waybill = new SignExpWaybillEntity();
            waybill.setWaybillNo(deryNum);
            waybill.setAmountSource(deryDetail.getAmountSource());
            // Total is payment plus amount. For example "30.00" and "12.50" give "42.50". Both
            // strings must parse as decimals.
            waybill.setStrTotalAmount(new BigDecimal(deryDetail.getPaymentAmtStr()).add(new BigDecimal(deryDetail.getAmountStr())).toString());
            waybill.setStrWaybillCodAmount(deryDetail.getPaymentAmtStr());
            waybill.setStrCollectionPaidAmount(deryDetail.getAmountStr());
            // Forced to DELIVERING so showWaybill takes the delivering branch, which picks
            // normalSignOptions because boardingFlag is "Y".
            waybill.setDeliverStatus("DELIVERING");
            waybill.setGoodsName(deryDetail.getCargoName());
            waybill.setReceiver(deryDetail.getRName());
            waybill.setReceiverPhone(deryDetail.getRPhone());
            waybill.setReceiveAddress(deryDetail.getRAddress());
            waybill.setReceiveMethod(deryDetail.getReceiveMethod());
            waybill.setAmountSource(deryDetail.getAmountSource());
            waybill.setParentWaybill(deryDetail.getParentWaybillNo());
            waybill.setPassSingMark(deryDetail.getPassSingMark());
            waybill.setShipperCustomerCode(deryDetail.getDeliveryCustomerCode());
            // A non-empty parent number marks the waybill as a parent-child piece, which triggers
            // the parent query in showWaybill.
            waybill.setIsCzm(PmaTextUtils.isEmpty(deryDetail.getParentWaybillNo()) ? "N" : "Y");
            //返单类型与返单要求
            waybill.setReturnBillType(deryDetail.getReturnBillType());
            waybill.setReturnRequirement(deryDetail.getReturnOrderRequirements());
            // Set before showWaybill runs, because that method reads it to choose the type list.
            boardingFlag = "Y";
            showWaybill(deryNum);
        }
    }

    private void showWaybill(String waybillNo) {
        String btnTitle;
        // A null waybill means the local lookup missed. The form stays cleared and the failure cue
        // plays.
        if (waybill == null) {
            ToastUtils.showErrorMessage("找不到该运单,请点击列表，重新获取运单数据");
            loadingHelper.playFeedback(1);
        } else {
            loadingHelper.playFeedback(0);
            // The host activity is told the delivery status at load time.
            if (isInSignActivity()) {
                ((SignActivity) activity).startType = waybill.getDeliverStatus();
            }
            // Each known status picks its own type and sub-option lists and defaults to their
            // first entries. Only DELIVERING and COL_TEMPORARY query parent-child pieces and may
            // show the return-bill image row.
            if ("PRE_DELIVER".equals(waybill.getDeliverStatus())) {// 预派送
                btnTitle = " (预派送)";
                typeOptions = SelectOptions.retentionTransferOptions;
                selectedType = typeOptions.get(0);
                otherSuggest.setText("滞留类型");
                otherOptions = SelectOptions.customerDelayOptions;
            } else if ("DELIVERING".equals(waybill.getDeliverStatus())) {// 派送中
                // Only the delivering status shows the memo input at load time. Changing the type
                // later re-hides or re-shows it.
                etMemo.setVisibility(View.VISIBLE);
                btnTitle = " (派送中)";
                if ("Y".equals(boardingFlag)) {
                    typeOptions = SelectOptions.normalSignOptions;
                } else {
                    typeOptions = SelectOptions.signResultOptions;
                }
                selectedType = typeOptions.get(0);
                otherOptions = SelectOptions.signPersonOptions;
                checkCzmParent(waybill);
                refreshReturnBillPicture();
            } else if ("RETENTION".equals(waybill.getDeliverStatus())) {
                btnTitle = " (滞留)";
                otherSuggest.setText("滞留类型");
                typeOptions = SelectOptions.retentionTransferOptions;
                selectedType = typeOptions.get(0);
                otherOptions = SelectOptions.customerDelayOptions;
            } else if ("COL_TEMPORARY".equals(waybill.getDeliverStatus())) {
                btnTitle = " (代理存放)";
                typeOptions = SelectOptions.signResultWithTwoOptions;
                selectedType = typeOptions.get(0);
                otherOptions = SelectOptions.signPersonOptions;
                checkCzmParent(waybill);
                refreshReturnBillPicture();
            } else {
                // Any other status shows an error and returns after the success cue has already
                // played. The submit button stays hidden from clearForm.
                ToastUtils.showErrorMessage("找不到该任务类型.");
                return;
            }
            // Every branch that reaches here has set otherOptions, so the first entry becomes the
            // default.
            selectedOther = otherOptions.get(0);
            otherOption.setText(selectedOther.getName());
            signType.setText(selectedType.getName());
            this.waybillNo.setText(waybillNo + btnTitle);
            // Goods names containing the mid-autumn or mooncake keywords show an extra hint.
            if (!PmaTextUtils.isEmpty(waybill.getGoodsName()) && (waybill.getGoodsName().contains("中秋") || waybill.getGoodsName().contains("月饼"))) {
                tvYuebing.setVisibility(View.VISIBLE);
            } else {
                tvYuebing.setVisibility(View.GONE);
            }
            name.setText(waybill.getReceiver());
            // A big customer warning masks name, phone and address and shows the warning text
            // instead.
            if (!PmaTextUtils.isEmpty(waybill.getBigCustomerDeliveryWarn())) {
                name.setText("***");
                phone.setText("*******");
                address.setText("*******");
                tvBigCustomerWarn.setVisibility(View.VISIBLE);
                tvBigCustomerWarn.setText(waybill.getBigCustomerDeliveryWarn());
            } else {
                // Special-channel waybills show the virtual number or a tap hint; the hint leads
                // to callCourier when the phone row is tapped.
                if (waybillChecker.isSpecialChannel(waybill)) {//有虚拟号码则显示虚拟号码，否则显示提示文字
                    if (!PmaTextUtils.isEmpty(waybill.getRecipientVirtualNumber())) {
                        phone.setText(waybill.getRecipientVirtualNumber());
                    } else {
                        phone.setText("点击获取手机号码.");
                    }
                } else {//否则直接显示收件人电话
                    phone.setText(waybill.getReceiverPhone());
                }
                address.setText(waybill.getReceiveAddress());
                tvBigCustomerWarn.setVisibility(View.GONE);
            }
            totalAmount.setText(waybill.getStrTotalAmount());
            dfAmount.setText(waybill.getStrCollectionPaidAmount());
            crAmount.setText(waybill.getStrWaybillCodAmount());
            btnSubmit.setVisibility(View.VISIBLE);
            fragWaybill.setVisibility(View.VISIBLE);
            suggest.setVisibility(View.GONE);
            // The extra amount hint shows only when the amount source is exactly "WAYBILL".
            if (!PmaTextUtils.isEmpty(waybill.getAmountSource()) && "WAYBILL".equals(waybill.getAmountSource())) {
                tvWarMoney.setVisibility(View.VISIBLE);
            } else {
                tvWarMoney.setVisibility(View.GONE);
            }
            //预约业务且isDeliver为N时隐藏收件人信息
            if (!PmaTextUtils.isEmpty(waybill.getIsPreBusiness()) && "Y".equals(waybill.getIsPreBusiness())) {
                // For pre-business waybills only isDeliver "N" masks the receiver details. "Y",
                // "RETURN" and empty values leave them as set above.
                if (!PmaTextUtils.isEmpty(waybill.getIsDeliver()) && "Y".equals(waybill.getIsDeliver())) {
                } else {
                    if (!PmaTextUtils.isEmpty(waybill.getIsDeliver()) && "N".equals(waybill.getIsDeliver())) {
                        name.setText("***");
                        phone.setText("***********");
                        address.setText("*******");
                    } else if (!PmaTextUtils.isEmpty(waybill.getIsDeliver()) && "RETURN".equals(waybill.getIsDeliver())) {
                    }
                }
            }
            // Snapshot of the call count. dialPhone increments the stored count, so
            // submitSignRequest can tell whether a call was made since load. Loaded with 2 calls,
            // savedCallCount is 2, and one dial makes the count 3, so 2 >= 3 fails and the submit
            // goes on.
            savedCallCount = waybill.getPhoneCallCount();
            // Packaging hints have a fixed priority: power-on check, then easy installation, then
            // a wooden frame value that ProductRules.hasAbLetter accepts. Only one hint shows.
            if (!PmaTextUtils.isEmpty(waybill.getPowerMachinePackag()) && "Y".equals(waybill.getPowerMachinePackag())) {
                tvPackagingWarn.setVisibility(View.VISIBLE);
                tvPackagingWarn.setText("此货需提供通电验机服务,如有疑问请联系李明(100001)或赵强(100002).");
            } else if (!PmaTextUtils.isEmpty(waybill.getEasyInstallationPackag()) && "Y".equals(waybill.getEasyInstallationPackag())) {
                tvPackagingWarn.setVisibility(View.VISIBLE);
                tvPackagingWarn.setText("此货需提供简易安装服务,如有疑问请联系李明(100001)或赵强(100002).");
            } else {
                if (ProductRules.hasAbLetter(waybill.getWoodenFrameCase())) {
                    tvPackagingWarn.setVisibility(View.VISIBLE);
                    tvPackagingWarn.setText("此票已含拆包装服务,有额外派送提成,需为客户拆包装,摆位置,收包装垃圾.请注意携带拆包工具.客户投诉提成取消.");
                } else {
                    tvPackagingWarn.setVisibility(View.GONE);
                }
            }
            refreshPassSingMarkVisibility();
        }
    }

    /**
     * Asks the presenter for login-related dispatch data and runs the agent site query with false,
     * so the later showAgentSites call only refreshes the cache and does not open the picker.
     */
    public void refreshDispatchData() {
        presenter.loadLoginInfo(UserManager.getLoginVo());
        presenter.setAutoSign(UserManager.getLoginVo(), false);
    }

    /**
     * 子母件时按母单号查询子母件信息
     */
    private void checkCzmParent(SignExpWaybillEntity waybill) {
        // The query uses the parent number, and its result arrives in showCzmSearch, which fills
        // the piece list and czmSearch.
        if (isCzm(waybill)) {
            presenter.checkWaybill(UserManager.getLoginVo(), waybill.getParentWaybill(), null);
        }
    }

    private boolean isCzm(SignExpWaybillEntity waybill) {
        return waybill != null && !PmaTextUtils.isEmpty(waybill.getIsCzm()) && "Y".equals(waybill.getIsCzm());
    }

    /**
     * For a parent-child piece with a parent number, requests that concern the whole shipment use
     * the parent number; otherwise the waybill's own number is used.
     */
    private String getSignWaybillNo() {
        String waybillNo = waybill.getWaybillNo();
        if (isCzm(waybill) && !PmaTextUtils.isEmpty(waybill.getParentWaybill())) {
            waybillNo = waybill.getParentWaybill();
        }
        return waybillNo;
    }

    /**
     * Only DELIVERING and COL_TEMPORARY pieces may be ticked or submitted. Null or empty status
     * counts as not selectable.
     */
    private boolean isCzmSelectable(String deliverStatus) {
        if (PmaTextUtils.isEmpty(deliverStatus) || (!"DELIVERING".equals(deliverStatus) && !"COL_TEMPORARY".equals(deliverStatus))) {
            return false;
        }
        return true;
    }

    private void showSignTypeDialog() {
        // The picker title is whatever textSignTypeTitle shows, and the current type is
        // pre-selected.
        progressHud.showSelect(textSignTypeTitle.getText().toString(), typeOptions, selectedType, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object data) {
                if (data == null) {
                    return;
                }
                SelectBean newType = (SelectBean) data;
                // Re-picking the current value returns early, so existing sub-option, pay and list
                // state survive.
                if (selectedType != null && newType.getValue().equals(selectedType.getValue())) {
                    return;
                }
                //切换操作类型时先隐藏签收备注
                if (etMemo.getVisibility() == View.VISIBLE) {
                    // Memo, password and return-bill rows are hidden first, and only the NORMAL
                    // and UNNORMAL branches re-show them.
                    etMemo.setVisibility(View.GONE);
                }
                selectedType = newType;
                signType.setText(newType.getName());
                llPassSingMark.setVisibility(View.GONE);
                llReturnbillPicture.setVisibility(View.GONE);
                // NORMAL and UNNORMAL differ in their sub-option list and in pay. Only UNNORMAL
                // enables the pay row, which gives payType its default.
                if ("NORMAL".equals(selectedType.getValue())) {// 正常
                    dialogTitle = "签收人";
                    otherSuggest.setText("签收人");
                    otherOptions = SelectOptions.signPersonOptions;
                    setPayEnabled(false);
                    etMemo.setVisibility(View.VISIBLE);
                    refreshPassSingMarkVisibility();
                    refreshReturnBillPicture();
                } else if ("UNNORMAL".equals(selectedType.getValue())) {// 异常
                    dialogTitle = "异常原因";
                    otherSuggest.setText("异常原因");
                    otherOptions = SelectOptions.abnormalTypeOptions;
                    setPayEnabled(true);
                    etMemo.setVisibility(View.VISIBLE);
                    refreshPassSingMarkVisibility();
                    refreshReturnBillPicture();
                } else if ("RETENTION".equals(selectedType.getValue())) {// 滞留
                    lltChild.setVisibility(View.VISIBLE);
                    dialogTitle = "滞留类型";
                    otherSuggest.setText("滞留类型");
                    otherOptions = SelectOptions.customerDelayOptions;
                    setPayEnabled(false);
                } else {
                    // Types outside NORMAL, UNNORMAL and RETENTION have no sub-option. dialogTitle
                    // keeps its previous value in that case.
                    otherOptions = null;
                    selectedOther = null;
                    setPayEnabled(false);
                }
                // A new sub-option list always resets the selection to its first entry.
                if (otherOptions != null) {
                    selectedOther = otherOptions.get(0);
                    otherOption.setText(selectedOther.getName());
                }
                //代理存放：本地无代理点时重新查询，否则直接选择代理点
                if ("COL_TEMPORARY".equals(selectedType.getValue())) {
                    // With no cached sites the presenter is asked to query them with true.
                    // showAgentSites then stores them and opens the picker; otherwise the picker
                    // opens straight from the cache.
                    List<SignExpAgentSiteBean> agentSites = agentSiteDao.listByDery(empCode);
                    if (agentSites.size() == 0) {
                        presenter.setAutoSign(UserManager.getLoginVo(), true);
                    } else {
                        selectAgentSite(agentSites);
                    }
                    lltChild.setVisibility(View.GONE);
                } else if ("TWO_DISPATCH".equals(selectedType.getValue())) {
                    // Second dispatch hides both the agent site block and the sub-option row, so
                    // nothing more is picked.
                    lltzc.setVisibility(View.GONE);
                    lltChild.setVisibility(View.GONE);
                } else if ("deliveryNew".equals(selectedType.getValue())) {//恢复派送中
                    lltChild.setVisibility(View.GONE);
                } else {
                    lltzc.setVisibility(View.GONE);
                    lltChild.setVisibility(View.VISIBLE);
                }
                //隐藏其他原因的输入框
                if (etElse.getVisibility() == View.VISIBLE) {
                    etElse.setVisibility(View.GONE);
                }
                //子母件且已查询到子母件信息时，正常或异常签收才显示子母件列表
                if (isCzmSelectable(waybill.getDeliverStatus()) && isCzm(waybill) && null != czmSearch) {
                    // The piece list shows only for NORMAL or UNNORMAL, on a selectable
                    // parent-child waybill whose piece query has returned.
                    if ("NORMAL".equals(selectedType.getValue()) || "UNNORMAL".equals(selectedType.getValue())) {
                        llCZM.setVisibility(View.VISIBLE);
                    } else {
                        llCZM.setVisibility(View.GONE);
                    }
                } else {
                    llCZM.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Enabling sets payType to the first unpaid option, because submitByStatus reads
     * payType.getValue() for UNNORMAL. Disabling uses INVISIBLE, so the row keeps its space.
     */
    private void setPayEnabled(boolean enabled) {
        if (enabled) {
            llPay.setVisibility(View.VISIBLE);
            payType = SelectOptions.unpaidPaymentOptions.get(0);
            tvPay.setText(payType.getName());
        } else {
            llPay.setVisibility(View.INVISIBLE);
            payType = null;
        }
    }

    private void showOtherOptionDialog() {
        // A sub-option can only be picked after a type has been picked.
        if (selectedType == null) {
            ToastUtils.showErrorMessage("请选择签收类型");
            return;
        }
        progressHud.showSelect(dialogTitle, otherOptions, selectedOther, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object data) {
                // The chosen value drives everything below, and selectedOther is not changed until
                // the special cases have been handled.
                final SelectBean newOther = ((SelectBean) data);
                //公关签收需有客户编码，并交给presenter校验
                if ("UNNORMAL_PUBLICSIGN".equals(newOther.getValue())) {
                    // Public-relation sign-off needs a shipper customer code. The presenter checks
                    // it, and showAgentSelect applies the choice later, so this branch returns
                    // without touching selectedOther.
                    if (PmaTextUtils.isEmpty(waybill.getShipperCustomerCode())) {
                        ToastUtils.showErrorMessage("客户编码为空,无法选择异常-公关签收.");
                        return;
                    } else {
                        presenter.assignAgent(UserManager.getLoginVo(), waybill.getShipperCustomerCode(), newOther);
                        return;
                    }
                }
                // The goods-short choice shows a warning and is then kept like any other choice.
                if ("UNNORMAL_GOODSHORT".equals(newOther.getValue())) {
                    ToastUtils.showErrorMessage("若内物短少与其他异常同时发生于一件货物上，请优先选择异常-内物短少，否则一经查实，将按业绩粉饰处理，如有疑问请联系合伙人品质支持组");
                }
                selectedOther = newOther;
                // The other-reason choice is copied into a new SelectBean, so the shared entry in
                // SelectOptions is not the object held in selectedOther. The free-text input then
                // becomes visible.
                if ("OTHER_RESON".equals(selectedOther.getValue())) {
                    SelectBean bean = new SelectBean();
                    bean.setName(selectedOther.getName());
                    bean.setValue(selectedOther.getValue());
                    bean.setSelected(selectedOther.isSelected());
                    bean.setTitleIcon(selectedOther.getTitleIcon());
                    selectedOther = bean;
                    etElse.setVisibility(View.VISIBLE);
                } else {
                    etElse.setVisibility(View.GONE);
                }
                //客户更改日期时弹出时间选择
                if ("PDC_CUSTOMER_CHANGE_DATE".equals(selectedOther.getValue())) {
                    // For a customer date change, the chosen date is added to the label and stored
                    // in the type text that goes to the server.
                    dateDialog = new DateTimeSelectDialog(getActivity());
                    dateDialog.setListener(new DateTimeSelectDialog.DateTimeSelectListener() {
                        @Override
                        public void onSelected(String date) {
                            otherOption.setText(selectedOther.getName() + date);
                            selectedOther.setType("已与客户预约，更改收派时间:" + date);
                        }
                    });
                    dateDialog.show();
                }
                //中转货物时弹出原因选择
                else if ("PDC_COMPANY_TRANSIT_GOODS".equals(selectedOther.getValue())) {
                    // The transit dialog is widened to full screen width before it is shown. The
                    // chosen reason is appended to the label and to the type text, and the dialog
                    // closes itself.
                    SelectRetentionTwoDialog reasonDialog = new SelectRetentionTwoDialog(getActivity());
                    WindowManager.LayoutParams lp = reasonDialog.getWindow().getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    reasonDialog.getWindow().setAttributes(lp);
                    reasonDialog.show();
                    reasonDialog.setListener(new SelectRetentionTwoDialog.RetentionReasonListener() {
                        @Override
                        public void onReasonSelected(String reason) {
                            otherOption.setText(selectedOther.getName() + ":" + reason);
                            selectedOther.setType("收方客户拒收：" + reason);
                            reasonDialog.dismiss();
                        }
                    });
                } else {
                    otherOption.setText(selectedOther.getName());
                }
                updatePublicsignWarn(selectedOther);
            }
        });
    }

    /**
     * 取得快递员电话后发起通话
     */
    private void callCourier(final String type) {
        // Stops without a phone-state permission. An empty courier phone prompts for one. A stored
        // value that fails the mobile check is blanked in the saved login first and then prompted
        // for, and a valid one goes straight to sendCallRecord.
        if (!PermissionUtils.requestPhoneStatePermission(activity)) {
            return;
        }
        String courierPhone = UserManager.getUserEntity().getUserPhoneNum();
        if (PmaTextUtils.isEmpty(courierPhone)) {
            promptCourierPhone(type);
        } else {
            if (!PmaTextUtils.isMobilePhone(courierPhone)) {// 如果获取到的不是手机号码
                LoginVo loginInfo = UserManager.getLoginVo();
                loginInfo.getUserEntity().setUserPhoneNum("");
                UserManager.saveLoginVo(loginInfo);
                promptCourierPhone(type);
            } else {
                sendCallRecord(courierPhone, type);
            }
        }
    }

    /**
     * 打电话,更新记录
     */
    private void dialPhone(Activity activity, String phone) {
        //记录拨打
        waybill.setPhoneCallCount(waybill.getPhoneCallCount() + 1);
        // The incremented count is saved before dialling. That is what lets submitSignRequest see
        // that a call happened since load.
        waybillDao.update2(waybill);
        PhoneUtils.dialPhone(activity, phone);
    }

    /**
     * 提醒快递员输入电话
     */
    private void promptCourierPhone(final String type) {
        // The number typed here is saved into the login info without a format check and then used
        // for the call record.
        loadingDialog.showPhoneInputPopup(phone, "请输入快递员电话号码", "", new PopupWindowManager.ResultCallback() {
            @Override
            public void onResult(Object result) {
                LoginVo loginInfo = UserManager.getLoginVo();
                loginInfo.getUserEntity().setUserPhoneNum(result.toString());
                UserManager.saveLoginVo(loginInfo);
                sendCallRecord(result.toString(), type);
            }
        });
    }

    /**
     * 收件人手机号有效时直接拨打，否则交给presenter处理
     */
    private void sendCallRecord(String userPhone, String type) {
        // A receiver phone that passes the mobile check is dialled directly. Otherwise the
        // presenter records the call with the courier phone and the type, and showMessage later
        // acts on "sms" or "call".
        if (!PmaTextUtils.isEmpty(waybill.getReceiverPhone()) && PmaTextUtils.isMobilePhone(waybill.getReceiverPhone())) {
            dialPhone(activity, waybill.getReceiverPhone());
        } else {
            presenter.uploadSignRecord(empCode, UserManager.getUserEntity().getEmpName(), getSignWaybillNo(), waybill.getReceiveAddress(), userPhone, type);
        }
    }

    /**
     * 提交签收流程入口，正常或异常签收且需签回单时先处理签回单
     */
    private void submitSign() {
        // For types that ExpStatesHelper.isSign accepts on a waybill whose return-bill type needs
        // one, a return-bill image is required first. Original-return waybills ask the presenter,
        // whose answer comes back in setSubmitEnabled, and fax-return waybills upload at once. All
        // other cases go straight to submitSignRequest.
        if (ExpStatesHelper.isSign(selectedType.getValue())) {
            if (ProductRules.isReturnBillType(waybill.getReturnBillType())) {
                if (PmaTextUtils.isEmpty(picturePaths.get("returnbillPicturePath"))) {
                    ToastUtils.showErrorMessage("电子签回单与原件返回必须上传客户签字/盖章的文件图片.请先选择签回单照片");
                    return;
                }
                if (ProductRules.isOriginalReturn(waybill.getReturnBillType())) {
                    presenter.queryByCode(UserManager.getLoginVo(), getSignWaybillNo());
                } else if (ProductRules.isFaxReturn(waybill.getReturnBillType())) {
                    uploadReturnBill();
                }
            } else {
                submitSignRequest();
            }
        } else {
            submitSignRequest();
        }
    }

    /**
     * 上传返单
     */
    public void uploadReturnBill() {
        //验证返单图片路径是否为空，并进行上传流程
        if (PmaTextUtils.isEmpty(picturePaths.get("returnbillPicturePath"))) {
            // The image is checked again because this method is also public and reached from
            // setSubmitEnabled.
            ToastUtils.showErrorMessage("电子签回单与原件返回必须上传客户签字/盖章的文件图片.");
        } else {
            sendReturnBillFax(getSignWaybillNo(), waybill.getReturnBillType(), picturePaths.get("returnbillPicturePath"));
        }
    }

    /**
     * Entry point that goes to the main submit step without the return-bill step.
     */
    public void submitWithoutUpload() {
        submitSignRequest();
    }

    /**
     * 提交签收申请.
     */
    private void submitSignRequest() {
        // Without a chosen type nothing is submitted.
        if (selectedType == null || selectedType.getValue() == null) {
            return;
        }
        // The other-reason choice needs non-blank free text.
        if (selectedOther != null && "OTHER_RESON".equals(selectedOther.getValue()) && PmaTextUtils.isEmpty(getOtherReason())) {
            ToastUtils.showErrorMessage("请先输入其他的原因");
        } else {
            // The single-entry list is handed through every later step and callback, so any step
            // that needs a waybill list gets this one.
            List<SignExpWaybillEntity> signWaybills = new ArrayList<>();
            signWaybills.add(waybill);
            if ("NORMAL".equals(selectedType.getValue()) || "UNNORMAL".equals(selectedType.getValue())) {
                // For an abnormal sign-off other than UNNORMAL_ELSE with no upload record for that
                // option, the abnormal image screen opens with request code 4. Submitting stops
                // here and must be started again.
                if ("UNNORMAL".equals(selectedType.getValue()) && !"UNNORMAL_ELSE".equals(selectedOther.getValue()) && uploadRecordDao.findHistory(empCode, waybill.getWaybillNo(), "EXPSIGNIMGUP" + selectedOther.getValue()) == null) {
                    Intent intent = new Intent(activity, ImageUploadingTwoActivity.class);
                    intent.putExtra("waybillNum", waybill.getWaybillNo());
                    intent.putExtra("unnormaltype", selectedOther.getValue());
                    getActivity().startActivityForResult(intent, 4);
                } else {
                    // When ProductRules.isVegetableOrTaobao accepts the rookie tag and order
                    // channel, a normal sign-off by someone other than SIGN_PERSON_ME requires a
                    // call to the receiver first.
                    if (ProductRules.isVegetableOrTaobao(waybill.getRookieTag(), waybill.getOrderChannel()) && "NORMAL".equals(selectedType.getValue())
                            && !"SIGN_PERSON_ME".equals(selectedOther.getValue())) {
                        // savedCallCount >= current count means no call was made since load. The
                        // call is started and nothing is submitted, so the courier taps submit
                        // again afterwards.
                        if (savedCallCount >= waybill.getPhoneCallCount()) {//本次未拨打过电话则先拨打
                            if (!PmaTextUtils.isEmpty(waybill.getRecipientVirtualNumber())) {
                                dialPhone(activity, phone.getText().toString());
                            } else {
                                callCourier("call");
                            }
                        } else {
                            checkAndSubmit(signWaybills, true);
                        }
                    } else {
                        checkAndSubmit(signWaybills, true);
                    }
                }
            } else {
                // All other types are confirmed in a dialog before their own presenter request is
                // sent.
                progressHud.showConfirm("温馨提醒 ", "是否确认提交", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object data) {
                        if ("COL_TEMPORARY".equals(selectedType.getValue())) {
                            if (agentSite == null) {
                                ToastUtils.showErrorMessage("请先选择代收点地址");
                            } else {
                                presenter.submitToAgentSite(UserManager.getLoginVo(), agentSite, signWaybills);
                            }
                        } else if ("TWO_DISPATCH".equals(selectedType.getValue())) {
                            // Second dispatch sends a temporary request with the flag "N", the
                            // single waybill number, no serial number, and the courier's code,
                            // name, department and the current time.
                            SignExpTemporaryRequest temporaryRequest = new SignExpTemporaryRequest();
                            temporaryRequest.setColOrDeliverFalg("N");//二次派送
                            List<String> waybillNoList = new ArrayList<>();
                            waybillNoList.add(waybill.getWaybillNo());
                            temporaryRequest.setWaybillNoList(waybillNoList);
                            temporaryRequest.setSerivalNo(null);
                            temporaryRequest.setCreateNo(empCode);
                            temporaryRequest.setCreateName(UserManager.getUserEntity().getEmpName());
                            temporaryRequest.setCreateOrgCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
                            temporaryRequest.setCreateOrgName(LoginDeptUtils.getDeptName2(UserManager.getLoginVo()));
                            temporaryRequest.setCreateTime(DateUtils.getCurrentTimeMillis());
                            temporaryRequest.setDeliverNo(waybill.getDeliverNO());
                            presenter.submitTemporarySign(UserManager.getLoginVo(), temporaryRequest);
                        } else if ("RETENTION".equals(selectedType.getValue())) {
                            presenter.submitDeliveryWithAgent(UserManager.getLoginVo(), selectedOther, getOtherReason(), signWaybills);
                        } else if ("deliveryNew".equals(selectedType.getValue())) {
                            // Moving back to delivering is refused while a big customer warning is
                            // present.
                            if (!PmaTextUtils.isEmpty(waybill.getBigCustomerDeliveryWarn())) {
                                ToastUtils.showLongMessage("大客户子母件未到齐不允许转派送中.");
                            } else {
                                presenter.cancelSign(UserManager.getLoginVo(), signWaybills);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 校验口令、子母件选择与金额，组装提示信息后进入循环箱查询或签收确认
     */
    private void checkAndSubmit(List<SignExpWaybillEntity> signWaybills, boolean isSubmit) {
        //需要签收口令时口令不能为空
        if (isPassSingMarkRequired(waybill) && PmaTextUtils.isEmpty(etPassSingMark.getText().toString())) {
            ToastUtils.showErrorMessage("请输入签收口令");
            return;
        }
        // Checks the password, big customer warning and piece selection, then works out the
        // amounts to collect and the confirmation text. isSubmit is true on the first pass and
        // false when showBoxRelation re-enters, so the boarding box is queried at most once per
        // submit. The password check above stops when one is required and the field is empty.
        if (!PmaTextUtils.isEmpty(waybill.getBigCustomerDeliveryWarn())) {
            ToastUtils.showLongMessage(waybill.getBigCustomerDeliveryWarn());
        } else {
            //到付金额
            BigDecimal collectionPaidAmount;
            //代收金额
            BigDecimal waybillCodAmount;
            // Becomes the piece list for the final request: the ticked selectable pieces, or one
            // synthetic entry for the current piece.
            List<SignCZMMotherPieceListBean> motherPieceListBeans = new ArrayList<>();
            String tipMsg = "是否确认提交";
            if (isCzm(waybill) && null != czmSearch) {
                //收集可提交且已选中的子母件
                for (int i = 0; i < motherPieces.size(); i++) {
                    // Only ticked pieces that are still selectable are gathered. A parent-child
                    // waybill with nothing ticked stops here.
                    if (isCzmSelectable(motherPieces.get(i).getDeliverStatus())) {
                        if (motherPieces.get(i).isSelected()) {
                            motherPieceListBeans.add(motherPieces.get(i));
                        }
                    }
                }
                int len = motherPieceListBeans.size();
                if (len == 0) {
                    ToastUtils.showErrorMessage("请先选择需要提交子母件.");
                    return;
                }
                //使用查询到的子母件金额
                collectionPaidAmount = null == czmSearch.getCollectionPaidAmount() ? new BigDecimal(0) : czmSearch.getCollectionPaidAmount();
                // Piece amounts come from the piece query, and a null amount counts as zero.
                waybillCodAmount = null == czmSearch.getWaybillCodAmount() ? new BigDecimal(0) : czmSearch.getWaybillCodAmount();
                BigDecimal mayPaid = collectionPaidAmount.add(waybillCodAmount);
                // The sum is compared with the waybill total. Collection 20 plus COD 10 gives 30:
                // against a total of 45 the text warns that the amount changed and asks for 30,
                // while a total of 30 or less asks to confirm collecting 30. A sum of 0 keeps the
                // plain confirmation.
                if (mayPaid.compareTo(new BigDecimal(waybill.getStrTotalAmount())) < 0) {
                    tipMsg = "该运单CUBC金额已发生更改,需收费" + mayPaid.toString() + "元，请核对后签收.";
                } else {
                    if (mayPaid.compareTo(new BigDecimal(0)) > 0) {
                        tipMsg = "该运单需收费" + mayPaid.toString() + "元，是否确认签收？";
                    }
                }
            } else {
                // Without a piece query the waybill's own strings are used, and a positive total
                // is named in the confirmation text.
                BigDecimal allPaidAmount = new BigDecimal(waybill.getStrTotalAmount());
                if (allPaidAmount.compareTo(BigDecimal.ZERO) > 0) {
                    tipMsg = "该运单需收费" + allPaidAmount + "元，是否确认签收？";
                }
                collectionPaidAmount = new BigDecimal(waybill.getStrCollectionPaidAmount());
                waybillCodAmount = new BigDecimal(waybill.getStrWaybillCodAmount());
                // A parent-child waybill with no piece query still needs a piece entry, so one is
                // built for the current number.
                if (isCzm(waybill)) {
                    SignCZMMotherPieceListBean b = new SignCZMMotherPieceListBean();
                    b.setDeliverStatus(waybill.getDeliverStatus());
                    b.setMotherWaybillNo(waybill.getParentWaybill());
                    b.setWaybillNo(waybill.getWaybillNo());
                    motherPieceListBeans.add(b);
                }
            }
            //子母件异常签收只允许提交当前运单号
            if (isCzm(waybill) && "UNNORMAL".equals(selectedType.getValue())) {
                // An abnormal parent-child sign-off allows exactly one piece, and it must be the
                // waybill in the title. Both branches above guarantee at least one entry, so
                // reading index 0 is safe.
                if (motherPieceListBeans.size() > 1) {
                    ToastUtils.showErrorMessage("子母件异常签收不允许批量签收.");
                    return;
                } else if (!motherPieceListBeans.get(0).getWaybillNo().equals(waybill.getWaybillNo())) {
                    ToastUtils.showErrorMessage("异常签收子母件列表请勾选标题栏匹配的运单号.");
                    return;
                }
            }
            // Fax-return waybills get extra lines naming the return-bill type, any formatted
            // requirement, and the instruction to bring the original back.
            if (ProductRules.isFaxReturn(waybill.getReturnBillType())) {
                //追加返单提示
                StringBuilder ttt = new StringBuilder();
                // The existing confirmation text is kept as the first line, and the return-bill
                // lines follow it.
                ttt.append(tipMsg);
                ttt.append("\n该运单为");
                ttt.append(SelectOptions.returnBillTypeMap.get(waybill.getReturnBillType()));
                ttt.append(PmaTextUtils.isEmpty(waybill.getReturnRequirement()) ? "" : "+" + ProductRules.formatReceiptRequirement(waybill.getReturnRequirement()));
                ttt.append(",请先上传清晰图片在签收,并将原件带回部门.");
                ttt.append("\n注:请按照要求指引客户填写，上传清晰照片，正楷填写规范，避免产生100元差错罚款.");
                tipMsg = ttt.toString();
            }
            //为false时改由循环箱查询结果继续流程
            boolean isCzmSignOk = true;
            // On the first pass a "Y" boarding box stops here and queries box relations for each
            // ticked selectable piece, or for the waybill itself, with bill type 0.
            // showBoxRelation then sets the flag to "N" and calls back with isSubmit false.
            if (PmaTextUtils.isNotEmpty(waybill.getIsBoardingBox()) && isSubmit) {
                if (waybill.getIsBoardingBox().equals("Y")) {//循环箱运单先查询箱体关系
                    List<queryRelationBoxReturnDto> relationBoxList = new ArrayList<queryRelationBoxReturnDto>();
                    if (isCzm(waybill)) {
                        for (int i = 0; i < motherPieces.size(); i++) {
                            if (isCzmSelectable(motherPieces.get(i).getDeliverStatus())) {
                                if (motherPieces.get(i).isSelected()) {
                                    queryRelationBoxReturnDto mm = new queryRelationBoxReturnDto();
                                    mm.setBillNo(motherPieces.get(i).getWaybillNo());
                                    mm.setBillType(0);
                                    relationBoxList.add(mm);
                                }
                            }
                        }
                    } else {
                        queryRelationBoxReturnDto mm = new queryRelationBoxReturnDto();
                        mm.setBillNo(waybill.getWaybillNo());
                        mm.setBillType(0);
                        relationBoxList.add(mm);
                    }
                    presenter.queryBoxRelation(UserManager.getLoginVo(), relationBoxList, signWaybills);
                    isCzmSignOk = false;
                }
            }
            if (isCzmSignOk) {
                // When ProductRules.isChannelCodeSet accepts the shipper customer code, the
                // presenter first looks up suit items for every piece number or the single number.
                // The result reaches showSearchResult, which shows the same confirmation with that
                // list.
                if (ProductRules.isChannelCodeSet(waybill.getShipperCustomerCode())) {
                    List<String> waybillNos = new ArrayList<>();
                    if (isCzm(waybill)) {
                        for (int i = 0; i < motherPieceListBeans.size(); i++) {
                            waybillNos.add(motherPieceListBeans.get(i).getWaybillNo());
                        }
                    } else {
                        waybillNos.add(waybill.getWaybillNo());
                    }
                    presenter.batchSubmitSign(UserManager.getLoginVo(), waybillNos, collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills, tipMsg);
                } else {
                    showSubmitWarning(null, collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills, tipMsg);
                }
            }
        }
    }

    /**
     * 显示签收确认提示
     */
    private void showSubmitWarning(List<SearchSOGALSuitReturnParam> list, final BigDecimal collectionPaidAmount, final BigDecimal waybillCodAmount, final List<SignCZMMotherPieceListBean> motherPieceListBeans, final List<SignExpWaybillEntity> signWaybills, String tipMsg) {
        // A non-empty suit list uses the dialog that also lists the items. Either way, the second
        // listener continues to submitWithPictures. The first listener puts isBoardingBox back to
        // "Y" when it was set to "N", so a retried submit queries box relations again.
        if (list != null && list.size() > 0) {
            progressHud.showSogalSuitConfirm("温馨提醒", tipMsg, list, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object data) {
                    if (!PmaTextUtils.isEmpty(waybill.getIsBoardingBox()) && waybill.getIsBoardingBox().equals("N")) {
                        waybill.setIsBoardingBox("Y");
                    }
                }
            }, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object data) {
                    submitWithPictures(collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills);
                }
            });
        } else {
            progressHud.showConfirm("温馨提醒 ", tipMsg, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object data) {
                    if (!PmaTextUtils.isEmpty(waybill.getIsBoardingBox()) && waybill.getIsBoardingBox().equals("N")) {
                        waybill.setIsBoardingBox("Y");
                    }
                }
            }, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object data) {
                    submitWithPictures(collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills);
                }
            });
        }
    }

    /**
     * 有开箱照片时先上传照片，否则直接继续签收
     */
    private void submitWithPictures(final BigDecimal collectionPaidAmount, final BigDecimal waybillCodAmount, final List<SignCZMMotherPieceListBean> motherPieceListBeans, final List<SignExpWaybillEntity> signWaybills) {
        // Any non-empty opening-box photo path, ignoring the return-bill slot, sends the sign-off
        // through the photo upload.
        boolean isUpload = false;
        for (Map.Entry<String, String> entry : picturePaths.entrySet()) {
            if (!"returnbillPicturePath".equals(entry.getKey()) && !PmaTextUtils.isEmpty(entry.getValue())) {
                isUpload = true;
            }
        }
        if (isUpload) {
            submitWithRequestBody(waybill.getWaybillNo(), collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills);
        } else {
            submitWithPassMark(collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills);
        }
    }

    /**
     * 需要签收口令时先校验口令
     */
    private void submitWithPassMark(final BigDecimal collectionPaidAmount, final BigDecimal waybillCodAmount, final List<SignCZMMotherPieceListBean> motherPieceListBeans, final List<SignExpWaybillEntity> signWaybills) {
        // A required password goes to the presenter together with the typed text. The
        // showTotalWeight callback resumes at submitByChannel.
        if (isPassSingMarkRequired(waybill)) {
            presenter.submitSignWithWeight(UserManager.getLoginVo(), getSignWaybillNo(), etPassSingMark.getText().toString(), collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills);
        } else {
            submitByChannel(collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills);
        }
    }

    /**
     * 根据订单来源渠道决定是否先交给presenter处理
     */
    private void submitByChannel(final BigDecimal collectionPaidAmount, final BigDecimal waybillCodAmount, final List<SignCZMMotherPieceListBean> motherPieceListBeans, final List<SignExpWaybillEntity> signWaybills) {
        // Order channels that ProductRules.isChannelCodeThree accepts get an extra presenter step
        // first, and the showWeightSummary callback resumes at submitByStatus.
        if (ProductRules.isChannelCodeThree(waybill.getOrderChannel())) {
            presenter.signWaybillWithWeight(UserManager.getLoginVo(), waybill, collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills);
        } else {
            submitByStatus(collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills);
        }
    }

    /**
     * 根据操作类型提交正常或异常签收
     */
    private void submitByStatus(BigDecimal collectionPaidAmount, BigDecimal waybillCodAmount, List<SignCZMMotherPieceListBean> motherPieceListBeans, List<SignExpWaybillEntity> signWaybills) {
        // NORMAL always sends pay mode "CH", and UNNORMAL sends the chosen payType. Parent-child
        // waybills send a full sign with the piece list and boardingFlag; others send the waybill
        // list. Any other type sends nothing from here.
        if ("NORMAL".equals(selectedType.getValue())) {// 正常签收
            if (isCzm(waybill)) {
                presenter.submitFullSign(UserManager.getLoginVo(), "NORMAL_SIGN", selectedOther, "CH", getMemo(), waybill, collectionPaidAmount, waybillCodAmount, motherPieceListBeans, boardingFlag);
            } else {
                presenter.submitSignToAgent(UserManager.getLoginVo(), "NORMAL_SIGN", selectedOther, signWaybills, "CH", getMemo());
            }
        } else if ("UNNORMAL".equals(selectedType.getValue())) {// 异常签收
            if (isCzm(waybill)) {
                presenter.submitFullSign(UserManager.getLoginVo(), "UNNORMAL_SIGN", selectedOther, payType.getValue(), getMemo(), waybill, collectionPaidAmount, waybillCodAmount, motherPieceListBeans, boardingFlag);
            } else {
                presenter.submitSignToAgent(UserManager.getLoginVo(), "UNNORMAL_SIGN", selectedOther, signWaybills, payType.getValue(), getMemo());
            }
        }
    }

    private String getOtherReason() {
        return etElse.getText().toString().trim();
    }

    private String getMemo() {
        return etMemo.getText().toString().trim();
    }

    @Override
    public void showSignImage(Bitmap bitmap) {
    }

    @Override
    public void showDeliveryTask(PmaDeliveryTaskRespone waybills) {
        // Shown before the asynchronous sync and hidden in the completion listener on the main
        // thread.
        showLoading();
        waybillDao.syncDeliveryTasks(empCode, waybills).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                hideLoading();
            }
        });
    }

    @Override
    public void showMessage(String phone, String data) {
        // "sms" opens the SMS screen with an empty body. "call" dials through dialPhone, so the
        // call is counted.
        if ("sms".equals(data)) {
            PhoneUtils.sendSms(activity, phone, "");
        } else if ("call".equals(data)) {
            dialPhone(activity, phone);
        }
    }

    @Override
    public void showError(String msg, String action) {
    }

    /**
     * Makes the agent site block visible and opens the picker. The chosen site fills name, contact
     * and address and becomes agentSite.
     */
    private void selectAgentSite(List<SignExpAgentSiteBean> agentSites) {
        if (lltzc.getVisibility() != View.VISIBLE) {
            lltzc.setVisibility(View.VISIBLE);
        }
        loadingDialog.showAgentSitePopup(editName, agentSiteDao, empCode, "选择代理点", agentSites, new PopupWindowManager.ResultCallback() {
            @Override
            public void onResult(Object result) {
                agentSite = (SignExpAgentSiteBean) result;
                editName.setText(agentSite.getCooperateName());
                // The contact shown is the text after the first '+', or the whole text when there
                // is none. For example "abc+456" shows "456" and "a+b+c" shows "b+c".
                editContact.setText(agentSite.getCooperateRespo().substring(agentSite.getCooperateRespo().indexOf("+") == -1 ? 0 : agentSite.getCooperateRespo().indexOf("+") + 1, agentSite.getCooperateRespo().length()));
                editAddress.setText(agentSite.getAddress());
            }
        });
    }

    @Override
    public void showAgentSites(List<SignExpAgentSiteBean> agentSites, boolean isCooperate) {
        // The cache is always emptied, so a null or empty answer leaves no sites for this courier.
        agentSiteDao.deleteAll();
        if (null != agentSites && agentSites.size() > 0) {
            for (int i = 0; i < agentSites.size(); i++) {
                // Stamped with empCode so listByDery(empCode) finds them on the next read.
                agentSites.get(i).setUserCodeSign(empCode);
            }
            agentSiteDao.saveAll(agentSites);
        }
        // Only the query made from the type picker passes true, and only then does the site picker
        // open.
        if (isCooperate) {
            selectAgentSite(agentSites);
        }
    }

    @Override
    public void showExceptionList(PdaResponse<List<ExceptionEntityListBean>> response) {
        // A successful agent storage submit marks the record COL_TEMPORARY and moves on.
        if (response.isSuccess()) {
            waybill.setDeliverStatus("COL_TEMPORARY");
            waybillDao.update2(waybill);
            refreshAfterSubmit();
        } else {
            ToastUtils.showErrorMessage(response.getMessage());
        }
    }

    /**
     * 根据返回的异常类型，提示错误信息
     */
    @Override
    public void showExceptionByCode(List<ExceptionEntityListBean> list, String submitState, List<SignExpWaybillEntity> signWaybills) {
        //异常信息
        if (null != list && list.size() != 0) {
            // Shows only the first exception's message. An empty or null list means the sign-off
            // succeeded.
            ToastUtils.showErrorMessage(WaybillExceptionMessages.getExceptionMessage(list.get(0).getExceptionType()));
        } else {
            // On success a dispatch-detail waybill takes its own path. Otherwise the local record
            // is deleted, the follow-up screen opens, and the host's location fix, if any, is
            // uploaded for all submitted numbers.
            final ArrayList<String> waybillNoList = new ArrayList<>();
            waybillNoList.add(waybill.getWaybillNo());
            //派单明细转入的走派单流程，否则走原流程
            if ("Y".equals(boardingFlag)) {
                onSignOkDery(waybillNoList, submitState);
            } else {
                waybillDao.delete2(waybill);
                onSignOk(waybillNoList, submitState);
                BodyAddressEntity bodyAddressEntity = new BodyAddressEntity();
                List<String> waybillNos = new ArrayList<>();
                for (int i = 0; i < signWaybills.size(); i++) {
                    waybillNos.add(signWaybills.get(i).getWaybillNo());
                }
                bodyAddressEntity.setWaybillNos(waybillNos);
                BDLocation bdLocation = null;
                if (getActivity() instanceof SignActivity) {
                    bdLocation = ((SignActivity) getActivity()).getLocation();
                } else if (getActivity() instanceof SignExpDetailsTwoActivity) {
                    bdLocation = ((SignExpDetailsTwoActivity) getActivity()).getLocation();
                }
                if (null != bdLocation) {
                    bodyAddressEntity.setLatitude(String.valueOf(bdLocation.getLatitude()));
                    bodyAddressEntity.setLongitude(String.valueOf(bdLocation.getLongitude()));
                    presenter.updateAddress(UserManager.getLoginVo(), bodyAddressEntity);
                }
            }
        }
    }

    /**
     * 根据返回的异常类型，提示错误信息
     */
    @Override
    public void showExceptionDialog(List<ExceptionEntityListBean> list, SignExpWaybillEntity newWaybill, List<SignCZMMotherPieceListBean> waybillList, String submitState) {
        // A first exception without a type gets a generic message to retry on a computer.
        // Otherwise its type is turned into a message.
        if (null != list && list.size() != 0) {
            if (PmaTextUtils.isEmpty(list.get(0).getExceptionType())) {
                ToastUtils.showErrorMessage("签收失败，请到电脑上再次签收尝试");
            } else {
                ToastUtils.showErrorMessage(WaybillExceptionMessages.getExceptionMessage(list.get(0).getExceptionType()));
            }
        } else {
            // The numbers of all submitted pieces are collected for the follow-up screen and the
            // location upload.
            final ArrayList<String> waybillNoList = new ArrayList<>();
            for (int i = 0; i < waybillList.size(); i++) {
                waybillNoList.add(waybillList.get(i).getWaybillNo());
            }
            //派单明细转入的走派单流程，否则走原流程
            if ("Y".equals(boardingFlag)) {
                onSignOkDery(waybillNoList, submitState);
            } else {
                ToastUtils.showErrorMessage("提交成功");
                // The follow-up and the location upload run only after the asynchronous removal of
                // the delivered entities finishes, on the main thread.
                waybillDao.removeDeliveringEntities(empCode, newWaybill, waybillList).setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        onSignOk(waybillNoList, submitState);
                        //定位提交
                        BodyAddressEntity bodyAddressEntity = new BodyAddressEntity();
                        List<String> waybillNos = new ArrayList<>();
                        for (int i = 0; i < waybillList.size(); i++) {
                            waybillNos.add(waybillList.get(i).getWaybillNo());
                        }
                        bodyAddressEntity.setWaybillNos(waybillNos);
                        BDLocation bdLocation = null;
                        if (getActivity() instanceof SignActivity) {
                            bdLocation = ((SignActivity) getActivity()).getLocation();
                        } else if (getActivity() instanceof SignExpDetailsTwoActivity) {
                            bdLocation = ((SignExpDetailsTwoActivity) getActivity()).getLocation();
                        }
                        if (null != bdLocation) {
                            bodyAddressEntity.setLatitude(String.valueOf(bdLocation.getLatitude()));
                            bodyAddressEntity.setLongitude(String.valueOf(bdLocation.getLongitude()));
                            presenter.updateAddress(UserManager.getLoginVo(), bodyAddressEntity);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void showExceptions(List<ExceptionEntityListBean> exceptionEntityListBeans) {
        // No exceptions means the retention submit succeeded, so the record becomes RETENTION.
        if (exceptionEntityListBeans.size() == 0) {
            waybill.setDeliverStatus("RETENTION");
            waybillDao.update2(waybill);
            refreshAfterSubmit();
        } else {
            ToastUtils.showErrorMessage(WaybillExceptionMessages.getExceptionMessage(exceptionEntityListBeans.get(0).getExceptionType()));
        }
    }

    @Override
    public void showCzmSearch(SignCZMSearch searchCZM) {
        // The counter is reset in both branches, because every piece starts unticked.
        selectedCount = 0;
        // A null result hides and empties the piece list and clears czmSearch, so checkAndSubmit
        // uses the waybill's own amounts.
        if (searchCZM == null) {
            czmSearch = null;
            motherPieces.clear();
            motherPieceAdapter.notifyDataSetChanged();
            tvCZM.setText("子母件共0件,已选择0件.");
            llCZMCon.setVisibility(View.GONE);
            llCZM.setVisibility(View.GONE);
            return;
        }
        czmSearch = searchCZM;
        llCZM.setVisibility(View.VISIBLE);
        motherPieces.clear();
        // A null piece list inside the result is treated as empty.
        motherPieces.addAll(searchCZM.getMotherPieceList() == null ? new ArrayList<SignCZMMotherPieceListBean>() : searchCZM.getMotherPieceList());
        //清空选中，可提交的标记为1，其余标记为2
        for (int i = 0; i < motherPieces.size(); i++) {
            // Every piece starts unticked. Selectable ones are tagged 1 and the rest 2, so the
            // sort below lists selectable pieces first.
            motherPieces.get(i).setSelected(false);
            if (isCzmSelectable(motherPieces.get(i).getDeliverStatus())) {
                motherPieces.get(i).setIsSubmitTag(1);
            } else {
                motherPieces.get(i).setIsSubmitTag(2);
            }
        }
        //按标记升序排列，可提交的排在前面
        Collections.sort(motherPieces, new Comparator<SignCZMMotherPieceListBean>() {
            @Override
            public int compare(SignCZMMotherPieceListBean lhs, SignCZMMotherPieceListBean rhs) {
                // Subtracting tags 1 and 2 cannot overflow. Collections.sort is stable, so pieces
                // with the same tag keep their server order.
                int left = lhs.getIsSubmitTag();
                int right = rhs.getIsSubmitTag();
                return (left - right);
            }
        });
        motherPieceAdapter.notifyDataSetChanged();
        tvCZM.setText("子母件共" + motherPieces.size() + "件,已选择0件.");
        llCZMCon.setVisibility(View.VISIBLE);
        // Null amounts count as zero. Collection 20 and COD 10 show as 20, 10 and a total of 30.
        BigDecimal collectionPaidAmount = null == czmSearch.getCollectionPaidAmount() ? new BigDecimal(0) : czmSearch.getCollectionPaidAmount();
        BigDecimal waybillCodAmount = null == czmSearch.getWaybillCodAmount() ? new BigDecimal(0) : czmSearch.getWaybillCodAmount();
        BigDecimal mayPaid = collectionPaidAmount.add(waybillCodAmount);
        tvCZMMoney.setText("子母件CUBC查询应收到付" + collectionPaidAmount.toString() + "元,代收" + waybillCodAmount.toString() + "元,共" + (mayPaid.toString()) + "元.");
    }

    @Override
    public void showWeightSummary(BigDecimal collectionPaidAmount, BigDecimal waybillCodAmount, List<SignCZMMotherPieceListBean> motherPieceListBeans, List<SignExpWaybillEntity> signWaybills) {
        // Resumes the submit chain at the final status step.
        submitByStatus(collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills);
    }

    @Override
    public void showWaybillDetail(SignExpWaybillEntity data) {
        ToastUtils.showErrorMessage("签收口令发送成功");
        //记录口令发送时间
        data.setPassSingMarkSendTime(DateUtils.getCurrentTimeMillis());
        waybillDao.update2(data);
    }

    @Override
    public void showTotalWeight(BigDecimal collectionPaidAmount, BigDecimal waybillCodAmount, List<SignCZMMotherPieceListBean> motherPieceListBeans, List<SignExpWaybillEntity> signWaybills) {
        // Resumes after the password step at the order-channel step.
        submitByChannel(collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills);
    }

    @Override
    public void showSearchResult(List<SearchSOGALSuitReturnParam> list, BigDecimal collectionPaidAmount, BigDecimal waybillCodAmount, List<SignCZMMotherPieceListBean> motherPieceListBeans, List<SignExpWaybillEntity> signWaybills, String tipMsg) {
        showSubmitWarning(list, collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills, tipMsg);
    }

    @Override
    public void showAgentSelect(SelectBean data) {
        // Applies the public-relation choice that showOtherOptionDialog sent to the presenter for
        // checking.
        selectedOther = data;
        otherOption.setText(selectedOther.getName());
        updatePublicsignWarn(selectedOther);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // true means the return bill may be uploaded now. false asks the courier to open a return
        // bill first and sends them to that screen with request code 4.
        if (enabled) {
            uploadReturnBill();
        } else {
            StringBuilder ttt = new StringBuilder();
            ttt.append("该运单为");
            ttt.append(SelectOptions.returnBillTypeMap.get(waybill.getReturnBillType()));
            ttt.append(PmaTextUtils.isEmpty(waybill.getReturnRequirement()) ? "" : "+" + ProductRules.formatReceiptRequirement(waybill.getReturnRequirement()));
            ttt.append(",请先开返单在签收(上传清晰图片),点击确定跳转开单页面.");
            ttt.append("\n注:请按返单要求指引客户填写,按要求及时开单返回,正楷填写规范,避免产生100元差错划款.");
            progressHud.showConfirm("温馨提醒 ", ttt.toString(), null, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object data) {
                    //跳转返单开单页面
                    Intent intent = new Intent(activity, ReturnBillOrderActivity.class);
                    intent.putExtra("returnBillOrderNumber", getSignWaybillNo());
                    getActivity().startActivityForResult(intent, 4);
                }
            });
        }
    }

    @Override
    public void showEmptyState() {
        // Re-enters the main submit step, skipping the return-bill step.
        submitSignRequest();
    }

    @Override
    public void showSignSummary(boolean comeFrom, BigDecimal collectionPaidAmount, BigDecimal waybillCodAmount, List<SignCZMMotherPieceListBean> motherPieceListBeans ,List<SignExpWaybillEntity> signWaybills) {
        // The submit goes on to the password step first. With comeFrom true the four opening-box
        // slots are then emptied; the return-bill slot is kept.
        submitWithPassMark(collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills);
        if (comeFrom) {
            ToastUtils.showErrorMessage("开箱照片上传成功.");
            picturePaths.put("pictureOnePicturePath", "");
            picturePaths.put("pictureTwoPicturePath", "");
            picturePaths.put("pictureThreePicturePath", "");
            picturePaths.put("pictureFourPicturePath", "");
            ivPictureOne.setImageResource(R.mipmap.icon_imagepicker);
            ivPictureTwo.setImageResource(R.mipmap.icon_imagepicker);
            ivPictureThree.setImageResource(R.mipmap.icon_imagepicker);
            ivPictureFour.setImageResource(R.mipmap.icon_imagepicker);
        }
    }

    @Override
    public void showBoxRelation(List<queryRelationBoxReturnVo> list, final List<SignExpWaybillEntity> signWaybills) {
        //运单包装为循环箱时弹出提示，否则继续签收流程
        if (list != null && list.size() > 0) {
            // Box relations found: one button opens the boarding-box screen with the relations,
            // started from this fragment with request code 5. The other marks the waybill "N" and
            // re-enters checkAndSubmit with isSubmit false. The list must be serializable to go
            // into the intent.
            progressHud.showConfirmUpdate("循环箱", "该单包装为循环箱，需返回出发部门，请联系出发部门开单寄回；若不及时返货造成丢失，则按箱体净值对责任人进行罚款，如有疑问请咨询：医药行业研究组-孙丽（100003）或 经营流程效益组-钱伟（100004）", 1L, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object data) {
                    Intent intent = new Intent(activity, CirculatingBillActivity.class);
                    intent.putExtra("relationBox", (Serializable) list);
                    startActivityForResult(intent, 5);
                }
            }, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object data) {
                    waybill.setIsBoardingBox("N");
                    checkAndSubmit(signWaybills, false);
                }
            });
        } else {//不是循环箱，则继续签收流程
            // No relations: the flag is set to "N" only in memory, and the submit goes on without
            // another query.
            waybill.setIsBoardingBox("N");
            checkAndSubmit(signWaybills, false);
        }
    }

    @Override
    public void showDipErrors(List<SignDeliverDipErrorVosList> dipErrors) {
        // Only the first error is shown. No errors means the record goes back to DELIVERING.
        if (null != dipErrors && dipErrors.size() != 0) {
            ToastUtils.showErrorMessage(WaybillExceptionMessages.getExceptionMessage(dipErrors.get(0).getErrorMsg()));
        } else {
            waybill.setDeliverStatus("DELIVERING");
            waybillDao.update2(waybill);
            refreshAfterSubmit();
        }
    }

    @Override
    public void showResult(Object data) {
        waybill.setDeliverStatus("DELIVERING");
        waybillDao.update2(waybill);
        refreshAfterSubmit();
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showToast4(String path) {
    }

    /**
     * In SignActivity the form is cleared and the waybill selector reopens. Any other host is
     * assumed to be SignExpDetailsTwoActivity and is closed.
     */
    private void refreshAfterSubmit() {
        if (isInSignActivity()) {
            clearForm();
            ((SignActivity) activity).openWaybillSelector();
        } else {
            ((SignExpDetailsTwoActivity) activity).exitPage();
        }
    }

    private void onSignOk(ArrayList<String> waybillNoList, String submitState) {
        // The number is read before the form is cleared, for the image upload screen that follows.
        String tempWaybillNo = waybill.getWaybillNo();
        if (isInSignActivity()) {
            clearForm();
        } else {
            ((SignExpDetailsTwoActivity) activity).exitPage();
        }
        // Normal sign-off opens the signature screen for all submitted numbers. Any other state
        // opens the image upload screen for the single waybill.
        if ("NORMAL_SIGN".equals(submitState)) {
            startSignatureActivity(waybillNoList);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("signWaybillNo", tempWaybillNo);
            startActivity2(ImageUploadingFourActivity.class, bundle);
        }
    }

    private void onSignOkDery(ArrayList<String> waybillNoList, String submitState) {
        // Codes are read before the local dispatch detail is deleted. The host is cast to
        // SignExpDetailsTwoActivity, the only host that hands in dispatch details, and is told the
        // dispatch code.
        String tempDeryNo = deryDetail.getDeryCode();
        String tempWaybillNo = deryDetail.getWblCode();
        //提交成功后删除本地派单明细
        deryDao.deleteDeryCrgDetail(deryDetail);
        ((SignExpDetailsTwoActivity) activity).returnDeryCode(tempDeryNo);
        if ("NORMAL_SIGN".equals(submitState)) {
            startSignatureActivity(waybillNoList);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("signWaybillNo", tempWaybillNo);
            startActivity2(ImageUploadingFourActivity.class, bundle);
        }
    }

    /**
     * The signature screen gets the fixed type "exp" and the list of signed numbers.
     */
    private void startSignatureActivity(ArrayList<String> waybillNoList) {
        Bundle bundle = new Bundle();
        bundle.putString("signType", "exp");
        bundle.putStringArrayList("signWaybillNoList", waybillNoList);
        startActivity2(ExpSignatureActivity.class, bundle);
    }

    /**
     * Separates the two hosts. Anything that is not SignActivity is treated as
     * SignExpDetailsTwoActivity elsewhere.
     */
    private boolean isInSignActivity() {
        return (activity instanceof SignActivity);
    }

    /**
     * A password is required only when the flag is exactly "Y".
     */
    private boolean isPassSingMarkRequired(SignExpWaybillEntity waybill) {
        return !PmaTextUtils.isEmpty(waybill.getPassSingMark()) && "Y".equals(waybill.getPassSingMark());
    }

    private void refreshPassSingMarkVisibility() {
        if (isPassSingMarkRequired(waybill)) {
            llPassSingMark.setVisibility(View.VISIBLE);
        } else {
            llPassSingMark.setVisibility(View.GONE);
        }
    }

    private void updatePublicsignWarn(SelectBean otherSelected) {
        if ("UNNORMAL_PUBLICSIGN".equals(otherSelected.getValue())) {
            tvPublicsignWarn.setVisibility(View.GONE);
        } else {
            tvPublicsignWarn.setVisibility(View.GONE);
        }
    }

    /**
     * 选择图片
     * @param slot 图片位置，8为签回单
     */
    private void pickPicture(int slot) {
        // The slot is saved before the popup, because setPicture is called later by the host with
        // only the path.
        pictureSlot = slot;
        progressHud.showSelect("图片选择", SelectOptions.photoActionNoAmplifyOptions, null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object data) {
                SelectBean result = (SelectBean) data;
                // "delete" empties the saved slot and "amplification" does nothing. Any other
                // action value is passed to the host's image picker.
                if ("delete".equals(result.getValue())) {
                    clearPicture();
                } else if (!"amplification".equals(result.getValue())) {
                    if (isInSignActivity()) {
                        ((SignActivity) activity).showImagePicker(result.getValue());
                    } else {
                        ((SignExpDetailsTwoActivity) activity).openImagePicker(result.getValue());
                    }
                }
            }
        });
    }

    /**
     * 清空图片
     */
    private void clearPicture() {
        // Resets the path to an empty string and the image to the picker icon. Unknown slots are
        // ignored.
        switch (pictureSlot) {
            case 8:
                picturePaths.put("returnbillPicturePath", "");
                ivReturnbillPicture.setImageResource(R.mipmap.icon_imagepicker);
                break;
            case 1:
                picturePaths.put("pictureOnePicturePath", "");
                ivPictureOne.setImageResource(R.mipmap.icon_imagepicker);
                break;
            case 2:
                picturePaths.put("pictureTwoPicturePath", "");
                ivPictureTwo.setImageResource(R.mipmap.icon_imagepicker);
                break;
            case 3:
                picturePaths.put("pictureThreePicturePath", "");
                ivPictureThree.setImageResource(R.mipmap.icon_imagepicker);
                break;
            case 4:
                picturePaths.put("pictureFourPicturePath", "");
                ivPictureFour.setImageResource(R.mipmap.icon_imagepicker);
                break;
        }
    }

    public void setPicture(String picturePath) {
        if (!PmaTextUtils.isEmpty(picturePath)) {
            Bitmap bitmap = BitmapUtils.decodeFile(picturePath);
            // A path whose image cannot be decoded is dropped, so the slot keeps its earlier path
            // and image. An unknown slot is ignored.
            if (null != bitmap) {
                switch (pictureSlot) {
                    case 8:
                        picturePaths.put("returnbillPicturePath", picturePath);
                        ivReturnbillPicture.setImageBitmap(bitmap);
                        break;
                    case 1:
                        picturePaths.put("pictureOnePicturePath", picturePath);
                        ivPictureOne.setImageBitmap(bitmap);
                        break;
                    case 2:
                        picturePaths.put("pictureTwoPicturePath", picturePath);
                        ivPictureTwo.setImageBitmap(bitmap);
                        break;
                    case 3:
                        picturePaths.put("pictureThreePicturePath", picturePath);
                        ivPictureThree.setImageBitmap(bitmap);
                        break;
                    case 4:
                        picturePaths.put("pictureFourPicturePath", picturePath);
                        ivPictureFour.setImageBitmap(bitmap);
                        break;
                }
            }
        }
    }

    /**
     * 上传返单图片
     *
     * @param signWaybillNo 运单号
     * @param returnBillType 返单类型
     * @param picturePath 图片路径
     */
    public void sendReturnBillFax(String signWaybillNo, String returnBillType, String picturePath) {
        // Uploads the return-bill image with the type "RETURNBILLTYPE_FAX". Success asks the
        // presenter for the waybill by the number returned, and failure only hides the loading
        // view.
        showLoading();
        AsyncTaskHelper.processWaybillImageAsync(activity, signWaybillNo, "RETURNBILLTYPE_FAX", picturePath, "", new AsyncTaskHelper.StringCallback() {
            @Override
            public void onResult(boolean isSuccess, String waybillNo) {
                if (isSuccess) {
                    presenter.queryWaybill(waybillNo);
                } else {
                    hideLoading();
                }
            }
        });
    }

    /**
     * 上传开箱照片，成功后连同请求体提交，否则继续签收流程
     */
    private void submitWithRequestBody(String signWaybillNo, final BigDecimal collectionPaidAmount, final BigDecimal waybillCodAmount, final List<SignCZMMotherPieceListBean> motherPieceListBeans, final List<SignExpWaybillEntity> signWaybills) {
        // The helper returns the photo parts plus a "requestBody" entry. That entry is taken out,
        // and photo parts are submitted only if any remain.
        showLoading();
        AsyncTaskHelper.uploadPackingPhotosAsync(activity, signWaybillNo, picturePaths, new AsyncTaskHelper.ObjectCallback() {
            @Override
            public void onResult(boolean status, Object result) {
                if (status) {
                    Map<String, RequestBody> packageData = (Map<String, RequestBody>) result;
                    RequestBody body = (RequestBody) packageData.get("requestBody");
                    packageData.remove("requestBody");
                    // When no photo part remains, or the upload failed, signing goes on without
                    // photos through the password step.
                    if (packageData.size() > 0) {
                        presenter.submitSignWithPhotos(UserManager.getLoginVo(), packageData, body, collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills);
                    } else {
                        hideLoading();
                        submitWithPassMark(collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills);
                    }
                } else {
                    hideLoading();
                    submitWithPassMark(collectionPaidAmount, waybillCodAmount, motherPieceListBeans, signWaybills);
                }
            }
        });
    }

    /**
     * 需签回单时显示签回单图片选择
     */
    private void refreshReturnBillPicture() {
        // Only shows the row. It is hidden by clearForm and by a type change in
        // showSignTypeDialog.
        if (ProductRules.isReturnBillType(waybill.getReturnBillType())) {
            llReturnbillPicture.setVisibility(View.VISIBLE);
        }
    }
}
