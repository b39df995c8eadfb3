/*
 * Drives the home screen's quick-entry grid and its status counters. initView opens local
 * repositories, seeds or repairs the user's stored menu rows from MenuConfig.homeMenuList, and
 * creates the list and adapter. initData then wires the click handlers, and onResume recounts
 * waybills and rebuilds the grid through refreshMenus each time the screen returns. A tap on a
 * grid tile or counter reports the module to the host MainActivityNew, checks the switch config
 * where needed, and starts the matching activity with any extras. The menu list is shared:
 * refreshMenus rebuilds it in place, and the adapter and click listener read it by position.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.menuFrag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.MenuCodes;
import com.brilarix.pma.android.app.MenuConfig;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.HomeMenu;
import com.brilarix.pma.android.entitys.MainMenuBean;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.entitys.SearchHistory;
import com.brilarix.pma.android.entitys.response.CheckUpdateResponse;
import com.brilarix.pma.android.greendao.dao.FitOrderRepository;
import com.brilarix.pma.android.greendao.dao.HomeMenuRepository;
import com.brilarix.pma.android.greendao.dao.MessageRepository;
import com.brilarix.pma.android.greendao.dao.PushMessageRepository;
import com.brilarix.pma.android.greendao.dao.SearchHistoryRepository;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.ui.Mime.homeNew.HomeContract;
import com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity;
import com.brilarix.pma.android.ui.Mime.bigCustomer.BigCustomerActivity;
import com.brilarix.pma.android.ui.Mime.complaint.DeptComplaintActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity;
import com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.StandardOrderActivity;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.FitLTLList.FitLTLListActivity;
import com.brilarix.pma.android.ui.Mime.delintowarequery.DelintoWareQueryActivity;
import com.brilarix.pma.android.ui.Mime.deliveryLogistics.DeliveryLogisticsActivity;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.DeliveryTransferManageActivity;
import com.brilarix.pma.android.ui.Mime.departOrArrive.DADetailsActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.MainActivityNew;
import com.brilarix.pma.android.ui.Mime.homeNew.message.MessageCenterActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.performance.DeliveryPerformanceActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.set.HomeSetActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingFourActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingThreeActivity;
import com.brilarix.pma.android.ui.Mime.priceOfAging.PriceOfAgingActivity;
import com.brilarix.pma.android.ui.Mime.printing.PrintingActivity;
import com.brilarix.pma.android.ui.Mime.printingLTL.PrintingLTLActivity;
import com.brilarix.pma.android.ui.Mime.proxy.ProxyManagerActivity;
import com.brilarix.pma.android.ui.Mime.salary.SalaryDetailActivity;
import com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity;
import com.brilarix.pma.android.ui.Mime.sendMessage.SignSendMessageActivity;
import com.brilarix.pma.android.ui.Mime.sign.SignActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.SignExpWaybillActivity;
import com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity;
import com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneLogisticsActivity;
import com.brilarix.pma.android.ui.Mime.singleticket.SingleTicketActivity;
import com.brilarix.pma.android.ui.Mime.takeStock.TakeStockActivity;
import com.brilarix.pma.android.ui.Mime.truckLoading.TruckLoadManageActivity;
import com.brilarix.pma.android.ui.Mime.unloadNew.UnloadNewActivity;
import com.brilarix.pma.android.ui.Mime.web.CommonWebActivity;
import com.brilarix.pma.android.ui.Mime.web.WebActivity;
import com.brilarix.pma.android.ui.adapter.HomeGridAdapter;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.Base64_;
import com.brilarix.pma.android.widget.dialog.UpdateTextDialog;
import com.brilarix.pma.android.widget.popup.QrCodePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View2 side of the home contract, but every presenter callback here is empty, so its
 * data comes only from local repositories and UserManager.
 */
