/*
 * Shows the waybills picked on the calling screen and submits them for temporary storage at an
 * agent site through the presenter's submitProxySign, with the flag "N" from one button and "Y"
 * from the other. initViews reads two selection sets from the intent, loads the matching waybills
 * from the local store, and reads agent sites from the local table, asking the presenter to fetch
 * them when none exist. The chosen site is kept in proxyPoint; when that is unset, the default
 * entry in proxyPoints is used, and a template text is rebuilt whenever the choice changes. The
 * presenter answers through showExceptionList, which stamps the site onto the waybills, drops
 * rejected rows, saves the rest and returns the remaining selection via finishWithResult.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.ProxyPointEntity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;
import com.brilarix.pma.android.entitys.response.BatchDeliveringExceptListBean;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
import com.brilarix.pma.android.entitys.response.RetentionMessageBean;
import com.brilarix.pma.android.entitys.response.SearchSOGALSuitReturnParam;
import com.brilarix.pma.android.entitys.response.SignCZMMotherPieceListBean;
import com.brilarix.pma.android.entitys.response.SignCZMSearch;
import com.brilarix.pma.android.entitys.response.SignDeliverDipErrorVosList;
import com.brilarix.pma.android.entitys.response.SignExpAgentSiteBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.sign.entity.PmaDeliveryTaskRespone;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.SignExpAgentSiteDao;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.BatchSubmitCallback;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.SignWaybillContract;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.SignExpWaybillAdapter2;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.dialog.ErrorListDialog;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TemporaryStorageActivity extends WrapperBaseActivity<SignWaybillContract.SignWaybillPresenter>
    implements SignWaybillContract.SignWaybillView, OnItemClickListener {
  /**
   * 原因选择
   */
  @Bind(R.id.ll_cause_select)
  LinearLayout mLLCause;
  /**
   * 预览列表数据展示RecyclerView
   */
  @Bind(R.id.batch_recyclerView)
  RecyclerView recyclerView;
  /**
   * 运单件数展示 TextView
   */
  @Bind(R.id.tv_submit_count)
  TextView tvCount;

  /**
   * 提交标题
   */
  @Bind(R.id.tv_submit_title)
  TextView mTvSubmitTitle;
  /**
   * 数据适配器
   */
  private SignExpWaybillAdapter2 adapter;
  /**
   * 运单数据
   */
  private List<SignExpWaybillEntity> waybillList;
  /**
   * 运单号集合
   */
  private HashSet<String> waybillNoSet;

  /**
   * Seeded from the "selectStr" extra, filled out by refreshCount and pruned of accepted waybill
   * numbers after a submit; it is returned as "finishSelect", so the caller keeps only picks that
   * were not accepted.
   */
  private HashSet<String> selectedWaybillNos;
  /**
   * 运单数据操作类
   */
  private SignExpWaybillStore waybillDao;

  /**
   * Read from the intent and handed back unchanged as the "source" result extra.
   */
  private String source;
  private String empCode;// 用户编码
  /**
   * initViews replaces this default with the "type" extra, and the result is returned as
   * "refreshType".
   */
  private String refreshType = "deposit";


  /**
   * Shows the template text built from the selected site's name, address and phone.
   */
  @Bind(R.id.tv_cause_select)
  TextView tv_cause_select;
  @Bind(R.id.rl_message_select)
  RelativeLayout rl_message_select;
  @Bind(R.id.tv_temprary)
  TextView tv_temprary;
  @Bind(R.id.tv_temprary_message)
  TextView tv_temprary_message;
  /**
   * Site chosen on this screen. The submit handlers prefer it over the default entry in
   * proxyPoints, and showExceptionList copies its fields onto every waybill.
   */
  private ProxyPointEntity proxyPoint;
  /**
   * Local agent-site rows for this employee; when this is null or empty, the site popup is refused
   * with a toast.
   */
  private List<SignExpAgentSiteBean> agentSites;
  private SignExpAgentSiteDao agentSiteDao;

  /**
   * The two onTrace calls mark the start and end of super.onCreate and the layout inflation.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryStorageActivity",
        "onCreate", true);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_temporary_storage);
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryStorageActivity",
        "onCreate", false);
  }

  /**
   * The order matters here. The presenter must be set before setAutoSign is called, and
   * selectedWaybillNos, empCode, waybillDao and waybillList must exist before loadWaybills runs,
   * because refreshCount writes into the set.
   */
  @Override
  public void initViews() {
    Intent intent = getIntent();
    this.source = intent.getStringExtra("source");
    this.refreshType = intent.getStringExtra("type");
    initToolbar();
    setTitleText("");
    selectedWaybillNos = new HashSet<>();
    setPresenter(new BatchSubmitCallback(this));
    empCode = UserManager.getUserEntity().getEmpCode();
    // The caller must pass both "selectStr" and "select" as HashSet extras. The first seeds the
    // returned selection, and the second lists the numbers to load.
    selectedWaybillNos.addAll((HashSet<String>) intent.getSerializableExtra("selectStr"));
    waybillDao = new SignExpWaybillStore(this.context);
    waybillList = new ArrayList<>();
    // Numbers that the local store does not hold for this employee are skipped without notice.
    loadWaybills((HashSet<String>) intent.getSerializableExtra("select"));
    agentSiteDao = new SignExpAgentSiteDao(context);
    // This reads the local table once. Sites fetched by setAutoSign are only saved to the
    // table and do not update this field.
    agentSites = agentSiteDao.listByDery(empCode);
    // 本地没有代理点时从服务端拉取
    if (agentSites == null || agentSites.size() <= 0)
      basePresenter.setAutoSign(UserManager.getLoginVo(), false);

    // Tapping a row removes it from waybillList, which is the same list later passed to
    // submitProxySign, so removed rows are not submitted; the count label is rewritten directly
    // rather than through refreshCount.
    adapter = new SignExpWaybillAdapter2(TemporaryStorageActivity.this, waybillList, R.layout.list_item_temporary_submit, new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position, Object obj) {
        if (waybillList != null) {
          waybillList.remove(position);
          adapter.notifyDataSetChanged();
          tvCount.setText("已选件数 : " + waybillList.size() + " 件");
        }
      }
    });
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.context);
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setAdapter(adapter);
  }

  /**
   * Parses the JSON stored under empCode into proxyPoints and writes the template for each entry
   * flagged as default, so when several are flagged the last one's text remains. A parse error is
   * only logged and leaves proxyPoints as it was. onActivityResult calls this when the site screen
   * returns a code other than 2.
   */
  @SuppressWarnings("unchecked")
  public void showDefaultProxyPoint() {
    String json;
    json = PrefsHelper.getString3(context, empCode);
    if (!PmaTextUtils.isEmpty(json)) {
      Gson gson = new Gson();
      try {
        proxyPoints = (List<ProxyPointEntity>) gson.fromJson(json,
            new TypeToken<List<ProxyPointEntity>>() {
            }.getType());
      } catch (Exception e) {
        LogUtils.debug("PROXY", e.getMessage());
      }
      if (proxyPoints != null) {
        for (ProxyPointEntity SelectBean : proxyPoints
             ) {
          if (SelectBean.isDefaultSelect()) {
            // 拼接短信模板内容
            String sb = "【示例速运】尊敬的客户您好，您的快件单号（单号），已到达【";
            String proxyPointName = "";
            if (!PmaTextUtils.isEmpty(SelectBean.getProxyPoint())) {
              proxyPointName = SelectBean.getProxyPoint();
            }
            sb = sb + proxyPointName;
            // 拼接短信内容
            sb = sb + "】示例代理点，地址【";
            String proxyAddress = "";
            if (!PmaTextUtils.isEmpty(SelectBean.getDetailAddress())) {
              proxyAddress = SelectBean.getDetailAddress();
            }
            sb = sb + proxyAddress;

            // 拼接短信内容
            sb = sb + "】请及时领取，如有疑问请联系电话【";
            String proxyPhone = "";
            if (!PmaTextUtils.isEmpty(SelectBean.getPhoneNumber())) {
              proxyPhone = SelectBean.getPhoneNumber();
            }
            sb = sb + proxyPhone;
            sb = sb + "】";
            tv_cause_select.setText(sb);
          }
        }
      }
    }
  }

  /**
   * Starts as an empty list, so the default lookups in onClick find nothing until
   * showDefaultProxyPoint has filled it.
   */
  List<ProxyPointEntity> proxyPoints = new ArrayList<ProxyPointEntity>();

  /**
   * @function 批量数据加载
   * @param waybillNos
   */
  private void loadWaybills(HashSet<String> waybillNos) {
    for (String s : waybillNos) {
      SignExpWaybillEntity waybill = waybillDao.findByWaybillNo(s, empCode);
      if (null != waybill) {
        waybillList.add(waybill);
      }
    }
    refreshCount();
  }

  /**
   * @function 数量展示
   */
  private void refreshCount() {
    if (waybillNoSet == null) {
      waybillNoSet = new HashSet<>();
    } else {
      waybillNoSet.clear();
    }
    if (waybillList != null && waybillList.size() != 0) {
      for (int i = 0; i < waybillList.size(); i++) {
        waybillNoSet.add(waybillList.get(i).getWaybillNo());
        if (!selectedWaybillNos.contains(waybillList.get(i).getWaybillNo()))
          selectedWaybillNos.add(waybillList.get(i).getWaybillNo());
      }
      tvCount.setText("已选件数 : " + waybillList.size() + " 件");
    } else {
      tvCount.setText("已选件数 : " + "0" + " 件");
    }
  }

  /**
   * Registers this activity as the listener for the three views, so each tap reaches onClick and
   * is dispatched by view id.
   */
  @Override
  public void loadData() {
    rl_message_select.setOnClickListener(this);
    tv_temprary.setOnClickListener(this);
    tv_temprary_message.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Opens the site popup from the local rows. The callback copies each non-empty field of the
      // picked site into proxyPoint, creating it when null.
      case R.id.rl_message_select:
        if (agentSites == null || agentSites.size() <= 0) {
          ToastUtils.showErrorMessage("请先选择维护代理点再做暂存,如有疑问请联系合伙人时效支持组");
          return;
        }
        tipDialog.showAgentSitePopup(mLLCause
            , agentSiteDao
            , empCode
            , "选择代理点"
            , agentSites
            , new PopupWindowManager.ResultCallback() {
              @Override
              public void onResult(Object result) {
                SignExpAgentSiteBean agentSite = (SignExpAgentSiteBean)result;
                // Reusing the existing object means a field that the new site leaves empty keeps
                // the previous site's value.
                if (proxyPoint == null) {
                  proxyPoint = new ProxyPointEntity();
                }
                if (!PmaTextUtils.isEmpty(agentSite.getCooperateName())) {
                  proxyPoint.setProxyPoint(agentSite.getCooperateName());
                }
                if (!PmaTextUtils.isEmpty(agentSite.getAddress())) {
                  proxyPoint.setDetailAddress(agentSite.getAddress());
                }
                if (!PmaTextUtils.isEmpty(agentSite.getCooperateRespo())) {
                  proxyPoint.setPhoneNumber(agentSite.getCooperateRespo());
                }
                // If the picked site has no code, its other fields are still copied but the
                // template text is not rebuilt.
                if (!PmaTextUtils.isEmpty(agentSite.getCooperateCode())) {
                  proxyPoint.setProxyPointCode(agentSite.getCooperateCode());
                  // 拼接短信模板内容
                  String sb = "";
                  if (!PmaTextUtils.isEmpty(proxyPoint.getProxyPoint())) {
                    String proxyPointName = proxyPoint.getProxyPoint();
                    sb = sb + "【示例速运】尊敬的客户您好，您的快件单号（单号），已到达【";
                    sb = sb + proxyPointName;
                  } else {
                    sb = sb + "【示例速运】尊敬的客户您好，您的快件单号（单号），已到达【";
                  }
                  // 拼接短信内容
                  sb = sb + "】示例代理点，地址【";
                  String proxyAddress = "";
                  if (!PmaTextUtils.isEmpty(proxyPoint.getDetailAddress())) {
                    proxyAddress = proxyPoint.getDetailAddress();
                    sb = sb + proxyAddress;
                  }

                  // 拼接短信内容
                  sb = sb + "】请及时领取，如有疑问请联系电话【";
                  String proxyPhone = "";
                  if (!PmaTextUtils.isEmpty(proxyPoint.getPhoneNumber())) {
                    proxyPhone = proxyPoint.getPhoneNumber();
                    sb = sb + proxyPhone;
                  }
                  sb = sb + "】";
                  tv_cause_select.setText(sb);
                }
              }
            });


        break;
      // Resolves the site from proxyPoint, or else from the last default entry in proxyPoints. A
      // missing site or an empty detail address stops the submit with a toast.
      case R.id.tv_temprary:
        ProxyPointEntity selectedPoint = null;
        if (this.proxyPoint != null)
          selectedPoint = proxyPoint;
        else if (proxyPoints != null) {
          for (ProxyPointEntity entity : proxyPoints
               ) {
            if (entity.isDefaultSelect())
              selectedPoint = entity;
          }
        }
        if (selectedPoint == null) {
          ToastUtils.showErrorMessage("请先选择维护代理点地址再做暂存,如有疑问请联系合伙人时效支持组");
          return;
        }

        if (PmaTextUtils.isEmpty(selectedPoint.getDetailAddress())) {
          ToastUtils.showErrorMessage("请先选择维护代理点地址再做暂存,如有疑问请联系合伙人时效支持组");
          return;
        }

        final ProxyPointEntity finalA = selectedPoint;
        SignExpAgentSiteBean agentSiteBean = new SignExpAgentSiteBean();

        // Normalises the name suffix in place. A null name becomes "示例代理点", "X" becomes "X示例代理点",
        // and a name already containing "示例" is kept as is, so tapping again does not add the
        // suffix twice. When the site came from proxyPoints, that list entry is changed too.
        if (finalA.getProxyPoint() == null)
          finalA.setProxyPoint("");
        if (finalA.getProxyPoint().contains("示例"))
          finalA.setProxyPoint(finalA.getProxyPoint());
        else
          finalA.setProxyPoint(finalA.getProxyPoint() + "示例代理点");
        // Kept in proxyPoint so that showExceptionList can stamp this site onto the waybills when
        // the response arrives.
        this.proxyPoint = finalA;
        // submitProxySign runs only after the user confirms; this path passes "N" as the last
        // argument.
        progressDialog.showConfirm(
            "温馨提醒"
            , "是否确认提交"
            , null
            , new PopupBase.ConfirmListener() {
              @Override
              public void onValue(Object o) {
                ((SignWaybillContract.SignWaybillPresenter) basePresenter).submitProxySign(
                    UserManager.getLoginVo()
                    , finalA
                    , waybillList,"N");
              }
            });
        break;
      // Resolves and checks the site the same way as tv_temprary, then also checks every row
      // before the "Y" submit.
      case R.id.tv_temprary_message:
        ProxyPointEntity messagePoint = null;
        if (this.proxyPoint != null)
          messagePoint = proxyPoint;
        else if (proxyPoints != null) {
          for (ProxyPointEntity entity : proxyPoints
               ) {
            if (entity.isDefaultSelect())
              messagePoint = entity;
          }
        }
        if (messagePoint == null) {
          ToastUtils.showErrorMessage("请先选择维护代理点地址再做暂存,如有疑问请联系合伙人时效支持组");
          return;
        }

        if (PmaTextUtils.isEmpty(messagePoint.getDetailAddress())) {
          ToastUtils.showErrorMessage("请先选择维护代理点地址再做暂存,如有疑问请联系合伙人时效支持组");
          return;
        }

        // Collects a reason for each row whose receiver phone is empty or masked with "*", or
        // whose order channel ProductRules places in one of three groups. One row can add two
        // reasons, e.g. "W1联系方式为空W1拼多多". Any reason blocks the whole submit, and the toast lists
        // them.
        String cantSubmit = "";
        for (SignExpWaybillEntity waybill : waybillList
             ) {
          if (PmaTextUtils.isEmpty(waybill.getReceiverPhone())) {
            cantSubmit = cantSubmit + waybill.getWaybillNo() + "联系方式为空";
          } else if (waybill.getReceiverPhone().contains("*")) {
            cantSubmit = cantSubmit + waybill.getWaybillNo() + "加密手机号";
          }
          if (!PmaTextUtils.isEmpty(waybill.getOrderChannel())) {
            if (ProductRules.isPinduoduoChannel(waybill.getOrderChannel())) {
              cantSubmit = cantSubmit + waybill.getWaybillNo() + "拼多多";
            } else if (ProductRules.isJingdongChannel(waybill.getOrderChannel())) {
              cantSubmit = cantSubmit + waybill.getWaybillNo() + "京东";
            } else if (ProductRules.isVegetableOrTaobao(waybill.getRookieTag(), waybill.getOrderChannel())) {
              cantSubmit = cantSubmit + waybill.getWaybillNo() + "菜鸟";
            }
          }
        }
        if (!PmaTextUtils.isEmpty(cantSubmit)) {
          ToastUtils.showErrorMessage("请删除以上运单再发送短信" + cantSubmit);
          return;
        }

        // Same suffix handling and proxyPoint update as the "N" path, and the confirmed submit
        // passes "Y".
        final ProxyPointEntity finalB = messagePoint;
        SignExpAgentSiteBean agentSiteBean2 = new SignExpAgentSiteBean();

        if (finalB.getProxyPoint() == null)
          finalB.setProxyPoint("");
        if (finalB.getProxyPoint().contains("示例"))
          finalB.setProxyPoint(finalB.getProxyPoint());
        else
          finalB.setProxyPoint(finalB.getProxyPoint() + "示例代理点");
        this.proxyPoint = finalB;
        progressDialog.showConfirm(
            "温馨提醒"
            , "是否确认提交"
            , null
            , new PopupBase.ConfirmListener() {
              @Override
              public void onValue(Object o) {
                ((SignWaybillContract.SignWaybillPresenter) basePresenter).submitProxySign(
                    UserManager.getLoginVo()
                    , finalB
                    , waybillList,"Y");
              }
            });
        break;

    }
  }

  /**
   * Only request 16 is handled. Result 2 must carry a ProxyPointEntity under "DATA", which
   * replaces proxyPoint and rebuilds the template; any other result code falls back to the default
   * site stored in preferences.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 16) {
      if (resultCode == 2) {
        proxyPoint = (ProxyPointEntity) data.getSerializableExtra("DATA");

        // 拼接短信模板内容
        String sb = "";
        if (!PmaTextUtils.isEmpty(proxyPoint.getProxyPoint())) {
          String proxyPointName = proxyPoint.getProxyPoint();
          sb = sb + "【示例速运】尊敬的客户您好，您的快件单号（单号），已到达【";
          sb = sb + proxyPointName;
        } else {
          sb = sb + "【示例速运】尊敬的客户您好，您的快件单号（单号），已到达【";
        }
        // 拼接短信内容
        sb = sb + "】示例代理点，地址【";
        String proxyAddress = "";
        if (!PmaTextUtils.isEmpty(proxyPoint.getDetailAddress())) {
          proxyAddress = proxyPoint.getDetailAddress();
          sb = sb + proxyAddress;
        }

        // 拼接短信内容
        sb = sb + "】请及时领取，如有疑问请联系电话【";
        String proxyPhone = "";
        if (!PmaTextUtils.isEmpty(proxyPoint.getPhoneNumber())) {
          proxyPhone = proxyPoint.getPhoneNumber();
          sb = sb + proxyPhone;
        }
        sb = sb + "】";
        tv_cause_select.setText(sb);
      } else {
        showDefaultProxyPoint();
      }
    }
  }

  /**
   * Left empty, because row taps are handled by the listener given to the adapter in initViews.
   */
  @Override
  public void onItemClick(View v, int position, Object t) {

  }

  /**
   * Delegates to hideLoading2 from the base activity; showExceptionList calls this first.
   */
  @Override
  public void hideLoading() {
    hideLoading2();
  }

  /**
   * This and the following empty overrides fill out SignWaybillView. Of the view callbacks, only
   * hideLoading, showExceptionList and showAgentSites do any work on this screen.
   */
  @Override
  public void showProgress() {

  }

  @Override
  public void hideProgress() {

  }

  @Override
  public void showEmptyState() {

  }

  @Override
  public void showSignImage(Bitmap image) {

  }

  @Override
  public void showWaybillDetail(SignExpWaybillEntity waybill) {

  }

  @Override
  public void showAgentSelect(SelectBean selectBean) {

  }

  @Override
  public void setSubmitEnabled(boolean isSubmitEnable) {

  }

  @Override
  public void showExceptionDialog(List<ExceptionEntityListBean> exceList,
                                  SignExpWaybillEntity signExpWaybillEntity,
                                  List<SignCZMMotherPieceListBean> motherPieceVO, String batchCreateDate) {

  }


  @Override
  public void showTotalWeight(BigDecimal totalWeight, BigDecimal totalVolume,
                              List<SignCZMMotherPieceListBean> motherList,
                              List<SignExpWaybillEntity> motherDeliverList) {

  }

  @Override
  public void showWeightSummary(BigDecimal totalWeight, BigDecimal totalVolume,
                                List<SignCZMMotherPieceListBean> motherList,
                                List<SignExpWaybillEntity> motherDeliverList) {

  }

  /**
   * Handles the submit response. The site fields are copied onto every row before
   * handleSubmitResult filters the rows, so the rows it saves carry the site. proxyPoint has
   * already been set by the submit handler.
   */
  @Override
  public void showExceptionList(PdaResponse<List<ExceptionEntityListBean>> pdaResponse) {
    hideLoading();
    for (int i = 0; i < waybillList.size(); i++) {
      waybillList.get(i).setCooperateRespo(proxyPoint.getPhoneNumber());
      waybillList.get(i).setCooperateName(proxyPoint.getProxyPoint());
      waybillList.get(i).setCooperateCode(proxyPoint.getProxyPointCode());
      waybillList.get(i).setAddress(proxyPoint.getDetailAddress());
    }
    // "COL_TEMPORARY" is written as the deliver status of the rows that remain.
    handleSubmitResult(pdaResponse.getPmaResult(), "COL_TEMPORARY");
  }

  /**
   * A null or empty list means every row was accepted. The rows are marked, pruned from the
   * selection, counted in a toast and saved, and the activity then finishes. Otherwise each entry
   * of the four known types gives a waybill number whose row is removed; an entry of another type
   * leaves waybillNo unchanged. Example: 5 rows with 2 errors leave 3 rows, the toast "提交成功3件.",
   * and an error dialog.
   */
  private void handleSubmitResult(List objects, String deliverStatus) {
    if (objects == null || objects.size() <= 0) {
      for (int i = 0; i < waybillList.size(); i++) {
        waybillList.get(i).setDeliverStatus(deliverStatus);
      }
      removeFinishedFromSelection();
      if (waybillList.size() > 0) {
        StringBuilder errorMsg = new StringBuilder();
        errorMsg.append("提交成功").append(waybillList.size()).append("件.");
        ToastUtils.showErrorMessage(errorMsg.toString());
        waybillDao.updateAll(waybillList);
      } else {
        StringBuilder errorMsg = new StringBuilder();
        errorMsg.append("提交成功").append("0").append("件.");
        ToastUtils.showErrorMessage(errorMsg.toString());
      }
      finishWithResult("");
    } else {
      String waybillNo = "";
      for (int i = 0; i < objects.size(); i++) {
        if (objects.get(i) instanceof ExceptionEntityListBean) {
          ExceptionEntityListBean exception = (ExceptionEntityListBean) objects.get(i);
          waybillNo = exception.getWaybillNo();
        } else if (objects.get(i) instanceof RetentionMessageBean) {
          RetentionMessageBean retentionMessage = (RetentionMessageBean) objects.get(i);
          waybillNo = retentionMessage.getWaybillNO();
        } else if (objects.get(i) instanceof BatchDeliveringExceptListBean) {
          BatchDeliveringExceptListBean batchDeliveringExceptListBean =
              (BatchDeliveringExceptListBean) objects.get(i);
          waybillNo = batchDeliveringExceptListBean.getWaybillNo();
        } else if (objects.get(i) instanceof SignDeliverDipErrorVosList) {
          SignDeliverDipErrorVosList signDeliverDipErrorVosList =
              (SignDeliverDipErrorVosList) objects.get(i);
          waybillNo = signDeliverDipErrorVosList.getWayBillNo();
        }
        // Scanning from the end and stopping at the first match removes at most one row for each
        // error entry.
        for (int j = waybillList.size() - 1; j >= 0; j--) {
          if (waybillList.get(j).getWaybillNo().equals(waybillNo)) {
            waybillList.remove(j);
            break;
          }
        }
      }
      for (int i = 0; i < waybillList.size(); i++) {
        waybillList.get(i).setDeliverStatus(deliverStatus);
      }

      // Pruning runs after the removal, so the numbers of rejected rows stay in selectedWaybillNos
      // and go back to the caller as still selected.
      removeFinishedFromSelection();
      if (waybillList.size() > 0) {
        StringBuilder errorMsg = new StringBuilder();
        errorMsg.append("提交成功").append(waybillList.size()).append("件.");
        ToastUtils.showErrorMessage(errorMsg.toString());
        waybillDao.updateAll(waybillList);
      } else {
        StringBuilder errorMsg = new StringBuilder();
        errorMsg.append("提交成功").append("0").append("件.");
        ToastUtils.showErrorMessage(errorMsg.toString());
      }
      // The dialog lists the raw error entries, and the activity finishes only when its button is
      // clicked.
      ErrorListDialog errorListDialog = new ErrorListDialog(TemporaryStorageActivity.this,
          objects, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          com.bytedance.applog.f.a_2.a(v);
          finishWithResult("");
        }
      });
      errorListDialog.show();
    }
  }


  /**
   * Returns result code 2 with source, refreshType, the isSuccess string and the pruned selection.
   * Both callers in this class pass an empty string for isSuccess.
   */
  private void finishWithResult(String isSuccess) {
    Intent intent = new Intent();
    intent.putExtra("source", source);
    intent.putExtra("refreshType", refreshType);
    intent.putExtra("isSuccess", isSuccess);
    intent.putExtra("finishSelect", selectedWaybillNos);
    setResult(2, intent);
    finish();
  }

  /**
   * Removes the number of every row still in waybillList, which at this point are the accepted
   * rows.
   */
  private void removeFinishedFromSelection() {
    for (int i = 0; i < waybillList.size(); i++) {
      if (selectedWaybillNos.contains(waybillList.get(i).getWaybillNo())) {
        selectedWaybillNos.remove(waybillList.get(i).getWaybillNo());
      }
    }
  }

  @Override
  public void showDeliveryTask(PmaDeliveryTaskRespone pmaDeliveryTaskRespone) {

  }

  public void showFailMessage(String message) {

  }

  public void onRequestComplete() {

  }

  @Override
  public void showSignSummary(boolean isBatchSignAllowed, BigDecimal mTotalWeight,
                              BigDecimal totalVolume, List<SignCZMMotherPieceListBean> motherList,
                              List<SignExpWaybillEntity> motherDeliverList) {

  }


  @Override
  public void showExceptionByCode(List<ExceptionEntityListBean> exceList, String exceptionCode,
                                  List<SignExpWaybillEntity> signExpWaybillEntityList) {

  }


  @Override
  public void showSearchResult(List<SearchSOGALSuitReturnParam> list, BigDecimal totalWeight,
                               BigDecimal totalVolume, List<SignCZMMotherPieceListBean> motherList,
                               List<SignExpWaybillEntity> motherDeliverList,
                               String searchBean) {

  }

  @Override
  public void showBoxRelation(List<queryRelationBoxReturnVo> newModelList,
                              List<SignExpWaybillEntity> motherDeliverList) {

  }

  @Override
  public void showMessage(String s, String s1) {

  }

  @Override
  public void showError(String s, String s1) {

  }

  @Override
  public void showToast4(String message) {

  }

  @Override
  public void showDipErrors(List<SignDeliverDipErrorVosList> list) {

  }

  @Override
  public void showResult(Object pmaResult) {

  }

  @Override
  public void showExceptions(List<ExceptionEntityListBean> exceptionEntityList) {

  }

  @Override
  public void showCzmSearch(SignCZMSearch signCZMSearchList) {

  }

  /**
   * Replaces the local site table. deleteAll runs even when the fetched list is null or empty,
   * which leaves the table empty. Each row is tagged with empCode so that a later
   * listByDery(empCode) finds it.
   */
  @Override
  public void showAgentSites(List<SignExpAgentSiteBean> agentSites2,boolean isHistory) {
    agentSiteDao.deleteAll();
    if (agentSites2 != null && agentSites2.size() > 0) {
      for (int i = 0; i < agentSites2.size(); i++) {
        agentSites2.get(i).setUserCodeSign(empCode);
      }
      agentSiteDao.saveAll(agentSites2);
    }
  }

  /**
   * onRestart, onResume and onStart wrap their super call in onTrace start and end markers, as
   * onCreate does.
   */
  @Override
  public void onRestart() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryStorageActivity",
        "onRestart", true);
    super.onRestart();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryStorageActivity",
        "onRestart", false);
  }

  @Override
  public void onResume() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryStorageActivity",
        "onResume", true);
    super.onResume();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryStorageActivity",
        "onResume", false);
  }

  @Override
  public void onStart() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryStorageActivity",
        "onStart", true);
    super.onStart();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryStorageActivity",
        "onStart", false);
  }

  /**
   * Sends only the starting onTrace marker before super.onWindowFocusChanged.
   */
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryStorageActivity",
        "onWindowFocusChanged", true);
    super.onWindowFocusChanged(hasFocus);
  }
}
