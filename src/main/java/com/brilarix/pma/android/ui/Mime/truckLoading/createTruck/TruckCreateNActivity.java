/*
 * Creates a loading task whose kind comes from the SelectBean passed in the "truckCreate" extra.
 * OUTFIELD and SALESDEPARTMENT create a truck task from a plate, or from a fixed plate, while
 * EXPRESSAGE and EXPRESSAGEBIG create a task for a bag number. initViews reads that kind, shapes
 * the layout and asks the presenter for destination stations; these come back through
 * showDestStations into the stations list the adapter displays. Tapping the right title text
 * checks the chosen station and the input, then calls the presenter; success returns through
 * onTruckCreated or onStraightTruckCreated, which set a refresh result and finish. In straight
 * package mode the station list is replaced by destinations looked up from a waybill number, and
 * the earlier list waits in stationsBackup until another mode is chosen.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.createTruck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.DestEntity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.TruckEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.DesStationListBean;
import com.brilarix.pma.android.entitys.response.truckNew.TruckNCreateEntity;
import com.brilarix.pma.android.greendao.dao.BigCustomerDao;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.adapter.DesStationAdapter;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PlateKeyboard;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.google.gson.Gson;
import com.lantavel.pmakeyboard.KeyboardActionListener;
import com.lantavel.pmakeyboard.KeyboardEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建装车任务(非合伙人,合伙人)
 */
public class TruckCreateNActivity extends WrapperBaseActivity<CreateTruckContract.CreateTruckPresenter> implements CreateTruckContract.CreateTruckView {

  /**
   * Container of the plate keyboard; made visible when that keyboard opens and hidden when it
   * closes.
   */
  @Bind(R.id.ll_truckCreate_key)
  LinearLayout mLLkey;
  @Bind(R.id.ll_truckCreate_key_hide)
  LinearLayout mLLkeyHide;
  @Bind(R.id.truckCreate_newadd_recyclerView)
  RecyclerView mRecyclerView;
  @Bind(R.id.ll_truckCreate_platenumber)
  LinearLayout mLLPlatenum;
  @Bind(R.id.et_truckCreate_platenumber)
  EditText mETPlatenum;
  @Bind(R.id.ll_truckCreate_salesdepartment)
  LinearLayout mLLSales;
  @Bind(R.id.ll_truckCreate_package)
  LinearLayout mLLPackage;
  /**
   * Holds the bag number without its leading B, which is added only when the task is created.
   */
  @Bind(R.id.et_truckCreate_package)
  EditText mETPackage;
  @Bind(R.id.iv_truckCreate_package_scan)
  ImageView mPackageScan;
  @Bind(R.id.iv_truckCreate_waybillno_scan)
  ImageView mWaybillno_scan;
  /**
   * Checking this switches the task kind to SALESDEPARTMENT in onClick; rbTwo switches it to
   * OUTFIELD.
   */
  @Bind(R.id.radio_truckCreate_one)
  RadioButton rbOne;
  @Bind(R.id.radio_truckCreate_two)
  RadioButton rbTwo;
  @Bind(R.id.truckCreate_radiogroup)
  RadioGroup rg;
  /**
   * Row with the two most recent plates, shown only for OUTFIELD.
   */
  @Bind(R.id.ll_truck)
  LinearLayout ll_truck;
  /**
   * Shows the latest plate saved under the "TRUCK" preference; tapping it copies that plate into
   * mETPlatenum.
   */
  @Bind(R.id.truck_01)
  TextView truck_01;
  @Bind(R.id.truck_02)
  TextView truck_02;
  @Bind(R.id.ll_waybillno)
  LinearLayout ll_waybillno;
  /**
   * Waybill input used in straight package mode; its OK action loads direct destinations for the
   * entered number.
   */
  @Bind(R.id.et_truckCreate_waybillno)
  KeyboardEditText et_truckCreate_waybillno;

