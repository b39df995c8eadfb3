/*
 * Shows performance data in two child fragments stacked in one container, and the two tab labels
 * choose which one is shown and restyle themselves. The export icon takes the visible child's list
 * and selected-day label and asks through SelectDialog whether to share. The presenter then writes
 * an .xls file. Presenter callbacks post messages to messageHandler, which hides the loading
 * dialog and on success shows a toast and a confirm popup. Confirming sends the saved file through
 * an ACTION_SEND intent that carries a FileProvider content URI. initView must run before any
 * export click, because it creates the presenter, the children and selectDialog.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.pernew;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.response.CheckUpdateResponse;
import com.brilarix.pma.android.entitys.response.performance.PerformanceResponse;
import com.brilarix.pma.android.ui.Mime.homeNew.HomeContract;
import com.brilarix.pma.android.ui.Mime.homeNew.HomePresenter;
import com.brilarix.pma.android.ui.Mime.homeNew.pernew.perexp.ExpressagePerFra;
import com.brilarix.pma.android.ui.Mime.homeNew.pernew.perlogis.LogisticsPerFra;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.dialog.LoadingDialog;
import com.brilarix.pma.android.widget.dialog.SelectDialog;
import com.brilarix.pma.android.widget.popup.PopupBase;

import java.io.File;
import java.util.List;

/**
 * <p>业绩页面：快递/零担切换，导出并分享业绩数据</p>
 */
public class MainPerNewFra extends BaseFragment<HomeContract.Presenter> implements HomeContract.View2 {

