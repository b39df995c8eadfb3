/*
 * Shows the current employee's assigned orders from a local order store, keeps that store in step
 * with the server, and opens the detail, billing, scanner and digital-entry screens. The presenter
 * reports a page count through onPageCountReady. The activity then asks for pages one by one in
 * showPage and gathers them in pendingOrders, and after the last page markReadTags reconciles them
 * with the store. saveAndRefresh writes orders to the store asynchronously and then, on the main
 * thread, reloads orderList from the store, so the list shows stored rows rather than the raw
 * server reply. The digital-entry fragment lives in mFrameLayout, and whether that frame is
 * visible decides what the back key, the title image and scan results do.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.base.dragview.DragButton;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.greendao.dao.FitOrderRepository;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.FitOrderActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails.FitOrderDetailsActvity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.fragment.FitInputFragment;
import com.brilarix.pma.android.ui.Mime.scan.QRCodeActivity;
import com.brilarix.pma.android.ui.adapter.FitOrderAdapter;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PhoneUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class FitOrderListActvity extends WrapperBaseActivity<FitOrderListContract.FitOrderPresenter> implements SwipeRefreshLayout.OnRefreshListener,
        FitOrderListContract.FitOrderView, FitOrderAdapter.OnFitOrderClickListener {

        private final String tag = FitOrderListActvity.class.getSimpleName();
        @Bind(R.id.frame_fitorder)
        FrameLayout mFrameLayout;
        //运单列表页面为空
        @Bind(R.id.llt_fit_order_none)
        LinearLayout pageNull;
        @Bind(R.id.recycle_fit_order_list)
        SwipeMenuRecyclerView mRecycler;
        @Bind(R.id.swipe_refresh_fit_order)
        SwipeRefreshLayout mSwipeRefresh;
        @Bind(R.id.et_order_search)
        EditText order_search;

        private FitOrderAdapter adapter;
        /**
         * Rows shown by the adapter. The same instance is handed to FitOrderAdapter and is never
         * reassigned, so every update clears and refills it in place.
         */
        private List<FitOrderListBean> orderList;
        /**
         * Gathers pages between onPageCountReady and the last showPage call. It is recreated on
         * each page-count callback and cleared once its contents are handed to markReadTags.
         */
        private List<FitOrderListBean> pendingOrders;// 中转用集合
        private FitInputFragment inputFragment;
        private DragButton dragButton;
        private FitOrderRepository fitOrderDao;
        private String empCode;
        /**
         * Stays true while a delayed pull-to-refresh fetch is pending, so further swipes within
         * that second start no second fetch.
         */
        private boolean refreshing = false;//防止重复刷新
        /**
         * Number of pages the server reported. showPage keeps requesting the next page while the
         * page just received is below this number.
         */
        private Integer pageCount = 0;//订单总页数

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                // Trace markers bracket the creation work so the monitoring agent can time it.
                ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity",
                        "onCreate", true);
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_fit_order_list);
                ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity",
                        "onCreate", false);
        }

        @Override
        public void initViews() {
                mSwipeRefresh.setVisibility(View.VISIBLE);
                // empCode is read once here and scopes the store queries, lookups and syncs below.
                empCode = UserManager.getUserEntity().getEmpCode();
                fitOrderDao = new FitOrderRepository(this);
                initTitleBar();
                initModels();
                // The presenter must be set before fetchOrders runs, because fetchOrders calls it
                // through basePresenter.
                setPresenter(new FitOrderListPresenter(this));
                fetchOrders();
                // 初始化运单列表
                orderList = new ArrayList<>();
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                mRecycler.setLayoutManager(mLayoutManager);
                // The adapter and the activity share orderList, so notifyDataSetChanged after an
                // in-place edit is enough to redraw the list.
                adapter = new FitOrderAdapter(this, orderList);
                adapter.setOnItemClickListener(this);
                adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int pos) {
                                FitOrderListBean order = orderList.get(pos);
                                // An order counts as unread unless its read tag is exactly "Y".
                                // Unread orders go to queryOrderDetail instead of being opened
                                // here; read ones open straight away.
                                if (PmaTextUtils.isEmpty(order.getReadTag()) || !"Y".equals(order.getReadTag())) {
                                        //未阅读状态需要查询详情
                                        basePresenter.queryOrderDetail(UserManager.getLoginVo(), order);
                                } else {
                                        openDetails(order);
                                }
                        }
                });
                mRecycler.setAdapter(adapter);
                // mSwipeRefresh跳动效果设置
                mSwipeRefresh.setDistanceToTriggerSync(400);
                mSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
                mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE);
                mSwipeRefresh.setOnRefreshListener(this);
                // 数码开单页面
                inputFragment = (FitInputFragment) getSupportFragmentManager().findFragmentById(R.id.frame_fitorder);
                // Reuses a fragment the manager already holds in the frame, as after recreation,
                // and adds a new one only when none is there.
                if (inputFragment == null) {
                        inputFragment = FitInputFragment.newInstance();
                        addFragment(inputFragment, R.id.frame_fitorder);
                }
                registerScanReceiver();
            // Reconciles the orders already in the local store when the screen first opens (the
            // login data carries no order list; allOrder is the whole-truck switch).
            markReadTags(fitOrderDao.searchOrders(empCode, ""));
        }

        @Override
        public void showOrders(List<FitOrderListBean> beans) {
                // Both callbacks save without the duplicate check. An empty result passes null, so
                // saveAndRefresh shows its no-new-task toast and still reloads the list from the
                // store once the sync reports completion.
                saveAndRefresh(beans, false);
        }

        @Override
        public void showEmptyOrders() {
                saveAndRefresh(null, false);
        }

        /**
         * 将扫描条码运单号设为已读
         *
         * @param beans 扫描条码运单集合
         */
        private void markReadTags(List<FitOrderListBean> beans) {
                // Without an employee code nothing is reconciled or saved; only an error toast
                // appears.
                if (PmaTextUtils.isNotEmpty(empCode)) {
                        //保存自动分配订单到list
                        List<FitOrderListBean> result = new ArrayList<>();
                        // result starts as every stored order for this employee. It ends as the
                        // stored orders that the fetched list no longer contains.
                        result.addAll(fitOrderDao.searchOrders(empCode, ""));
                        Map<String, FitOrderListBean> map = new HashMap<>();
                        for (int i = 0; i < result.size(); i++) {
                                // Keyed by order number. If two stored rows share a number, the
                                // later one takes the key, so only that one can be removed below
                                // and the other stays in result.
                                map.put(result.get(i).getOrderNumber(), result.get(i));
                        }
                        //遍历前台请求回的订单
                        for (int i = 0; i < beans.size(); i++) {
                                // Fetched orders with no number, or with the literal text "null",
                                // are neither marked nor matched, but they are still passed on to
                                // saveAndRefresh.
                                if (TextUtils.isEmpty(beans.get(i).getOrderNumber())
                                        || TextUtils.equals("null", beans.get(i).getOrderNumber())) {
                                        continue;
                                }
                                // 请求回的订单存在于自动分配里
                                if (map.get(beans.get(i).getOrderNumber()) != null) {
                                        // 订单已接：设为已读
                                        if ("PDA_ACCEPT".toString().equals(beans.get(i).getOrderStatus())
                                                || "PICKUPING".toString().equals(beans.get(i).getOrderStatus())) {
                                                // Orders in PDA_ACCEPT or PICKUPING state are marked
                                                // read whether or not they were stored before; other
                                                // states keep the tag they arrived with. A matched
                                                // stored order is then dropped from result so it
                                                // survives the cleanup.
                                                beans.get(i).setReadTag("Y");
                                        }
                                        // 存在于新获取列表中，则从result中移除
                                        result.remove(map.get(beans.get(i).getOrderNumber()));
                                        // 请求回的订单不存在于自动分配里，订单已接，直接更新状态为已读
                                } else {
                                        //订单已接
                                        if ("PDA_ACCEPT".toString().equals(beans.get(i).getOrderStatus())
                                                || "PICKUPING".toString().equals(beans.get(i).getOrderStatus())) {
                                                beans.get(i).setReadTag("Y");
                                        }
                                }
                        }
                        //剩余result中无用的订单进行删除
                        if (result.size() > 0) {
                                // Stored orders missing from the fetched list are deleted
                                // asynchronously. Example: stored A, B and C with fetched B, C and
                                // D leave A in result, so A is deleted and B, C and D are saved.
                                fitOrderDao.deleteOrdersAsync(result);
                        }
                        // When initViews passes in the stored orders themselves, each stored order
                        // with a usable number matches itself and is kept. Only stored rows
                        // without such a number remain in result and are deleted.
                        saveAndRefresh(beans, false);
                } else {
                        ToastUtils.showErrorMessage("工号获取失败，请退出重新登录再尝试");
                }
        }

        /**
         * 保存订单到数据库并刷新列表
         *
         * @param check 自动分配查重
         * @param beans 分配订单集合
         *
         */
        private void saveAndRefresh(List<FitOrderListBean> beans, boolean check) {
                // Empty input only adds a toast; the sync and the list reload still run.
                if(beans == null || beans.size() == 0){
                        ToastUtils.showErrorMessage("暂未获取到新任务");
                }
                // check is passed through to syncOrders: openFitOrder passes true and the other
                // callers pass false. The listener runs on the main thread, which the view updates
                // inside it need.
                fitOrderDao.syncOrders(beans, empCode, check).setListenerMainThread(new AsyncOperationListener() {
                        @Override
                        public void onAsyncOperationCompleted(AsyncOperation operation) {
                                // The list is rebuilt from the store, not from beans, and then
                                // sorted by FitOrderListBean's natural order. With no employee
                                // code the old rows stay and are only re-sorted.
                                if (PmaTextUtils.isNotEmpty(empCode)) {
                                        orderList.clear();
                                        orderList.addAll(fitOrderDao.searchOrders(empCode, ""));
                                }
                                // 订单排序
                                Collections.sort(orderList);
                                adapter.notifyDataSetChanged();
                                if(orderList.size()>0){
                                    pageNull.setVisibility(View.GONE);
                                }else{
                                    pageNull.setVisibility(View.VISIBLE);
                                }
                        }
                });
        }

        /**
         * 打开自动分配订单
         *
         * @param beans 自动分配订单集合
         */
        @Override
        public void openFitOrder(List<FitOrderListBean> beans) {
                // Only the first order of the reply is looked up in the store. If it is new, the
                // whole list is saved with the duplicate check on. Otherwise that order is flagged
                // as scanned, updated in the store and opened for billing under request code 0x01,
                // which onActivityResult handles.
                if (beans != null && beans.size() > 0) {
                        // 判断该运单是否已存在DB中
                        FitOrderListBean bean = fitOrderDao.findOrder(beans.get(0).getOrderNumber(), empCode);
                        if (bean == null) {
                                // 保存自动分配订单至数据库并刷新列表
                                saveAndRefresh(beans, true);
                        } else {
                                // 修改标记
                                bean.setDigitalIsScan("Y");
                                //刷新数据库
                                fitOrderDao.updateOrder(bean);
                                Intent intent = new Intent(activity, FitOrderActivity.class);
                                intent.putExtra("order", bean);
                                startActivityForResult(intent, 0x01);
                        }
                }
        }

        @Override
        public void onOrderRead(FitOrderListBean bean) {
                // The tag is set before openDetails builds its intent, so the order handed to the
                // details screen already carries it. The stored row is updated afterwards.
                bean.setReadTag("Y");
                openDetails(bean);
                // 刷新数据库
                fitOrderDao.updateOrder(bean);
        }

        @Override
        public void onWaybillSearch(String code) {
                // An empty code gives a not-found toast without any server call.
                if (PmaTextUtils.isEmpty(code)) {
                        ToastUtils.showErrorMessage("未查询此运单信息");
                } else {
                        requestByWaybill(code);
                }
        }

        @Override
        public void onPageCountReady(Integer pageCount) {
            // Receiving the page count restarts collection: pendingOrders is replaced and fetching
            // begins at page 1.
            this.pageCount = pageCount;
            pendingOrders = new ArrayList<>();
            basePresenter.fetchPage(UserManager.getLoginVo(),1);
        }

        @Override
        public void showPage(List<FitOrderListBean> beans, Integer page) {
            // Example with pageCount 3: pages 1 and 2 are added and the next page is requested.
            // Page 3 fails page < pageCount, so it is added in the else branch and all three pages
            // reach markReadTags. With pageCount 0 or 1 the first page goes straight to that
            // branch. A null page at any point ends collection with whatever has been gathered so
            // far.
            if(page < pageCount && beans != null){
                if(beans != null){
                    pendingOrders.addAll(beans);
                    page++;
                    basePresenter.fetchPage(UserManager.getLoginVo(), page);
                }
            }else{
                // It is treated as a network failure only when nothing at all was gathered.
                if(pendingOrders.size()>0 || (beans != null && beans.size() > 0)){
                    if (beans != null) {
                        pendingOrders.addAll(beans);
                    }
                    // A copy is handed on before pendingOrders is cleared, so clearing cannot
                    // empty the list that markReadTags and the asynchronous sync still use.
                    ArrayList<FitOrderListBean> temps = new ArrayList<>();
                    temps.addAll(pendingOrders);
                    pendingOrders.clear();
                    markReadTags(temps);
                }else{
                    ToastUtils.showErrorMessage("运单获取失败,请检查网络是否正常");
                }
            }

        }

        @Override
        public void onClick(View v) {
                switch (v.getId()) {
                        // The title image closes the entry panel when it is open and otherwise
                        // leaves the screen.
                        case R.id.iv_titleimage:
                                closeInputOrFinish();
                                break;
                        case R.id.title_single_right_text:
                                // The right title text opens a mode picker. FITSCAN starts the
                                // scanner under request code 0, and FITIMPORT shows the entry
                                // panel if it is hidden and stops the scan receiver. Any other
                                // value does nothing.
                                tipDialog.showSelectPopup(getRightTextView(), SelectOptions.inputModeOptions, new PopupWindowManager.ResultCallback() {
                                        @Override
                                        public void onResult(Object object) {
                                                SelectBean selectBean = (SelectBean) object;
                                                if ("FITSCAN".equals(selectBean.getValue())) {
                                                        Intent intent = new Intent(FitOrderListActvity.this, QRCodeActivity.class);
                                                        intent.putExtra("type", "getOrder");
                                                        startActivityForResult(intent, 0);
                                                } else if ("FITIMPORT".equals(selectBean.getValue())) {
                                                        if(mFrameLayout.getVisibility() == View.GONE){
                                                                mFrameLayout.setVisibility(View.VISIBLE);
                                                                setTitleText("数码开单");
                                                                unregisterScanReceiver();
                                                        }
                                                }
                                        }
                                });
                                break;

                        case R.id.all_order:
                                // Only the confirm button calls deleteAllOrders; cancel just
                                // closes the dialog.
                                progressDialog.showConfirmCancelOk("温馨提醒 ", "全量刷新只拉取到4天所有分配的未开单订单,当前设备上的历史订单将全部删除", "取消", "确定",
                                        new PopupBase.ConfirmListener() {
                                                @Override
                                                public void onValue(Object object) {
                                                        progressDialog.dismissPopup();
                                                }
                                        }, new PopupBase.ConfirmListener() {
                                                @Override
                                                public void onValue(Object object) {
                                                        progressDialog.dismissPopup();
                                                        basePresenter.deleteAllOrders(UserManager.getLoginVo());
                                                }
                                        });
                                break;
                        default:
                                break;
                }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                // Result code 2 carries scanner output for request 0, or a finish notice for
                // request 0x01. Result code 1 carries a type string for request 0x01 only. Other
                // codes are ignored.
                if (resultCode == 2) {
                        if (requestCode == 0) {
                                String QRUrl = data.getStringExtra("QRResult");
                                if (!PmaTextUtils.isEmpty(QRUrl)) {
                                        // Scanned text containing P.URL.CN is sent as a QR link
                                        // with this activity as context; any other text is treated
                                        // as a waybill number.
                                        if (QRUrl.contains("P.URL.CN")) {
                                                requestByQrUrl(QRUrl);
                                        } else {
                                                requestByWaybill(QRUrl);
                                        }
                                }
                        } else if (requestCode == 0x01) {
                                if (data != null) {
                                        String type = data.getStringExtra("type");
                                        // Only the "finish" type reloads the orders after the
                                        // billing or details screen returns.
                                        if (!TextUtils.isEmpty(type) && "finish".equals(type)) {
                                                fetchOrders();
                                        }
                                }
                        }
                } else if (resultCode == 1) {
                        //直接带返回参数
                        if (requestCode == 0x01) {
                                // FitListRefresh reloads the orders. WaybillScan shows a hint and
                                // reopens the scanner under request 0, so its result comes back
                                // through the branch above. StandardOrderFitOrderFinish closes
                                // this screen as well.
                                String type = data.getStringExtra("type");
                                if (!PmaTextUtils.isEmpty(type)) {
                                        if ("FitListRefresh".equals(type)) {
                                                fetchOrders();
                                        } else if ("WaybillScan".equals(type)) {
                                                ToastUtils.showErrorMessage("请先扫描下拉");
                                                Intent intent = new Intent(FitOrderListActvity.this, QRCodeActivity.class);
                                                intent.putExtra("type", "getOrder");
                                                startActivityForResult(intent, 0);
                                        } else if ("StandardOrderFitOrderFinish".equals(type)) {
                                                finish();
                                        }
                                }
                        }
                }
        }

        @Override
        public void onClick2(View view, Object obj, int pos) {
                final FitOrderListBean order = (FitOrderListBean) obj;
                switch (view.getId()) {
                        case R.id.img_fit_order_list_call:
                                PhoneUtils.dialPhone(this, order.getContactMobile());
                                break;
                        case R.id.img_fit_order_list_message:
                                // When the permission helper returns false, the message popup is
                                // skipped for this tap.
                                if (!PermissionUtils.requestCallSmsPermissions(this)) {
                                        return;
                                }
                                tipDialog.showMessagePopup(view,order.getContactName(), empCode, "fitorderMessage",  new PopupWindowManager.ResultCallback() {
                                        @Override
                                        public void onResult(Object object) {
                                                MessageBean message = (MessageBean) object;
                                                // A null or empty popup text is sent as an empty
                                                // message to the order's contact mobile.
                                                PhoneUtils.sendSms(FitOrderListActvity.this, order.getContactMobile(), PmaTextUtils.isEmpty(message.getContentText()) ? "" : message.getContentText());
                                        }
                                });
                                break;
                        default:
                                break;
                }
        }

        @Override
        public void onRefresh() {
                // A swipe while a refresh is pending is ignored. The Handler is created on the
                // calling main thread, so the flag is only touched on that thread.
                if (!refreshing) {
                        refreshing = true;
                        new Handler().postDelayed(new Runnable() {//使用handler方法
                                public void run() {
                                        //执行更新操作
                                        mSwipeRefresh.setRefreshing(false);
                                        // The spinner is hidden before the fetch starts, so it
                                        // does not follow the network call. The flag is cleared
                                        // one second after the swipe, ready for the next one.
                                        fetchOrders();
                                        refreshing = false;
                                }
                        }, 1000);

                }
        }

        /**
         * 从后台获取数据
         */

        private void fetchOrders() {
                // Starts the server load. Results arrive through the view callbacks of
                // FitOrderListContract.
                basePresenter.loadOrderList(UserManager.getLoginVo());
        }

        /**
         * 数码开单扫描结果回调
         */
        @Override
        public void onScanResult(String input) {
                // Scanner input goes to the entry fragment only while the entry panel is visible;
                // otherwise it is dropped.
                if (!PmaTextUtils.isEmpty(input) && mFrameLayout.getVisibility() == View.VISIBLE) {
                        inputFragment.fillInput(input);
                }
        }

        //返回键操作
        @Override
        public void onBackPressed() {
                // Back first closes the entry panel. The normal back behaviour runs only when the
                // panel is hidden.
                if(mFrameLayout.getVisibility() == View.VISIBLE){
                        closeInputOrFinish();
                }else{
                        super.onBackPressed();
                }

        }

        @Override
        public void onRestart() {
                ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity",
                        "onRestart", true);
                super.onRestart();
                ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity",
                        "onRestart", false);
        }
        @Override
        public void onResume() {
                ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity",
                        "onResume", true);
                super.onResume();
                ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity",
                        "onResume", false);
        }

        @Override
        public void onStart() {
                ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity",
                        "onStart", true);
                super.onStart();
                ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity",
                        "onStart", false);
        }

        @Override
        public void onBluetoothStateChanged() {

        }

        private void initTitleBar() {
                setTitleText("订单处理");
                setTitleTextWithBack(empCode);
                setRightText("数码开单");
                // The full-refresh button's listener is bound here and again in loadData; both
                // bind the same listener.
                bindRightClick();
                bindAllOrderClick();
                }

        /**
         * 全量刷新按钮的点击交给onClick
         */
        private void bindAllOrderClick() {
                findViewById(R.id.all_order).setOnClickListener(this);
        }

        private void openDetails(FitOrderListBean bean) {
                Intent intent = new Intent(this, FitOrderDetailsActvity.class);
                intent.putExtra("order", bean);
                startActivityForResult(intent, 0x01);
        }

        // 关闭数码开单或finish界面
        public void closeInputOrFinish() {
                // Closing the panel also clears the fragment's input, restores the title that
                // FITIMPORT replaced and resets the right text.
                if (mFrameLayout.getVisibility() == View.VISIBLE) {
                        mFrameLayout.setVisibility(View.GONE);
                        inputFragment.clearInput();
                        setTitleText("订单处理");
                        setRightText("数码开单");
                } else {
                        finish();
                }
        }

        @Override
        public void loadData() {
                getTitleImageView().setOnClickListener(this);
                bindAllOrderClick();

                // The keyboard action searches only the local store, with the text typed so far,
                // and makes no server call.
                order_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                                //判断是否是"完成"键
                                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                                        //隐藏软键盘
                                        KeyboardUtils.hideSoftInput(order_search);
                                        // The list is refilled in place because the adapter holds
                                        // this same instance.
                                        orderList.clear();
                                        orderList.addAll(fitOrderDao.searchOrders(empCode, order_search.getText().toString()));
                                        // 订单排序
                                        if(orderList != null ){
                                                Collections.sort(orderList);
                                        }
                                        adapter.notifyDataSetChanged();
                                        return true;
                                }
                                return false;
                        }
                });

                order_search.addTextChangedListener(new TextWatcher() {
                        public void afterTextChanged(Editable s) {
                                // Clearing the field restores the full stored list. Typed text
                                // changes nothing until the keyboard action is used.
                                if(PmaTextUtils.isEmpty(s.toString())){
                                        orderList.clear();
                                        orderList.addAll(fitOrderDao.searchOrders(empCode, order_search.getText().toString()));
                                        // 订单排序
                                        if(orderList != null  ){
                                                Collections.sort(orderList);
                                        }
                                        adapter.notifyDataSetChanged();

                                }
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        //文本改变之间
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                });
        }

        // 运单查询
        public void requestByWaybill(String waybillCode) {
                // Waybill lookups go to the server through the presenter, using the current login.
                basePresenter.searchByWaybill(UserManager.getLoginVo(), waybillCode);

        }

        public void requestByQrUrl(String qrUrl) {
                basePresenter.searchByQrUrl(UserManager.getLoginVo(), qrUrl, FitOrderListActvity.this);
        }

        @Override
        public void hideLoading(){
                // The contract's hideLoading is routed to the base class's hideLoading2.
                super.hideLoading2();
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
                ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity",
                        "onWindowFocusChanged", true);
                super.onWindowFocusChanged(hasFocus);
        }
}
