/*
 * Maintains an editable list of message templates of one type in a swipe-menu list. Rows start
 * empty and are filled by setMessages. Each row's right swipe menu offers edit, delete and
 * make-default, and the add button opens the editor for a new template. Each change is handed to
 * the hosting MessageTemplateActiviity through showCompileFragment, deleteMessage or
 * updateMessage, and the local list and adapter are kept in step. setMessages and every click need
 * initView to have run, because it creates the list and adapter.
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

public class FitOrderMessage extends BaseFragment implements
        SwipeMenuItemClickListener {

    @Bind(R.id.llt_message_add)
    LinearLayout mAdd;

    @Bind(R.id.recycler_message)
    SwipeMenuRecyclerView mRecyclerView;

    private List<MessageBean> messages;
    private MessageAdapter adapter;
    /**
     * Type stamped on templates created through the add button; it stays null until setMessageType
     * is called.
     */
    private String messageType;

    public static FitOrderMessage newInstance() {
        FitOrderMessage fragment = new FitOrderMessage();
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
            // All three items get the same width, dp_50 converted to pixels. Edit, delete and
            // default are added in that order, so their menu positions are 0, 1 and 2, which
            // onItemClick relies on.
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
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_one;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llt_message_add:
                // Caps the list at 15 templates: with 15 rows a toast is shown and nothing opens;
                // with 14 the editor opens.
                if (messages.size() >= 15) {
                    ToastUtils.showErrorMessage("最多只能添加15条模板");
                    return;
                }
                // The new bean carries the current messageType and empty content text. It is not
                // added to messages here; the list changes only through setMessages and the swipe
                // actions.
                MessageBean bean = new MessageBean();
                bean.setMessageType(messageType);
                bean.setContentText("");
                ((MessageTemplateActiviity)activity).showCompileFragment(bean);
                break;
        }
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * Refills the existing list instead of replacing the reference, because the adapter was built
     * on this list object. Calling this before initView throws, since messages is still null then.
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
                // The host is told first, while messages.get(position) still returns the deleted
                // bean. Removing it then shifts later rows down: deleting position 1 of 3 moves
                // the old position 2 to index 1.
                messages.remove(position);
                adapter.notifyDataSetChanged();
            } else if (menuPosition == 2) {
                // Choosing a row that is already default does nothing. Otherwise the loop leaves
                // exactly one default. For example, with three rows where row 0 is default and row
                // 2 is chosen, row 2 is set and sent to updateMessage, row 0 is cleared and sent
                // too, and row 1 gets no update call.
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
