/*
 * Lets the user pick and maintain sign message templates in a swipe-menu list whose rows come from
 * setMessages. A plain tap passes that row's bean to the hosting MessageTemplateActiviity through
 * returnOrSign. The right swipe menu offers edit, delete and make-default, forwarded to the host
 * as showCompileFragment, deleteMessage or updateMessage, with the local list updated to match.
 * initView must run before initData, setMessages or any click, because it creates the list and
 * adapter they all use.
 */
package com.brilarix.pma.android.ui.Mime.sendMessage.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity;
import com.brilarix.pma.android.ui.adapter.MessageAdapter;
import com.brilarix.pma.android.utils.ToastUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IndividualityFragment extends BaseFragment implements
        SwipeMenuItemClickListener {

    @Bind(R.id.llt_message_add)
    LinearLayout mAdd;

    @Bind(R.id.recycler_message)
    SwipeMenuRecyclerView mRecyclerView;

    private List<MessageBean> messages;
    private MessageAdapter adapter;

    public static IndividualityFragment newInstance() {
        IndividualityFragment fragment = new IndividualityFragment();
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
        messages = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(manager);
        adapter = new MessageAdapter(activity, messages, R.layout.list_item_message_template);
        // 设置菜单创建器。
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // 设置菜单Item点击监听。
        mRecyclerView.setSwipeMenuItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 菜单创建器。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu,
                      int viewType) {
            // Every item uses the same pixel width taken from dp_50. Edit, delete and default are
            // added in that order, giving menu positions 0, 1 and 2, the values onItemClick
            // switches on.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_50);

            SwipeMenuItem addItem = new SwipeMenuItem(activity)
                    .setBackground(R.color.colorGreen)
                    .setText("编辑")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(Color.WHITE);
            swipeRightMenu.addMenuItem(addItem); // 在Item右侧添加一个菜单。

            SwipeMenuItem closeItem = new SwipeMenuItem(activity) // 各种文字和图标属性设置。
                    .setBackground(R.color.colorHomeGridRed)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(Color.WHITE);
            swipeRightMenu.addMenuItem(closeItem);

            SwipeMenuItem defaultItem = new SwipeMenuItem(activity)
                    .setBackground(R.color.colorGrey)
                    .setText("默认")
                    .setTextColor(Color.WHITE).setWidth(width)
                    .setHeight(Color.WHITE);
            swipeRightMenu.addMenuItem(defaultItem);

        }
    };

    @Override
    public void initData() {
        mAdd.setOnClickListener(this);
        // The tap listener and the swipe menu both index messages, so a row's adapter position
        // must equal its index in this list. setMessages keeps that true by refilling the same
        // list object.
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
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
        switch (v.getId()) {
            case R.id.llt_message_add:
                // Limits the list to 15 templates: at 15 rows only the toast appears; at 14 the
                // editor opens for a new one.
                if (messages.size() >= 15) {
                    ToastUtils.showErrorMessage("最多只能添加15条模板");
                    return;
                }
                // Only the type is set here, fixed to "signMessage". The bean is not inserted into
                // messages, which changes only through setMessages and the swipe actions.
                MessageBean bean = new MessageBean();
                bean.setMessageType("signMessage");
                ((MessageTemplateActiviity)activity).showCompileFragment(bean);
                break;
        }
    }

    /**
     * Clears and refills the list the adapter already holds rather than assigning a new list, so
     * the adapter sees the new rows. Called before initView, it throws because messages is still
     * null.
     */
    public void setMessages(List<MessageBean> messageList) {
        messages.clear();
        messages.addAll(messageList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // 先关闭菜单。
        menuBridge.closeMenu();
        // 左侧还是右侧菜单。
        int direction = menuBridge.getDirection();
        // Item在列表中的Position。
        int position = menuBridge.getAdapterPosition();
        // 菜单在Item中的Position。
        int menuPosition = menuBridge.getPosition();
        if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
            if (menuPosition == 0) {
                ((MessageTemplateActiviity)activity).showCompileFragment(messages.get
                        (position));
            } else if (menuPosition == 1) {
                ((MessageTemplateActiviity)activity).deleteMessage(messages.get
                        (position));
                // deleteMessage receives the bean before it is removed. The removal then shifts
                // later rows: deleting position 0 of 2 moves the old position 1 to index 0.
                messages.remove(position);
                adapter.notifyDataSetChanged();
            } else if (menuPosition == 2) {
                // A row that is already default is left as is. Otherwise exactly one default
                // remains. For example, with four rows where row 1 is default and row 3 is chosen,
                // row 3 is set and sent to updateMessage, row 1 is cleared and sent, and rows 0
                // and 2 get no update call.
                if (messages.get(position).getIsDefault()) {
                    return;
                }
                for (int i = 0; i < messages.size(); i++) {
                    if (i == position) {
                        messages.get(i).setIsDefault(true);
                        ((MessageTemplateActiviity)activity).updateMessage(messages.get(i));
                    } else {
                        if (messages.get(i).getIsDefault()) {
                            messages.get(i).setIsDefault(false);
                            ((MessageTemplateActiviity)activity).updateMessage(messages.get(i));
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
