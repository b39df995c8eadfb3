/*
 * Shows one stored push message. The message code from the launching intent and the logged-in
 * employee's code select a row through PushMessageRepository, and its title, formatted operate
 * time and content fill the three bound text views.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.message.details;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.PushMessage;
import com.brilarix.pma.android.greendao.dao.PushMessageRepository;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.UserManager;

/**
 * 消息详情：按消息编码从本地推送消息里取出标题、时间和内容
 */
public class MessageDetailsActivity extends WrapperBaseActivity {

    @Bind(R.id.tv_message_title)
    TextView tvTitle;
    @Bind(R.id.tv_message_time)
    TextView tvTime;
    @Bind(R.id.tv_message_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);
    }

    @Override
    public void initViews() {
        setTitleText("消息详情");
        initToolbar(false);
        // Callers must put the code under the extra key "messageCode"; if it is absent, null is
        // passed to the lookup.
        String messageCode = getIntent().getStringExtra("messageCode");
        PushMessage message = new PushMessageRepository(this)
                .findByEmpAndMessageCode(UserManager.getUserEntity().getEmpCode(), messageCode);
        // When no row matches, the three views keep whatever the layout gave them.
        if (message != null) {
            tvTitle.setText(message.getMessageTitle());
            // operateTime is treated as epoch milliseconds before formatting.
            tvTime.setText(DateUtils.formatMillisAsDateTime(message.getOperateTime()));
            tvContent.setText(message.getMessageContent());
        }
    }
}