public class MainHomeFra extends BaseFragment<HomeContract.Presenter>
        implements HomeContract.View2 {
    /**
     * Employee code cached once in initView; the waybill and order counts use it, while the menu
     * queries read UserManager again each time.
     */
    private String empCode;

    private static final String TAG = "MainHomeFra";

    private HomeMenuRepository homeMenuDao;

    private HomeGridAdapter menuAdapter;
    /**
     * The same instance is handed to the adapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<MainMenuBean> menuList;
    @Bind(R.id.rv_quick_entry)
    RecyclerView rvQuickEntry;

    private FitOrderRepository orderDao;
    /**
     * Holds the sign messages read by the send-message tile, apart from messageDao, whose push
     * messages are counted for the unread badge.
     */
    private MessageRepository signMessageDao;
    private PushMessageRepository messageDao;
    private SignExpWaybillStore expressStatusDao;
    private QrCodePopup qrCodeHelper;
    private SearchHistoryRepository searchHistoryDao;
    @Bind(R.id.ll_delivering)
    LinearLayout llDelivering;
    @Bind(R.id.tv_delivering)
    TextView tvDelivering;
    @Bind(R.id.ll_preDeliver)
    LinearLayout llPreDeliver;
    @Bind(R.id.tv_preDeliver)
    TextView tvPreDeliver;
    @Bind(R.id.ll_retention)
    LinearLayout llRetention;
    @Bind(R.id.tv_retention)
    TextView tvRetention;
    @Bind(R.id.ll_pending_receipt)
    LinearLayout llPendingReceipt;
    @Bind(R.id.tv_pending_receipt)
    TextView tvPendingReceipt;
    @Bind(R.id.ll_msg)
    LinearLayout llMsg;
    @Bind(R.id.ll_home_namelist)
    LinearLayout llNameList;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.tv_home_grid_text)
    TextView tvHomeCount;

    /**
     * Built once in initView from the fixed nameList entries and only shown from onClick.
     */
    private UpdateTextDialog nameListDialog;
    private List<String> nameList;

    /**
     * No arguments are set, so the fragment carries no Bundle state and all setup happens in
     * initView.
     */
    public static MainHomeFra newInstance() {
        MainHomeFra fragment = new MainHomeFra();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_new;
    }

    /**
     * Counts are recomputed on every resume, so changes made in the opened activities show when
     * the user comes back; e.g. a user with 5 DELIVERING waybills sees "5" in tvDelivering.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshMenus();

        // These status strings are the same ones onClick sends as smallStartType, so each counter
        // and the screen it opens name the same status.
        long deliveringCount = expressStatusDao.countUserWaybills(empCode, "DELIVERING");
        tvDelivering.setText(String.valueOf(deliveringCount));

        long preDeliverCount = expressStatusDao.countUserWaybills(empCode, "PRE_DELIVER");
        tvPreDeliver.setText(String.valueOf(preDeliverCount));

        long retentionCount = expressStatusDao.countUserWaybills(empCode, "RETENTION");
        tvRetention.setText(String.valueOf(retentionCount));

    }

    /**
     * Rebuilds the grid from the stored menus plus a trailing add tile, then sets the
     * pending-receipt counter and the unread-message badge.
     */
    public void refreshMenus() {

        // initView creates menuList and orderDao; before it has run there is nothing to fill, and
        // clear() would throw NullPointerException.
        if (menuList == null || orderDao == null) return;

        menuList.clear();
        // The repository decides which rows come back and in what order; each row becomes one
        // tile, whose badge depends on its tag as below.
        List<HomeMenu> list = homeMenuDao.findMenusOrdered(UserManager.getUserEntity().getEmpCode(), 1);
        // Counted once and used twice: as the badge on the orderdispose tile and as the
        // pending-receipt counter further down.
        long orderCount = orderDao.countOrders(empCode);
        for (HomeMenu menu : list) {
            if ("orderdispose".equals(menu.getTag())) {
                menuList.add(new MainMenuBean(menu.getTitleIcon(), menu.getName(), menu.getTag(), orderCount));
            } else if ("deptcomplaint".equals(menu.getTag())) {
                // The complaint badge is whatever the static PMAApplication.sequence holds at the
                // moment of the refresh, not the result of a query.
                menuList.add(new MainMenuBean(menu.getTitleIcon(), menu.getName(), menu.getTag(), PMAApplication.sequence));
            } else if ("ORDERLTL".equals(menu.getTag())) {
                // The LTL badge is the time field of a history row keyed by empCode (passed twice)
                // and "LTLWARNCOUNT"; with no such row the badge is 0.
                SearchHistory searchHistory = searchHistoryDao.findHistory(empCode, empCode, "LTLWARNCOUNT");
                if (searchHistory != null) {
                    menuList.add(new MainMenuBean(menu.getTitleIcon(), menu.getName(), menu.getTag(), searchHistory.getTime()));
                } else {
                    menuList.add(new MainMenuBean(menu.getTitleIcon(), menu.getName(), menu.getTag(), 0));
                }
            } else {
                // Every other tag gets a zero badge.
                menuList.add(new MainMenuBean(menu.getTitleIcon(), menu.getName(), menu.getTag(), 0));
            }
        }
        // Always added last, so the grid shows the stored menus plus one; e.g. 9 stored menus give
        // 10 tiles, laid out as rows of 4, 4 and 2 by the four-column grid.
        menuList.add(new MainMenuBean(R.mipmap.add_blue, R.string.home_add, "HomeAdd", 0));
        menuAdapter.notifyDataSetChanged();


        tvPendingReceipt.setText(String.valueOf(orderCount));
        long messageCount = messageDao.countUnread(UserManager.getUserEntity().getEmpCode());
        // With 3 unread messages the label turns red and the badge shows "3"; with 0 the label
        // takes the shadow colour and the badge is set to GONE, so it takes no space.
        if (messageCount > 0) {
            tvMessage.setTextColor(getResources().getColor(R.color.colorHomeGridRed));
            tvHomeCount.setVisibility(View.VISIBLE);
            tvHomeCount.setText("" + messageCount);
        } else {
            tvMessage.setTextColor(getResources().getColor(R.color.shadowtextcolor));
            tvHomeCount.setVisibility(View.GONE);
        }

    }

    /**
     * Must run before initData and refreshMenus, since both use the repositories, list and adapter
     * created here.
     */
    @Override
    public void initView() {
        qrCodeHelper = new QrCodePopup(activity);
        empCode = UserManager.getUserEntity().getEmpCode();
        orderDao = new FitOrderRepository(this.activity);
        signMessageDao = new MessageRepository(this.activity);
        messageDao = new PushMessageRepository(this.activity);
        homeMenuDao = new HomeMenuRepository(activity);
        searchHistoryDao = new SearchHistoryRepository(activity);
        expressStatusDao = new SignExpWaybillStore(activity);

        // Declares that adapter changes do not change the RecyclerView's own size, so item updates
        // need not lay out the RecyclerView itself again.
        rvQuickEntry.setHasFixedSize(true);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);

        rvQuickEntry.setLayoutManager(layoutManager);
        // Turned off so the grid does not take part in nested scrolling with a scrolling parent.
        rvQuickEntry.setNestedScrollingEnabled(false);
        List<HomeMenu> list = homeMenuDao.findMenus(UserManager.getUserEntity().getEmpCode());
        // An empty result means this user has no stored menus yet, so every default from
        // MenuConfig.homeMenuList is saved with the current time.
        if (list.size() == 0) {
            for (HomeMenu menu : MenuConfig.homeMenuList) {
                HomeMenu menuHome = new HomeMenu();
                menuHome.setEmpCode(UserManager.getUserEntity().getEmpCode());
                menuHome.setTime(DateUtils.getNowMillis());
                menuHome.setName(menu.getName());
                menuHome.setTag(menu.getTag());
                menuHome.setTitleIcon(menu.getTitleIcon());
                menuHome.setStatus(menu.getStatus());
                homeMenuDao.saveMenu(menuHome);
            }

        } else {
            // add default menus that are missing for this user
            for (HomeMenu menu : MenuConfig.homeMenuList) {
                // Looked up by tag, so a default is inserted only when no row with its tag exists;
                // rows the user already has keep their stored status.
                HomeMenu menuItem = homeMenuDao.findMenu(UserManager.getUserEntity().getEmpCode(), menu.getTag());
                if (menuItem == null) {
                    HomeMenu menuHome = new HomeMenu();
                    menuHome.setEmpCode(UserManager.getUserEntity().getEmpCode());
                    menuHome.setTime(DateUtils.getNowMillis());
                    menuHome.setName(menu.getName());
                    menuHome.setTag(menu.getTag());
                    menuHome.setStatus(menu.getStatus());
                    menuHome.setTitleIcon(menu.getTitleIcon());
                    homeMenuDao.saveMenu(menuHome);
                }
            }
            // refresh stored title and icon resources of existing menus
            for (HomeMenu menu : list) {
                // Walks the list read before the inserts above, so new rows, which already carry
                // config values, are not revisited; a row is updated only when its title or icon
                // differs from what MenuConfig now gives for its tag.
                if (menu.getName() != MenuConfig.getTitleRes(menu.getTag())
                        || menu.getTitleIcon() != MenuConfig.getIconRes(menu.getTag())) {
                    menu.setName(MenuConfig.getTitleRes(menu.getTag()));
                    menu.setTitleIcon(MenuConfig.getIconRes(menu.getTag()));
                    homeMenuDao.updateMenu(menu);
                }
            }

        }
        // Created after the menu rows are settled; the adapter keeps this same list, which
        // refreshMenus fills on resume.
        menuList = new ArrayList<>();
        menuAdapter = new HomeGridAdapter(activity, menuList, R.layout.list_item_homemenu);

        rvQuickEntry.setAdapter(menuAdapter);

        nameList = new ArrayList<>();
        nameList.add("张三(100001)--产品经理");
        nameList.add("李四(100002)--产品开发");
        nameListDialog = new UpdateTextDialog(activity, "异常处理对接人名单", nameList, false);

    }

    /**
     * Registers this fragment as listener for the six counter tiles and attaches a listener to the
     * grid; both paths report the click to the host and may then open a screen.
     */
    @Override
    public void initData() {
        llDelivering.setOnClickListener(this);
        llPreDeliver.setOnClickListener(this);
        llRetention.setOnClickListener(this);
        llPendingReceipt.setOnClickListener(this);
        llMsg.setOnClickListener(this);
        llNameList.setOnClickListener(this);

        menuAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes menuList directly, which holds exactly what the adapter shows,
                // including the trailing add tile. The host must be MainActivityNew, or the cast
                // that follows throws ClassCastException.
                String tag = menuList.get(position).getTag();

                ((MainActivityNew) activity).onModuleClick(tag);

                // onModuleClick above runs for every tag before any permission check, so a tile
                // is reported even when opening it is then refused. A tag not matched below does
                // nothing further.
                if ("HomeAdd".equals(tag)) {
                    startActivity3(HomeSetActivity.class);
                } else if ("orderdispose".equals(tag)) {
                    // Gate used by many tags: when the switch config disallows bill actions, an
                    // error toast is shown and the handler returns before any activity starts,
                    // after the click has already been reported.
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma));
                        return;
                    }
                    startActivity3(FitOrderListActvity.class);

                } else if ("orderfullcreate".equals(tag)) {
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma));
                        return;
                    }
                    startActivity3(FullOrderActivity.class);

                } else if ("orderPrint".equals(tag)) {
                    startActivity3(PrintingActivity.class);
                } else if ("BIGCUSTOMER".equals(tag)) {
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma));
                        return;
                    }
                    startActivity3(BigCustomerActivity.class);
                } else if ("StandardOrderActivity".equals(tag)) {
                    // The integrated switch is checked first, so while it is on the offline
                    // message is shown even to users who would also fail the bill check.
                    if (UserManager.getSwitchConfig().getIntegratedSwitch()) {
                        ToastUtils.showErrorMessage("标准开单已下线，请使用完整开单功能，如有疑问请联系王五-合伙人产品价格组（100003)");
                        return;
                    }
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma));
                        return;
                    }
                    startActivity3(StandardOrderActivity.class);
                } else if ("logistics".equals(tag)) {
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma));
                        return;
                    }
                    startActivity3(SinglePlaneLogisticsActivity.class);
                } else if ("DeliveryWarehouseInquiry".equals(tag)) {
                    startActivity3(DelintoWareQueryActivity.class);
                } else if ("LOADINGHANDOVER".equals(tag)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_TITLE", "LOADINGHANDOVER");
                    // The tag itself is passed as EXTRA_TITLE; EXPRESSDELIVERYPACKAGE below opens
                    // the same activity with its own tag.
                    startActivity2(TruckLoadManageActivity.class, bundle);
                } else if ("DABINDING".equals(tag)) {
                    Bundle bundle = new Bundle();
                    // DADetailsActivity serves six tags, told apart only by DepartOrArriveKey: 1
                    // here, 2 UNBLOCK, 3 DADEPARTOR, 4 THEDEPARTMENTARRIVED, 5 CANCELTHEDEPARTURE
                    // and 6 OUTFIELDPOINTARRIVES.
                    bundle.putInt("DepartOrArriveKey", 1);
                    startActivity2(DADetailsActivity.class, bundle);
                } else if ("DADEPARTOR".equals(tag)) {
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        // Unlike most gates, DADEPARTOR and clearaway show the notdadepartor
                        // message, while signfor, SignLogistics and singleticket show
                        // notpma_error.
                        ToastUtils.showErrorMessage(getString(R.string.notdadepartor));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("DepartOrArriveKey", 3);
                    startActivity2(DADetailsActivity.class, bundle);
                } else if ("qrcode".equals(tag)) {
                    // Shows a popup built from the current login data instead of starting an
                    // activity.
                    qrCodeHelper.showForLogin(UserManager.getLoginVo());
                } else if ("EXPRESSDELIVERYPACKAGE".equals(tag)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_TITLE", "EXPRESSDELIVERYPACKAGE");
                    startActivity2(TruckLoadManageActivity.class, bundle);
                } else if ("CANCELTHEDEPARTURE".equals(tag)) {
                    //取消离港
                    Bundle bundle = new Bundle();
                    bundle.putInt("DepartOrArriveKey", 5);
                    startActivity2(DADetailsActivity.class, bundle);
                } else if ("unload".equals(tag)) {
                    startActivity3(UnloadNewActivity.class);
                } else if ("UNBLOCK".equals(tag)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("DepartOrArriveKey", 2);
                    startActivity2(DADetailsActivity.class, bundle);
                } else if ("THEDEPARTMENTARRIVED".equals(tag)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("DepartOrArriveKey", 4);
                    startActivity2(DADetailsActivity.class, bundle);
                } else if ("OUTFIELDPOINTARRIVES".equals(tag)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("DepartOrArriveKey", 6);
                    startActivity2(DADetailsActivity.class, bundle);
                } else if ("EXPRESSDELIVERY".equals(tag)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_TYPE", "入库交接");
                    // EXPRESSDELIVERY and HANDOVER both open DeliveryTransferManageActivity and
                    // differ only in the KEY_TYPE string.
                    startActivity2(DeliveryTransferManageActivity.class, bundle);
                } else if ("sendmessage".equals(tag)) {

                    // When unread sign messages exist, the first one returned is passed as a
                    // Serializable extra to the send screen; otherwise the template screen opens
                    // with no extra.
                    List<MessageBean> lis = signMessageDao.listUnreadMessages(empCode, "signMessage");

                    if (lis.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("message", lis.get(0));
                        startActivity2(SignSendMessageActivity.class, bundle);
                    } else {
                        startActivity3(MessageTemplateActiviity.class);
                    }


                } else if ("signfor".equals(tag)) {
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma_error));
                        return;
                    }
                    startActivity3(SignActivity.class);
                } else if ("logisticsdelivery".equals(tag)) {
                    startActivity3(DeliveryLogisticsActivity.class);
                } else if ("SignLogistics".equals(tag)) {
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma_error));
                        return;
                    }
                    startActivity3(SignPickUpActivity.class);
                } else if ("orderReturn".equals(tag)) {
                    startActivity3(ImageUploadingThreeActivity.class);
                } else if ("proxy".equals(tag)) {
                    startActivity3(ProxyManagerActivity.class);
                } else if ("HANDOVER".equals(tag)) {
                    //人人交接
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_TYPE", "人人交接");
                    startActivity2(DeliveryTransferManageActivity.class, bundle);

                } else if ("clearaway".equals(tag)) {
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notdadepartor));
                        return;
                    }
                    startActivity3(TakeStockActivity.class);
                } else if ("yueserach".equals(tag)) {

                    Bundle bundle = new Bundle();
                    // Loads a page bundled in the app's assets rather than a remote page.
                    bundle.putString("url", "file:///android_asset/html/amount.html");
                    bundle.putString("urlType", "NewTitle");
                    bundle.putString("titleName", "余额查询");
                    startActivity2(WebActivity.class, bundle);

                } else if ("DELIVERYPERFORMANCE".equals(tag)) {
                    startActivity3(DeliveryPerformanceActivity.class);
                } else if ("guiji".equals(tag)) {
                    startActivity3(MainSearchActivity.class);
                } else if ("pricetime".equals(tag)) {
                    startActivity3(PriceOfAgingActivity.class);
                } else if ("deptcomplaint".equals(tag)) {
                    startActivity3(DeptComplaintActivity.class);
                } else if ("singleticket".equals(tag)) {
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma_error));
                        return;
                    }
                    startActivity3(SingleTicketActivity.class);
                } else if ("PeerComparison".equals(tag)) {
                    Bundle bundle = new Bundle();
                    // The employee code is appended to the page address as a query parameter;
                    // ComplementCheck below appends the employee name as well.
                    bundle.putString("url", "http://file.logistics.example/ACW/price/#/?empCode=" + UserManager.getUserEntity().getEmpCode());
                    bundle.putString("urlType", "NewTitle");
                    bundle.putString("titleName", "同行比价");
                    startActivity2(WebActivity.class, bundle);
                } else if ("ComplementCheck".equals(tag)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "http://map.logistics.example/gis-mobile/index.html?empCode=" + UserManager.getUserEntity().getEmpCode() + "&empName=" + UserManager.getUserEntity().getEmpName());
                    bundle.putString("titleName", "补码复核");
                    startActivity2(CommonWebActivity.class, bundle);
                } else if ("signorderup".equals(tag)) {
                    startActivity3(ImageUploadingFourActivity.class);
                } else if ("InstantNotification".equals(tag)) {
                    startActivity3(InstantNotificationActivity.class);
                } else if ("signForSignature".equals(tag)) {
                    startActivity3(ExpSignatureActivity.class);
                } else if ("SALARY".equals(tag)) {
                    startActivity3(SalaryDetailActivity.class);
                } else if ("PrintLTL".equals(tag)) {
                    startActivity3(PrintingLTLActivity.class);
                } else if ("ORDERLTL".equals(tag)) {
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma));
                        return;
                    }
                    startActivity3(FitLTLListActivity.class);
                } else if ("DEPPONIWOP".equals(tag)) {
                    Bundle bundle = new Bundle();
                    // The userId parameter is the employee code passed through Base64_.getIWOPStr.
                    bundle.putString("url", "https://ib.logistics.example/robot/diffuser_pda_h5.html?userId=" + Base64_.getIWOPStr(UserManager.getUserEntity().getEmpCode()) + "#/index");
                    bundle.putString("titleName", "智能服务台");
                    startActivity2(CommonWebActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Handles the six counter tiles registered in initData; any other id falls to default and does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pending_receipt:
                // Here the permission check comes before onModuleClick, so a refused tap on this
                // tile is not reported, unlike the orderdispose grid tile, which reports first.
                if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                    ToastUtils.showErrorMessage(getString(R.string.notpma));
                    return;
                }
                ((MainActivityNew) activity).onModuleClick("orderdispose");
                startActivity3(FitOrderListActvity.class);
                break;
            case R.id.ll_msg:
                ((MainActivityNew) activity).reportClick("pma0004", MenuCodes.toLabel("pma0004"));
                startActivity3(MessageCenterActivity.class);
                break;
            case R.id.ll_delivering:
                ((MainActivityNew) activity).onModuleClick("signfor");
                Intent intent = new Intent(activity, SignExpWaybillActivity.class);
                intent.putExtra("smallStartType", "DELIVERING");
                intent.putExtra("isRefresh", "ok");
                startActivity(intent);
                break;
            case R.id.ll_preDeliver:
                ((MainActivityNew) activity).onModuleClick("signfor");
                Intent preDeliver = new Intent(activity, SignExpWaybillActivity.class);
                preDeliver.putExtra("smallStartType", "PRE_DELIVER");
                preDeliver.putExtra("isRefresh", "ok");
                startActivity(preDeliver);
                break;
            case R.id.ll_retention:
                ((MainActivityNew) activity).onModuleClick("signfor");
                Intent retention = new Intent(activity, SignExpWaybillActivity.class);
                retention.putExtra("smallStartType", "RETENTION");
                retention.putExtra("isRefresh", "ok");
                startActivity(retention);
                break;
            case R.id.ll_home_namelist:
                ((MainActivityNew) activity).reportClick("pma0005", MenuCodes.toLabel("pma0005"));
                // The dialog was built in initView, so it shows the same fixed entries every time.
                nameListDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * This and the four callbacks below are empty, so results the presenter delivers to this view
     * are dropped.
     */
    @Override
    public void showUpdate(CheckUpdateResponse response) {
    }

    @Override
    public void showLoginResult(Boolean response) {
    }

    @Override
    public void showShareResult(String response, Boolean isShow) {
    }

    @Override
    public void onRequestDone() {
    }

    @Override
    public void hideLoading() {
    }
}
