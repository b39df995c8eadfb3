/*
 * Lets the user send templated SMS messages for a batch of signed waybills. initViews reads the
 * template and an optional waybill list from the intent extras, preselects up to 15 entries and
 * sets up the swipeable list; loadData then attaches the listeners. Waybills are added by typed
 * entry, by the scan callback or by the scan screen's result, and are removed by a swipe delete or
 * an update broadcast; all of these paths share waybills, selectedWaybillNos and selectedCount. On
 * send, the click handler checks permissions, the courier phone, the selection count, the site
 * input and a five-second gap, then fills the tags for each selected waybill and hands the text to
 * SmsSender with an incrementing id.
 */
package com.brilarix.pma.android.ui.Mime.sendMessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.adapter.MessagePhoneAdapter;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.lantavel.pmakeyboard.KeyboardActionListener;
import com.lantavel.pmakeyboard.KeyboardEditText;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 签收运单批量发送短信
 * extras: "message" 短信模板 MessageBean, "sendMessageList" 待发送短信的 SignExpWaybillEntity 列表
 */

public class SignSendMessageActivity extends WrapperBaseActivity implements OnItemClickListener, SwipeMenuItemClickListener {


    /**
     * 短信内容
     */
    @Bind(R.id.tv_message_context)
    TextView tvContext;

    /**
     * The send button's click listener is removed before the send loop and set again after it.
     */
    @Bind(R.id.tv_message_send)
    TextView tvSend;
    /**
     * 已选择运单数量
     */
    @Bind(R.id.tv_message_select)
    TextView tvSelect;
    /**
     * 时间区间选框
     */
    @Bind(R.id.ll_message_time_select)
    LinearLayout llTimeSelect;
    /**
     * 空状态警告
     */
    @Bind(R.id.message_warn)
    LinearLayout llWarn;
    /**
     * 运单列表
     */
    @Bind(R.id.message_recyclerView)
    SwipeMenuRecyclerView mRecyclerView;
    /**
     * 时间区间
     */
    @Bind(R.id.tv_message_time_select)
    TextView tvTime;
    /**
     * 短信模板选择
     */
    @Bind(R.id.ll_message_title)
    LinearLayout llMessageTitle;
    /**
     * Shown only when the template contains the site tag; at send time rbOne takes each waybill's
     * receive address and rbTwo takes the trimmed etSite text.
     */
    @Bind(R.id.ll_message_site)
    LinearLayout llSite;
    @Bind(R.id.rb_site_one)
    RadioButton rbOne;
    @Bind(R.id.rb_site_two)
    RadioButton rbTwo;
    @Bind(R.id.et_message_site)
    EditText etSite;
    @Bind(R.id.common_et_search)
    KeyboardEditText etSearch;
    @Bind(R.id.common_iv_scan)
    ImageView ivSearch;