  @Bind(R.id.rb_truckCreate_package_general)
  RadioButton rbPackageGeneral;
  @Bind(R.id.rb_truckCreate_package_aviation)
  RadioButton rbPackageAviation;
  @Bind(R.id.rg_truckCreate_package)
  RadioGroup rgPackage;
  /**
   * While this button is checked, a waybill number triggers a lookup of direct destinations
   * instead of using the loaded station list.
   */
  @Bind(R.id.rb_truckCreate_package_straight)
  RadioButton rgPackageStraight;

  /**
   * Stays null until the plate field is first touched, then is reused.
   */
  private PlateKeyboard plateKeyboard;//键盘
  private DesStationAdapter adapter;//适配器
  private SelectBean selectBean;//此处为传过来的标题
  private ScanFeedback errorHelper;//错误提示音

  /**
   * The same list object is handed to the adapter, so each change here is followed by
   * notifyDataSetChanged to redraw the list.
   */
  private List<DesStationListBean> stations;//站点,所有的目的地集合
  /**
   * Holds the loaded stations while straight mode shows direct destinations. It is cleared once
   * they are restored, so it only has entries during straight mode.
   */
  private List<DesStationListBean> stationsBackup;//备份集合.

  @Override
  protected void onCreate( Bundle savedInstanceStatus ) {
    super.onCreate( savedInstanceStatus );
    // Pans the window instead of resizing it when the soft keyboard opens, which keeps the focused
    // field visible.
    this.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN );

