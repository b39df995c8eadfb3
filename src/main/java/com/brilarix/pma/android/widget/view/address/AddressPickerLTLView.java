/*
 * Implements a five-level cascading address picker for nation, province, city, county and street,
 * built from a TabLayout above a RecyclerView. Selecting a tab asks AddressService for the
 * children of the entity chosen one level up, refills the shown list and clears every deeper
 * choice. Clicking a row stores that level's entity and selects the next tab, which starts the
 * next load. The tab listener refuses a tab whose parent level is unchosen by reselecting the
 * current one. Picking a street reports all five entities through OnAddressPickerSureListener, and
 * setSelectedAddress fills in a chain and jumps to the deepest tab it can.
 */
package com.brilarix.pma.android.widget.view.address;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.ui.adapter.AddressAdapter3;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择器
 */
public class AddressPickerLTLView extends RelativeLayout {

    private static final String TAG = "AddressPickerView";
    /**
     * Rows of the level currently shown; each load clears it, adds the new children in place and
     * then notifies the adapter, so a clicked position indexes into the most recently loaded
     * level.
     */
    private List<AddressEntity> addressList;
    private AddressAdapter3 adapter;
    private RecyclerView recyclerView;
    private Context context;
    private AddressService addressProvider;

    private TabLayout tabLayout;
    /**
     * Read only when initViews creates the tabs, so changing these later does not relabel them.
     */
    private String nationLabel = "国家";
    private String provinceLabel = "省份";
    private String cityLabel = "城市";
    private String countyLabel = "区县";
    private String streetLabel = "街道";

    private TextView nationText; //国家
    private TextView provinceText; //省份
    private TextView cityText; //城市
    private TextView countyText; //区县
    private TextView streetText; //街道

    /**
     * Chosen entity per level; each one's code is the parent code queried when the next tab opens,
     * and a tab handler nulls every level below that tab's parent.
     */
    private AddressEntity nationEntity;
    private AddressEntity provinceEntity;
    private AddressEntity cityEntity;
    private AddressEntity countyEntity;
    private AddressEntity streetEntity;

    /**
     * Set through setOnAddressPickerSure and invoked only when a street row is clicked.
     */
    private OnAddressPickerSureListener pickerListener;

    /**
     * Index of the tab whose list is loaded; it changes only after a parent guard passes, so the
     * item-click switch and a refused tab both fall back to it.
     */
    private int selectedTab = 0;

    public AddressPickerLTLView(Context context) {
        super(context);
        initViews(context);
    }

