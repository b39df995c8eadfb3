/*
 * Lists the waybills of one delivery handover bill for the logged-in employee and lets the user
 * mark them scanned, undo scans and submit the bill. initViews takes the bill number from the
 * intent, loads the task from DeliverTaskRepository and fills the list that the adapter shares.
 * Every scan goes through WaybillScanProcessor and then reloads the list and counts from the
 * database, whether it is typed into the search box, delivered to onScanResult or done on
 * DeryDeliverWaybillScanActivity. Submit hands the scanned waybills to the presenter, which
 * answers through showSubmitResult or showSubmitError. Leaving sets result code 2 with an
 * onRefresh extra so the caller can reload.
 */
package com.brilarix.pma.android.ui.Mime.deliveryLogistics.details;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverTaskEntity;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverWaybillEntity;
import com.brilarix.pma.android.entitys.response.DeryDeliverLoadScanResponse;
import com.brilarix.pma.android.entitys.response.DeryDeliverTaskResponse;
import com.brilarix.pma.android.greendao.dao.DeliverTaskRepository;
import com.brilarix.pma.android.ui.Mime.deliveryLogistics.DeliveryLoadPresenter;
import com.brilarix.pma.android.ui.Mime.deliveryLogistics.DeliveryLogisticsContract;
import com.brilarix.pma.android.ui.adapter.DeliverWaybillAdapter;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.view.EditTextNew;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @ClassName DeliveryLogiWayBillActivity
 * @Description 零担派送交接
 */
