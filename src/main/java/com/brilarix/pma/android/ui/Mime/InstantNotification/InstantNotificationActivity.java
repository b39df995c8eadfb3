/*
 * Hosts three tab pages for instant notifications and keeps a per-employee local table of waybill
 * numbers being drafted for sending. Numbers that are scanned, typed or passed in through an
 * Intent all go through searchWaybill. It normalizes each number and then acts by selected tab:
 * page one scrolls to it, page two saves it as a new draft row, and page three queries it. The
 * public request methods hand the login info to the presenter, whose callbacks update the local
 * table or feed results back to the pages. initViews must run before any search, because it
 * creates the repository, the pages and empCode.
 */
package com.brilarix.pma.android.ui.Mime.InstantNotification;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity;
import com.brilarix.pma.android.entitys.InstantNotificationEntity;
import com.brilarix.pma.android.entitys.response.INSendMessageResponse;
import com.brilarix.pma.android.entitys.response.InstantNotificationBncMsg;
import com.brilarix.pma.android.greendao.dao.InstantNotificationRepository;
import com.brilarix.pma.android.ui.Mime.InstantNotification.fragment.InstantNotificationOneFragment;
import com.brilarix.pma.android.ui.Mime.InstantNotification.fragment.InstantNotificationThreeFragment;
import com.brilarix.pma.android.ui.Mime.InstantNotification.fragment.InstantNotificationTwoFragment;
import com.brilarix.pma.android.ui.Mime.InstantNotification.scan.InstantNotificationScanActivity;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.adapter.TabPagerAdapter;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.widget.view.EditTextNew;

import java.util.ArrayList;
import java.util.List;

