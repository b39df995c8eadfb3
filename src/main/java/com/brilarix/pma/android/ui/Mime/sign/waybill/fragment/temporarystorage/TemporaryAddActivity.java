/*
 * A form that creates a new proxy point, or edits one passed in as the serialized "PROXY" extra.
 * initViews fills the fields and the default switch from that extra, or gives the entity id -1
 * when there is none. Saving checks that the address, name and phone are filled in, copies them
 * and the switch state into the one entity, and returns it as "DATA" with result code 2. The
 * switch flag is inverted: switchOn true shows the off image and saves defaultSelect as false.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.ProxyPointEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;

/**
 * 新建代理点
 */

public class TemporaryAddActivity extends
        WrapperBaseActivity<TemporaryBookContract.Presenter> implements TemporaryBookContract.View2 {


    /**
     * Starts as true, so a new point begins not default; it is saved as defaultSelect = !switchOn.
     */
    private boolean switchOn = true;

    /**
     * The same instance gets its id in initViews and its fields on save, and is then returned to
     * the caller.
     */
    private ProxyPointEntity proxyPoint = new ProxyPointEntity();

    @Bind(R.id.tv_button_save_add)
    TextView tv_button_save_add;
    @Bind(R.id.iv_off)
    ImageView iv_off;
    @Bind(R.id.et_address)
    EditText et_address;
    @Bind(R.id.et_mobile)
    EditText et_mobile;
    @Bind(R.id.et_proxy_name)
    EditText et_proxy_name;
    @Bind(R.id.tv_sms_example)
    TextView tv_sms_example;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_temporary_add);
    }

    @Override
    public void initViews() {
        setTitleText("新建代理点信息");
        initToolbar(false);
        setPresenter(new TemporaryBookPresenter(this));
        Intent intent = getIntent();
        ProxyPointEntity data = (ProxyPointEntity) intent.getSerializableExtra("PROXY");
        // When editing, the id is kept so the returned entity carries the same id; empty values
        // leave their inputs blank.
        if (data!=null){
            proxyPoint.setId(data.getId());
            if (!PmaTextUtils.isEmpty(data.getProxyPoint())){
                et_proxy_name.setText(data.getProxyPoint());
            }
            if (!PmaTextUtils.isEmpty(data.getDetailAddress())){
                et_address.setText(data.getDetailAddress());
            }
            if (!PmaTextUtils.isEmpty(data.getPhoneNumber())){
                et_mobile.setText(data.getPhoneNumber());
            }
            if(data.isDefaultSelect()){
                switchOn = false;
                iv_off.setBackgroundResource(R.mipmap.kaiguan_true);
            }else {
                switchOn = true;
                iv_off.setBackgroundResource(R.mipmap.kaiguan);
            }
        }else {
            // With no extra, the new point is given id -1.
            proxyPoint.setId(-1);
        }

    }

    @Override
    public void loadData() {
        tv_button_save_add.setOnClickListener(this);
        iv_off.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_button_save_add:
                // The checks run in the order address, name, phone, and the first empty one shows
                // its toast and stops the save, so one tap gives at most one message.
                String address = et_address.getText().toString();
                if (PmaTextUtils.isEmpty(address)){
                    ToastUtils.showErrorMessage("请输入代理点地址");
                    return;
                }
                String proxyName = et_proxy_name.getText().toString();
                if (PmaTextUtils.isEmpty(proxyName)){
                    ToastUtils.showErrorMessage("请输入代理点名称");
                    return;
                }
                String mobile = et_mobile.getText().toString();
                if (PmaTextUtils.isEmpty(mobile)){
                    ToastUtils.showErrorMessage("请输入代理点号码");
                    return;
                }
                proxyPoint.setDetailAddress(address);
                proxyPoint.setProxyPoint(proxyName);
                proxyPoint.setPhoneNumber(mobile);
                // For example, a switch shown on has switchOn false, so defaultSelect is saved as
                // true.
                proxyPoint.setDefaultSelect(!switchOn);

                Intent intent = new Intent();
                intent.putExtra("DATA",proxyPoint);
                // The caller gets result code 2 and the entity under "DATA".
                setResult(2,intent);
                finish();

                break;
            case R.id.iv_off:
                // Tapping only flips the flag and the image; nothing is stored until save is
                // pressed.
                if (switchOn) {
                    switchOn = false;
                    iv_off.setBackgroundResource(R.mipmap.kaiguan_true);
                } else {
                    switchOn = true;
                    iv_off.setBackgroundResource(R.mipmap.kaiguan);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onScanResult(String s) {

    }

    @Override
    public void hideLoading() {

    }
}
