/*
 * Shows the locally stored waybills of cargo type "EXP", submits them and records the outcome.
 * initView builds the list, adapter, presenter and repository, then loads the rows. Every later
 * change is first written to the database through waybillDao, then refreshFragments reloads the
 * EXP rows into the single waybills list and toggles the empty tip. showInventoryType sends the
 * stored EXP cargo info to presenter.submitTicket. showTickets applies a list of per-waybill
 * results, and tapping a row deletes it.
 */
package com.brilarix.pma.android.ui.Mime.singleticket.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.RequestParamete.CargoInfoDto;
import com.brilarix.pma.android.entitys.SignleTicketWaybillEntity;
import com.brilarix.pma.android.entitys.response.SingleTicketBean;
import com.brilarix.pma.android.greendao.dao.SingleTicketWaybillRepository;
import com.brilarix.pma.android.ui.Mime.singleticket.SingleTicketContract;
import com.brilarix.pma.android.ui.Mime.singleticket.SingleTicketPresenterImpl;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.TicketWaybillAdapter;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.view.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递单票换单的Fragment
 */
public class SingleTicketEXPFragment extends BaseFragment<SingleTicketContract.SingleTicketPresenter> implements SingleTicketContract.SingleTicketView, OnItemClickListener {

    //单票换单的列表视图
    @Bind(R.id.rv_ordernum)
    RecyclerView rvOrderNum;
    //快递空状态视图
    @Bind(R.id.tv_single_tips)
    TextView tvSingleTips;
    //适配器
    private TicketWaybillAdapter adapter;
    //数据集合
    private List<SignleTicketWaybillEntity> waybills;
    //数据库操作实体
    private SingleTicketWaybillRepository waybillDao;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_singleticketexp;
    }

    @Override
    public void initView() {
        // 获取视图View绑定并初始化数据列表
        rvOrderNum.setHasFixedSize(true);
        rvOrderNum.addItemDecoration(new DividerItemDecoration(activity));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderNum.setLayoutManager(layoutManager);
        // Created once; refreshFragments only clears and refills it, so the reference handed to
        // the adapter below keeps pointing at the current rows.
        waybills = new ArrayList<>();
        // Passing this fragment as the listener routes row taps to onItemClick.
        adapter = new TicketWaybillAdapter(activity, waybills, R.layout.list_item_singleticket, this);
        rvOrderNum.setAdapter(adapter);
        // 绑定视图层
        setPresenter(new SingleTicketPresenterImpl(this));
        // The repository is created after this call and must exist before the refresh that ends
        // initView, because refreshFragments queries it.
        initCallbacks();
        // 获取数据库操作实体
        waybillDao = new SingleTicketWaybillRepository(activity);
        // 刷新列表数据
        refreshFragments();
    }

    @Override
    public void initData() {
    }

    /**
     * A null list is ignored without a refresh. Example: results for cargo numbers A and B, where
     * only A is stored, give A the reason as its message and skip B.
     */
    @Override
    public void showTickets(List<SingleTicketBean> waybillList) {
        // 接口返回的数据为空不处理
        if (waybillList == null) {
            return;
        }
        // 返回集合大小为0，显示已经处理完成，清除所有单号,否则展示错误信息
        if (waybillList.size() == 0) {
            ToastUtils.showShortResource(R.string.singleticket_exp_tips);
            // 接口返回为空清除所有数据
            for (SignleTicketWaybillEntity entity : waybills) {
                // Rows are deleted from the database only, not from waybills, so this loop is not
                // disturbed; the list holds the EXP rows as of the last refresh and is rebuilt at
                // the end.
                waybillDao.delete(entity);
            }
        } else {
            ToastUtils.showShortResource(R.string.singleticket_exp_errortips);
            // 循环遍历查找有错误信息的运单
            for (SingleTicketBean itemBean : waybillList) {
                // 查找数据库
                SignleTicketWaybillEntity entity = waybillDao.findByWaybillKey(itemBean.getCargoNo());
                // Matching uses the cargo number alone; a result with no stored row is skipped.
                if (entity == null) {
                    continue;
                }
                // 设置错误信息
                entity.setMessage(itemBean.getReason());
                //更新数据库
                waybillDao.update(entity);
            }
        }
        // 刷新界面数据
        refreshFragments();
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 刷新fragment的全部数据
     */
    @Override
    public void refreshFragments() {
        // 刷新数据为快递，清空数据
        waybills.clear();
        // 从数据库中获取快递的所有数据
        List<SignleTicketWaybillEntity> datas = waybillDao.listByCargoType("EXP");
        // 添加到缓存数据中
        waybills.addAll(datas);
        // 刷新列表适配器
        adapter.notifyDataSetChanged();
        updateEmptyTips(waybills);
    }

    /**
     * 获取界面数据
     * @return waybills
     */
    public List<SignleTicketWaybillEntity> getWaybills() {
        // Returns the field itself, not a copy, so it reflects the latest refresh and a caller's
        // changes alter this fragment's list.
        return waybills;
    }

    @Override
    public void onItemClick(View view, int position, Object object) {
        // 点击数据项删除该数据
        SignleTicketWaybillEntity entity = waybills.get(position);
        // position indexes waybills, so it must match the displayed order; the row is removed from
        // the database and the list is reloaded rather than edited.
        waybillDao.delete(entity);
        refreshFragments();
    }

    /**
     * 状态提示
     */
    public void updateEmptyTips(List<SignleTicketWaybillEntity> waybills) {
        if (waybills != null && waybills.size() > 0) {
            tvSingleTips.setVisibility(View.GONE);
            rvOrderNum.setVisibility(View.VISIBLE);
        } else {
            tvSingleTips.setVisibility(View.VISIBLE);
            rvOrderNum.setVisibility(View.GONE);
        }
    }

    /**
     * inventoryFlag is passed through unchanged; with no stored EXP rows, nothing is sent.
     */
    @Override
    public void showInventoryType(String inventoryFlag) {
        // 获取数据提交
        List<CargoInfoDto> datas = waybillDao.listCargoInfoByType("EXP");
        // 数据不为0时网络请求(提交单票)
        if (datas.size() > 0) {
            presenter.submitTicket(UserManager.getLoginVo(), "EXP", inventoryFlag, datas);
        }
    }
}
