/*
 * Hosts the delivery-sign screen, which puts two fragments in one container and shows one at a
 * time: the delivery list and the small-piece page. The radio group drives switchFragment, which
 * also unregisters the scan receiver while the delivery list is shown and registers it again when
 * the small-piece page returns. Waybill numbers from scans and from the waybill selector pass
 * through handleWaybillNumber, which validates them and gives them to whichever fragment is
 * visible. onActivityResult routes results from the selector (request 2), detail screens (request
 * 4) and request 19001 back into the fragments. selectedNumbers carries the selector's choices
 * from one visit to the next.
 */
package com.brilarix.pma.android.ui.Mime.sign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.applog.f.a_2;
import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.ui.Mime.sign.fragment.ltlDelivery.LtlDeliveryFragment;
import com.brilarix.pma.android.ui.Mime.sign.fragment.smallPiece.SignSmallFragment;
import com.brilarix.pma.android.ui.Mime.sign.waybill.SignExpWaybillActivity;
import com.brilarix.pma.android.utils.LocationHelper;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * 签收主页面父Activity
 */
public class SignActivity extends WrapperBaseActivity implements RadioGroup.OnCheckedChangeListener{
    /**
     * Bound by SignActivity$$ViewBinder; the checked button decides which fragment is visible.
     */
    @Bind(R.id.sign_radiogroup)
    RadioGroup mRadioGroup;
    /**
     * Gate for openWaybillSelector: the list button sets it true and each non-empty scan sets it
     * false, so the selector only opens after an explicit tap.
     */
    private boolean selectRequested = false;
    /**
     * Set when switchFragment(0) unregisters the scan receiver, so switchFragment(1) registers it
     * again only then; at start, initViews registers it and the flag stays false, which avoids a
     * second registration.
     */
    private boolean scanReceiverPaused = false;
    private static String  TAG4 = "SignActivity";
    LtlDeliveryFragment deliveryFragment;
    SignSmallFragment smallFragment;
    /**
     * Numbers the selector last reported as chosen; sent to it as selectorStr and replaced from
     * its result.
     */
    private HashSet<String> selectedNumbers;
    /**
     * Sent to the selector as smallStartType; initViews sets it to DELIVERING.
     */
    public String startType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.SignActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        // Pan mode keeps the window size and shifts content so the focused input stays above the
        // soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_sign);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.SignActivity", "onCreate", false);
    }
    @Override
    public void loadData() {
        // From here on, checking a radio button swaps the visible fragment through
        // onCheckedChanged.
        mRadioGroup.setOnCheckedChangeListener(this);
        bindRightClick();
    }

    @Override
    public void initViews() {
        initToolbar(false);
        setTitleText("派送签收");
        setRightText(getResources().getString(R.string.list));
        // The set and start type must exist before any selector launch reads them.
        selectedNumbers = new HashSet<>();
        startType = "DELIVERING";
        registerScanReceiver();
        deliveryFragment = LtlDeliveryFragment.newInstance();
        smallFragment = SignSmallFragment.newInstance();
        // Both fragments go into the same container and are afterwards only hidden or shown, so
        // each keeps its state.
        addFragment(deliveryFragment,R.id.sign_fragment);
        addFragment(smallFragment,R.id.sign_fragment);
        // The small-piece page is visible at start; scanReceiverPaused is still false, so the
        // receiver registered above is not registered twice.
        switchFragment(1);
        CameraUtils.initImageLoader(this);
    }

    /**
     * 蓝牙连接状态变更
     */
    @Override
    public void onBluetoothStateChanged() {

    }

    /**
     * Last fix the listener accepted, or null until one arrives; it only changes after
     * startLocation has run.
     */
    public BDLocation getLocation() {
        return location;
    }

    /**
     * The first call creates, configures and starts the helper; later calls only start it again.
     * The listener stays registered until onDestroy.
     */
    public void startLocation(){

        if(locationHelper==null){
            locationHelper = new LocationHelper(activity);
            locationHelper.registerLocationListener(locationListener);
            LocationClientOption option = locationHelper.getDefaultLocationClientOption();
            locationHelper.setLocationOption(option);
        }

        if(locationHelper!=null){
            locationHelper.start();
        }
    }

    private LocationHelper locationHelper;
    private BDLocation location;
    /**
     * Null fixes and server-error fixes are ignored, so location keeps the last good value.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation ==null || bdLocation.getLocType()== BDLocation.TypeServerError){

            }else {
                location = bdLocation;
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_single_right_text:
                // The flag must be set first, because openWaybillSelector returns at once while it
                // is false.
                setSelectRequested(true);
                openWaybillSelector();
                break;
            default:
                break;
        }
    }

    public void setSelectRequested(boolean select) {
        this.selectRequested = select;
    }

    /**
     * Uses request code 2, which onActivityResult handles, and passes the current selected set so
     * the selector gets the earlier choices.
     */
    public void openWaybillSelector() {
        if (!selectRequested) {
            return;
        }
        Intent intent = new Intent(this, SignExpWaybillActivity.class);
        intent.putExtra("selectorStr",selectedNumbers);
        intent.putExtra("smallStartType",startType);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before stopping so no fix reaches the listener during teardown; there is
        // nothing to do if startLocation never ran.
        if(locationHelper!=null){
            locationHelper.unregisterLocationListener(locationListener);
            locationHelper.stop();
        }
        super.onDestroy();

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        a_2.a(group, checkedId);
        // radio_sign_lgc shows the delivery list (0) and radio_sign_exp shows the small-piece page
        // (1); other ids are ignored.
        switch (checkedId) {
            case R.id.radio_sign_lgc:
                switchFragment(0);
                break;
            case R.id.radio_sign_exp:
                switchFragment(1);
                break;
            default:
                break;
        }
    }

    /**
     * 0 hides the small-piece page, shows the delivery list and unregisters the scan receiver. 1
     * does the reverse, registers the receiver again only if 0 paused it, and restores the list
     * label on the right. Any other id commits an empty transaction.
     */
    public void switchFragment(int id){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        switch (id) {
            case 0:
                ft.hide(smallFragment);
                ft.show(deliveryFragment);
                unregisterScanReceiver();
                scanReceiverPaused = true;
                break;
            case 1:
                ft.hide(deliveryFragment);
                ft.show(smallFragment);
                if (scanReceiverPaused) {
                    registerScanReceiver();
                    scanReceiverPaused = false;
                }
                setRightText(getResources().getString(R.string.list));
                break;
            default:
                break;
        }
        ft.commit();
    }

    /**
     * @param requestCode
     * 2:选择运单
     * 4:派送详情
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With RESULT_OK, request 2 carries image paths in select_result and only the first path
        // is used. Request 19001 starts a media scan, and the first scanned path goes to the
        // small-piece page.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                ArrayList<String> selectList = data.getStringArrayListExtra("select_result");
                if (selectList.size() > 0) {
                    File imgFile = new File(selectList.get(0));
                    // A missing file at that path produces an error toast instead of being handed
                    // to the fragment.
                    if (!imgFile.exists()) {
                        ToastUtils.showErrorMessage("破损图片，请重新选择！");
                    } else {
                        smallFragment.setPicture(selectList.get(0));
                    }
                }
            } else if (requestCode == 19001) {
                CameraUtils.scanImageFile(activity, new MediaScanner.ScanCallback() {
                    @Override
                    public void onScanned(String[] paths) {
                        smallFragment.setPicture(paths[0]);
                    }
                });
            }
        } else {
            // For other result codes, 101 resets the boarding box whatever the request code was;
            // the remaining codes are sorted by request code.
            switch (resultCode) {
                case 101:
                    smallFragment.resetBoardingBox();
                    return;
                default:
                    if (requestCode == 2) {
                        //选择运单结果
                        if (data == null) return;
                        // Replacing the set instead of merging it keeps selectedNumbers equal to
                        // what the selector last reported; a null set leaves it unchanged.
                        HashSet<String> disableCodes = (HashSet<String>) data.getSerializableExtra("selectorStr");
                        if (disableCodes != null) {
                            selectedNumbers.clear();
                            selectedNumbers.addAll(disableCodes);
                        }
                        // Result code 1 also carries one picked number, which gets the same
                        // validation and routing as a scanned number.
                        if (resultCode == 1) {
                            //单号选择
                            String waybillNumber = data.getStringExtra("number");
                            if (PmaTextUtils.isEmpty(waybillNumber)) return;
                            handleWaybillNumber(waybillNumber);
                        }
                    }else if (requestCode == 4){
                        // Request 4 comes from the detail screens the delivery list opens. Result
                        // 1 reloads the delivery list if it is visible; 4 with type
                        // confirmOrderSuccess uploads the return bill; 3 with submitType success
                        // submits without upload.
                        if (1 == resultCode){
                            if(!deliveryFragment.isHidden()){
                                deliveryFragment.reloadDeryList();
                            }
                        }else if (resultCode == 4){
                            String type = data.getStringExtra("type");
                            if (type.equals("confirmOrderSuccess")){
                                smallFragment.uploadReturnBill();
                            }
                        }else if (resultCode == 3){
                            String submitType = data.getStringExtra("submitType");
                            if (submitType.equals("success")){
                                smallFragment.submitWithoutUpload();
                            }
                        }
                    }
                    }
        }
    }

    /**
     * 手动输入运单号或小件自动输入运单号
     */
    public void handleWaybillNumber(String wayBillNumber) {
        // A number that fails both the strict and the loose waybill check is dropped without a
        // message.
        if (!WaybillUtils.isValidWaybillNo(wayBillNumber) && !WaybillUtils.isValidWaybillLoose(wayBillNumber)) {
            return;
        }
        // The small-piece page is checked first, so it gets the number whenever it is not hidden.
        if(!smallFragment.isHidden()){
            smallFragment.loadWaybill(wayBillNumber);
        }else if(!deliveryFragment.isHidden()){
            deliveryFragment.onScanResult(wayBillNumber);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back, delete, forward-delete and volume keys, and every key while the small-piece page
        // is hidden, get normal dispatch. Other keys go to the key scan helper and are consumed.
        if (smallFragment.isHidden() || event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_DEL
                || event.getKeyCode() == KeyEvent.KEYCODE_FORWARD_DEL || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP
                || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return super.dispatchKeyEvent(event);
        }
        lifecycleHelper.handleKeyEvent(event);
        // the key event is consumed here
        return true;
    }

    @Override
    public void onScanResult(String waybillNumber) {
        // Clearing the flag means a later openWaybillSelector call returns without opening the
        // selector after a scan.
        if(!PmaTextUtils.isEmpty(waybillNumber)) {
            setSelectRequested(false);
            handleWaybillNumber(waybillNumber);
        }
    }

    /**
     *
     * @param type
     * camera:拍照
     * photoALbum:相册
     */
    public void showImagePicker(String type){
        // camera opens the camera and photoALbum opens the gallery with the given colours. The
        // match is exact, including the capital L; any other value does nothing.
        if("camera".equals(type)){
            CameraUtils.openCamera(this,1);
        }else if("photoALbum".equals(type)){
            CameraUtils.openGallery(this, 1, 2, 1,getResources().getColor(R.color.colorWhite),getResources().getColor(R.color.colorBlack));
        }
    }

    @Override
    public void onRestart() {
        // Each lifecycle override wraps the super call in trace calls: true before it and false
        // after it.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.SignActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.SignActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.SignActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.SignActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.SignActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.SignActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.SignActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