    public AddressPickerLTLView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AddressPickerLTLView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Shared by all three constructors: inflates the layout into this view, creates the five tabs,
     * wires the list and click handling, and seeds the default nation.
     */
    private void initViews(Context context) {
        //初始化地址数据提供者实例
        addressProvider= AddressService.getInstance();
        this.context =context;

        addressList = new ArrayList<>();

        //绑定视图
        View view=inflate(this.context, R.layout.address_picker_view,this);
        nationText = view.findViewById(R.id.addrress_nation);
        provinceText = view.findViewById(R.id.addrress_provice);
        cityText = view.findViewById(R.id.addrress_city);
        countyText = view.findViewById(R.id.addrress_county);
        streetText = view.findViewById(R.id.addrress_addrress);

        tabLayout = view.findViewById(R.id.address_tlTabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(nationLabel));
        tabLayout.addTab(tabLayout.newTab().setText(provinceLabel));
        tabLayout.addTab(tabLayout.newTab().setText(cityLabel));
        tabLayout.addTab( tabLayout.newTab().setText(countyLabel));
        tabLayout.addTab( tabLayout.newTab().setText(streetLabel));

        // The listener is added after the tabs exist, so the first tab being selected on creation
        // starts no load.
        tabLayout.addOnTabSelectedListener(tabListener);

        recyclerView = view.findViewById(R.id.address_recyclerView);
        adapter=new AddressAdapter3(this.context,addressList,R.layout.item_address_text);
        LinearLayoutManager layoutManager =new LinearLayoutManager(this.context);
        recyclerView.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Guards against a click arriving for an index beyond the list after it has been
                // refilled.
                if (position >= addressList.size()) {
                    return;
                }
                // Each case stores the entity before selecting the next tab because that tab's
                // handler reads it to query children; the handler also writes the parent's name
                // into its TextView, which is why cases 1 to 3 set no text here.
                switch (selectedTab) {
                    case 0: {
                        nationEntity = addressList.get(position);
                        tabLayout.getTabAt(1).select();
                        nationText.setText(nationEntity.getName());
                        // Remembered so that reopening this level scrolls back to the row last
                        // picked.
                        nationPosition = position;
                        break;
                    }
                    case 1: {
                        provinceEntity = addressList.get(position);
                        tabLayout.getTabAt(2).select();
                        provincePosition = position;
                        break;
                    }
                    case 2: {
                        cityEntity = addressList.get(position);
                        tabLayout.getTabAt(3).select();
                        cityPosition = position;
                        break;
                    }
                    case 3: {
                        countyEntity = addressList.get(position);
                        tabLayout.getTabAt(4).select();
                        countyPosition = position;
                        break;
                    }
                    case 4: {
                        // Street is the last level, so no tab is selected and the full chain is
                        // reported instead.
                        streetEntity = addressList.get(position);
                        streetText.setText(streetEntity.getName());
                        pickerListener.onAddressPicked( //回调对外公布选择情况
                                nationEntity, provinceEntity, cityEntity, countyEntity, streetEntity);
                        break;
                    }
                }

            }
        });


        recyclerView.setAdapter(adapter);


        //默认选中中国
        initDefaultNation();

    }

    /**
     * Called only from initViews, so tab 1 can open without the nation list being loaded first;
     * the parent code given here is the same fixed code tab 0 queries.
     */
    private void initDefaultNation() {
        nationEntity=new AddressEntity();
        nationEntity.setCode("100000");
        nationEntity.setName("中国");
        nationEntity.setParentCode("01");

        provinceEntity = null;
        cityEntity = null;
        countyEntity = null;
        streetEntity = null;

        nationText.setText(nationEntity.getName());
    }

    /**
     * Index of the last row clicked per level, passed to smoothScrollToPosition after that level
     * reloads; there is none for streets, and they are not reset when a parent changes.
     */
    private int nationPosition = 0;
    private int provincePosition = 0;
    private int cityPosition = 0;
    private int countyPosition = 0;

    /**
     * 选中状态的切换
     */
    TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Each case checks that the parent level is chosen, clears the chosen levels below the
            // parent, shows the parent's name, records the tab and loads the parent's children.
            // Example: on tab 1 with no province chosen, tapping tab 3 finds cityEntity null,
            // reselects tab 1, and that nested call clears province through street and reloads the
            // province list.
            switch (tab.getPosition()) {
                case 0: {
                    nationEntity = null;
                    provinceEntity = null;
                    cityEntity = null;
                    countyEntity = null;
                    streetEntity = null;

                    nationText.setText("");
                    provinceText.setText("");
                    cityText.setText("");
                    countyText.setText("");
                    streetText.setText("");

                    selectedTab = tab.getPosition();
                    // The nation level has no parent entity, so a fixed code is queried instead of
                    // an entity's code.
                    addressProvider.queryChildAddresses("01", new AddressService.AddressListCallback() {
                        @Override
                        public void onAddressListLoaded(List<AddressEntity> data) {
                            // A null result leaves the previous rows on screen even though
                            // selectedTab has already moved.
                            if (data != null) {
                                addressList.clear();
                                addressList.addAll(data);
                                adapter.notifyDataSetChanged();
                                recyclerView.smoothScrollToPosition(nationPosition);
                            }
                        }
                    });
                    break;
                }
                case 1: {
                    // Selecting the previous tab re-enters this listener for it, so that level is
                    // reloaded as well.
                    if (nationEntity == null) {  //不允许跳过上级目录
                        tabLayout.getTabAt(selectedTab).select();
                        return;
                    }
                    provinceEntity = null;
                    cityEntity = null;
                    countyEntity = null;
                    streetEntity = null;

                    // Shows the parent's name here, since the item-click cases for province, city
                    // and county set none.
                    nationText.setText(nationEntity.getName());
                    provinceText.setText("");
                    cityText.setText("");
                    countyText.setText("");
                    streetText.setText("");

                    selectedTab = tab.getPosition();
                    addressProvider.queryChildAddresses(nationEntity.getCode(), new AddressService.AddressListCallback() {
                        @Override
                        public void onAddressListLoaded(List<AddressEntity> data) {
                            if (data != null) {
                                addressList.clear();
                                addressList.addAll(data);
                                adapter.notifyDataSetChanged();
                                recyclerView.smoothScrollToPosition(provincePosition);
                            }
                        }
                    });
                    break;
                }
                case 2: {

                    // Same guard as tab 1, one level deeper.
                    if (provinceEntity == null) {  //不允许跳过上级目录
                        tabLayout.getTabAt(selectedTab).select();
                        return;
                    }
                    cityEntity = null;
                    countyEntity = null;
                    streetEntity = null;
                    provinceText.setText(provinceEntity.getName());
                    cityText.setText("");
                    countyText.setText("");
                    streetText.setText("");

                    selectedTab = tab.getPosition();
                    addressProvider.queryChildAddresses(provinceEntity.getCode(), new AddressService.AddressListCallback() {
                        @Override
                        public void onAddressListLoaded(List<AddressEntity> data) {
                            if (data != null) {
                                addressList.clear();
                                addressList.addAll(data);
                                adapter.notifyDataSetChanged();
                                recyclerView.smoothScrollToPosition(cityPosition);
                            }
                        }
                    });
                    break;
                }
                case 3: {
                    if (cityEntity == null) {  //不允许跳过上级目录
                        tabLayout.getTabAt(selectedTab).select();
                        return;
                    }
                    countyEntity = null;
                    streetEntity = null;
                    cityText.setText(cityEntity.getName());
                    countyText.setText("");
                    streetText.setText("");

                    selectedTab = tab.getPosition();
                    addressProvider.queryChildAddresses(cityEntity.getCode(), new AddressService.AddressListCallback() {
                        @Override
                        public void onAddressListLoaded(List<AddressEntity> data) {
                            if (data != null) {
                                addressList.clear();
                                addressList.addAll(data);
                                adapter.notifyDataSetChanged();
                                recyclerView.smoothScrollToPosition(countyPosition);
                            }
                        }
                    });
                    break;
                }
                case 4: {
                    if (countyEntity == null) {  //不允许跳过上级目录
                        tabLayout.getTabAt(selectedTab).select();
                        return;
                    }
                    streetEntity = null;
                    countyText.setText(countyEntity.getName());
                    streetText.setText("");

                    selectedTab = tab.getPosition();
                    // Streets record no click position, so there is nothing to scroll back to.
                    addressProvider.queryChildAddresses(countyEntity.getCode(), new AddressService.AddressListCallback() {
                        @Override
                        public void onAddressListLoaded(List<AddressEntity> data) {
                            if (data != null) {
                                addressList.clear();
                                addressList.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                    break;
                }
                default:
                    break;
            }
        }

        // Reselecting the current tab lands here and does nothing, so select() on an already
        // selected tab reloads nothing.
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Must be set before a street can be picked, since the street click calls this listener
     * directly.
     */
    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        pickerListener = listener;
    }

    /**
     * 把当前选中的地址信息传递出去
     */
    public interface OnAddressPickerSureListener {
        void onAddressPicked(AddressEntity nation, AddressEntity province, AddressEntity city, AddressEntity county,
                             AddressEntity street);
    }

    /**
     * 选中传递过来的地址信息节点
     */
    public void setSelectedAddress(final String provinceCode, final String provinceName,
                                   final String cityCode, final String cityName,
                                   final String countyCode, final String countyName,
                                   final String streetCode) {
        // Both province and city codes are required; otherwise the picker just moves to the
        // province tab. The nation entity is left as it is.
        if (!PmaTextUtils.isEmpty(provinceCode) && !PmaTextUtils.isEmpty(cityCode)) {
            provinceEntity = new AddressEntity();
            provinceEntity.setCode(provinceCode);
            provinceEntity.setName(provinceName);
            provinceText.setText(provinceEntity.getName());

            // With a street code the city and county are filled so the street tab's guard passes
            // and streets load for the given county.
            if (!PmaTextUtils.isEmpty(streetCode)) {

                cityEntity = new AddressEntity();
                cityEntity.setCode(cityCode);
                cityEntity.setName(cityName);
                cityText.setText(cityEntity.getName());

                //区县
                countyEntity = new AddressEntity();
                countyEntity.setCode(countyCode);
                countyEntity.setName(countyName);
                countyText.setText(countyEntity.getName());

                //街道
                if (tabLayout.getSelectedTabPosition() == 4) {
                    tabListener.onTabSelected(tabLayout.getTabAt(4));
                } else {
                    tabLayout.getTabAt(4).select();
                }
            } else if (!PmaTextUtils.isEmpty(countyCode)) {
                // With a county but no street code, the city is filled so tab 3 loads the counties
                // of that city.
                cityEntity = new AddressEntity();
                cityEntity.setCode(cityCode);
                cityEntity.setName(cityName);
                cityText.setText(cityEntity.getName());
                //区县
                tabLayout.getTabAt(3).select();
            } else {
                // Tab 1's handler, when it runs, clears provinceEntity again and reloads the
                // provinces of the current nation.
                tabLayout.getTabAt(1).select();
                // Set here as well, so it matches the tab shown even when the nation guard in
                // onTabSelected sent the selection back.
                selectedTab = tabLayout.getSelectedTabPosition();
            }

        } else {
            // Without both codes nothing is filled in and only the province tab is requested.
            tabLayout.getTabAt(1).select();
            selectedTab = tabLayout.getSelectedTabPosition();
        }
    }

}