    /**
     * The same list instance is passed to the adapter, so every change to it here is followed by a
     * notify call to redraw the list.
     */
    private List<SignExpWaybillEntity> waybills;
    private MessagePhoneAdapter adapter;
    /**
     * 已添加的运单号
     */
    private HashSet<String> selectedWaybillNos;
    /**
     * Lookups pass the waybill number together with empCode, so only records stored for the
     * current user are found.
     */
    private SignExpWaybillStore waybillDao;
    /**
     * 当前用户工号
     */
    private String empCode;
    /**
     * 已选择的运单数量
     */
    private int selectedCount = 0;
    /**
     * 短信消息 msgId
     */
    private int sendCounter = 0;
    /**
     * 最后发送短信时间
     */
    private long lastSendTime = 0;
    /**
     * Comes from the "message" extra and is replaced when the template picker returns; its content
     * text decides which optional rows are shown and is the source text for each SMS.
     */
    private MessageBean message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the window mode and the layout are set here; view and data setup lives in initViews
        // and loadData.
        super.onCreate(savedInstanceState);
        // 设置软键盘的模式：SOFT_INPUT_ADJUST_PAN  软键盘弹起后,所有界面会整体上移
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_sign_send_message);

    }

    /**
     * 初始化数据
     */
    @Override
    public void initViews() {
        // Created before the receivers are registered and before the extras are read, because both
        // of those paths add numbers to this set.
        selectedWaybillNos = new HashSet<>();
        waybillDao = new SignExpWaybillStore(activity);
        // Read once and reused for every database lookup and every SmsSender call.
        empCode = UserManager.getUserEntity().getEmpCode();

        initToolbar(false);
        setTitleText("发送短信");
        //注册运单更新广播
        registerUpdateReceiver();
        // Scan results arrive through onScanResult, which takes the same path as typed entry.
        registerScanReceiver();

        Bundle extras = getIntent().getExtras();
        // getExtras and the "message" extra are assumed present; fillMessageContent reads
        // message's content text immediately.
        message = (MessageBean) extras.getSerializable("message");
        List<SignExpWaybillEntity> smsList = (List<SignExpWaybillEntity>) extras.getSerializable("sendMessageList");

        //填充短信模板内容
        fillMessageContent();

        // Always a fresh list, so the adapter has a non-null list even when no waybills were
        // passed in.
        waybills = new ArrayList<>();
        //传入运单时，添加运单，并默认选中前15条
        if (smsList != null && smsList.size() > 0) {
            waybills.addAll(smsList);
            for (int i = 0; i < waybills.size(); i++) {
                // Every incoming number is recorded as added, including those past the 15th, so a
                // later scan of any of them is rejected as a duplicate.
                selectedWaybillNos.add(waybills.get(i).getWaybillNo());
                //清空临时电话号码
                waybills.get(i).setReceiverPhoneTemporary("");
                //默认选中，最大支持15条
                if (i < 15) {
                    // Example: 20 incoming waybills give indices 0 to 14 selected and
                    // selectedCount 15, while indices 15 to 19 are forced unselected.
                    waybills.get(i).setSelected(true);
                    selectedCount++;
                } else {
                    //如果入参过来的数据是选中状态，需要重置为不选中
                    if (waybills.get(i).isSelected()) {
                        waybills.get(i).setSelected(false);
                    }
                }
            }
        }

        // This activity is passed as the row listener, which receives the phone-edit and
        // waybill-number clicks in onItemClick(View, int, Object).
        adapter = new MessagePhoneAdapter(activity, waybills, R.layout.list_item_sign_send_message_select, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        //设置左滑创建器
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        //设置左滑菜单点击监听器
        mRecyclerView.setSwipeMenuItemClickListener(this);
        // The swipe creator and the menu click listener are set before the adapter.
        mRecyclerView.setAdapter(adapter);

        // Both views are updated once here so that they reflect the initial list.
        updateEmptyWarning();
        updateSelectedCount();
    }

    /**
     * 初始化短信模板显示内容
     */
    private void fillMessageContent() {
        //填充时间段选择
        if (message.getContentText().contains(getResources().getString(R.string.pma_tag_time))) {
            // The time row is shown only when the template contains the time resource tag, and it
            // starts on the first time-slot option.
            llTimeSelect.setVisibility(View.VISIBLE);
            //默认选择第一个
            tvTime.setText(SelectOptions.timeSlotOptions.get(0).getName());
        } else {
            llTimeSelect.setVisibility(View.GONE);
        }
        //填充派件地
        if (message.getContentText().contains(getResources().getString(R.string.pma_tag_site))) {
            // The site row follows the same tag check, using the site resource tag.
            llSite.setVisibility(View.VISIBLE);
        } else {
            llSite.setVisibility(View.GONE);
        }
        //设置短信模板内容
        SpannableStringBuilder spannableString = PmaTextUtils.replaceWithImages(this, SelectOptions.tagResIds, message.getContentText());
        tvContext.setText(spannableString);
    }

    /**
     * 添加各种UI事件监听
     */
    public void initListener() {
        // All four views are handled by this activity's onClick, which switches on the view id.
        tvSend.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        llMessageTitle.setOnClickListener(this);
        llTimeSelect.setOnClickListener(this);

        // Toggles one row's selection under the cap of 15. Example: with selectedCount at 15,
        // selecting another row shows an error and changes nothing; deselecting any row lowers the
        // count.
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The target state is the opposite of the row's current flag.
                boolean select = !waybills.get(position).isSelected();
                //在已选择为数<=14时处理选择
                if (select) {
                    if (selectedCount >= 15) {
                        ToastUtils.showErrorMessage("最多同时支持发送15条短信");
                        return;
                    } else {
                        selectedCount++;
                    }
                } else {
                    selectedCount--;
                }
                // The flag is changed only after the count check passes, so the flags and
                // selectedCount stay matched.
                waybills.get(position).setSelected(select);
                adapter.notifyItemChanged(position);
                updateSelectedCount();

            }
        });

        // The custom keyboard's OK action and the editor action below both send the trimmed search
        // text to addScannedWaybill.
        etSearch.setOnOKListener(new KeyboardActionListener() {
            @Override
            public void onAction() {
                addScannedWaybill(getSearchText());
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only action ids that KeyboardUtils classes as home or unknown are consumed;
                // others return false and keep their default handling.
                boolean isHomeOrUnknownKey = KeyboardUtils.isHomeOrUnknownKey(actionId);

                //键盘动作触发时添加运单
                if (isHomeOrUnknownKey) {
                    addScannedWaybill(getSearchText());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 点击事件监听
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_iv_scan:
                //未获得相机权限则返回
                if (!PermissionUtils.requestCameraPermission(activity)) {
                    return;
                }
                Intent intent = new Intent(activity, SendMessageScanActivity.class);
                //传递已经添加的运单号
                intent.putExtra("select", selectedWaybillNos);
                //打开扫描页面选择运单
                startActivityForResult(intent, 1);
                // The scan screen's answer is handled by onActivityResult under request code 1.
                break;
            case R.id.tv_message_send:
                //短信权限
                if (!PermissionUtils.requestCallSmsPermissions(this)) {
                    return;
                }
                //未设置快递员电话时展示手机号弹框
                if (PmaTextUtils.isEmpty(UserManager.getUserEntity().getUserPhoneNum())) {
                    // The phone dialog saves the number and then calls onClick(tvSend) again, so
                    // every check below runs again with the saved phone.
                    showCourierPhoneDialog();
                    return;
                }

                // Checks run in this order: permission, courier phone, empty selection, over-cap
                // selection, missing site text, then the five-second gap. The first check that
                // fails shows its message and stops.
                if (selectedCount == 0) {
                    ToastUtils.showErrorMessage("请先选择需要发送的短信.");
                    return;
                }
                if (selectedCount > 15) {
                    ToastUtils.showErrorMessage("发送短信条数一次不能超过15条.");
                    return;
                }
                //模板包含派件地且选择自填地址，但未填写
                if (message.getContentText().contains(getResources().getString(R.string.pma_tag_site)) && rbTwo.isChecked() && PmaTextUtils.isEmpty(getSiteInput())) {
                    ToastUtils.showErrorMessage("请先输入需要填充的具体地址.");
                    return;
                }
                //距上次发送需超过5秒
                if (!DateUtils.isTimeoutElapsed(lastSendTime, 5000L)) {
                    ToastUtils.showErrorMessage("请等待五秒在进行第二次发送.");
                    return;
                }
                // Recorded before the loop, so the five-second window counts from the start of
                // this send.
                lastSendTime = System.currentTimeMillis();

                //发送后，短信发送按钮禁用，防止重复发送
                tvSend.setOnClickListener(null); //禁止按钮
                // The button gets the white background while its listener is removed, as a visual
                // cue for the disabled state.
                tvSend.setBackground(activity.getResources().getDrawable(R.drawable.shape_button_submit_white));

                // Only selected rows are sent. A row with an unusable phone is skipped without
                // stopping the others, so fewer messages than selectedCount may go out.
                for (int i = 0; i < waybills.size(); i++) {
                    SignExpWaybillEntity waybill = waybills.get(i);
                    if (waybill.isSelected()) {
                        //优先使用临时填写的电话号码，否则使用收件人电话号码
                        String phoneNum = PmaTextUtils.isEmpty(waybill.getReceiverPhoneTemporary()) ? waybill.getReceiverPhone() : waybill.getReceiverPhoneTemporary();
                        //号码为空或不是手机号则跳过
                        if (PmaTextUtils.isEmpty(phoneNum) || !PmaTextUtils.isMobilePhone(phoneNum)) {
                            // A temporary phone set through the edit popup is checked here, since
                            // the popup itself does not validate it.
                            continue;
                        }

                        String amountStr = waybill.getStrTotalAmount();
                        // The total amount string is parsed as a BigDecimal and turned back into
                        // text, so it must be a numeric string.
                        String amount = new BigDecimal(amountStr).toString();
                        String site = "";
                        //填充派件地
                        if (message.getContentText().contains(this.getResources().getString(R.string.pma_tag_site))) {
                            if (rbOne.isChecked()) {
                                // An empty receive address is replaced with an empty string, so
                                // the tag is filled with nothing rather than left unfilled.
                                site = PmaTextUtils.isEmpty(waybill.getReceiveAddress()) ? "" : waybill.getReceiveAddress();
                            } else if (rbTwo.isChecked()) {
                                site = getSiteInput();
                            }
                        }
                        String waybillNo = waybill.getWaybillNo();
                        String userPhone = UserManager.getUserEntity().getUserPhoneNum();
                        String time = tvTime.getText().toString();
                        // An empty receiver name is replaced with a fixed placeholder word.
                        String receiverName = PmaTextUtils.isEmpty(waybill.getReceiver()) ? "无" : waybill.getReceiver();
                        //替换标签
                        String content = PmaTextUtils.replaceTags(this, message.getContentText(), waybillNo, amount, userPhone, time, site, receiverName);
                        // Pre-incremented, so the first message id in this activity is 1 and each
                        // later message gets the next number.
                        ++sendCounter;
                        SmsSender.getInstance(this).sendMessage(sendCounter, phoneNum, content, waybill.getWaybillNo(), empCode);

                    }
                }
                //发送完成后恢复发送按钮
                tvSend.setOnClickListener(this);
                // The original listener and background are restored once every message has been
                // handed to SmsSender.
                tvSend.setBackground(activity.getResources().getDrawable(R.drawable.shape_button_submit));

                break;
            case R.id.ll_message_title:
                // 短信模板选择
                Intent templateIntent = new Intent(activity, MessageTemplateActiviity.class);
                templateIntent.putExtra("startType", "MessageTemplateActiviity");
                // The template picker answers under request code 2; onActivityResult accepts only
                // result code 2 with a "message" extra.
                startActivityForResult(templateIntent, 2);

                break;
            case R.id.ll_message_time_select:
                // 短信时间段选择
                progressDialog.showSelect("请选择填充时间", SelectOptions.timeSlotOptions, null, (PopupBase.ConfirmListener) value -> {

                        // The options list holds SelectBean items; only the name is kept, and the
                        // send loop reads it back from tvTime.
                        SelectBean selectBean = (SelectBean) value;
                        tvTime.setText(selectBean.getName());

                });
                break;
        }
    }

    /**
     * Saves the entered number into the stored LoginVo so later sends and later screens see the
     * courier phone.
     */
    private void showCourierPhoneDialog() {
        //弹出设置快递员电话号码
        tipDialog.showPhoneInputPopup(tvSend, "请输入快递员电话号码", "", new PopupWindowManager.ResultCallback() {
            @Override
            public void onResult(Object result) {
                //添加或更新用户快递员号码
                LoginVo loginVo = UserManager.getLoginVo();
                // The popup result is stored through toString without further checks.
                loginVo.getUserEntity().setUserPhoneNum(result.toString());
                UserManager.saveLoginVo(loginVo);
                //使用填写的号码继续发送
                onClick(tvSend);
            }
        });
    }

    private String getSiteInput() {
        // Trimmed, so text made only of spaces counts as empty in the send check.
        return etSite.getText().toString().trim();
    }

    /**
     * 扫描结果回调
     *
     * @param number 运单号
     */
    @Override
    public void onScanResult(String number) {
        // Scanner input goes through the same validation as typed input.
        addScannedWaybill(number);
    }

    /**
     * 添加扫描的运单
     *
     * @param waybillNo 运单号
     */
    private void addScannedWaybill(String waybillNo) {

        // An invalid number is ignored without a message and stays in the search box.
        if (!WaybillUtils.isValidWaybillNo(waybillNo)) {
            return;
        }
        // The box is cleared only after the number is valid, even if the checks below then reject
        // it.
        etSearch.setText("");

        //判断是否已添加
        if (selectedWaybillNos.contains(waybillNo)) {
            ToastUtils.showErrorMessage("该运单已添加,请勿重复扫描.");
            return;
        }

        // Returns null when the number is not in the local store for this empCode.
        SignExpWaybillEntity waybill = waybillDao.findByWaybillNo(waybillNo, empCode);

        if (waybill == null) {
            ToastUtils.showErrorMessage("找不到该运单,请点击列表，重新获取运单数据");
            return;
        }
        //满足是否菜鸟 是否淘宝菜鸟判断是否不能发送信息 true 则满足上述条件
        boolean isVegetableOrTaobao = ProductRules.isVegetableOrTaobao(waybill.getRookieTag(), waybill.getOrderChannel());
        // Waybills that match the ProductRules check on rookie tag and order channel are refused
        // for SMS.
        if (isVegetableOrTaobao) {
            ToastUtils.showErrorMessage("菜鸟件不支持短信发送功能.");
            return;
        }
        // The receiver phone must be present and a mobile number at the time it is added; later
        // edits go to the temporary phone field.
        if (PmaTextUtils.isEmpty(waybill.getReceiverPhone()) || !PmaTextUtils.isMobilePhone(waybill.getReceiverPhone())) {
            ToastUtils.showErrorMessage("电话号码错误或不存在.");
            return;
        }
        //添加入已添加运单号
        selectedWaybillNos.add(waybillNo);
        //添加入运单列表
        waybills.add(waybill);
        // The waybill is appended at the end and the whole list is redrawn.
        adapter.notifyDataSetChanged();

    }

    /**
     * 左滑菜单项目点击事件
     *
     * @param menuBridge bridge
     */
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // The menu is closed before the row is removed so that the swiped item view does not stay
        // open.
        menuBridge.closeMenu(); // 先关闭菜单
        //菜单动作
        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
        //数据位置
        int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
        //菜单位置
        int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

        //右侧菜单，菜单位置0
        if (direction == -1 && menuPosition == 0) {

            // The count is lowered only if the removed row was selected, so selectedCount still
            // matches the selected flags.
            if (waybills.get(adapterPosition).isSelected()) {
                selectedCount--;
                updateSelectedCount();
            }
            // The temporary phone is cleared on the entity before it leaves the list.
            waybills.get(adapterPosition).setReceiverPhoneTemporary("");
            // Removing the number lets the same waybill be scanned in again later.
            selectedWaybillNos.remove(waybills.get(adapterPosition).getWaybillNo());
            waybills.remove(adapterPosition);
            // The full list is redrawn because the positions after the removed row shift.
            adapter.notifyDataSetChanged();

            updateEmptyWarning();
        }
    }

    /**
     * The update receiver is unregistered here before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        //注销更新
        unregisterUpdateReceiver();
        // Unregistered before super.onDestroy, pairing the registration made in initViews.
        super.onDestroy();
    }

    /**
     * The action string must match the one the broadcast sender uses and the one checked in
     * onReceive.
     */
    private void registerUpdateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("PMA_SMS_SEND_ACTIOIN_UPDATE_WAYBILL");
        registerReceiver(updateReceiver, filter);
    }

    private void unregisterUpdateReceiver() {
        // updateReceiver is a field initializer, so it is already set when registration runs in
        // initViews.
        if (updateReceiver != null) {
            unregisterReceiver(updateReceiver);
        }
    }

    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Removes only the first row whose number matches and then returns. Example: with rows
            // A, B and C and an update for B, B is removed and the count drops by one if B was
            // selected.
            if ("PMA_SMS_SEND_ACTIOIN_UPDATE_WAYBILL".equals(intent.getAction())) {
                String updateWaybillNum = intent.getStringExtra("updateWaybillNum");
                if (PmaTextUtils.isEmpty(updateWaybillNum)) {
                    return;
                }
                //移除已更新的运单
                for (int i = 0; i < waybills.size(); i++) {
                    if (updateWaybillNum.equals(waybills.get(i).getWaybillNo())) {
                        selectedWaybillNos.remove(waybills.get(i).getWaybillNo());
                        // remove(i) returns the removed entity, so its selected flag is read after
                        // it has left the list.
                        if (waybills.remove(i).isSelected()) {
                            selectedCount--;
                        }
                        updateSelectedCount();
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    };

    /**
     * 更新已选择数量
     */
    private void updateSelectedCount() {
        // Clamped so the label never shows a negative count.
        if (selectedCount < 0) {
            selectedCount = 0;
        }
        // The fixed 15 in the label matches the cap used in the row toggle and in the send checks.
        tvSelect.setText("已选择数量 : " + selectedCount + " / 15");
    }

    /**
     * 更新空状态数据显示提醒
     */
    private void updateEmptyWarning() {
        // The warning is shown only when the list is empty.
        if (waybills.size() > 0) {
            llWarn.setVisibility(View.GONE);
        } else {
            llWarn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param data extras 取值 "finishSelect" 获取选择的运单
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the scan screen, and result code 1 is its confirm return carrying the
        // "finishSelect" set.
        if (1 == requestCode) {
            //允许返回多个运单号进行填入
            //点击确定返回，传递选中数据 "finishSelect"
            if (1 == resultCode) {
                if (data == null) {
                    return;
                }
                HashSet<String> selectNums = (HashSet<String>) data.getSerializableExtra("finishSelect");
                if (selectNums != null && selectNums.size() > 0) {
                    // Every returned number is recorded as added before the lookups run.
                    selectedWaybillNos.addAll(selectNums);
                    for (String selectNum : selectNums) {
                        SignExpWaybillEntity waybill = waybillDao.findByWaybillNo(selectNum, empCode);
                        // Numbers with no local record are not added to the list.
                        if (waybill != null) {
                            // The temporary phone is cleared so that a fresh record sends to its
                            // receiver phone.
                            waybill.setReceiverPhoneTemporary("");
                            waybills.add(waybill);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateEmptyWarning();
                }
            }
        } else if (2 == requestCode) {
            if (2 == resultCode) {
                if (data == null) {
                    return;
                }
                // The new template replaces the current one, and fillMessageContent recomputes
                // which rows are visible and the displayed text.
                message = (MessageBean) data.getSerializableExtra("message");
                fillMessageContent();
            }
        }

    }

    /**
     * 创建左滑菜单
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The delete item is dp_50 wide; a height of -1 equals MATCH_PARENT, so the item fills
            // the row height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_50);
            SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                    .setBackground(R.color.colorHomeGridRed)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(-1);
            // The item goes into the right menu, which is why the click handler checks direction
            // -1 and menu position 0.
            rightMenu.addMenuItem(deleteItem);
        }
    };

    @Override
    public void onItemClick(final View view, final int position, Object data) {

        // Handles the clicks on view ids inside each row that the adapter reports back to this
        // activity.
        switch (view.getId()) {
            //编辑
            case R.id.iv_message_phone_compile: {
                // The popup starts with the receiver phone; its result is stored only as the
                // temporary phone, which the send loop prefers over the receiver phone.
                tipDialog.showPhoneInputPopup(view, "请输入需要发送的电话号码", waybills.get(position).getReceiverPhone(), new PopupWindowManager.ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        //输入后的临时处理
                        waybills.get(position).setReceiverPhoneTemporary(result.toString());
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            }
            case R.id.tv_message_waybilno: {
                Bundle bundleOne = new Bundle();
                // data is used as the waybill number and opens the tracking screen in search mode.
                bundleOne.putString("waybillNo", data.toString());
                bundleOne.putString("isSearch", "isSearch");
                openActivityWithBundle(OfficialTrackActivity.class, bundleOne);
                break;
            }
        }


    }

    private String getSearchText() {
        // Trimmed, so spaces around a typed or pasted number do not reach the validity check.
        return etSearch.getText().toString().trim();
    }

    @Override
    public void loadData() {
        // The listeners are attached here and need adapter and the bound views, so initViews must
        // already have run.
        initListener();
    }

}
