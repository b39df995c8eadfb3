/*
 * Shows the user's proxy points, passed in as a list under the "PROXY" extra. The user can pick
 * one to send back to the caller, edit one, add a new one, or delete the selected one. Picking
 * finishes with result code 2 and the entry under "DATA". Editing and adding both open
 * TemporaryAddActivity with request code 6, and onActivityResult merges its answer into the list.
 * Each successful add, edit or delete rewrites the whole list as JSON in preferences, keyed by the
 * current employee code.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.ProxyPointEntity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.ProxyPointAdapter;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TemporaryBookActivity extends WrapperBaseActivity<TemporaryBookContract.Presenter> implements TemporaryBookContract.View2 {
    @Bind(R.id.recycler_addressBook)
    RecyclerView mRecyclerView;
    @Bind(R.id.common_tv_button_add)
    TextView common_tv_button_add;
    @Bind(R.id.tv_proxy_point_not)
    TextView tv_proxy_point_not;
    private ProxyPointAdapter proxyAdapter;
    /**
     * Handed to the adapter in initViews and only changed in place afterwards. The list itself is
     * never replaced after initViews.
     */
    private List<ProxyPointEntity> proxyPoints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryBookActivity",
                "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_book);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryBookActivity",
                "onCreate", false);
    }

    @Override
    public void initViews() {
        setTitleText("我的代理点");
        initToolbar(false);
        setPresenter(new TemporaryBookPresenter(this));
        setRightText("删除");
        proxyPoints = new ArrayList<>();
        // The caller must supply this extra as a list. If it is absent, this is null and the size
        // check below fails.
        proxyPoints = (List<ProxyPointEntity>) getIntent().getSerializableExtra("PROXY");
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(manager);
        // The item click passes a Boolean as data: true picks the entry and returns it, false
        // opens it for editing.
        proxyAdapter = new ProxyPointAdapter(activity, proxyPoints, R.layout.list_item_teporary_book, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                boolean isClick = (boolean) data;
                if (isClick) {
                    Intent intent = new Intent();
                    intent.putExtra("DATA", proxyPoints.get(position));
                    // The caller reads result code 2 and the entity under "DATA". finish ends this
                    // screen right away.
                    setResult(2, intent);
                    finish();
                } else {
                    // 88888 marks the entry being edited
                    Intent intent = new Intent(activity, TemporaryAddActivity.class);
                    ProxyPointEntity entity = proxyPoints.get(position);
                    // Clears any mark left by an earlier edit that did not come back with result
                    // code 2. This keeps onActivityResult from matching more than one marked
                    // entry.
                    for (ProxyPointEntity item : proxyPoints) {
                        if (item.getId() == 88888) {
                            item.setId(0);
                        }
                    }
                    entity.setId(88888);
                    proxyPoints.get(position).setId(88888);
                    // onActivityResult treats a returned entity as an edit only if its id is still
                    // 88888. Any other id is appended as a new entry.
                    intent.putExtra("PROXY", entity);
                    startActivityForResult(intent, 6);
                }
            }
        });
        mRecyclerView.setAdapter(proxyAdapter);
        // Visibility is set only here, so the empty-state text is not updated by later adds or
        // deletes.
        if (proxyPoints.size() > 0) {
            tv_proxy_point_not.setVisibility(View.GONE);
        } else {
            tv_proxy_point_not.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void loadData() {
        // onClick also handles the toolbar right-text id, which carries the delete label set in
        // initViews.
        common_tv_button_add.setOnClickListener(this);
        bindRightClick();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        ProxyPointEntity entity = null;
        switch (id) {
            case R.id.common_tv_button_add:
                Intent intent = new Intent(TemporaryBookActivity.this, TemporaryAddActivity.class);
                startActivityForResult(intent, 6);
                break;
            case R.id.title_single_right_text:
                // Removes only the first selected entry. The break straight after remove ends the
                // for-each, so it never continues over the list it just changed.
                for (ProxyPointEntity item : this.proxyPoints) {
                    if (item.isSelect()) {
                        entity = item;
                        this.proxyPoints.remove(item);
                        break;
                    }
                }
                // With nothing selected, the list and the stored JSON stay unchanged and only an
                // error toast appears.
                if (entity == null) {
                    ToastUtils.showErrorMessage("请先选择要删除的代理点信息");
                } else {
                    proxyAdapter.notifyDataSetChanged();
                    Gson gson = new Gson();
                    // Replaces the saved value for this employee with the full remaining list. An
                    // empty list is saved as an empty JSON array.
                    PrefsHelper.putString(activity, UserManager.getUserEntity().getEmpCode(), gson.toJson(this.proxyPoints));
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 6 with result code 2 is applied. A cancelled edit leaves its entry marked
        // until the next edit clears the mark.
        if (requestCode == 6 && resultCode == 2) {
            ProxyPointEntity entity = (ProxyPointEntity) data.getSerializableExtra("DATA");
            if (entity != null) {
                // Edit: copy the returned fields onto the marked entry and reset its id to 0.
                // If the edited entry is the default, every other entry loses its default flag.
                if (entity.getId() == 88888) {
                    // Example: A (id 0, default) and B (id 88888), with a returned entity marked
                    // default. A loses its default flag. B takes the returned phone, proxy point,
                    // address and default flag, and its id goes back to 0.
                    for (ProxyPointEntity item : this.proxyPoints) {
                        if (item.getId() == 88888) {
                            item.setPhoneNumber(entity.getPhoneNumber());
                            item.setProxyPoint(entity.getProxyPoint());
                            item.setDetailAddress(entity.getDetailAddress());
                            item.setDefaultSelect(entity.isDefaultSelect());
                            item.setId(0);
                        } else if (entity.isDefaultSelect()) {
                            item.setDefaultSelect(false);
                        }
                    }
                } else {
                    // New entries get id 0, so they never match the edit mark.
                    entity.setId(0);
                    // Clearing every existing default before the add leaves the new entry as the
                    // only default.
                    if (entity.isDefaultSelect()) {
                        for (ProxyPointEntity item : this.proxyPoints) {
                            item.setDefaultSelect(false);
                        }
                    }
                    this.proxyPoints.add(entity);
                }
                proxyAdapter.notifyDataSetChanged();
                Gson gson = new Gson();
                PrefsHelper.putString(activity, UserManager.getUserEntity().getEmpCode(), gson.toJson(this.proxyPoints));
            }
        }
    }


    @Override
    public void onScanResult(String number) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBluetoothStateChanged() {


    }

    @Override
    public void onRestart() {
        // Each lifecycle override wraps the superclass call in a start (true) and end (false)
        // trace marker under this class and method name.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryBookActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryBookActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryBookActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryBookActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryBookActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryBookActivity",
                "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryBookActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
