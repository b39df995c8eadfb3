/*
 * Hosts the delivery-into-warehouse query screen. initViews sets the title, creates the query
 * fragments and places DelintoWareQueryBlankFragment into the fragment_deli container, and
 * loadData binds the title bar's right-hand click. The activity implements the query view contract
 * and the print callback and routes hideLoading to hideLoading2. onActivityResult tells results
 * apart first by result code and then by request code.
 */
package com.brilarix.pma.android.ui.Mime.delintowarequery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toolbar;

import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.DelIntoWareQueryRetEntity;
import com.brilarix.pma.android.entitys.response.AddressBookEntity;
import com.brilarix.pma.android.ui.Mime.delintowarequery.fragment.DelintoWareQueryBlankFragment;
import com.brilarix.pma.android.ui.Mime.delintowarequery.fragment.DelintoWareQueryPlaceholderFragment;
import com.brilarix.pma.android.ui.adapter.TabPagerAdapter;
import com.brilarix.pma.android.widget.popup.CostPopup;
import com.brilarix.print.label2.PrintCallback;

import java.util.List;

/**
 * 快递进仓查询页面
 */
public class DelintoWareAddressQueryActivity extends WrapperBaseActivity<DelintoWareQueryContract.DelIntoWareQueryPresenterContract> implements DelintoWareQueryContract.DelIntoWareQueryViewContract, PrintCallback {
    Toolbar toolbar;

    /**
     * Protected, so subclasses can reach this second loading popup.
     */
    protected CostPopup loadingDialog2;

    private DelintoWareQueryPlaceholderFragment deliveryFragment;
    private DelintoWareQueryBlankFragment addressFragment;
    private List<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;

    private String[] tabTitles = new String[]{"快递"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delintoware_query);
    }

    @Override
    public void initViews() {
        setTitleText("快递进仓查询11111");
        setTitleTextWithBack("");
        deliveryFragment = DelintoWareQueryPlaceholderFragment.newInstance();
        addressFragment = DelintoWareQueryBlankFragment.newInstance();
        // Only addressFragment is placed in the fragment_deli container.
        addFragment(addressFragment, R.id.fragment_deli);
        initModels();
    }

    @Override
    public void loadData() {
        // The title bar's right-click binding happens here rather than in initViews.
        bindRightClick();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }
    }

    @Override
    public void hideLoading() {
        // The contract's hideLoading is answered by the base activity's hideLoading2.
        hideLoading2();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK and the custom result code 3 are handled separately, and any other result code
        // is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 2 with RESULT_OK returns the picked items as a string list under
                // select_result.
                case 2: {
                    if (data != null) {
                        List<String> list = data.getStringArrayListExtra("select_result");
                        int size = list.size();
                    }
                    break;
                }
                // Request 19001 runs CameraUtils.scanImageFile with a callback that receives the
                // scanned file paths.
                case 19001: {
                    CameraUtils.scanImageFile(this, new MediaScanner.ScanCallback() {
                        @Override
                        public void onScanned(String[] filepaths) {
                        }
                    });
                    break;
                }
            }
        } else if (resultCode == 3) {
            // Result code 3 on request 2 carries an address-book pick: its type string and the
            // selected AddressBookEntity.
            if (requestCode == 2) {
                if (data != null) {
                    String addressBookType = data.getStringExtra("addressBookType");
                    AddressBookEntity addressBookEntity = (AddressBookEntity) data.getSerializableExtra("addressBookSelect");
                }
            }
        }
    }

    public void onAddressSelected() {
    }

    public void onAddressCleared() {
    }

    @Override
    public void onPrintResult(int resultCode, String message) {

    }

    @Override
    public void showQueryResult(List<DelIntoWareQueryRetEntity> t) {

    }


    public void showMessage(String message) {

    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }


}
