/*
 * Builds and shows modal popups on top of an activity: confirm and cancel prompts, a one-button
 * notice, a bottom list picker, address pickers, a multi-select customer list, a return-receipt
 * requirement form and two fee breakdown sheets. Every PopupWindow-based method follows the same
 * sequence. It inflates a layout into the inherited contentView, creates a focusable PopupWindow
 * in the inherited popupWindow field, calls setupPopup to dim the activity and register the undim
 * hook, shows the popup, and then looks up child views to bind text and click handlers. Results
 * travel back through ConfirmListener.onValue, DualSelectListener.onResult or the picker views'
 * own listeners. Because contentView and popupWindow are shared fields, each new popup replaces
 * the previous reference, so dismissPopup and the click handlers act on whichever popup was shown
 * last. showTipOutGo differs: it uses CustomViewDialog instances held in local variables.
 */
package com.brilarix.pma.android.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.ChargeDtlEntity;
import com.brilarix.pma.android.entitys.response.DeliveryEntity;
import com.brilarix.pma.android.entitys.response.LtlBillCalculateResponse;
import com.brilarix.pma.android.entitys.response.SearchSOGALSuitReturnParam;
import com.brilarix.pma.android.entitys.response.fitOrder.ResultBillCalculateDtosBean;
import com.brilarix.pma.android.entitys.response.fitOrder.ScatterResponseFeeDtoBean;
import com.brilarix.pma.android.ui.adapter.BigCustomerAdapter;
import com.brilarix.pma.android.ui.adapter.BillMoneyAdapter;
import com.brilarix.pma.android.ui.adapter.SelectAdapter3;
import com.brilarix.pma.android.ui.adapter.SogalSuitAdapter;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.dialog.CustomViewDialog;
import com.brilarix.pma.android.widget.view.address.AddressPickerLTLView;
import com.brilarix.pma.android.widget.view.address.AddressPickerView;
import com.brilarix.pma.android.widget.view.address.PriceAddressSelectionView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 对话框选择弹出框
 */
public class PopupDialogs extends PopupBase {

    /**
     * Keeps the activity in the inherited field. It is the inflater context, the context of each
     * anchor View and the window whose alpha setupPopup changes, so it must be non-null before any
     * show method runs.
     */
    public PopupDialogs(Activity activity) {
        this.activity = activity;
    }

    /**
     * 带详细内容提示确认取消框
     *
     * @param spannableStringBuilder 内容(带样式)
     * @param title                 标题
     * @param content               内容
     * @param cancelListener         取消接口
     * @param okListener             确认接口
     */
    public void showConfirmWithContent(SpannableStringBuilder spannableStringBuilder, String title, String content, final ConfirmListener cancelListener, final ConfirmListener okListener) {

        // Inflating with a null root and attachToRoot false leaves the layout without a parent, so
        // it can become the popup's content view below.
        contentView = LayoutInflater.from(activity).inflate(R.layout.moon_cake, null, false);

        // Full-screen width and height combined with focusable true: the popup covers the activity
        // and takes key and touch focus until it is dismissed.
        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        // setupPopup dereferences popupWindow, so it must run after the constructor above and
        // before showAtLocation, so that the dimming starts as the popup is shown.
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.CENTER, 0, 0);

        TextView text_confirm_title = (TextView) contentView.findViewById(R.id.text_confirm_title);
        TextView text_confirm_content = (TextView) contentView.findViewById(R.id.text_confirm_content);

        LinearLayout llt_confirm_cancle = (LinearLayout) contentView.findViewById(R.id.llt_confirm_cancle);
        LinearLayout llt_confirm_ok = (LinearLayout) contentView.findViewById(R.id.llt_confirm_ok);

        text_confirm_title.setText(title);

        // A styled SpannableStringBuilder takes precedence over the plain content string. Content
        // is used only when the builder is null; for example, passing null with content "abc"
        // shows abc.
        if (spannableStringBuilder != null) {
            // 设置指定颜色，字体，大小的字符串
            text_confirm_content.setText(spannableStringBuilder);
        } else {
            text_confirm_content.setText(content);
        }

