/*
 * Shows a full-screen popup at the bottom of the screen for editing the wooden frame (shelf) and
 * wooden case (box) packing of one department's order, prefilled from a CreateOrderWoodenFrame.
 * Each of the two groups has piece, length, width, height and volume fields. Every dimension or
 * piece edit runs updateVolume to recompute that group's volume. The dimension watchers share one
 * StringBuffer holding the text before the latest edit, so a side over 310 can be reverted. On
 * confirm the input is checked, copied into a new CreateOrderWoodenFrame and passed to
 * ConfirmListener. getTrimmedText turns empty or "." into "0" so every parse step gets a number.
 */
package com.brilarix.pma.android.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.CreateOrderWoodenFrame;
import com.brilarix.pma.android.utils.DecimalInputFilter;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;

import java.math.BigDecimal;

/*
 * ClassName:TimberPackagingPopup
 * Description:木架/木箱
 */
public class TimberPackagingPopup extends PopupBase {

    /**
     * Keeps the activity in the inherited field, which later serves as the inflater context and
     * the window whose alpha is changed.
     */
    public TimberPackagingPopup(Activity context) {
        this.activity = context;
    }

    /**
     * Builds and shows the popup in one call, so each call creates a new view, new watchers and a
     * new PopupWindow. The frame passed in is only read here; results come back only through
     * listener.onValue with a new object.
     */
    public void showPackagingPopup(View parent, final CreateOrderWoodenFrame frame, final ConfirmListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popupwindow_timber_packaging, null, false);
        final LinearLayout cancel = (LinearLayout) view.findViewById(R.id.ll_tp_cancle);
        final LinearLayout ok = (LinearLayout) view.findViewById(R.id.ll_tp_ok);
        final TextView deptName = (TextView) view.findViewById(R.id.tv_tp_dept);
        LinearLayout deptNameLayout = (LinearLayout) view.findViewById(R.id.ll_tp_dept);
        final EditText etShelfPiece = (EditText) view.findViewById(R.id.et_tp_shelf_piece);
        final EditText etShelfLength = (EditText) view.findViewById(R.id.et_tp_shelf_length);
        final EditText etShelfWidth = (EditText) view.findViewById(R.id.et_tp_shelf_width);
        final EditText etShelfHeight = (EditText) view.findViewById(R.id.et_tp_shelf_height);
        final EditText etShelfVolume = (EditText) view.findViewById(R.id.et_tp_shelf_volume);
        final EditText etBoxVolume = (EditText) view.findViewById(R.id.et_tp_box_volume);

        final EditText etBoxPiece = (EditText) view.findViewById(R.id.et_tp_box_piece);
        final EditText etBoxLength = (EditText) view.findViewById(R.id.et_tp_box_length);
        final EditText etBoxWidth = (EditText) view.findViewById(R.id.et_tp_box_width);
        final EditText etBoxHeight = (EditText) view.findViewById(R.id.et_tp_box_height);

        // The 6 here matches the scale of 6 that updateVolume gives its results.
        etShelfVolume.setFilters(new InputFilter[]{new DecimalInputFilter(6)});
        etBoxVolume.setFilters(new InputFilter[]{new DecimalInputFilter(6)});

        // A quantity of 0 counts as unset, so the piece field stays empty instead of showing "0".
        if (frame.getWoodenFrameQty() != 0) {
            etShelfPiece.setText(frame.getWoodenFrameQty() + "");
        }
        if (!PmaTextUtils.isEmpty(frame.getWoodenFrameLength())) {
            etShelfLength.setText(frame.getWoodenFrameLength());
        }
        if (!PmaTextUtils.isEmpty(frame.getWoodenFrameWidth())) {
            etShelfWidth.setText(frame.getWoodenFrameWidth());
        }
        if (!PmaTextUtils.isEmpty(frame.getWoodenFrameHeight())) {
            etShelfHeight.setText(frame.getWoodenFrameHeight());
        }
        // Volumes are BigDecimal and may be null; toString keeps the stored scale, for example
        // 0.560000.
        if (frame.getWoodenFrameVolume() != null) {
            etShelfVolume.setText(frame.getWoodenFrameVolume().toString());
        }

        if (frame.getWoodenCaseQty() != 0) {
            etBoxPiece.setText(frame.getWoodenCaseQty() + "");
        }
        if (!PmaTextUtils.isEmpty(frame.getWoodenCaseLength())) {
            etBoxLength.setText(frame.getWoodenCaseLength());
        }
        if (!PmaTextUtils.isEmpty(frame.getWoodenCaseWidth())) {
            etBoxWidth.setText(frame.getWoodenCaseWidth());
        }
        if (!PmaTextUtils.isEmpty(frame.getWoodenCaseHeight())) {
            etBoxHeight.setText(frame.getWoodenCaseHeight());
        }
        if (frame.getWoodenCaseVolume() != null) {
            etBoxVolume.setText(frame.getWoodenCaseVolume().toString());
        }