    setContentView( R.layout.activity_truckloading_create );
  }

  @Override
  public void initViews()
  {
    initModels();
    // The presenter has to be set before loadTrucks below, because that call goes through
    // basePresenter.
    setPresenter( new CreateTruckPresenterImpl( this ) );
    registerScanReceiver();
    // The caller has to supply this extra. Its value decides the layout and later the create
    // branch, and without it the getName call below fails.
    selectBean = (SelectBean) getIntent().getSerializableExtra( "truckCreate" );
    stations = new ArrayList<>();
    // Wraps the shared stations list, which showDestStations or showDirectDestinations fills
    // later.
    adapter = new DesStationAdapter( this, stations, R.layout.list_item_coupon );
    LinearLayoutManager layoutManager = new LinearLayoutManager( activity );
    mRecyclerView.setLayoutManager( layoutManager );
    mRecyclerView.setAdapter( adapter );

    initToolbar( false );
    setTitleText( selectBean.getName() );
    setRightText( "创建" );
    errorHelper = ScanFeedback.getInstance( activity );
    // OUTFIELD starts on rbTwo with the plate row, and SALESDEPARTMENT starts on rbOne with the
    // sales row. EXPRESSAGE shows the bag row plus the package type group, while EXPRESSAGEBIG
    // shows the bag row only. Each of these four kinds then loads destination stations.
    if ( selectBean.getValue().equals( "OUTFIELD" ) )
    {
      rg.setVisibility( View.VISIBLE );
      rbOne.setChecked( false );
      rbTwo.setChecked( true );
      updateLayoutByType( selectBean.getValue() );
      loadTrucks();
    }
    else if ( selectBean.getValue().equals( "SALESDEPARTMENT" ) )
    {
      rg.setVisibility( View.VISIBLE );
      rbOne.setChecked( true );
      rbTwo.setChecked( false );
      updateLayoutByType( selectBean.getValue() );
      loadTrucks();
    }
    else if ( selectBean.getValue().equals( "EXPRESSAGE" ) )
    {
      mLLPackage.setVisibility( View.VISIBLE );
      mLLSales.setVisibility( View.GONE );
      mLLPlatenum.setVisibility( View.GONE );
      rgPackage.setVisibility( View.VISIBLE );
      loadTrucks();
    }
    else if ( selectBean.getValue().equals( "EXPRESSAGEBIG" ) )
    {
      mLLPackage.setVisibility( View.VISIBLE );
      mLLSales.setVisibility( View.GONE );
      mLLPlatenum.setVisibility( View.GONE );
      loadTrucks();
    }

    // Recent plates are stored as a TruckEntity in JSON. truck_02 is shown only when truck_01 has
    // a value.
    String truckNum = PrefsHelper.getString3( activity, "TRUCK" );
    TruckEntity truckEntity = new TruckEntity();


    Gson gson = new Gson();
    if ( truckNum != null )
    {
      try
      {
        truckEntity = gson.fromJson( truckNum, TruckEntity.class );

        if ( !PmaTextUtils.isEmpty( truckEntity.getTruck1() ) )
        {
          truck_01.setText( truckEntity.getTruck1() );
          truck_01.setVisibility( View.VISIBLE );

          if ( !PmaTextUtils.isEmpty( truckEntity.getTruck2() ) )
          {
            truck_02.setText( truckEntity.getTruck2() );
            truck_02.setVisibility( View.VISIBLE );

          }
          else
          {
            truck_02.setVisibility( View.GONE );
          }
        }
        else
        {
          truck_01.setVisibility( View.GONE );
          truck_02.setVisibility( View.GONE );
        }
      }
      catch ( Exception e )
      {
        // Malformed JSON is only logged, and the plate labels keep the visibility the layout gives
        // them.
        LogUtils.error( "TRUCK", e.getMessage() );
      }
    }

    // Keeps one of the three package buttons checked and swaps between the normal station list and
    // the straight-mode list. Example: with stations A, B, C, choosing straight copies them into
    // stationsBackup and empties stations. After direct destination D arrives, choosing general
    // puts back A, B, C, empties the backup and selects the first entry.
    rgPackage.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged( RadioGroup group, int checkedId ) {
        switch ( group.getCheckedRadioButtonId() ) {
          case R.id.rb_truckCreate_package_aviation:// 按航空创建
            rgPackageStraight.setChecked( false );
            rbPackageAviation.setChecked( true );
            rbPackageGeneral.setChecked( false );
            ll_waybillno.setVisibility( View.GONE );
            //恢复按直发前备份的站点.
            if ( stationsBackup != null && stationsBackup.size() > 0 ) {
              stations.clear();
              stations.addAll( stationsBackup );
              stationsBackup.clear();
              adapter.setSelectedPosition( 0 );
              adapter.notifyDataSetChanged();
            }

            mETPackage.requestFocus();
            break;
          case R.id.rb_truckCreate_package_general://按普通
          // Any other checked id falls through to the general behaviour.
          default:

            rgPackageStraight.setChecked( false );
            rbPackageAviation.setChecked( false );
            rbPackageGeneral.setChecked( true );
            ll_waybillno.setVisibility( View.GONE );
            //恢复按直发前备份的站点.
            if ( stationsBackup != null && stationsBackup.size() > 0 ) {
              stations.clear();
              stations.addAll( stationsBackup );
              stationsBackup.clear();
              adapter.setSelectedPosition( 0 );
              adapter.notifyDataSetChanged();
            }
            mETPackage.requestFocus();
            break;

          case R.id.rb_truckCreate_package_straight://按直发,
            ll_waybillno.setVisibility( View.VISIBLE );
            //把站点先clear,备份起来.
            if ( stationsBackup == null )
              stationsBackup = new ArrayList<>();
            stationsBackup.clear();
            stationsBackup.addAll( stations );

            stations.clear();
            // The selection resets to 0 even though the list is now empty; the create action's
            // size check blocks a create until a station is loaded.
            adapter.setSelectedPosition( 0 );
            adapter.notifyDataSetChanged();

            et_truckCreate_waybillno.requestFocus();
            rgPackageStraight.setChecked( true );
            rbPackageAviation.setChecked( false );
            rbPackageGeneral.setChecked( false );
            break;


        }
      }
    } );
  }

  //先获取包目的站点
  private void loadTrucks() {
    // Requests all destinations ("ALL") for the logged-in user; the result arrives through
    // showDestStations.
    basePresenter.loadDestStations( UserManager.getLoginVo(), "ALL" );
  }

  /**
   * Only OUTFIELD and SALESDEPARTMENT change anything; any other value leaves the layout
   * untouched.
   */
  private void updateLayoutByType( String SelectType ) {
    if ( SelectType.equals( "OUTFIELD" ) )
    {
      mLLPlatenum.setVisibility( View.VISIBLE );
      mLLSales.setVisibility( View.GONE );
      mLLPackage.setVisibility( View.GONE );
      ll_truck.setVisibility( View.VISIBLE );
    }
    else if ( SelectType.equals( "SALESDEPARTMENT" ) )
    {
      mLLSales.setVisibility( View.VISIBLE );
      mLLPlatenum.setVisibility( View.GONE );
      mLLPackage.setVisibility( View.GONE );
      ll_truck.setVisibility( View.GONE );
    }
  }

  @Override
  public void loadData()
  {
    // These clicks go to onClick in this activity, and the create action is handled there under
    // title_single_right_text.
    mLLkeyHide.setOnClickListener( this );
    mPackageScan.setOnClickListener( this );
    mWaybillno_scan.setOnClickListener( this );
    bindRightClick();
    rbOne.setOnClickListener( this );
    rbTwo.setOnClickListener( this );
    truck_01.setOnClickListener( this );
    truck_02.setOnClickListener( this );

    // The first touch builds and shows the plate keyboard; later touches show it again only when
    // it is hidden. Returning false lets the field still handle the touch as usual.
    mETPlatenum.setOnTouchListener( new View.OnTouchListener() {
      @Override
      public boolean onTouch( View v, MotionEvent event ) {
        if ( plateKeyboard == null )
        {
          plateKeyboard = new PlateKeyboard( activity, mETPlatenum );
          mLLkey.setVisibility( View.VISIBLE );
          plateKeyboard.initKeyboard();
          plateKeyboard.showKeyboard();
        }
        else if ( !plateKeyboard.isKeyboardShowing() )
        {
          mLLkey.setVisibility( View.VISIBLE );
          plateKeyboard.initKeyboard();
          plateKeyboard.showKeyboard();
        }
        return false;
      }
    } );
    // Runs on the custom keyboard's OK key. An invalid number gives a toast and an error sound; a
    // valid one loads direct destinations, but only in straight mode.
    et_truckCreate_waybillno.setOnOKListener( new KeyboardActionListener() {
      @Override
      public void onAction() {
        String NoStr = et_truckCreate_waybillno.getText().toString().trim();

        if ( !WaybillUtils.isValidWaybillNo( NoStr ) ) {
          ToastUtils.showErrorMessage( "无效订单号码" );
          errorHelper.playFeedback( 1 );
          return;
        }
        if ( rgPackageStraight.isChecked() )
          basePresenter.loadDirectDestinations( UserManager.getLoginVo(),
                  et_truckCreate_waybillno.getText().toString().trim() );
      }
    } );
  }

  @Override
  public void onClick( View view ) {
    switch ( view.getId() )
    {
      //收缩键盘
      case R.id.ll_truckCreate_key_hide:
        // Hides the plate keyboard and its container only if the keyboard is showing.
        if ( plateKeyboard.isKeyboardShowing() )
        {
          mLLkey.setVisibility( View.GONE );
          plateKeyboard.hideKeyboard();
        }
        break;

      case R.id.iv_truckCreate_package_scan://包扫描
        // Both scan buttons open the same scanner with request code 2. onActivityResult then uses
        // the leading B to decide whether the code fills the package field or the waybill field.
        if ( !PermissionUtils.requestCameraPermission( this ) ) return;
        startActivityForResult( new Intent( activity, ScanNewActivity.class ), 2 );
        break;

      case R.id.iv_truckCreate_waybillno_scan:
        if ( !PermissionUtils.requestCameraPermission( this ) ) return;
        startActivityForResult( new Intent( activity, ScanNewActivity.class ), 2 );
        break;
      case R.id.title_single_right_text:

        // Two guards run before a station is read: the list must not be empty and the selected
        // position must not be negative.
        if ( stations.size() == 0 ) {
          ToastUtils.showErrorMessage( "暂无选择地址,无法创建任务." );
          return;
        }
        if ( adapter.getSelectedPosition() < 0 ) {
          ToastUtils.showErrorMessage( "请先选择地址 " );
          return;
        }
        DesStationListBean stationListBean = stations.get( adapter.getSelectedPosition() );
        //station的orgcode
        String stationOrgCode = stationListBean.getDesStationNameCode();
        //station的orgname
        String stationOrgName = stationListBean.getDesStationName();
        // A missing next org code or direct line flag becomes an empty string rather than null.
        String nextOrgCode = PmaTextUtils.isEmpty( stationListBean.getNextOrgCode() ) ? "" : stationListBean.getNextOrgCode();
        String isDirectLine = PmaTextUtils.isEmpty( stationListBean.getIsDirectDepartureLine() ) ? "" : stationListBean.getIsDirectDepartureLine();
        // OUTFIELD needs a station that is not a sales department and a non-empty plate. The plate
        // is sent upper-cased with type transferLoad.
        if ( selectBean.getValue().equals( "OUTFIELD" ) )//新建外场装车
        {

          if ( isSalesDepartment( stationOrgName ) ) {
            ToastUtils.showErrorMessage( "请选择非营业部目的站" );
            break;
          }
          if ( !TextUtils.isEmpty( getPlateNumber() ) )
          {
            String plateTrunkNo = getPlateNumber();

            // For this kind, one fixed plate value and any plate beginning with 营 are refused.
            if ( "ZS888".equals( plateTrunkNo ) ) {
              ToastUtils.showErrorMessage( "该车牌暂不能在合伙人系统使用." );
              return;
            }
            if ( plateTrunkNo.startsWith( "营" ) ){
              ToastUtils.showErrorMessage( "对外场装车不能使用-营-开头的车牌." );
              return;
            }
            basePresenter.createStraightTruck( UserManager.getLoginVo(),
                    stationOrgCode, stationOrgName, plateTrunkNo.toUpperCase(),
                    "transferLoad", isDirectLine );
          }
          else
          {
            ToastUtils.showErrorMessage( "车牌号不能为空" );
          }
        }
        else if ( selectBean.getValue().equals( "SALESDEPARTMENT" ) )//新建营业部装车
        {
          if ( !isSalesDepartment( stationOrgName ) ) {
            ToastUtils.showErrorMessage( "请选择营业部目的站" );
            break;
          }
          // SALESDEPARTMENT needs a sales department station. It sends the fixed plate 营HBZY with
          // type partnerLoad and ignores the plate field.
          basePresenter.createStraightTruck( UserManager.getLoginVo(),
                  stationOrgCode, stationOrgName, "营HBZY",
                  "partnerLoad", isDirectLine );
        }
        else if ( selectBean.getValue().equals( "EXPRESSAGE" ) || selectBean.getValue().equals( "EXPRESSAGEBIG" )  )//新建快递包装车(小客户)/大客户-快递
        {
          if ( !TextUtils.isEmpty( getPackageNumber() ) )
          {
            // The field holds the bag number without its prefix, so B is added before validation;
            // for example, an input of 12345 is checked and sent as B12345.
            String packageNo = "B" + getPackageNumber();
            if ( !WaybillUtils.isValidBagWaybill( packageNo ) ) {
              ToastUtils.showErrorMessage( "包号长度不符合" );
              return;
            }
            // The first flag is true when aviation or straight is chosen, and the second when
            // straight is chosen. nextOrgCode is filled for stations built by
            // showDirectDestinations.
            basePresenter.createTruckTask( UserManager.getLoginVo(), packageNo, stationOrgCode, stationOrgName,
                    !rbPackageGeneral.isChecked(), rgPackageStraight.isChecked(), nextOrgCode );

          }
          else
          {
            ToastUtils.showErrorMessage( "包号不能为空" );
          }
        }

        break;
      case R.id.radio_truckCreate_one:
        // Changing this button rewrites selectBean, so the create branch follows the latest choice
        // rather than the kind first passed in.
        selectBean.setValue( "SALESDEPARTMENT" );
        selectBean.setName( "新建营业部装车" );
        updateLayoutByType( selectBean.getValue() );
        break;
      case R.id.radio_truckCreate_two:
        selectBean.setValue( "OUTFIELD" );
        selectBean.setName( "新建外场装车" );
        updateLayoutByType( selectBean.getValue() );
        break;
      case R.id.truck_01:
        // Fills the plate field from a recent plate label.
        mETPlatenum.setText( truck_01.getText().toString() );
        break;

      case R.id.truck_02:
        mETPlatenum.setText( truck_02.getText().toString() );
        break;

      default:
    }
  }

  /**
   * 判断目的站名称是否属于营业部类站点(【Jh】开头的除外)
   */
  private boolean isSalesDepartment( String stationOrgName ) {
    // The checks run in order, so the 【Jh】 prefix wins: a name that starts with 【Jh】 and ends with
    // 营业部 still returns false.
    boolean isSalesDepartment = false;
    if ( stationOrgName.startsWith( "【Jh】" ) ) {
      isSalesDepartment = false;
    } else if ( stationOrgName.endsWith( "营业部" ) || stationOrgName.endsWith( "营业点" )
            || stationOrgName.endsWith( "快递分部" ) || stationOrgName.endsWith( "经营分部" )
            || stationOrgName.startsWith( "【X】" ) || stationOrgName.contains( "重货分部" ) ) {
      isSalesDepartment = true;
    }
    return isSalesDepartment;
  }

  @Override
  protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
    // Only request code 2 with result code 1 and non-null data is handled; anything else is
    // ignored.
    if ( requestCode == 2 )
    {
      if ( resultCode == 1 && data != null )
      {
        String numStr = data.getStringExtra( "number" );
        if ( PmaTextUtils.isEmpty( numStr ) ) return;
        // A leading B marks a bag number, which is stored without the B. Any other code has to be
        // a valid waybill number.
        if ( numStr.startsWith( "B" ) )
        {
          mETPackage.setText( numStr.substring( 1, numStr.length() ) );
        }
        else
        {
          if (!WaybillUtils.isValidWaybillNo( numStr )) {
            errorHelper.playFeedback( 1 );
            return;
          }
          et_truckCreate_waybillno.setText( numStr.trim() );
          // The lookup runs only in straight mode; in other modes the waybill is just shown.
          if ( rgPackageStraight.isChecked() )
            basePresenter.loadDirectDestinations( UserManager.getLoginVo(), numStr );
        }
      }
    }
  }

  //加载框
  @Override
  public void showLoading()
  {
  }

  @Override
  public void hideLoading()
  {
    hideLoading2();
  }

  /**
   * Handles a scanned number only for the two package kinds, using the same B rule as
   * onActivityResult.
   */
  @Override
  public void onScanNumber( String number )
  {
    if ( PmaTextUtils.isEmpty( number ) ) return;
    if ( selectBean.getValue().equals( "EXPRESSAGE" ) || selectBean.getValue().equals( "EXPRESSAGEBIG" )  )
    {
      if ( number.startsWith( "B" ) )
      {
        mETPackage.setText( number.substring( 1, number.length() ) );
      }
      else
      {
        if (!WaybillUtils.isValidWaybillNo( number )) {
          errorHelper.playFeedback( 1 );
          return;
        }
        et_truckCreate_waybillno.setText( number.trim() );
        if ( rgPackageStraight.isChecked() )
          basePresenter.loadDirectDestinations( UserManager.getLoginVo(), number.trim() );
      }
    }
  }


  private String getPlateNumber()
  {
    return mETPlatenum.getText().toString().trim();
  }

  private String getPackageNumber()
  {
    return mETPackage.getText().toString().trim();
  }

  /**
   * Result code 2 with the onRefresh extra tells the caller to refresh; both success callbacks set
   * it before finishing.
   */
  private void setRefreshResult() {
    Intent intent = new Intent();
    //将要返回的值填入到intent中
    intent.putExtra( "onRefresh", "onRefresh" );
    //调用setResult方法
    setResult( 2, intent );
  }



  /**
   * 显示目的站信息
   */
  @Override
  public void showDestStations( List<DesStationListBean> strings )
  {
    // Replaces the list contents and selects the first station, so the create action uses that
    // entry unless the user picks another.
    stations.clear();
    stations.addAll( strings );
    adapter.setSelectedPosition( 0 );
    adapter.notifyDataSetChanged();
  }

  /**
   * 创建大客户快递关联
   * @param createTruckEntity
   */
  @Override
  public void onTruckCreated(TruckNCreateEntity createTruckEntity,String orgCode,String orgName){
    // Only EXPRESSAGEBIG saves a local big customer record. The record links bag B plus the
    // entered number to task code B plus a generated waybill number and the chosen destination. A
    // blank generated number gets one more try.
    if(!selectBean.getValue().equals("EXPRESSAGE") && selectBean.getValue().equals("EXPRESSAGEBIG")){
      //大客户快递
      String waybillNo = WaybillUtils.generateWaybillNo(UserManager.getUserEntity().getEmpCode());
      if(PmaTextUtils.isEmpty(waybillNo)){
        waybillNo = WaybillUtils.generateWaybillNo(UserManager.getUserEntity().getEmpCode());
      }
      BigCustomerEntity bigCustomerEntity = new BigCustomerEntity();
      bigCustomerEntity.setPackageCode("B"+getPackageNumber());
      bigCustomerEntity.setTaskCode("B"+waybillNo);
      bigCustomerEntity.setBigCustomerStatus("1");
      bigCustomerEntity.setBigCustomerTypes("2");
      bigCustomerEntity.setCreateOrgCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
      bigCustomerEntity.setCreateOrgName(LoginDeptUtils.getDeptName2(UserManager.getLoginVo()));
      bigCustomerEntity.setDestCode(orgCode);
      bigCustomerEntity.setDestName(orgName);
      bigCustomerEntity.setIstoLeadCount(0L);
      bigCustomerEntity.setCreateTime(DateUtils.getCurrentTimeMillis());
      bigCustomerEntity.setCustomerCode("");
      bigCustomerEntity.setIsHeavy("N");
      bigCustomerEntity.setIsCargo("N");
      BigCustomerDao dao = new BigCustomerDao(this);
      dao.saveCustomer(bigCustomerEntity, UserManager.getUserEntity().getEmpCode());
    }
    ToastUtils.showErrorMessage("包创建成功.");
    setRefreshResult();
    //关闭activity
    finish();
  }



  @Override
  public void onStraightTruckCreated(String type,TruckNCreateEntity SalesCreatedListBeans)
  {
    // Only transferLoad with a non-empty plate updates the recent plates. The new plate becomes
    // truck1 and the old truck1 moves to truck2, so at most two are kept; for example, saved P1
    // and P2 plus new plate P3 give P3 and P1.
    if("transferLoad".equals(type)||"salesLoad".equals(type)){
      if ("transferLoad".equals(type))
        if (!PmaTextUtils.isEmpty(getPlateNumber())) {
          String truckNum = PrefsHelper.getString3(activity, "TRUCK");
          TruckEntity truckEntity = new TruckEntity();

          Gson gson = new Gson();
          if (!PmaTextUtils.isEmpty(truckNum)) {
            truckEntity = gson.fromJson(truckNum, TruckEntity.class);
            truckEntity.setTruck2(truckEntity.getTruck1());
            truckEntity.setTruck1(getPlateNumber());
          } else {
            truckEntity.setTruck1(getPlateNumber());
          }
          PrefsHelper.putString(activity, "TRUCK", gson.toJson(truckEntity));
        }
    }
    ToastUtils.showErrorMessage("创建装车任务成功.");
    setRefreshResult();
    //关闭activity
    finish();

  }

  @Override
  public void showDirectDestinations(List<DestEntity> destEntities) {

    stations.clear();
    // Entries without an org code or name are skipped. Each kept entry is marked as a direct line
    // and carries its next org code into the create call.
    for (DestEntity destEntity : destEntities) {
      if (PmaTextUtils.isEmpty(destEntity.getOrgCode()) || PmaTextUtils.isEmpty(destEntity.getOrgName()))
        continue;
      DesStationListBean desStationListBean = new DesStationListBean(destEntity.getOrgCode(), destEntity.getOrgName());
      desStationListBean.setIsDirectDepartureLine("Y");
      desStationListBean.setNextOrgCode(destEntity.getNextOrgCode());
      stations.add(desStationListBean);
    }

    adapter.setSelectedPosition(0);
    adapter.notifyDataSetChanged();
  }
}
