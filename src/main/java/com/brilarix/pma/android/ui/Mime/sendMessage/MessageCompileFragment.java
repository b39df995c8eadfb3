/*
 * Editor for one SMS template inside MessageTemplateActiviity. The host calls bindMessage with a
 * MessageBean. That call sets the content length limit and warning for the message type and
 * removes the "【示例公司】" prefix for display. For sign messages it also shows each known tag name as
 * an image. Tapping one of six tag icons while the content box has focus inserts that tag as an
 * image at the cursor. saveMessage validates the text, puts the prefix back except for instant
 * notifications, and stores the bean under the current employee code. It then casts the host to
 * MessageTemplateActiviity to close the editor and reload the lists, so bindMessage must have run
 * first.
 */
package com.brilarix.pma.android.ui.Mime.sendMessage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.greendao.dao.MessageRepository;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.view.NoPasteCallback;

/**
 * 短信模板编写
 */
public class MessageCompileFragment extends BaseFragment {

    /**
     * Created in initView. saveMessage uses it, so initView must run before any save.
     */
    private MessageRepository messageDao;

    /**
     * The bean being edited. bindMessage replaces it and saveMessage changes it in place before
     * storing it.
     */
    private MessageBean messageBean;

    @Bind(R.id.iv_message_number)
    ImageView ivNumber;

    @Bind(R.id.iv_message_money)
    ImageView ivMoney;

    @Bind(R.id.iv_message_phone)
    ImageView ivPhone;

    @Bind(R.id.iv_message_time)
    ImageView ivTime;

    @Bind(R.id.iv_message_site)
    ImageView ivSite;

    @Bind(R.id.iv_message_recipients)
    ImageView ivRecipients;

    @Bind(R.id.edit_message_context)
    EditText etContext;

    @Bind(R.id.edit_message_title)
    EditText etTitle;

    @Bind(R.id.ll_message_label)
    LinearLayout llLabel;

    @Bind(R.id.tv_message_warn)
    TextView tvWarn;

    /**
     * Tracks whether the content box has focus. Tag insertion uses that box's cursor, so icon
     * clicks are ignored while this is false.
     */
    private boolean contextFocused = false;

    /**
     * Employee code that saveMessage passes to the repository with the bean.
     */
    private String empCode;

    public static MessageCompileFragment newInstance() {
        return new MessageCompileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
        return super.onCreateView(inflater , container , savedInstanceState);
    }

    @Override
    public void initView() {
        empCode = UserManager.getUserEntity().getEmpCode();
        messageDao = new MessageRepository(activity);
    }

