/*
 * Lets the user choose a paired Bluetooth printer from a popup and remembers the choice per print
 * mode. showDeviceList checks the Bluetooth adapter and lists the bonded devices. It preselects
 * the entry stored in DeviceSettings for the current printMode and shows a 375dp-high popup at the
 * bottom. Tapping a row saves that device, reports it to the ConfirmListener and dismisses.
 * printMode is read when a row is tapped, so setPrintMode between showing and tapping changes
 * where the selection is saved.
 */
package com.brilarix.pma.android.widget.popup;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.ui.adapter.PrinterAdapter;
import com.brilarix.pma.android.utils.DeviceSettings;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PrinterPopup extends PopupBase{

    //蓝牙适配器
    BluetoothAdapter bluetoothAdapter;
    /**
     * Key under which DeviceSettings reads and writes the chosen device, so each mode keeps its
     * own printer.
     */
    private int printMode;

    //设备列表适配器
    PrinterAdapter deviceAdapter;

    public PrinterPopup(Activity activity,int printMode){
        this.activity = activity;
        // Null on hardware without Bluetooth, which showDeviceList checks before anything else.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.printMode = printMode;
    }

    public void setPrintMode(int printMode){
        this.printMode = printMode;
    }

    /**
     * @description 展示蓝牙设备列表
     */
    public void showDeviceList(final ConfirmListener listener){

        if(null == bluetoothAdapter){
            ToastUtils.showErrorMessage("该设备不支持蓝牙");
            return;
        }
        // When Bluetooth is off, enable() is requested and the method returns without showing
        // anything, so the caller must call showDeviceList again once it is on.
        if(bluetoothAdapter != null && !bluetoothAdapter.isEnabled()){
            bluetoothAdapter.enable();
            return;
        }

        //该view用于显示pop
        //一个自定义的虚拟的View组件，将PopupWindow的父布局设置为这个View。
        View vShow = new View(activity);

        // 一个自定义的布局，作为显示的内容
        View pop = LayoutInflater.from(activity).inflate(R.layout.popupwindow_me_printer, null, false);
        ListView listView = (ListView)pop.findViewById(R.id.lv_me_printer);

        final List<SelectBean> deviceList = new ArrayList<>();
        deviceAdapter = new PrinterAdapter(activity,deviceList);
        listView.setAdapter(deviceAdapter);
        // Only already bonded devices are listed; no discovery is started.
        for(BluetoothDevice device : bluetoothAdapter.getBondedDevices()){
            //该部分仅仅用于输出日志
            LogUtils.debug("蓝牙类型",device.getName()+"  "+device.getBluetoothClass().getDeviceClass());

            SelectBean bean = new SelectBean();
            bean.setValue(device.getAddress());
            // The bean value is always the address, and the shown name falls back to the address
            // when the device reports no name.
            bean.setName(PmaTextUtils.isEmpty(device.getName())?device.getAddress():device.getName());
            deviceList.add(bean);
        }
        deviceAdapter.notifyDataSetChanged();
        //查询已保存的设备,默认勾选
        String deviceSelect = DeviceSettings.getDeviceName(activity,printMode);
        deviceAdapter.setSelectedValue(deviceSelect);

        //实例化一个PopupWindow,高度为375dp
        int height = (int) (375.0f * activity.getResources().getDisplayMetrics().density + 0.5f);
        popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT,height, true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        setWindowAlpha(activity,0.80f);

        //设置Popup退出监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss(){
                setWindowAlpha(activity,1);
            }
        });

        //点击设备后保存并回调
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                com.bytedance.applog.f.a_2.a(parent, view, position, id);

                SelectBean bean = deviceList.get(position);

                // With a null listener a tap neither saves nor dismisses, and the popup stays
                // open.
                if(listener != null){
                    //保存设备
                    DeviceSettings.saveDevice(activity,printMode,deviceList.get(position).getName(),deviceList.get(position).getValue());
                    //回调选中设备
                    listener.onValue(deviceList.get(position));
                    // Dismissal triggers the listener that restores the window alpha.
                    popupWindow.dismiss();
                }
            }
        });

        // 设置PopupWindow显示的位置
        popupWindow.showAtLocation(vShow, Gravity.LEFT|Gravity.BOTTOM, 0, 0);
    }
}
