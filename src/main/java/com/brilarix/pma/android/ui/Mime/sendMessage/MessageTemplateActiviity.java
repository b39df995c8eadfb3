/*
 * Manages SMS templates with a four-page tab pager (custom, system default, fit-order, instant
 * notification) and a hidden overlay frame that holds MessageCompileFragment. showCompileFragment
 * opens the overlay for a bean and sets the title by type. The back key and the title image close
 * the overlay first when it is visible, and the right title text triggers the editor's save.
 * Stored lists for three message types are loaded from MessageRepository by unsubscribe, once at
 * first window focus and again after each save. returnOrSign either opens SignSendMessageActivity
 * or returns the chosen template, depending on the "startType" the screen was started with.
 */
package com.brilarix.pma.android.ui.Mime.sendMessage;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.greendao.dao.MessageRepository;
import com.brilarix.pma.android.ui.Mime.sendMessage.fragment.DefaultFragment;
import com.brilarix.pma.android.ui.Mime.sendMessage.fragment.FitOrderMessage;
import com.brilarix.pma.android.ui.Mime.sendMessage.fragment.IndividualityFragment;
import com.brilarix.pma.android.ui.adapter.TabPagerAdapter;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信模板
 */
public class MessageTemplateActiviity extends WrapperBaseActivity {

    @Bind(R.id.frame_message)
    FrameLayout mFrame;
    @Bind(R.id.message_table)
    TabLayout mTabLayout;
    @Bind(R.id.message_viewPager)
    NoScrollViewPager mViewPager;

    private TabPagerAdapter pagerAdapter;

    /**
     * Set from the launching intent and possibly null. It chooses the first tab and how
     * returnOrSign responds.
     */
    private String startType = "";
    /**
     * Makes the first-focus list load run only once per activity instance.
     */
    private boolean firstLoad = true;

    private MessageRepository messageDao;

    private String empCode;

    /**
     * One editor instance is reused for every template. Its visibility follows mFrame.
     */
    private MessageCompileFragment compileFragment;
    private IndividualityFragment individualityFragment;
    private DefaultFragment defaultFragment;
    private FitOrderMessage fitOrderFragment;
    /**
     * A second FitOrderMessage instance. It differs from fitOrderFragment only in the message type
     * set in initViews.
     */
    private FitOrderMessage instantNotificationFragment;

    private List<Fragment> fragments;

