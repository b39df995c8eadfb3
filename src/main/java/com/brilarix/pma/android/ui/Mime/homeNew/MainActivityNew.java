/*
 * Drives the main screen: a four-page ViewPager with a bottom tab bar, a header showing the
 * logged-in user, badge counts, an announcement line, and entry points for search, scanning and
 * uploading crash logs. onCreate sets the layout, click listeners and status-bar styling and
 * registers pushReceiver, while the initViews override creates the repositories, starts
 * PushService and fills the pager. Tab clicks and page swipes both call resetTabIcons and then
 * highlight one tab, so the tab bar tracks the pager position. refreshBadges reads the
 * repositories and empCode set in initViews, so it needs initViews to have run first; it runs on
 * each resume and each push broadcast. onDestroy unregisters the receiver and stops the service.
 */
package com.brilarix.pma.android.ui.Mime.homeNew;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.MailFactory;
import com.brilarix.pma.android.app.MenuCodes;
import com.brilarix.pma.android.base.BaseActivity;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.PushMessage;
import com.brilarix.pma.android.entitys.RequestParamete.PCPLoginNew;
import com.brilarix.pma.android.entitys.SearchHistory;
import com.brilarix.pma.android.entitys.response.CheckUpdateResponse;
import com.brilarix.pma.android.greendao.dao.BigCustomerDao;
import com.brilarix.pma.android.greendao.dao.FitOrderRepository;
import com.brilarix.pma.android.greendao.dao.PushMessageRepository;
import com.brilarix.pma.android.greendao.dao.SearchHistoryRepository;
import com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrderPush.PushService;
import com.brilarix.pma.android.ui.Mime.homeNew.menuFrag.MainComposFra;
import com.brilarix.pma.android.ui.Mime.homeNew.menuFrag.MainHomeFra;
import com.brilarix.pma.android.ui.Mime.homeNew.menuFrag.MainReceiveFra;
import com.brilarix.pma.android.ui.Mime.homeNew.menuFrag.MainSendFra;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.persion.PersonalCenterActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.adapter.MainPagerAdapter;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.StartupTasks;
import com.brilarix.pma.android.utils.TessDataInstaller;
import com.brilarix.pma.android.utils.ThreadUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.StatusBarUtils;
import com.brilarix.pma.android.widget.dialog.UpdateTextDialog;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.brilarix.pma.android.widget.view.MarqueeTextView;
import com.galsalia.mail.MailHelper;
import com.galsalia.mail.MailConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @类描述：主页
 */
public class MainActivityNew extends BaseActivity<HomeContract.Presenter> implements ViewPager.OnPageChangeListener,HomeContract.View2 {

