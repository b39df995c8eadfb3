/*
 * Shows a read-only list of message templates copied from SelectOptions.signMessageTemplates, with
 * the add button hidden. initView builds the list, layout manager and adapter. initData then
 * attaches the tap listener, which reads that same list, so initView has to run first. A tapped
 * row's MessageBean goes to the hosting MessageTemplateActiviity through returnOrSign, so the
 * fragment only works inside that activity, or the cast fails.
 */
package com.brilarix.pma.android.ui.Mime.sendMessage.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity;
import com.brilarix.pma.android.ui.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class DefaultFragment extends BaseFragment {

    @Bind(R.id.llt_message_add)
    LinearLayout llAdd;

    @Bind(R.id.recycler_message)
    RecyclerView mRecyclerView;

    private List<MessageBean> messages;
    private MessageAdapter adapter;

    public static DefaultFragment newInstance() {
        DefaultFragment fragment = new DefaultFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return super
                .onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        llAdd.setVisibility(View.GONE);
        // Copies the shared templates into a new list, so the adapter works on this fragment's own
        // list object rather than the SelectOptions list.
        messages = new ArrayList<>();
        messages.addAll(SelectOptions.signMessageTemplates);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(manager);
        adapter = new MessageAdapter(activity, messages, R.layout.list_item_message_template);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            // position indexes messages, the same list the adapter was built on, so row n maps to
            // messages.get(n).
            @Override
            public void onItemClick(View view, int position) {
                ((MessageTemplateActiviity) activity).returnOrSign(messages.get
                        (position));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_one;
    }

    @Override
    public void onClick(View v) {
    }
}
