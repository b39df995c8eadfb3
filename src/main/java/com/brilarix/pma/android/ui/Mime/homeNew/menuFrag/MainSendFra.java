/*
 * Shows three four-column grids of menu entries and opens a screen for each tapped entry. The
 * grids are unloading, sign confirmation and clearing, each backed by a list from MenuConfig.
 * initView builds the grids and their adapters, and initData then attaches one click listener per
 * grid. Each listener reads the tapped entry's tag, reports it to the host MainActivityNew and
 * picks the target activity from the tag. Some entries pass a Bundle to the target, and a few are
 * blocked by the allowClickBill switch. The HomeContract.View2 presenter callbacks do nothing
 * here.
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
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.entitys.response.CheckUpdateResponse;
import com.brilarix.pma.android.greendao.dao.MessageRepository;
import com.brilarix.pma.android.ui.Mime.deliveryLogistics.DeliveryLogisticsActivity;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.DeliveryTransferManageActivity;
import com.brilarix.pma.android.ui.Mime.departOrArrive.DADetailsActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.HomeContract;
import com.brilarix.pma.android.ui.Mime.homeNew.MainActivityNew;
import com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingFourActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingThreeActivity;
import com.brilarix.pma.android.ui.Mime.proxy.ProxyManagerActivity;
import com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity;
import com.brilarix.pma.android.ui.Mime.sendMessage.SignSendMessageActivity;
import com.brilarix.pma.android.ui.Mime.sign.SignActivity;
import com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity;
import com.brilarix.pma.android.ui.Mime.takeStock.TakeStockActivity;
import com.brilarix.pma.android.ui.Mime.unloadNew.UnloadNewActivity;
import com.brilarix.pma.android.ui.adapter.HomeGridAdapter;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

import java.util.List;

public class MainSendFra extends BaseFragment<HomeContract.Presenter> implements HomeContract.View2 {
    @Bind(R.id.rv_unloading)
    RecyclerView rvUnloading;
    @Bind(R.id.rv_sign)
    RecyclerView rvSign;
    @Bind(R.id.rv_clear)
    RecyclerView rvClear;

    /**
     * Refers to the same list object as MenuConfig.sendMenu rather than a copy, so the tag read on
     * each tap comes from whatever that shared list holds at that moment; the same holds for
     * signMenus and clearMenus.
     */
    private List<MainMenuBean> unloadMenus; // 卸车的菜单
    private HomeGridAdapter unloadAdapter;// 适配器
    private List<MainMenuBean> signMenus; // 签收确认菜单
    private HomeGridAdapter signAdapter;// 适配器
    private List<MainMenuBean> clearMenus; // 清零货菜单
    private HomeGridAdapter clearAdapter;// 适配器

    /**
     * messageDao and empCode are set once in initView and used only by the sign-message tap to
     * look up unread messages.
     */
    private MessageRepository messageDao;
    private String empCode;
    /**
     * Returns a fragment with no arguments; all its state is filled in later by initView.
     */
    public static MainSendFra newInstance() {
        MainSendFra fragment = new MainSendFra();
        return fragment;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRequestDone() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_send;
    }

    @Override
    public void initView() {
        // The employee code is read once here, and the sign-message branch later queries unread
        // messages under this code.
        messageDao = new MessageRepository(activity);
        empCode = UserManager.getUserEntity().getEmpCode();
        rvUnloading.setHasFixedSize(true);
        // Each of the three grids repeats the same setup: fixed size, four columns, a
        // HomeGridAdapter over one MenuConfig list with the shared item layout, and nested
        // scrolling turned off so the grid does not take part in nested scrolling with its parent.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvUnloading.setLayoutManager(gridLayoutManager);
        unloadMenus = MenuConfig.sendMenu;
        unloadAdapter = new HomeGridAdapter(activity, unloadMenus, R.layout.list_item_homemenu);
        rvUnloading.setAdapter(unloadAdapter);
        rvUnloading.setNestedScrollingEnabled(false);

        rvSign.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 4);
        rvSign.setLayoutManager(gridLayoutManager2);
        signMenus = MenuConfig.signMenu;
        signAdapter = new HomeGridAdapter(activity, signMenus, R.layout.list_item_homemenu);
        rvSign.setAdapter(signAdapter);
        rvSign.setNestedScrollingEnabled(false);

        rvClear.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getActivity(), 4);
        rvClear.setLayoutManager(gridLayoutManager3);
        clearMenus = MenuConfig.clearAwayMenu;
        clearAdapter = new HomeGridAdapter(activity, clearMenus, R.layout.list_item_homemenu);
        rvClear.setAdapter(clearAdapter);
        rvClear.setNestedScrollingEnabled(false);
    }

    /**
     * Needs the adapters built in initView; if initView has not run, the first
     * setOnItemClickListener call throws a NullPointerException.
     */
    @Override
    public void initData() {
        // 卸车菜单点击
        unloadAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tag of the tapped entry drives the choice. Every tap is first reported
                // through onModuleClick, so the host must be a MainActivityNew or the cast throws
                // ClassCastException. A tag that matches no branch opens nothing.
                String key = unloadMenus.get(position).getTag();
                ((MainActivityNew) activity).onModuleClick(key);
                if ("unload".equals(key)) {
                    startActivity3(UnloadNewActivity.class);
                } else if ("UNBLOCK".equals(key)) {
                    Bundle bundle = new Bundle();
                    // DADetailsActivity receives an int under DepartOrArriveKey, and these entries
                    // pass 2, 4 and 6, so one screen serves three menu entries.
                    bundle.putInt("DepartOrArriveKey", 2);
                    startActivity2(DADetailsActivity.class, bundle);
                } else if ("THEDEPARTMENTARRIVED".equals(key)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("DepartOrArriveKey", 4);
                    startActivity2(DADetailsActivity.class, bundle);
                } else if ("EXPRESSDELIVERY".equals(key)) {//入库交接
                    Bundle bundle = new Bundle();
                    // The handover screen is told its mode by the label text under KEY_TYPE; the
                    // HANDOVER sign entry opens the same screen with a different label.
                    bundle.putString("KEY_TYPE", "入库交接");
                    startActivity2(DeliveryTransferManageActivity.class, bundle);
                } else if ("OUTFIELDPOINTARRIVES".equals(key)) {
                    // 外场站点 到达
                    Bundle bundle = new Bundle();
                    bundle.putInt("DepartOrArriveKey", 6);
                    startActivity2(DADetailsActivity.class, bundle);
                }
            }
        });

        // 签收菜单点击
        signAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String key = signMenus.get(position).getTag();
                ((MainActivityNew) activity).onModuleClick(key);
                if ("sendmessage".equals(key)) {//签收短信
                    // Example: if two unread signMessage records exist for this employee, the
                    // first one in the returned list is passed as a Serializable to the send
                    // screen; with none, the template screen opens instead.
                    List<MessageBean> list = messageDao.listUnreadMessages(empCode, "signMessage");
                    if (list.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("message", list.get(0));
                        startActivity2(SignSendMessageActivity.class, bundle);
                    } else {
                        startActivity3(MessageTemplateActiviity.class);
                    }
                } else if ("signfor".equals(key)) {
                    // signfor, SignLogistics and, in the clear grid, clearaway all check the
                    // allowClickBill switch: when it is false the user gets an error toast and no
                    // screen opens.
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma_error));
                    } else {
                        startActivity3(SignActivity.class);
                    }

                } else if ("logisticsdelivery".equals(key)) {
                    startActivity3(DeliveryLogisticsActivity.class);
                } else if ("SignLogistics".equals(key)) {
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        ToastUtils.showErrorMessage(getString(R.string.notpma_error));
                    } else {
                        startActivity3(SignPickUpActivity.class);
                    }

                } else if ("orderReturn".equals(key)) {
                    startActivity3(ImageUploadingThreeActivity.class);
                } else if ("proxy".equals(key)) {
                    startActivity3(ProxyManagerActivity.class);

                } else if ("HANDOVER".equals(key)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_TYPE", "人人交接");
                    startActivity2(DeliveryTransferManageActivity.class, bundle);
                } else if ("signorderup".equals(key)) {
                    startActivity3(ImageUploadingFourActivity.class);
                } else if ("signForSignature"
                        .equals(key)) {
                    // 签名留底
                    startActivity3(ExpSignatureActivity.class);
                }
            }
        });
        // 　清零货入口
        clearAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String key = clearMenus.get(position).getTag();
                ((MainActivityNew) activity).onModuleClick(key);
                if ("clearaway".equals(key)) {//清零货
                    if (!UserManager.getSwitchConfig().getAllowClickBill()) {
                        // Unlike the two sign entries, this refusal shows the notdadepartor
                        // message.
                        ToastUtils.showErrorMessage(getString(R.string.notdadepartor));
                    } else {
                        startActivity3(TakeStockActivity.class);
                    }

                }
            }
        });
    }

    /**
     * These callbacks, like hideLoading and onRequestDone above, are empty, so presenter results
     * cause no change in this fragment.
     */
    @Override
    public void showUpdate(CheckUpdateResponse checkUpdateResponse) {

    }

    @Override
    public void showLoginResult(Boolean result) {

    }

    @Override
    public void showShareResult(String result, Boolean isSuccess) {

    }
}