        // Cancel always dismisses, even when cancelListener is null. The listener receives an
        // empty string rather than the tapped view.
        llt_confirm_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (cancelListener != null) {
                    cancelListener.onValue("");
                }
                popupWindow.dismiss();
            }
        });

        // OK passes the tapped view to okListener and dismisses only inside the null check, so
        // with a null okListener the tap leaves the popup showing. Because the listener runs
        // before popupWindow.dismiss() reads the shared field, a listener that shows another popup
        // through this same object would have that new popup dismissed instead.
        llt_confirm_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (okListener != null) {
                    okListener.onValue(v);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 确定取消框
     *
     * @param title          标题
     * @param content        内容
     * @param cancelListener 取消接口
     * @param okListener     确认接口
     */
    public void showConfirm(String title, String content, final ConfirmListener cancelListener, final ConfirmListener okListener) {

        // Same flow as showConfirmWithContent, but with the popupwindow_confirm layout and plain
        // text only. The same view ids are looked up, so this layout must define them or setText
        // has no view to act on.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_confirm, null, false);

        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.CENTER, 0, 0);

        TextView text_confirm_title = (TextView) contentView.findViewById(R.id.text_confirm_title);
        TextView text_confirm_content = (TextView) contentView.findViewById(R.id.text_confirm_content);

        LinearLayout llt_confirm_cancle = (LinearLayout) contentView.findViewById(R.id.llt_confirm_cancle);
        LinearLayout llt_confirm_ok = (LinearLayout) contentView.findViewById(R.id.llt_confirm_ok);

        text_confirm_title.setText(title);

        text_confirm_content.setText(content);

        llt_confirm_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (cancelListener != null) {
                    cancelListener.onValue("");
                }
                popupWindow.dismiss();
            }
        });

        // As in the other confirm dialogs, the OK tap dismisses only when okListener is non-null.
        llt_confirm_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (okListener != null) {
                    okListener.onValue(v);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 仅有确定框
     *
     * @param title      标题
     * @param content    内容
     * @param okListener 确认接口
     */
    public void showConfirmOk(String title, String content, final ConfirmListener okListener) {

        // Single-button variant: the layout has no cancel control, and its only button dismisses
        // the popup only when okListener is set.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_confirm_one, null, false);

        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.CENTER, 0, 0);

        TextView text_confirm_title = (TextView) contentView.findViewById(R.id.text_confirm_title);
        TextView text_confirm_content = (TextView) contentView.findViewById(R.id.text_confirm_content);

        LinearLayout llt_confirm_ok = (LinearLayout) contentView.findViewById(R.id.llt_confirm_ok);

        text_confirm_title.setText(title);
        text_confirm_content.setText(content);

        llt_confirm_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (okListener != null) {
                    okListener.onValue(v);
                    popupWindow.dismiss();
                }
            }
        });

    }

    /**
     * 提示弹出框，点击链接再弹出详情框
     *
     * @param title                 标题
     * @param content               内容
     * @param url                   超链接内容
     */
    public void showTipOutGo(String title, String content, String url, int layout, Context context) {
        // Uses a CustomViewDialog held in a local variable instead of the shared popupWindow. As a
        // result, dismissPopup does not close it and setupPopup's dimming is not applied.
        final CustomViewDialog builder = new CustomViewDialog(context, R.layout.dialog_tip_out_go);

        // The dialog is made non-cancelable, so outside touches and the back key do not close it.
        // In the code here, only the close icon, or the inner dialog's close icon, dismisses it.
        if (builder != null && !builder.isShowing()) {
            builder.show();
            builder.setCanceledOnTouchOutside(false);
            builder.setCancelable(false);
        }

        // The dialog_tip_out_go layout must provide these four ids, because each found view is
        // used straight away without a null check.
        TextView text_tip_title = (TextView) builder.getContentView().findViewById(R.id.dialog_tip1);
        TextView text_tip_content = (TextView) builder.getContentView().findViewById(R.id.dialog_tip2);
        ImageView tip_out_close = (ImageView) builder.getContentView().findViewById(R.id.iv_close);
        TextView tip_out_url = (TextView) builder.getContentView().findViewById(R.id.dialog_link);

        text_tip_title.setText(title);
        text_tip_content.setText(content);
        tip_out_url.setText(url);
        tip_out_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                builder.dismiss();
            }
        });

        // Tapping the link text opens a second layout, chosen by the caller through the layout
        // parameter, in another non-cancelable dialog stacked over the first. Each tap builds a
        // new inner dialog.
        tip_out_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                final CustomViewDialog innerBuilder = new CustomViewDialog(context, layout);

                if (innerBuilder != null && !innerBuilder.isShowing()) {
                    innerBuilder.show();
                    innerBuilder.setCanceledOnTouchOutside(false);
                    innerBuilder.setCancelable(false);
                }
                // The caller's layout must contain iv_out_go_close, otherwise the following
                // setOnClickListener has no view to bind to.
                ImageView tip_out_close = (ImageView) innerBuilder.getContentView().findViewById(R.id
                        .iv_out_go_close);

                // Closing the inner dialog also dismisses the outer one, returning straight to the
                // screen beneath both.
                tip_out_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        a_2.a(v);
                        builder.dismiss();
                        innerBuilder.dismiss();
                    }
                });

            }
        });

    }

    /**
     * 自定义按钮文字的确定取消框
     *
     * @param title          标题
     * @param content        内容
     * @param cancelListener 取消接口
     * @param okListener     确认接口
     */
    public void showConfirmCancelOk(String title, String content, String cancleText, String okText, final
    ConfirmListener cancelListener, final ConfirmListener okListener) {

        // Like showConfirm, but the two button labels come from cancleText and okText.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_confirm, null, false);

        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.CENTER, 0, 0);

        TextView text_confirm_title = (TextView) contentView.findViewById(R.id.text_confirm_title);
        TextView text_confirm_content = (TextView) contentView.findViewById(R.id.text_confirm_content);

        LinearLayout llt_confirm_cancle = (LinearLayout) contentView.findViewById(R.id.llt_confirm_cancle);
        LinearLayout llt_confirm_ok = (LinearLayout) contentView.findViewById(R.id.llt_confirm_ok);

        text_confirm_title.setText(title);
        text_confirm_content.setText(content);

        TextView tx_confirm_cancle = (TextView) contentView.findViewById(R.id.tx_confirm_cancle);
        TextView tx_confirm_ok = (TextView) contentView.findViewById(R.id.tx_confirm_ok);
        tx_confirm_cancle.setText(cancleText);
        tx_confirm_ok.setText(okText);

        // An empty cancleText, as judged by PmaTextUtils.isEmpty, removes the cancel button from
        // the layout with GONE and turns this into a one-button dialog. The label is still set
        // above but is never seen.
        if (PmaTextUtils.isEmpty(cancleText)) {
            llt_confirm_cancle.setVisibility(View.GONE);
        }

        llt_confirm_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (cancelListener != null) {
                    cancelListener.onValue("");
                }
                popupWindow.dismiss();
            }
        });

        llt_confirm_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (okListener != null) {
                    okListener.onValue(v);
                    popupWindow.dismiss();
                }
            }
        });
    }


    /**
     * 确定取消框
     *
     * @param title          标题
     * @param content        内容
     * @param cancelListener 取消接口
     * @param okListener     确认接口
     */
    public void showConfirmUpdate(String title, String content, long updateTime, final ConfirmListener okListener,
                                  final ConfirmListener cancelListener) {

        // Parameters arrive as okListener then cancelListener, the reverse of the other confirm
        // methods, so callers must pass them in this order.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_confirm_update, null, false);

        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.CENTER, 0, 0);

        TextView text_confirm_title = (TextView) contentView.findViewById(R.id.text_confirm_title);
        TextView text_confirm_content = (TextView) contentView.findViewById(R.id.text_confirm_content);

        LinearLayout llt_confirm_cancle = (LinearLayout) contentView.findViewById(R.id.llt_confirm_cancle);
        LinearLayout llt_confirm_ok = (LinearLayout) contentView.findViewById(R.id.llt_confirm_ok);

        text_confirm_title.setText(title);
        text_confirm_content.setText(content);

        long countTime = System.currentTimeMillis();

        // Here both buttons dismiss first and then notify, and they dismiss even when their
        // listener is null. A listener may therefore open another popup from this object: the
        // field is reassigned after the old popup is already gone, so the new popup stays up.
        llt_confirm_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                a_2.a(v);
                popupWindow.dismiss();
                if (cancelListener != null) {
                    cancelListener.onValue("");
                }
            }
        });

        llt_confirm_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                a_2.a(v);
                popupWindow.dismiss();
                if (okListener != null) {
                    okListener.onValue(v);
                }
            }
        });
    }

    /**
     * 弹出确定框
     *
     * @param title          标题
     * @param content        内容
     * @param okListener     确认接口
     * @param cancelListener 取消接口
     */
    public void showUpdateConfirm(String title, String content, final ConfirmListener cancelListener, final
    ConfirmListener okListener) {

        // Reuses the update layout, but with the cancel-then-ok parameter order and the
        // notify-then-dismiss sequence of showConfirm.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_confirm_update, null, false);

        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.CENTER, 0, 0);

        TextView text_confirm_title = (TextView) contentView.findViewById(R.id.text_confirm_title);
        TextView text_confirm_content = (TextView) contentView.findViewById(R.id.text_confirm_content);

        LinearLayout llt_confirm_cancle = (LinearLayout) contentView.findViewById(R.id.llt_confirm_cancle);
        LinearLayout llt_confirm_ok = (LinearLayout) contentView.findViewById(R.id.llt_confirm_ok);

        text_confirm_title.setText(title);
        text_confirm_content.setText(content);

        llt_confirm_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (cancelListener != null) {
                    cancelListener.onValue("");
                }
                popupWindow.dismiss();
            }
        });

        llt_confirm_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                a_2.a(v);
                okListener.onValue(v);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 弹出列表对话框
     *
     * @param title        标题
     * @param list         项目列表
     * @param selectedItem 选择项目
     * @param listener     接口
     */
    public void showSelect(String title, final List<SelectBean> list, SelectBean selectedItem, final ConfirmListener listener) {

        // Bottom sheet listing the items of list through SelectAdapter3, with a title and a close
        // button.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_select, null, false);

        // The fixed 275dp height is converted to pixels by dp2px and the sheet sits at the bottom
        // centre, so a longer list scrolls inside the ListView.
        int h = dp2px(275);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        ListView listView1 = (ListView) contentView.findViewById(R.id.listview_select);
        TextView text_select_title = (TextView) contentView.findViewById(R.id.text_select_title);
        LinearLayout llt_select_close = (LinearLayout) contentView.findViewById(R.id.llt_select_close);

        text_select_title.setText(title);

        final SelectAdapter3 selectAdapter = new SelectAdapter3(activity, list);
        listView1.setAdapter(selectAdapter);

        // The preselected bean's value is handed to the adapter, with a null value replaced by an
        // empty string. A null selectedItem leaves the adapter without a selected value.
        if (selectedItem != null) {
            selectAdapter.setSelectedValue((selectedItem.getValue() == null) ? "" : selectedItem.getValue());
        }


        llt_select_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                popupWindow.dismiss();
            }
        });

        // The tapped position indexes the same list given to the adapter, so the listener receives
        // that SelectBean. With a null listener the sheet stays open.
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                a_2.a(parent, view, position, id);
                if (listener != null) {
                    listener.onValue(list.get(position));
                    popupWindow.dismiss();
                }
            }
        });

    }


    /**
     * Shared setup for every PopupWindow shown here. It dims the activity window to 0.8 alpha
     * immediately and registers a dismiss hook that restores 1.0, so any way of closing the popup
     * (a button, dismissPopup or the back key) undims the screen.
     */
    private void setupPopup() {

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });

        // A ColorDrawable with ARGB value 0 gives the popup a fully transparent background, so
        // only the inflated layout is drawn over the dimmed activity.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000000));
        setWindowAlpha(activity, 0.8f);
    }

    /**
     * Closes whatever popup popupWindow currently refers to, which is the most recently shown one.
     * It does nothing before any popup exists or once the popup is closed, because both null and
     * not-showing are checked.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 地址选择
     *
     * @param addressTile 地址描述
     */
    public void showAddressPicker(String addressTile, String provice, String city, String district, String town,
                                  String area, String longitude,
                                  String latitude,
                                  boolean isSkipDistrict, boolean isConsigneeAddress,
                                  AddressPickerView.OnAddressSureListener listener) {

        // Bottom sheet, 400dp tall, hosting an AddressPickerView. The view drives the selection
        // and reports through the caller's OnAddressSureListener; this method sets no handler of
        // its own that closes the popup.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_address_picker, null, false);

        int h = dp2px(400);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        TextView addressText = (TextView) contentView.findViewById(R.id.pop_addrress_title);
        addressText.setText(addressTile);

        AddressPickerView addressPickerView = (AddressPickerView) contentView.findViewById(R.id.pop_address);
        // isSkipDistrict is passed to setZITI as it stands. The previous address parts and
        // coordinates are passed unchanged to restoreAddress.
        addressPickerView.setZITI(isSkipDistrict);
        addressPickerView.setIsConsigneeAddress(isConsigneeAddress);
        addressPickerView.restoreAddress(provice, city, district,
                town, area, longitude, latitude);
        addressPickerView.setOnAddressPickerSure(listener);
    }


    /**
     * 地址选择(零担专用地址)
     *
     * @param addressTile 地址描述
     */
    public void showAddressPickerLtl(String addressTile, String provice, String city, String district, String town,String
            area, String longitude,
                                  String latitude, AddressPickerLTLView.OnAddressPickerSureListener listener) {

        // Same shape as showAddressPicker, but with the LTL layout and picker view. There are no
        // skip-district or consignee flags, and all seven address values go to setSelectedAddress.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_address_picker_ltl, null, false);

        int h = dp2px(400);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        TextView addressText = (TextView) contentView.findViewById(R.id.pop_addrress_title);
        addressText.setText(addressTile);

        AddressPickerLTLView addressPickerView = (AddressPickerLTLView) contentView.findViewById(R.id.pop_address);
        addressPickerView.setSelectedAddress(provice, city, district, town,  area, longitude, latitude);
        addressPickerView.setOnAddressPickerSure(listener);
    }

    /**
     * 大客户选择
     * @param title
     * @param list
     * @param listener
     */
    public void showBigCustomerSelect(String title, final List<BigCustomerEntity> list, final ConfirmListener listener) {

        // Full-screen multi-select list backed by a RecyclerView. Selection state is kept on the
        // entities themselves through setSelected, not in the adapter.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_bigcustomer_selected, null, false);

        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


        // A RecyclerView lays out no rows without a LayoutManager, so a vertical
        // LinearLayoutManager is set before the adapter.
        RecyclerView pop_select_recyclerView = (RecyclerView) contentView.findViewById(R.id.pop_select_recyclerView);
        final BigCustomerAdapter adapter = new BigCustomerAdapter(activity, list, R.layout.list_item_popup_bigcustomer_selected);
        pop_select_recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        pop_select_recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the flag on the caller's own entity and redraws only that row. Because
                // the caller's objects are modified, the flags stay set on them after the popup
                // closes, whichever button is used.
                list.get(position).setSelected(!list.get(position).isSelected());
                adapter.notifyItemChanged(position);
            }
        });

        TextView tv_pop_select_title = (TextView) contentView.findViewById(R.id.tv_pop_select_title);
        tv_pop_select_title.setText(title);

        TextView tv_pop_select_ok = (TextView) contentView.findViewById(R.id.tv_pop_select_ok);

        TextView tv_pop_select_cancle = (TextView) contentView.findViewById(R.id.tv_pop_select_cancle);


        // Cancel closes the popup through dismissPopup and leaves any toggled flags in place.
        tv_pop_select_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                dismissPopup();
            }
        });

        tv_pop_select_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                // Collects the selected entities in list order. For example, with rows 0 and 2 of
                // 3 toggled on, the listener gets a list holding row 0 then row 2.
                List<BigCustomerEntity> selectList = new ArrayList<>();
                //查询选择的大客户
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        selectList.add(list.get(i));
                    }
                }
                //未选择大客户
                if (selectList.size() == 0) {
                    // With nothing selected, an error toast is shown and the popup stays open.
                    ToastUtils.showErrorMessage("请先选择需要导入的任务.");
                    return;
                }

                // With a null listener, the OK tap neither reports nor closes the popup.
                if (listener != null) {
                    listener.onValue(selectList);
                    dismissPopup();
                }
            }
        });
    }

    /**
     * 地址价格预估
     *
     * @param addressTile 地址描述
     */
    public void showPriceAddressPicker(String addressTile, String provice, String city, String district, String town,
                                       String area, String longitude,
                                       PriceAddressSelectionView.AddressPickerListener listener) {

        // Price-estimate variant of the address sheet. Unlike the other two pickers it takes no
        // latitude, so only longitude reaches setSelectedAddress.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_address_picker_price, null, false);

        int h = dp2px(400);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        TextView addressText = (TextView) contentView.findViewById(R.id.pop_addrress_title);
        addressText.setText(addressTile);

        PriceAddressSelectionView addressPickerView = (PriceAddressSelectionView) contentView.findViewById(R
                .id.pop_address);
        addressPickerView.setSelectedAddress(provice, city, district, town, area, longitude);
        addressPickerView.setOnAddressPickerSure(listener);
    }

    /**
     * 显示套装签收确认弹窗
     * @param title
     * @param content
     * @param datas
     * @param cancelListener
     * @param okListener
     */
    public void showSogalSuitConfirm(String title, String content, List<SearchSOGALSuitReturnParam>datas,final ConfirmListener cancelListener, final ConfirmListener okListener) {

        // Confirm dialog for a group of linked orders: datas fills a RecyclerView through its
        // adapter, and a fixed notice is set on a third TextView. This layout uses its own ids
        // (tv_ and ll_ prefixes), not the ids shared by the other confirm layouts.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_confirm_sogalsuit, null, false);

        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.CENTER, 0, 0);

        TextView text_confirm_title = (TextView) contentView.findViewById(R.id.tv_confirm_title);
        TextView text_confirm_content = (TextView) contentView.findViewById(R.id.tv_confirm_content);
        TextView text_confirm_sogal_content = (TextView) contentView.findViewById(R.id.tv_confirm_sogal_content);

        LinearLayout llt_confirm_cancle = (LinearLayout) contentView.findViewById(R.id.ll_confirm_cancle);
        LinearLayout llt_confirm_ok = (LinearLayout) contentView.findViewById(R.id.ll_confirm_ok);
        final RecyclerView recycleView = (RecyclerView) contentView.findViewById(R.id.recycle_sogal);
        SogalSuitAdapter sogalSuitAdapter = new SogalSuitAdapter(activity,datas,R.layout.list_item_popup_sogalsuit);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setAdapter(sogalSuitAdapter);

        text_confirm_title.setText(title);
        text_confirm_content.setText(content);
        // The notice text is a constant written here; the content argument goes to its own view
        // above.
        text_confirm_sogal_content.setText("以下云杉家居单号为一套,需要在30分钟内签收完毕,否则按未齐套考核员工");
        llt_confirm_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (cancelListener != null) {
                    cancelListener.onValue("");
                }
                popupWindow.dismiss();
            }
        });

        llt_confirm_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (okListener != null) {
                    okListener.onValue(v);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 回单要求弹窗
     */
    public void showReturnRequirement(boolean isLTL, SelectBean returnType, String ReturnRequirement, final
    DualSelectListener listener) {

        // Bottom sheet whose height wraps its content. It pairs a return type chosen from up to
        // four radio buttons with a comma-joined set of requirement tags from five checkboxes, and
        // returns both through DualSelectListener.onResult.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_return_requirement, null, false);

        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        LinearLayout llt_return_require_close = (LinearLayout) contentView.findViewById(R.id
                .ll_return_require_close);
        TextView llt_return_require_ok = (TextView) contentView.findViewById(R.id.ll_return_require_ok);
        RadioButton tab_return_require_one = (RadioButton) contentView.findViewById(R.id.tab_return_require_one);
        RadioButton tab_return_require_two = (RadioButton) contentView.findViewById(R.id.tab_return_require_two);
        RadioButton tab_return_require_three = (RadioButton) contentView.findViewById(R.id.tab_return_require_three);
        RadioButton tab_return_require_four = (RadioButton) contentView.findViewById(R.id.tab_return_require_four);
        final CheckBox ck_return_require_one = (CheckBox) contentView.findViewById(R.id.ck_return_require_one);
        final CheckBox ck_return_require_two = (CheckBox) contentView.findViewById(R.id.ck_return_require_two);
        final CheckBox ck_return_require_three = (CheckBox) contentView.findViewById(R.id.ck_return_require_three);
        final CheckBox ck_return_require_four = (CheckBox) contentView.findViewById(R.id.ck_return_require_four);
        final CheckBox ck_return_require_five = (CheckBox) contentView.findViewById(R.id.ck_return_require_five);
        // The candidate beans come from ProductRules. They supply the radio labels, the values
        // matched against returnType, and the bean returned on OK.
        SelectBean returnCredentialType1;
        SelectBean returnCredentialType2;
        SelectBean returnCredentialType3;
        SelectBean returnCredentialType4;
        //零担
        if (isLTL) {
            // LTL orders use return-bill codes and have only three types. The fourth slot is an
            // empty SelectBean, and its radio button is hidden below.
            returnCredentialType1 = ProductRules.getReturnBillTypeBean("NOT_RETURN_BILL");
            returnCredentialType2 = ProductRules.getReturnBillTypeBean("RETURNBILLTYPE_FAX");
            returnCredentialType3 = ProductRules.getReturnBillTypeBean("RETURNBILLTYPE_ORIGINAL");
            returnCredentialType4 = new SelectBean();
        } else {
            returnCredentialType1 = ProductRules.getArriveSheetBean("NONE");
            returnCredentialType2 = ProductRules.getArriveSheetBean("FAX");
            returnCredentialType3 = ProductRules.getArriveSheetBean("ORIGINAL");
            returnCredentialType4 = ProductRules.getArriveSheetBean("ARRIVESHEET_FAX");
        }
        tab_return_require_one.setText(returnCredentialType1.getName());
        tab_return_require_two.setText(returnCredentialType2.getName());
        tab_return_require_three.setText(returnCredentialType3.getName());
        // The fourth radio is shown and labelled only for non-LTL orders; for LTL it is GONE, so
        // the user cannot pick it.
        if (!isLTL) {
            tab_return_require_four.setVisibility(View.VISIBLE);
            tab_return_require_four.setText(returnCredentialType4.getName());
        } else {
            tab_return_require_four.setVisibility(View.GONE);
        }
        // Restores the previous choice by comparing returnType's value with each candidate in turn
        // and checking the first match. An empty value defaults to the first type, and a value
        // that matches none leaves the radios as the layout set them.
        if (!PmaTextUtils.isEmpty(returnType.getValue())) {
            if (returnType.getValue().equals(returnCredentialType1.getValue())) {
                tab_return_require_one.setChecked(true);
                tab_return_require_two.setChecked(false);
                tab_return_require_three.setChecked(false);
                tab_return_require_four.setChecked(false);
            } else if (returnType.getValue().equals(returnCredentialType2.getValue())) {
                tab_return_require_one.setChecked(false);
                tab_return_require_two.setChecked(true);
                tab_return_require_three.setChecked(false);
                tab_return_require_four.setChecked(false);
            } else if (returnType.getValue().equals(returnCredentialType3.getValue())) {
                tab_return_require_one.setChecked(false);
                tab_return_require_two.setChecked(false);
                tab_return_require_three.setChecked(true);
                tab_return_require_four.setChecked(false);
            } else if (returnType.getValue().equals(returnCredentialType4.getValue())) {
                tab_return_require_one.setChecked(false);
                tab_return_require_two.setChecked(false);
                tab_return_require_three.setChecked(false);
                tab_return_require_four.setChecked(true);
            }
        } else {
            tab_return_require_one.setChecked(true);
            tab_return_require_two.setChecked(false);
            tab_return_require_three.setChecked(false);
            tab_return_require_four.setChecked(false);
        }

        // Restores the checkboxes by plain substring containment of each box's tag in the saved
        // string, not by splitting on commas. For example, a saved "A,C" checks the boxes tagged A
        // and C.
        if (!PmaTextUtils.isEmpty(ReturnRequirement)) {
            if (ReturnRequirement.contains(ck_return_require_one.getTag().toString())) {
                ck_return_require_one.setChecked(true);
            }
            if (ReturnRequirement.contains(ck_return_require_two.getTag().toString())) {
                ck_return_require_two.setChecked(true);
            }
            if (ReturnRequirement.contains(ck_return_require_three.getTag().toString())) {
                ck_return_require_three.setChecked(true);
            }
            if (ReturnRequirement.contains(ck_return_require_four.getTag().toString())) {
                ck_return_require_four.setChecked(true);
            }
            if (ReturnRequirement.contains(ck_return_require_five.getTag().toString())) {
                ck_return_require_five.setChecked(true);
            }
        }
        // Final copies captured by the OK handler. This one holds the first type, and the three
        // copies further down hold types two, three and four, so their numeric suffixes are one
        // lower than the type they carry. All listeners are attached only after the restore steps
        // above, so the restored states never pass through them.
        final SelectBean finalReturnCredentialType = returnCredentialType1;
        // Selecting the first type clears all five requirement boxes, because the first type may
        // not carry requirements. Unchecking the first type changes nothing.
        tab_return_require_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);
                if (isChecked) {
                    ck_return_require_one.setChecked(false);
                    ck_return_require_two.setChecked(false);
                    ck_return_require_three.setChecked(false);
                    ck_return_require_four.setChecked(false);
                    ck_return_require_five.setChecked(false);
                }
            }
        });

        // Each checkbox unticks itself if it is ticked while the first type is selected.
        // setChecked(false) re-enters this listener with isChecked false, which does nothing, so
        // there is no loop.
        ck_return_require_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);
                if (isChecked && tab_return_require_one.isChecked()) {//第一种回单方式选中时不能勾选回单要求
                    ck_return_require_one.setChecked(false);
                }
            }
        });
        ck_return_require_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);
                if (isChecked && tab_return_require_one.isChecked()) {//第一种回单方式选中时不能勾选回单要求
                    ck_return_require_two.setChecked(false);
                }
            }
        });
        ck_return_require_three.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);
                if (isChecked && tab_return_require_one.isChecked()) {//第一种回单方式选中时不能勾选回单要求
                    ck_return_require_three.setChecked(false);
                }
            }
        });
        ck_return_require_four.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);
                if (isChecked && tab_return_require_one.isChecked()) {//第一种回单方式选中时不能勾选回单要求
                    ck_return_require_four.setChecked(false);
                }
            }
        });
        ck_return_require_five.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);
                if (isChecked && tab_return_require_one.isChecked()) {//第一种回单方式选中时不能勾选回单要求
                    ck_return_require_five.setChecked(false);
                }
            }
        });

        final SelectBean finalReturnCredentialType1 = returnCredentialType2;
        final SelectBean finalReturnCredentialType2 = returnCredentialType3;
        final SelectBean finalReturnCredentialType3 = returnCredentialType4;
        llt_return_require_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                popupWindow.dismiss();
            }
        });

        // Checks the choice, builds the result and reports it; on invalid input it shows a toast
        // and keeps the sheet open.
        llt_return_require_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                // Because && binds tighter than ||, this passes when none of types two to four is
                // checked, or when at least one requirement box is ticked. For example, type two
                // with no boxes fails and shows the error toast, while type one with no boxes
                // passes with an empty requirement string.
                if (!tab_return_require_two.isChecked() && !tab_return_require_three.isChecked() && !tab_return_require_four.isChecked()
                        || ck_return_require_one.isChecked() || ck_return_require_two.isChecked() || ck_return_require_three
                        .isChecked() || ck_return_require_four.isChecked() || ck_return_require_five.isChecked()) {//其余回单方式至少需勾选一项回单要求

                    // Picks the bean of the first checked radio, in order one to four. If none is
                    // checked, an empty SelectBean is returned.
                    SelectBean selectBean;
                    if (tab_return_require_one.isChecked()) {
                        selectBean = finalReturnCredentialType;
                    } else if (tab_return_require_two.isChecked()) {
                        selectBean = finalReturnCredentialType1;
                    } else if (tab_return_require_three.isChecked()) {
                        selectBean = finalReturnCredentialType2;
                    } else if (tab_return_require_four.isChecked()) {
                        selectBean = finalReturnCredentialType3;
                    } else {
                        selectBean = new SelectBean();
                    }
                    // Concatenates each ticked box's tag followed by a comma, in box order. For
                    // example, boxes one and three tagged A and C give "A,C,".
                    String returnRequireStr = (ck_return_require_one.isChecked() ? ck_return_require_one
                            .getTag() + "," : "") + (ck_return_require_two.isChecked() ? ck_return_require_two
                            .getTag() + "," : "") + (ck_return_require_three
                            .isChecked() ? ck_return_require_three.getTag() + "," : "") + (ck_return_require_four
                            .isChecked() ? ck_return_require_four.getTag() + "," : "") + (ck_return_require_five
                            .isChecked() ? ck_return_require_five.getTag() + "," : "");
                    // Drops the single trailing comma, so "A,C," becomes "A,C". With nothing
                    // ticked the string stays empty and is returned as is.
                    if (!PmaTextUtils.isEmpty(returnRequireStr) && returnRequireStr.endsWith(",")) {
                        returnRequireStr = returnRequireStr.substring(0, returnRequireStr.length() - 1);
                    }
                    // Reports the type and the requirements together; the sheet closes only when a
                    // listener exists.
                    if (listener != null) {
                        listener.onResult(selectBean, returnRequireStr);
                        popupWindow.dismiss();
                    }
                } else {
                    ToastUtils.showErrorMessage("非无需返单必须选择返单要求");
                }
            }
        });
    }

    /**
     * 点击试算后的具体查看界面
     *
     * @param feeDtoBean 计费信息及更具体的费用信息对象
     */
    public void showBillCalculate(ScatterResponseFeeDtoBean feeDtoBean) {
        // Fee breakdown sheet, 300dp tall, with per-item rows from the response's list in a
        // RecyclerView plus three total fields.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_billcalculate, null, false);
        int h = dp2px(300);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        RecyclerView pop_bill_recyclerView = (RecyclerView) contentView.findViewById(R.id
                .pop_bill_recyclerView);
        TextView tv_bill_money_total = (TextView) contentView.findViewById(R.id
                .tv_bill_money_total);
        TextView tv_bill_money_valueAdd = (TextView) contentView.findViewById(R.id
                .tv_bill_money_valueAdd);
        TextView tv_bill_money_transport = (TextView) contentView.findViewById(R.id
                .tv_bill_money_transport);
        // The rows are copied into a new list, so a null list on the bean gives the adapter an
        // empty list instead of null.
        List<ResultBillCalculateDtosBean> list = new ArrayList<>();
        if (feeDtoBean.getResultBillCalculateDtos() != null) {
            list.addAll(feeDtoBean.getResultBillCalculateDtos());
        }
        BillMoneyAdapter adapter = new BillMoneyAdapter(activity, list, R.layout.list_item_billcalculate);
        pop_bill_recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        pop_bill_recyclerView.setAdapter(adapter);
        tv_bill_money_total.setText(PmaTextUtils.nullToZero(feeDtoBean.getTotalFee()).toString());
        tv_bill_money_valueAdd.setText(PmaTextUtils.nullToZero(feeDtoBean.getValueAddFee()).toString());
        tv_bill_money_transport.setText(PmaTextUtils.nullToZero(feeDtoBean.getTransportFee()).toString());
    }


    /**
     * 点击试算后的具体查看界面
     */
    public void showCostDetailsLtl(LtlBillCalculateResponse billResponse) {
        // LTL cost sheet: fills labelled TextViews from billResponse getters, plus two pairs of
        // multi-line columns built from delivery items and charge details.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_cost_details_ltl, null, false);
        int h = dp2px(300);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, w, h, true);
        setupPopup();
        popupWindow.showAtLocation(new View(activity), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //1总费用
        TextView tv_total_fee1 = (TextView) contentView.findViewById(R.id.tv_total_fee1);
        //2总折扣后费用
        TextView tv_total_fee2 = (TextView) contentView.findViewById(R.id.tv_total_fee2);
        //3计费方式
        TextView tv_total_fee3 = (TextView) contentView.findViewById(R.id.tv_total_fee3);
        //4运费
        TextView tv_total_fee4 = (TextView) contentView.findViewById(R.id.tv_total_fee4);
        //5增值服务费
        TextView tv_total_fee5 = (TextView) contentView.findViewById(R.id.tv_total_fee5);
        //6保价费
        TextView tv_total_fee6 = (TextView) contentView.findViewById(R.id.tv_total_fee6);
        //7保价费率
        TextView tv_total_fee7 = (TextView) contentView.findViewById(R.id.tv_total_fee7);
        //8代收货款手续费
        TextView tv_total_fee8 = (TextView) contentView.findViewById(R.id.tv_total_fee8);
        //9非木托盘费
        TextView tv_total_fee9 = (TextView) contentView.findViewById(R.id.tv_total_fee9);
        //10框架费
        TextView tv_total_fee10 = (TextView) contentView.findViewById(R.id.tv_total_fee10);
        //11箱费
        TextView tv_total_fee11 = (TextView) contentView.findViewById(R.id.tv_total_fee11);
        //12托盘费
        TextView tv_total_fee12 = (TextView) contentView.findViewById(R.id.tv_total_fee12);
        //13包装费
        TextView tv_total_fee13 = (TextView) contentView.findViewById(R.id.tv_total_fee13);
        //14上门费(提货费)
        TextView tv_total_fee14 = (TextView) contentView.findViewById(R.id.tv_total_fee14);
        //15送货费(派货费)
        TextView tv_total_fee15 = (TextView) contentView.findViewById(R.id.tv_total_fee15);
        //15 配送项名
        TextView tv_total_fee15_1 = (TextView) contentView.findViewById(R.id.tv_total_fee15_1);

        //15 配送费
        TextView tv_total_fee15_2 = (TextView) contentView.findViewById(R.id.tv_total_fee15_2);
        //16服务费
        TextView tv_total_fee16 = (TextView) contentView.findViewById(R.id.tv_total_fee16);
        //17其他费
        TextView tv_total_fee17 = (TextView) contentView.findViewById(R.id.tv_total_fee17);

        //17 其他费项名
        TextView tv_total_fee17_1 = (TextView) contentView.findViewById(R.id.tv_total_fee17_1);

        //17 其他费金额
        TextView tv_total_fee17_2 = (TextView) contentView.findViewById(R.id.tv_total_fee17_2);
        //18专业托运费(特种车费)
        TextView tv_total_fee18 = (TextView) contentView.findViewById(R.id.tv_total_fee18);
        // Paper-box fee field, filled from the fee item map further down rather than from a
        // dedicated getter.
        TextView tv_total_cardboard = (TextView) contentView.findViewById(R.id.tv_total_cardboard);
        //19目的站自提费用
        LinearLayout ll_total_fee19 = (LinearLayout) contentView.findViewById(R.id.ll_total_fee19);
        TextView tv_total_fee19 = (TextView) contentView.findViewById(R.id.tv_total_fee19);

        // Prefixing with "" converts each getter result to text by string concatenation, which
        // renders a null value as the text "null".
        tv_total_fee1.setText("" + billResponse.getTotalFee());
        tv_total_fee2.setText("" + billResponse.getTotalPromotionsFee());

        //计费方式
        String billTypePMA = billResponse.getBillType();
        // A blank billing type shows "---". Exactly "VOLUME" shows the by-volume label, and any
        // other non-blank value shows the by-weight label.
        if (PmaTextUtils.isBlank(billTypePMA)) {
            tv_total_fee3.setText("---");
        } else {
            if ("VOLUME".equals(billTypePMA)) {
                tv_total_fee3.setText("按体积计费");
            } else {
                tv_total_fee3.setText("按重量计费");
            }
        }
        tv_total_fee4.setText("" + billResponse.getTransportFee());
        //增值服务费
        tv_total_fee5.setText("" + billResponse.getValueAddFee());
        //保价费
        tv_total_fee6.setText("" + billResponse.getInsuranceFee());
        //保价费率
        tv_total_fee7.setText("" + billResponse.getInsuranceFeeRate() + "‰");
        //代收货款手续费
        tv_total_fee8.setText("" + billResponse.getCodFee());
        //非木托盘费
        tv_total_fee9.setText("" + billResponse.getNonWoodPackageFee());
        //框架费
        tv_total_fee10.setText("" + billResponse.getFrameFee());
        //纸箱费
        if (billResponse.getFeeItmes() != null) {
            // Reads the fee item map under the key BZPAPER_BOX and casts the value to BigDecimal.
            // When the map itself is null, the paper-box text is left as the layout set it.
            BigDecimal cardboard = (BigDecimal) billResponse.getFeeItmes().get("BZPAPER_BOX");
            if (cardboard != null) {
                BigDecimal zero = new BigDecimal(0);
                int re = cardboard.compareTo(zero);
                // compareTo yields 1 only for a strictly positive amount. For example, 12.50 shows
                // "12.50 ", while 0 or -3 show "0".
                if (re == 1) {
                    tv_total_cardboard.setText(cardboard.toString() + " ");
                } else {
                    tv_total_cardboard.setText("0" + "  ");
                }
            } else {
                tv_total_cardboard.setText("0" + "  ");
            }
        }
        //箱费
        tv_total_fee11.setText("" + billResponse.getBoxFee());
        //托盘费
        tv_total_fee12.setText("" + billResponse.getSalverFee());
        //包装费
        BigDecimal packagingFee = billResponse.getPackagingFee();
        // A null packaging fee is shown as "0" here instead of going through string concatenation.
        tv_total_fee13.setText(packagingFee == null ? "0" : "" + packagingFee);
        //上门费
        tv_total_fee14.setText("" + billResponse.getPickupFee());
        //送货费(派货费)
        tv_total_fee15.setText("" + billResponse.getDeliveryFee());

        //送货费细分项：项名和配送费的多条数据
        List<DeliveryEntity> deliveryList = billResponse.getDeliveryList();
        //项名的多条数据
        String nameStr = "";
        //项名配送费的多条数据
        String moneyStr = "";
        // The null check sits in the loop condition, so a missing delivery list runs zero
        // iterations and both delivery columns end up empty.
        for (int i = 0; deliveryList != null && i < deliveryList.size(); i++) {
            DeliveryEntity deliveryEntity = deliveryList.get(i);
            String name = deliveryEntity.getName();
            BigDecimal money = deliveryEntity.getMoney();
            String typeCode = deliveryEntity.getCode();

            // Each entry appends its name and its amount, each followed by a tab and a newline, to
            // two parallel strings, so the name and amount columns line up row by row. For
            // example, two entries give "n1\t\nn2\t\n" and "m1\t\nm2\t\n".
            nameStr += (name + "\t\n");//项名
            moneyStr += (money + "\t\n");//项名配送费

        }
        tv_total_fee15_1.setText(nameStr);//项名
        tv_total_fee15_2.setText(moneyStr);//项名配送费

        //服务费
        tv_total_fee16.setText("" + billResponse.getServicefee());
        //其他费
        tv_total_fee17.setText("" + billResponse.getOtherFee());

        // Charge details are routed by price entry code. QT rows join the other-fee columns. ZYTJF
        // sets tv_total_fee18, and a later match overwrites an earlier one. An empty code makes
        // the destination self-pickup row visible and sets its amount. Any other code, or null, is
        // ignored.
        List<ChargeDtlEntity> chargeList = billResponse.getChargeDtlEntities();
        //其他费的项名多条数据
        String nameStr17 = "";
        //其他费的其他费多条数据
        String moneyStr17 = "";
        if (chargeList != null) {
            //循环取出所有的数据
            for (int i = 0; i < chargeList.size(); i++) {
                ChargeDtlEntity chargeEntity = chargeList.get(i);
                String priceEntryCode = chargeEntity.getPriceEntryCode();
                if ("QT".equals(priceEntryCode)) {
                    String chargeName = chargeEntity.getSubTypeName();
                    String chargeFee = "" + chargeEntity.getCaculateFee();
                    nameStr17 += (chargeName + "\t\n");
                    moneyStr17 += (chargeFee + "\t\n");
                } else if ("ZYTJF".equals(priceEntryCode)) {
                    String chargeName = "" + chargeEntity.getCaculateFee();
                    //专业托运费
                    tv_total_fee18.setText(chargeName);
                } else if ("".equals(priceEntryCode)) {
                    //目的站自提费用
                    ll_total_fee19.setVisibility(View.VISIBLE);
                    tv_total_fee19.setText("" + chargeEntity.getCaculateFee());
                }
            }
        }
        // Set after the loop, so both other-fee columns are empty when chargeList is null or has
        // no QT rows.
        tv_total_fee17_1.setText(nameStr17);
        tv_total_fee17_2.setText(moneyStr17);
    }
}
