/*
 * Lists waybills in a swipeable RecyclerView and shows a warning panel while the list is empty.
 * The host may call setWaybills before or after initView; whichever runs first creates the one
 * waybills list that the adapter wraps, and later calls refill it in place. A right-swipe action
 * hands the row's waybill to the hosting TransferActivity with status DELIVERING, and tapping a
 * waybill number opens OfficialTrackActivity for it.
 */
package com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.response.WaybillTransferBean;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.WaybillTransferAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 转派送中
 *
 */
public class TransferFragmentOne extends BaseFragment implements OnItemClickListener, SwipeMenuItemClickListener {
    @Bind(R.id.transfer_one_recycler)
    SwipeMenuRecyclerView mRecyclerView;
    /**
     * refreshWarnVisibility does nothing while this is still null, that is, before binding.
     */
    @Bind(R.id.transfer_one_warn)
    LinearLayout llWarn;
    private WaybillTransferAdapter adapter;
    /**
     * Created once and never reassigned, only cleared and refilled, so the adapter's reference to
     * it stays current.
     */
    private List<WaybillTransferBean> waybills;

    public static TransferFragmentOne newInstance() {
        return new TransferFragmentOne();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transfer_one;
    }

    @Override
    public void initView() {
        if (waybills == null) {
            waybills = new ArrayList<>();
        }
        adapter = new WaybillTransferAdapter(activity, waybills, R.layout.list_item_waybill_transfer, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);// 布局管理器。
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);// 创建菜单
        mRecyclerView.setSwipeMenuItemClickListener(this);// 菜单的点击监听。
        mRecyclerView.setAdapter(adapter);

        // Applies the panel for data set before the views existed, when setWaybills had to skip
        // it.
        refreshWarnVisibility();

    }

    @Override
    public void initData() {
        // Needs the adapter created in initView; the callback re-checks the warning whenever the
        // adapter signals onEmpty.
        adapter.setOnItemClickListener(new WaybillTransferAdapter.OnEmptyListener() {
            @Override
            public void onEmpty() {
                refreshWarnVisibility();
            }
        });
    }

    /**
     * Copies the items into the fragment's own list; the argument must be non-null for addAll.
     * Before initView the adapter is null, so only the list is filled and the screen catches up in
     * initView.
     */
    public void setWaybills(List<WaybillTransferBean> waybills) {
        if (this.waybills == null) {
            this.waybills = new ArrayList<>();
        } else {
            this.waybills.clear();
        }
        this.waybills.addAll(waybills);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refreshWarnVisibility();
    }

    /**
     * 刷新提示信息的显示/隐藏
     */
    private void refreshWarnVisibility() {
        if (llWarn == null) {
            return;
        }
        // Zero items shows the warning; any item hides it with GONE so it takes no layout space.
        if (waybills.size() == 0) {
            llWarn.setVisibility(View.VISIBLE);
        } else {
            llWarn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(View v, int position, Object obj) {
        // Only taps on the waybill number view act, and obj's string form is passed on as the
        // waybill number.
        switch (v.getId()) {
            case R.id.waybill_tv_waybillNo:
                //  跳转到官网跟踪并传入运单号
                Bundle bundle = new Bundle();
                bundle.putString("waybillNo", obj.toString());
                bundle.putString("isSearch", "isSearch");
                startActivity2(OfficialTrackActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Every row gets the same single right-side item, since viewType is ignored.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem addItem = new SwipeMenuItem(activity)
                    .setBackground(R.color.colorHomeGridRed)
                    .setText("转派送中")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(addItem);// 添加菜单到右侧。
        }
    };

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();// 左侧还是右侧菜单。
        int adapterPosition = menuBridge.getAdapterPosition();// RecyclerView的Item的position。
        int menuPosition = menuBridge.getPosition();// 菜单在RecyclerView的Item中的Position。
        // Direction -1 is the swipe library's right-side menu and index 0 its only item, built by
        // swipeMenuCreator; adapterPosition indexes waybills directly because the adapter wraps
        // that list. The hosting activity must be a TransferActivity or the cast fails.
        if (direction == -1 && menuPosition == 0) {
            ((TransferActivity) this.activity).updateDeliverStatus(waybills.get(adapterPosition),
                    "DELIVERING");
        }
    }


}
