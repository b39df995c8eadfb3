/*
 * Shows three four-column grids of menu tiles, for pickup, billing and the DA and truck-loading
 * tools, each backed by a MenuConfig list and its own HomeGridAdapter. initView creates the popup,
 * employee code, repositories, grids and adapters, and initData then attaches click listeners to
 * those adapters, so it needs initView to have run. A tap reports the tile's tag to the host
 * MainActivityNew and then opens the screen that tag maps to. Many of these screens open only when
 * the user's switch config allows bill clicks. On each resume, refreshCount writes two counts into
 * billing tiles, one from the order repository and one from search history, and redraws that grid.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.menuFrag;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.MenuConfig;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.MainMenuBean;
import com.brilarix.pma.android.entitys.SearchHistory;
import com.brilarix.pma.android.entitys.response.CheckUpdateResponse;
import com.brilarix.pma.android.greendao.dao.FitOrderRepository;
import com.brilarix.pma.android.greendao.dao.SearchHistoryRepository;
import com.brilarix.pma.android.ui.Mime.PrintPackage.PrintPackageActivity;
import com.brilarix.pma.android.ui.Mime.bigCustomer.BigCustomerActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity;
import com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.StandardOrderActivity;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.FitLTLList.FitLTLListActivity;
import com.brilarix.pma.android.ui.Mime.delintowarequery.DelintoWareQueryActivity;
import com.brilarix.pma.android.ui.Mime.departOrArrive.DADetailsActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.HomeContract;
import com.brilarix.pma.android.ui.Mime.homeNew.MainActivityNew;
import com.brilarix.pma.android.ui.Mime.printing.PrintingActivity;
import com.brilarix.pma.android.ui.Mime.printingLTL.PrintingLTLActivity;
import com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneLogisticsActivity;
import com.brilarix.pma.android.ui.Mime.truckLoading.TruckLoadManageActivity;
import com.brilarix.pma.android.ui.adapter.HomeGridAdapter;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.QrCodePopup;

import java.util.List;

/***
 *
 * 揽件/接单
 */
public class MainReceiveFra extends BaseFragment<HomeContract.Presenter> implements HomeContract.View2 {

    @Bind(R.id.rv_ship)
    RecyclerView rvShip;
    @Bind(R.id.rv_billing)
    RecyclerView rvBilling;
    @Bind(R.id.rv_rebate)
    RecyclerView rvRebate;

    private HomeGridAdapter shipAdapter;
    private HomeGridAdapter billingAdapter;
    private HomeGridAdapter rebateAdapter;

    private List<MainMenuBean> shipMenus;
    private List<MainMenuBean> billingMenus;
    private List<MainMenuBean> rebateMenus;

    /**
     * The QR popup, the employee code and the two repositories are all created once in initView,
     * and refreshCount reads the code and both repositories.
     */
    private QrCodePopup qrCodeHelper;
    /**
     * The code is captured once in initView, so counts and lookups keep using it even if the
     * logged-in user changes while the fragment is alive.
     */
    private String empCode;
    private FitOrderRepository orderDao;
    private SearchHistoryRepository searchHistoryDao;

