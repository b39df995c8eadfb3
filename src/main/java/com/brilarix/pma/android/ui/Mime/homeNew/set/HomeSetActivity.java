/*
 * Lets the user choose which menus appear on the home page, using HomeMenuRepository records for
 * the current employee: status 1 records fill rvHas and status 0 records fill rvAdd. Tapping an
 * entry in either list gives its record the other status and the current time, saves it, then
 * moves the bean to the end of the other list with item-level adapter updates. The two click
 * callbacks share both lists and both adapters, so each move keeps list contents and adapter
 * positions in step. Apart from onCreate setting the layout and initViews, the overrides are empty
 * or only trace around the super call.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.set;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.HomeMenu;
import com.brilarix.pma.android.entitys.MainMenuBean;
import com.brilarix.pma.android.greendao.dao.HomeMenuRepository;
import com.brilarix.pma.android.ui.adapter.HomeMenuEditAdapter;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.view.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeSetActivity extends WrapperBaseActivity {

    private static final String       TAG           = "HomeSetActivity";
    @Bind(R.id.rv_has)
    RecyclerView                      rvHas         = null;
    @Bind(R.id.rv_add)
    RecyclerView                      rvAdd         = null;
    // menus shown on the home page (status 1)
    private List<MainMenuBean>        hasMenus      = null;
    private HomeMenuEditAdapter       hasMenuAdapter;
    // menus that can be added (status 0)
    private List<MainMenuBean>        addMenus      = null;
    private HomeMenuEditAdapter       addMenuAdapter;
    /**
     * Created in initViews and used by both click callbacks to read and update menu records.
     */
    private HomeMenuRepository        menuDao       = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.set.HomeSetActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeset);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.set.HomeSetActivity", "onCreate", false);
    }

    @Override
    public void initViews() {
        setTitleText("\u9996\u9875\u8bbe\u7f6e");
        initToolbar(false);

        menuDao = new HomeMenuRepository(activity);

        rvHas.addItemDecoration(new DividerItemDecoration(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvHas.setLayoutManager(layoutManager);
        hasMenus = new ArrayList<>();
        // Status 1 records, in the order findMenusOrdered returns, are wrapped as MainMenuBean
        // with 0L as the last argument.
        List<HomeMenu> homeMenus = menuDao.findMenusOrdered(UserManager.getUserEntity().getEmpCode(), 1);
        for (HomeMenu menu : homeMenus) {
            hasMenus.add(new MainMenuBean(menu.getTitleIcon(), menu.getName(), menu.getTag(), 0L));
        }
        // This callback uses addMenus and addMenuAdapter, which are assigned further down in
        // initViews; it only runs on a tap, after that assignment.
        hasMenuAdapter = new HomeMenuEditAdapter(activity, hasMenus, R.layout.list_item_home_linearmenu, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                MainMenuBean bean = hasMenus.get(position);
                // The record is looked up again by employee code and tag, switched to status 0
                // with a fresh timestamp and saved before the in-memory lists change.
                HomeMenu menu = menuDao.findMenu(UserManager.getUserEntity().getEmpCode(), bean.getTag());
                menu.setStatus(0);
                menu.setTime(DateUtils.getNowMillis());
                menuDao.updateMenu(menu);

                if (position >= 0 && position < hasMenus.size()) {
                    hasMenus.remove(position);
                    hasMenuAdapter.notifyItemRemoved(position);
                    // Rebinds the rows after the removed one so their positions are current: with
                    // 5 items and position 2 removed, 4 remain and the range covers indices 2 and
                    // 3.
                    hasMenuAdapter.notifyItemRangeChanged(position, hasMenus.size() - position, "removeItem");
                    // The bean is appended to the other list; if that list had 3 items it now has
                    // 4 and the insert is reported at index 3.
                    addMenus.add(addMenus.size(), bean);
                    addMenuAdapter.notifyItemInserted(addMenus.size() - 1);
                    addMenuAdapter.notifyItemRangeChanged(addMenus.size() - 1, 1, "addItem");

                }
            }
        });
        // The two adapters share the same row layout and differ in list, callback and edit mode:
        // false here, true for the addable list.
        hasMenuAdapter.setEditMode(false);
        rvHas.setAdapter(hasMenuAdapter);

        rvAdd.addItemDecoration(new DividerItemDecoration(this));
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        rvAdd.setLayoutManager(layoutManager2);
        addMenus = new ArrayList<>();
        List<HomeMenu> homeMenus2 = menuDao.findMenusOrdered(UserManager.getUserEntity().getEmpCode(), 0);
        for (HomeMenu menu : homeMenus2) {
            addMenus.add(new MainMenuBean(menu.getTitleIcon(), menu.getName(), menu.getTag(), 0L));
        }
        addMenuAdapter = new HomeMenuEditAdapter(activity, addMenus, R.layout.list_item_home_linearmenu, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                // Mirror of the callback above: the record is set to status 1, saved, and the bean
                // moves from addMenus to the end of hasMenus.
                MainMenuBean bean = addMenus.get(position);
                HomeMenu menu = menuDao.findMenu(UserManager.getUserEntity().getEmpCode(), bean.getTag());
                menu.setStatus(1);
                menu.setTime(DateUtils.getNowMillis());
                menuDao.updateMenu(menu);

                if (position >= 0 && position < addMenus.size()) {
                    addMenus.remove(position);
                    addMenuAdapter.notifyItemRemoved(position);
                    addMenuAdapter.notifyItemRangeChanged(position, addMenus.size() - position, "removeItem");
                    hasMenus.add(hasMenus.size(), bean);
                    hasMenuAdapter.notifyItemInserted(hasMenus.size() - 1);
                    hasMenuAdapter.notifyItemRangeChanged(hasMenus.size() - 1, 1, "addItem");

                }
            }
        });
        addMenuAdapter.setEditMode(true);
        rvAdd.setAdapter(addMenuAdapter);

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onScanNumber(String code) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.set.HomeSetActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.set.HomeSetActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.set.HomeSetActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.set.HomeSetActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.set.HomeSetActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.set.HomeSetActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.set.HomeSetActivity", "onWindowFocusChanged",
                true);
        super.onWindowFocusChanged(hasFocus);
    }
}
