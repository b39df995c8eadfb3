/*
 * Shows three four-column grids of menu tiles, for balance lookup, performance and miscellaneous
 * tools, each filled from a static MenuConfig list and drawn by its own HomeGridAdapter. initView
 * builds the grids and adapters, and initData then attaches click listeners to those adapters, so
 * initView has to run first. A tap reads the tile's tag, reports it to the host MainActivityNew,
 * and opens the native screen or web page chosen by that tag, some only behind a permission switch
 * from UserManager. onResume calls refreshCount, which copies PMAApplication.sequence into the
 * complaint tile's count and redraws the grid.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.menuFrag;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.app.MenuConfig;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.MainMenuBean;
import com.brilarix.pma.android.entitys.response.CheckUpdateResponse;
import com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity;
import com.brilarix.pma.android.ui.Mime.complaint.DeptComplaintActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.HomeContract;
import com.brilarix.pma.android.ui.Mime.homeNew.MainActivityNew;
import com.brilarix.pma.android.ui.Mime.homeNew.performance.DeliveryPerformanceActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity;
import com.brilarix.pma.android.ui.Mime.priceOfAging.PriceOfAgingActivity;
import com.brilarix.pma.android.ui.Mime.salary.SalaryDetailActivity;
import com.brilarix.pma.android.ui.Mime.singleticket.SingleTicketActivity;
import com.brilarix.pma.android.ui.Mime.web.CommonWebActivity;
import com.brilarix.pma.android.ui.Mime.web.WebActivity;
import com.brilarix.pma.android.ui.adapter.HomeGridAdapter;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.Base64_;
import com.brilarix.pma.android.utils.crypto.SignUtil;

import java.util.List;

/***
 *
 * 查询
 */
public class MainComposFra extends BaseFragment<HomeContract.Presenter> implements HomeContract.View2 {

    @Bind(R.id.rv_balance_inquiry)
    RecyclerView rvBalanceInquiry;
    @Bind(R.id.rv_my_performance)
    RecyclerView rvMyPerformance;
    @Bind(R.id.rv_miscellaneous)
    RecyclerView rvMiscellaneous;

    /**
     * Each grid has one adapter, and initData attaches its listeners to these adapters, so it
     * depends on initView having created them first.
     */
    private HomeGridAdapter balanceAdapter;
    private HomeGridAdapter performanceAdapter;
    private HomeGridAdapter miscAdapter;

    /**
     * These are the same list objects held in MenuConfig's static fields, not copies, so counts
     * set on their items are visible to anything else that holds those lists.
     */
    private List<MainMenuBean> balanceMenus;
    private List<MainMenuBean> performanceMenus;
    private List<MainMenuBean> miscMenus;

    /**
     * Creates the fragment with no arguments bundle, and everything it shows comes from MenuConfig
     * and UserManager.
     */
    public static MainComposFra newInstance() {
        return new MainComposFra();
    }

    /**
     * This and the other View2 callbacks below have empty bodies, so presenter calls to them
     * change nothing on this screen.
     */
    @Override
    public void showUpdate(CheckUpdateResponse checkUpdateResponse) {
    }

    @Override
    public void showLoginResult(Boolean flag) {

    }

    @Override
    public void showShareResult(String msg, Boolean flag) {

    }

    @Override
    public int getLayoutId() {
        // The layout must contain the rv_balance_inquiry, rv_my_performance and rv_miscellaneous
        // ids, because the ViewBinder requires all three.
        return R.layout.fragment_main_compos;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the complaint count each time the fragment returns to the foreground, so the
        // complaint tile shows the current application-wide value.
        refreshCount();
    }

