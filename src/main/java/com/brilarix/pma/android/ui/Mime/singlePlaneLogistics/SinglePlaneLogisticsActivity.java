/*
 * Hosts two tab fragments in one container and switches between them from a radio group. It also
 * routes codes from a camera scan screen and from a hardware scanner into the first tab. Scanner
 * input is validated, then SinglePlaneScanHelper checks it against local records: a match is
 * applied and reported with a toast, and anything else goes to fragmentOne.printDrawbill. Camera
 * results come back through onActivityResult with request code 1. The scan and tab paths use
 * fragmentOne, fragmentTwo and scanHelper, which initViews creates, so initViews must have run
 * before them.
 */
package com.brilarix.pma.android.ui.Mime.singlePlaneLogistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.SPScanResultBean;
import com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.fragment.SPFragmentOne;
import com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.fragment.SPFragmentPresenter;
import com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.fragment.SPFragmentTwo;
import com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.scan.SinglePlaneScanActivity;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;

public class SinglePlaneLogisticsActivity extends WrapperBaseActivity implements RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "SinglePlaneLogisticsActivity";
    @Bind(R.id.title_radiogroup)
    RadioGroup mRadiogroup;
    /**
     * Both fragments sit in R.id.fragment_log at the same time; switchTab only hides one and shows
     * the other, so neither is recreated when the tab changes.
     */
    private SPFragmentOne fragmentOne;
    private SPFragmentTwo fragmentTwo;
    /**
     * Built in initViews with the logged-in employee code. It keeps the records from the last
     * lookup between lookupScanCode and handleScanResult.
     */
    private SinglePlaneScanHelper scanHelper;
    private String empCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneLogisticsActivity",
                "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splogistics);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneLogisticsActivity",
                "onCreate", false);
    }

    @Override
    public void initViews() {
        initToolbar(false);
        setTitleText("");
        showRightRightIcon();
        bindRightIconClick();
        registerScanReceiver();
        // The employee code scopes every local lookup that scanHelper makes.
        empCode = UserManager.getUserEntity().getEmpCode();
        scanHelper = new SinglePlaneScanHelper(this, empCode);
        initFragments();
    }

    @Override
    public void loadData() {
        // Tab changes from the radio group are only handled from here on; until then the visible
        // tab is the one chosen by initFragments.
        mRadiogroup.setOnCheckedChangeListener(this);
    }

    /**
     * 功能：点击控件调用的方法
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_three_right:
                // The scan screen opens only when requestCameraPermission returns true; otherwise
                // the tap is dropped and the user must tap again.
                if (!PermissionUtils.requestCameraPermission(this)) {
                    return;
                }
                Intent toQrcode = new Intent(this, SinglePlaneScanActivity.class);
                // Request code 1 is what onActivityResult matches to accept the scan screen's
                // answer.
                startActivityForResult(toQrcode, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化fragment并设置第一个要显示的fragment
     */
    private void initFragments() {
        mRadiogroup.setVisibility(View.VISIBLE);
        // After recreation the container may already hold a fragment. findFragmentById yields one
        // fragment, so only that fragment's type is reused and the other type is created below.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_log);
        if (f != null) {
            if (f instanceof SPFragmentOne) {
                fragmentOne = (SPFragmentOne) f;
            }
            if (f instanceof SPFragmentTwo) {
                fragmentTwo = (SPFragmentTwo) f;
            }
        } else {
            // With an empty container both fields are cleared, so both fragments are created and
            // added.
            fragmentOne = null;
            fragmentTwo = null;
        }
        if (fragmentOne == null) {
            fragmentOne = SPFragmentOne.newInstance();
            addFragment(fragmentOne, R.id.fragment_log);
        }
        // The presenter is set on every call, including when an existing fragment is reused.
        fragmentOne.setPresenter(new SPFragmentPresenter(fragmentOne));
        if (fragmentTwo == null) {
            fragmentTwo = SPFragmentTwo.newInstance();
            addFragment(fragmentTwo, R.id.fragment_log);
        }
        // Starts on the first tab, which matches the right icon shown in initViews.
        switchTab(0);
    }

    public void unsubscribe() {
        // Only refreshes the second tab. fragmentTwo is null until initFragments has run.
        fragmentTwo.refreshUi();
    }

    /**
     * 单选框点击事件
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        a_2.a(group, checkedId);
        // The right scan icon is visible only on the first tab, and onScanResult likewise ignores
        // scans while that tab is hidden.
        switch (checkedId) {
            case R.id.title_tab_one:
                switchTab(0);
                showRightRightIcon();
                break;
            case R.id.title_tab_two:
                switchTab(1);
                hideRightIcon();
                break;
        }
    }

    /**
     * 切换tab
     */
    public void switchTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any index other than 0 or 1 commits an empty transaction and leaves the visible tab
        // unchanged.
        switch (index) {
            case 0:
                transaction.hide(fragmentTwo);
                transaction.show(fragmentOne);
                break;
            case 1:
                transaction.hide(fragmentOne);
                transaction.show(fragmentTwo);
                break;
        }
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must equal 1: the request code from onClick and the result code set by the
        // scan screen. "refresh" reloads the first tab and "newAdd" passes the returned number to
        // printDrawbill. Null data, an empty type or any other type is ignored.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                String type = data.getStringExtra("type");
                if (!TextUtils.isEmpty(type)) {
                    if ("refresh".equals(type)) {
                        fragmentOne.refreshUi();
                    } else if ("newAdd".equals(type)) {
                        String number = data.getStringExtra("number");
                        fragmentOne.printDrawbill(number);
                    }
                }
            }
        }
    }

    /**
     * 手持输出
     */
    @Override
    public void onScanResult(String scanCode) {
        // Codes that fail waybill validation are dropped without a message.
        if (!WaybillUtils.isValidWaybillNo(scanCode)) {
            return;
        }
        //判断是在这个界面就进行手持输出
        if (fragmentOne.isHidden()) {
            return;
        }
        //手持输出
        boolean isExits = scanHelper.lookupScanCode(scanCode);
        if(isExits){
        	// Null means there is no camera view to pause or resume. Result type 1 is a counted
        	// scan, so the list is refreshed; types 2 and 3 only show a message; other types and
        	// null results are ignored.
        	SPScanResultBean resultBean = scanHelper.handleScanResult(null);
        	if(null != resultBean ){
        		switch (resultBean.getResultType()) {
				case 1:
					ToastUtils.showErrorMessage("");
					fragmentOne.refreshUi();
					break;
				case 2:
					ToastUtils.showErrorMessage("");
					break;
				case 3:
					ToastUtils.showErrorMessage("");
					break;
				default:
					break;
        		}
        	}
        	
        }else{
        	//补串
        	fragmentOne.printDrawbill(scanCode);
        }

    }

    /**
     * SinglePlaneScanHelper calls this after a confirmed repeat scan so the first tab shows the
     * changed count.
     */
    public void refreshFirstFragment(){
    	fragmentOne.refreshUi();
    }

    /**
     * 返回、删除、向前删除及音量键按系统默认处理，其余按键交给 lifecycleHelper 处理并拦截
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
    	  // Only the key code is checked, so both the down and up events of the listed keys reach
    	  // the default handling. Returning true marks every other key as consumed.
    	  if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) || (event.getKeyCode() == KeyEvent.KEYCODE_DEL || (event.getKeyCode() == KeyEvent.KEYCODE_FORWARD_DEL ||( event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP ||(event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN))))) { 
              return super.dispatchKeyEvent(event);
          }
    	  lifecycleHelper.handleKeyEvent(event);
          return true;
    }

	/**
	 * Bluetooth state changes need no action on this screen.
	 */
	@Override
	public void onBluetoothStateChanged() {
		
	}

    @Override
    public void onRestart() {
        // Each lifecycle override brackets its super call with a start trace and an end trace that
        // carry the class and method name.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneLogisticsActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneLogisticsActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneLogisticsActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneLogisticsActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneLogisticsActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneLogisticsActivity",
                "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SinglePlaneLogisticsActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