    /**
     * The fields below are filled by the generated view binder from the matching ids. They are
     * null until binding and after unbinding, and bindClickListeners dereferences several of them.
     */
    @Bind(R.id.ll_home_title)
    LinearLayout llTitle;
    @Bind(R.id.tv_userName)
    TextView tvUserName;
    @Bind(R.id.tv_userCode)
    TextView tvUserCode;
    @Bind(R.id.tv_deptName)
    TextView tvDeptName;

    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.ll_receive)
    LinearLayout llReceive;
    @Bind(R.id.ll_send)
    LinearLayout llSend;
    @Bind(R.id.ll_compos)
    LinearLayout llCompos;

    @Bind(R.id.iv_home)
    ImageView ivHome;
    @Bind(R.id.iv_receive)
    ImageView ivReceive;
    @Bind(R.id.iv_send)
    ImageView ivSend;
    @Bind(R.id.iv_compos)
    ImageView ivCompos;

    @Bind(R.id.tv_home)
    TextView tvHome;
    @Bind(R.id.tv_receive)
    TextView tvReceive;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.tv_compos)
    TextView tvCompos;
    @Bind(R.id.tv_persional)
    TextView tvPersional;

    /**
     * Holds four pages whose positions 0 to 3 match the home, receive, send and compose tabs.
     */
    @Bind(R.id.vp_main)
    ViewPager vpMain;

    /**
     * These two views act as count badges on the receive and compose tabs and are shown or hidden
     * by refreshBadges.
     */
    @Bind(R.id.tv_receive_grid_text)
    TextView tvReceiveGridText;
    @Bind(R.id.tv_compos_grid_text)
    TextView tvComposGridText;

    @Bind(R.id.tv_main_announcement)
    MarqueeTextView tvAnnouncement;

    @Bind(R.id.common_four_et_sign_search)
    TextView metSearch;
    @Bind(R.id.common_four_lll_sign_scan)
    LinearLayout LLScan;

    /**
     * The order of this list is the pager order. onClick and onPageSelected hard-code positions 0
     * to 3 against it, so reordering it also requires changing both switches.
     */
    private List<Fragment> fragments = new ArrayList<>();
    // fragments
    private MainHomeFra homeFragment;
    private MainReceiveFra receiveFragment;
    private MainSendFra sendFragment;
    private MainComposFra composeFragment;

    // dbs
    private BigCustomerDao bigCustomerDao;
    private FitOrderRepository fitOrderRepository;
    /**
     * The logged-in employee code, captured in initViews. Every repository query in refreshBadges
     * is keyed by it.
     */
    private String empCode;
    private PushMessageRepository pushMessageRepository;
    private SearchHistoryRepository searchHistoryRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjust-pan keeps the window from resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_main_new);
        bindClickListeners();
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If switching to dark status-bar icons fails, a translucent dark colour is set instead.
        // The calls that follow then turn dark icons off and apply the title blue, which is the
        // final status-bar colour.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000);
        }
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        int headerColor = PMAApplication.getInstance().getResources().getColor(R.color.blue_title);
        StatusBarUtils.setStatusBarColor(this, headerColor);

        // Trained data is copied only when requestStoragePermissions returns true; otherwise the
        // copy is skipped for this launch.
        if (PermissionUtils.requestStoragePermissions(this)) {
            TessDataInstaller tessDataInstaller = new TessDataInstaller(this);
            tessDataInstaller.copyTrainedData();
        }

        // The receiver is registered here and unregistered in onDestroy. Broadcasts with this
        // exact action string trigger a refresh of fragments and badges.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.depponpma.push");
        registerReceiver(pushReceiver, filter);

        initTitleHeight();
    }

    // 标题栏高度不足屏幕高度五分之一时拉高
    private void initTitleHeight() {
        // Forces the title bar to be at least one fifth of the screen height. For example, with
        // heightPixels 1920, maxHeight is 384 (integer division; 1921 would also give 384). If the
        // bar measures 300, its height is set to 384; if it already measures 400, it is left
        // alone.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        ViewGroup.LayoutParams layoutParams = llTitle.getLayoutParams();
        int maxHeight = height / 5;
        // measure(0, 0) passes unspecified constraints, so getMeasuredHeight reflects the bar's
        // own content before layout has run.
        llTitle.measure(0, 0);
        if (llTitle.getMeasuredHeight() < maxHeight) {
            layoutParams.height = maxHeight;
            llTitle.setLayoutParams(layoutParams);
        }
    }

    private BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.depponpma.push")) {
                // The null checks cover broadcasts that arrive before initViews has created the
                // fragments. sendFragment is not refreshed here.
                if (homeFragment != null) {
                    homeFragment.refreshMenus();
                }
                if (receiveFragment != null) {
                    receiveFragment.refreshCount();
                }
                if (composeFragment != null) {
                    composeFragment.refreshCount();
                }
                refreshBadges();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Badges are recomputed on each return to the screen, so counts changed elsewhere in the
        // app appear without a push broadcast.
        refreshBadges();
    }

    @Override
    public void initViews() {
        // tasks
        initStartupTasks();
        // Background startup work is queued first; it runs on a worker thread and does not block
        // the rest of initViews.
        initModels();
        setPresenter(new HomePresenter(this));
        //db
        bigCustomerDao = new BigCustomerDao(activity);
        pushMessageRepository = new PushMessageRepository(this);

        searchHistoryRepository = new SearchHistoryRepository(activity);
        // Expired customer entries for the current employee are purged once per initViews run,
        // before empCode is cached below.
        bigCustomerDao.purgeExpired(UserManager.getUserEntity().getEmpCode());
        empCode = UserManager.getUserEntity().getEmpCode();
        fitOrderRepository = new FitOrderRepository(activity);

        // Started here and stopped in onDestroy, so the service lives as long as this screen.
        Intent pushService = new Intent(this, PushService.class);
        startService(pushService);

        // The list is cleared before refilling so a second initViews call does not duplicate
        // pages.
        fragments.clear();
        homeFragment = MainHomeFra.newInstance();
        receiveFragment = MainReceiveFra.newInstance();
        sendFragment = MainSendFra.newInstance();
        composeFragment = MainComposFra.newInstance();

        fragments.add(homeFragment);
        fragments.add(receiveFragment);
        fragments.add(sendFragment);
        fragments.add(composeFragment);

        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        vpMain.setAdapter(mainPagerAdapter);
        vpMain.setCurrentItem(0);
        vpMain.addOnPageChangeListener(this);
        // Resets all tabs, then highlights the home tab to match setCurrentItem(0).
        resetTabIcons();
        ivHome.setImageResource(R.drawable.home_1_choose);
        tvHome.setTextColor(getResources().getColor(R.color.thin_blue));

        // Each header text is set only when the value is non-empty, so the layout's default text
        // stays otherwise.
        if (!TextUtils.isEmpty(UserManager.getUserEntity().getEmpName())) {
            tvUserName.setText(UserManager.getUserEntity().getEmpName());
        }

        if (!TextUtils.isEmpty(UserManager.getUserEntity().getEmpCode())) {
            tvUserCode.setText(UserManager.getUserEntity().getEmpCode());
        }

        if (!TextUtils.isEmpty(UserManager.getDeptEntity().getDeptName())) {
            tvDeptName.setText(UserManager.getDeptEntity().getDeptName());
        }

        //是否显示更新内容
        String versionsKey = PrefsHelper.getString2(activity, PrefsHelper.newestVersionsKey, "");
        String versionName = AppUtils.getVersionName(this);
        //用户手机上的版本与最新的版本一致；那么就弹框显示
        if (versionsKey.equals(versionName)) {
            if (PrefsHelper.getBoolean3(this, PrefsHelper.isShowUpdateNowKey, false)) {
                // The flag is cleared before the content check, so even empty content consumes the
                // one-time display.
                PrefsHelper.putBoolean(this, PrefsHelper.isShowUpdateNowKey, false);
                String sContent = PrefsHelper.getString2(activity, PrefsHelper.showUpdateContentKey, "");
                if (PmaTextUtils.isEmpty((CharSequence) sContent)) {
                    // This early return exits initViews. It is the method's last block, so nothing
                    // else is skipped.
                    return;
                }

                List<String> lData = new ArrayList<>();
                // Notes are stored as one string with "/" separators; for example, "Fix A/Fix B"
                // becomes two dialog lines, "Fix A" and "Fix B".
                String[] sData = sContent.split("/");
                for (int j = 0; j < sData.length; j++) {
                    lData.add(sData[j]);
                }

                new UpdateTextDialog(activity, "V " + AppUtils.getVersionName(this), lData, true).show();

                // Clearing the stored content means a later show-now flag without new content
                // returns early above.
                PrefsHelper.putString(activity, PrefsHelper.showUpdateContentKey, "");
            }
        }
    }

    private void initStartupTasks() {
        // All four steps run in order on one worker thread. An exception in any step is printed,
        // and the later steps are skipped.
        ThreadUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    StartupTasks startupTasks = new StartupTasks();
                    startupTasks.prepareDirectories();
                    startupTasks.loadCachedData();
                    startupTasks.initPreferences();
                    startupTasks.syncRemoteData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 设置监听
    public void bindClickListeners() {
        // The activity itself is the click listener for every view, so onClick must switch on each
        // of these ids.
        llHome.setOnClickListener(this);
        llReceive.setOnClickListener(this);
        llSend.setOnClickListener(this);
        llCompos.setOnClickListener(this);

        tvPersional.setOnClickListener(this);
        LLScan.setOnClickListener(this);
        metSearch.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
        tvAnnouncement.setOnClickListener(this);
    }

    @Override
    public void showLoginResult(Boolean result) {
        // Only a true result leaves this screen: the login screen opens and this activity
        // finishes. A false or failed result keeps the user here.
        if (result) {
            openActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //点击底部菜单
            case R.id.ll_home:
                resetTabIcons();
                ivHome.setImageResource(R.drawable.home_1_choose);
                tvHome.setTextColor(getResources().getColor(R.color.thin_blue));
                vpMain.setCurrentItem(0);
                break;
            case R.id.ll_receive:
                resetTabIcons();
                ivReceive.setImageResource(R.drawable.home_2_choose);
                tvReceive.setTextColor(getResources().getColor(R.color.thin_blue));
                vpMain.setCurrentItem(1);
                break;
            case R.id.ll_send:
                resetTabIcons();
                ivSend.setImageResource(R.drawable.home_3_choose);
                tvSend.setTextColor(getResources().getColor(R.color.thin_blue));
                vpMain.setCurrentItem(2);
                break;
            case R.id.ll_compos:
                resetTabIcons();
                ivCompos.setImageResource(R.drawable.home_4_choose);
                tvCompos.setTextColor(getResources().getColor(R.color.thin_blue));
                vpMain.setCurrentItem(3);
                break;
            //打开个人中心
            case R.id.tv_persional:
                openActivity(PersonalCenterActivity.class);
                break;
            //搜索框
            case R.id.common_four_et_sign_search:
                // The click is reported under the "guiji" module code before the search screen
                // opens.
                onModuleClick("guiji");
                openActivity(MainSearchActivity.class);
                break;
            //扫码进入
            case R.id.common_four_lll_sign_scan:
                // If camera permission is not yet granted, the click is dropped; the user has to
                // tap scan again after granting it.
                if (!PermissionUtils.requestCameraPermission(this)) {
                    return;
                }

                Intent intent = new Intent(this, ScanNewActivity.class);
                intent.putExtra("scanType", "OfficialTrack");
                // Request code 1 is the one onActivityResult checks to route a scanned number to
                // the tracking screen.
                startActivityForResult(intent, 1);
                break;
            //公告
            case R.id.tv_main_announcement:
                break;
            //连续点击五次上传日志文件
            case R.id.tv_userName:
                // The fifth tap opens the log picker and resets the counter, so each further
                // opening needs five more taps.
                tapCount++;
                if (tapCount >= 5) {
                    tapCount = 0;
                    showLogFilePicker();
                }
                break;
        }
    }

    /**
     * The count persists across clicks for the activity's lifetime and is not reset by a time gap
     * between taps.
     */
    private int tapCount = 0;

    private void showLogFilePicker() {
        // On API levels above Lollipop, missing write-storage permission shows an error toast and
        // the method stops without listing files.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showErrorMessage("无权限,请先开启存储权限");
                return;
            }
        }

        List<File> logFiles = FileUtils.listTxtFiles(FileUtils.getCrashDir());
        if (logFiles != null) {
            // 按文件名倒序排列
            Collections.sort(logFiles, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareFiles((File) o1, (File) o2);
                }

                public int compareFiles(File f1, File f2) {
                    return f2.getName().compareTo(f1.getName());
                }
            });
            // The callback receives the chosen row index as an Integer, which selects the file
            // from the sorted list.
            tipDialog.showUploadingPopup(tvUserName, logFiles, new PopupWindowManager.ResultCallback() {
                @Override
                public void onResult(Object i) {
                    showLoading();
                    // The mail subject is the employee code, a plus sign and the file name, for
                    // example "E100+crash.txt"; the body carries the device model.
                    MailConfig config = MailFactory.createMail(UserManager.getUserEntity().getEmpCode() + "+" + logFiles.get((Integer) i).getName(), "手机型号:" + DeviceInfoUtils.getModel());
                    MailHelper.send(activity, logFiles.get((Integer) i), config, new MailHelper.SendCallback() {
                        @Override
                        public void onComplete() {
                            // onComplete may be called off the main thread, so hiding the loading
                            // indicator is posted to the UI thread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * Sets all four tabs to their unselected icon and grey text. Callers then highlight exactly
     * one tab.
     */
    private void resetTabIcons() {
        ivHome.setImageResource(R.drawable.home_1);
        ivReceive.setImageResource(R.drawable.home_2);
        ivSend.setImageResource(R.drawable.home_3);
        ivCompos.setImageResource(R.drawable.home_4);

        tvHome.setTextColor(getResources().getColor(R.color.font_black_6));
        tvReceive.setTextColor(getResources().getColor(R.color.font_black_6));
        tvSend.setTextColor(getResources().getColor(R.color.font_black_6));
        tvCompos.setTextColor(getResources().getColor(R.color.font_black_6));
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The position is re-read from the pager, and the switch below highlights the matching
        // tab. Positions outside 0 to 3 leave every tab unselected.
        i = vpMain.getCurrentItem();

        resetTabIcons();
        switch (i) {
            case 0:
                ivHome.setImageResource(R.drawable.home_1_choose);
                tvHome.setTextColor(getResources().getColor(R.color.thin_blue));
                break;
            case 1:
                ivReceive.setImageResource(R.drawable.home_2_choose);
                tvReceive.setTextColor(getResources().getColor(R.color.thin_blue));
                break;
            case 2:
                ivSend.setImageResource(R.drawable.home_3_choose);
                tvSend.setTextColor(getResources().getColor(R.color.thin_blue));
                break;
            case 3:
                ivCompos.setImageResource(R.drawable.home_4_choose);
                tvCompos.setTextColor(getResources().getColor(R.color.thin_blue));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private void refreshBadges() {
        //订单异常
        long monCount = 0L;
        // The receive badge is the fitted-order count plus a number stored in the search-history
        // time field under "LTLWARNCOUNT". For example, 3 orders plus a stored 2 shows "5"; a
        // total of 0 hides the badge.
        long orderWarnNum = fitOrderRepository.countOrders(empCode);
        SearchHistory history2 = searchHistoryRepository.findHistory(empCode, empCode, "LTLWARNCOUNT");
        if (history2 != null) {
            monCount += history2.getTime();
        }

        monCount += orderWarnNum;

        if (monCount > 0) {
            tvReceiveGridText.setVisibility(View.VISIBLE);
            tvReceiveGridText.setText(String.valueOf(monCount));
        } else {
            tvReceiveGridText.setVisibility(View.GONE);
        }

        //发件
        if (PMAApplication.sequence > 0) {
            tvComposGridText.setVisibility(View.VISIBLE);
            tvComposGridText.setText(String.valueOf(PMAApplication.sequence));
        } else {
            tvComposGridText.setVisibility(View.GONE);
        }
        //公告
        List<PushMessage> ggList = pushMessageRepository.listByEmpAndTypeThree(empCode, "HE_HUO_REN_GONG_GAO");
        if (ggList != null && ggList.size() > 0) {
            tvAnnouncement.setVisibility(View.VISIBLE);
            tvAnnouncement.setText(ggList.get(0).getMessageContent());
        } else {
            tvAnnouncement.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always asks for confirmation first.
        confirmExit();
    }

    private void confirmExit() {
        progressDialog.showConfirm(getResources().getString(R.string.finish_title), getResources().getString(R.string.finish_content), null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object obj) {
                // On confirm, a login request is built from the stored user token and the employee
                // code. The presenter's answer comes back through showLoginResult.
                PCPLoginNew result = new PCPLoginNew();
                String userTokenKey = PrefsHelper.getString3(PMAApplication.appContext, PrefsHelper.userTokenKey);
                String pdaAgent = UserManager.getUserEntity().getEmpCode();
                result.setToken(userTokenKey);
                result.setUserCode(pdaAgent);
                basePresenter.login(result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Undoes the receiver registration from onCreate and the service start from initViews
        // before the base teardown.
        unregisterReceiver(pushReceiver);
        Intent pushService = new Intent(this, PushService.class);
        stopService(pushService);
        super.onDestroy();
    }

    @Override
    public void showShareResult(String shareType, Boolean result) {

    }

    @Override
    public void showUpdate(CheckUpdateResponse checkUpdateResponse) {

    }

    @Override
    public void onScanNumber(String waybillNo) {

    }

    @Override
    public void onRequestDone() {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    private String getSearchText() {
        // The search field's text without leading or trailing whitespace.
        return metSearch.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the scan started with request code 1 that returns result code 1. A
        // non-empty "number" extra opens the tracking screen as a search for that waybill.
        if (requestCode == 1 && resultCode == 1) {      //首页扫描跳转
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("number");
            if (!TextUtils.isEmpty(scanResult)) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("waybillNo", scanResult);
                bundle1.putString("isSearch", "isSearch");
                openActivityWithBundle(OfficialTrackActivity.class, bundle1);
            }
        }
    }

    public void onModuleClick(String code) {
        // MenuCodes turns the short module key into the code and label sent with the click report.
        String deptCode = MenuCodes.toCode(code);
        String deptName = MenuCodes.toLabel(code);
        reportClick(deptCode, deptName);
    }

    public void reportClick(String deptCode, String deptname) {
        // Forwards the click with the current login info to the presenter.
        basePresenter.reportModuleClick(UserManager.getLoginVo(), deptCode, deptname);
    }
}
