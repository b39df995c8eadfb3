/*
 * Lets the user fill in wooden and non-wooden packaging requirements on two tabs, with a shared
 * note field, and returns them to the calling screen. initViews builds the pager from the two
 * fragments. If the launching intent carries an existing requirements entity, it pushes that
 * entity into both fragments and prefills the note. mergeNotes rebuilds the note from the two
 * fragments' texts. submitResult has each fragment write into a new entity, returns it with result
 * code 2 and finishes. The fragments and views are set in initViews, so the public methods rely on
 * it having run first.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.addPackage;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity;
import com.brilarix.pma.android.entitys.response.WoodenRequirementsEntity;
import com.brilarix.pma.android.ui.adapter.TabPagerAdapter;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.ArrayList;
import java.util.List;

//业务场景：零担标准部分--木质要求的使用的填写（主Activity）
//业务场景：零担标准部分--非木质要求的使用的填写（主Activity）
public class FitLTLBillingPackageActivity extends WrapperTwoBaseActivity {

    /**
     * TabLayout
     */
    @Bind(R.id.fit_ltl_billing_package_table)
    TabLayout mTabLayout;

    /**
     * ViewPager
     */
    @Bind(R.id.fit_ltl_billing_package_viewPager)
    ViewPager mViewPager;

    /**
     * 添加包装备注
     */
    @Bind(R.id.et_ltl_billing_package_note)
    EditText editPackageNote;


    //携带两个Fragment
    private FitLTLBillingPackageFraOne fragmentOne;
    private FitLTLBillingPackageFraTwo fragmentTwo;
    private List<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;

    private String empCode;
    private WoodenRequirementsEntity woodenRequirements;
    /**
     * Title order must match the order of the fragments list: index 0 is the wooden page and index
     * 1 the non-wooden one.
     */
    private String[] tabTitles = new String[]{"木包装","非木包装"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens, even though the note field could take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_fit_ltl_billing_package);

    }

    @Override
    public void loadData() {

    }


    @Override
    public void initViews() {

        empCode = UserManager.getUserEntity().getEmpCode();
        setTitleText(empCode);
        setTitleOnly("加包装");

        // 初始化携带的数据源
        fragmentOne = FitLTLBillingPackageFraOne.newInstance();
        fragmentTwo = FitLTLBillingPackageFraTwo.newInstance();
        fragments = new ArrayList<>();
        fragments.add(fragmentOne);
        fragments.add(fragmentTwo);

        // 初始化适配器并绑定
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);

        // Tab与ViewPager绑定
        mTabLayout.setupWithViewPager(mViewPager);


        // When the extra is absent, as on a first entry, both pages and the note start empty.
        woodenRequirements = (WoodenRequirementsEntity) getIntent().getSerializableExtra("woodenRequirementsEntity");
        if (woodenRequirements != null) {
            //加包装的时候的修改传递数据
            fragmentOne.setWoodenRequirements(woodenRequirements);
            fragmentTwo.setRequirements(woodenRequirements);
            editPackageNote.setText(pickRequirementNote(woodenRequirements));
        }

    }

    /**
     * 获取请求的Note的数据结构
     *
     * @param requirements 数据源
     * @return 最后一个非空的要求文本，没有则为空字符串
     */
    private String pickRequirementNote(WoodenRequirementsEntity requirements) {

        // Each later non-blank field overwrites the earlier ones, so the precedence is non-wood,
        // then pallet, then box, then stand. Example: stand "A", box blank, pallet "C", non-wood
        // blank gives "C". If all four are blank, the result is "".
        String requirementNote = "";
        if (requirements != null) {
            String standNote = requirements.getStandRequirement();
            String boxNote = requirements.getBoxRequirement();
            String salverNote = requirements.getSalverRequirement();
            String nonWoodPackingNote = requirements.getNonWoodPackingRequirement();
            if (PmaTextUtils.isNotBlank(standNote)) {
                requirementNote = standNote;
            }
            if (PmaTextUtils.isNotBlank(boxNote)) {
                requirementNote = boxNote;
            }
            if (PmaTextUtils.isNotBlank(salverNote)) {
                requirementNote = salverNote;
            }
            if (PmaTextUtils.isNotBlank(nonWoodPackingNote)) {
                requirementNote = nonWoodPackingNote;
            }
        }
        return requirementNote;

    }

    public void showToast3(String content) {

    }

    @Override
    public void onClick(View v) {

    }

    public String getNote() {
        // Returns the note with leading and trailing whitespace removed.
        return editPackageNote.getText().toString().trim();
    }

    /**
     * 用两个页面的要求文本更新备注
     */
    public void mergeNotes() {
        // The two texts are joined with no separator, and the result replaces whatever the user
        // had typed in the note.
        String newNote = fragmentOne.getRequirementText() + fragmentTwo.buildSummary();
        editPackageNote.setText(newNote);
    }

    @Override
    public void onBluetoothStateChanged() {
        // 无操作
    }

    public void closeActivity(){
        finish();
    }

    /**
     * 新增出参
     */
    public void submitResult(){
        // A fresh entity is used, so any field that neither fragment fills keeps its default and
        // is not copied from the entity passed in.
        WoodenRequirementsEntity woodenEntity = new WoodenRequirementsEntity();
        fragmentOne.fillRequirements(woodenEntity);
        fragmentTwo.saveToRequirements(woodenEntity);
        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        intent.putExtra("woodenEntity", woodenEntity);
        // The caller must check for result code 2 to pick up the "woodenEntity" extra.
        setResult(2, intent);
        finish();
    }
}
