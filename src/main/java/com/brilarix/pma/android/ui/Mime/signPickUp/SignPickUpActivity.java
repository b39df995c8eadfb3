/*
 * Runs a two-tab self-pickup signing screen: tab 0 holds LogiSignPUFragment and tab 1 holds
 * ExpSignPUFragment. Scanned or typed numbers go through dispatchInput, which validates them. It
 * then either asks the presenter for waybill details or scrolls the second tab to the number.
 * Presenter callbacks forward results to the matching fragment. The second tab's list is saved to
 * a local repository per employee code and read back from it, and its tab title shows the count.
 * Return-bill images are compressed after picking, then processed and uploaded; onUploadSuccess
 * passes the resulting key to logiFragment.submitSign.
 */
package com.brilarix.pma.android.ui.Mime.signPickUp;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.SignSerialNosNew;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
import com.brilarix.pma.android.entitys.response.SignExpWaybillPUResponseDTO;
import com.brilarix.pma.android.entitys.response.sign.SignLgcWaybillResponseBean;
import com.brilarix.pma.android.entitys.response.signPickUp.SignExpWaybillPickUpEntity;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillPickUpRepository;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.Mime.signPickUp.details.SignPickUpDetailsActivity;
import com.brilarix.pma.android.ui.Mime.signPickUp.fragment.ExpSignPUFragment;
import com.brilarix.pma.android.ui.Mime.signPickUp.fragment.LogiSignPUFragment;
import com.brilarix.pma.android.ui.adapter.TabPagerAdapter;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 签收自提页面
 */
public class SignPickUpActivity extends WrapperBaseActivity<SignPickUpContract.Presenter> implements SignPickUpContract.View {
    @Bind(R.id.signpickup_table)
    TabLayout mTabLayout;
    @Bind(R.id.signpickup_viewPager)
    ViewPager mViewPager;

