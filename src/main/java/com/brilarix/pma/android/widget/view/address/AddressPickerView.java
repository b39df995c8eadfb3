/*
 * Compound view that lets the user pick an address one level at a time (nation, province, city,
 * county, street), using a five-tab TabLayout above a single RecyclerView list. Selecting a tab
 * clears every deeper level, asks AddressService for the children of the level above, and refills
 * the shared addressList shown by the adapter. Clicking a row stores that entity for the level in
 * selectedTab and selects the next tab, which starts the next load. At county or street level the
 * chosen entities go to OnAddressSureListener, so a listener must be set before either of those
 * clicks. restoreAddress fills in levels from saved codes and opens the deepest tab they allow.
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
import com.brilarix.pma.android.ui.adapter.AddressAdapter;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: AddressPickerView
 * @Description: 地址选择器View
 **/
public class AddressPickerView extends RelativeLayout {
    private static final String TAG = "AddressPickerView";
    /**
     * Tab titles in tab order; their index (0 to 4) is the level number used by both switch
     * statements.
     */
    private String nationTabTitle = "国家";
    private String provinceTabTitle = "省份";
    private String cityTabTitle = "城市";
    private String countyTabTitle = "区县";
    private String streetTabTitle = "街道";

    private Context context;
    /**
     * Shared AddressService instance that supplies every level's list through callbacks.
     */
    private AddressService addressHelper;


    private TabLayout tabLayout;
    private RecyclerView recyclerView;

    private TextView nationText;
    private TextView provinceText;
    private TextView cityText;
    private TextView countyText;
    private TextView streetText;
    /**
     * Rows currently listed, passed to the adapter at construction; each tab load clears and
     * refills this same list, and item clicks read from it by position.
     */
    private List<AddressEntity> addressList;
    private AddressAdapter adapter;
    /**
     * The chosen entity for each level; a null deeper level is what the tab guards check before
     * they allow that tab to open.
     */
    private AddressEntity nation, province, city, county, street;
    /**
     * Index of the last tab whose guard passed; the item click uses it to decide which level a row
     * belongs to, and guarded tabs fall back to it.
     */
    private int selectedTab = 0;

    // 国家位置
    private int nationScrollPosition = 0;
    // 省份位置
    private int provinceScrollPosition = 0;
    // 城市位置
    private int cityScrollPosition = 0;
    // 区县位置
    private int countyScrollPosition = 0;

    /**
     * 地址类型：用于判断是否使用派送能力（收件人地址）
     */
    private boolean ziti = false; //是否自提,自提不需要派送范围
    /**
     * When true, rows are checked against the delivery rules in ProductRules and a county may end
     * the pick early; when false, neither check runs.
     */
    private boolean consigneeAddress = true; //收件人地址

    public AddressPickerView(Context context) {
        super(context);
        init(context);
    }