    @Override
    public void initView() {
        //余额查询
        rvBalanceInquiry.setHasFixedSize(true);
        // Each row has four columns, so a list of six menu items, for example, lays out as a row
        // of four and a row of two.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvBalanceInquiry.setLayoutManager(mLayoutManager);
        balanceMenus = MenuConfig.yueSerachMenu;
        balanceAdapter = new HomeGridAdapter(activity, balanceMenus, R.layout.list_item_homemenu);
        rvBalanceInquiry.setAdapter(balanceAdapter);
        // With nested scrolling off, the grid does not scroll on its own, and an enclosing
        // scrolling parent moves it along with the other sections.
        rvBalanceInquiry.setNestedScrollingEnabled(false);
        //我的业绩
        rvMyPerformance.setHasFixedSize(true);
        GridLayoutManager performanceLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvMyPerformance.setLayoutManager(performanceLayoutManager);
        performanceMenus = MenuConfig.performanceMenu;
        performanceAdapter = new HomeGridAdapter(activity, performanceMenus, R.layout.list_item_homemenu);
        rvMyPerformance.setAdapter(performanceAdapter);
        rvMyPerformance.setNestedScrollingEnabled(false);
        //其他
        rvMiscellaneous.setHasFixedSize(true);
        GridLayoutManager miscLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvMiscellaneous.setLayoutManager(miscLayoutManager);
        miscMenus = MenuConfig.miscMenu;
        miscAdapter = new HomeGridAdapter(activity, miscMenus, R.layout.list_item_homemenu);
        rvMiscellaneous.setAdapter(miscAdapter);
        rvMiscellaneous.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        //余额查询点击监听
        balanceAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String type = balanceMenus.get(position).getTag();
                ((MainActivityNew) activity).onModuleClick(type);
                if ("yueserach".equals(type)) {//余额查询
                    Bundle params = new Bundle();
                    // The balance page is a local HTML asset packaged with the app, shown in
                    // WebActivity with a NewTitle url type and a fixed title.
                    params.putString("url", "file:///android_asset/html/amount.html");
                    params.putString("urlType", "NewTitle");
                    params.putString("titleName", "余额查询");
                    startActivity2(WebActivity.class, params);
                }
            }
        });
        //我的业绩点击监听
        performanceAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String type = performanceMenus.get(position).getTag();
                ((MainActivityNew) activity).onModuleClick(type);
                if ("DELIVERYPERFORMANCE".equals(type)) {//揽送件量业绩
                    startActivity3(DeliveryPerformanceActivity.class);
                } else if ("SALARY".equals(type)) {//提成工资查询
                    startActivity3(SalaryDetailActivity.class);
                } else if ("REWARD".equals(type)) {//打赏提现
                    // The signed query string is appended directly to the QR code endpoint URL.
                    // When signing yields an empty string, an error toast is shown and no page
                    // opens.
                    String signParams = SignUtil.buildSignedRequest();
                    if (PmaTextUtils.isEmpty((CharSequence) signParams)) {
                        ToastUtils.showErrorMessage("链接打开失败,请联系100000.");
                        return;
                    }
                    Bundle params = new Bundle();
                    params.putString("url", EndpointUrls.createQrCodeUrl() + signParams);
                    params.putString("titleName", "打赏提现");
                    startActivity2(CommonWebActivity.class, params);
                }
            }
        });
        //其他
        miscAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String type = miscMenus.get(position).getTag();
                ((MainActivityNew) activity).onModuleClick(type);
                if ("guiji".equals(type)) {//轨迹搜索
                    startActivity3(MainSearchActivity.class);
                } else if ("pricetime".equals(type)) {//价格时效
                    startActivity3(PriceOfAgingActivity.class);
                } else if ("deptcomplaint".equals(type)) {//投诉管理
                    startActivity3(DeptComplaintActivity.class);
                } else if ("singleticket".equals(type)) {//单票查询
                    // The single-ticket screen opens only when the switch config allows bill
                    // clicks; otherwise the notpma_error message is shown.
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma_error));
                    } else {
                        startActivity3(SingleTicketActivity.class);
                    }
                } else if ("PeerComparison".equals(type)) {//同行比价
                    Bundle params = new Bundle();
                    // The employee code is appended as the empCode query parameter of the page
                    // URL.
                    params.putString("url", "http://file.example/ACW/price/#/?empCode=" + UserManager.getUserEntity().getEmpCode());
                    params.putString("urlType", "NewTitle");
                    params.putString("titleName", "同行比价");
                    startActivity2(WebActivity.class, params);
                } else if ("ComplementCheck".equals(type)) {//补码复核
                    Bundle params = new Bundle();
                    // Both the employee code and the employee name from UserManager are appended
                    // as query parameters.
                    params.putString("url", "http://map.example/gis-mobile/index.html?empCode=" + UserManager.getUserEntity().getEmpCode() + "&empName=" + UserManager.getUserEntity().getEmpName());
                    params.putString("titleName", "补码复核");
                    startActivity2(CommonWebActivity.class, params);
                } else if ("InstantNotification".equals(type)) {//即时通知
                    startActivity3(InstantNotificationActivity.class);
                } else if ("DEPPONIWOP".equals(type)) {//智能服务台
                    Bundle params = new Bundle();
                    // The employee code goes through Base64_.getIWOPStr before it becomes the
                    // userId parameter, and the #/index fragment is added after it.
                    params.putString("url", "https://ib.example/robot/diffuser_pda_h5.html?userId=" +
                                    Base64_.getIWOPStr(UserManager.getUserEntity().getEmpCode()) + "#/index");
                    params.putString("titleName", "智能服务台");
                    startActivity2(CommonWebActivity.class, params);
                }
            }
        });
    }

    @Override
    public void hideLoading() {

    }

    /***
     * 刷新数据
     **/
    public void refreshCount() {
        // Returns early until initView has assigned the list, so a call made before the grids
        // exist does nothing instead of touching a null adapter.
        if (miscMenus == null) {
            return;
        }
        for (int i = 0; i < miscMenus.size(); i++) {
            // Every item tagged deptcomplaint gets PMAApplication.sequence as its count, and other
            // items keep whatever count they already had.
            if ("deptcomplaint".equals(miscMenus.get(i).getTag())) {//投诉管理
                miscMenus.get(i).setCount(PMAApplication.sequence);//投诉通知个数
            }
        }
        // Redraws the whole grid, because the position of the changed item is not tracked.
        miscAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestDone() {

    }

    @Override
    public void onClick(View v) {

    }
}
