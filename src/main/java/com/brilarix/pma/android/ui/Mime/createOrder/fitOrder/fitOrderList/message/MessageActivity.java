/*
 * Lists the current user's saved text-message templates of type fitorderMessage, and lets the user
 * select, delete and add them. A MessageFragment editor sits in a frame that is shown over the
 * list or hidden. initViews loads the templates from MessageRepository and builds the adapter, and
 * loadData then attaches the click listeners; loadData needs initViews to have run first because
 * it calls adapter.setOnItemClickListener. The adapter shares the messages list by reference, and
 * the fragment writes through the same repository before calling reloadMessages and
 * registerBluetoothReceivers back on this activity.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseActivity;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.greendao.dao.MessageRepository;
import com.brilarix.pma.android.ui.adapter.MessageEditAdapter;
import com.brilarix.pma.android.ui.adapter.MessageEditAdapter.OnItemClickListener;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity implements OnItemClickListener {
    @Bind(R.id.message_back)
    LinearLayout mBack;
    @Bind(R.id.message_recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.message_checked)
    CheckBox mChecked;
    @Bind(R.id.message_delete)
    LinearLayout mDelete;
    @Bind(R.id.message_add)
    LinearLayout mAdd;
    @Bind(R.id.tv_message_num)
    TextView mTVNum;
    @Bind(R.id.tv_message_id)
    TextView mTVID;
    @Bind(R.id.frame_message)
    FrameLayout mFrameLayout;
    
    /**
     * This is the same list instance the adapter draws from, which is why reloadMessages clears
     * and refills it in place. Assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<MessageBean> messages;
    private MessageEditAdapter adapter;
    private MessageRepository dao;
    private String empCode;
    /**
     * Editor fragment living in frame_message; it is shown by making the frame visible, not by a
     * fragment transaction.
     */
    private MessageFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its superclass call in a start trace (true) and an end
        // trace (false) for the ActivityAgent tracer.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.message.MessageActivity",
                "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_message);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.message.MessageActivity",
                "onCreate", false);
    }

    @Override
    public void initViews() {
        empCode = UserManager.getUserEntity().getEmpCode();
        dao = new MessageRepository(this);
        mTVID.setText(empCode);
        // Reuses a fragment the manager already holds in frame_message, so a restored activity
        // does not add a second editor.
        fragment = (MessageFragment) getSupportFragmentManager().findFragmentById(R.id.frame_message);
        if (fragment == null) {
            fragment = MessageFragment.newInstance();
            addFragment(fragment, R.id.frame_message);
        }
        // A null result from the repository becomes an empty list, so the size() calls and the
        // adapter below never see null.
        messages = dao.listMessages(empCode, "fitorderMessage");
        if (messages == null) {
            messages = new ArrayList<>();
        }
        // The label shows the count against the cap of 10 enforced by the add button; for example,
        // 3 saved templates show 3/10.
        mTVNum.setText("短信模板"+messages.size()+"/10");
        adapter = new MessageEditAdapter(this, messages, R.layout.list_item_message_edit);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        mBack.setOnClickListener(this);
        mChecked.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
        mDelete.setOnClickListener(this);
        mAdd.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_back:
                finish();
                break;
            // Select-all copies the checkbox state onto every template and then redraws. On an
            // empty list nothing changes.
            case R.id.message_checked:
                if (messages.size() > 0) {
                    for (MessageBean messageBean :
                            messages) {
                        messageBean.setIsCheck(mChecked.isChecked());
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.message_delete:
                if (messages.size() == 0) {
                    ToastUtils.showErrorMessage("请先选择需要删除的文本");
                    return;
                }
                // Walks backwards so removing index i never shifts an index still to be visited.
                // For example, with items 1 and 2 of 3 checked, item 2 is removed first and item 1
                // stays in place. Each checked item is deleted from the repository before it
                // leaves the list.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    if (messages.get(i).getIsCheck()) {
                        dao.deleteMessage(messages.get(i));
                        messages.remove(i);
                    }
                }
                adapter.notifyDataSetChanged();
                mTVNum.setText("短信模板"+messages.size()+"/10");
                break;
            case R.id.message_add:
                // Refuses a new template once 10 are stored. Otherwise it opens the editor with
                // null, which makes the fragment start from a new MessageBean.
                if (messages.size() >= 10) {
                    ToastUtils.showErrorMessage("最多只能保存十位,请先删除");
                    return;
                }
                mFrameLayout.setVisibility(View.VISIBLE);
                fragment.initEditor(dao, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            // The edit icon opens the editor on the very MessageBean held in the list, so a save
            // changes that object before the reload replaces it.
            case R.id.recyc_iv_edit:
                mFrameLayout.setVisibility(View.VISIBLE);
                fragment.initEditor(dao, messages.get(position));
                break;
        }
    }

    /**
     * Called by the fragment after a save. It refetches from the repository and refills the
     * existing list in place, then refreshes the adapter and the count label.
     */
    public void reloadMessages() {
        if (messages != null) {
            messages.clear();
            List<MessageBean> loaded = dao.listMessages(empCode, "fitorderMessage");
            if (loaded != null) {
                messages.addAll(loaded);
            }
        }
        adapter.notifyDataSetChanged();
        mTVNum.setText("短信模板"+messages.size()+"/10");
    }

    /**
     * Hides the editor frame if it is showing, returning the user to the list. The fragment calls
     * this on cancel, on back and after saving.
     */
    public void registerBluetoothReceivers() {
        if (mFrameLayout.getVisibility() == View.VISIBLE) {
            mFrameLayout.setVisibility(View.GONE);
        }

    }

    public void onDataError(String msg) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    /**
     * Back first closes an open editor frame. Only when the frame is hidden does the activity
     * handle back normally.
     */
    @Override
    public void onBackPressed() {
        if (mFrameLayout.getVisibility() == View.VISIBLE) {
            mFrameLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.message.MessageActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.message.MessageActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.message.MessageActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.message.MessageActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.message.MessageActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.message.MessageActivity",
                "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.message.MessageActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