    @Bind(R.id.tv_expressage)
    TextView tvExpressage;
    @Bind(R.id.tv_logistics)
    TextView tvLogistics;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.iv_export)
    ImageView ivExport;

    /**
     * Each child is created once. The null checks in initViews stop either one from being added to
     * the container a second time.
     */
    private ExpressagePerFra expressageFragment;
    private LogisticsPerFra logisticsFragment;
    private SelectDialog selectDialog;//选择发送
    private LoadingDialog loadingDialog3;

    /**
     * Time in milliseconds of the last accepted export click. onClick uses it to throttle repeated
     * exports.
     */
    private long lastClickTime = 0;

    public static MainPerNewFra newInstance() {
        return new MainPerNewFra();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_pernew;
    }

    @Override
    public void initView() {
        initCallbacks();
        setPresenter(new HomePresenter(this));
        initViews();
        // exportData relies on this dialog, so an export before initView has run would find it
        // null.
        selectDialog = new SelectDialog(activity);//选择发送
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        if (expressageFragment == null) {
            expressageFragment = ExpressagePerFra.newInstance();
            addChildFragment(expressageFragment, R.id.fl_content);
        }

        if (logisticsFragment == null) {
            logisticsFragment = LogisticsPerFra.newInstance();
            addChildFragment(logisticsFragment, R.id.fl_content);
        }

        // Styles the express label as selected so that it matches the switchTab(0) call that
        // follows.
        tvExpressage.setTextColor(getResources().getColor(R.color.colorWhite));
        tvExpressage.setBackgroundResource(R.drawable.shape_corner_darkblue_left_5);
        tvLogistics.setTextColor(getResources().getColor(R.color.colorBlack));
        tvLogistics.setBackgroundResource(R.drawable.shape_corner_grey_right_5);
        switchTab(0);
    }

    /**
     * Position 0 shows the express child and position 1 shows the logistics child. Any other value
     * commits an empty transaction.
     */
    private void switchTab(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                // The export icon appears only when the child reports a selected day, because the
                // file name is built from that day.
                if (expressageFragment.isDaySelected())
                    ivExport.setVisibility(View.VISIBLE);
                else ivExport.setVisibility(View.GONE);
                // Hiding one child and showing the other in a single transaction leaves only one
                // child visible in fl_content.
                transaction.hide(logisticsFragment);
                transaction.show(expressageFragment);
                break;
            case 1:
                if (logisticsFragment.isDaySelected())
                    ivExport.setVisibility(View.VISIBLE);
                else ivExport.setVisibility(View.GONE);
                ivExport.setVisibility(View.VISIBLE);
                transaction.hide(expressageFragment);
                transaction.show(logisticsFragment);
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch commit even after the fragment's state has been
        // saved. The switch can then be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        // The binder does not attach a listener to iv_export, so its clicks reach onClick through
        // this call.
        ivExport.setOnClickListener(this);
    }

    @Override
    public void onRequestDone() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_export: // 导出
                // Rejects an export when isTimeoutElapsed reports that 3000 ms have not passed
                // since lastClickTime.
                if (!DateUtils.isTimeoutElapsed(lastClickTime, 3000)) {
                    ToastUtils.showErrorMessage("请等待三秒在进行第二次发送");
                    return;
                }
                // The timestamp is updated before the data checks, so a click with an empty list
                // still starts a new three-second window.
                lastClickTime = System.currentTimeMillis();
                // Exports from whichever child is currently shown. The file base name is the
                // selected-day text followed by the express or logistics label.
                if (expressageFragment != null && expressageFragment.getUserVisibleHint() && expressageFragment.isVisible())
                    exportData(expressageFragment.getPerformanceList(), expressageFragment.getSelectedDay() + "快递数据");
                if (logisticsFragment != null && logisticsFragment.getUserVisibleHint() && logisticsFragment.isVisible())
                    exportData(logisticsFragment.getPerformanceList(), logisticsFragment.getSelectedDay() + "零担数据");
                break;
            default:
                break;
        }
    }

    /**
     * 导出业绩数据为Excel文件
     */
    private void exportData(final List<PerformanceResponse> performanceList, final String fileName) {
        // A null or empty list produces only a toast. No dialog opens and no file is written.
        if (performanceList == null || performanceList.size() == 0)
            ToastUtils.showErrorMessage("暂无数据导出");
        else {
            selectDialog.showWithListener(new SelectDialog.ChoiceListener() {
                @Override
                public void onChoice(boolean isShare) {
                    // The loading dialog is shown through the handler, and showShareResult hides
                    // it the same way.
                    messageHandler.sendEmptyMessage(MESSAGE_SHOW_LOADING);
                    // For example, the Excel directory plus "XY" plus ".xls" gives the full save
                    // path. isShare passes the user's choice on to the presenter.
                    String savePath = FileUtils.getExcelDir() + fileName + ".xls";
                    presenter.exportPerformance(performanceList, savePath, isShare);
                }
            });
        }
    }

    private static final int MESSAGE_SHOW_LOADING = 0;
    private static final int MESSAGE_HIDE_LOADING = 1;
    private static final int SHOW_SUCCESS_MSG = 3;

    /**
     * Created without a Looper argument, so it handles messages on the looper of the thread that
     * builds the fragment. Dialogs and toasts are therefore shown on that thread whichever thread
     * posts the message.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_SHOW_LOADING:
                    showLoading2();
                    break;
                case MESSAGE_HIDE_LOADING:
                    hideLoading5();
                    break;
                case SHOW_SUCCESS_MSG:
                    ToastUtils.showErrorMessage("导出成功");
                    showShareDialog();
                    break;
            }
        }
    };

    private void showLoading2() {
        // The loading dialog is created on first use and reused for later exports.
        if (loadingDialog3 == null) {
            loadingDialog3 = new LoadingDialog(activity, getResources().getString(R.string.loading));
        }
        loadingDialog3.show();
    }

    private void hideLoading5() {
        // Does nothing if the loading dialog was never created.
        if (loadingDialog3 != null) {
            loadingDialog3.dismiss();
        }
    }


    @Override
    public void showShareResult(String filePath, Boolean isSuccess) {
        // Loading is hidden whatever the result. A failed export gets no message and no share
        // popup.
        messageHandler.sendEmptyMessage(MESSAGE_HIDE_LOADING);
        if (isSuccess) {
            // The path is stored before the message is posted, so shareToWework reads the newly
            // written file.
            shareFilePath = filePath;
            messageHandler.sendEmptyMessage(SHOW_SUCCESS_MSG);
        }
    }


    @Override
    public void showLoginResult(Boolean respone) {

    }

    @Override
    public void showUpdate(CheckUpdateResponse object) {

    }

    @OnClick({R.id.tv_expressage, R.id.tv_logistics})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_expressage:
                tvExpressage.setTextColor(getResources().getColor(R.color.colorWhite));
                tvExpressage.setBackgroundResource(R.drawable.shape_corner_darkblue_left_5);
                tvLogistics.setTextColor(getResources().getColor(R.color.colorBlack));
                tvLogistics.setBackgroundResource(R.drawable.shape_corner_grey_right_5);
                switchTab(0);
                break;
            case R.id.tv_logistics:
                tvExpressage.setTextColor(getResources().getColor(R.color.colorBlack));
                tvExpressage.setBackgroundResource(R.drawable.shape_corner_grey_left_5);
                tvLogistics.setTextColor(getResources().getColor(R.color.colorWhite));
                tvLogistics.setBackgroundResource(R.drawable.shape_corner_darkblue_right_5);
                switchTab(1);
                break;
        }
    }

    /**
     * Public so that code outside this class can show or hide the export icon directly.
     */
    public void setExportIconVisible(boolean flag) {
        if (flag) ivExport.setVisibility(View.VISIBLE);
        else ivExport.setVisibility(View.GONE);
    }

    /**
     * Stays empty until the first successful export.
     */
    private String shareFilePath = "";

    private void showShareDialog() {
        // Only confirming in the popup starts the share, which is done through onValue.
        progressHud.showConfirm(getResources().getString(R.string.share_title), getResources().getString(R.string.share_hint),
                null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object obj) {
                        shareToWework();
                    }
                });
    }

    /**
     * 分享到企业微信
     */
    private void shareToWework() {
        File shareFile = new File(shareFilePath);
        // Wraps the file in a content URI under the given authority. getUriForFile throws
        // IllegalArgumentException when the file is not under a path configured for that provider.
        Uri contentUri = FileProvider.getUriForFile(activity, "com.brilarix.pma.android", shareFile);
        // The intent is sent only when the target package is installed. Otherwise the user sees a
        // toast.
        if (AppUtils.isAppInstalled(activity, "com.tencent.wework")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.tencent.wework");
            intent.setType("*/*"); // 设置分享类型
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // NEW_TASK starts the receiving app in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //授予URI读写权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The grant flags let the receiving app open the content URI without holding a storage
            // permission.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_TEXT, "分享到微信的内容");

            startActivity(intent);
        } else {
            ToastUtils.showErrorMessage("您当前未安装企业微信，请安装后使用！");
        }
    }
}