    @Override
    public void initData() {
        // The fragment is the click listener for all six icons, and onClick sends them to one
        // shared case.
        ivNumber.setOnClickListener(this);
        ivMoney.setOnClickListener(this);
        ivPhone.setOnClickListener(this);
        ivTime.setOnClickListener(this);
        ivSite.setOnClickListener(this);
        ivRecipients.setOnClickListener(this);

        etContext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view , boolean focus) {
                com.bytedance.applog.f.a_2.a(view, focus);
                // Records every focus gain and loss of the content box, so the flag stays current
                // when focus moves to the title field.
                contextFocused = focus;
            }
        });
        etContext.setLongClickable(false);
        etContext.setCustomSelectionActionModeCallback(new NoPasteCallback());
    }

    /**
     * The fragment is reused for every edit, so each call resets the title and the type-specific
     * settings. A message type not matched below keeps the filter, warning, content text and label
     * row from the previous binding.
     */
    public void bindMessage(MessageBean message) {
        messageBean = message;
        if (!PmaTextUtils.isEmpty(messageBean.getMessageTitle())) {
            etTitle.setText(messageBean.getMessageTitle());
        } else {
            etTitle.setText("");
        }

        if ("fitorderMessage".equals(message.getMessageType())) {
            // The filter is set before setText, so the loaded text is also held to the
            // 120-character limit.
            etContext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
            tvWarn.setText("散客电子面单短信模板内容最大长度为120个字符.");
            String content = messageBean.getContentText();
            // "【示例公司】您好" is shown as "您好". Text without the prefix, or null, is passed through
            // unchanged.
            etContext.setText(content != null && content.startsWith("【示例公司】") ? content.substring("【示例公司】".length()) : content);
            llLabel.setVisibility(View.GONE);
        }else if ("InstantNotificationMessage".equals(message.getMessageType())){
            etContext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            tvWarn.setText("在线通知模板内容最大长度为200个字符.");
            etContext.setText(messageBean.getContentText());
            llLabel.setVisibility(View.GONE);
        } else if ("signMessage".equals(message.getMessageType())) {
            etContext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
            tvWarn.setText("派送签收短信模板内容最大长度为120个字符.");
            // Only sign messages show the tag icon row, so tags can be added only to that type.
            llLabel.setVisibility(View.VISIBLE);

            if(!PmaTextUtils.isEmpty(messageBean.getContentText()))
            {
                if (messageBean.getContentText().startsWith("【示例公司】")) {
                    // replace removes every occurrence of the prefix, not just the leading one.
                    etContext.setText(messageBean.getContentText().replace("【示例公司】" , ""));
                } else {
                    etContext.setText(messageBean.getContentText());
                }
                // Saved content holds tags as plain text. Each tag string is searched from index 0
                // and each occurrence is turned back into an image.
                for (int i = 0 ; i < SelectOptions.tagResIds.size() ; i ++) {
                    insertImageAfter(etContext, 0, activity.getResources().getString(SelectOptions.tagResIds.get(i)));
                }
            }
            else
            {
                etContext.setText("");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_message_number:
            case R.id.iv_message_money:
            case R.id.iv_message_phone:
            case R.id.iv_message_time:
            case R.id.iv_message_site:
            case R.id.iv_message_recipients:
                // Ignored unless the content box has focus, because the image goes in at that
                // box's selection.
                if(!contextFocused) return;
                // The check uses trimmed content and a limit of 110, below the box's 120 or 200
                // filter. At 109 characters a tag can still be inserted, and at 110 it is refused.
                if (getContent().length() >= 110) {
                    ToastUtils.showErrorMessage("已超出字符数量限制.");
                } else {
                    // The icon's tag string is used as both the mipmap name to load and the text
                    // that sits under the image.
                    insertImage(etContext, v.getTag().toString());
                }
                break;
        }
    }

    public void saveMessage() {
        // Checks run in order: empty title, empty content, then title length. Whitespace-only
        // input counts as empty because both getters trim.
        if (PmaTextUtils.isEmpty(getTitle())) {
            ToastUtils.showErrorMessage("标题不能为空");
            return;
        }
        if (PmaTextUtils.isEmpty(getContent())) {
            ToastUtils.showErrorMessage("内容不能为空");
            return;
        }

        // A 10-character title such as "ABCDEFGHIJ" is rejected, so at most nine trimmed
        // characters pass.
        if(getTitle().length() >= 10){
            ToastUtils.showErrorMessage("标题不能超过十个字符.");
            return;
        }

        messageBean.setMessageTitle(getTitle());

        if("InstantNotificationMessage".equals(messageBean.getMessageType()))
        {
            // toString drops the image spans, so inserted tags are stored as their text names,
            // which bindMessage later turns back into images.
            messageBean.setContentText(getContent());
        }
        else
        {
            // Every type except instant notification is stored with the prefix that bindMessage
            // removes for display.
            messageBean.setContentText("【示例公司】" + getContent());
        }
        messageDao.saveMessage(messageBean, empCode);
        // A success toast is shown, then the host closes the editor and its unsubscribe reloads
        // all three stored lists so the new text appears.
        ToastUtils.showErrorMessage("保存成功.");
        ((MessageTemplateActiviity) activity).hideCompileFragment();
        ((MessageTemplateActiviity)activity).unsubscribe();
    }

    private String getTitle() {
        return etTitle.getText().toString().trim();
    }

    private String getContent() {
        return etContext.getText().toString().trim();
    }

    /**
     * getIdentifier returns 0 when no mipmap has this name, decodeResource then gives null, and
     * the method stops with a toast. Otherwise the span covers the whole inserted text, so the
     * name stays in the text but is drawn as the image.
     */
    public void insertImage(EditText editText, String resources) {
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                activity.getResources().getIdentifier(resources, "mipmap", activity.getPackageName()));
        if (null == bitmap) {
            ToastUtils.showErrorMessage("暂未获取到图片资源,插入图片失败.");
            return;
        }
        SpannableString spannableString = new SpannableString(resources);
        Drawable drawable = new BitmapDrawable(editText.getContext().getResources(), bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        ImageSpan span = new ImageSpan(drawable);
        spannableString.setSpan(span, 0, resources.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        editText.getText().insert(editText.getSelectionStart(), spannableString);
    }

    /**
     * 用图片替换输入框原有标签
     * @param editText 输入框
     * @param startIndex 起始位置
     * @param resources 图片名称
     */
    public void insertImageAfter(EditText editText, int startIndex, String resources) {
        // Recursion stops once the start index reaches the end of the text.
        if (startIndex >= editText.getText().toString().length()) {
            return;
        }
        // The search runs on the substring and the result is then shifted by startIndex. For
        // "aTAGbTAG", the first call finds index 1 and the next search starts at 4. That search
        // finds index 1 in "bTAG", which is 5 overall, and returns 8, which ends the loop.
        int index = editText.getText().toString().substring(startIndex).indexOf(resources);
        if (index != -1) {
            int lastIndex = index + startIndex;
            lastIndex = replaceWithImage(editText, lastIndex, resources);
            insertImageAfter(editText, lastIndex, resources);
        }
    }

    /**
     * 替换标签为图片
     * @param editText 输入框
     * @param index 标签起始位置
     * @param resources 标签名
     */
    private int replaceWithImage(EditText editText, int index, String resources) {
        // Uses the same lookup as insertImage, but replaces text already in the box instead of
        // inserting at the cursor. It returns the index just past the tag so the caller can keep
        // scanning.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                activity.getResources().getIdentifier(resources, "mipmap", activity.getPackageName()));
        if (null == bitmap) {
            ToastUtils.showErrorMessage("暂未获取到图片资源,插入图片失败");
            return -1;
        }
        SpannableString spannableString = new SpannableString(resources);
        Drawable drawable = new BitmapDrawable(editText.getContext().getResources(), bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        ImageSpan span = new ImageSpan(drawable);
        spannableString.setSpan(span, 0, resources.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        Editable editable = editText.getText();
        // Deleting the tag and inserting a spanned copy leaves the characters unchanged. Only the
        // image span is added.
        editable.replace(index, index + resources.length(), "");
        editable.insert(index, spannableString);
        return index + resources.length();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_messagecompile;
    }
}