    public AddressPickerView(Context context,
                             @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressPickerView(Context context,
                             @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here, so the three variants differ only in what they pass to
     * RelativeLayout.
     */
    private void init(Context context) {
        addressHelper = AddressService.getInstance();

        this.context = context;
        addressList = new ArrayList<>();
        View rootView = inflate(this.context,
                R.layout.address_picker_view,
                this);
        // Each label shows the chosen name for one level; lower-level labels are set when the next
        // tab opens, not when the row is clicked.
        nationText = (TextView) rootView.findViewById(R.id.addrress_nation);
        provinceText = (TextView) rootView.findViewById(R.id.addrress_provice);
        cityText = (TextView) rootView.findViewById(R.id.addrress_city);
        countyText = (TextView) rootView.findViewById(R.id.addrress_county);
        streetText = (TextView) rootView.findViewById(R.id.addrress_addrress);
        tabLayout = (TabLayout) rootView.findViewById(R.id.address_tlTabLayout);

        // Tabs must be added in this order because their positions are the level numbers in
        // onTabSelected and in the item-click switch.
        tabLayout.addTab(tabLayout.newTab().setText(nationTabTitle));
        tabLayout.addTab(tabLayout.newTab().setText(provinceTabTitle));
        tabLayout.addTab(tabLayout.newTab().setText(cityTabTitle));
        tabLayout.addTab(tabLayout.newTab().setText(countyTabTitle));
        tabLayout.addTab(tabLayout.newTab().setText(streetTabTitle));
        // The listener is registered after the tabs are added, so adding them runs no level loads.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.address_recyclerView);
        adapter = new AddressAdapter(context,
                addressList,
                R.layout.item_address_text);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        // Handles a row tap: it checks delivery range, then acts by level, either moving to the
        // next tab or reporting the finished address.
        adapter.setOnItemClickListener(new
                                               ItemListAdapter.OnItemClickListener() {
                                                   @Override
                                                   public void onItemClick(View view,
                                                                           int position) {
                                                       // A tap can carry a position beyond the current
                                                       // list, because every tab load replaces the list
                                                       // contents; such taps are ignored.
                                                       if (position >= addressList.size()) {
                                                           return;
                                                       }
                                                       // A receiver address rejects a row with a toast when
                                                       // ProductRules.isZtbpsDelivery is true for its range
                                                       // flags, unless the pick is self-pickup (ziti). The
                                                       // level does not change.
                                                       if (consigneeAddress &&
                                                               ProductRules.isZtbpsDelivery(addressList.get(position).getRangeFlagCode(),
                                                                       addressList.get(position).getRangeFlag()) &&
                                                               !ziti) {
                                                           ToastUtils.showErrorMessage("已超出配送范围");
                                                           return;
                                                       }
                                                       // Levels 0 to 2 store the row and open the next tab.
                                                       // Level 3 may finish early, and level 4 always
                                                       // finishes.
                                                       switch (selectedTab) {
                                                           case 0:
                                                               // The entity is stored before the next tab is
                                                               // selected, because that tab's guard in
                                                               // onTabSelected requires the level above to be
                                                               // non-null, or it jumps back.
                                                               nation = addressList.get(position);
                                                               tabLayout.getTabAt(selectedTab + 1)
                                                                       .select();
                                                               // The scroll position is saved so that reopening
                                                               // this tab scrolls back to the chosen row.
                                                               nationText.setText(nation.getName());
                                                               nationScrollPosition = position;
                                                               break;
                                                           case 1:
                                                               province = addressList.get(position);
                                                               tabLayout.getTabAt(selectedTab + 1)
                                                                       .select();
                                                               provinceScrollPosition = position;
                                                               break;
                                                           case 2:
                                                               city = addressList.get(position);
                                                               tabLayout.getTabAt(selectedTab + 1)
                                                                       .select();
                                                               cityScrollPosition = position;

                                                               break;
                                                           case 3:
                                                               county = addressList.get(position);
                                                               // A receiver county that
                                                               // ProductRules.isDeliveryNatureRecognized accepts
                                                               // ends the pick here, and the street tab is never
                                                               // opened.
                                                               if (consigneeAddress &&
                                                                       ProductRules.isDeliveryNatureRecognized(county.getRangeFlagCode(),
                                                                               county.getRangeFlag())) {
                                                                   // The street argument is null on this path; for
                                                                   // example, a recognized county returns nation,
                                                                   // province, city and county, with nothing for
                                                                   // street.
                                                                   sureListener.onAddressSure(nation,
                                                                           province,
                                                                           city,
                                                                           county,
                                                                           null);
                                                               } else {
                                                                   // Otherwise the street tab opens; its
                                                                   // countyScrollPosition is only saved on this branch.
                                                                   tabLayout.getTabAt(selectedTab + 1)
                                                                           .select();
                                                                   countyScrollPosition = position;
                                                               }
                                                               break;
                                                           case 4:
                                                               // The last level sets its own label, because no
                                                               // later tab will set it.
                                                               street = addressList.get(position);
                                                               streetText.setText(street.getName());
                                                               // The finished address is reported with all five
                                                               // entities; the view stays on the street tab.
                                                               sureListener.onAddressSure(nation,
                                                                       province,
                                                                       city,
                                                                       county,
                                                                       street);
                                                               break;
                                                       }
                                                   }
                                               });
        recyclerView.setAdapter(adapter);
        setDefaultNation();
    }

    /**
     * 默认展示中国
     */
    private void setDefaultNation() {
        // A fixed default nation is set so that the province tab's guard passes without a nation
        // pick; its parent code matches the one the nation tab queries with.
        nation = new AddressEntity();
        nation.setCode("100000");
        nation.setName("中国");
        nation.setParentCode("01");
        province = null;
        city = null;
        county = null;
        street = null;
        nationText.setText(nation.getName());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Receives finished addresses from the item-click handler; set through setOnAddressPickerSure.
     */
    private OnAddressSureListener sureListener;
    /**
     * Runs when a tab becomes selected, either by the user or by select() calls in this class.
     * Each case checks that the level above is chosen, clears deeper levels and labels, records
     * selectedTab and loads that level's rows.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            switch (tab.getPosition()) {
                case 0:
                    // The nation tab clears everything, including the default nation, so the user
                    // must pick a nation again before the province tab will open.
                    nation = null;
                    province = null;
                    city = null;
                    county = null;
                    street = null;
                    nationText.setText("");
                    provinceText.setText("");
                    cityText.setText("");
                    countyText.setText("");
                    streetText.setText("");
                    selectedTab = tab.getPosition();
                    // Nations are the children of parent code "01".
                    addressHelper.queryChildAddresses("01",new AddressService.AddressListCallback() {
                        @Override
                        public void onAddressListLoaded(List<AddressEntity> addresses) {
                            if (addresses != null) {
                                addressList.clear();
                                // Moves the entry whose code equals the default nation's code to
                                // the top of the list. The loop breaks right after changing the
                                // list it iterates, since going on would make the enumerator fail.
                                for(AddressEntity nationEntity : addresses){
                                    if(PmaTextUtils.isNotEmpty(nationEntity.getCode()) && nationEntity.getCode().equals("100000")){
                                        addresses.remove(nationEntity);
                                        addresses.add(0,nationEntity);
                                        break;
                                    }
                                }
                                addressList.addAll(addresses);
                                adapter.notifyDataSetChanged();
                                // Scrolls back to the nation row chosen last time, or to row 0 at
                                // first.
                                recyclerView.smoothScrollToPosition(nationScrollPosition);
                            }
                        }
                    });
                    break;
                case 1:
                    // Opening a level whose parent is unset reselects the previous tab.
                    // selectedTab still holds it, because it is only updated after this check.
                    if (nation == null) {
                        tabLayout.getTabAt(selectedTab).select();
                        return;
                    }
                    // Changing province invalidates every lower choice, so city, county and street
                    // are dropped along with their labels.
                    province = null;
                    city = null;
                    county = null;
                    street = null;
                    // The label for the level above is set here, from the entity the item click
                    // just stored.
                    nationText.setText(nation.getName());
                    provinceText.setText("");
                    cityText.setText("");
                    countyText.setText("");
                    streetText.setText("");
                    selectedTab = tab.getPosition();
                    // The children of the nation's code are its provinces.
                    addressHelper.queryChildAddresses(nation.getCode(),new AddressService.AddressListCallback() {
                        @Override
                        public void onAddressListLoaded(List<AddressEntity> addresses) {
                            if (addresses != null) {
                                addressList.clear();
                                addressList.addAll(addresses);
                                adapter.notifyDataSetChanged();
                                recyclerView.smoothScrollToPosition(provinceScrollPosition);
                            }
                        }
                    });
                    break;
                case 2:
                    // Same guard for cities: a province must be chosen first.
                    if (province == null) {
                        tabLayout.getTabAt(selectedTab).select();
                        return;
                    }
                    city = null;
                    county = null;
                    street = null;
                    // The province label is only filled in when the city tab opens.
                    provinceText.setText(province.getName());
                    cityText.setText("");
                    countyText.setText("");
                    streetText.setText("");
                    selectedTab = tab.getPosition();
                    addressHelper.queryChildAddresses(province.getCode(),new AddressService.AddressListCallback() {
                        @Override
                        public void onAddressListLoaded(List<AddressEntity> addresses) {
                            if (addresses != null) {
                                addressList.clear();
                                addressList.addAll(addresses);
                                adapter.notifyDataSetChanged();
                                recyclerView.smoothScrollToPosition(cityScrollPosition);
                            }
                        }
                    });
                    break;
                case 3:
                    // Same guard for counties: a city must be chosen first.
                    if (city == null) {
                        tabLayout.getTabAt(selectedTab).select();
                        return;
                    }
                    county = null;
                    street = null;
                    // The city label is only filled in when the county tab opens.
                    cityText.setText(city.getName());
                    countyText.setText("");
                    streetText.setText("");
                    selectedTab = tab.getPosition();
                    addressHelper.queryChildAddresses(city.getCode(),new AddressService.AddressListCallback() {
                        @Override
                        public void onAddressListLoaded(List<AddressEntity> addresses) {
                            if (addresses != null) {
                                addressList.clear();
                                addressList.addAll(addresses);
                                adapter.notifyDataSetChanged();
                                recyclerView.smoothScrollToPosition(countyScrollPosition);
                            }
                        }
                    });
                    break;
                case 4:
                    // Same guard for streets: a county must be chosen first.
                    if (county == null) {
                        tabLayout.getTabAt(selectedTab).select();
                        return;
                    }
                    street = null;
                    countyText.setText(county.getName());
                    streetText.setText("");
                    selectedTab = tab.getPosition();
                    // Streets use queryAddresses rather than queryChildAddresses, and the list
                    // does not scroll to a saved row.
                    addressHelper.queryAddresses(county.getCode(),new AddressService.AddressListCallback() {
                        @Override
                        public void onAddressListLoaded(List<AddressEntity> addresses) {
                            // This callback uses the returned list directly, with no null test
                            // like the other levels have.
                            addressList.clear();
                            addressList.addAll(addresses);
                            adapter.notifyDataSetChanged();
                        }
                    });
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
     * Must be called before a county or street click reaches onAddressSure, which calls this
     * listener directly.
     */
    public void setOnAddressPickerSure(OnAddressSureListener sureListener) {
        this.sureListener = sureListener;
    }

    //卸载地址
    public void unsubscribe() {
        // Only writes a debug log line; this class keeps no subscription to release.
        LogUtils.debug(TAG,
                "addressHelper.unsubscribe");
    }

    /**
     * street is null when a county finishes the pick early (item-click level 3); otherwise all
     * five levels are given.
     */
    public interface OnAddressSureListener {
        void onAddressSure(AddressEntity nation,
                           AddressEntity province,
                           AddressEntity city,
                           AddressEntity county,
                           AddressEntity street);
    }

    /**
     * 是否是自提
     *
     * @param ziti 是否是自提
     */
    public void setZITI(boolean ziti) {
        // With ziti true, the out-of-range rejection in the item click is skipped, while the early
        // county finish still depends on consigneeAddress.
        this.ziti = ziti;
    }

    /**
     * 是否是收件人地址
     *
     * @param consigneeAddress 是否是收件人地址
     */
    public void setIsConsigneeAddress(boolean consigneeAddress) {
        // With false, both the delivery-range rejection and the early county finish are disabled.
        this.consigneeAddress = consigneeAddress;
    }

    /**
     * 回显地址
     *
     * @param provinceCode 省份Code
     * @param provinceName 省份名称
     * @param cityCode     城市Code
     * @param cityName     城市名称
     * @param countyCode   区县Code
     * @param countyName   区县名称
     * @param streetCode   街道Code
     */
    public void restoreAddress(String provinceCode,
                               String provinceName,
                               String cityCode,
                               String cityName,
                               String countyCode,
                               String countyName,
                               String streetCode) {
        // Without both a province and a city code, nothing is restored, and the province list for
        // the current nation is shown instead.
        if (PmaTextUtils.isEmpty(provinceCode) || PmaTextUtils.isEmpty(cityCode)) {
            tabLayout.getTabAt(1).select();
            // When tab 1 was already selected, select() fires onTabReselected (empty), so
            // selectedTab is set here directly, to the tab shown even when the nation guard in
            // onTabSelected sent the selection back.
            selectedTab = tabLayout.getSelectedTabPosition();
            return;
        }
        // Nation is not restored here; tab guards use whatever nation is already set, which is the
        // default one unless the nation tab was opened.
        province = new AddressEntity();
        province.setCode(provinceCode);
        province.setName(provinceName);
        provinceText.setText(province.getName());
        //如果有街道Code，则直接回显街道
        if (!PmaTextUtils.isEmpty(streetCode)) {
            // A street code restores city and county too. streetCode only chooses this branch: the
            // street list is loaded from the county code and no street row is chosen.
            city = new AddressEntity();
            city.setCode(cityCode);
            city.setName(cityName);
            cityText.setText(city.getName());
            county = new AddressEntity();
            county.setCode(countyCode);
            county.setName(countyName);
            countyText.setText(county.getName());
            // select() on a tab that is already selected only fires the empty onTabReselected, so
            // the listener is called directly to reload the street list for the new county.
            if (tabLayout.getSelectedTabPosition() == 4) {
                tabSelectedListener.onTabSelected(tabLayout.getTabAt(4));
            } else {
                tabLayout.getTabAt(4).select();
            }
        } else if (!PmaTextUtils.isEmpty(countyCode)) {
            // With a county code but no street code, the city is restored and the county tab
            // opens, listing the counties of cityCode.
            city = new AddressEntity();
            city.setCode(cityCode);
            city.setName(cityName);
            cityText.setText(city.getName());
            // Opening tab 3 sets the city label again and clears county and street, so countyName
            // is not used on this path.
            tabLayout.getTabAt(3).select();
        } else {
            // Only province and city codes are present, so the view falls back to the province
            // tab; selectedTab is updated directly for the same reason as in the first branch.
            tabLayout.getTabAt(1).select();
            selectedTab = tabLayout.getSelectedTabPosition();
        }
    }
}