    public static MainReceiveFra newInstance() {
        return new MainReceiveFra();
    }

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
        // The layout must provide the rv_ship, rv_billing and rv_rebate ids, because the
        // ViewBinder requires all three.
        return R.layout.fragment_main_receive;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the billing counts on each resume, so the tiles reflect the repository
        // contents at that moment.
        refreshCount();
    }

    @Override
    public void initView() {
        qrCodeHelper = new QrCodePopup(activity);
        empCode = UserManager.getUserEntity().getEmpCode();
        orderDao = new FitOrderRepository(activity);
        searchHistoryDao = new SearchHistoryRepository(activity);
        //揽件
        rvShip.setHasFixedSize(true);
        // Each row has four columns, as in the other grids, so for example nine tiles fill two
        // full rows and put one tile on a third.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvShip.setLayoutManager(mLayoutManager);
        shipMenus = MenuConfig.qrCodeMenu;
        shipAdapter = new HomeGridAdapter(activity, shipMenus, R.layout.list_item_homemenu);
        rvShip.setAdapter(shipAdapter);
        // With nested scrolling off, the enclosing scrolling parent scrolls this grid together
        // with the other sections.
        rvShip.setNestedScrollingEnabled(false);
        //开单
        rvBilling.setHasFixedSize(true);
        GridLayoutManager spotcheckLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvBilling.setLayoutManager(spotcheckLayoutManager);
        billingMenus = MenuConfig.orderMenu;
        billingAdapter = new HomeGridAdapter(activity, billingMenus, R.layout.list_item_homemenu);
        rvBilling.setAdapter(billingAdapter);
        rvBilling.setNestedScrollingEnabled(false);
        //回扣
        rvRebate.setHasFixedSize(true);
        GridLayoutManager rebateLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvRebate.setLayoutManager(rebateLayoutManager);
        // The section bound to rvRebate shows MenuConfig.expressMenu, and its listener handles the
        // DA binding, departure and truck-loading tags.
        rebateMenus = MenuConfig.expressMenu;
        rebateAdapter = new HomeGridAdapter(activity, rebateMenus, R.layout.list_item_homemenu);
        rvRebate.setAdapter(rebateAdapter);
        rvRebate.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        //揽件点击监听
        shipAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each listener maps the tapped position to the tile's tag, reports it to the
                // host, then compares it against exact, case-sensitive strings. An unmatched tag
                // is only reported.
                String type = shipMenus.get(position).getTag();
                ((MainActivityNew) activity).onModuleClick(type);
                if ("qrcode".equals(type)) {//二维码
                    // Shows the QR popup built in initView for the current login object from
                    // UserManager.
                    qrCodeHelper.showForLogin(UserManager.getLoginVo());
                }
            }
        });
        //开单点击监听
        billingAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String type = billingMenus.get(position).getTag();
                ((MainActivityNew) activity).onModuleClick(type);
                if ("orderdispose".equals(type)) {//订单处理
                    // Most billing tags share this gate: when the switch config disallows bill
                    // clicks, the notpma message is shown and nothing opens. The orderPrint,
                    // DeliveryWarehouseInquiry, PrintLTL and PRINTPACKAGE tiles open without it.
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma));
                    } else {
                        startActivity3(FitOrderListActvity.class);
                    }
                } else if ("orderfullcreate".equals(type)) {//完整开单
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma));
                    } else {
                        startActivity3(FullOrderActivity.class);
                    }
                } else if ("orderPrint".equals(type)) {//打印
                    startActivity3(PrintingActivity.class);
                } else if ("BIGCUSTOMER".equals(type)) {//大客户开单
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma));
                    } else {
                        startActivity3(BigCustomerActivity.class);
                    }
                } else if ("StandardOrderActivity".equals(type)) {//标准开单
                    // The integrated switch is checked before the bill-click permission. When it
                    // is on, the standard order screen stays closed even for users allowed to
                    // bill, and the return skips the permission toast.
                    if (UserManager.getSwitchConfig().getIntegratedSwitch()) {
                        ToastUtils.showErrorMessage("标准开单已下线，请使用完整开单功能，如有疑问请联系王小明-合伙人产品价格组（100001)");
                        return;
                    }
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma));
                    } else {
                        startActivity3(StandardOrderActivity.class);
                    }
                } else if ("logistics".equals(type)) {//单票物流
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma));
                    } else {
                        startActivity3(SinglePlaneLogisticsActivity.class);
                    }
                } else if ("DeliveryWarehouseInquiry".equals(type)) {//交货入库查询
                    startActivity3(DelintoWareQueryActivity.class);
                } else if ("PrintLTL".equals(type)) {
                    startActivity3(PrintingLTLActivity.class);
                } else if("ORDERLTL".equals(type)){
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma));
                    }else {
                        startActivity3(FitLTLListActivity.class);
                    }
                } else if ("PRINTPACKAGE".equals(type)) {//打印集包单
                    startActivity3(PrintPackageActivity.class);
                }
            }
        });
        //物流前端点击监听
        rebateAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String type = rebateMenus.get(position).getTag();
                ((MainActivityNew) activity).onModuleClick(type);
                if ("DABINDING".equals(type)) {//绑定
                    Bundle params = new Bundle();
                    // All three DA tiles open DADetailsActivity and differ only in
                    // DepartOrArriveKey: 1 for DABINDING, 3 for DADEPARTOR and 5 for
                    // CANCELTHEDEPARTURE.
                    params.putInt("DepartOrArriveKey", 1);
                    startActivity2(DADetailsActivity.class, params);
                } else if ("DADEPARTOR".equals(type)) {//发车
                    // Only the departure tile is gated by the bill-click switch, and it shows its
                    // own notdadepartor message.
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notdadepartor));
                    } else {
                        Bundle params = new Bundle();
                        params.putInt("DepartOrArriveKey", 3);
                        startActivity2(DADetailsActivity.class, params);
                    }
                } else if ("CANCELTHEDEPARTURE".equals(type)) {//取消发车
                    Bundle params = new Bundle();
                    params.putInt("DepartOrArriveKey", 5);
                    startActivity2(DADetailsActivity.class, params);
                } else if ("EXPRESSDELIVERYPACKAGE".equals(type)) {//快递/包裹
                    Bundle params = new Bundle();
                    // Both loading tiles open TruckLoadManageActivity and pass their own tag
                    // string as EXTRA_TITLE.
                    params.putString("EXTRA_TITLE", "EXPRESSDELIVERYPACKAGE");
                    startActivity2(TruckLoadManageActivity.class, params);
                } else if ("LOADINGHANDOVER".equals(type)) {//装车交接
                    Bundle params = new Bundle();
                    params.putString("EXTRA_TITLE", "LOADINGHANDOVER");
                    startActivity2(TruckLoadManageActivity.class, params);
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
        // Returns early until initView has set the list and the order repository, so a resume that
        // comes before initView does nothing.
        if (billingMenus == null || orderDao == null) {
            return;
        }
        for (int i = 0; i < billingMenus.size(); i++) {
            if ("orderdispose".equals(billingMenus.get(i).getTag())) {//订单管理
                // The orderdispose tile shows the number of orders the repository counts for the
                // stored employee code.
                billingMenus.get(i).setCount(orderDao.countOrders(empCode));
            }else if ("ORDERLTL".equals(billingMenus.get(i).getTag())){//零担订单管理
                // The LTL count comes from a search-history record. The lookup passes the employee
                // code as both of the first two arguments and LTLWARNCOUNT as the key, and the
                // record's time value is used as the count.
                SearchHistory searchHistory = searchHistoryDao.findHistory(empCode, empCode, "LTLWARNCOUNT");

                if(null != searchHistory){
                    billingMenus.get(i).setCount(searchHistory.getTime());
                }else{
                    // With no record the count is reset to zero, so a stale value left on the
                    // shared menu item is cleared.
                    billingMenus.get(i).setCount(0L);
                }

            }
        }
        // Redraws the whole billing grid after both counts are written.
        billingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestDone() {

    }

    @Override
    public void onClick(View v) {

    }
}
