/*
 * Screen that switches between two query fragments sharing one container and tracks a set of
 * selected waybill numbers. initViews reads the employee code, creates and adds both fragments and
 * shows the first one. loadData attaches the radio group listener, so checked changes route
 * through showFragment. Results from child screens arrive in onActivityResult, which replaces the
 * selection, switches fragments and reloads waybills for the employee code from the local
 * SignExpWaybillStore. On back, the current selection goes back to the caller with result code 3.
 */
package com.brilarix.pma.android.ui.Mime.delintowarequery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.ActivityStackManager;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.DelIntoWareQueryRetEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.ui.Mime.delintowarequery.fragment.DelintoWareQueryFragmentExp;
import com.brilarix.pma.android.ui.Mime.delintowarequery.fragment.DelintoWareQueryFragmentLcl;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.details.SignExpDetailsTwoActivity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.brilarix.pma.android.widget.popup.QrCodePopup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

//送货进仓查询

public class DelintoWareQueryActivity extends WrapperBaseActivity<DelintoWareQueryContract.DelIntoWareQueryPresenterContract>
        implements RadioGroup.OnCheckedChangeListener, DelintoWareQueryContract.DelIntoWareQueryViewContract{

    /**
     * The generated binder assigns these three views and nulls them on unbind; showFragment and
     * loadData dereference them, so they must be bound before either runs.
     */
    @Bind(R.id.radio_exp)
    RadioButton expRadio;
    @Bind(R.id.radio_lcl)
    RadioButton lclRadio;
    @Bind(R.id.deli_radiogroup)
    RadioGroup deliRadioGrop;

    /**
     * Both fragments live in R.id.fragment_deli at the same time; showFragment toggles which one
     * is visible instead of replacing either.
     */
    private DelintoWareQueryFragmentExp expFragment;
    private DelintoWareQueryFragmentLcl lclFragment;

    private boolean firstFocus = true; //首次获取焦点

    private SignExpWaybillStore signDao;
    private String siteCode; //工号，本地派件运单按它存取

    /**
     * Changed by updateSelection and updateCheckState, replaced by request 3 results, and returned
     * in putSelectionResult. Because it is a set, adding the same number twice keeps one copy.
     */
    public HashSet<String> selectedNumbers = new HashSet<String>();
    private QrCodePopup dialog;
    /**
     * Row position of the last opened detail. openDetail sets it, setNeedRefresh resets it to 0,
     * and both refresh methods pass it to onPositionChanged.
     */
    private int selectedPosition = 0;
    /**
     * Set through setNeedRefresh and consumed once by onResume.
     */
    private boolean needRefresh = false;
    private int emptyCheckCount = 0; //首次查询结果全部为空时只计数，不刷新

    private long lastClickTime = 0; //用于不能在某段时间内触发多次公共事件

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep a focused input visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_deli_query);
    }


    @Override
    public void initViews() {
        setTitleTextWithBack("");
        setTitleText("送货进仓查询");
        signDao = new SignExpWaybillStore(this);
        // The employee code is the key for every local waybill query in this class, so it must be
        // read before any refresh.
        siteCode = UserManager.getUserEntity().getEmpCode();
        expFragment = DelintoWareQueryFragmentExp.newInstance();
        lclFragment = DelintoWareQueryFragmentLcl.newInstance();

        // Both fragments are added before showFragment(0), which needs them non-null, hides the
        // second one and checks the first radio button.
        addFragment(expFragment, R.id.fragment_deli);
        addFragment(lclFragment, R.id.fragment_deli);

        showFragment(0);
    }

    @Override
    public void loadData() {

        // Once the listener is attached, a setChecked call inside showFragment that changes the
        // selection fires onCheckedChanged and a nested showFragment with the same index. That
        // nested call stops there because the button is already checked.
        deliRadioGrop.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the group is cleared, changes nothing.
        switch (checkedId) {
            case R.id.radio_exp:
                showFragment(0);
                break;
            case R.id.radio_lcl:
                showFragment(1);
                break;
        }
    }

    /**
     * Only indices 0 and 1 change visibility. Other values, such as the 2, 3 and 4 passed from
     * onActivityResult, commit an empty transaction and leave the current fragment showing.
     */
    private void showFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (index) {
            case 0:
                ft.show(expFragment);
                ft.hide(lclFragment);
                expRadio.setChecked(true);
                break;
            case 1:
                ft.show(lclFragment);
                ft.hide(expFragment);
                lclRadio.setChecked(true);
                break;
        }
        // commitAllowingStateLoss lets this run after state is saved, for example from
        // onActivityResult, without an IllegalStateException. The cost is that the visibility
        // change can be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }



    @Override
    public void showToast(String msg) {
        if(!PmaTextUtils.isEmpty(msg))

        return;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(firstFocus){

            firstFocus = false;
        }
    }

    @Override
    protected void onResume() {
        // The reload runs before super.onResume and the flag is cleared right after, so one
        // setNeedRefresh(true) produces exactly one refresh.
        if(needRefresh){
            refreshWaybills();
            needRefresh = false;
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        putSelectionResult();
        super.onBackPressed();
    }

    private void putSelectionResult(){
        Intent intent = new Intent();
        // Sent under "selectorStr" with result code 3, while incoming selections are read from
        // "finishSelect". HashSet is Serializable, so the Serializable overload of putExtra is
        // used.
        intent.putExtra("selectorStr", selectedNumbers);
        setResult(3, intent);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        switch(requestCode){
            case 1://根据运单号获运单后的结果回传
                // Returns early only when data or its "number" extra is missing; otherwise it
                // leaves the switch with no other effect.
                if (1 == resultCode) {
                    if (data == null) {
                        return;
                    }

                    //回传的值为null或空，return
                    String webbillNmber=data.getStringExtra("number");
                    if (PmaTextUtils.isEmpty(webbillNmber)) {
                        return;
                    }
                }
                break;
            case 3://选货返回时需要更新选中货的状态
                if(data == null){
                    return;
                }
                @SuppressWarnings("unchecked")
                HashSet<String> selectorStr = (HashSet<String>)data.getSerializableExtra("finishSelect");
                // The selection is replaced, not merged, and a missing "finishSelect" extra leaves
                // it empty. For example, {A,B} with a returned {C} becomes {C}.
                selectedNumbers.clear();
                if(selectorStr != null){
                    selectedNumbers.addAll(selectorStr);
                }

                // Result 1 picks the visible fragment from the "source" extra. The delivering and
                // error sources show index 1 and push the selection into expFragment.
                switch (resultCode){

                    case 1://完成
                        String from = data.getStringExtra("source");
                        if ("SignExpDeliveringFragment".equals(from)) {
                            showFragment(1);
                            expFragment.setSelectedNos(selectedNumbers);
                        }else if ("SignExpErrorFragment".equals(from)) {
                            showFragment(1);
                            expFragment.setSelectedNos(selectedNumbers);
                        }else if ("SignExpPreDeliverFragment".equals(from)) {
                            showFragment(0);
                        } else if ("SignExpRetentionFragment".equals(from)) {
                            showFragment(2);
                        } else if ("SignExpColTemporaryFragment".equals(from)) {
                            showFragment(3);
                        }
                        break;

                    case 2:
                        // Result 2 reloads the waybills and then picks a fragment from
                        // refreshType. For "signFor" the index depends on "isSuccess", and an
                        // unknown refreshType does nothing.
                        String refreshType = data.getStringExtra("refreshType");
                        if ("repeal".equals(refreshType)) {
                            refreshWaybills();
                            showFragment(2);
                        } else if ("deposit".equals(refreshType)) {
                            refreshWaybills();
                            showFragment(3);
                        } else if ("signFor".equals(refreshType)) {
                            String isSuccess = data.getStringExtra("isSuccess");
                            refreshWaybills();
                            if ("success".equals(isSuccess)) {
                                showFragment(1);
                            } else if ("error".equals(isSuccess)) {
                                showFragment(4);
                            }
                        }else if ("delivery".equals(refreshType)){
                            refreshWaybills();
                            showFragment(1);
                        }else if ("filtration".equals(refreshType)){
                            String form = data.getStringExtra("source");
                            refreshWaybills();
                            // This check is separate from the else-if chain below, but the source
                            // strings differ, so at most one showFragment runs.
                            if ("SignExpPreDeliverFragment".equals(form)) {
                                showFragment(0);
                            }
                            if ("SignExpRetentionFragment".equals(form)) {
                                showFragment(2);
                            }else if ("SignExpColTemporaryFragment".equals(form)) {
                                showFragment(3);
                            }
                        }
                        break;
                }

                break;

            case 4: //从详情页面返回时刷新
                // Request 4 comes from openDetail. Only result 1 triggers refreshAfterSubmit,
                // which clears expFragment.
                if(1 == resultCode){
                    refreshAfterSubmit();
                }
                break;
            case 5:
                // Request 5 reloads regardless of resultCode or data.
                refreshWaybills();
                break;

            default:
                break;
        }
    }

    /**
     * Loads the pre-deliver, delivering and retention waybills for siteCode and discards the
     * COL_TEMPORARY lookup result. Only the delivering list reaches expFragment, together with the
     * current selection.
     */
    public void refreshWaybills(){
        List<SignExpWaybillEntity> preDeliverList =  signDao.queryWaybills(1, siteCode,"ALL",
                "PRE_DELIVER",""); //预览待派送件数据
        List<SignExpWaybillEntity> deliveringList = signDao.queryWaybills(1, siteCode,"ALL",
                "DELIVERING",""); //正在派送
        List<SignExpWaybillEntity> retentionList = signDao.queryWaybills(1, siteCode,"ALL",
                "RETENTION",""); //正在滞留件
        signDao.queryByKeyword("COL_TEMPORARY", siteCode, "");
        List errorList = new ArrayList();
        // The first call that finds all three lists empty only bumps emptyCheckCount and skips the
        // fragment update; once the count is 1, every later call updates it. Example: three calls
        // returning empty, empty, then one delivering waybill show nothing, then an empty list,
        // then that one waybill.
        if(emptyCheckCount == 0 && preDeliverList.size() == 0 && deliveringList.size() == 0
                && retentionList.size() == 0 ){
            ++ emptyCheckCount;
        }else{
            if(deliveringList.size() > 0){
                for(int i = 0; i < deliveringList.size(); i ++){
                    if(!PmaTextUtils.isEmpty(deliveringList.get(i).getExceptionType())){
                        errorList.add(deliveringList.get(i));
                    }
                }
            }
            expFragment.showWaybills(deliveringList, selectedNumbers);
            onPositionChanged(selectedPosition);
        }
    }

    /**
     * Runs the same queries as refreshWaybills but has no empty-result check. It clears
     * expFragment instead of giving it the delivering list, then reports selectedPosition to
     * onPositionChanged.
     */
    public void refreshAfterSubmit(){
        signDao.queryWaybills(1, siteCode,"ALL",
                "PRE_DELIVER",""); //预览待派送件数据
        List<SignExpWaybillEntity> deliveringList = signDao.queryWaybills(1, siteCode,"ALL",
                "DELIVERING",""); //正在派送
        signDao.queryWaybills(1, siteCode,"ALL",
                "RETENTION",""); //正在滞留件
        signDao.queryByKeyword("COL_TEMPORARY", siteCode, "");
        List errorList = new ArrayList();
        if(deliveringList.size() > 0){
            for(int i = 0; i < deliveringList.size(); i ++){
                if(!PmaTextUtils.isEmpty(deliveringList.get(i).getExceptionType())){
                    errorList.add(deliveringList.get(i));
                }
            }
        }
        expFragment.clearData();
        onPositionChanged(selectedPosition);

    }

    /**
     * Adding a number that is already present, or removing one that is absent, leaves the set
     * unchanged.
     */
    public void updateSelection(boolean isChecked, String movementNo){
        if (isChecked) {
            selectedNumbers.add(movementNo); //运单号添加到[已选运单号set集合]
        }else {
            selectedNumbers.remove(movementNo);
        }
    }

    /**
     * The header CheckBox is checked only when every entity in list already reports isSelected, so
     * callers must set the entity's flag before calling. An empty list leaves tag true and checks
     * it, and unchecking any row unchecks the header. Example: with two of three rows selected,
     * checking and flagging the third checks the header.
     */
    public void updateCheckState(boolean isChecked, String movementNo, CheckBox checkBox, List<SignExpWaybillEntity> list){
        if (isChecked) {
            selectedNumbers.add(movementNo); //运单号添加到[已选运单号set集合]
            boolean tag = true;
            for(int i = 0, size = list.size(); i < size; i++){
                if (!list.get(i).isSelected()) {
                    tag = false;
                    break;
                }
            }
            if (tag) {
                checkBox.setChecked(true);
            }
        }else {

            selectedNumbers.remove(movementNo);
            if(checkBox.isChecked()){

                checkBox.setChecked(false);
            }
        }
    }

    public void setNeedRefresh(boolean needRefresh){

        this.needRefresh = needRefresh;
        // selectedPosition is reset to 0 whatever value is passed.
        selectedPosition = 0;
    }

    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes only when the action matches, "updateWaybillNum" is non-empty and this
            // activity is the top of ActivityStackManager's stack, so an instance in the
            // background ignores the broadcast.
            if("PMA_SMS_SEND_ACTIOIN_UPDATE_WAYBILL".equals(intent.getAction())){
                if(!PmaTextUtils.isEmpty(intent.getStringExtra("updateWaybillNum"))
                       && ActivityStackManager.getInstance().getTopActivity() == DelintoWareQueryActivity.this.activity ){
                    refreshWaybills();
                }
            }
        }
    };

    /**
     * 注册"更新运单状态的广播"
     */
    private void registerUpdateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PMA_SMS_SEND_ACTIOIN_UPDATE_WAYBILL");
        registerReceiver(updateReceiver, intentFilter);
    }

    /**
     * 解注册"更新运单状态的广播"
     */
    private void unregisterUpdateReceiver() {
        // Must follow registerUpdateReceiver, because Android throws IllegalArgumentException when
        // unregistering a receiver that is not registered.
        if (updateReceiver != null) {
            unregisterReceiver(updateReceiver);
        }
    }


    /**
     * An empty stored phone leads to the prompt, and a valid mobile number signs at once.
     * Otherwise the stored number is cleared and saved before prompting, so the invalid number is
     * not reused on the next call.
     */
    public void checkPhoneAndSign(View root, final SignExpWaybillEntity entity, final String errorType){
        String phoneNum = UserManager.getUserEntity().getUserPhoneNum();
        if(PmaTextUtils.isEmpty(phoneNum)){
            showPhoneInputDialog(root, entity, errorType);
        }else{
            if(PmaTextUtils.isMobilePhone(phoneNum)){
                signWithPhone(entity, phoneNum, errorType);
            }else{
                LoginVo loginResModel = UserManager.getLoginVo();
                loginResModel.getUserEntity().setUserPhoneNum("");
                UserManager.saveLoginVo(loginResModel);
                showPhoneInputDialog(root, entity, errorType);
            }
        }
    }

    private void showPhoneInputDialog(View root, final SignExpWaybillEntity entity, final String errorType){
        // The entered value is saved to the login record before signing, without an isMobilePhone
        // check here; the next checkPhoneAndSign call validates it.
        tipDialog.showPhoneInputPopup(root, "请输入快递员电话号码", "", new PopupWindowManager.ResultCallback() {
            @Override
            public void onResult(Object result) {
                LoginVo loginResModel = UserManager.getLoginVo();
                loginResModel.getUserEntity().setUserPhoneNum(result.toString());
                UserManager.saveLoginVo(loginResModel);
                signWithPhone(entity, result.toString(), errorType);
            }
        });
    }

    //减少多次点击造成连续多次事务
    public void openDetail(String billNo, int position) {
        // The click is dropped unless DateUtils.isTimeoutElapsed reports that 1000 has passed
        // since lastClickTime. The timestamp is updated only when a click is accepted, so rejected
        // clicks do not extend the wait.
        if(!DateUtils.isTimeoutElapsed(lastClickTime, 1000)){ //高频次连续点击不予执行
            return;
        }
        lastClickTime = System.currentTimeMillis();

        // Remembered so the refresh after the request 4 result can pass it to onPositionChanged.
        selectedPosition = position;
        Intent intent = new Intent(activity, SignExpDetailsTwoActivity.class);
        intent.putExtra("number", billNo);
        startActivityForResult(intent, 4);
    }

    private void signWithPhone(SignExpWaybillEntity entity, String phoneNum, String errorType){
    }

    private void onPositionChanged(int position){
    }

    @Override
    public void showQueryResult(List<DelIntoWareQueryRetEntity> response) {
    }

    public void onRequestComplete() {
    }

}
