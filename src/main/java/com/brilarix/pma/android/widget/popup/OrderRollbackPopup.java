/*
 * Shows a bottom-anchored popup that lists rollback reasons for an order, lets the user pick one
 * and, for reasons flagged as input, type extra text before confirming. The constructor inflates
 * the layout and creates the PopupWindow once. Each show() call then rebinds the title, the list
 * adapter and the click handlers onto that same view, so show must follow construction and may be
 * repeated. The confirm row checks the selection and any typed text, passes both to the
 * DualSelectListener, then dismisses. The dismiss listener set in the constructor restores the
 * window alpha.
 */
package com.brilarix.pma.android.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.OrderReturnSelectBean;
import com.brilarix.pma.android.ui.adapter.ReturnSelectAdapter;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

import java.util.List;

/**
 * @description 订单回退原因选择弹窗
 */
public class OrderRollbackPopup extends PopupBase{

    //回退列表适配器
    ReturnSelectAdapter adapter;

    public OrderRollbackPopup(Activity activity){
        this.activity = activity;

        //回退列表界面
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_fit_order_rollback,null,false);
        // Focusable is true so the reason EditText inside the popup can receive keyboard input.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss(){
                // Undoes the 0.80 dimming applied in show, whichever way the popup is closed.
                setWindowAlpha(OrderRollbackPopup.this.activity,1);
            }
        });
    }


    /**
     * @description 回退原因列表选择
     *
     * @param test         标题信息
     * @param now          现在选中
     * @param items        回退原因集合
     * @param listener     选中事件回调
     */
    public void show(String test, OrderReturnSelectBean now, final List<OrderReturnSelectBean> items, final DualSelectListener listener){

        LinearLayout linearLayout = (LinearLayout)contentView.findViewById(R.id.llt_fit_order_rollback_sure);
        TextView title = (TextView) contentView.findViewById(R.id.back_title);
        final EditText inputR = (EditText) contentView.findViewById(R.id.et_else_input);
        title.setText(test);
        // The content view is reused across show calls, so the input box is hidden again in case a
        // previous selection left it visible.
        inputR.setVisibility(View.INVISIBLE);

        RecyclerView recyclerView = contentView.findViewById(R.id.fit_order_back_recyclerView);
        // A fresh adapter on every show resets the selection; the field keeps the latest one so
        // the confirm handler reads the current selection.
        adapter = new ReturnSelectAdapter(activity, items,R.layout.list_item_input_reason);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos){
                adapter.setSelectedPosition(pos);
                OrderReturnSelectBean t = items.get(pos);
                // Only reasons flagged as input reveal the text box, with the reason's own caution
                // message as hint.
                if(t.isInput()){
                    inputR.setVisibility(View.VISIBLE);
                    // Clears text typed for a previously selected input reason so it is not
                    // submitted with this one.
                    inputR.setText("");
                    inputR.setHint(t.getCautionMes());
                    // Type 3 is the reason named "已线下开单", which expects a waybill number, so a
                    // numeric keyboard is used; other input reasons get multi-line text.
                    if(getReasonType(t.getName()) ==3){
                        inputR.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }else{
                        inputR.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
                    }
                }else{
                    inputR.setVisibility(View.INVISIBLE);
                }
            }
        });

        linearLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                com.bytedance.applog.f.a_2.a(v);
                int i = adapter.getSelectedPosition();
                // -1 from the adapter means no row has been chosen yet, and the popup stays open.
                if(i == -1){
                    ToastUtils.showErrorMessage("请先选择");
                    return;
                }
                // Stays empty for reasons without input, so the listener then receives "".
                String elseReason = "";
                OrderReturnSelectBean orderReturnSelectBean = items.get(i);
                if(orderReturnSelectBean.isInput()){
                    elseReason = inputR.getText().toString().trim();
                    // The text is trimmed first, so whitespace-only input counts as empty.
                    if(PmaTextUtils.isEmpty(elseReason)){
                        ToastUtils.showErrorMessage("请先输入");
                        return;
                    }
                    // For type 3 the text must also pass the waybill format check, otherwise a
                    // toast is shown and nothing is returned.
                    if(getReasonType(orderReturnSelectBean.getName()) ==3) {
                        if (!WaybillUtils.isValidFastWaybill(elseReason)) {
                            ToastUtils.showErrorMessage("快递单号不符合规则");
                            return;
                        }
                    }
                }
                // The callback runs before dismissal, while the popup is still showing.
                listener.onResult(orderReturnSelectBean,elseReason);
                popupWindow.dismiss();
            }
        });

        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Dims the activity to 0.80 until the dismiss listener restores it to 1.
        setWindowAlpha(this.activity, 0.80f);
        // Pan mode moves the popup up when the soft keyboard opens, keeping the input box visible.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.showAtLocation(new View(activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 根据原因名称获取原因类型
     */
    private int getReasonType(String name) {
        // Maps the three fixed reason names to 1, 2 and 3; any other name, including null, since
        // equals is called on the literal, yields -1.
        int pos = -1;

        if ("接货地址变化".equals(name)) {// 变化接货地址
            pos = 1;
        }else if("自定义原因".equals(name)){// 填写自定义原因
            pos = 2;
        }else if("已线下开单".equals(name)){// 已线下开单
            pos = 3;
        }

        return pos;
    }
}
