/*
 * Opens a full-screen modal popup for building a list of size rows. For each row the user enters a
 * piece count and length, width and height in centimetres, and sees the running total volume and
 * weight. Confirming sends the result to a ConfirmListener as a TotalRatioCalculateBean. Each show
 * call inflates a fresh layout and PopupWindow, so the only state carried between shows is what
 * the caller passes in. Text watchers cap each side at a limit chosen from the product code. Both
 * calculate buttons validate the fields against maxPiece and append a row. updateTotals recomputes
 * both totals from the whole list after every add or delete.
 */
package com.brilarix.pma.android.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.RatioCalculateBean;
import com.brilarix.pma.android.entitys.TotalRatioCalculateBean;
import com.brilarix.pma.android.ui.adapter.RatioAdapter;
import com.brilarix.pma.android.utils.DecimalInputFilter;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 计算重量体积的popup
 */
public class VolumeCalculatePopup extends PopupBase {

    public VolumeCalculatePopup(Activity activity) {
        this.activity = activity;
    }

    /**
     * maxPiece caps the sum of pieces across all rows plus the entry being added.
     * ratioCalculateBeans may be null; then the list starts empty and updateTotals is not called,
     * so the totals keep the layout's initial text.
     */
    public void show(View anchorView, String productCode, int maxPiece, TotalRatioCalculateBean ratioCalculateBeans, ConfirmListener listener) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_calculate_volume, null, false);
        LinearLayout llt_orderBack_cancle = (LinearLayout) contentView.findViewById(R.id.llt_fit_order_rollback_cancle);
        final LinearLayout llt_orderBack_sure = (LinearLayout) contentView.findViewById(R.id.llt_fit_order_rollback_sure);
        final LinearLayout ll_calculate = (LinearLayout) contentView.findViewById(R.id.ll_calculate);
        final LinearLayout ll_ratio_total_calculate = (LinearLayout) contentView.findViewById(R.id.ll_ratio_total_calculate);
        final TextView tv_calculate_warn = (TextView) (contentView.findViewById(R.id.tv_calculate_warn));
        final RecyclerView radio_recyclerView = (RecyclerView) contentView.findViewById(R.id.radio_recyclerView);
        final EditText piece = (EditText) contentView.findViewById(R.id.et_volume_piece);
        final EditText length = (EditText) contentView.findViewById(R.id.et_volume_length);
        final EditText width = (EditText) contentView.findViewById(R.id.et_volume_width);
        final EditText height = (EditText) contentView.findViewById(R.id.et_volume_height);
        final TextView ratio_total_weight = (TextView) (contentView.findViewById(R.id.tv_ratio_total_weight));
        final TextView ratio_total_volume = (TextView) (contentView.findViewById(R.id.tv_ratio_total_volume));
        // Only the three side fields get a DecimalInputFilter, built with argument 3. The piece
        // field gets no filter here.
        length.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
        width.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
        height.setFilters(new InputFilter[]{new DecimalInputFilter(3)});

        tv_calculate_warn.setText("1.超长货【160cm<单边≤310cm或250cm<三边和≤350】cm,开单界面需勾选超长货选项.\n" +
                "2.超长拒收品【单边>310cm或三边和350cm】\n" +
                "3.香港澳门件【80<单边<160或150<三边和<310】cm，开单界面需勾选超长货（香港）,可能被上报超长拒收品差错.");
        // Heavy-pack product codes allow a single side up to 500 cm. Every other code, including
        // an empty one, allows 310 cm. All three watchers and their toast text share this value.
        final int limit;
        if (!PmaTextUtils.isEmpty(productCode) && ProductRules.isHeavyPackCode(productCode)) {
            limit = 500;
        } else {
            limit = 310;
        }
        length.addTextChangedListener(new TextWatcher() {
            // Holds the field's text as it was before the current edit. beforeTextChanged refills
            // it on every edit, so afterTextChanged has a value to roll back to.
            StringBuffer str = new StringBuffer();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                str.setLength(0);
                str.append(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text of three or more characters is checked, because any two-character
                // value is below both limits. Example with limit 310: typing 3, 1, 1 gives "311",
                // which shows the toast and rolls the field back to "31".
                if (!PmaTextUtils.isEmpty(s.toString()) && s.toString().length() > 2) {
                    if (Double.valueOf(s.toString()) > limit) {
                        ToastUtils.showErrorMessage("单边长度不能超过" + limit + "CM.");
                        // The field is rolled back only if the previous text was empty or within the
                        // limit. setText fires this watcher again, but the restored value passes the
                        // check, so it does not loop. The cursor then goes to the end.
                        if (PmaTextUtils.isEmpty(str.toString()) || Double.valueOf(str.toString()) <= limit) {
                            length.setText(str.toString());
                            length.setSelection(length.getText().length());
                        }
                    }
                }

            }

        });
        // Applies the same guard to the width field, which keeps its own saved previous text.
        width.addTextChangedListener(new TextWatcher() {
            StringBuffer str = new StringBuffer();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                str.setLength(0);
                str.append(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!PmaTextUtils.isEmpty(s.toString()) && s.toString().length() > 2) {
                    if (Double.valueOf(s.toString()) > limit) {
                        ToastUtils.showErrorMessage("单边长度不能超过" + limit + "CM.");
                        if (PmaTextUtils.isEmpty(str.toString()) || Double.valueOf(str.toString()) <= limit) {
                            width.setText(str.toString());
                            width.setSelection(width.getText().length());
                        }
                    }
                }

            }

        });
        // Applies the same guard to the height field, which keeps its own saved previous text.
        height.addTextChangedListener(new TextWatcher() {
            StringBuffer str = new StringBuffer();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                str.setLength(0);
                str.append(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!PmaTextUtils.isEmpty(s.toString()) && s.toString().length() > 2) {
                    if (Double.valueOf(s.toString()) > limit) {
                        ToastUtils.showErrorMessage("单边长度不能超过" + limit + "CM.");
                        if (PmaTextUtils.isEmpty(str.toString()) || Double.valueOf(str.toString()) <= limit) {
                            height.setText(str.toString());
                            height.setSelection(height.getText().length());
                        }
                    }
                }

            }

        });
        // Working copy of the caller's rows. Adds and deletes change this list, not the list
        // inside ratioCalculateBeans. It goes back to the caller only on confirm.
        final List<RatioCalculateBean> list = new ArrayList<>();
        if (ratioCalculateBeans != null && null != ratioCalculateBeans.getRatioList()) {
            list.addAll(ratioCalculateBeans.getRatioList());
            if(list.size()>=0){
                updateTotals(list,ratio_total_weight,ratio_total_volume);
            }
        }
        // -1 for both size arguments is MATCH_PARENT, so the popup fills the screen. Making it
        // focusable lets the EditTexts take keyboard input.
        final PopupWindow popupWindow = new PopupWindow(contentView, -1, -1, true);
        popupWindow.setFocusable(true);
        final RatioAdapter ratioAdapter = new RatioAdapter(activity, list, R.layout.list_item_ratio_calculate);
        radio_recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        radio_recyclerView.setAdapter(ratioAdapter);
        ratioAdapter.setOnItemClickListener(new RatioAdapter.RatioDeleteListener() {
            @Override
            public void onItemDelete(int position) {
                // Removes by adapter position, then notifies the adapter and recomputes the
                // totals, so the rows, the adapter and the totals stay in step. An emptied list
                // shows the zero totals.
                list.remove(position);
                ratioAdapter.notifyDataSetChanged();
                updateTotals(list, ratio_total_weight, ratio_total_volume);
            }
        });
        //点击取消
        llt_orderBack_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                popupWindow.dismiss();
            }
        });
        //点击确定
        llt_orderBack_sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                a_2.a(v);
                // Without a listener, tapping confirm does nothing and the popup stays open.
                if (listener != null) {
                    TotalRatioCalculateBean totalRatioCalculateBean = new TotalRatioCalculateBean();
                    // An empty list reports "0" for both totals and leaves the ratio list unset.
                    // Otherwise the totals are read back from the text views that updateTotals
                    // last filled, and the row list is attached.
                    if (list.size() == 0) {
                        totalRatioCalculateBean.setTotalWeight("0");
                        totalRatioCalculateBean.setTotalVolume("0");
                    } else {
                        totalRatioCalculateBean.setTotalWeight(ratio_total_weight.getText().toString());
                        totalRatioCalculateBean.setTotalVolume(ratio_total_volume.getText().toString());
                        totalRatioCalculateBean.setRatioList(list);
                    }
                    listener.onValue(totalRatioCalculateBean);
                    popupWindow.dismiss();
                }
            }
        });
        // Adds one row from the four fields. The checks run in order: every field is non-empty;
        // the entered pieces alone do not exceed maxPiece; no side is a lone "."; no value is
        // zero; and the pieces already in the list plus the new ones do not exceed maxPiece. The
        // first failure shows a toast and stops, except the "." case, which returns without a
        // message.
        ll_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                String etPiece = piece.getText().toString().trim();
                String etLength = length.getText().toString().trim();
                String etWidth = width.getText().toString().trim();
                String etHeight = height.getText().toString().trim();
                if (!PmaTextUtils.isEmpty(etPiece) && !PmaTextUtils.isEmpty(etLength) && !PmaTextUtils.isEmpty(etWidth) && !PmaTextUtils.isEmpty(etHeight)) {
                    if (Integer.valueOf(etPiece) > maxPiece) {
                        ToastUtils.showErrorMessage("输入件数不能大于开单件数");
                        return;
                    }
                    if (".".equals(length.getText().toString().trim()) || ".".equals(etWidth) || ".".equals(etHeight)) {
                        return;
                    }
                    int integ = Integer.valueOf(etPiece);
                    if (integ != 0 && Double.valueOf(etLength) != 0 && Double.valueOf(etWidth) != 0 && Double.valueOf(etHeight) != 0) {
                        // integ starts at the entered pieces and adds every existing row's pieces.
                        // Example with maxPiece 5 and rows holding 2 and 1 pieces: entering 3
                        // gives 6, which is rejected, while entering 2 gives 5, which is accepted.
                        for (int i = 0; i < list.size(); i++) {
                            integ = integ + list.get(i).getPiece();
                        }

                        if (integ > maxPiece) {
                            ToastUtils.showErrorMessage("输入总件数不能大于开单件数");
                            return;
                        }
                        RatioCalculateBean ratioCalculateBean = new RatioCalculateBean();
                        ratioCalculateBean.setPiece(Integer.valueOf(etPiece));
                        ratioCalculateBean.setLength(etLength);
                        ratioCalculateBean.setWidth(etWidth);
                        ratioCalculateBean.setHeight(etHeight);
                        list.add(ratioCalculateBean);
                        ratioAdapter.notifyDataSetChanged();
                        updateTotals(list, ratio_total_weight, ratio_total_volume);
                        // After a row is added, the piece field resets to 1 and the sides are
                        // cleared. Clearing fires the side watchers with empty text, and they skip
                        // it.
                        piece.setText("1");
                        length.setText("");
                        width.setText("");
                        height.setText("");
                        return;
                    }
                    ToastUtils.showErrorMessage("长宽高件数不能为0");
                    return;

                }
                ToastUtils.showErrorMessage("输入框不能为空");
            }
        });
        // Runs the same validation and row append as ll_calculate. First it hides the soft
        // keyboard from this button's window if the input method is active.
        ll_ratio_total_calculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                a_2.a(v);
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                String etPiece = piece.getText().toString().trim();
                String etLength = length.getText().toString().trim();
                String etWidth = width.getText().toString().trim();
                String etHeight = height.getText().toString().trim();
                if ((!PmaTextUtils.isEmpty(etPiece)) && (!PmaTextUtils.isEmpty(etLength)) && (!PmaTextUtils.isEmpty(etWidth)) && (!PmaTextUtils.isEmpty(etHeight))) {
                    if (Integer.valueOf(etPiece) > maxPiece) {
                        ToastUtils.showErrorMessage("输入件数不能大于开单件数");
                        return;
                    }
                    if (".".equals(length.getText().toString().trim()) || ".".equals(etWidth) || ".".equals(etHeight)) {
                        return;
                    }
                    int integ = Integer.valueOf(etPiece);
                    if (integ != 0 && Double.valueOf(etLength) != 0 && Double.valueOf(etWidth) != 0 && Double.valueOf(etHeight) != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            integ = integ + list.get(i).getPiece();
                        }
                        if (integ > maxPiece) {
                            ToastUtils.showErrorMessage("输入总件数不能大于开单件数");
                            return;
                        }
                        RatioCalculateBean ratioCalculateBean = new RatioCalculateBean();
                        ratioCalculateBean.setPiece(Integer.valueOf(etPiece));
                        ratioCalculateBean.setLength(etLength);
                        ratioCalculateBean.setWidth(etWidth);
                        ratioCalculateBean.setHeight(etHeight);
                        list.add(ratioCalculateBean);
                        ratioAdapter.notifyDataSetChanged();
                        updateTotals(list, ratio_total_weight, ratio_total_volume);
                        piece.setText("1");
                        length.setText("");
                        width.setText("");
                        height.setText("");
                        return;
                    }
                    ToastUtils.showErrorMessage("长宽高件数不能为0");
                    return;

                }
                ToastUtils.showErrorMessage("输入框不能为空");

            }
        });
        // The popup gets a transparent background drawable, and setWindowAlpha is called with 0.5.
        // The dismiss listener below calls it with 1, so cancel, confirm and any other dismissal
        // all restore it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        setWindowAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });
        // ADJUST_PAN pans the popup content so the focused field stays visible above the soft
        // keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Recomputes both totals from every row instead of adjusting them step by step, so adds and
     * deletes need no separate bookkeeping. Each side string is parsed with new BigDecimal, so a
     * stored side must be a valid number.
     */
    private void updateTotals(List<RatioCalculateBean> list, TextView ratio_total_weight, TextView ratio_total_volume) {
        if (list.size() > 0) {
            BigDecimal volume = new BigDecimal(0);
            for (int i = 0; i < list.size(); i++) {
                RatioCalculateBean bean = list.get(i);
                // Each row adds length × width × height × pieces / 1,000,000, which turns cubic
                // centimetres into cubic metres. This exact divide always terminates because the
                // divisor is a power of ten. Example: 100 × 50 × 40 cm with 2 pieces is 400000 /
                // 1000000 = 0.4.
                volume = volume.add(new BigDecimal(bean.getLength()).multiply(new BigDecimal(bean.getWidth()))
                        .multiply(new BigDecimal(bean.getHeight())).multiply(new BigDecimal(bean.getPiece()))
                        .divide(new BigDecimal(1000000)));
            }
            // Weight is the volume multiplied back by 1,000,000 and divided by 6000. It is rounded
            // half-up to 4 places, then to 2. Example: a volume of 0.4 gives 400000 / 6000 =
            // 66.6667, shown as 66.67.
            ratio_total_weight.setText(volume.multiply(new BigDecimal(1000000)).divide(new BigDecimal(6000), 4, BigDecimal.ROUND_HALF_UP)
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toString());
            // Volume is shown to 6 decimal places, so 0.4 appears as 0.400000.
            ratio_total_volume.setText(volume.setScale(6, BigDecimal.ROUND_HALF_UP)
                    .toString());
        } else {
            // An empty list shows "0.000" volume and "0.00" weight. This zero display has fewer
            // digits than the 6-place volume shown for a non-empty list.
            ratio_total_volume.setText("0.000");
            ratio_total_weight.setText("0.00");
        }
    }
}
