/*
 * Shows the locally stored waybills of cargo type "LTL", submits them and records the outcome.
 * initView builds the list, adapter, presenter and repository, then loads the rows. Every later
 * change is first written to the database through waybillDao, then refreshFragments reloads the
 * LTL rows into the single waybills list and toggles the empty tip. showInventoryType sends the
 * stored LTL cargo info to presenter.submitTicket. showTickets applies a list of per-waybill
 * results, keyed by cargo number and serial number, and tapping a row deletes it.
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
 * 零担单票换单的Fragment
 */
public class SingleTicketLTLFragment extends BaseFragment<SingleTicketContract.SingleTicketPresenter> implements SingleTicketContract.SingleTicketView, OnItemClickListener {

    //单票换单的列表视图
    @Bind(R.id.rv_ordernum)
    RecyclerView rvOrderNum;
    //零担空状态视图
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
        return R.layout.fragment_singleticketltl;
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
     * 处理提交结果
     *
     * @param waybills
     */
    @Override
    public void showTickets(List<SingleTicketBean> waybills) {
        // 接口返回的数据为空，不处理
        if (waybills == null) {
            // A null result list is ignored without a refresh.
            return;
        }
        // 接口返回为0，显示已经处理完，清除所有提示，否则显示错误信息
        if (waybills.size() == 0) {
            ToastUtils.showShortResource(R.string.singleticket_ltl_tips);
            // 接口返回为空，清除所有数据
            for (SignleTicketWaybillEntity entity : this.waybills) {
                // The parameter shadows the field, so this.waybills is needed to walk the
                // displayed rows. Rows are deleted from the database only, so the loop is not
                // disturbed, and the list is rebuilt at the end.
                waybillDao.delete(entity);
            }
        } else {
            ToastUtils.showShortResource(R.string.singleticket_ltl_errortips);
            // 循环遍历查找有问题的单号数据
            for (SingleTicketBean itemBean : waybills) {
                // 查找数据库
                SignleTicketWaybillEntity entity = waybillDao.findByCargoNoAndSerialNos(itemBean.getCargoNo(), itemBean.getSerialNo());
                // Matches on both cargo number and serial number. Example: a result for cargo A
                // with serial 2, where only A with serial 1 is stored, finds nothing and is
                // skipped.
                if (entity == null) {
                    continue;
                }
                // 设置错误信息
                entity.setMessage(itemBean.getReason());
                // 更新数据库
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
        // 刷新数据为零担数据，清空列表
        waybills.clear();
        // 从数据库中获取零担的所有数据
        List<SignleTicketWaybillEntity> datas = waybillDao.listByCargoType("LTL");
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
     * inventoryFlag is passed through unchanged; with no stored LTL rows, nothing is sent.
     */
    @Override
    public void showInventoryType(String inventoryFlag) {
        // 获取数据
        List<CargoInfoDto> datas = waybillDao.listCargoInfoByType("LTL");
        // 数据不为0时网络请求(提交单票)
        if (datas.size() > 0) {
            presenter.submitTicket(UserManager.getLoginVo(), "LTL", inventoryFlag, datas);
        }
    }
}
