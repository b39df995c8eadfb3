/*
 * Drives the pick-up signing screen for one waybill at a time. The typed or scanned number goes to
 * SignPickUpActivity, and a looked-up waybill comes back through showWaybill, which fills in the
 * receiver, amounts and package rows. The user picks a sign type, the per-package abnormal types
 * and, for return-sheet waybills, a photo. submit and doSubmit then route by type to the image
 * upload screen, to a yes/no upload dialog, or to showSignConfirm, whose name input calls the
 * activity to submit the serials or upload the return-bill file. The state shared across these
 * steps is waybill, selectedSignType and the package list the adapter renders, and resetState
 * returns all of it to the empty screen before each new waybill and after a successful sign.
 */
package com.brilarix.pma.android.ui.Mime.signPickUp.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.SignSerialNosNew;
import com.brilarix.pma.android.entitys.response.sign.SignLgcWaybillResponseBean;
import com.brilarix.pma.android.greendao.dao.SignOrderReturnImageRepository;
import com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillOrderActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingTwoActivity;
import com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity;
import com.brilarix.pma.android.ui.adapter.SignAbnormalAdapter;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PhoneUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.dialog.AffirmDialog;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.lantavel.pmakeyboard.KeyboardActionListener;
import com.lantavel.pmakeyboard.KeyboardEditText;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LogiSignPUFragment extends BaseFragment {

    @Bind(R.id.text_sign_fra_lgc_suggest)
    TextView suggest;
    @Bind(R.id.ll_take_ratio)
    LinearLayout mLLRatio;
    @Bind(R.id.llt_sign_fra_lgc)
    LinearLayout fragWaybill;
    @Bind(R.id.text_sign_lgc_waybilno)
    TextView waybillNo;
    @Bind(R.id.rg_take_ratio)
    RadioGroup mRadioGroup;
    @Bind(R.id.llt_sign_lgc_close)
    LinearLayout waybillClose;
    @Bind(R.id.text_sign_lgc_name)
    TextView name;
    @Bind(R.id.scrollView1)
    NestedScrollView mScrollView;
    @Bind(R.id.text_sign_lgc_phone)
    TextView phone;
    @Bind(R.id.text_sign_lgc_address)
    TextView address;
    @Bind(R.id.text_sign_lgc_df_amount)
    TextView dfAmount;
    @Bind(R.id.text_sign_lgc_cr_amount)
    TextView crAmount;
    @Bind(R.id.text_sign_lgc_total_amount)
    TextView totalAmount;
    /**
     * 包件列表
     */
    @Bind(R.id.sign_take_recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_sign_lgc_type)
    LinearLayout llSelect;
    @Bind(R.id.text_sign_lgc_type)
    TextView signType;
    @Bind(R.id.llt_sign_lgc_submit)
    LinearLayout btnSubmit;
    @Bind(R.id.llt_sign_lgc_phone)
    LinearLayout callPhone;
    @Bind(R.id.common_et_search)
    KeyboardEditText editWaybill;
    @Bind(R.id.common_iv_scan)
    ImageView scan;
    /**
     * 返单照片
     */
    @Bind(R.id.ll_sign_lgc_returnbill_picture)
    LinearLayout llReturnbillPicture;
    @Bind(R.id.iv_sign_lgc_returnbill_picture)
    ImageView ivReturnbillPicture;

    /**
     * Holds the return-bill photo only after it has decoded successfully. Null means no photo,
     * which blocks submit for return-sheet waybills.
     */
    private File returnBillPicture;

    private SignAbnormalAdapter adapter;

    /**
     * This same list instance is handed to the adapter in initView, so it is cleared and refilled
     * in place and never reassigned. Each change needs notifyDataSetChanged to reach the screen.
     */
    private List<SignSerialNosNew> signSerialNos;
    /**
     * Options for the sign type popup; element 0 is the default that resetState selects.
     */
    private List<SelectBean> signTypes;
    private SelectBean selectedSignType;
    /**
     * The waybill currently shown. It is null after resetState, and the methods that read it
     * assume showWaybill has run.
     */
    private SignLgcWaybillResponseBean waybill;
    private SignOrderReturnImageRepository signRecordDao;
    private AffirmDialog confirmDialog;


    public static LogiSignPUFragment newInstance() {
        LogiSignPUFragment logiSignPUFragment = new LogiSignPUFragment();
        return logiSignPUFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_signpickup_logis;
    }

    /**
     * Must run before resetState or showWaybill, because those use signTypes, signSerialNos and
     * the adapter created here.
     */
    @Override
    public void initView() {
        confirmDialog = new AffirmDialog(activity);
        signRecordDao = new SignOrderReturnImageRepository(activity);
        signTypes = SelectOptions.abnormalSignOptions;
        signSerialNos = new ArrayList<>();
        adapter = new SignAbnormalAdapter(activity, signSerialNos, R.layout.list_item_sign_taketheir);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // Nested scrolling is turned off so the package list moves with the outer NestedScrollView
        // instead of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(manager);

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        waybillClose.setOnClickListener(this);
        llSelect.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        callPhone.setOnClickListener(this);
        waybillNo.setOnClickListener(this);
        ivReturnbillPicture.setOnClickListener(this);
        // Checking a ratio button copies that button's tag to every package. For example, tag X
        // turns the abnormal type of all three packages of a three-package waybill into X. Each
        // RadioButton in the group therefore needs a tag.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                com.bytedance.applog.f.a_2.a(group, id);
                String value = ((RadioButton) mRadioGroup.findViewById(id)).getTag().toString();
                for (SignSerialNosNew serial : signSerialNos) {
                    serial.setSignAbnormalType(value);
                }
                adapter.notifyDataSetChanged();
            }
        });
        scan.setOnClickListener(this);

        // Both the custom keyboard's OK key and the system editor action send the trimmed input to
        // the activity for lookup.
        editWaybill.setOnOKListener(new KeyboardActionListener() {
            @Override
            public void onAction() {
                ((SignPickUpActivity) activity).submitLogiNumber(getInputWaybillNo());
            }
        });
        editWaybill.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the action only when the number was submitted; any other
                // action falls through to default handling.
                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                    ((SignPickUpActivity) activity).submitLogiNumber(getInputWaybillNo());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_iv_scan:
                ((SignPickUpActivity) activity).openScanner();
                break;
            case R.id.ll_sign_lgc_type:
                // Choosing the type that is already selected changes nothing. A different type
                // updates the label, the ratio row and the return-bill row, in that order.
                progressHud.showSelect("签收类型", signTypes, selectedSignType, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object obj) {
                        SelectBean selectBean = (SelectBean) obj;
                        if (!selectedSignType.getValue().equals(selectBean.getValue())) {
                            // The public-relations abnormal sign is refused here with an error,
                            // and the earlier selection stays in place.
                            if ("UNNORMAL_PUBLICSIGN".equals(selectBean.getValue())) {
                                //选择异常-公关签收提示
                                ToastUtils.showErrorMessage("零担自提,无法选择异常-公关签收.");
                                return;
                            }
                            selectedSignType = selectBean;
                            signType.setText(selectedSignType.getName());

                            updateRatioVisibility(selectedSignType.getValue());
                            //更新是否可以返单照签收信息
                            updateReturnBillVisibility();

                            // For abnormal types, a reminder follows the switch asking the user to
                            // prefer the contents-shortage type when it occurs together with other
                            // faults.
                            if (ProductRules.isAbnormalType(selectedSignType.getValue())) {
                                ToastUtils.showErrorMessage("若内物短少与其他异常同时发生于一件货物上,请优先选择'异常-内物短少',否则一经查实,将按业绩粉饰处理.如有疑问请联系合伙人品质支持组.");
                            }
                        }

                    }
                });
                break;
            case R.id.llt_sign_lgc_close:
                resetState();
                break;
            case R.id.llt_sign_lgc_phone:
                PhoneUtils.dialPhone(activity, phone.getText().toString());
                break;
            case R.id.llt_sign_lgc_submit:
                // Submitting needs a chosen sign type; resetState normally supplies one.
                if (selectedSignType == null) {
                    ToastUtils.showErrorMessage("请选择签收类型");
                    return;
                }
                submit();
                break;
            case R.id.text_sign_lgc_waybilno:
                Bundle bundle = new Bundle();
                // Opens the tracking screen for the displayed number, with the isSearch flag set.
                bundle.putString("waybillNo", waybillNo.getText().toString());
                bundle.putString("isSearch", "isSearch");
                startActivity2(OfficialTrackActivity.class, bundle);
                break;
            case R.id.iv_sign_lgc_returnbill_picture:
                progressHud.showSelect("图片选择", SelectOptions.photoActionOptions, null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object obj) {
                        SelectBean selectBean = (SelectBean) obj;

                        // delete clears the picture and restores the placeholder, and
                        // amplification does nothing here. Any other option value is passed to the
                        // activity's image picker as its action.
                        if ("delete".equals(selectBean.getValue())) { //删除
                            returnBillPicture = null;
                            ivReturnbillPicture.setImageResource(R.mipmap.icon_imagepicker);
                        } else if (!"amplification".equals(selectBean.getValue())) {
                            ((SignPickUpActivity) activity).openImagePicker(selectBean.getValue());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 重置状态
     */
    public void resetState() {
        // The first option in abnormalSignOptions is the default sign type after every reset and
        // every new waybill.
        selectedSignType = signTypes.get(0);
        signType.setText(selectedSignType.getName());

        // Hides the waybill panel and submit button and shows the suggestion text, which reverses
        // what showWaybill sets.
        btnSubmit.setVisibility(View.GONE);
        suggest.setVisibility(View.VISIBLE);
        fragWaybill.setVisibility(View.GONE);
        waybill = null;
        signSerialNos.clear();
        // Returns the scroll position to the top so the next waybill starts at its header.
        mScrollView.fling(0);
        mScrollView.smoothScrollTo(0, 0);
        mLLRatio.setVisibility(View.GONE);

        //重置adapter状态
        adapter.setAbnormalVisible(true);
        adapter.notifyDataSetChanged();

        //重置返单照片
        returnBillPicture = null;
        ivReturnbillPicture.setImageResource(R.mipmap.icon_imagepicker);
        llReturnbillPicture.setVisibility(View.GONE);
    }

    /**
     * Calls resetState first, which clears waybill and the package list, and only then stores the
     * new waybill, so no state from a previous waybill survives.
     */
    public void showWaybill(SignLgcWaybillResponseBean waybill) {
        resetState();
        this.waybill = waybill;
        signSerialNos.clear();
        waybillNo.setText(waybill.getWaybillNo());
        name.setText(waybill.getReceiveCustomerContact());
        phone.setText(waybill.getReceiveCustomerMobilephone());
        address.setText(waybill.getReceiveCustomerAddress());
        // dfAmount shows the to-pay amount and crAmount the COD amount, each as the plain string
        // form of the value.
        dfAmount.setText(waybill.getToPayAmount() + "");
        crAmount.setText(waybill.getCodAmount() + "");
        totalAmount.setText(waybill.getTotalAmount() + "");
        // A null or empty serial list leaves the package list empty. Otherwise each serial starts
        // unselected with UNNORMAL_BREAK as its abnormal type; for example, serials [A, B] give
        // two rows of that type.
        if (waybill.getSerialNos() != null && waybill.getSerialNos().size() > 0) {
            for (String serial : waybill.getSerialNos()) {
                SignSerialNosNew signSerialNosNew = new SignSerialNosNew();
                signSerialNosNew.setSelected(false);
                signSerialNosNew.setSerialNo(serial);
                signSerialNosNew.setSignAbnormalType("UNNORMAL_BREAK");
                signSerialNos.add(signSerialNosNew);
            }
        }
        adapter.notifyDataSetChanged();

        suggest.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        fragWaybill.setVisibility(View.VISIBLE);

        //默认是否支持返单照签收信息
        updateReturnBillVisibility();
    }

    /**
     * Only UNNORMAL_SAMEVOTEODD shows the ratio radio row and hides the adapter's per-row abnormal
     * controls; every other type restores them and hides the row.
     */
    private void updateRatioVisibility(String signType) {
        if ("UNNORMAL_SAMEVOTEODD".equals(signType)) {//同票异常
            adapter.setAbnormalVisible(false);
            mLLRatio.setVisibility(View.VISIBLE);
        } else {
            adapter.setAbnormalVisible(true);
            mLLRatio.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies the waybill number and serials before calling resetState, because resetState sets
     * waybill to null. The signature screen then receives signType "log", a one-element number
     * list and the serials.
     */
    public void onSignSuccess(Object result) {
        ArrayList<String> abnormalSerials = (ArrayList<String>) waybill.getSerialNos();
        ArrayList<String> singleWaybillNo = new ArrayList<>();
        singleWaybillNo.add(waybill.getWaybillNo());

        ToastUtils.showErrorMessage("签收成功");

        resetState();
        //跳转至电子签名页面
        Bundle bundle = new Bundle();
        bundle.putString("signType", "log");
        bundle.putStringArrayList("signWaybillNoList", singleWaybillNo);
        bundle.putStringArrayList("signWaybillNoSerList", abnormalSerials);
        startActivity2(ExpSignatureActivity.class, bundle);
    }

    /**
     * Starts from the hosting activity with request code 3, so the result arrives in the
     * activity's onActivityResult and not in this fragment. hashSet is null in the flows that have
     * a single type.
     */
    private void jumpToImageUpload(HashSet<String> hashSet) {
        Intent it = new Intent(activity, ImageUploadingTwoActivity.class);
        it.putExtra("waybillNum", waybill.getWaybillNo());
        it.putExtra("unnormaltype", selectedSignType.getValue());//签收类型
        it.putExtra("serialAbnormal", hashSet);
        getActivity().startActivityForResult(it, 3);
    }

    private String getInputWaybillNo() {
        return editWaybill.getText().toString().trim();
    }

    /**
     * 更新返单照签收信息是否可见
     */
    private void updateReturnBillVisibility() {
        // Needs waybill to be set, and shows the photo row only for return-sheet types.
        if (ProductRules.isReturnSheetType(waybill.getReturnBillType())) {
            llReturnbillPicture.setVisibility(View.VISIBLE);
        } else {
            llReturnbillPicture.setVisibility(View.GONE);
        }
    }

    /**
     * 设置返单原件图片
     * @param file
     */
    public void setReturnBillPicture(File file) {
        // A file that fails to decode is ignored, and any earlier picture stays selected.
        Bitmap bitmap = BitmapUtils.decodeFile(file.getPath());
        if (bitmap != null) {
            this.returnBillPicture = file;
            ivReturnbillPicture.setImageBitmap(bitmap);
        }
    }

    /**
     * 开始准备提交
     */
    private void submit() {
        // Return-sheet waybills require a photo first. Original-sheet waybills stop here after
        // calling the activity's removeItem and do not reach doSubmit on this path;
        // handleReturnBillCheck is the public entry that continues into doSubmit.
        if (ProductRules.isReturnSheetType(waybill.getReturnBillType())) {//需要上传返单照片
            if (returnBillPicture == null) {
                ToastUtils.showErrorMessage("请先选择签回单照片.");
                return;
            }
            if (ProductRules.isOriginalSheet(waybill.getReturnBillType())) {
                ((SignPickUpActivity) activity).removeItem(waybill.getWaybillNo());
                return;
            }
        }
        doSubmit();
    }

    private void doSubmit() {
        // Routing by type: UNNORMAL_ELSE asks whether to upload photos, and UNNORMAL_SAMEVOTEODD
        // first checks the package types. Break types go straight to upload, NORMAL_SIGN goes to
        // the confirm popup, and any other value does nothing.
        if ("UNNORMAL_ELSE".equals(selectedSignType.getValue())
                || "UNNORMAL_SAMEVOTEODD".equals(selectedSignType.getValue())) {

            if ("UNNORMAL_SAMEVOTEODD".equals(selectedSignType.getValue())) {
                // Collects the distinct abnormal types across packages. For example, two packages
                // of one type and one of another give a set size of 2, which passes, while
                // packages that all share one type give size 1 and are rejected. A package with a
                // break type forces the upload screen without asking.
                HashSet<String> hashSet = new HashSet<String>();
                boolean have = false;
                for (int i = 0; i < signSerialNos.size(); i++) {
                    hashSet.add(signSerialNos.get(i).getSignAbnormalType());
                    if (ProductRules.isAbnormalBreakType(signSerialNos.get(i).getSignAbnormalType())) {
                        have = true;
                    }
                }
                if (hashSet.size() < 2) {
                    ToastUtils.showErrorMessage("同票多类异常需最少选择两种异常.");
                    return;
                }

                if (have) {//直接跳转到上传页面
                    jumpToImageUpload(hashSet);
                } else {
                    showUploadDialog(hashSet);
                }
            } else {
                showUploadDialog((HashSet) null);
            }
        } else if (ProductRules.isAbnormalBreakType(selectedSignType.getValue())) {
            //直接进入图片上传页面（无需提示信息）

            jumpToImageUpload((HashSet) null);
        } else if ("NORMAL_SIGN".equals(selectedSignType.getValue())) {//签收类型

            showSignConfirm();
        }
    }

    /**
     * 询问是否上传异常照片
     *
     * @param hashSet
     */
    private void showUploadDialog(final HashSet<String> hashSet) {
        // The dialog is shown before the text and buttons are set, so the setters configure the
        // visible dialog. "No" goes straight to the sign confirm, and confirm opens the upload
        // screen with the same set.
        confirmDialog.show();
        confirmDialog.setHint("是否需要上传异常照片?" + "点击确认跳转上传页面,点击否直接提交.");
        confirmDialog.setLeftButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                confirmDialog.dismiss();
                showSignConfirm();
            }
        });
        confirmDialog.setRightButton(activity.getResources().getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                confirmDialog.dismiss();
                jumpToImageUpload(hashSet);

            }
        });
    }

    /**
     * 签收确认弹窗
     */
    public void showSignConfirm() {
        String msg = "";
        // compareTo == 1 means strictly greater than zero. With COD 10 and to-pay 5, msg becomes
        // "该运单需收费代收：10元到付：5元，是否确认签收？". With COD 0 and to-pay 5, msg holds only the to-pay part
        // plus the question. If both are zero, msg stays empty and gets no question suffix.
        if (waybill.getCodAmount().compareTo(new BigDecimal(0)) == 1) {
            if (PmaTextUtils.isEmpty(msg)) msg = "该运单需收费";
            msg += "代收：" + waybill.getCodAmount() + "元";
        }
        if (waybill.getToPayAmount().compareTo(new BigDecimal(0)) == 1) {
            msg += "到付：" + waybill.getToPayAmount() + "元";
        }
        if (PmaTextUtils.isNotEmpty(msg)) {
            msg += "，是否确认签收？";
        }
        // For arrive-fax return sheets, a note is appended that holds the type name from
        // returnBillTypeMap, followed by "+" and the formatted requirements when requirements are
        // present.
        if (ProductRules.isArriveFaxSheet(waybill.getReturnBillType())) {

            //返单要求存在时，格式化信息“XX+XX+XX"
            String requiredDesc = PmaTextUtils.isEmpty(waybill.getReturnOrderRequirements()) ? "" : "+"
                    + ProductRules.formatReceiptRequirement(waybill.getReturnOrderRequirements());

            msg += "\n该运单为" + SelectOptions.returnBillTypeMap.get(waybill.getReturnBillType()) + requiredDesc + ",请先上传清晰图片在签收.\n" +
                    "注:请按照要求指引客户填写，上传清晰照片，正楷填写规范，避免产生100元差错罚款.";
        }

        // The name entered in the popup comes back as obj and is used as the remark. Return-sheet
        // waybills upload the photo with that remark; all others submit the serials with the
        // selected type.
        loadingDialog.showInputNamePopup(btnSubmit, msg, new PopupWindowManager.ResultCallback() {
                    @Override
                    public void onResult(Object obj) {
                        if (ProductRules.isReturnSheetType(waybill.getReturnBillType())) { //提交返单
                            submitReturnBillSign(obj.toString());
                        } else { //普通提交
                            submitSign(obj.toString());
                        }
                    }
                }
        );
    }

    /**
     * Passes the shared package list to the activity, with each row's current abnormal type.
     */
    public void submitSign(String remark) {
        ((SignPickUpActivity) activity).submitSerials(signSerialNos, waybill, selectedSignType.getValue(), remark);
    }

    private void submitReturnBillSign(String remark) {
        ((SignPickUpActivity) activity).uploadFile(waybill.getWaybillNo(), returnBillPicture, remark);
    }

    /**
     * 处理返单原件校验结果回调
     * @param ok true 表示校验通过
     */
    public void handleReturnBillCheck(boolean ok) {
        // true resumes the normal submit routing. false explains the return-bill requirement and
        // offers to open the return-bill order screen, started on the hosting activity with
        // request code 4.
        if (ok) {//如果校验通过
            doSubmit();
        } else {
            //返单要求存在时，格式化信息“XX+XX+XX"
            String requiredDesc = PmaTextUtils.isEmpty(waybill.getReturnOrderRequirements()) ? "" : "+"
                    + ProductRules.formatReceiptRequirement(waybill.getReturnOrderRequirements());
            String title = "温馨提醒 ";
            String message = "该运单为" + SelectOptions.returnBillTypeMap.get(waybill.getReturnBillType())
                    + requiredDesc
                    + ",请先开返单再签收(上传清晰图片),点击确定跳转开单页面.\n" +
                    "注:请按返单要求指引客户填写,按要求及时开单返回,正楷填写规范,避免产生100元差错划款.";
            progressHud.showConfirm(title, message, null, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object obj) {
                    Intent intent = new Intent(activity, ReturnBillOrderActivity.class);
                    intent.putExtra("returnBillOrderNumber", waybill.getWaybillNo());
                    activity.startActivityForResult(intent, 4);
                }
            });
        }
    }
}