    /**
     * The order must match the fragments list. Tab 2 is fit-order and tab 3 is instant
     * notification, as the tab selection below assumes.
     */
    private String[] tabTitles = {"自定义","系统默认","散客开单","在线通知"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_template);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity", "onCreate", false);
    }

    @Override
    public void initViews() {
        setTitleTextWithBack("");
        setTitleText("短信模板管理");
        startType = getIntent().getStringExtra("startType");

        empCode = UserManager.getUserEntity().getEmpCode();
        messageDao = new MessageRepository(this);

        // The existing editor in the frame is reused if there is one, so a recreated activity does
        // not add a second copy. Only a newly added editor is hidden here.
        compileFragment = (MessageCompileFragment)getSupportFragmentManager().findFragmentById(R.id.frame_message);
        if(compileFragment == null){
            compileFragment = MessageCompileFragment.newInstance();
            addFragment(compileFragment,R.id.frame_message);
            hideCompileFragment();
        }

        // The tab fragments are always created new, even when the editor was found above.
        individualityFragment = IndividualityFragment.newInstance();
        defaultFragment = DefaultFragment.newInstance();
        fitOrderFragment = FitOrderMessage.newInstance();
        instantNotificationFragment = FitOrderMessage.newInstance();

        fragments = new ArrayList<>();
        fragments.add(individualityFragment);
        fragments.add(defaultFragment);
        fragments.add(fitOrderFragment);
        fragments.add(instantNotificationFragment);

        fitOrderFragment.setMessageType("fitorderMessage");
        instantNotificationFragment.setMessageType("InstantNotificationMessage");

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),fragments,tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every page's fragment once it has been created.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);

        // Only the two listed types change the tab. Null, empty or any other value leaves the
        // pager on tab 0.
        if(!PmaTextUtils.isEmpty(startType)){
            if("fitorderMessage".equals(startType)){
                mTabLayout.getTabAt(2).select();
            }
            else if("InstantNotificationMessage".equals(startType)){
                mTabLayout.getTabAt(3).select();
            }
        }
    }

    @Override
    public void loadData() {
        // The title image and the right title text both go to onClick below.
        getTitleImageView().setOnClickListener(this);
        bindRightClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        //首次获得焦点时加载模板列表
        if (firstLoad) {
            unsubscribe();
            firstLoad = false;
        }
    }

    /**
     * Reloads the employee's templates for three types, each into its own tab. defaultFragment
     * gets no list here.
     */
    public void unsubscribe() {
        individualityFragment.setMessages(messageDao.listMessages(empCode, "signMessage"));
        fitOrderFragment.setMessages(messageDao.listMessages(empCode, "fitorderMessage"));
        instantNotificationFragment.setMessages(messageDao.listMessages(empCode, "InstantNotificationMessage"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleimage://编写界面收起，标题恢复默认
                // The back arrow closes the editor if it is open, and otherwise leaves the screen.
                if (mFrame.getVisibility() == View.VISIBLE) {
                    hideCompileFragment();
                } else {
                    finish();
                }
                break;
            case R.id.title_single_right_text://保存模板内容
                // The editor validates the input. On success it hides itself and calls
                // unsubscribe, and on failure it shows a toast and stays open.
                if (compileFragment != null) {
                    compileFragment.saveMessage();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the title arrow: the first back press closes an open editor instead of
        // leaving the screen.
        if (mFrame.getVisibility() == View.VISIBLE) {
            hideCompileFragment();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 编写短信模板
     * @param messageBean
     */
    public void showCompileFragment(MessageBean messageBean) {
        // The frame is shown before binding. A type that matches none of the branches below opens
        // the editor but leaves the title and right text as they were.
        if (compileFragment != null) {
            mFrame.setVisibility(View.VISIBLE);
            compileFragment.bindMessage(messageBean);

            if ("fitorderMessage".equals(messageBean.getMessageType())) {
                setTitleText("散客短信模板");
                setRightText("保存");
            }
            else if ("InstantNotificationMessage".equals(messageBean.getMessageType()))
            {
                setTitleText("在线通知模板");
                setRightText("保存");
            }
            else if ("signMessage".equals(messageBean.getMessageType())) {
                setTitleText("派送短信模板");
                setRightText("保存");
            }
        }
    }

    /**
     * 模板管理
     */
    public void hideCompileFragment() {
        if (compileFragment != null) {
            mFrame.setVisibility(View.GONE);
        }
        // The title is reset whether or not an editor exists.
        setTitleText("短信模板管理");
        unregisterScanReceiver();
    }

    /**
     * Saves through the repository only. The tab lists are not reloaded here.
     */
    public void updateMessage(MessageBean message) {
        messageDao.updateMessage(message);
    }

    public void deleteMessage(MessageBean message) {
        messageDao.deleteMessage(message);
    }

    /**
     * With no startType, the bean is sent as a serializable "message" to SignSendMessageActivity.
     * With "MessageTemplateActiviity", it is returned with result code 2 and the screen closes.
     * Any other value, such as "fitorderMessage", does nothing.
     */
    public void returnOrSign(MessageBean message) {
        if (PmaTextUtils.isEmpty(startType)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("message", message);
            openActivityWithBundle(SignSendMessageActivity.class, bundle);
        } else if("MessageTemplateActiviity".equals(startType)) {
            Intent intent = new Intent();
            intent.putExtra("message", message);
            setResult(2, intent);
            finish();
        }
    }

    public void onTitleChanged(final String title) {
    }

    @Override
    public void onBluetoothStateChanged() {
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity", "onStart", false);
    }
}
