/*
 * Lets the user build a list of package rows, each with length, width, height, piece count and a
 * packing type (frame, box, pallet or none), and turns that list into the size strings, counts and
 * volumes of a wooden-packing requirement. initView reads a stored requirement back into rows by
 * splitting its size strings on '+' and '*'. fillRequirements does the reverse and writes the rows
 * into a requirement, so the two string formats must stay in step. The volumes list is shared with
 * the adapter. The add, delete and clear paths each follow a change with a notify, updateTotals
 * and refreshCheckBoxes. Checkbox changes and the cancel and submit buttons call into the host
 * FitLTLBillingPackageActivity, which must be the activity this fragment lives in.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.addPackage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.c.PackageType;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.VolumeEntity;
import com.brilarix.pma.android.entitys.response.WoodenRequirementsEntity;
import com.brilarix.pma.android.ui.adapter.VolumeAdapter;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FitLTLBillingPackageFraOne extends BaseFragment {

    @Bind(R.id.et_ltl_package_goods_long)
    EditText editGoodsLong;
    @Bind(R.id.et_ltl_package_goods_width)
    EditText editGoodsWidth;
    @Bind(R.id.et_ltl_package_goods_height)
    EditText editGoodsHeight;
    @Bind(R.id.et_ltl_package_goods_num)
    EditText editGoodsNum;
    @Bind(R.id.cb_ltl_package_frame)
    CheckBox cbAddFrame;
    @Bind(R.id.cb_ltl_package_box)
    CheckBox cbAddBox;
    @Bind(R.id.cb_ltl_package_pallet)
    CheckBox cbAddPallet;
    /**
     * Holds the pallet count as text. Its watcher keeps cbAddPallet checked exactly when the count
     * is above zero, and fillRequirementFields reads it as the pallet number.
     */
    @Bind(R.id.cb_ltl_package_pallet_cnt)
    EditText editPalletCnt;
    @Bind(R.id.recycler_ltl_package)
    RecyclerView mRecycler;
    @Bind(R.id.tv_ltl_package_total_pieces)
    TextView tvTotalPieces;
    @Bind(R.id.tv_ltl_package_total_volume)
    TextView tvTotalVolume;
    @Bind(R.id.tv_ltl_package_delete)
    TextView tvDelete;
    @Bind(R.id.tv_ltl_package_add)
    TextView tvAdd;
    @Bind(R.id.tv_ltl_package_clear)
    TextView tvClear;
    @Bind(R.id.tv_ltl_package_cancle)
    TextView tvCancle;
    @Bind(R.id.tv_ltl_package_submit)
    TextView tvSubmit;

    /**
     * The adapter is given this same volumes list, so each mutation of the list shows only after a
     * notify call. Totals, checkboxes and the written requirement all read from the list too.
     */
    private VolumeAdapter adapter;
    private List<VolumeEntity> volumes;

    /**
     * 页面传过的值
     */
    private WoodenRequirementsEntity woodenRequirements;

    /**
     * Creates the fragment with no arguments. The requirement to show must be passed through
     * setWoodenRequirements before initView runs, or the list starts empty.
     */
    public static FitLTLBillingPackageFraOne newInstance() {
        FitLTLBillingPackageFraOne fragment = new FitLTLBillingPackageFraOne();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }


    @Override
    public void initView() {
        // A fresh list is created on every view setup, so rows from an earlier view are dropped
        // and rebuilt from woodenRequirements.
        volumes = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecycler.setLayoutManager(layoutManager);
        adapter = new VolumeAdapter(activity, volumes, R.layout.list_item_volume_head_layout);
        mRecycler.setAdapter(adapter);

        // Without a requirement the list stays empty and the checkboxes keep their layout
        // defaults.
        if (woodenRequirements == null)
            return;

        String goodsSize = woodenRequirements.getPmaGoodsSize();
        String standPackingSize = woodenRequirements.getStandGoodsSize();
        String boxPackingSize = woodenRequirements.getBoxGoodsSize();
        String palletPackingSize = woodenRequirements.getPalletPackingSize();

        // The non-wood part is derived by removing the frame, box and pallet segments that are
        // present from the full size string. For example "A+B+C" minus "A" and
        // "B" leaves "++C", which is collapsed to "+C". The leading empty piece is later skipped
        // by parseVolumes because it has fewer than four parts.
        String nonWoodPackingSize = "";
        if (PmaTextUtils.isNotBlank(goodsSize)) {
            nonWoodPackingSize = goodsSize;
            // The pallet segment is cut only when it sits at the end of the full string, which is
            // where buildPackingSize places it. Frame and box segments are removed wherever they
            // occur.
            if (PmaTextUtils.isNotBlank(palletPackingSize) && nonWoodPackingSize.endsWith(palletPackingSize)) {
                nonWoodPackingSize = nonWoodPackingSize.substring(0,
                        nonWoodPackingSize.length() - palletPackingSize.length());
            }
            if (PmaTextUtils.isNotBlank(standPackingSize)) {
                nonWoodPackingSize = nonWoodPackingSize.replace(standPackingSize, "");
            }
            if (PmaTextUtils.isNotBlank(boxPackingSize)) {
                nonWoodPackingSize = nonWoodPackingSize.replace(boxPackingSize, "");
            }
            while (nonWoodPackingSize.contains("++")) {
                nonWoodPackingSize = nonWoodPackingSize.replace("++", "+");
            }
        }

        // Rows are listed frame first, then box, then normal, then pallet. This is the same order
        // buildPackingSize writes them in.
        List<VolumeEntity> list = new ArrayList<>();
        List<VolumeEntity> frameList = parseVolumes(standPackingSize, PackageType.FRAME);
        List<VolumeEntity> boxList = parseVolumes(boxPackingSize, PackageType.BOX);
        List<VolumeEntity> normalList = parseVolumes(nonWoodPackingSize, PackageType.NORMAL);
        List<VolumeEntity> palletList = parseVolumes(palletPackingSize, PackageType.PALLET);
        list.addAll(frameList);
        list.addAll(boxList);
        list.addAll(normalList);
        list.addAll(palletList);

        // All rows go in as one batch, so a single notify redraws them.
        volumes.addAll(list);
        adapter.notifyDataSetChanged();

        updateTotals();

        // With rows present, refreshCheckBoxes locks the frame and box boxes and sets them from
        // the row types. With no rows, they fall back to whether the stored requirement has frame
        // or box request text.
        if (volumes.size() > 0) {
            refreshCheckBoxes();
        } else {
            if (PmaTextUtils.isNotBlank(woodenRequirements.getStandRequirement())) {
                cbAddFrame.setChecked(true);
            }
            if (PmaTextUtils.isNotBlank(woodenRequirements.getBoxRequirement())) {
                cbAddBox.setChecked(true);
            }
        }

        // The stored pallet count has the last word on the pallet box, after the row-based pass
        // above: a positive count checks it and zero unchecks it.
        int count = woodenRequirements.getSalverGoodsNum();
        editPalletCnt.setText(count + "");
        if (count > 0) {
            cbAddPallet.setChecked(true);
        } else {
            cbAddPallet.setChecked(false);
        }

    }

    @Override
    public void initData() {
        // The fragment itself is the click listener for the five buttons, and onClick dispatches
        // on the view id.
        tvDelete.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row toggles its choiced flag, which the delete button later uses to
                // pick the rows to remove. Only that row is redrawn.
                VolumeEntity volume = volumes.get(position);
                volume.setChoiced(!volumes.get(position).isChoiced());
                adapter.notifyItemChanged(position);
            }
        });

        editPalletCnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();

                // Strips one leading zero when more digits follow. Deleting from the Editable
                // fires this watcher again, so "007" becomes "07" and then "7", while a lone "0"
                // is kept.
                if (value.startsWith("0") && value.length() >= 2) {
                    editable.delete(0, 1);
                }

                // Keeps the pallet box in step with the typed count: typing 0 or clearing the
                // field unchecks it, and any positive value checks it.
                int palletCnt = PmaTextUtils.getIntValue(editPalletCnt);
                if (palletCnt > 0) {
                    cbAddPallet.setChecked(true);
                } else {
                    cbAddPallet.setChecked(false);
                }

            }
        });

        cbAddPallet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);

                // Notes are merged in the activity on both check and uncheck. The frame and box
                // boxes report only a check.
                notifyActivityChanged();

                if (isChecked) {
                    // Checking the box with no count fills in 1, so checking always gives at least
                    // one pallet. The cursor is then moved to the end of the text.
                    int palletCount = PmaTextUtils.getIntValue(editPalletCnt);
                    if (palletCount <= 0) {
                        editPalletCnt.setText("1");
                    }

                    String str = editPalletCnt.getText().toString();
                    editPalletCnt.setSelection(str.length());

                } else {
                    // Unchecking clears the count. The watcher then reads 0 and leaves the box
                    // unchecked.
                    editPalletCnt.setText("");
                }

            }
        });

        cbAddBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);
                // setChecked calls elsewhere in this class also reach these listeners when they
                // change the state, so a check made in code merges notes as well.
                if (isChecked)
                    notifyActivityChanged();
            }
        });

        cbAddFrame.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);
                if (isChecked)
                    notifyActivityChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fit_ltl_billing_one;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both cancel and submit cast the host activity, so these buttons work only inside
            // FitLTLBillingPackageActivity.
            case R.id.tv_ltl_package_cancle:
                ((FitLTLBillingPackageActivity) activity).closeActivity();
                break;
            case R.id.tv_ltl_package_submit:
                ((FitLTLBillingPackageActivity) activity).submitResult();
                break;
            case R.id.tv_ltl_package_clear:
                confirmClearVolumes();
                break;
            case R.id.tv_ltl_package_delete:
                if (volumes.size() == 0) {
                    return;
                }

                boolean hasChoiced = false;
                // Walks from the end so that removing an index does not shift rows not yet
                // visited. A forward walk would skip the second of two adjacent chosen rows.
                for (int i = volumes.size() - 1; i >= 0; i--) {
                    if (volumes.get(i).isChoiced()) {
                        hasChoiced = true;
                        volumes.remove(i);
                    }
                }
                // If nothing was chosen the list is untouched, so after the toast the refresh
                // steps below are skipped.
                if (!hasChoiced) {
                    ToastUtils.showErrorMessage("请先选择");
                    return;
                }
                adapter.notifyDataSetChanged();
                updateTotals();
                refreshCheckBoxes();

                break;
            case R.id.tv_ltl_package_add:
                addVolumeFromInput();
                break;
            default:
                break;
        }
    }

    public void addVolumeFromInput() {

        String strNum = editGoodsNum.getText().toString();
        String strLong = editGoodsLong.getText().toString();
        String strWidth = editGoodsWidth.getText().toString();
        String strHeight = editGoodsHeight.getText().toString();
        if (PmaTextUtils.isBlank(strNum) || PmaTextUtils.isBlank(strLong) || PmaTextUtils
                .isBlank(strWidth) || PmaTextUtils.isBlank(strHeight)) {
            ToastUtils.showErrorMessage("长宽高或件数不能为空!");
            return;
        }

        // The four fields must hold whole numbers that Integer.valueOf can parse.
        int num = Integer.valueOf(strNum);
        int lenth = Integer.valueOf(strLong);
        int width = Integer.valueOf(strWidth);
        int height = Integer.valueOf(strHeight);
        // A zero in any of the four fields rejects the row before the type popup opens.
        if (num == 0 || lenth == 0 || width == 0 || height == 0) {
            ToastUtils.showErrorMessage("长宽高或件数不能为0!");
            return;
        }

        // The row is final so the popup callback can set its type. It joins the list only inside
        // that callback, because its volume depends on the chosen type.
        final VolumeEntity v = new VolumeEntity();
        v.setChoiced(false);
        v.setGoodPieces(num);
        v.setGoodLong(lenth);
        v.setGoodWidth(width);
        v.setGoodHeight(height);

        List<SelectBean> list = new ArrayList<>();
        list.add(new SelectBean("FRAME", "打木架", false));
        list.add(new SelectBean("PALLET", "打木托", false));
        list.add(new SelectBean("BOX", "打木箱", false));
        list.add(new SelectBean("NORMAL", "无", false));

        progressHud.showSelect("包装类型", list, null,
                new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        SelectBean selectBean = (SelectBean) value;
                        if ("FRAME".equals(selectBean.getValue())) {
                            v.setVolumeType(PackageType.FRAME);
                        } else if ("PALLET".equals(selectBean.getValue())) {
                            v.setVolumeType(PackageType.PALLET);
                        } else if ("BOX".equals(selectBean.getValue())) {
                            v.setVolumeType(PackageType.BOX);
                        } else {
                            // Any other value, including NORMAL, is stored as NORMAL.
                            v.setVolumeType(PackageType.NORMAL);
                        }

                        addVolumeEntity(v);
                        refreshCheckBoxes();
                        updateTotals();

                        // Inputs are cleared only after a row is added, so a rejected entry leaves
                        // the typed values in place.
                        editGoodsNum.setText("");
                        editGoodsLong.setText("");
                        editGoodsWidth.setText("");
                        editGoodsHeight.setText("");
                    }
                });

    }

    private void addVolumeEntity(VolumeEntity e) {
        long num = e.getGoodPieces();
        float lenth = e.getGoodLong();
        float width = e.getGoodWidth();
        float height = e.getGoodHeight();

        // Volume is pieces times the three dimensions divided by 1,000,000. For 2 pieces of
        // 100*50*40 that is 400000/1000000 = 0.4. FRAME and BOX rows then get the 1.4 factor,
        // giving 0.56, while PALLET and NORMAL keep the raw value.
        float volume = num * lenth * width * height / 1000000.0f;

        switch (e.getVolumeType()) {
            case PALLET:
                break;
            case FRAME:
            case BOX:
                volume = volume * 1.4f;
                break;
        }

        e.setGoodVolume(volume);

        volumes.add(e);
        adapter.notifyDataSetChanged();
    }


    public void confirmClearVolumes() {
        // The list and the inputs are cleared only inside the confirm callback.
        progressHud.showConfirm("温馨提醒", "确定要清空所有已添加数据", null,
                new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        volumes.clear();
                        adapter.notifyDataSetChanged();
                        updateTotals();
                        refreshCheckBoxes();

                        editGoodsNum.setText("");
                        editGoodsLong.setText("");
                        editGoodsWidth.setText("");
                        editGoodsHeight.setText("");

                    }
                });
    }

    public void setWoodenRequirements(WoodenRequirementsEntity woodenRequirements) {
        this.woodenRequirements = woodenRequirements;
    }


    /**
     * Frame and box boxes are locked while any row exists, so their state comes from the rows.
     * Once the list is empty the user can set them by hand.
     */
    public void refreshCheckBoxes() {
        // When no requirement was set, this returns before touching any box.
        if (woodenRequirements == null) {
            return;
        }

        if (volumes.size() > 0) {
            cbAddFrame.setEnabled(false);
            cbAddBox.setEnabled(false);
        } else {
            cbAddFrame.setEnabled(true);
            cbAddBox.setEnabled(true);
        }

        boolean hasPallet = false;
        boolean hasFrame = false;
        boolean hasBox = false;
        for (VolumeEntity e : volumes) {
            PackageType type = e.getVolumeType();
            if ("FRAME".equals(type.toString())) {
                hasFrame = true;
            } else if ("BOX".equals(type.toString())) {
                hasBox = true;
            } else if ("PALLET".equals(type.toString())) {
                hasPallet = true;
            }
        }
        if (hasFrame) {
            cbAddFrame.setChecked(true);
        } else {
            cbAddFrame.setChecked(false);
        }

        if (hasBox) {
            cbAddBox.setChecked(true);
        } else {
            cbAddBox.setChecked(false);
        }

        // This method only ever checks the pallet box and never unchecks it, because that box also
        // follows the pallet count field.
        if (hasPallet) {
            cbAddPallet.setChecked(true);
        }
    }

    /**
     * Reads strings in the form fillRequirementFields writes: segments joined by '+', each segment
     * length*width*height*pieces with an optional fifth part such as *1.4. That fifth part is
     * ignored because the factor is reapplied by type. For "120*80*60*2*1.4" as FRAME: 120*80*60*2
     * = 1152000, divided by 1000000 gives 1.152, times 1.4 gives 1.6128. Segments with fewer than
     * four parts, such as the empty piece before a leading '+', are skipped.
     */
    public List<VolumeEntity> parseVolumes(String size, PackageType packageType) {
        List<VolumeEntity> list = new ArrayList<>();

        if (PmaTextUtils.isBlank(size)) {
            return list;
        }

        String[] packages = size.split("\\+");
        if (packages == null || packages.length == 0) {
            return list;
        }

        for (int i = 0; i < packages.length; i++) {
            System.out.println(packages[i]);
            String[] arr = packages[i].split("\\*");
            if (arr == null || arr.length < 4) {
                continue;
            }

            VolumeEntity v = new VolumeEntity();

            float lenth = PmaTextUtils.toFloat(arr[0]);
            float width = PmaTextUtils.toFloat(arr[1]);
            float height = PmaTextUtils.toFloat(arr[2]);
            long num = PmaTextUtils.toLong(arr[3]);
            // The piece count is multiplied in, so the stored volume covers the whole row rather
            // than one piece.
            double volume = lenth * width * height * num / 1000000.0f;

            v.setGoodLong(lenth);
            v.setGoodWidth(width);
            v.setGoodHeight(height);
            v.setGoodPieces(num);
            v.setVolumeType(packageType);

            switch (v.getVolumeType()) {
                case FRAME:
                case BOX:
                    volume = volume * 1.4f;
                    break;
            }

            v.setGoodVolume(volume);

            list.add(v);
        }

        return list;
    }

    public void updateTotals() {
        // Sums pieces and row volumes over every row. The volume is shown with three decimals, so
        // 1.6128 plus 0.4 shows as 2.013.
        int totalPieces = 0;
        double totalVolume = 0;

        for (VolumeEntity e : volumes) {
            long num = e.getGoodPieces();
            double volume = e.getGoodVolume();
            totalPieces += num;
            totalVolume += volume;
        }

        tvTotalPieces.setText(String.format("总计:%s件", totalPieces));
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        tvTotalVolume.setText(String.format("总体积:%sm³", decimalFormat.format(totalVolume)));
    }

    /**
     * Lists the checked types in the fixed order box, frame, pallet and then adds a fixed suffix.
     * With frame and pallet checked, the text is "请帮忙代打:木架 木托 " followed by that suffix. With none
     * checked it returns an empty string.
     */
    public String getRequirementText() {
        boolean isCheckedFrame = cbAddFrame.isChecked();
        boolean isCheckedBox = cbAddBox.isChecked();
        boolean isCheckedPallet = cbAddPallet.isChecked();

        String note = "";
        if (isCheckedFrame || isCheckedBox || isCheckedPallet) {
            note = "请帮忙代打:";
            if (isCheckedBox) {
                note += "木箱 ";
            }
            if (isCheckedFrame) {
                note += "木架 ";
            }
            if (isCheckedPallet) {
                note += "木托 ";
            }
        }

        // The suffix is added only when some type was checked, since the note is empty otherwise.
        if (PmaTextUtils.isNotBlank(note)) {
            note += "0001-000* 合打 ";
        }

        return note;
    }


    /**
     * CheckBox变化时通知页面
     */
    private void notifyActivityChanged() {
        // Called from the checkbox listeners, and requires the host activity to be
        // FitLTLBillingPackageActivity.
        FitLTLBillingPackageActivity activity = (FitLTLBillingPackageActivity) this.activity;
        activity.mergeNotes();
    }

    /**
     * Writes the current rows, pallet count and checkbox notes into the given entity, replacing
     * its size strings, counts and volumes.
     */
    public void fillRequirements(WoodenRequirementsEntity requirementsEntity) {
        fillRequirementFields(requirementsEntity);
    }


    private void fillRequirementFields(WoodenRequirementsEntity requirementsEntity) {
        String standGoodsSize = "";
        String nonWoodGoodsSize = "";
        String boxGoodsSize = "";
        String palletGoodsSize = "";

        double standGoodsVolume = 0;
        double boxGoodsVolume = 0;

        int standGoodsNum = 0;
        int boxGoodsNum = 0;

        for (VolumeEntity e : volumes) {
            long num = e.getGoodPieces();
            double volumeTotal = e.getGoodVolume();
            PackageType type = e.getVolumeType();

            // Each row becomes length*width*height*pieces. Frame and box rows then get a trailing
            // *1.4 marking the factor, which parseVolumes skips on reading.
            String size =
                    e.getGoodLong() + "*" + e.getGoodWidth() + "*" + e.getGoodHeight() + "*" +
                            num;

            if ("FRAME".equals(type.toString())) {
                standGoodsVolume += volumeTotal;
                standGoodsSize += size + "*1.4+";
                standGoodsNum += num;

            } else if ("BOX".equals(type.toString())) {
                boxGoodsVolume += volumeTotal;
                boxGoodsSize += size + "*1.4+";
                boxGoodsNum += num;

            } else if ("PALLET".equals(type.toString())) {

                palletGoodsSize += size + "+";

            } else if ("NORMAL".equals(type.toString())) {

                nonWoodGoodsSize += size + "+";

            }
        }

        // Drops the single trailing '+' that the loop leaves after the last segment. An empty
        // string stays empty.
        standGoodsSize =
                standGoodsSize.endsWith("+") ? standGoodsSize
                        .substring(0, standGoodsSize.length() - 1) : standGoodsSize;
        boxGoodsSize =
                boxGoodsSize.endsWith("+") ? boxGoodsSize
                        .substring(0, boxGoodsSize.length() - 1) : boxGoodsSize;
        nonWoodGoodsSize = nonWoodGoodsSize.endsWith("+") ?
                nonWoodGoodsSize
                        .substring(0, nonWoodGoodsSize.length() - 1) : nonWoodGoodsSize;
        palletGoodsSize =
                palletGoodsSize.endsWith("+") ? palletGoodsSize
                        .substring(0, palletGoodsSize.length() - 1) : palletGoodsSize;

        requirementsEntity.setBoxGoodsSize(boxGoodsSize);
        requirementsEntity.setStandGoodsSize(standGoodsSize);
        requirementsEntity.setNonWoodPackingSize(nonWoodGoodsSize);
        requirementsEntity.setPalletPackingSize(palletGoodsSize);

        requirementsEntity.setStandGoodsNum(standGoodsNum);
        requirementsEntity.setBoxGoodsNum(boxGoodsNum);

        // The pallet number comes from the count field, not from pallet rows. The amount is that
        // count times 60, so 3 pallets give 180.
        int palletCount = PmaTextUtils.getIntValue(editPalletCnt);
        requirementsEntity.setSalverGoodsNum(palletCount);
        requirementsEntity.setSalverGoodsAmount(palletCount * 60);

        requirementsEntity.setBoxGoodsVolume(
                new BigDecimal(boxGoodsVolume).setScale(3, BigDecimal.ROUND_HALF_UP));
        requirementsEntity.setStandGoodsVolume(
                new BigDecimal(standGoodsVolume).setScale(3, BigDecimal.ROUND_HALF_UP));
        // 备注会打托，会打箱，会打框
        String notes = ((FitLTLBillingPackageActivity) activity).getNote();
        // Each requirement text is set only for a checked box. An unchecked box leaves the
        // entity's earlier text in place.
        if (cbAddPallet.isChecked()) {
            requirementsEntity.setSalverRequirement(notes);
        }
        if (cbAddBox.isChecked()) {
            requirementsEntity.setBoxRequirement(notes);
        }
        if (cbAddFrame.isChecked()) {
            requirementsEntity.setStandRequirement(notes);
        }

        // The total covers every row type, including pallet and normal rows, rounded half up to
        // three decimals.
        BigDecimal totalVolume = sumVolume(volumes);
        requirementsEntity.setTotalVolume(totalVolume.doubleValue());
        int maxlenth = getMaxLengthType(volumes);
        requirementsEntity.setPmaMaxlenthType(maxlenth);
        // Built from the size strings set just above, so it must run after those setters.
        String packingSize = buildPackingSize(requirementsEntity);
        requirementsEntity.setPmaGoodsSize(packingSize);

    }


    /**
     * Joins the four size strings in the order frame, box, normal, pallet, which is the order
     * initView expects when it cuts the pallet part off the end. Blank parts are skipped. A blank
     * frame part leaves a leading '+' that is removed below, so box "a" and normal "b" give "a+b".
     */
    public String buildPackingSize(WoodenRequirementsEntity requirementsEntity) {
        String packingSize;
        String standGoodsSize = requirementsEntity.getStandGoodsSize();
        String boxGoodsSize = requirementsEntity.getBoxGoodsSize();
        String nonWoodPackingSize = requirementsEntity.getNonWoodPackingSize();
        String palletPackingSize = requirementsEntity.getPalletPackingSize();

        if (PmaTextUtils.isNotBlank(standGoodsSize)) {
            packingSize = standGoodsSize;
        } else {
            packingSize = "";
        }

        if (PmaTextUtils.isNotBlank(boxGoodsSize)) {
            packingSize += "+" + boxGoodsSize;
        }

        if (PmaTextUtils.isNotBlank(nonWoodPackingSize)) {
            packingSize += "+" + nonWoodPackingSize;
        }

        if (PmaTextUtils.isNotBlank(palletPackingSize)) {
            packingSize += "+" + palletPackingSize;
        }

        // 移除第一个+
        if (packingSize.startsWith("+")) {
            packingSize = packingSize.substring(1, packingSize.length());
        }

        return packingSize;
    }

    /**
     * 所有木框、木箱、商品货物体积
     */
    private BigDecimal sumVolume(List<VolumeEntity> packingInfos) {
        double volume = 0;

        for (VolumeEntity packingInfo : packingInfos) {
            packingInfo.getGoodPieces();
            double vol = packingInfo.getGoodVolume();// 立方米
            packingInfo.getVolumeType();
            volume += vol;
        }

        // new BigDecimal(double) keeps the exact binary value, and HALF_UP rounding to three
        // places then turns 0.5625 into 0.563.
        return new BigDecimal(volume).setScale(3, BigDecimal.ROUND_HALF_UP);
    }


    /**
     * 得到货物最大长度类型
     */
    public static int getMaxLengthType(List<VolumeEntity> packingInfos) {
        // Finds the largest single dimension over all rows, divides it by 100 and maps it to a
        // band: up to 1.6 gives 1, up to 2.0 gives 2, and anything above gives 3. A largest side
        // of 180 gives 1.8 and so band 2. An empty list or all-zero sizes give -1.
        float maxlenth = 0;
        for (VolumeEntity packingInfo : packingInfos) {
            float lenth = packingInfo.getGoodLong();
            float width = packingInfo.getGoodWidth();
            float height = packingInfo.getGoodHeight();
            if (maxlenth < lenth) {
                maxlenth = lenth;
            }
            if (maxlenth < width) {
                maxlenth = width;
            }
            if (maxlenth < height) {
                maxlenth = height;
            }
        }
        float fMaxLength = maxlenth / 100.0f;
        // The small threshold treats a maximum of zero as having no size at all.
        if (fMaxLength > 0.000001) {
            if (fMaxLength <= 1.6f) {
                return 1;
            } else if (fMaxLength <= 2.0f) {
                return 2;
            }
            return 3;
        }
        return -1;
    }
}