/** 在线通知Activity */
public class InstantNotificationActivity
    extends WrapperTwoBaseActivity<InstantNotificationContract.Presenter>
    implements InstantNotificationContract.View2 {
  /**
   * The generated binder assigns these fields directly, so they must stay non-private, and they
   * are null after unbind.
   */
  @Bind(R.id.in_viewPager) ViewPager mViewPager;
  @Bind(R.id.in_table) TabLayout mTabLayout;
  @Bind(R.id.common_et_search) EditTextNew mEtSearch;
  @Bind(R.id.common_ll_sign_scan) LinearLayout llScan;

  /**
   * Index order matches fragmentList, and every getSelectedTabPosition check relies on it: 0 is
   * page one, 1 is page two and 2 is page three.
   */
  private String[] tabTitles = {"未受理", "起草在线", "查询在线"};

  private List<Fragment> fragmentList;
  private TabPagerAdapter pagerAdapter;
  private InstantNotificationOneFragment oneFragment;
  private InstantNotificationTwoFragment twoFragment;
  private InstantNotificationThreeFragment threeFragment;

  /**
   * Read once in initViews, and used to scope every read and write on the local repository.
   */
  private String empCode;
  private InstantNotificationRepository dao;
  private ScanFeedback scanFeedback;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The trace calls bracket each lifecycle method with a start marker (true) and an end marker
    // (false) under the same method name.
    ActivityAgent.onTrace(
        "com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity",
        "onCreate",
        true);
    super.onCreate(savedInstanceState);
    // Pans the window instead of resizing the layout when the keyboard opens.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    setContentView(R.layout.activity_instantnotification);
    ActivityAgent.onTrace(
        "com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity",
        "onCreate",
        false);
  }

  @Override
  public void initViews() {
    initToolbar();
    setTitleOnly("在线通知");
    empCode = UserManager.getUserEntity().getEmpCode();
    setTitleText(empCode);

    dao = new InstantNotificationRepository(this);
    scanFeedback = ScanFeedback.getInstance(context);

    oneFragment = InstantNotificationOneFragment.newInstance();
    twoFragment = InstantNotificationTwoFragment.newInstance();
    threeFragment = InstantNotificationThreeFragment.newInstance();

    fragmentList = new ArrayList<>();
    fragmentList.add(oneFragment);
    fragmentList.add(twoFragment);
    fragmentList.add(threeFragment);

    pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
    mViewPager.setAdapter(pagerAdapter);
    // With three pages, a limit of 2 keeps every page retained after it is created instead of
    // destroying off-screen ones.
    mViewPager.setOffscreenPageLimit(2);
    mTabLayout.setupWithViewPager(mViewPager);

    registerScanReceiver();

    setPresenter(new InstantNotificationPresenter(this));

    // Tab 1 is selected before the search because searchWaybill branches on the selected tab.
    // Without the extra, the draft list is loaded from the local table instead.
    String sendWaybillNo = getIntent().getStringExtra("sendWaybillNo");
    if (!PmaTextUtils.isEmpty(sendWaybillNo)) {
      mTabLayout.getTabAt(1).select();
      mEtSearch.setText(sendWaybillNo);
      searchWaybill(sendWaybillNo);
    } else {
      loadUnprocessedList();
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Handles a reused instance the same way as initViews, except that nothing is reloaded when
    // the extra is absent.
    String sendWaybillNo = intent.getStringExtra("sendWaybillNo");
    if (!PmaTextUtils.isEmpty(sendWaybillNo)) {
      mTabLayout.getTabAt(1).select();
      mEtSearch.setText(sendWaybillNo);
      searchWaybill(sendWaybillNo);
    }
  }

  @Override
  public void loadData() {
    llScan.setOnClickListener(this);
    mEtSearch.setOnMyClickListener(
        new EditTextNew.OnMyClickListener() {
          @Override
          public void onMyClick(String content) {
            // The widget reports clicks as a content string, and only "serach" starts a search of
            // the trimmed box text.
            if (content.equals("serach")) {
              searchWaybill(getSearchText());
            }
          }
        });

    mEtSearch.setOnEditorActionListener(
        new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView view, int keyCode, KeyEvent event) {
            // Returning true consumes the action, so the default editor handling does not run as
            // well.
            if (KeyboardUtils.isHomeOrUnknownKey(keyCode)) {
              searchWaybill(getSearchText());
              return true;
            }
            return false;
          }
        });
  }

  @Override
  public void onClick(View v) {
    // Both scan screens use request code 1, so their results arrive in the first case of
    // onActivityResult.
    if (v.getId() == R.id.common_ll_sign_scan) {
      // 起草在线页使用专用扫描页，其他页使用通用扫描页
      Intent mIntent = null;
      if (mTabLayout.getSelectedTabPosition() == 0
          || mTabLayout.getSelectedTabPosition() == 2) {
        mIntent = new Intent(context, ScanNewActivity.class);
        startActivityForResult(mIntent, 1);
      } else if (mTabLayout.getSelectedTabPosition() == 1) {
        mIntent = new Intent(context, InstantNotificationScanActivity.class);
        startActivityForResult(mIntent, 1);
      }
    }
  }

  @Override
  public void hideLoading() {
    hideLoading2();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 1 is the scan started from onClick. Result 2 with an "onRefresh" extra reloads
    // the draft list, and result 1 searches the returned "number" extra. Request code 2 with
    // result 1 and the same extra reloads page one or page three, whichever is selected, and
    // leaves page two alone.
    switch (requestCode) {
      case 1:
        switch (resultCode) {
          case 2:
            if (data == null) {
              return;
            }
            String onRefresh = data.getStringExtra("onRefresh");
            if ("onRefresh".equals(onRefresh)) {
              loadUnprocessedList();
            }
            break;
          case 1:
            if (data == null) {
              return;
            }
            Bundle extras = data.getExtras();
            String number = extras.getString("number");
            if (!TextUtils.isEmpty(number)) {
              searchWaybill(number);
            }
            break;
          default:
            break;
        }
        break;
      case 2:
        switch (resultCode) {
          case 1:
            if (data == null) {
              return;
            }
            String onRefreshs = data.getStringExtra("onRefresh");

            if ("onRefresh".equals(onRefreshs)) {

              if (mTabLayout.getSelectedTabPosition() == 0) {
                oneFragment.loadData();
              } else {
                if (mTabLayout.getSelectedTabPosition() == 2) {
                  threeFragment.loadData();
                }
              }
            }
            break;
          default:
            break;
        }
      default:
        break;
    }
  }

  @Override
  public void onScanResult(String code) {
    // Empty codes are dropped here, before searchWaybill could fall back to the search box text.
    if (!PmaTextUtils.isEmpty(code)) {
      searchWaybill(code);
    }
  }

  @Override
  public void onBluetoothStateChanged() {
    // 未用
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    int keyCode = event.getKeyCode();
    // Keys the helper accepts go to lifecycleHelper and are consumed. All other keys take the normal
    // route.
    if (KeyboardUtils.isInputKeyAllowedForEditTextNew(lifecycleHelper, event, mEtSearch, keyCode)) {
      lifecycleHelper.handleKeyEvent(event);
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  private String getSearchText() {
    return mEtSearch.getText().toString().trim();
  }

  /** 从本地库加载起草在线列表 */
  public void loadUnprocessedList() {
    // Replaces page two's list with this employee's draft rows from the local table, then
    // refreshes its submit count.
    List<InstantNotificationEntity> notificationList = dao.listNotifications(empCode);
    twoFragment.setData(notificationList);
    twoFragment.updateSubmitCount();
  }

  /**
   * 查询条形码.
   *
   * @param waybillNo 运单号
   */
  private void searchWaybill(String waybillNo) {
    // An empty argument falls back to the search box. The box is cleared before validation, so a
    // rejected number is also removed from it.
    if (PmaTextUtils.isEmpty(waybillNo)) {
      waybillNo = getSearchText();
    }
    if (PmaTextUtils.isEmpty(waybillNo)) {
      return;
    }
    mEtSearch.setText("");

    // 检查单号合法性
    if (!WaybillUtils.isValidWaybillNo(waybillNo) || waybillNo.length() == 12) {
      // Invalid numbers and any 12-character number return silently, with no toast and no feedback
      // sound.
      return;
    }

    // 统一转换成主单号
    waybillNo = WaybillUtils.toMainWaybillNo(waybillNo);

    // 获取运单类型
    int type = WaybillUtils.getWaybillType(waybillNo);

    String searchWaybillNo = "";
    String cargoType = "";
    // Type 2 is tagged LTL and reduced to its base number, and type 1 is tagged EXP and reduced to
    // a ten-digit form. Any other type shows a toast and leaves searchWaybillNo empty: page two
    // then plays feedback 1, while pages one and three still receive the empty string.
    switch (type) {
      case 2:
        cargoType = "LTL";
        searchWaybillNo = WaybillUtils.getBaseWaybillNo(waybillNo);
        break;
      case 1:
        cargoType = "EXP";
        searchWaybillNo = WaybillUtils.getTenDigitWaybill(waybillNo);
        break;
      default:
        ToastUtils.showErrorMessage("单号不符合规则");
        break;
    }

    if (mTabLayout.getSelectedTabPosition() == 0) {
      oneFragment.scrollToWaybill(searchWaybillNo);
    } else if (mTabLayout.getSelectedTabPosition() == 1) {
      if (!PmaTextUtils.isEmpty(searchWaybillNo)) {
        // A number already drafted for this employee is not saved again. Feedback 0 marks a new
        // row, and feedback 1 marks a duplicate or an empty number.
        InstantNotificationEntity savedEntity = dao.findNotification(empCode, searchWaybillNo);
        if (null == savedEntity) {
          InstantNotificationEntity notification = new InstantNotificationEntity();
          notification.setWaybillNo(searchWaybillNo);
          notification.setCargoType(cargoType);
          notification.setWaybillScanTime(DateUtils.getCurrentTimeMillis());
          // New rows start with tag N, the tag that onSendSuccess lists, counts and deletes after
          // a send.
          notification.setErrTag("N");
          dao.saveWithUserCode(notification, empCode);
          scanFeedback.playFeedback(0);
          loadUnprocessedList();
        } else {
          scanFeedback.playFeedback(1);
        }
      } else {
        scanFeedback.playFeedback(1);
      }
    } else if (mTabLayout.getSelectedTabPosition() == 2) {
      List<String> data = new ArrayList<>();
      data.add(searchWaybillNo);
      // Page three gets empty strings for the first two arguments and a list holding just this
      // number.
      threeFragment.queryRange("", "", data);
    }
  }

  /**
   * Failed numbers must be tagged Y before listByTag runs, because the N rows read next are
   * counted as sent and deleted. Example: 5 drafts are sent and 2 come back in sendFailed. Those 2
   * are set to Y, the toast reports 3, the 3 N rows are deleted, and the reload shows the 2
   * failures with their messages.
   */
  @Override
  public void onSendSuccess(INSendMessageResponse result) {
    List<String> ptpFailed = null;
    if ((result.getPtpFailed() != null && result.getPtpFailed().size() > 0)
        || (result.getSendFailed() != null && result.getSendFailed().size() > 0)) {
      ptpFailed = result.getPtpFailed();
      if (ptpFailed != null && result.getPtpFailed().size() > 0) {
        for (int i = 0; i < result.getPtpFailed().size(); i++) {
          markSendError(result.getPtpFailed().get(i), "运单不存在");
        }
      }
      // 运单在线发送失败
      if (null != result.getSendFailed() && result.getSendFailed().size() > 0) {
        for (int i = 0; i < result.getSendFailed().size(); i++) {
          markSendError(result.getSendFailed().get(i), "在线发送失败,请稍后重试");
        }
      }
    }

    List<InstantNotificationEntity> list = dao.listByTag(empCode, "N");
    if (list.size() > 0) {
      ToastUtils.showErrorMessage("提交成功,共提交" + list.size() + "条.");
      dao.deleteNotifications(list);
    }
    loadUnprocessedList();
  }

  @Override
  public void onQueryResult(List<InstantNotificationBncMsg> data, String from) {
    // The toast appears for a null or empty result, but the data is still forwarded to the page
    // named by from; any other from value is dropped.
    if (data == null || data.size() == 0) {
      ToastUtils.showErrorMessage("未查询到未受理的在线通知.");
    }
    if ("InstantNotificationOneFragment".equals(from)) {
      oneFragment.setData(data);
    } else if ("InstantNotificationThreeFragment".equals(from)) {
      threeFragment.setData(data);
    }
  }

  @Override
  public void onSubmitSuccess() {
    // Page one reloads after any accept, whichever page submitted it.
    oneFragment.loadData();
  }

  /**
   * Numbers without a local row for this employee are skipped. Matching rows get the message and
   * tag Y, which keeps them out of the N listing in onSendSuccess.
   */
  private void markSendError(String waybillNo, String errMsg) {
    InstantNotificationEntity savedEntity = dao.findNotification(empCode, waybillNo);
    if (null != savedEntity) {
      savedEntity.setErrMsg(errMsg);
      savedEntity.setErrTag("Y");
      dao.updateNotification(savedEntity);
    }
  }

  /**
   * 在线发送.
   *
   * @param receiveDeptCode 接受部门编码
   * @param waybillNoList 运单号列表
   */
  public void requestPtpSend(
      String receiveDeptCode, List<String> waybillNoList, String receiverEmcode) {
    // Prepends the current login info and passes the remaining arguments in the order received.
    basePresenter.sendNotification(
        UserManager.getLoginVo(), receiveDeptCode, waybillNoList, receiverEmcode);
  }

  /**
   * 查询在线通知.
   *
   * @param from InstantNotificationOneFragment 或者 InstantNotificationThreeFragment
   */
  public void requestSend(
      String from,
      String organizations,
      String operatorCodeType,
      String waybills,
      List<String> operatorCodeList) {
    // The same from string later selects the page that receives the data in onQueryResult.
    basePresenter.queryNotifications(
        UserManager.getLoginVo(),
        from,
        organizations,
        operatorCodeType,
        waybills,
        operatorCodeList);
  }

  /** 批量提交 */
  public void requestQuery(
      String fromFragment, List<InstantNotificationBncMsg> result, String result1) {
    // The presenter takes the string result1 before the list result, the reverse of this method's
    // parameter order.
    basePresenter.acceptNotifications(UserManager.getLoginVo(), fromFragment, result1, result);
  }

  @Override
  public void onRestart() {
    ActivityAgent.onTrace(
        "com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity",
        "onRestart",
        true);
    // Uses the same start and end trace markers as onCreate.
    super.onRestart();
    ActivityAgent.onTrace(
        "com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity",
        "onRestart",
        false);
  }

  @Override
  public void onResume() {
    ActivityAgent.onTrace(
        "com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity",
        "onResume",
        true);
    super.onResume();
    ActivityAgent.onTrace(
        "com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity",
        "onResume",
        false);
  }

  @Override
  public void onStart() {
    ActivityAgent.onTrace(
        "com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity",
        "onStart",
        true);
    super.onStart();
    ActivityAgent.onTrace(
        "com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity",
        "onStart",
        false);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    ActivityAgent.onTrace(
        "com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity",
        "onWindowFocusChanged",
        true);
    super.onWindowFocusChanged(hasFocus);
  }
}
