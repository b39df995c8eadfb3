/*
 * Shows the signed-in employee's handover tasks of one kind, chosen by the label passed in the
 * start intent, in a swipeable list read from TransferDao. initViews reads the label, loads the
 * matching tasks, builds the adapter and wires the list. loadData then attaches the click handlers
 * and uses that adapter, so it must run after initViews. The add button opens the create screen
 * and a row tap opens that task's detail, both with request code 1. A right-swipe delete removes a
 * task only when it has no scanned waybills, and each change refills the same list in place and
 * updates the empty-list warning.
 */
package com.brilarix.pma.android.ui.Mime.deliveryTransfer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.TransferBean;
import com.brilarix.pma.android.greendao.dao.TransferDao;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferActivity;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transferCreate.TransferCreateActivity;
import com.brilarix.pma.android.ui.adapter.TransferAdapter;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 交接任务管理界面
 *
 */
public class DeliveryTransferManageActivity extends WrapperBaseActivity implements
		SwipeMenuItemClickListener {

	/**
	 * 启动本页面时传递类型参数的key
	 */
	public static final String EXTRA_TYPE_KEY = "KEY_TYPE";

	/**
	 * 启动本页面时带过来的参数，值为人人交接或者入库交接
	 */
	private String type;

	/**
	 * These fields have package access so the view binder in this package can assign them.
	 */
	@Bind(R.id.recycler_deliveryTransfer)
	SwipeMenuRecyclerView mRecyclerView;

	@Bind(R.id.tv_deliveryTransfer_warn)
	TextView tvDeliveryTransferWarn;
	@Bind(R.id.flb_add)
	// 新增任务
			FloatingActionButton flbAdd;

	/**
	 * One list instance is shared with the adapter, and reloads clear and refill it instead of
	 * replacing it, so the adapter always sees current data.
	 */
	private List<TransferBean> transferList;

	private TransferAdapter adapter;

	private TransferDao dao;

	/**
	 * The logged-in user's employee code scopes every DAO query, count and delete.
	 */
	private String empCode;

	/**
	 * 菜单创建器。在Item要创建菜单的时候调用。
	 */
	private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
		@Override
		public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu,
									int viewType) {

			// The delete button width comes from the dp_70 dimension, converted to pixels for this
			// device.
			int width = getResources().getDimensionPixelSize(
					R.dimen.dp_70);

			// Only this one item is added, so menuPosition 0 in onItemClick always means delete.
			SwipeMenuItem deleteItem = new SwipeMenuItem(context)
					.setBackground(R.color.colorHomeGridRed).setText("删除").setTextColor(Color.WHITE)
					.setWidth(width).setHeight(ViewGroup.LayoutParams.FILL_PARENT);
			rightMenu.addMenuItem(deleteItem);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The window pans instead of resizing when the soft keyboard opens.
		getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_transfer_manage);
	}

	@Override
	public void initViews() {

		// The label becomes the toolbar title only when it is neither null nor empty.
		type = getIntent().getStringExtra(EXTRA_TYPE_KEY);

		if (!TextUtils.isEmpty(type)) {
			setTitleText(type);
		}
		// 初始化ToolBar
		initToolbar(false);
		dao = new TransferDao(this);

		empCode = UserManager.getUserEntity().getEmpCode();

		transferList = new ArrayList<TransferBean>();
		// The label picks the type code passed to the DAO. Any other label, including a missing
		// one, leaves the list empty, so the warning shows.
		if ("人人交接".equals(type)) {
			transferList.addAll(dao.listTransfersByType(empCode, "RR"));
		} else if ("入库交接".equals(type)) {
			transferList.addAll(dao.listTransfersByType(empCode, "KDRK"));
		}

		// 设置列表参数
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		// 设置布局管理器
		mRecyclerView.setLayoutManager(layoutManager);

		adapter = new TransferAdapter(context, transferList,
				R.layout.list_item_delivery_transfer);

		// 设置Item侧滑菜单创建器
		mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
		// 设置Item的点击事件
		mRecyclerView.setSwipeMenuItemClickListener(this);
		// 设置Adapter
		mRecyclerView.setAdapter(adapter);

		// Sets the warning for the initial load.
		unsubscribe();
	}

	/**
	 * 当无新增任务时，显示没有数据的提示
	 */
	private void unsubscribe() {
		// The warning is hidden when at least one task is loaded and shown when none are.
		if (transferList.size() > 0) {
			tvDeliveryTransferWarn.setVisibility(View.GONE);
		} else {
			tvDeliveryTransferWarn.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void loadData() {
		// The activity itself handles the add button in onClick.
		flbAdd.setOnClickListener(this);
		adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(View view, int position) {
				// The position indexes transferList directly, which matches the adapter because
				// both share the same list.
				openTransferDetail(transferList.get(position).getDeliverNO());

			}
		});
	}

	@Override
	public void onClick(View view) {
		// With an unrecognised label neither branch matches, and the button does nothing.
		if (view.getId() == R.id.flb_add) {
			if ("人人交接".equals(type)) {
				openCreateTransfer("RR");
			} else if ("入库交接".equals(type)) {
				openCreateTransfer("KDRK");
			}
		}
	}
	
	@Override
	public void onItemClick(SwipeMenuBridge swipeMenuBridge) {
		swipeMenuBridge.closeMenu(); // 关闭菜单。
		int direction = swipeMenuBridge.getDirection(); // 菜单在RecyclerView的方向。
		int position = swipeMenuBridge.getAdapterPosition(); // RecyclerView的Item的position。
		int menuPosition = swipeMenuBridge.getPosition(); // 菜单Item在菜单中的position。

		// 目前只有右侧删除菜单
		if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {

			// Deletion is refused when the task already has scanned waybills for this employee.
			// For example, a count of 3 shows the error toast and keeps the task.
			long count = dao.countScannedWaybills(transferList.get(position).getDeliverNO(), empCode);

			if (count > 0) {
				// 删除失败
				ToastUtils.showErrorMessage("该任务已有扫描数据.");
			} else {
				// 删除交接任务
				dao.deleteTransfer(transferList.get(position).getDeliverNO(), empCode);

				// 重新加载
				reloadTransfers();

			}

		}

	}
	/**
	 * 重新加载任务
	 */
	private void reloadTransfers() {
		// 重新加载
		transferList.clear();
		if ("人人交接".equals(type)) {
			transferList.addAll(dao.listTransfersByType(empCode, "RR"));
		} else if ("入库交接".equals(type)) {
			transferList.addAll(dao.listTransfersByType(empCode, "KDRK"));
		}
		// The adapter holds the same list object, so notifying it redraws the new rows, and the
		// warning is then updated for the new size.
		adapter.notifyDataSetChanged();
		unsubscribe();
	}

	/**
	 * 打开新建交接任务页面
	 */
	private void openCreateTransfer(String transferType) {
		// 跳转事件参数
		Intent intent = new Intent(context, TransferCreateActivity.class);
		// The chosen type code reaches the create screen under createKey.
		intent.putExtra("createKey", transferType);
		// 打开界面
		this.startActivityForResult(intent, 1);
	}

	/**
	 * 打开交接详情页面
	 */
	private void openTransferDetail(String deliverNo) {
		// 跳转事件参数
		Intent intent = new Intent(context, TransferActivity.class);
		intent.putExtra("deliverNO", deliverNo);
		// 打开界面
		this.startActivityForResult(intent, 1);
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Both child screens use request code 1. Only result code 2 with onRefresh equal to
		// "onRefresh" triggers any work, and other results are ignored.
		if (requestCode == 1 && resultCode == 2) {
			if(data!=null){
				String onRefresh = data.getStringExtra("onRefresh");
				if("onRefresh".equals(onRefresh)){
					String deliverNO = data.getStringExtra("transferDeliverNO");
					// When a delivery number comes back, its detail opens straight away, and the
					// list reloads either way.
					if(!PmaTextUtils.isEmpty(deliverNO)){
						openTransferDetail(deliverNO);
					}
					// 重新加载
					reloadTransfers();
					
				}
			}

		}
	}
	

	/**
	 * The base class's scan and Bluetooth callbacks do nothing on this screen.
	 */
	@Override
	public void onScanResult(String message) {

	}

	@Override
	public void onBluetoothStateChanged() {

	}

}
