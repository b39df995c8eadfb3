/*
 * Builds and shows modal PopupWindow dialogs for one Activity: dropdown pickers, form editors,
 * list selectors and text prompts, each handing the user's choice to a ResultCallback. Each show
 * method follows the same sequence. It inflates a layout, binds views and often an adapter, and
 * creates a focusable PopupWindow. It then wires click handlers that usually validate, pass a
 * result to the callback and dismiss, registers a dismiss listener that restores full window
 * opacity, and finally shows the window, either below an anchor or at a gravity position. The only
 * state shared across calls is the Activity held by the instance; all per-popup state lives in
 * locals captured by the listeners.
 */
package com.brilarix.pma.android.widget.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.SignSelectBean;
import com.brilarix.pma.android.entitys.response.SignExpAgentSiteBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CouponResponseDtoListBean;
import com.brilarix.pma.android.greendao.dao.MessageRepository;
import com.brilarix.pma.android.greendao.dao.SignExpAgentSiteDao;
import com.brilarix.pma.android.ui.Mime.sendMessage.MessageTemplateActiviity;
import com.brilarix.pma.android.ui.adapter.MessageSelectAdapter;
import com.brilarix.pma.android.ui.adapter.InventoryTypeAdapter;
import com.brilarix.pma.android.ui.adapter.SelectAdapter;
import com.brilarix.pma.android.ui.adapter.SignSelectAdapter;
import com.brilarix.pma.android.ui.adapter.FileUploadAdapter;
import com.brilarix.pma.android.ui.adapter.PrintSelectAdapter;
import com.brilarix.pma.android.ui.adapter.AgentSelectAdapter;
import com.brilarix.pma.android.ui.adapter.CouponAdapter;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.widget.view.decoration.DividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗
 */
public class PopupWindowManager {
    private static final String TAG = "PopupWindowManager";
    /**
     * Supplies the inflater, the adapters' context, the resources for colours and the window that
     * gets dimmed; it is fixed at construction, so one manager serves popups for a single screen.
     */
    private Activity activity;

    public PopupWindowManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Single-method listener shared by every popup, with an untyped result whose runtime type
     * depends on the method, such as a SelectBean, an Integer position, a String, or an empty
     * string when only the choice of callback matters. Callers must cast to match the method they
     * called.
     */
    public interface ResultCallback {
        void onResult(Object result);
    }

