/*
 * Lets the user pick, from six fixed options, the reason a parcel is held, with free text for the
 * 其他 option, and hands the chosen text to a listener. Each option row's click handler stores its
 * reason string, shows only its own check mark, and hides the text box unless the option is 其他.
 * The submit handler turns the stored reason into the result, checks the free text when needed and
 * calls the listener. It never dismisses the dialog, so closing it is up to the listener.
 */
package com.brilarix.pma.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.MultiEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 滞留原因对话框
 */
public class SelectRetentionTwoDialog extends Dialog {

    @Bind(R.id.llt_damaged)
    LinearLayout llt_damaged;

    @Bind(R.id.iv_damaged)
    ImageView iv_damaged;

    @Bind(R.id.llt_custom_memory)
    LinearLayout ll_custom_memory;

    @Bind(R.id.iv_custom_memory)
    ImageView iv_custom_memory;

    @Bind(R.id.ll_pack_fee)
    LinearLayout ll_pack_fee;

    @Bind(R.id.iv_pack_fee)
    ImageView iv_pack_fee;

    @Bind(R.id.ll_goods)
    LinearLayout ll_goods;

    @Bind(R.id.iv_goods)
    ImageView iv_goods;
    @Bind(R.id.ll_quality)
    LinearLayout ll_quality;
    @Bind(R.id.iv_quality)
    ImageView iv_quality;
    @Bind(R.id.ll_other)
    LinearLayout ll_other;

    @Bind(R.id.iv_other)
    ImageView iv_other;

    @Bind(R.id.et_other)
    EditText etOther;

    @Bind(R.id.btn_submit)
    TextView btn_submit;

    /**
     * May stay null; submit then still validates the input but reports nothing.
     */
    private RetentionReasonListener listener;//滞留原因选择的回调接口
    private List<MultiEntity> multiEntities=new ArrayList<>();
    /**
     * Starts at the damaged option's text, so submitting without tapping any row yields 快件已经破损变质.
     */
    private String reason="快件已经破损变质";

    public SelectRetentionTwoDialog(@NonNull Context context) {
        super(context);

        // The content view must be set before ButterKnife.bind, because the generated binder looks
        // each view up in this dialog and throws if it is not there yet.
        setContentView(R.layout.list_retention_select_two);
        ButterKnife.bind(this);

        // All six row handlers follow one pattern: set reason, make one check mark VISIBLE and the
        // other five INVISIBLE, and set the text box's visibility. Adding an option means adding a
        // hide call for its mark to every other handler, or two marks can show at once.
        llt_damaged.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                reason="快件已经破损变质";
                iv_damaged.setVisibility(View.VISIBLE);
                iv_custom_memory.setVisibility(View.INVISIBLE);
                iv_pack_fee.setVisibility(View.INVISIBLE);
                iv_goods.setVisibility(View.INVISIBLE);
                iv_other.setVisibility(View.INVISIBLE);
                iv_quality.setVisibility(View.INVISIBLE);
                // GONE rather than INVISIBLE, so the text box takes no space when a preset reason
                // is picked; any text already typed stays in it.
                etOther.setVisibility(View.GONE);
            }
        });

        ll_custom_memory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                reason="客户拒付费用";
                iv_damaged.setVisibility(View.INVISIBLE);
                iv_custom_memory.setVisibility(View.VISIBLE);
                iv_pack_fee.setVisibility(View.INVISIBLE);
                iv_goods.setVisibility(View.INVISIBLE);
                iv_other.setVisibility(View.INVISIBLE);
                iv_quality.setVisibility(View.INVISIBLE);
                etOther.setVisibility(View.GONE);
            }
        });

        ll_pack_fee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                reason="拒付包装费";
                iv_damaged.setVisibility(View.INVISIBLE);
                iv_custom_memory.setVisibility(View.INVISIBLE);
                iv_pack_fee.setVisibility(View.VISIBLE);
                iv_goods.setVisibility(View.INVISIBLE);
                iv_other.setVisibility(View.INVISIBLE);
                iv_quality.setVisibility(View.INVISIBLE);
                etOther.setVisibility(View.GONE);
            }
        });

        ll_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                reason="物品太贵";
                iv_damaged.setVisibility(View.INVISIBLE);
                iv_custom_memory.setVisibility(View.INVISIBLE);
                iv_pack_fee.setVisibility(View.INVISIBLE);
                iv_goods.setVisibility(View.VISIBLE);
                iv_other.setVisibility(View.INVISIBLE);
                iv_quality.setVisibility(View.INVISIBLE);
                etOther.setVisibility(View.GONE);
            }
        });

        ll_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                // This literal must match the one submit compares against; with any other value
                // the text box would show but its content would be ignored.
                reason="其他";
                iv_damaged.setVisibility(View.INVISIBLE);
                iv_custom_memory.setVisibility(View.INVISIBLE);
                iv_pack_fee.setVisibility(View.INVISIBLE);
                iv_goods.setVisibility(View.INVISIBLE);
                iv_other.setVisibility(View.VISIBLE);
                iv_quality.setVisibility(View.INVISIBLE);
                etOther.setVisibility(View.VISIBLE);
            }
        });

        ll_quality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                reason="物品样式-质量不好";
                iv_damaged.setVisibility(View.INVISIBLE);
                iv_custom_memory.setVisibility(View.INVISIBLE);
                iv_pack_fee.setVisibility(View.INVISIBLE);
                iv_goods.setVisibility(View.INVISIBLE);
                iv_other.setVisibility(View.INVISIBLE);
                iv_quality.setVisibility(View.VISIBLE);
                etOther.setVisibility(View.GONE);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                // Picking 其他 and then another row replaces reason, so text left in the hidden box
                // is not sent.
                String selected = reason;
                if(reason.equals("其他")) {
                    String other = etOther.getText().toString();
                    // Empty input stops here with an error toast, and the listener is not called;
                    // the user can type and tap submit again.
                    if (PmaTextUtils.isEmpty(other)) {
                        ToastUtils.showErrorMessage("请输入其他的滞留原因");
                        return;
                    } else {
                        // The typed text is appended; typing "abc" gives "其他-abc". The stored
                        // reason stays "其他", so later taps read and check the text again.
                        selected = "其他" + "-" + other;
                    }
                }
                if(listener!=null){
                    listener.onReasonSelected(selected);
                }
            }
        });
    }

    /**
     * Set it before the user can tap submit; a later call replaces the earlier listener.
     */
    public void setListener(RetentionReasonListener listener) {
        this.listener = listener;
    }

    /**
     * Receives either a preset reason or 其他- followed by the typed text.
     */
    public interface RetentionReasonListener {
        void onReasonSelected(String retentionReason);
    }
}
