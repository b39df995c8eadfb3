/*
 * Lists the waybills of an unload task in a swipe-menu list with pull-to-refresh, and shows a
 * warning block when the list is empty. The fragment loads nothing itself: the host
 * UnloadNewWaybillActivity pushes rows in through setWaybills, and is called back to reload after
 * a pull and to undo a scan from the swipe menu. initView must run before initData and
 * setWaybills, because it creates the list and the adapter they both use.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew.waybill.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillEntity;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.unloadNew.waybill.UnloadNewWaybillActivity;
import com.brilarix.pma.android.ui.Mime.unloadNew.waybill.details.UnloadNewWaybillDetailsActivity;
import com.brilarix.pma.android.ui.adapter.UnloadNewWaybillAdapter;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.popup.PopupDialogs;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class UnloadNewWaybillFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, com.brilarix.pma.android.ui.adapter.OnItemClickListener, SwipeMenuItemClickListener {

    @Bind(R.id.recycler_unloadfra)
    SwipeMenuRecyclerView mRecyclerView;
    @Bind(R.id.swipe_refresh_unloadfra)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.ll_unloadfra_warn)
    LinearLayout llWarn;

    /**
     * Created once in initView and handed to the adapter. Later updates change its contents in
     * place, so the adapter keeps seeing the same object and notifyDataSetChanged is enough to
     * redraw.
     */
    private List<UnloadNewWaybillEntity> waybills;
    private UnloadNewWaybillAdapter adapter;
    /**
     * Stays set for the 800 ms between a pull and the reload, so a second pull in that window is
     * dropped instead of queueing another reload.
     */
    private boolean refreshing = false;

    /**
     * Gives every row one right-side item. That item becomes menu position 0 on the right, and it
     * is the only item onItemClick(SwipeMenuBridge) acts on.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                    .setBackground(R.color.colorHomeGridRed)
                    .setText("撤销")
                    .setTextColor(-1)
                    .setWidth(width)
                    .setHeight(-1);
            rightMenu.addMenuItem(deleteItem);// 在右边添加菜单;
        }
    };

    public static UnloadNewWaybillFragment newInstance() {
        return new UnloadNewWaybillFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill_unload_new;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        waybills = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);

        // The fragment is passed as the adapter's click listener, which delivers taps on views
        // inside a row to onItemClick(View, int, Object).
        adapter = new UnloadNewWaybillAdapter(activity, waybills, R.layout.list_item_waybill_unloadnew, this);
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setSwipeMenuItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(final View v) {
        // No op
    }

    public void setWaybills(List<UnloadNewWaybillEntity> waybills){
        // Refills the shared list rather than replacing it. A null argument throws at addAll after
        // the old rows are already cleared, which leaves the list empty but not redrawn.
        this.waybills.clear();
        this.waybills.addAll(waybills);
        adapter.notifyDataSetChanged();
        if (this.waybills.size() > 0){
            llWarn.setVisibility(View.GONE);
        }else {
            llWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        mSwipeRefresh.setDistanceToTriggerSync(300);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        mSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefresh.setOnRefreshListener(this);

        // Whole-row taps come through this second listener. Only rows whose cargo type is exactly
        // LTL open the details screen, with the task number and cargo number as extras; other
        // types do nothing.
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ("LTL".equals(waybills.get(position).getCargoType())){
                    Intent orderIntent = new Intent(activity, UnloadNewWaybillDetailsActivity.class);
                    orderIntent.putExtra("UnloadNewWaybillDetailsTaskCode", waybills.get(position).getTaskNo());
                    orderIntent.putExtra("UnloadNewWaybillDetailsCargoNo", waybills.get(position).getCargoNo());
                    // Started through the host activity with request code 1, so the result goes to
                    // the activity's onActivityResult and not to this fragment.
                    getActivity().startActivityForResult(orderIntent, 1);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        if (refreshing){
            return;
        }
        refreshing = true;
        // The Handler is bound to the thread running onRefresh, so run() can touch views. After
        // 800 ms it hides the spinner, asks the host to reload, then clears the flag. This
        // requires the host to be UnloadNewWaybillActivity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(false);
                ((UnloadNewWaybillActivity) activity).loadAllWaybills();
                refreshing = false;
            }
        }, 800);
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        menuBridge.closeMenu(); // 关闭被点击的菜单;
        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单;
        final int adapterPosition = menuBridge.getAdapterPosition();
        int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position;
        // Direction -1 is the library's right-side menu, and position 0 there is the undo item
        // from swipeMenuCreator. A waybill that is not yet scanned only gets an error toast. A
        // scanned one needs the user to confirm before the host is asked to scan it with false and
        // its shipment number.
        if (direction == -1 && menuPosition == 0) {
            if (!waybills.get(adapterPosition).getBeScaned()) {
                ToastUtils.showErrorMessage("请先扫描在进行撤销.");
                return;
            }
            progressHud.showConfirm("温馨提醒", "撤销扫描只对非示例单号有效，对示例已开单的运单撤销扫描不做出库处理，如果要出库，需创建装车走货出库或者联系其他部门单票入库！", null, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object value) {
                    ((UnloadNewWaybillActivity)activity).scanWaybill(waybills.get(adapterPosition), false, waybills.get(adapterPosition).getShipmentNo());
                }
            });
        }
    }

    /**
     * Returns the live list, not a copy, so callers see and can change what the adapter shows.
     */
    public List<UnloadNewWaybillEntity> getWaybills(){
        return waybills;
    }

    @Override
    public void onItemClick(View v, int position, Object value) {
        // Only taps on the waybill number view are handled. value.toString() becomes the waybillNo
        // extra, together with an isSearch flag, so a null value throws here.
        switch (v.getId()){
            case R.id.unload_waybill_tv_number:
                Bundle bundle = new Bundle();
                bundle.putString("waybillNo", value.toString());
                bundle.putString("isSearch", "isSearch");
                startActivity2(OfficialTrackActivity.class, bundle);
                break;
        }
    }
}