        //设置长宽高
        etShelfLength.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
        etShelfWidth.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
        etShelfHeight.setFilters(new InputFilter[]{new DecimalInputFilter(3)});

        etBoxLength.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
        etBoxWidth.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
        etBoxHeight.setFilters(new InputFilter[]{new DecimalInputFilter(3)});

        // One buffer serves all six dimension watchers. Each beforeTextChanged overwrites it, so
        // it always holds the text from just before the edit now being handled, whichever field
        // that is.
        final StringBuffer buffer = new StringBuffer();
        // The watchers are added only after the fields are prefilled. Prefilling therefore neither
        // fires the 310 check nor replaces stored volumes with recomputed ones.
        etShelfLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                buffer.setLength(0);
                buffer.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text with at most two characters can be at most 99, so only three or more
                // characters are checked. Example: going from "31" to "311" gives 311 > 310, shows
                // the toast, and restores "31" from the buffer.
                if (!PmaTextUtils.isEmpty(s.toString()) && (s.toString().length()) > 2) {
                    if (Double.valueOf(s.toString()) > 310) {
                        ToastUtils.showErrorMessage("单边长度不能超过310CM.");
                        // The text is reverted only when the earlier value was itself within the
                        // limit. If a prefilled side was already over 310, only the toast appears.
                        if (parseBufferValue(buffer) <= 310) {
                            // This setText runs this watcher again. The nested call stores "311"
                            // in the buffer, skips the check for the two-character "31" and
                            // recomputes the volume before the outer call goes on.
                            etShelfLength.setText(buffer.toString());
                            // The cursor is moved to the end, so further typing appends to the
                            // restored value.
                            etShelfLength.setSelection(etShelfLength.getText().length());
                        }
                    }
                }
                // This runs on every change, also after a revert or a rejected edit, so the volume
                // always matches what the fields now show.
                updateVolume(etShelfLength, etShelfWidth, etShelfHeight, etShelfPiece, etShelfVolume);
            }
        });

        etShelfWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                buffer.setLength(0);
                buffer.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!PmaTextUtils.isEmpty(s.toString()) && (s.toString().length()) > 2) {
                    if (Double.valueOf(s.toString()) > 310) {
                        ToastUtils.showErrorMessage("单边长度不能超过310CM.");
                        if (parseBufferValue(buffer) <= 310) {
                            etShelfWidth.setText(buffer.toString());
                            etShelfWidth.setSelection(etShelfWidth.getText().length());
                        }
                    }
                }
                updateVolume(etShelfLength, etShelfWidth, etShelfHeight, etShelfPiece, etShelfVolume);
            }
        });

        etShelfHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                buffer.setLength(0);
                buffer.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!PmaTextUtils.isEmpty(s.toString()) && (s.toString().length()) > 2) {
                    if (Double.valueOf(s.toString()) > 310) {
                        ToastUtils.showErrorMessage("单边长度不能超过310CM.");
                        if (parseBufferValue(buffer) <= 310) {
                            etShelfHeight.setText(buffer.toString());
                            etShelfHeight.setSelection(etShelfHeight.getText().length());
                        }
                    }
                }
                updateVolume(etShelfLength, etShelfWidth, etShelfHeight, etShelfPiece, etShelfVolume);
            }
        });

        etBoxLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                buffer.setLength(0);
                buffer.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!PmaTextUtils.isEmpty(s.toString()) && (s.toString().length()) > 2) {
                    if (Double.valueOf(s.toString()) > 310) {
                        ToastUtils.showErrorMessage("单边长度不能超过310CM.");
                        if (parseBufferValue(buffer) <= 310) {
                            etBoxLength.setText(buffer.toString());
                            etBoxLength.setSelection(etBoxLength.getText().length());
                        }
                    }
                }
                // The box watchers follow the same rule as the shelf ones but pass the box fields,
                // so each group's volume depends only on its own fields.
                updateVolume(etBoxLength, etBoxWidth, etBoxHeight, etBoxPiece, etBoxVolume);
            }
        });

        etBoxWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                buffer.setLength(0);
                buffer.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!PmaTextUtils.isEmpty(s.toString()) && (s.toString().length()) > 2) {
                    if (Double.valueOf(s.toString()) > 310) {
                        ToastUtils.showErrorMessage("单边长度不能超过310CM.");
                        if (parseBufferValue(buffer) <= 310) {
                            etBoxWidth.setText(buffer.toString());
                            etBoxWidth.setSelection(etBoxWidth.getText().length());
                        }
                    }
                }
                updateVolume(etBoxLength, etBoxWidth, etBoxHeight, etBoxPiece, etBoxVolume);
            }
        });

        etBoxHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                buffer.setLength(0);
                buffer.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!PmaTextUtils.isEmpty(s.toString()) && (s.toString().length()) > 2) {
                    if (Double.valueOf(s.toString()) > 310) {
                        ToastUtils.showErrorMessage("单边长度不能超过310CM.");
                        if (parseBufferValue(buffer) <= 310) {
                            etBoxHeight.setText(buffer.toString());
                            etBoxHeight.setSelection(etBoxHeight.getText().length());
                        }
                    }
                }
                updateVolume(etBoxLength, etBoxWidth, etBoxHeight, etBoxPiece, etBoxVolume);
            }
        });

        //设置件数监听
        etShelfPiece.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateVolume(etShelfLength, etShelfWidth, etShelfHeight, etShelfPiece, etShelfVolume);
            }
        });
        //设置件数监听
        etBoxPiece.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateVolume(etBoxLength, etBoxWidth, etBoxHeight, etBoxPiece, etBoxVolume);
            }
        });

        // The department name is shown as is and later copied unchanged into the result, together
        // with the department code.
        deptName.setText(frame.getDeptName());

        //底部弹出popupWindow
        final PopupWindow popupWindow = new PopupWindow(view, -1, -1, true);
        // Cancel closes the popup without calling the listener, so the caller's data stays as it
        // was.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a_2.a(view);
                popupWindow.dismiss();

            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a_2.a(view);
                // Empty piece fields read as "0" here. The sum of both groups is then checked
                // against the order quantity; for example 3 + 2 against an order of 4 is rejected.
                int loadingShelfPiece = Integer.valueOf(getTrimmedText(etShelfPiece));
                int loadingBoxPiece = Integer.valueOf(getTrimmedText(etBoxPiece));
                if ((loadingShelfPiece + loadingBoxPiece) > frame.getOrderQty()) {
                    ToastUtils.showLongMessage("木架木箱件数不能大于开单件数.");
                    return;
                }
                double shelfVolume = 0;
                // A bare "." must be caught here. Without this check getTrimmedText would quietly
                // treat it as 0 and the entry would not be rejected.
                if (".".equals(etShelfVolume.getText().toString().trim())) {
                    ToastUtils.showLongMessage("请输入正确的体积.");

                    return;
                }

                shelfVolume = Double.valueOf(getTrimmedText(etShelfVolume));

                CreateOrderWoodenFrame deptFrame = new CreateOrderWoodenFrame();
                // A group is either fully filled or fully empty. If either its pieces or its
                // volume is positive, both must be nonzero. Example: 3 pieces with volume 0 shows
                // a toast and returns, so nothing reaches the listener.
                if (loadingShelfPiece > 0 || shelfVolume > 0) {
                    if (loadingShelfPiece == 0 || shelfVolume == 0) {
                        ToastUtils.showLongMessage("木架件数或者体积不能为0.");
                        return;
                    }
                    String shelfLength = getTrimmedText(etShelfLength);
                    String shelfWidth = getTrimmedText(etShelfWidth);
                    String shelfHeight = getTrimmedText(etShelfHeight);

                    deptFrame.setWoodenFrameLength(shelfLength);
                    deptFrame.setWoodenFrameWidth(shelfWidth);
                    deptFrame.setWoodenFrameHeight(shelfHeight);
                    deptFrame.setWoodenFrameQty(loadingShelfPiece);
                    // The size string joins the trimmed sides with "*", for example "120*80*60";
                    // empty sides appear as "0".
                    deptFrame.setWoodenFrameSize(shelfLength + "*" + shelfWidth + "*" + shelfHeight);
                    // Building the BigDecimal from the trimmed text keeps the entered digits
                    // exactly, which a double would not.
                    deptFrame.setWoodenFrameVolume(new BigDecimal(getTrimmedText(etShelfVolume)));
                } else {
                    deptFrame.setWoodenFrameLength("");
                    deptFrame.setWoodenFrameWidth("");
                    deptFrame.setWoodenFrameHeight("");
                    deptFrame.setWoodenFrameQty(0);
                    deptFrame.setWoodenFrameSize("");
                    deptFrame.setWoodenFrameVolume(new BigDecimal(0));
                }


                // The box group is checked only after the shelf group passes. A failure here
                // returns after the shelf values were set, and deptFrame is then dropped.
                double boxVolume = 0;
                if (".".equals(etBoxVolume.getText().toString().trim())) {
                    ToastUtils.showLongMessage("请输入正确的体积.");

                    return;
                }

                boxVolume = Double.valueOf(getTrimmedText(etBoxVolume));

                if (loadingBoxPiece > 0 || boxVolume > 0) {
                    if (loadingBoxPiece == 0 || boxVolume == 0) {
                        ToastUtils.showLongMessage("木箱件数或者体积不能为0.");
                        return;
                    }

                    String boxLength = getTrimmedText(etBoxLength);
                    String boxWidth = getTrimmedText(etBoxWidth);
                    String boxHeight = getTrimmedText(etBoxHeight);

                    deptFrame.setWoodenCaseLength(boxLength);
                    deptFrame.setWoodenCaseWidth(boxWidth);
                    deptFrame.setWoodenCaseHeight(boxHeight);
                    deptFrame.setWoodenCaseQty(loadingBoxPiece);
                    deptFrame.setWoodenCaseSize(boxLength + "*" + boxWidth + "*" + boxHeight);
                    deptFrame.setWoodenCaseVolume(new BigDecimal(getTrimmedText(etBoxVolume)));
                } else {
                    deptFrame.setWoodenCaseLength("");
                    deptFrame.setWoodenCaseWidth("");
                    deptFrame.setWoodenCaseHeight("");
                    deptFrame.setWoodenCaseQty(0);
                    deptFrame.setWoodenCaseSize("");
                    deptFrame.setWoodenCaseVolume(new BigDecimal(0));
                }

                deptFrame.setDeptCode(frame.getDeptCode());
                deptFrame.setDeptName(frame.getDeptName());
                // The listener is optional. The popup closes after a valid confirm whether or not
                // a listener was given.
                if (listener != null) {
                    listener.onValue(deptFrame);
                }

                popupWindow.dismiss();
            }
        });
        // A fully transparent background, so what shows outside the layout is the activity under
        // it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        // Window alpha drops to 0.5 while the popup is open. The dismiss listener sets it back to
        // 1, so the activity is restored however the popup closes.
        setWindowAlpha(activity, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });
        // ADJUST_PAN moves the popup so the focused field stays above the soft keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Computes the volume of one group from its fields and writes the result to the volume field.
     * A zero side or a zero piece count, including an empty field, gives "0".
     */
    private void updateVolume(EditText etLength, EditText etWidth, EditText etHeight, EditText etPiece, EditText etVolume) {
        Double length = Double.valueOf(getTrimmedText(etLength));
        Double width = Double.valueOf(getTrimmedText(etWidth));
        Double height = Double.valueOf(getTrimmedText(etHeight));
        int piece = Integer.valueOf(getTrimmedText(etPiece));
        if (length == 0 || width == 0 || height == 0 || piece == 0) {
            etVolume.setText("0");
        } else {

            // The formula is L·W·H·pieces / 1,000,000, kept to 7 decimal places, then multiplied
            // by 1.4 and rounded half-up to 6 places. Example: sides 100, 50 and 40 with 2 pieces
            // give 400000 / 1000000 = 0.4, and 0.4 × 1.4 = 0.560000. The final rounding hides the
            // small binary error of new BigDecimal(1.4).
            BigDecimal volume = new BigDecimal(length).multiply(new BigDecimal(width)).multiply(new BigDecimal(height)).multiply(new BigDecimal(piece)).divide(new BigDecimal(1000000), 2 + 5, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(1.4)).setScale(2 + 4, BigDecimal.ROUND_HALF_UP);
            // Setting the volume text does not start recomputation, because the volume fields have
            // no watcher.
            etVolume.setText(volume.toString());
        }
    }

    /**
     * Gives the trimmed text, with empty and "." both mapped to "0". Every Double, Integer and
     * BigDecimal parse in this class goes through this, so those parses never see an empty string.
     */
    private String getTrimmedText(EditText editText) {
        String value = editText.getText().toString().trim();
        if (PmaTextUtils.isEmpty(value) || ".".equals(value)) {
            value = "0";
        }
        return value;
    }

    /**
     * Reads the previous dimension text as a number, counting empty or "." as 0.
     */
    private double parseBufferValue(StringBuffer buffer) {
        // Trimming works the same way as getTrimmedText, so the buffer and the field text are read
        // by the same rules.
        String value = buffer.toString().trim();
        if (PmaTextUtils.isEmpty(value) || ".".equals(value)) {
            return 0;
        }
        // Reached only for text with real digits. For example, a buffer of "31" gives 31.0, which
        // is then compared with the limit of 310.
        return Double.valueOf(value);
    }
}
