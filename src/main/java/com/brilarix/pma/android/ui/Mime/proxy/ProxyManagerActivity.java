/*
 * Lists the agent sites stored for the logged-in employee and shows how many waybills of deliver
 * type COL_TEMPORARY each one holds. It can also export the waybills of chosen sites to a
 * spreadsheet file that can then be shared. The adapter reads the same sites list, so every
 * refresh clears and refills that one list before notifying it. onResume rebuilds from the local
 * site store, or asks the presenter to fetch when the store is empty; the showAgentSites and
 * showDeliveryTask callbacks write to the stores. Selection lives in the adapter's set of
 * cooperate codes.
 */
package com.brilarix.pma.android.ui.Mime.proxy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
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
import com.brilarix.pma.android.ui.Mime.proxy.proxydetail.ProxyDetailActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.BatchSubmitCallback;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.SignWaybillContract;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.ProxyAgentAdapter;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ExcelExporter;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ThreadUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.view.ClearEditText;
import com.brilarix.pma.android.widget.view.decoration.DividerItemDecoration;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * 代理点管理
 */
public class ProxyManagerActivity extends
        WrapperBaseActivity<SignWaybillContract.SignWaybillPresenter> implements TextWatcher,
        ItemListAdapter.OnItemClickListener, SignWaybillContract.SignWaybillView ,OnItemClickListener{

    private static final String TAG = ProxyManagerActivity.class
            .getSimpleName();

    @Bind(R.id.rv_detail)
    RecyclerView rvDetail;
    @Bind(R.id.edit_proxy_search)
    ClearEditText editProxySearch;
    @Bind(R.id.tv_site_count)
    TextView tvSiteCount;
    @Bind(R.id.tv_change_count)
    TextView tvChangeCount;
    @Bind(R.id.tv_proxy_tips)
    TextView tvProxyTips;
    @Bind(R.id.iv_all_select)
    ImageView ivAllSelect;
    @Bind(R.id.ll_all_select)
    LinearLayout llAllSelect;

    /**
     * Holds the set of selected cooperate codes, which the all-select row and the export both read
     * and change in place.
     */
    private ProxyAgentAdapter siteAdapter;

    /**
     * Handler on the thread that creates the activity, used to delay search refreshes while the
     * user types.
     */
    private Handler handler = new Handler();
    /**
     * The same list instance is handed to the adapter in initViews. refreshList must change it in
     * place rather than replace it, or the adapter would keep showing the old rows.
     */
    private List<SignExpAgentSiteBean> sites;
    private SignExpAgentSiteDao siteDao;
    private SignExpWaybillStore waybillDao;
    /**
     * Employee code read once in initViews and used as the key for every site and waybill query.
     */
    private String empCode;
    /**
     * Time of the last accepted export tap in milliseconds, checked against a 3000 ms window.
     */
    private long lastExportTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjust-pan shifts the window up for the keyboard instead of resizing it, so the list is
        // not laid out again when the search field gains focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_proxymanager);
    }

    /**
     * 初始化
     */
    @Override
    public void initViews() {
        initToolbar(false);
        setTitleRes(R.string.home_order_proxy);
        setRightText(getString(R.string.refresh));
        empCode = UserManager.getUserEntity().getEmpCode();
        // fetchSites and refreshSites both go through basePresenter, which is set here.
        setPresenter(new BatchSubmitCallback(this));
        initModels();
        siteDao = new SignExpAgentSiteDao(activity);
        waybillDao = new SignExpWaybillStore(this);
        rvDetail.setHasFixedSize(true);
        rvDetail.addItemDecoration(new DividerItemDecoration(this));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDetail.setLayoutManager(manager);
        sites = new ArrayList<>();
        // The activity is passed to the adapter as a listener and also registered as its item
        // click listener. Row taps and per-item view taps arrive in the two onItemClick overloads.
        siteAdapter = new ProxyAgentAdapter(activity,sites,R.layout.list_item_proxy,this);
        rvDetail.setAdapter(siteAdapter);
        siteAdapter.setOnItemClickListener(this);
        // Every edit to the search box reaches onTextChanged, which filters the list again.
        editProxySearch.addTextChangedListener(this);
    }

    public void setSiteCount(String count) {
        tvSiteCount.setText(count);
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the detail screen only for sites whose waybill count, filled in by refreshList, is
        // above zero. The site's name and code travel as bundle extras.
        SignExpAgentSiteBean site = sites.get(position);
        if (site != null && site.getPmaCooperateWaybillCount() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("proxyTitle", site.getCooperateName());
            bundle.putString("proxyCode", site.getCooperateCode());
            openActivityWithBundle(ProxyDetailActivity.class, bundle);
        }
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        // Only taps on a row's select toggle matter here. The all-select icon is checked when the
        // number of selected codes equals the number of listed sites; for example, 3 selected
        // codes against 3 listed sites shows it checked.
        if (view.getId() == R.id.ll_select_status) {
            if (siteAdapter.getSelectedCodes().size() == sites.size()) {
                ivAllSelect.setImageResource(R.mipmap.selected);
            } else {
                ivAllSelect.setImageResource(R.mipmap.unchecked);
            }
        }
    }


    /**
     * 空结果列表状态
     */
    public void updateEmptyView() {
        // With at least one site, the hint is hidden and the all-select row is shown; a null or
        // empty list does the reverse.
        if (sites!=null&& sites.size() > 0) {
            tvProxyTips.setVisibility(View.GONE);
            llAllSelect.setVisibility(View.VISIBLE);
        } else {
            tvProxyTips.setVisibility(View.VISIBLE);
            llAllSelect.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.title_single_right_text,R.id.ll_all_select, R.id.iv_export})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.title_single_right_text:

                // Refresh goes back to the presenter rather than rereading the local store.
                fetchSites();

                break;
            case R.id.ll_all_select:
                // There is nothing to select in an empty list, so the icon is left as it is.
                if(sites==null||sites.size()==0){
                    return;
                }
                Set<String> codes=siteAdapter.getSelectedCodes();
                // When every site is already selected, the tap clears them all; otherwise it adds
                // each missing code. The set belongs to the adapter, so changes apply directly and
                // notifyDataSetChanged redraws the checks.
                if(codes.size()==sites.size()){
                    ivAllSelect.setImageResource(R.mipmap.unchecked);
                    codes.clear();
                }else {
                    ivAllSelect.setImageResource(R.mipmap.selected);
                    for (SignExpAgentSiteBean site:sites) {
                        if(!codes.contains(site.getCooperateCode())){
                            codes.add(site.getCooperateCode());
                        }
                    }
                }
                siteAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_export:
                // A tap less than 3000 ms after the last accepted one only gets an error toast.
                // The time is recorded before the selection is checked, so a tap with nothing
                // selected still starts a new window.
                if(DateUtils.isTimeoutElapsed(lastExportTime,3000)){
                    lastExportTime = System.currentTimeMillis();
                    Set<String> selectedSites=siteAdapter.getSelectedCodes();
                    if(selectedSites.size()==0){
                        ToastUtils.showShortResource(R.string.proxy_export_tips);
                        return;
                    }
                    final List<List<SignExpWaybillEntity>> waybills = new ArrayList<>();
                    // Builds one group per selected site, holding only that site's COL_TEMPORARY
                    // waybills for this employee. Sites with none are left out, so two selected
                    // sites where one has no waybills yield one group.
                    for (String code:selectedSites) {
                        List<SignExpWaybillEntity>temps= waybillDao.queryByDeliverType("COL_TEMPORARY",empCode,code);
                        if(temps!=null&&temps.size()>0){
                            waybills.add(temps);
                        }
                    }
                    if(waybills.size()==0){
                        ToastUtils.showErrorMessage("暂无可以导出的数据");
                        return;
                    }
                    // The file name ends with a compact current date-time, so exports made at
                    // different times get different names.
                    final String path = FileUtils.getExcelDir()+"代理点管理"+DateUtils.getCurrentDateTimeCompact()+".xls";
                    // Writing the file runs on a pooled worker thread rather than the UI thread,
                    // and the result comes back through onExportResult.
                    ThreadUtils.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            ExcelExporter.exportSignExpWaybills(waybills, path, new ExcelExporter.ExportCallback() {
                                @Override
                                public void onExportResult(String filePath, Boolean success) {
                                    ProxyManagerActivity.this.onExportResult(filePath,success);
                                }
                            });
                        }
                    });
                }else{
                    ToastUtils.showErrorMessage("请等待三秒在进行第二次发送");
                }
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final Runnable refresh = new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        };
        // Non-empty text refreshes after 200 ms, while clearing the box refreshes at once. Earlier
        // posts are not removed, so typing three characters quickly queues three refreshes, each
        // reading the box as it is when it runs.
        if(!TextUtils.isEmpty(s)){
            handler.postDelayed(refresh,200);
        }else{
            refreshList();
        }
    }

    /**
     * 接收导出结果回调
     * @param path 导出文件路径
     * @param success 是否成功
     */
    private void onExportResult(String path, Boolean success) {
        // A failed export shows nothing; only a successful one offers sharing.
        if (success) {
            showShareDialog(path);
        }
    }

    private void showShareDialog(final String path) {
        // Confirming the dialog passes the same file path on to sharing.
        progressDialog.showConfirm(
                getResources().getString(R.string.share_title),
                getResources().getString(R.string.share_hint), null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object tag) {
                        shareToWeChat(path);
                    }
                });
    }
    /**
     * 分享到微信方法
     *
     * @param filePath
     *            文件路径
     */
    private void shareToWeChat(String filePath) {
        File file = new File(filePath);
        // The file is exposed as a content URI under the app's FileProvider authority, which must
        // match the provider declared for the app.
        Uri uri = FileProvider.getUriForFile(activity,
                "com.brilarix.pma.android", file);
        // Sharing targets one named package only. If that package is not installed, the user gets
        // an error toast and nothing is sent.
        if (AppUtils.isAppInstalled(activity, "com.tencent.wework")) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setPackage("com.tencent.wework");
            share.setType("*/*");// 此处可发送多种文件
            share.addCategory(Intent.CATEGORY_DEFAULT);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The grant flags let the receiving app open the content URI, and NEW_TASK starts it
            // in its own task.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_TEXT, "分享到微信的内容");
            startActivity(share);
        } else {
            ToastUtils.showErrorMessage("您当前未安装企业微信，请安装后使用！");
        }
    }
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This local list shadows the field. It only decides between fetching through the
        // presenter (store null or empty) and rebuilding the list from the store.
        final List<SignExpAgentSiteBean> sites = siteDao.listByDery(empCode);
        if(sites==null||sites.size()==0){
            fetchSites();
        }else{
            refreshList();
        }
    }
    private void fetchSites(){
        // Asks the presenter for fresh data using the stored login; results arrive through the
        // view callbacks further down.
        basePresenter.setAutoSign(UserManager.getLoginVo(),false);
    }


    private void refreshSites(){
        // Runs as the step after new sites are saved in showAgentSites.
        basePresenter.loadLoginInfo(UserManager.getLoginVo());
    }

    private void refreshList(){
        sites.clear();
        // An empty keyword lists every site for the employee; otherwise the store filters by
        // employee and keyword.
        if(PmaTextUtils.isEmpty(getSearchKeyword())){
            sites.addAll(siteDao.listByDery(empCode));
        }else{
            sites.addAll(siteDao.listByDeryAndCode(empCode,getSearchKeyword()));
        }
        // Each site's count of COL_TEMPORARY waybills is stored on its bean, and onItemClick reads
        // it to decide whether the row opens details.
        for(int index = 0;index<sites.size();index++){
            long count = waybillDao.countByDeliverType("COL_TEMPORARY",empCode,sites.get(index).getCooperateCode());
            sites.get(index).setPmaCooperateWaybillCount(count);
        }
        siteAdapter.notifyDataSetChanged();
        updateEmptyView();
        // The site total counts all of the employee's stored sites and ignores the search keyword.
        // The second figure counts the employee's COL_TEMPORARY waybills across all sites.
        setSiteCount(""+siteDao.countByDery(empCode));
        tvChangeCount.setText(""+waybillDao.countUserWaybills(empCode,"COL_TEMPORARY"));
    }

    private String getSearchKeyword(){
        return editProxySearch.getText().toString();
    }


    /**
     * The view callbacks with empty bodies leave this screen unchanged when they are called.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void setSubmitEnabled(boolean isEnable) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showError(String code, String desc) {

    }

    @Override
    public void showExceptionList(PdaResponse<List<ExceptionEntityListBean>> exceptions) {

    }

    @Override
    public void showDipErrors(List<SignDeliverDipErrorVosList> dipErrors) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void showDeliveryTask(final PmaDeliveryTaskRespone result) {
        // The task sync runs asynchronously. Its listener is delivered on the main thread, which
        // refreshList needs because it updates views.
        waybillDao.syncDeliveryTasks(empCode,result).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                refreshList();
            }
        });
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showMessage(String message, String content) {

    }

    @Override
    public void showToast4(String content) {
    }

    @Override
    public void showSearchResult(List<SearchSOGALSuitReturnParam> datas, BigDecimal totalWeight, BigDecimal signedWeight, List<SignCZMMotherPieceListBean> motherPieces, List<SignExpWaybillEntity> sign, String searchKey) {

    }

    @Override
    public void showExceptions(List<ExceptionEntityListBean> exceptions) {

    }

    @Override
    public void showAgentSelect(SelectBean signExpAgentSiteBeans) {

    }

    @Override
    public void showCzmSearch(SignCZMSearch result) {

    }

    @Override
    public void showWaybillDetail(SignExpWaybillEntity result) {

    }

    @Override
    public void showSignImage(Bitmap result) {

    }

    @Override
    public void showTotalWeight(BigDecimal totalWeight, BigDecimal signedWeight, List<SignCZMMotherPieceListBean> motherPieces, List<SignExpWaybillEntity> sign) {

    }

    @Override
    public void showAgentSites(final List<SignExpAgentSiteBean> result,final boolean clear) {
        // Null or empty results return early, so the stored sites are kept rather than wiped.
        if(result==null||result.size()==0){
            return;
        }
        // The store is emptied first so the saved set matches the response exactly. Each site is
        // tagged with the current employee code before saving.
        siteDao.deleteAll();
        if(result!=null&&result.size()>0){
            for (int index=0;index<result.size();index++){
                result.get(index).setUserCodeSign(empCode);
            }
            siteDao.saveAll(result);
        }
        // The list is not redrawn here; refreshList runs from other paths such as showDeliveryTask
        // or onResume.
        refreshSites();
    }

    @Override
    public void showBoxRelation(List<queryRelationBoxReturnVo> box, List<SignExpWaybillEntity> sign) {

    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onScanResult(String result) {

    }

    @Override
    public void showSignSummary(boolean editable, BigDecimal totalWeight, BigDecimal signedWeight, List<SignCZMMotherPieceListBean> motherPieces, List<SignExpWaybillEntity> sign) {

    }

    @Override
    public void showWeightSummary(BigDecimal totalWeight, BigDecimal signedWeight, List<SignCZMMotherPieceListBean> motherPieces, List<SignExpWaybillEntity> sign) {

    }

    @Override
    public void showExceptionByCode(List<ExceptionEntityListBean> exceptions, String exceptionCode, List<SignExpWaybillEntity> waybills) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void showExceptionDialog(List<ExceptionEntityListBean> exceptionList, SignExpWaybillEntity type, List<SignCZMMotherPieceListBean> motherPieces, String date) {

    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onBluetoothStateChanged() {

    }

}
