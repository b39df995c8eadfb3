/*
 * A four-level address picker (nation, province, city, county) in which each tab lists the
 * children of the entity chosen on the tab before it. Tapping an item stores the entity and its
 * list position, fills that level's text field and selects the next tab. The tab listener then
 * clears every deeper choice and loads the new level through AddressService.queryChildAddresses
 * into addressList, which backs the adapter. A tab whose parent level is still empty cannot be
 * opened, because the listener sends the selection back to currentTabIndex. Picking a county
 * reports all four entities to the listener set with setOnAddressPickerSure.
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
import com.brilarix.pma.android.entitys.PdaDept;
import com.brilarix.pma.android.entitys.PdaDeptNew;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.ui.adapter.AddressAdapter2;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.ArrayList;
import java.util.List;

public class PriceAddressSelectionView extends RelativeLayout {

    private Context context;
    private String nationTabTitle="国家";// 国家tab的title
    private String provinceTabTitle="省份";// 省份tab 的title
    private String cityTabTitle="城市";// 城市tab 的title
    private String countyTabTitle="区县";// 区县tab 的title
    private int currentTabIndex=0; //当前选择的tab的序号

    private TextView nationText; //国家文本
    private TextView provinceText; //省份文本
    private TextView cityText;  //城市文本
    private TextView countyText;  //区县文本
    private TextView addressText; //详细地址

    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    private AddressAdapter2 adapter;

    private AddressPickerListener pickerListener;

    /**
     * Backs the adapter directly; it is always cleared and refilled in place so the adapter keeps
     * the same list reference.
     */
    private List<AddressEntity> addressList;//存放地址信息

    private AddressEntity nation;//国家  中国
    private AddressEntity province;// 省份  省
    private AddressEntity city;// 城市
    private AddressEntity county;// 代表区县

    /**
     * The shared instance from getInstance, so a dispose call made elsewhere also cancels this
     * view's requests.
     */
    private AddressService addressService;

    /**
     * List positions of the last pick on each level; when a level loads again, the list scrolls
     * back to its saved position. These values survive level resets and setSelectedAddress.
     */
    private int nationPosition = 0;
    private int provincePosition = 0;
    private int cityPosition = 0;
    private int countyPosition = 0;

    public PriceAddressSelectionView(Context context) {
        super(context);
        init(context);
    }

    public PriceAddressSelectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PriceAddressSelectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. It inflates the layout into this view, adds the four tabs,
     * wires up the list and installs the fixed nation. The tabs are added before the listener is
     * attached, so no selection callback runs during setup and the list stays empty until a level
     * is loaded.
     */
    private void init(Context context) {
        addressService = AddressService.getInstance();
        this.context = context;
        addressList= new ArrayList<>();
        View view = inflate(this.context, R.layout.address_picker_view,this);

        nationText = (TextView) view.findViewById(R.id.addrress_nation);
        provinceText = (TextView) view.findViewById(R.id.addrress_provice);
        cityText = (TextView) view.findViewById(R.id.addrress_city);
        countyText = (TextView) view.findViewById(R.id.addrress_county);
        addressText = (TextView) view.findViewById(R.id.addrress_addrress);


        //初始化tab
        tabLayout = (TabLayout) view.findViewById(R.id.address_tlTabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(nationTabTitle));
        tabLayout.addTab(tabLayout.newTab().setText(provinceTabTitle));
        tabLayout.addTab(tabLayout.newTab().setText(cityTabTitle));
        tabLayout.addTab(tabLayout.newTab().setText(countyTabTitle));
        // 设置tabItem点击的监听器
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // 地址列表
        recyclerView = (RecyclerView) view.findViewById(R.id.address_recyclerView);
        adapter = new AddressAdapter2(context, addressList, R.layout.item_address_text);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        // Acts on the level shown by currentTabIndex; position indexes addressList, which holds
        // only that level's entries.
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (currentTabIndex) {
                    case 0:
                        // The entity is stored before the next tab is selected, because select()
                        // runs the tab listener immediately and the listener's guard checks this
                        // field.
                        nation = addressList.get(position);
                        tabLayout.getTabAt(1).select();
                        if (nation != null) {
                            nationText.setText(nation.getName());
                        }
                        nationPosition = position;
                        break;
                    case 1:
                        province = addressList.get(position);
                        tabLayout.getTabAt(2).select();
                        if (province != null) {
                            provinceText.setText(province.getName());
                        }
                        provincePosition = position;
                        break;
                    case 2:
                        city = addressList.get(position);
                        tabLayout.getTabAt(3).select();
                        if (city != null) {
                            cityText.setText(city.getName());
                        }
                        cityPosition = position;
                        break;
                    case 3:
                        // The last level: no further tab is selected, and the picker listener is
                        // called with all four entities, so setOnAddressPickerSure must already
                        // have been called before a county can be picked.
                        county = addressList.get(position);
                        if (county != null) {
                            countyText.setText(county.getName());
                            PdaDeptNew pdn = new PdaDeptNew();
                            pdn.setCountyCode(county.getCode());
                            pdn.setCityCode(city.getCode());
                            pdn.setProvCode(province.getCode());
                            pickerListener.onAddressPicked(nation, province, city, county);
                        }
                        countyPosition = position;
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        resetToNation();
    }

    //过滤部门
    private void filterDepts(List<PdaDept> list) {
        if (list != null && list.size() > 0) {
            for (int i = list.size()-1; i >= 0 ; i--) {
                PdaDept dept = list.get(i);
                if(dept.getDeptName().contains("补码") || dept.getDeptName().contains("待撤销")){
                    list.remove(dept);
                    continue;
                }
                if (dept.getDeptName().startsWith("【")) {
                    if (!dept.getDeptName().startsWith("【H】") && !dept.getDeptName().startsWith("【D】")
                            && !dept.getDeptName().startsWith("【J】") && !dept.getDeptName().startsWith("【d】")) {
                        list.remove(dept);
                    }
                }
            }
        }
    }

    // 回置到国家
    private void resetToNation() {
        // Installs a fixed nation entity with a hard-coded code, name and parent code and clears
        // the lower levels, so the first level the user actually chooses is the province.
        nation=new AddressEntity();
        nation.setCode("100000");
        nation.setName("中国");
        nation.setParentCode("01");
        province=null;
        city=null;
        county=null;
        nationText.setText(nation.getName());
    }

    // tabItem选择事件监听器
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int n = tab.getPosition();
            switch (n) {
                case 0://国家
                    // Tab 0 is never opened as a level. Selection goes back to currentTabIndex,
                    // and if that is a later tab, its branch below runs again and reloads its
                    // list.
                    tabLayout.getTabAt(currentTabIndex).select();
                    break;
                case 1://省份
                    // Each level needs its parent. Without one, the selection returns to
                    // currentTabIndex instead of opening this level.
                    if (nation == null) {
                        tabLayout.getTabAt(currentTabIndex).select();
                        return;
                    }
                    // Opening a level clears that level and every deeper one, both entities and
                    // texts, so a changed parent leaves no stale children behind.
                    province=null;
                    city=null;
                    county=null;
                    provinceText.setText("");
                    cityText.setText("");
                    countyText.setText("");
                    addressText.setText("");
                    currentTabIndex=tab.getPosition();
                    // 查询对应的向下一级地址信息
                    addressList.clear();
                    adapter.notifyDataSetChanged();
                    addressService.queryChildAddresses(nation.getCode(), new AddressService.AddressListCallback() {
                        @Override
                        public void onAddressListLoaded(List<AddressEntity> addresses) {
                            // On a null result AddressService shows a toast and the list stays
                            // empty.
                            if (addresses != null) {
                                addressList.clear();
                                addressList.addAll(addresses);
                                adapter.notifyDataSetChanged();
                                // Scrolls to where the last province was picked, so returning to
                                // this tab brings the earlier choice into view.
                                recyclerView.smoothScrollToPosition(provincePosition);
                            }
                        }
                    });
                    break;
                case 2://城市
                    // Same pattern as the province tab one level lower: it needs a province,
                    // clears city and county, and loads the children of province.getCode().
                    if (province == null) {
                        tabLayout.getTabAt(currentTabIndex).select();
                        return;
                    }
                    city=null;
                    county=null;
                    cityText.setText("");
                    countyText.setText("");
                    addressText.setText("");
                    currentTabIndex=tab.getPosition();
                    // 查询对应的向下一级地址信息
                    addressList.clear();
                    adapter.notifyDataSetChanged();
                    addressService.queryChildAddresses(province.getCode(), new AddressService.AddressListCallback() {
                        @Override
                        public void onAddressListLoaded(List<AddressEntity> addresses) {
                            if (addresses != null) {
                                addressList.clear();
                                addressList.addAll(addresses);
                                adapter.notifyDataSetChanged();
                                recyclerView.smoothScrollToPosition(cityPosition);
                            }
                        }
                    });
                    break;
                case 3://区县
                    // Needs a city; it clears only the county and loads the children of
                    // city.getCode().
                    if (city == null) {
                        tabLayout.getTabAt(currentTabIndex).select();
                        return;
                    }
                    county=null;
                    countyText.setText("");
                    addressText.setText("");
                    currentTabIndex=tab.getPosition();
                    // 查询对应的向下一级地址信息
                    addressList.clear();
                    adapter.notifyDataSetChanged();
                    addressService.queryChildAddresses(city.getCode(), new AddressService.AddressListCallback() {
                        @Override
                        public void onAddressListLoaded(List<AddressEntity> addresses) {
                            if (addresses != null) {
                                addressList.clear();
                                addressList.addAll(addresses);
                                adapter.notifyDataSetChanged();
                                recyclerView.smoothScrollToPosition(countyPosition);
                            }
                        }
                    });
                    break;
                case 4://街道，目前没用上。
                    if (county == null) {
                        tabLayout.getTabAt(currentTabIndex).select();
                        return;
                    }
                    addressText.setText("");

                    currentTabIndex=tab.getPosition();
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Receives the full chain when a county is picked; nation is the fixed entity from
     * resetToNation unless changed on tab 0's list.
     */
    public interface AddressPickerListener {
        void onAddressPicked(AddressEntity nation,
                             AddressEntity province,
                             AddressEntity city,
                             AddressEntity county);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Must be called before a county can be picked, since that path calls the listener directly.
     */
    public void setOnAddressPickerSure (AddressPickerListener listener) {
        this.pickerListener = listener;
    }

    /**
     * Prefills the picker from saved codes and names. With no province or city code it opens the
     * province tab. With a county code it restores province and city and opens the county tab,
     * which loads the children of cityCode. Otherwise it opens the province tab. Example: ("p",
     * "P", "c", "C", "k", "K") sets province and city texts, selects tab 3 and queries the
     * children of "c".
     */
    public void setSelectedAddress(String provinceCode, String provinceName,
                                   String cityCode, String cityName,
                                   String countyCode, String countyName){
        if (PmaTextUtils.isEmpty(provinceCode) || PmaTextUtils.isEmpty(cityCode)) {
            tabLayout.getTabAt(1).select();
            // Set directly as well, because select() on a tab that is already selected only
            // triggers onTabReselected, which does nothing here.
            currentTabIndex = 1;
            return;
        }
        province = new AddressEntity();
        province.setCode(provinceCode);
        province.setName(provinceName);
        provinceText.setText(province.getName());
        // The county tab's guard checks only city, so city must be set before tab 3 is selected.
        if (!PmaTextUtils.isEmpty(countyCode)) {
            city = new AddressEntity();
            city.setCode(cityCode);
            city.setName(cityName);
            cityText.setText(city.getName());
            tabLayout.getTabAt(3).select();
            return;
        }
        tabLayout.getTabAt(1).select();
        currentTabIndex = 1;
    }

}
