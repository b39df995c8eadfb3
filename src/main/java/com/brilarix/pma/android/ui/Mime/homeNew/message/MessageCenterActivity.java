/*
 * Lists the current employee's stored push messages and reloads them from the repository on every
 * resume, so changes made through other screens appear on return. A tap acts on the message's push
 * type. Types 1 and 2 open a follow-up screen and delete the message. Type 3 marks it read and
 * opens its details. When the list is empty, only a tip text is shown.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.PushMessage;
import com.brilarix.pma.android.greendao.dao.PushMessageRepository;
import com.brilarix.pma.android.ui.Mime.complaint.DeptComplaintActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity;
import com.brilarix.pma.android.ui.Mime.homeNew.message.details.MessageDetailsActivity;
import com.brilarix.pma.android.ui.adapter.PushMessageAdapter;
import com.brilarix.pma.android.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：消息中心
 */
public class MessageCenterActivity extends WrapperBaseActivity implements ItemListAdapter.OnItemClickListener {
    @Bind(R.id.rv_msg)
    RecyclerView rvMsg;
    @Bind(R.id.tv_tips)
    TextView tvTips;

    /**
     * Created once in initViews and refilled in place by loadMessages, so the positions used in
     * onItemClick match what was last loaded.
     */
    private List<PushMessage> messages;
    private com.brilarix.pma.android.ui.adapter.PushMessageAdapter adapter;
    private PushMessageRepository pushMessageDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ActivityAgent.onTrace calls mark the start (true) and end (false) of each lifecycle
        // callback for the tracing library, around the super call and the method's work.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.message.MessageCenterActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.message.MessageCenterActivity", "onCreate", false);
    }

    @Override
    public void initViews() {
        initToolbar(false);
        setTitleText("消息中心");
        // Everything loadMessages uses (the repository, the list and the adapter) is created here,
        // so this must run before the first onResume.
        pushMessageDao = new PushMessageRepository(MessageCenterActivity.this);
        messages = new ArrayList<PushMessage>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvMsg.setLayoutManager(manager);
        adapter = new PushMessageAdapter(this, messages, R.layout.item_list_pushmessage);
        rvMsg.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.message.MessageCenterActivity", "onResume", true);
        super.onResume();
        // Reloading on every resume picks up deletions and read flags made in onItemClick once the
        // launched screen returns.
        loadMessages();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.message.MessageCenterActivity", "onResume", false);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Types 1 and 2 open the order list or the complaint screen in a new task and delete the
        // message from storage, but the list on screen keeps it until the next reload. Type 3
        // keeps the message, marks it read, saves it and redraws before opening its details by
        // messageCode. Any other type does nothing.
        final PushMessage message = messages.get(position);
        if ("1".equals(message.getPushType())) {
            Intent intent = new Intent();
            intent.setClass(MessageCenterActivity.this, FitOrderListActvity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            pushMessageDao.deleteMessage(message);
        } else if ("2".equals(message.getPushType())) {//投诉
            Intent intent = new Intent();
            intent.setClass(MessageCenterActivity.this, DeptComplaintActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            pushMessageDao.deleteMessage(message);
        } else if ("3".equals(message.getPushType())) {
            message.setIsRead(true);
            pushMessageDao.updateMessage(message);//标记为已读
            adapter.notifyDataSetChanged();

            Bundle bundle = new Bundle();
            bundle.putString("messageCode", message.getMessageCode());
            openActivityWithBundle(MessageDetailsActivity.class, bundle);
        }
    }

    /**
     * Shows the list when at least one message is loaded, and otherwise hides it and shows the tip
     * text; for example, zero messages leaves only tvTips visible.
     */
    private void unsubscribe() {
        if (messages.size() > 0) {
            rvMsg.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
        } else {
            rvMsg.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onClick(View view) {

    }

    // 加载数据
    private void loadMessages() {
        // Replaces the list contents with the employee's stored messages, then refreshes the
        // adapter before switching the empty-state views, so both reflect the same list.
        List<PushMessage> tempMsgs = pushMessageDao.listByEmpDesc(UserManager.getUserEntity().getEmpCode());
        messages.clear();
        messages.addAll(tempMsgs);
        adapter.notifyDataSetChanged();
        unsubscribe();
    }

    public void onResultReceived(String s) {

    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.message.MessageCenterActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.message.MessageCenterActivity", "onRestart",
                false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.message.MessageCenterActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.message.MessageCenterActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.message.MessageCenterActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
