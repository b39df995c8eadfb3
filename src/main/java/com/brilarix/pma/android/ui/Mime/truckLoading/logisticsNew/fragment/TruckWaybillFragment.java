/*
 * Shows a truck-loading task's waybills in a swipe-menu list, with pull-to-refresh and an
 * empty-state warning. initView builds the list and adapter, so it must run before initData and
 * setWaybillList, which use them. Rows arrive through setWaybillList. Refresh and undo requests
 * are passed to the host activity, cast to TruckWaybillActivity, so the fragment only works inside
 * that activity.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.fragment;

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
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.TruckWaybillActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.TruckLoadingNewWaybillAdapter;
import com.brilarix.pma.android.utils.ToastUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/** @ 类描述:装车运单 */
public class TruckWaybillFragment extends BaseFragment
    implements
        SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener,
        SwipeMenuItemClickListener {

  @Bind(R.id.swipe_refresh_truckfra)
  SwipeRefreshLayout mSwipeRefresh;

  @Bind(R.id.recycler_truckfra)
  SwipeMenuRecyclerView mRecyclerView;

  @Bind(R.id.ll_truckfra_warn)
  LinearLayout llWarn;

  /**
   * The adapter holds this same list, so it is refilled in place rather than replaced, and
   * swipe-menu adapter positions index straight into it.
   */
  private List<TruckLoadingNewWaybillEntity> waybillList;
  private TruckLoadingNewWaybillAdapter adapter;
  /**
   * Stops a second pull from queuing another delayed refresh while one is pending.
   */
  private boolean refreshing = false;

  public static TruckWaybillFragment newInstance() {
    return new TruckWaybillFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_waybill_truck;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void initView() {
    waybillList = new ArrayList<>();
    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
    mRecyclerView.setLayoutManager(layoutManager);
    adapter =
        new TruckLoadingNewWaybillAdapter(
            activity, waybillList, R.layout.list_item_waybill_trucknew, this);
    mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
    mRecyclerView.setSwipeMenuItemClickListener(this);
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public void initData() {
    // 设置下拉刷新
    // 设置手指在屏幕上下拉多少距离开始刷新
    mSwipeRefresh.setDistanceToTriggerSync(300);
    // 设置下拉圆圈的背景颜色
    mSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
    // 设置圆圈的大小
    mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE);
    mSwipeRefresh.setOnRefreshListener(this);
    // The listener registered here ignores the click.
    adapter.setOnItemClickListener(
        new ItemListAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(View v, int position) {}
        });
  }

  /**
   * Replaces the rows in place and toggles the warning: an empty list shows llWarn and any rows
   * hide it. A null list fails at addAll.
   */
  public void setWaybillList(List<TruckLoadingNewWaybillEntity> list) {
    waybillList.clear();
    waybillList.addAll(list);
    adapter.notifyDataSetChanged();
    if (waybillList.size() > 0) {
      llWarn.setVisibility(View.GONE);
    } else {
      llWarn.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Keeps the spinner visible for 800 ms, then stops it and asks the activity to reload
   * everything. The flag is cleared only after refreshAll returns, so pulls during that window are
   * ignored.
   */
  @Override
  public void onRefresh() {
    if (refreshing) {
      return;
    }
    refreshing = true;
    // A no-argument Handler binds to the calling thread's looper, the UI thread that delivers
    // onRefresh, so the delayed runnable may touch views.
    new Handler()
        .postDelayed(
            new Runnable() {
              @Override
              public void run() {
                mSwipeRefresh.setRefreshing(false);

                ((TruckWaybillActivity) activity).refreshAll();
                refreshing = false;
              }
            },
            800);
  }

  /**
   * Acts only on taps on the waybill-number view. These open the tracking screen in search mode,
   * passing data's string form as waybillNo; taps on other views do nothing.
   */
  @Override
  public void onItemClick(View v, int position, Object data) {
    if (v.getId() == R.id.truck_waybill_tv_number) {
      Bundle bundle = new Bundle();
      bundle.putString("waybillNo", data.toString());
      bundle.putString("isSearch", "isSearch");
      startActivity2(OfficialTrackActivity.class, bundle);
    }
  }

  @Override
  public void onClick(View v) {}

  /** 菜单创建器，在Item要创建菜单的时候调用。 */
  private SwipeMenuCreator swipeMenuCreator =
      new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(
            SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
          // Gives every row one right-side undo item, 70dp wide in pixels and as tall as the row.
          // That makes menu position 0 on the right always this item.
          int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
          // 高度为 MATCH_PARENT，保持和Item一样高
          SwipeMenuItem recycleItem =
              new SwipeMenuItem(activity)
                  .setBackground(R.color.colorHomeGridRed)
                  .setText("撤销")
                  .setTextColor(Color.WHITE)
                  .setWidth(width)
                  .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
          swipeRightMenu.addMenuItem(recycleItem);// 在Item右侧添加一个菜单。
        }
      };

  /** RecyclerView的Item的Menu点击监听。 */
  @Override
  public void onItemClick(
      SwipeMenuBridge menuBridge) {
    // Closes the menu first, so it shuts even when the undo is refused.
    menuBridge.closeMenu(); // 关闭被点击的菜单。

    int direction = menuBridge.getDirection(); // 菜单的方向，-1 为右侧菜单。
    int menuPosition =
        menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
    // The braceless if governs the whole if-else chain below. Only the right menu's first item is
    // handled. The undo is refused when truckIsSubmit is nonzero or the row has not been scanned.
    // Otherwise the activity cancels that waybill, given the entity and its shipment number.
    int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
    // 响应菜单的点击事件。
    if (direction == -1 && menuPosition == 0)
      if (((TruckWaybillActivity) activity).taskEntity.getTruckIsSubmit() != 0) {
        ToastUtils.showErrorMessage("该任务已提交,不能进行撤销.");
      } else if (!waybillList.get(adapterPosition).getIsScaned()) {
        ToastUtils.showErrorMessage("请先扫描在进行撤销.");
      } else {
        ((TruckWaybillActivity) activity).cancelWaybill(
            waybillList.get(adapterPosition), waybillList.get(adapterPosition).getShipmentNo());
      }
  }
}
