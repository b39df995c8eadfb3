/*
 * Edits one text-message template and is hosted by MessageActivity in its frame. The activity
 * calls initEditor with its repository and either an existing MessageBean or null before showing
 * the frame. Confirm trims the text, requires it to be non-empty and at most 70 characters, and
 * saves it through that repository under the user's employee code. It then has the activity reload
 * and hide the frame, while cancel and back clear the text and only hide the frame.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.message;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.greendao.dao.MessageRepository;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

public class MessageFragment extends BaseFragment {
    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Bind(R.id.message_fra_cancle)
    LinearLayout mCancle;
    @Bind(R.id.message_fra_back)
    LinearLayout mBack;
    @Bind(R.id.message_fra_confirm)
    LinearLayout mConfirm;
    @Bind(R.id.tv_message_fra_id)
    TextView mUser;
    @Bind(R.id.message_fra_et)
    EditText mET;
    @Bind(R.id.tv_etlength)
    TextView mTVLength;

    private MessageRepository dao;
    /**
     * The bean being edited: the list's own object when editing, or a fresh one when adding. Only
     * initEditor sets it.
     */
    private MessageBean message;
    private String empCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void initView() {
        empCode = UserManager.getUserEntity().getEmpCode();
        mUser.setText(empCode);
        mET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A live counter against the 70-character limit. It counts raw length including
                // spaces, while confirm checks the trimmed text, so 71 characters with one
                // trailing space show 71/70 but still save.
                mTVLength.setText(editable.length() + "/70");
            }
        });
    }

    @Override
    public void initData() {
        mCancle.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_fra_cancle:
            case R.id.message_fra_back:
                mET.setText("");
                ((MessageActivity) getActivity()).registerBluetoothReceivers();
                break;
            case R.id.message_fra_confirm:
                // Both checks run on trimmed input, so leading and trailing spaces neither count
                // toward 70 nor make whitespace-only text different from empty text.
                if (PmaTextUtils.isEmpty(getInputText())) {
                    ToastUtils.showErrorMessage("文本内容不能为空");
                    return;
                }
                if (getInputText().length() > 70) {
                    ToastUtils.showErrorMessage("文本内容最长不能超过70个字符");
                    return;
                }
                // The type is set on every save so that the activity's listMessages query for
                // fitorderMessage returns this bean.
                message.setContentText(getInputText());
                message.setMessageType("fitorderMessage");
                dao.saveMessage(message,empCode);
                ((MessageActivity) getActivity()).reloadMessages();
                ((MessageActivity) getActivity()).registerBluetoothReceivers();
                break;
            default:
                break;
        }

    }

    private String getInputText() {
        return mET.getText().toString().trim();
    }


    /**
     * Must run before confirm, since dao and message are only set here. Passing null starts a new
     * bean, and its content text is loaded into the field either way.
     */
    public void initEditor(MessageRepository dao, MessageBean msg) {
        this.dao = dao;
        if (msg != null) {
            message = msg;
        } else {
            message = new MessageBean();
        }
        mET.setText(message.getContentText());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }
}