    private TabPagerAdapter pagerAdapter;
    private LogiSignPUFragment logiFragment;
    private ExpSignPUFragment expFragment;
    private List<Fragment> fragments;
    /**
     * Every read and replace goes through empCode, so each user sees only their own stored rows.
     */
    private SignExpWaybillPickUpRepository signDao;
    private String empCode;
    /**
     * Rebuilt with the second tab's count after each list load and passed to the pager adapter
     * through setTitles.
     */
    private String[] tabTitles = new String[]{
            "零担自提",
            "快递自提"
    };// 标签栏标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(32);
        setContentView(R.layout.activity_signpickup);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity", "onCreate", false);
    }

    /**
     * 初始化页面
     */
    @Override
    public void initViews() {
        initToolbar(false);
        setTitleRes(R.string.home_sign_logistics);

        // Captured once during setup and used as the repository key for the rest of this screen's
        // life.
        empCode = UserManager.getUserEntity().getEmpCode();
        signDao = new SignExpWaybillPickUpRepository(this);
        initModels();
        // Must run before refreshWaybillList below, which calls through basePresenter.
        setPresenter(new SignPickUpPresenter(this));
        registerScanReceiver();

        // Page order must match tabTitles and the tab-index test in dispatchInput: index 0 is
        // logiFragment, index 1 is expFragment.
        logiFragment = LogiSignPUFragment.newInstance();
        expFragment = ExpSignPUFragment.newInstance();
        fragments = new ArrayList<>();
        fragments.add(logiFragment);
        fragments.add(expFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so tab positions
        // follow the fragments list.
        mTabLayout.setupWithViewPager(mViewPager);

        refreshWaybillList();

        CameraUtils.initImageLoader(this);
    }

    @Override
    public void onBluetoothStateChanged() {

    }


    /**
     * 点击事件
     *
     * @param view 点击的控件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        this.hideLoading2();
    }

    /**
     * 处理扫码后的业务逻辑
     *
     * @param number 运单号
     */
    @Override
    public void onScanResult(String number) {
        // Empty scans are dropped before any validation.
        if (!PmaTextUtils.isEmpty(number))
            dispatchInput(number);
    }

    public void dispatchInput(String input) {
        // A number passes if either the strict or the loose waybill check accepts it. Anything
        // else is ignored without a toast.
        if (!WaybillUtils.isValidWaybillNo(input) && !WaybillUtils.isValidWaybillLoose(input)) return;

        // Routing depends on the visible tab: tab 0 sends the number to a detail query, and any
        // other tab only scrolls the second tab's list to it.
        if (mTabLayout.getSelectedTabPosition() == 0) {
            submitLogiNumber(input);
        } else {
            expFragment.scrollToWaybill(input);
        }
    }


    public void openScanner() {
        // Stops here when the permission helper returns false; the scanner opens only on a later
        // call.
        if (!PermissionUtils.requestCameraPermission(activity)) {
            return;
        }
        Intent intent = new Intent(SignPickUpActivity.this, ScanNewActivity.class);
        // onActivityResult acts on this request only for result code 1, reading the "number" extra
        // and passing it to dispatchInput.
        startActivityForResult(intent, 1);
    }

    public void openDetails(String puNumber) {
        Intent intent = new Intent(SignPickUpActivity.this, SignPickUpDetailsActivity.class);
        intent.putExtra("puNumber", puNumber);
        // Result code 1 reloads the waybill list. Result code 4 with type "confirmOrderSuccess"
        // re-runs the return-bill check as passed.
        startActivityForResult(intent, 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK (-1) is tested first, so image requests 2 and 19001 are handled only on
        // success. Requests 1, 3 and 4 are reached only with other result codes. For example, the
        // scanner's result code 1 skips this branch and lands in the request 1 branch.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                final ArrayList<String> images = data.getStringArrayListExtra("select_result");
                // Only the first selected path is used. If its file no longer exists, an error
                // toast appears and nothing is compressed.
                if (images.size() > 0) {
                    if (!new File(images.get(0)).exists()) {
                        ToastUtils.showErrorMessage("破损图片，请重新选择！");
                        return;
                    }
                    compressImage(images.get(0));
                }
            } else if (requestCode == 19001) {
                // The captured image is first registered with the media scanner, and the first
                // scanned path is compressed in the callback.
                CameraUtils.scanImageFile(activity, new MediaScanner.ScanCallback() {
                    @Override
                    public void onScanned(String[] paths) {
                        compressImage(paths[0]);
                    }
                });
            }
        } else if (requestCode == 1) {
            if (resultCode == 1) {
                if (data == null) return;
                String number = data.getStringExtra("number");
                if (PmaTextUtils.isEmpty(number)) return;
                dispatchInput(number);
            }
        } else if (requestCode == 3) {
            if (data == null) return;
            String type = data.getStringExtra("submitType");
            if (PmaTextUtils.isEmpty(type)) return;
            // The first tab shows its sign confirmation only when the type is "success" and the
            // result code is 3.
            if ("success".equals(type) && resultCode == 3) {
                logiFragment.showSignConfirm();
            }
        } else if (requestCode == 4) {
            if (resultCode == 1) {
                refreshWaybillList();
            } else if (resultCode == 4) {
                // data must be non-null and carry a "type" extra here, because equals is called on
                // it directly.
                if (data.getStringExtra("type").equals("confirmOrderSuccess")) { //确认开单成功后回调
                    logiFragment.handleReturnBillCheck(true);
                }
            }
        }
    }


    public void submitLogiNumber(String number) {
        // Rejects with a toast before normalizing, so only normalized numbers reach the presenter.
        if (!WaybillUtils.isValidPlainWaybill(number)) {
            ToastUtils.showErrorMessage("零担号不符合规则");
            return;
        }
        String waybill = WaybillUtils.getNormalizedWaybill(number);
        basePresenter.queryWaybillDetail(UserManager.getLoginVo(), waybill);
    }

    public void submitSerials(List<SignSerialNosNew> signSerialNos, SignLgcWaybillResponseBean waybill, String imgOssPath, String reason) {
        ((SignPickUpContract.Presenter) basePresenter).submitSign(UserManager.getLoginVo(), signSerialNos, waybill, imgOssPath, reason);
    }

    public void refreshWaybillList() {
        basePresenter.queryWaybillList(UserManager.getLoginVo());
    }


    /**
     * 查询签收零担号回调
     *
     * @param waybill 运单信息
     */
    @Override
    public void showWaybillDetail(SignLgcWaybillResponseBean waybill) {
        logiFragment.showWaybill(waybill);
    }


    @Override
    public void showSignType(SelectBean type) {
    }

    /**
     * 签收成功回调
     *
     * @param response 返回结果
     */
    @Override
    public void onSubmitSuccess(Object response) {
        logiFragment.onSignSuccess(response);
    }

    public void submitExpress(SignExpWaybillPickUpEntity waybill) {
        basePresenter.sendSignPassword(UserManager.getLoginVo(), waybill);
    }

    @Override
    public void showWaybillList(final List<SignExpWaybillPUResponseDTO> waybillDTOs) {
        // Replaces this user's stored rows asynchronously. The completion listener runs on the
        // main thread, so it can update the fragment and tab titles directly. Example: with 3
        // stored rows, the second title gets "(3)" appended.
        signDao.replaceAllAsync(empCode, waybillDTOs).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                // The tab shows what the repository holds after the replace, not the raw
                // waybillDTOs.
                List<SignExpWaybillPickUpEntity> waybills = signDao.findByPmaUserCode(empCode);
                expFragment.showWaybills(waybills);
                tabTitles = new String[]{"零担自提", "快递自提(" + waybills.size() + ")"};
                pagerAdapter.setTitles(tabTitles);
                pagerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRequestFailed() {
        // On a failed request, the second tab falls back to the rows already stored for this user,
        // along with their count.
        List<SignExpWaybillPickUpEntity> waybills = signDao.findByPmaUserCode(empCode);
        expFragment.showWaybills(waybills);
        tabTitles = new String[]{"零担自提", "快递自提(" + waybills.size() + ")"};
        pagerAdapter.setTitles(tabTitles);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPasswordSent(SignExpWaybillPickUpEntity waybill) {
        ToastUtils.showErrorMessage("签收口令发送成功");
        // Records the current time through setPassSingMarkSendTime and writes the entity back to
        // the repository.
        waybill.setPassSingMarkSendTime(DateUtils.getCurrentTimeMillis());
        signDao.updateEntity(waybill);
    }

    @Override
    public void showReturnBillOpen(boolean result) {
        logiFragment.handleReturnBillCheck(result);
    }

    @Override
    public void onUploadSuccess(String ossKey) {
        logiFragment.submitSign(ossKey);
    }

    @Override
    public void onConfirmSuccess() {
    }

    @Override
    public void onPasswordChecked(List<SignExpWaybillPickUpEntity> waybills) {
    }

    @Override
    public void onNeedOpenBill(List<SignExpWaybillPickUpEntity> waybills) {
    }

    @Override
    public void onZitiSubmitted(List<ExceptionEntityListBean> response) {
    }

    @Override
    public void loadData() {
    }

    public void openImagePicker(String optType) {
        // Any other optType does nothing. Values must match these literals exactly, including the
        // case of "photoALbum".
        if ("camera".equals(optType)) {
            CameraUtils.openCamera(this, 1);
        } else if ("photoALbum".equals(optType)) {
            CameraUtils.openGallery(this, 1, 2, 1, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorBlack));
        }
    }

    public void compressImage(final String imgPath) {
        // Output goes to the app's image directory. The compressed file reaches logiFragment only
        // while that fragment is not hidden, and start and error events are not acted on.
        Luban.with(activity).load(imgPath).setTargetDir(FileUtils.getImgDir()).setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(File file) {
                if (!logiFragment.isHidden())
                    logiFragment.setReturnBillPicture(file);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    public void uploadFile(String imgPath, File file, String reason) {
        // The loading indicator is hidden here only when processing fails. On success, the
        // processed image and reason go to the presenter's uploadPhoto.
        showLoading();
        AsyncTaskHelper.processImageAsync(imgPath, file, "3", new AsyncTaskHelper.StringCallback() {
            @Override
            public void onResult(boolean success, String img) {
                if (success) {
                    basePresenter.uploadPhoto(img, reason);
                } else {
                    hideLoading();
                }
            }
        });

    }

    /**
     * Removes nothing itself; it sends puNumber and the current login to the presenter's
     * queryReturnWaybillOpen.
     */
    public void removeItem(String puNumber) {
        basePresenter.queryReturnWaybillOpen(UserManager.getLoginVo(), puNumber);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity", "onWindowFocusChanged",
                true);
        super.onWindowFocusChanged(hasFocus);
    }
}
