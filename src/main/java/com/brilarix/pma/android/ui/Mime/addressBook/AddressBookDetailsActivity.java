/*
 * Edits a single address book entry: it starts a new entry, or fills the form from an entity
 * passed in the intent under "AddressBook". The region part is kept in the addressBook field. It
 * can be set from a picker, from the presenter's recognition of pasted text, or cleared through a
 * confirm dialog. Name, phone and street detail stay in the edit texts until saving. saveAddress
 * checks them in a fixed order and builds a new entity. After the user confirms, it hands that
 * entity to the presenter. Once the presenter reports success through onDataChanged, the activity
 * returns result code 1 with an "onRefresh" extra and finishes.
 */
package com.brilarix.pma.android.ui.Mime.addressBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.AddressBookEntity;
import com.brilarix.pma.android.entitys.response.AddressPersonTelIdentifyEntity;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.view.address.AddressPickerView;

import java.util.List;

/**
 * Acts as the presenter's view and receives showAddressSearchResult, onDataChanged and hideLoading
 * back from it. The list and message callbacks are left empty here.
 */
public class AddressBookDetailsActivity extends WrapperBaseActivity<AddressBookContract.Presenter>
        implements AddressBookContract.View2 {

    /**
     * The generated ViewBinder assigns these fields, so they must keep package visibility and
     * match its types.
     */
    @Bind(R.id.common_tv_button_one)
    TextView tvSubmit;
    @Bind(R.id.ll_site_intelligence_exhibition)
    LinearLayout llSiteExhibition;
    @Bind(R.id.ll_site_intelligence_input)
    LinearLayout llSiteInput;
    @Bind(R.id.et_site_intelligence_input)
    EditText etSiteInput;
    @Bind(R.id.tv_site_intelligence_paste)
    TextView tvSitePaste;
    @Bind(R.id.tv_site_intelligence_distinguish)
    TextView tvSiteDistinguish;
    @Bind(R.id.et_addressbook_name)
    EditText etName;
    @Bind(R.id.et_addressbook_phone)
    EditText etPhone;
    @Bind(R.id.tv_addressbook_address)
    TextView tvAddress;
    @Bind(R.id.et_addressbook_address)
    EditText etAddress;
    @Bind(R.id.ck_addressBook_default)
    CheckBox ckDefault;
    @Bind(R.id.tv_addressBook_remove)
    TextView tvRemove;

    /**
     * Holds the working copy of the region codes and names, plus the id and the default flag when
     * editing. initViews sets it in both branches, so the click handlers can use it without null
     * checks. The edit texts are not written back into it; saveAddress reads them directly.
     */
    private AddressBookEntity addressBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls bracket super.onCreate and setContentView, so the agent times the whole
        // creation step.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookDetailsActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressbook_details);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookDetailsActivity", "onCreate", false);
    }

    @Override
    public void initViews() {
        initToolbar(false);
        initModels();
        setPresenter(new AddressBookPresenter(this));
        // The paste and recognise panel starts open; clicking its header flips it through
        // toggleLayoutVisibility.
        llSiteInput.setVisibility(View.VISIBLE);
        tvSubmit.setText("立即保存");
        // A missing extra means a new entry. Otherwise the passed entity becomes the working copy,
        // so its id goes along into the save.
        AddressBookEntity AddressBook = (AddressBookEntity) getIntent().getSerializableExtra("AddressBook");
        if (null == AddressBook) {
            setTitleText("新增地址");
            addressBook = new AddressBookEntity();
        } else {
            setTitleText("修改地址");
            addressBook = AddressBook;
            // "0" marks the default entry. saveAddress writes "0" back when the box is checked and
            // "" otherwise, so the flag survives an unchanged edit.
            if ("0".equals(addressBook.getIsDefault())) {
                ckDefault.setChecked(true);
            }
            // The label joins province, city, county and town names with single spaces. For
            // example, "P", "C", "D" and "T" give "P C D T". fillAddress builds the same format.
            tvAddress.setText(addressBook.getProvName().concat(" " + addressBook.getCityName()).concat(" " + addressBook.getCountyName()).concat(" " + addressBook.getAreaName()));
            etPhone.setText(addressBook.getPhone());
            etName.setText(addressBook.getName());
            etAddress.setText(addressBook.getAddress());
        }
    }

    @Override
    public void loadData() {
        // The activity listens for all six views, and onClick tells them apart by view id.
        tvSubmit.setOnClickListener(this);
        llSiteExhibition.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        tvSitePaste.setOnClickListener(this);
        tvSiteDistinguish.setOnClickListener(this);
        tvRemove.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_tv_button_one:
                //保存
                saveAddress();
                break;
            case R.id.ll_site_intelligence_exhibition:
                //收起展开
                toggleLayoutVisibility(llSiteInput);
                break;
            case R.id.tv_site_intelligence_paste:
                //粘贴
                String textFromClipboard = PmaTextUtils.getClipboardText(activity);
                if (PmaTextUtils.isEmpty(textFromClipboard)) {
                    ToastUtils.showErrorMessage("剪切板为空,请先复制信息");
                } else {
                    etSiteInput.setText(textFromClipboard);
                }
                break;
            case R.id.tv_site_intelligence_distinguish:
                //智能识别
                if (!PmaTextUtils.isEmpty(getSiteInputText())) {
                    basePresenter.searchAddress(getSiteInputText());
                } else {
                    ToastUtils.showErrorMessage("请先填入需要解析的内容");
                }
                break;
            case R.id.tv_addressbook_address:
                //省市区镇
                progressDialog.showAddressPicker("省市区乡/镇",
                        addressBook.getProvCode(), addressBook.getProvName(),
                        addressBook.getCityCode(), addressBook.getCityName(),
                        addressBook.getCountyCode(), addressBook.getCountyName(),
                        addressBook.getAreaCode(),
                        false, false, new AddressPickerView.OnAddressSureListener() {
                            @Override
                            public void onAddressSure(AddressEntity nation, AddressEntity province, AddressEntity city, AddressEntity county, AddressEntity town) {
                                fillAddress(
                                        province.getCode(), province.getName(),
                                        city.getCode(), city.getName(),
                                        county.getCode(), county.getName(),
                                        town == null ? "" : town.getCode(),
                                        town == null ? "" : town.getName());
                                // The picker is dismissed only after fillAddress has updated both
                                // the entity and the label.
                                progressDialog.dismissPopup();
                            }
                        });
                break;
            case R.id.tv_addressBook_remove:
                // Only after confirmation, every field of the working copy is emptied, along with
                // the form and checkbox. The id is not touched, so a later save still carries the
                // id of the entry being edited.
                progressDialog.showConfirm("温馨提醒", "是否确认清空", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        addressBook.setProvCode("");
                        addressBook.setProvName("");
                        addressBook.setCityCode("");
                        addressBook.setCityName("");
                        addressBook.setCountyCode("");
                        addressBook.setCountyName("");
                        addressBook.setAreaCode("");
                        addressBook.setAreaName("");
                        addressBook.setIsDefault("");
                        addressBook.setName("");
                        addressBook.setPhone("");
                        addressBook.setUserCode("");
                        addressBook.setAddress("");
                        // This placeholder matches the picker title, and the empty region codes
                        // make saveAddress reject the form until a region is chosen again.
                        tvAddress.setText("省市区乡/镇");
                        etPhone.setText("");
                        etName.setText("");
                        etAddress.setText("");
                        ckDefault.setChecked(false);
                    }
                });
                break;
        }
    }

    //改变收起展开的状态
    private void toggleLayoutVisibility(LinearLayout linearLayout) {
        // Only VISIBLE and GONE are flipped. A view in INVISIBLE counts as not visible, so it
        // becomes VISIBLE.
        linearLayout.setVisibility(linearLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);//如果行可见就隐藏，如果隐藏就可见
    }

    //获取输入框内的内容
    public String getSiteInputText() {
        return etSiteInput.getText().toString().trim();
    }

    @Override
    public void hideLoading() {
        // The contract's hideLoading is routed to the base class's hideLoading2.
        hideLoading2();
    }

    @Override
    public void showAddressSearchResult(AddressPersonTelIdentifyEntity entity) {
        // The region is applied only when province, city and county codes are all present, so a
        // partial recognition never overwrites a chosen region. An empty town becomes "".
        if (!PmaTextUtils.isEmpty(entity.getProvinceCode()) && !PmaTextUtils.isEmpty(entity.getCityCode()) && !PmaTextUtils.isEmpty(entity.getCountyCode())) {
            fillAddress(entity.getProvinceCode(), entity.getProvince(),
                    entity.getCityCode(), entity.getCity(),
                    entity.getCountyCode(), entity.getCounty(),
                    PmaTextUtils.allEmpty(entity.getTownCode()) ? "" : entity.getTownCode(),
                    PmaTextUtils.allEmpty(entity.getTown()) ? "" : entity.getTown());
        }
        // Phone, name and detail are each overwritten only when recognised. Any part the service
        // left empty keeps what the user typed.
        if (!PmaTextUtils.isEmpty(entity.getPhoneNumber())) {
            etPhone.setText(entity.getPhoneNumber());
        }
        if (!PmaTextUtils.isEmpty(entity.getPerson())) {
            etName.setText(entity.getPerson());
        }
        if (!PmaTextUtils.isEmpty(entity.getAddressDetail())) {
            etAddress.setText(entity.getAddressDetail());
        }
    }

    @Override
    public void onDataChanged() {
        //保存完成
        ToastUtils.showErrorMessage("提交成功");
        // The caller can detect a successful save by result code 1 and the "onRefresh" extra, and
        // refresh its list.
        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        setResult(1, intent);
        finish();

    }

    @Override
    public void showAddressBooks(List<AddressBookEntity> addressBooks) {

    }

    public void showMessage(String message) {

    }

    @Override
    public void onBluetoothStateChanged() {
        //不实现
    }


    /**
     * These trimmed getters feed both the checks and the saved values, so what is stored is
     * exactly what passed validation.
     */
    private String getNameText() {
        return etName.getText().toString().trim();
    }

    private String getPhoneText() {
        return etPhone.getText().toString().trim();
    }

    private String getAddressText() {
        return etAddress.getText().toString().trim();
    }

    /**
     * Takes code and name pairs for province, city, county and town, in that order. It stores them
     * in the working copy and rebuilds the label. For example, ("11", "P", "1101", "C", "110101",
     * "D", "", "") stores an empty town and shows "P C D " with a trailing space.
     */
    private void fillAddress(String p, String pName, String c, String cName, String co, String cNo, String t, String tName) {
        addressBook.setProvCode(p);
        addressBook.setProvName(pName);
        addressBook.setCityCode(c);
        addressBook.setCityName(cName);
        addressBook.setCountyCode(co);
        addressBook.setCountyName(cNo);
        addressBook.setAreaCode(t);
        addressBook.setAreaName(tName);
        tvAddress.setText(addressBook.getProvName().concat(" " + addressBook.getCityName()).concat(" " + addressBook.getCountyName()).concat(" " + addressBook.getAreaName()));
    }

    /**
     * The checks run in order: name, phone present, phone accepted by isMobilePhone, street
     * detail, then region codes. The first failure shows its message and returns, so only one
     * error appears at a time.
     */
    private void saveAddress() {
        if (PmaTextUtils.isEmpty(getNameText())) {
            ToastUtils.showErrorMessage("姓名不能为空");
            return;
        }
        if (PmaTextUtils.isEmpty(getPhoneText())) {
            ToastUtils.showErrorMessage("电话不能为空");
            return;
        }
        if (!PmaTextUtils.isMobilePhone(getPhoneText())) {
            ToastUtils.showErrorMessage("电话不符合规则");
            return;
        }
        if (PmaTextUtils.isEmpty(getAddressText())) {
            ToastUtils.showErrorMessage("地址不能为空");
            return;
        }

        // The three region codes go to PmaTextUtils.allEmpty, and saving stops when it reports
        // true. A freshly created or cleared entry hits this check until a region is set.
        if (PmaTextUtils.allEmpty(addressBook.getProvCode(), addressBook.getCityCode(), addressBook.getCountyCode())) {
            ToastUtils.showErrorMessage("省市区不能为空");
            return;
        }

        // A fresh entity is built instead of sending the working copy. The region and id come from
        // addressBook, and name, phone and detail come from the form. Cancelling the confirm
        // therefore leaves addressBook untouched.
        AddressBookEntity newAddress = new AddressBookEntity();
        newAddress.setProvCode(addressBook.getProvCode());
        newAddress.setProvName(addressBook.getProvName());
        newAddress.setCityCode(addressBook.getCityCode());
        newAddress.setCityName(addressBook.getCityName());
        newAddress.setCountyCode(addressBook.getCountyCode());
        newAddress.setCountyName(addressBook.getCountyName());
        newAddress.setAreaCode(addressBook.getAreaCode());
        newAddress.setAreaName(addressBook.getAreaName());
        // A checked box saves "0", the same value initViews reads as default; unchecked saves "".
        newAddress.setIsDefault(ckDefault.isChecked() ? "0" : "");
        newAddress.setName(getNameText());
        newAddress.setPhone(getPhoneText());
        // The owner is always the signed-in user's employee code, whatever the passed entity held.
        newAddress.setUserCode(UserManager.getUserEntity().getEmpCode());
        newAddress.setAddress(getAddressText());
        newAddress.setId(addressBook.getId());

        // The presenter is called only after the user confirms. A cancel sends nothing, and the
        // form stays as it is.
        progressDialog.showConfirm("温馨提醒", "是否确认提交", null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object value) {
                basePresenter.saveAddressBook(newAddress);
            }
        });

    }

    @Override
    public void onRestart() {
        // The same begin and end trace pairing as onCreate, around the framework's own lifecycle
        // call.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookDetailsActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookDetailsActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookDetailsActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookDetailsActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookDetailsActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookDetailsActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookDetailsActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);

    }

}