public class DeliveryLogiWayBillActivity extends WrapperTwoBaseActivity<DeliveryLogisticsContract.Presenter>
    implements DeliveryLogisticsContract.View2, SwipeMenuItemClickListener {

  @Bind(R.id.common_tv_button_one)
  TextView tvSubmit;
  @Bind(R.id.ll_deliveryLogi_warn)
  LinearLayout llWarn;
  @Bind(R.id.recycler_deliveryLogi)
  SwipeMenuRecyclerView mRecyclerView;
  @Bind(R.id.common_et_search_one)
  EditTextNew mEtSearch;
  @Bind(R.id.tv_deliveryLogi_scan_count)
  TextView tvScanCount;
  @Bind(R.id.common_iv_scan_one)
  ImageView ivScan;

  /**
   * Repository for the task and waybill rows; every count shown on screen is queried from it
   * rather than derived from the in-memory list.
   */
  private DeliverTaskRepository deliveryDao;
  private DeliverWaybillAdapter adapter;
  /**
   * The same list object is handed to the adapter, so after initViews it is only cleared, refilled
   * or shrunk in place and never reassigned.
   */
  private List<DeryDeliverWaybillEntity> waybills;
  /**
   * The task row for this employee and bill; it may be null when none is stored, which
   * updateScanCount and the scan button guard against.
   */
  private DeryDeliverTaskEntity task;
  /**
   * billNo comes from the deliverbillNo intent extra and empCode from the logged-in user; together
   * they key the task lookup and the list query.
   */
  private String billNo, empCode;
  private ScanFeedback feedbackPlayer;
  private WaybillScanProcessor scanProcessor;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The trace calls bracket the super call, with true marking the start and false the end of the
    // lifecycle method.
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeliveryLogiWayBillActivity",
        "onCreate", true);
    super.onCreate(savedInstanceState);
    // Pan mode keeps the window from resizing when the soft keyboard opens.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    setContentView(R.layout.activity_delivery_logistics_waybill);
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeliveryLogiWayBillActivity",
        "onCreate", false);
  }

  @Override
  public void initViews() {
    billNo = getIntent().getStringExtra("deliverbillNo");
    empCode = UserManager.getUserEntity().getEmpCode();
    setTitleText("");

    String state = "零担派送交接";
    closeTakeStockTask(state, billNo);

    initToolbar();
    feedbackPlayer = ScanFeedback.getInstance(activity);
    scanProcessor = new WaybillScanProcessor();
    deliveryDao = new DeliverTaskRepository(this);
    // The task must be loaded before reloadWaybills runs, because its count step reads the task.
    task = deliveryDao.findTask(empCode, billNo);
    initModels();
    setPresenter(new DeliveryLoadPresenter(this));
    // The list is created before the adapter is built on it, and reloadWaybills then fills it.
    waybills = new ArrayList<>();
    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
    mRecyclerView.setLayoutManager(layoutManager);
    adapter = new DeliverWaybillAdapter(activity, waybills, R.layout.list_item_dery_deliverwaybill);
    mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
    mRecyclerView.setSwipeMenuItemClickListener(this);
    mRecyclerView.setAdapter(adapter);
    reloadWaybills();
  }

  @Override
  public void loadData() {
    // The title image, the scan icon and the submit button all route to onClick, which tells them
    // apart by view id.
    getTitleImageView().setOnClickListener(this);
    ivScan.setOnClickListener(this);
    tvSubmit.setOnClickListener(this);

    mEtSearch.setOnMyClickListener(new EditTextNew.OnMyClickListener() {
      @Override
      public void onMyClick(String type) {
        // Only the type "serach" triggers a search; other click types from the box are ignored.
        if (type.equals("serach")) {
          searchWaybill(getSearchText());
        }
      }
    });
    // 编辑框动作监听
    mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

      @Override
      public boolean onEditorAction(TextView text, int actionId, KeyEvent event) {
        // Returning true consumes the editor action; any other action id falls through with false.
        if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
          searchWaybill(getSearchText());
          return true;
        }
        return false;
      }
    });
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_titleimage:
        // The refresh result is set before finish so the calling screen receives it.
        setRefreshResult();
        finish();
        break;
      case R.id.common_iv_scan_one:
        // Without camera permission, or without a stored task, the scanner is not opened.
        if (!PermissionUtils.requestCameraPermission(this)) {
          return;
        }
        if (task == null) {
          return;
        }
        Intent intent = new Intent(activity, DeryDeliverWaybillScanActivity.class);
        intent.putExtra("deliverbillNo", billNo);
        // Request code 1 is the one onActivityResult checks when the scanner returns.
        startActivityForResult(intent, 1);
        break;
      case R.id.common_tv_button_one:
        // The task's in-memory scanned count gates submission; at zero or less it shows an error
        // and nothing is submitted.
        if (task.getPmaGoodsScanedQty() <= 0) {
          ToastUtils.showErrorMessage("请先扫描");
          return;
        }
        long unscannedCount =
            deliveryDao.countWaybillsByScanState(empCode, task.getDeliverbillNo(), false);
        // For example, with 3 unscanned rows the prompt reads 该派送单还有3单未扫描,是否确认提交., and with none
        // it is just the plain confirmation.
        String confirmContent = unscannedCount > 0 ? "该派送单还有" + unscannedCount + "单未扫描,是否确认提交." : "是否确认提交";
        progressDialog.showConfirm("温馨提示", confirmContent, null,
            new PopupBase.ConfirmListener() {
              @Override
              public void onValue(Object value) {
                // Only rows flagged scanned are submitted, and they are read fresh from the
                // database when the user confirms.
                List<DeryDeliverWaybillEntity> scanedWaybills =
                    deliveryDao.findWaybillsByScanState(empCode, task.getDeliverbillNo(), true);
                // Non-local tasks go to submitTaskWithWaybills and local tasks to submitLocalTask;
                // both pass the logged-in user's login data.
                if (!task.getIsThisLocality()) {
                  basePresenter.submitTaskWithWaybills(UserManager.getLoginVo(), task, scanedWaybills);
                } else {
                  // 同城任务
                  basePresenter.submitLocalTask(UserManager.getLoginVo(), task, scanedWaybills);
                }
              }
            }
        );
        break;
    }
  }

  @Override
  public void onScanResult(String scanCode) {
    // Empty codes are ignored; otherwise the code is shown in the search box and searched, and
    // searchWaybill clears the box afterwards.
    if (!PmaTextUtils.isEmpty(scanCode)) {
      mEtSearch.setText(scanCode);
      searchWaybill(scanCode);
    }
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Keys that the helper accepts for the search box are handed to lifecycleHelper and consumed
    // here; any other key takes the normal dispatch path.
    if (KeyboardUtils.isInputKeyAllowedForEditTextNew(lifecycleHelper, event, mEtSearch, event.getKeyCode())) {
      lifecycleHelper.handleKeyEvent(event);
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  public void onBackPressed() {
    // Sets the refresh result before the default back handling finishes the activity.
    setRefreshResult();
    super.onBackPressed();
  }

  /**
   * 刷新结果
   */
  private void setRefreshResult() {
    Intent intent = new Intent();
    intent.putExtra("onRefresh", "onRefresh");
    // Result code 2 with the onRefresh extra is the same pair this screen expects back from the
    // scanner in onActivityResult.
    setResult(2, intent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a return from request 1 with result code 2, non-null data and the onRefresh extra
    // reloads; any other result leaves the list as it is.
    if (requestCode == 1 && resultCode == 2 && data != null) {
      String message = data.getStringExtra("onRefresh");
      if ("onRefresh".equals(message)) {
        reloadWaybills();
      }
    }
  }

  @Override
  public void onItemClick(SwipeMenuBridge menuBridge) {
    // The menu is closed first so the swiped row returns to normal whatever the outcome.
    menuBridge.closeMenu();// 关闭菜单

    int direction = menuBridge.getDirection(); // 左、右侧菜单。
    int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
    int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的position。

    // Only direction -1 with menu position 0 is acted on, which matches the single 撤销 item that
    // swipeMenuCreator adds to the right menu.
    if (direction == -1) {
      if (menuPosition == 0) {
        // An unscanned row cannot be undone and only gets an error toast.
        if (!waybills.get(adapterPosition).getPmaBeScaned()) {
          ToastUtils.showErrorMessage("请先扫描在进行撤销.");
        } else if (waybills.get(adapterPosition).getPmaScanedType()) {
          deliveryDao.deleteWaybill(waybills.get(adapterPosition));
          long hasScanedCount =
              deliveryDao.countWaybillsByScanState(task.getPmaUserCode(), task.getDeliverbillNo(), true);
          task.setPmaGoodsScanedQty(hasScanedCount);
          long allCount = deliveryDao.countWaybills(task.getPmaUserCode(), task.getDeliverbillNo());
          task.setPmaGoodsQty(allCount);
          deliveryDao.updateTask(task);
          waybills.remove(adapterPosition);
          adapter.notifyDataSetChanged();
          feedbackPlayer.playFeedback(0);
        } else {
          // Other scanned rows stay in the bill and are only reset to unscanned, so just the
          // scanned count is recounted.
          waybills.get(adapterPosition).setPmaBeScaned(false);
          deliveryDao.updateWaybill(waybills.get(adapterPosition));
          long hasScanedCount =
              deliveryDao.countWaybillsByScanState(task.getPmaUserCode(), task.getDeliverbillNo(), true);
          task.setPmaGoodsScanedQty(hasScanedCount);
          deliveryDao.updateTask(task);
          adapter.notifyDataSetChanged();
          feedbackPlayer.playFeedback(0);
        }
        // Both undo branches end by refreshing the count line and the empty-list warning.
        updateScanCount();
        updateWarnVisibility();
      }
    }
  }

  private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
      // The width comes from the dp_70 dimension resource, and height -1 is the Android
      // match-parent value, so the item fills the row height.
      int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
      SwipeMenuItem deleteItem =
          new SwipeMenuItem(activity)
              .setBackground(R.color.colorHomeGridRed)
              .setText("撤销")
              .setTextColor(Color.WHITE)
              .setWidth(width)
              .setHeight(-1);
      swipeRightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单
    }
  };

  /**
   * Replaces the list contents with the rows returned by findWaybillsOrdered for this employee and
   * bill, then refreshes the adapter, the count line and the warning.
   */
  private void reloadWaybills() {
    waybills.clear();
    waybills.addAll(deliveryDao.findWaybillsOrdered(empCode, billNo));
    adapter.notifyDataSetChanged();
    updateScanCount();
    updateWarnVisibility();
  }

  private void updateScanCount() {
    if (task == null) {
      return;
    }
    // Both numbers are queried afresh from the database, keyed by the task's user code and bill
    // number; with 3 of 10 scanned the line reads 已扫/总件数 : 3 / 10.
    String scanCount =
        "已扫/总件数 : "
            + deliveryDao.countWaybillsByScanState(task.getPmaUserCode(), task.getDeliverbillNo(), true)
            + " / "
            + deliveryDao.countWaybills(task.getPmaUserCode(), task.getDeliverbillNo());
    tvScanCount.setText(scanCount);
  }

  private void updateWarnVisibility() {
    // The warning layout is visible only while the list is empty.
    if (waybills.size() > 0) {
      llWarn.setVisibility(View.GONE);
    } else {
      llWarn.setVisibility(View.VISIBLE);
    }
  }

  private String getSearchText() {
    return mEtSearch.getText().toString().trim();
  }

  private void searchWaybill(String waybillNo) {
    // An empty argument falls back to the trimmed text of the search box.
    if (PmaTextUtils.isEmpty(waybillNo)) {
      waybillNo = getSearchText();
    }
    // Codes 1 and 2 change rows and reload the list, each with its own feedback; -1 and -2 share
    // one feedback and leave the list unchanged.
    int result = scanProcessor.scanWaybill(waybillNo, deliveryDao, task);
    switch (result) {
      case 1:
        feedbackPlayer.playFeedback(0);
        reloadWaybills();
        break;
      case 2:
        feedbackPlayer.playFeedback(2);
        reloadWaybills();
        break;
      case -1:
        feedbackPlayer.playFeedback(1);
        break;
      case -2:
        feedbackPlayer.playFeedback(1);
        break;
    }
    // The box is cleared after every search, whatever the result, ready for the next entry.
    mEtSearch.setText("");
  }

  @Override
  public void hideLoading() {
    hideLoading2();
  }

  @Override
  public void onBluetoothStateChanged() {

  }

  @Override
  public void showTasks(List<DeryDeliverTaskResponse> tasks) {

  }

  @Override
  public void showSubmitError(final DeryDeliverTaskEntity entity, final String orderStr) {
    // Reacts to a reported submit error by calling the presenter's submitTask with the same task
    // and the order string it was given.
    basePresenter.submitTask(UserManager.getLoginVo(), entity, orderStr);
  }

  @Override
  public void showSubmitResult(final DeryDeliverTaskEntity entity, DeryDeliverLoadScanResponse result) {
    // In every branch the task is deleted and the screen closes with a refresh result; only a
    // non-empty exception list first shows its messages in a dialog and waits for the user to
    // confirm.
    if (result != null && result.getExceptionList() != null) {
      Set<Map.Entry<String, String>> exceptionList = result.getExceptionList().entrySet();
      String message = "";
      for (Map.Entry<String, String> entry : exceptionList) {
        // Each exception value becomes one line in the map's iteration order; for example, values
        // x and y give x\ny\n.
        message += (entry.getValue() + "\n");
      }
      if (!PmaTextUtils.isEmpty(message)) {
        progressDialog.showConfirmOk("提交异常运单", message,
            new PopupBase.ConfirmListener() {

              @Override
              public void onValue(Object value) {
                ToastUtils.showErrorMessage("提交成功");
                deliveryDao.deleteTask(entity);
                setRefreshResult();
                finish();
              }
            });
      } else {
        ToastUtils.showErrorMessage("提交成功");
        deliveryDao.deleteTask(entity);
        setRefreshResult();
        finish();
      }
    } else {
      ToastUtils.showErrorMessage("提交成功");
      deliveryDao.deleteTask(entity);
      setRefreshResult();
      finish();
    }
  }

  @Override
  public void onRestart() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeliveryLogiWayBillActivity",
        "onRestart", true);
    super.onRestart();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeliveryLogiWayBillActivity",
        "onRestart", false);
  }

  @Override
  public void onResume() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeliveryLogiWayBillActivity",
        "onResume", true);
    super.onResume();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeliveryLogiWayBillActivity",
        "onResume", false);
  }

  @Override
  public void onStart() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeliveryLogiWayBillActivity",
        "onStart", true);
    super.onStart();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeliveryLogiWayBillActivity",
        "onStart", false);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeliveryLogiWayBillActivity",
        "onWindowFocusChanged", true);
    super.onWindowFocusChanged(hasFocus);
  }
}
