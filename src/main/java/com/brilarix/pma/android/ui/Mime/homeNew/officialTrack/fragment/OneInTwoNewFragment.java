/*
 * Shows one main good as clickable text and the other goods as a vertical list, and passes any
 * click to the hosting OfficialTrackActivity as a waybill query. initView must run before
 * bindData, because bindData fills the list and adapter that initView creates. bindData then
 * refreshes the text, the highlight colour and the list together.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.OtherGoodAdapter;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.widget.view.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OneInTwoNewFragment extends BaseFragment implements OnItemClickListener {
    @Bind(R.id.tv_main_good)
    TextView tvMainGood;
    @Bind(R.id.rv_other_goods)
    RecyclerView rvOtherGoods;

    /**
     * Passed to the adapter in initView; bindData clears and refills this same instance rather
     * than assigning a new one.
     */
    private List<String> otherGoods;
    private OtherGoodAdapter otherGoodsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oneintwo;
    }

    @Override
    public void initView() {
        //初始化其他货物列表相关
        rvOtherGoods.setHasFixedSize(true);
        rvOtherGoods.addItemDecoration(new DividerItemDecoration(activity));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOtherGoods.setLayoutManager(layoutManager);
        otherGoods = new ArrayList<>();
        otherGoodsAdapter = new OtherGoodAdapter(activity, otherGoods, R.layout.item_oneintwo, this);
        rvOtherGoods.setHasFixedSize(true);
        rvOtherGoods.setNestedScrollingEnabled(false);
        rvOtherGoods.setAdapter(otherGoodsAdapter);
    }

    public void bindData(String selectedNo, String mainGood, List<String> otherGood) {
        // Cleared first so that an empty or missing mainGood does not leave the previous text
        // showing.
        tvMainGood.setText("");
        otherGoods.clear();
        if (otherGood != null && otherGood.size() > 0) {
            otherGoods.addAll(otherGood);
        }
        if (!PmaTextUtils.isEmpty(mainGood)) {
            tvMainGood.setText(mainGood);
        }
        otherGoodsAdapter.setSelectedString(selectedNo);
        // selectedNo must not be null. Example: selectedNo "A1" with mainGood "A1" colours the
        // main good thin_blue, and any other selectedNo sets it back to font_black_3.
        if (selectedNo.equals(mainGood)) {
            tvMainGood.setTextColor(activity.getResources().getColor(R.color.thin_blue));
        } else {
            tvMainGood.setTextColor(activity.getResources().getColor(R.color.font_black_3));
        }
        otherGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tv_main_good})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_main_good:
                ((OfficialTrackActivity) getActivity()).queryWaybill(tvMainGood.getText().toString());
                break;
        }
    }

    /**
     * Item clicks from the adapter also query through OfficialTrackActivity, using the clicked
     * item's data as a string.
     */
    @Override
    public void onItemClick(View view, int position, Object data) {
        ((OfficialTrackActivity) getActivity()).queryWaybill(data.toString());
    }
}