    /**
     * 实现PopupWindow背景半透明
     *
     * @param bgAlpha 背景半透明值
     */
    public void setWindowAlpha(Activity activity, float bgAlpha) {
        // Changes the alpha of the activity's whole window rather than the popup, so the screen
        // behind the popup fades. The attributes object is edited and then written back with
        // setAttributes, which is what makes the new alpha take effect.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Exact float comparison: only 1 (passed as 1.0f on dismiss) clears the dim flag, and any
        // other value such as 0.5f sets FLAG_DIM_BEHIND.
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 下拉框选择(通用)
     *
     * @param anchor     点击位置
     * @param selectList 集合
     * @param callback   回调
     */
    public void showSelectPopup(View anchor, List<SelectBean> selectList, ResultCallback callback) {
        // Generic dropdown that shows the list unchanged and hands back the tapped SelectBean
        // itself. Inflating with a null parent and attachToRoot false yields a detached view,
        // which the PopupWindow then hosts.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_new_right, null,false);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.pop_select_recyclerView);
        SelectAdapter adapter = new SelectAdapter(activity, selectList, R.layout.list_item_popselect);
        // The fourth argument makes the popup focusable, so it takes input focus and key events
        // such as back while open; WRAP_CONTENT sizes it to the list.
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The dismiss sits outside the null check, so a tap always closes the dropdown
                // even with no callback.
                if (callback != null) {
                    callback.onResult(selectList.get(position));
                }
                popupWindow.dismiss();
            }
        });
        // Gives the popup a transparent window background so only the layout's own drawing shows;
        // the same setup is repeated in the methods below.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dim is applied before showing and undone in the dismiss listener, so any way of
        // closing, whether by an item tap, a button or the back key, returns the window to alpha
        // 1.
        setWindowAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        // Anchors the popup directly below the anchor view with no offset.
        popupWindow.showAsDropDown(anchor, 0, 0);
    }


    /**
     * 单票物流修改弹框
     *
     * @param anchor   点击位置
     * @param curBean  对应物流实体
     * @param callback 回调
     */
    public void showSinglePlaneLogisticsPopup(View anchor, SinglePlaneLogisticsBean curBean, ResultCallback callback) {
        // Edits a waybill's pieces, volume, weight, package type and take type, prefilled from
        // curBean. The result is a new SinglePlaneLogisticsBean with the edited values, so curBean
        // itself is not modified.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_sp_logistics, null,false);
        CheckBox cb_check = (CheckBox) contentView.findViewById(R.id.pop_sp_check);
        TextView tv_code = (TextView) contentView.findViewById(R.id.pop_sp_taskcode);
        EditText et_piece = (EditText) contentView.findViewById(R.id.pop_sp_et_piece);
        EditText et_volume = (EditText) contentView.findViewById(R.id.pop_sp_et_volume);
        EditText et_weight = (EditText) contentView.findViewById(R.id.pop_sp_et_weight);
        EditText et_packaging = (EditText) contentView.findViewById(R.id.pop_sp_et_packaging);
        // The view with id pop_ll_quit is held as layout_confirm and only dismisses. The
        // pop_ll_confirm view, held as layout_quit, runs the validation and returns the result.
        LinearLayout layout_confirm = (LinearLayout) contentView.findViewById(R.id.pop_ll_quit);
        LinearLayout layout_quit = (LinearLayout) contentView.findViewById(R.id.pop_ll_confirm);
        tv_code.setText("运单号 : " + curBean.getWblCode());
        // Numbers reach the fields by string concatenation, so a piece count of 3 shows as "3" and
        // a weight of 12.5 as "12.5".
        et_piece.setText(curBean.getTotalPieces() + "");
        et_volume.setText(curBean.getVolume() + "");
        et_weight.setText(curBean.getWeight() + "");
        et_packaging.setText(curBean.getPackageType());
        // The checkbox is ticked only when the take type equals "LARGE_DELIVER_UP" exactly; any
        // other value, including null, leaves it unticked.
        if ("LARGE_DELIVER_UP".equals(curBean.getTakeType())) {
            cb_check.setChecked(true);
        } else {
            cb_check.setChecked(false);
        }
        // MATCH_PARENT in both directions makes the popup cover the whole screen, and the layout
        // itself positions the form.
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        layout_confirm.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        layout_quit.setOnClickListener(view -> {
            // Each input is trimmed first, so a field holding only spaces counts as empty.
            String piece = et_piece.getText().toString().trim();
            String volume = et_volume.getText().toString().trim();
            String weight = et_weight.getText().toString().trim();
            String packaging = et_packaging.getText().toString().trim();
            boolean checked = cb_check.isChecked();
            // Checks run in order, and each failure shows a toast and returns with the popup still
            // open. The order is: any empty field, piece count above 9999, piece count of 0 or
            // less, blank weight or volume, then zero weight or volume.
            if (PmaTextUtils.isEmpty(piece) || PmaTextUtils.isEmpty(volume) || PmaTextUtils.isEmpty(weight) || PmaTextUtils.isEmpty(packaging)) {
                ToastUtils.showErrorMessage("输入框不能为空");
                return;
            }
            // Together with the next check this keeps the parsed piece count within 1 to 9999; for
            // example "10000" fails here and "0" fails below.
            if (Integer.valueOf(piece) > 9999) {
                ToastUtils.showErrorMessage("流水数不能超过9999");
                return;
            }
            if (Integer.valueOf(piece) <= 0) {
                ToastUtils.showErrorMessage("最低数量只能为1");
                return;
            }
            if (PmaTextUtils.isBlank(weight) || PmaTextUtils.isBlank(volume)) {
                ToastUtils.showErrorMessage("重量和体积必填，如有疑问请咨询张三(000000)");
                return;
            }
            // Double.valueOf turns "0", "0.0" and "0.00" all into 0, so any spelling of zero
            // weight or volume is refused with the same message as a blank one.
            if (Double.valueOf(weight) == 0 || Double.valueOf(volume) == 0) {
                ToastUtils.showErrorMessage("重量和体积必填，如有疑问请咨询张三(000000)");
                return;
            }
            // Only the waybill code is carried over from curBean; every other field of the result
            // comes from the validated inputs.
            SinglePlaneLogisticsBean bean = new SinglePlaneLogisticsBean();
            bean.setWblCode(curBean.getWblCode());
            bean.setWeight(Double.valueOf(weight));
            bean.setVolume(Double.valueOf(volume));
            bean.setTotalPieces(Integer.valueOf(piece));
            bean.setPackageType(packaging);
            // The checkbox maps to one of two take-type codes: ticked gives "LARGE_DELIVER_UP",
            // unticked gives "SELF_PICKUP", whatever the original value was.
            if (checked) {
                bean.setTakeType("LARGE_DELIVER_UP");
            } else {
                bean.setTakeType("SELF_PICKUP");
            }
            // Dismiss is reached only inside the null check, so without a callback a valid confirm
            // leaves the popup open.
            if (callback != null) {
                callback.onResult(bean);
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWindowAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        // Centred in the anchor's window; the anchor supplies the window token, not a position.
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * 上传文件弹框
     *
     * @param anchor     点击位置
     * @param fileList   文件集合
     * @param callback 回调
     */
    public void showUploadingPopup(View anchor, List<File> fileList, ResultCallback callback) {
        // Bottom sheet listing files for upload; tapping an item's upload control reports its
        // index as an Integer rather than the File itself.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_uploading, null,false);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.uploading_recyclerView);
        ImageView img_close = (ImageView) contentView.findViewById(R.id.uploading_close);
        LinearLayout layout_close = (LinearLayout) contentView.findViewById(R.id.ll_uploading_close);
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        FileUploadAdapter adapter = new FileUploadAdapter(activity, fileList, R.layout.list_item_uploading);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Both the close area and the close icon only dismiss, which also restores the window
        // alpha.
        layout_close.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        img_close.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        adapter.setOnItemClickListener(new FileUploadAdapter.OnUploadClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position comes from FileUploadAdapter's own listener, which carries no View,
                // and callers index fileList with it.
                if (callback != null) {
                    callback.onResult(position);
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWindowAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        // Placed at the bottom and centred horizontally in the anchor's window.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * 短信弹框
     *
     * @param anchor       点击位置
     * @param name         姓名
     * @param relatedId    对应id
     * @param startType    短信模板类型
     * @param callback 回调
     */
    public void showMessagePopup(View anchor, String name, String relatedId, String startType, ResultCallback callback) {
        // Offers stored message templates for relatedId and startType and returns the chosen
        // template object. startType also sets the header text, the button label, whether the edit
        // link shows and whether shared templates are appended.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_message, null,false);
        LinearLayout quitLayout = (LinearLayout) contentView.findViewById(R.id.pop_mes_quit);
        LinearLayout confirmLayout = (LinearLayout) contentView.findViewById(R.id.pop_mes_confirm);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.mes_recyclerView);
        TextView confirm = (TextView) contentView.findViewById(R.id.tv_pop_mes_confirm);
        TextView tv_name = (TextView) contentView.findViewById(R.id.pop_mes_name);
        TextView edit = (TextView) contentView.findViewById(R.id.pop_mes_edit);
        TextView warr = (TextView) contentView.findViewById(R.id.mes_warr);
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // The repository is built per call from the activity. Templates are loaded before the
        // branches so that the InstantNotificationMessage branch can append to the same list the
        // adapter will show.
        MessageRepository repository = new MessageRepository(activity);
        List messageBeans = repository.listMessages(relatedId, startType);
        MessageSelectAdapter adapter;
        // There are three modes. "fitorderMessage" prefixes the recipient name and labels the
        // button for sending an SMS. "InstantNotificationMessage" appends the shared exception
        // templates from SelectOptions. Any other type hides the edit link.
        if ("fitorderMessage".equals(startType)) {
            tv_name.setText("发送给 : " + name);
            confirm.setText("发送短信");
        } else if ("InstantNotificationMessage".equals(startType)) {
            tv_name.setText(name);
            confirm.setText("确定");
            messageBeans.addAll(SelectOptions.exceptionMessageTemplates);
        } else {
            tv_name.setText(name);
            edit.setVisibility(View.GONE);
            confirm.setText("确定");
        }
        adapter = new MessageSelectAdapter(activity, messageBeans, R.layout.list_item_message);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // With no templates the warning view replaces the list, and confirm will then refuse
        // because the list is empty.
        if (messageBeans.size() == 0) {
            warr.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // The first template is preselected only when listUnreadMessages returns nothing for
            // the same keys. Otherwise no selection is set here, and confirm depends on the
            // adapter's own selection state.
            List templateBeans = repository.listUnreadMessages(relatedId, startType);
            if (templateBeans.size() == 0) {
                adapter.setSelectedPosition(0);
            }
        }
        recyclerView.setAdapter(adapter);

        // Opens the template editor for the same startType and closes this popup, so a later call
        // is needed to show any edited templates.
        edit.setOnClickListener(v -> {
            Intent intent = new Intent(activity, MessageTemplateActiviity.class);
            intent.putExtra("startType", startType);
            activity.startActivity(intent);
            popupWindow.dismiss();
        });
        quitLayout.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // With a null callback, confirm does nothing. Otherwise it needs a non-empty list and a
        // selected position other than -1, then returns the template at that position.
        confirmLayout.setOnClickListener(v -> {
            if (callback != null) {
                if (messageBeans.size() == 0 || adapter.getSelectedPosition() == -1) {
                    ToastUtils.showErrorMessage("请先选择一条模板内容.");
                    return;
                }
                callback.onResult(messageBeans.get(adapter.getSelectedPosition()));
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWindowAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }


    /**
     * 优惠券选择框
     *
     * @param anchor       点击位置
     * @param mList        集合
     * @param callback 回调
     */
    public void showCouponSelectPopup(View anchor, List<CouponResponseDtoListBean> mList, ResultCallback callback) {
        // Bottom sheet of coupons; tapping one returns that CouponResponseDtoListBean and closes,
        // but only when a callback is present.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_coupon_select, null,false);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.coupon_recyclerView);
        LinearLayout backLayout = (LinearLayout) contentView.findViewById(R.id.ll_coupon_back);
        // Full width with WRAP_CONTENT height, so the sheet is only as tall as its list and sits
        // at the bottom through the gravity used when showing.
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        CouponAdapter adapter = new CouponAdapter(activity, mList, R.layout.list_item_coupon_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (callback != null) {
                    callback.onResult(mList.get(position));
                    popupWindow.dismiss();
                }
            }
        });
        // The back area dismisses only when a callback was supplied; with a null callback it has
        // no effect.
        backLayout.setOnClickListener(v -> {
            if (callback != null) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWindowAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 输入签名弹框
     *
     * @param anchor       点击位置
     * @param message      提示信息
     * @param callback 回调
     */
    public void showInputNamePopup(View anchor, String message, ResultCallback callback) {
        // Prompts for a signature name, optionally with a red message above the input, and returns
        // the trimmed name as a String.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_input_name, null,false);
        EditText ed_name = (EditText) contentView.findViewById(R.id.pop_et_name);
        LinearLayout quitLayout = (LinearLayout) contentView.findViewById(R.id.pop_tv_quit);
        LinearLayout confirmLayout = (LinearLayout) contentView.findViewById(R.id.pop_tv_confirm);
        TextView content = (TextView) contentView.findViewById(R.id.pop_content);
        // The message row is GONE when PmaTextUtils.isEmpty reports the message empty, so it takes
        // no space.
        if (!PmaTextUtils.isEmpty(message)) {
            content.setVisibility(View.VISIBLE);
            content.setTextColor(activity.getResources().getColor(R.color.colorHomeGridRed));
            content.setText(message);
        } else {
            content.setVisibility(View.GONE);
        }

        // This popup is shown without a prior setWindowAlpha call and without a background
        // drawable; its dismiss listener sets the alpha to 1.0.
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        quitLayout.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        // An empty trimmed name shows a toast and keeps the popup open. Dismiss happens only
        // inside the callback check, so a null callback also keeps it open.
        confirmLayout.setOnClickListener(view -> {
            String name = ed_name.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showErrorMessage("签名不能为空");
            } else {
                if (callback != null) {
                    callback.onResult(name);
                    popupWindow.dismiss();
                }
            }

        });
        popupWindow.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }


    /**
     * 代收点选择弹框
     *
     * @param anchor        点击位置
     * @param dao           代收点数据表
     * @param dery_code     部门编码
     * @param deryCompanyCn 标题
     * @param mList         集合
     * @param callback  回调
     */
    public void showAgentSitePopup(View anchor, SignExpAgentSiteDao dao, String dery_code, String deryCompanyCn, List<SignExpAgentSiteBean> mList, ResultCallback callback) {
        // Picks a collection point for a department. The list starts as mList, can be narrowed by
        // a name search through the DAO, and confirm returns the selected SignExpAgentSiteBean.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_agentsite_select, null,false);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.coupon_recyclerView);
        LinearLayout confirmLayout = (LinearLayout) contentView.findViewById(R.id.ll_coupon_ok);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.base_title);
        EditText etInput = (EditText) contentView.findViewById(R.id.et_else_input);
        View close = contentView.findViewById(R.id.view_back);
        TextView search = (TextView) contentView.findViewById(R.id.tv_search);
        tvTitle.setText(deryCompanyCn);
        // The adapter is given this copy instead of mList, so searches can clear and refill it
        // while mList stays intact as the full list to restore.
        List<SignExpAgentSiteBean> flatCollectionList = new ArrayList<>();
        flatCollectionList.addAll(mList);
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        AgentSelectAdapter adapter = new AgentSelectAdapter(activity, flatCollectionList, R.layout.list_item_agentsite_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Handles the keyboard action key. When KeyboardUtils.isHomeOrUnknownKey accepts the
        // action id, the keyboard is hidden, the DAO results replace the shown list and true
        // consumes the action; otherwise false lets default handling run.
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                    KeyboardUtils.hideSoftInput(etInput);
                    String deryName = etInput.getText().toString().trim();
                    List<SignExpAgentSiteBean> list = dao.listByDeryAndName(dery_code, deryName);
                    flatCollectionList.clear();
                    flatCollectionList.addAll(list);
                    // The selection is reset because the old index would point at a different
                    // site, or past the end, in the refilled list.
                    adapter.setSelectedPosition(-1);
                    adapter.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            // Holds the text as it was before each edit, so afterTextChanged can tell whether the
            // field has just been cleared.
            private StringBuffer mTemp = new StringBuffer();

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mTemp.setLength(0);
                mTemp.append(charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String temp = editable.toString();
                // Reloads mList only on the change from non-empty to empty. For example, deleting
                // "a" to leave "" reloads the full list, while an edit that starts and ends empty
                // does nothing.
                if ((temp).length() == 0 && mTemp.toString().length() > 0) {
                    flatCollectionList.clear();
                    adapter.setSelectedPosition(-1);
                    flatCollectionList.addAll(mList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Runs the same DAO query as the keyboard action but from the search button; the keyboard
        // is not hidden on this path.
        search.setOnClickListener(v -> {
            String deryName = etInput.getText().toString().trim();
            List<SignExpAgentSiteBean> list = dao.listByDeryAndName(dery_code, deryName);
            flatCollectionList.clear();
            adapter.setSelectedPosition(-1);
            flatCollectionList.addAll(list);
            adapter.notifyDataSetChanged();
        });

        close.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        // The index refers to flatCollectionList, the list the adapter currently shows, so after a
        // search it picks from the filtered results.
        confirmLayout.setOnClickListener(view -> {
            int selectedPosition = adapter.getSelectedPosition();
            if (selectedPosition == -1) {
                ToastUtils.showErrorMessage("请先选择");
                return;
            }
            if (callback != null) {
                callback.onResult(flatCollectionList.get(selectedPosition));
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWindowAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 打印选择
     *
     * @param anchor         点击位置
     * @param childWblCodeList 集合
     * @param callback       确定回调
     * @param callback2      取消回调
     */
    public void showPrintSelectPopup(View anchor, List<String> childWblCodeList, ResultCallback callback, ResultCallback callback2) {
        // Lets the user choose which child waybills to print. Each code becomes an unselected
        // SelectBean, and confirm returns the chosen codes joined into one string.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_print_select, null,false);
        LinearLayout quitLayout = (LinearLayout) contentView.findViewById(R.id.pop_ll_quit);
        LinearLayout confirmLayout = (LinearLayout) contentView.findViewById(R.id.pop_ll_confirm);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_print_title);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyc_print);
        CheckBox cb_all = (CheckBox) contentView.findViewById(R.id.print_checked_all);
        // The title shows total and selected counts; with 3 codes and nothing chosen it reads
        // "该子母件共有 3 件,已选择 0 件".
        tvTitle.setText("该子母件共有 " + childWblCodeList.size() + " 件,已选择 0 件");
        List<SelectBean> selectBeans = new ArrayList<>();
        for (int i = 0; i < childWblCodeList.size(); i++) {
            SelectBean bean = new SelectBean();
            bean.setSelected(false);
            bean.setName(childWblCodeList.get(i));
            selectBeans.add(bean);
        }
        // countBean is not added to the list. Its titleIcon field serves only as the running count
        // of selected items, starting at 0.
        SelectBean countBean = new SelectBean();
        countBean.setTitleIcon(0);
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        PrintSelectAdapter printAdapter = new PrintSelectAdapter(activity, selectBeans, R.layout.list_item_print_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(printAdapter);

        // Select-all sets every item to the checkbox state and sets the count directly to the full
        // size or 0. Assigning rather than adding keeps the count right whatever was selected
        // before.
        cb_all.setOnClickListener(view -> {
            for (SelectBean bean : selectBeans) {
                bean.setSelected(cb_all.isChecked());
            }
            if (cb_all.isChecked()) {
                countBean.setTitleIcon(selectBeans.size());
            } else {
                countBean.setTitleIcon(0);
            }
            printAdapter.notifyDataSetChanged();
            tvTitle.setText("该子母件共有 " + childWblCodeList.size() + " 件,已选择 " + countBean.getTitleIcon() + " 件");
        });

        printAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Toggles one item and moves the count by one in the same direction. For example,
                // selecting two items from none gives 2, and unselecting one of them gives 1.
                selectBeans.get(position).setSelected(!selectBeans.get(position).isSelected());
                printAdapter.notifyDataSetChanged();
                if (selectBeans.get(position).isSelected()) {
                    countBean.setTitleIcon(countBean.getTitleIcon() + 1);
                } else {
                    countBean.setTitleIcon(countBean.getTitleIcon() - 1);
                }
                tvTitle.setText("该子母件共有 " + childWblCodeList.size() + " 件,已选择 " + countBean.getTitleIcon() + " 件");
            }
        });

        // Cancel reports an empty string through callback2 and closes; with a null callback2 the
        // cancel view does nothing.
        quitLayout.setOnClickListener(view -> {
            if (callback2 != null) {
                callback2.onResult("");
                popupWindow.dismiss();
            }
        });
        // The running count, not a scan of the items, decides whether anything is selected.
        confirmLayout.setOnClickListener(view -> {
            if (countBean.getTitleIcon() > 0) {
                // Each selected name is followed by a comma, so choosing "A1" and "A3" yields
                // "A1,A3," with a trailing comma that callers meet when splitting.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < selectBeans.size(); i++) {
                    if (selectBeans.get(i).isSelected()) {
                        buffer.append(selectBeans.get(i).getName() + ",");
                    }
                }
                if (callback != null) {
                    callback.onResult(buffer.toString());
                    popupWindow.dismiss();
                }
            } else {
                ToastUtils.showErrorMessage("请先选择需要打印的子母件.");
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWindowAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }


    /**
     * 签收对应相机选择框弹框
     *
     * @param anchor         点击位置
     * @param title          显示标题
     * @param callback       拍照回调
     * @param callback2      相册回调
     */
    public void showCameraSelectPopup(View anchor, String title, ResultCallback callback, ResultCallback callback2) {
        // Bottom sheet with two choices that both pass an empty string. The caller tells them
        // apart only by which callback runs: callback for the camera, callback2 for the album.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_camera_select, null,false);
        TextView camera = (TextView) contentView.findViewById(R.id.tv_single_camera);
        TextView photoAlbum = (TextView) contentView.findViewById(R.id.tv_single_photoalbum);
        TextView single_back_title = (TextView) contentView.findViewById(R.id.single_back_title);
        single_back_title.setText(title);
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        camera.setOnClickListener(view -> {
            // Each button closes the popup only when its own callback is present.
            if (callback != null) {
                callback.onResult("");
                popupWindow.dismiss();
            }
        });
        photoAlbum.setOnClickListener(view -> {
            if (callback2 != null) {
                callback2.onResult("");
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWindowAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 签收点左侧下拉选择
     * @param anchor         点击位置
     * @param isInputTypeIo  是否显示左侧箭头
     * @param mList          集合
     * @param callback       回调
     */
    public void showSignSelectPopup(View anchor, boolean isInputTypeIo, List<SignSelectBean> mList, ResultCallback callback) {
        // Dropdown of SignSelectBean entries; the flag picks which arrow image shows in the
        // header, and tapping an item returns that entry.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_new_left, null,false);
        ImageView iv_pop_select_left = (ImageView) contentView.findViewById(R.id.iv_pop_select_left);
        ImageView iv_pop_select_right = (ImageView) contentView.findViewById(R.id.iv_pop_select_right);
        if (isInputTypeIo) {
            iv_pop_select_left.setVisibility(View.VISIBLE);
            iv_pop_select_right.setVisibility(View.GONE);
        } else {
            // INVISIBLE hides the left arrow but keeps its space, while in the other branch GONE
            // removes the right arrow and its space entirely.
            iv_pop_select_left.setVisibility(View.INVISIBLE);
            iv_pop_select_right.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.pop_select_recyclerView);
        SignSelectAdapter adapter = new SignSelectAdapter(activity, mList, R.layout.list_item_popselect_sign);
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // As in showSelectPopup, any item tap closes the popup, even without a callback.
                if (callback != null) {
                    callback.onResult(mList.get(position));
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWindowAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        popupWindow.showAsDropDown(anchor, 0, 0);
    }

    /**
     * 输入电话号码弹框
     * @param anchor   点击位置
     * @param title    显示提示文字
     * @param phonenum 已有电话号码
     * @param callback 回调
     */
    public void showPhoneInputPopup(View anchor, String title, String phonenum, ResultCallback callback) {
        // Reuses the signature layout as a phone prompt. The title and hint both come from title,
        // the keyboard is numeric and an existing number is prefilled.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_input_name, null,false);
        EditText ed_name = (EditText) contentView.findViewById(R.id.pop_et_name);
        LinearLayout quitLayout = (LinearLayout) contentView.findViewById(R.id.pop_tv_quit);
        LinearLayout confirmLayout = (LinearLayout) contentView.findViewById(R.id.pop_tv_confirm);
        TextView content = (TextView) contentView.findViewById(R.id.pop_content);
        TextView tv_title = (TextView) contentView.findViewById(R.id.pop_title);
        tv_title.setText(title);
        ed_name.setInputType(InputType.TYPE_CLASS_NUMBER);
        ed_name.setHint(title);
        // The field stays empty when phonenum is empty or equals the literal "未绑定", so that
        // placeholder text never appears as an editable number.
        if (!PmaTextUtils.isEmpty(phonenum) && !"未绑定".equals(phonenum)) {
            ed_name.setText(phonenum);
        }
        // The message row of the shared layout is not used here.
        content.setVisibility(View.GONE);
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        quitLayout.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        // An empty trimmed value shows one toast, and a value that PmaTextUtils.isMobilePhone
        // rejects shows another. Only an accepted number reaches the callback, and only then does
        // the popup close.
        confirmLayout.setOnClickListener(view -> {
            String name = ed_name.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showErrorMessage("电话号码不能为空");
            } else {
                if (PmaTextUtils.isMobilePhone(name)) {
                    if (callback != null) {
                        callback.onResult(name);
                        popupWindow.dismiss();
                    }
                } else {
                    ToastUtils.showErrorMessage("您输入的电话号码不符合规则");
                }
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWindowAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * 库存查询部门类型
     * @param anchor      点击位置
     * @param isInputType 是否显示左侧箭头
     * @param mList       集合
     * @param callback    回调
     */
    public void showInventoryTypePopup(View anchor, boolean isInputType, List<String> mList, ResultCallback callback) {
        // Dropdown of plain strings for inventory department types; the tapped String is returned
        // as is, and the popup closes even without a callback.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_inventorytype, null,false);
        ImageView iv_pop_select_left = (ImageView) contentView.findViewById(R.id.iv_pop_select_left);
        ImageView iv_pop_select_right = (ImageView) contentView.findViewById(R.id.iv_pop_select_right);
        if (isInputType) {
            iv_pop_select_left.setVisibility(View.VISIBLE);
            iv_pop_select_right.setVisibility(View.GONE);
        } else {
            iv_pop_select_left.setVisibility(View.INVISIBLE);
            iv_pop_select_right.setVisibility(View.VISIBLE);
        }
        RecyclerView mRecyclerView = (RecyclerView) contentView.findViewById(R.id.pop_select_recyclerView);
        // Fixed size tells the RecyclerView that its own size does not depend on the adapter's
        // contents, and the decoration draws dividers between rows.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(activity));
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        InventoryTypeAdapter adapter = new InventoryTypeAdapter(activity, mList, R.layout.list_item_popselect_inventorytype);
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (callback != null) {
                    callback.onResult(mList.get(position));
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWindowAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        popupWindow.showAsDropDown(anchor, 0, 0);
    }

    /**
     * 拒绝受理
     *
     * @param anchor   点击位置
     * @param type     为"N"时必须填写原因
     * @param msg      提示信息
     * @param callback 回调
     */
    public void showRejectInputPopup(View anchor, String type, String msg, ResultCallback callback) {
        // Collects a rejection reason as a trimmed String. A non-empty reason is required only
        // when type is "N"; any other type accepts an empty one.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_input_in, null,false);
        EditText ed_content = (EditText) contentView.findViewById(R.id.et_input_content);
        LinearLayout quitLayout = (LinearLayout) contentView.findViewById(R.id.pop_tv_quit);
        LinearLayout confirmLayout = (LinearLayout) contentView.findViewById(R.id.pop_tv_confirm);
        TextView content = (TextView) contentView.findViewById(R.id.pop_content);
        if (!PmaTextUtils.isEmpty(msg)) {
            content.setText(msg);
            content.setTextColor(activity.getResources().getColor(R.color.colorHomeGridRed));
            content.setVisibility(View.VISIBLE);
        } else {
            content.setVisibility(View.GONE);
        }

        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        quitLayout.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        confirmLayout.setOnClickListener(view -> {
            String name = ed_content.getText().toString().trim();
            // For example, type "N" with blank input shows the toast and stays open, while type
            // "Y" with blank input calls back with an empty string.
            if ("N".equals(type) && PmaTextUtils.isEmpty(name)) {
                ToastUtils.showErrorMessage("拒绝受理请填写具体原因.");
                return;
            }
            // As elsewhere, dismiss happens only when a callback exists, so a null callback leaves
            // the popup open after confirm.
            if (callback != null) {
                callback.onResult(name);
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWindowAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        // Centred in the anchor's window, like the other form popups.
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }


}
