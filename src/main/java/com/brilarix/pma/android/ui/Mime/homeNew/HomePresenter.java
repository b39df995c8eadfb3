/*
 * Carries out the home screen's network requests and spreadsheet exports for a HomeContract.View2.
 * Network calls build a request entity, send it through the api service and subscribe with
 * createObserver. Each subscription is added to the inherited subscriptions list, and success is
 * forwarded to the view. Export calls run their work through ThreadUtils. They turn share data or
 * performance lists into rows, add a header row, and pass them to ExcelExporter, whose callback
 * forwards the path and status to showShareResult. View callbacks from exports are made directly
 * from the exporter callback, with no thread switch in this class.
 */
package com.brilarix.pma.android.ui.Mime.homeNew;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.ChecketUpdate;
import com.brilarix.pma.android.entitys.RequestParamete.ChecketUpdateReqEntity;
import com.brilarix.pma.android.entitys.RequestParamete.FormPostBody;
import com.brilarix.pma.android.entitys.RequestParamete.MoudleClick;
import com.brilarix.pma.android.entitys.RequestParamete.PCPLoginNew;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.ShareBean;
import com.brilarix.pma.android.entitys.response.CheckUpdateResponse;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.performance.PerformanceResponse;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ExcelExporter;
import com.brilarix.pma.android.utils.ThreadUtils;
import com.brilarix.pma.android.utils.ToastUtils;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页业务处理类
 */
public class HomePresenter extends BasePresenter<HomeContract.View2> implements HomeContract.Presenter {
    /**
     * Field initializers run after the superclass constructor returns, so this captures whatever
     * value BasePresenter left in callback during super(view).
     */
    private PdaApiService api = callback;

    public HomePresenter(HomeContract.View2 view) {
        super(view);
    }

    /**
     * 模块点击上报
     */
    @Override
    public void reportModuleClick(LoginVo userInfo, String code2, String code3) {
        // Builds one click record from the user's employee and department entities. The level 1
        // and 2 codes are fixed, the product line code reuses the department code, and code3 fills
        // both the level 3 and level 4 names.
        MoudleClick moudleClick = new MoudleClick();
        moudleClick.setUserCode(userInfo.getUserEntity().getEmpCode());
        moudleClick.setUsername(userInfo.getUserEntity().getEmpName());
        moudleClick.setDeptCode(userInfo.getDeptEntity().getDeptCode());
        moudleClick.setDeptName(userInfo.getDeptEntity().getDeptName());
        moudleClick.setSysName("PMA");
        moudleClick.setLevel1Code("lavel1_1");
        moudleClick.setLevel2Code("lavel2_19");
        moudleClick.setCreateTime(DateUtils.getCurrentTimeMillis());
        moudleClick.setProductLineCode(userInfo.getDeptEntity().getDeptCode());

        moudleClick.setLevel3Code(code2);
        moudleClick.setLevel3Name(code3);
        moudleClick.setLevel4Name(code3);

        List<MoudleClick> moudleClickList = new ArrayList<>();
        moudleClickList.add(moudleClick);

        // Wraps the list as JSON in a single form field named storage and addresses it to
        // storageInsertUrl. The request itself goes to apiForwardUrl, which receives that target
        // URL in the body.
        ReqDataBeanToUrl reqDataBeanToUrl = new ReqDataBeanToUrl();
        List<FormPostBody> body = new ArrayList<>();
        FormPostBody formPostBody = new FormPostBody();
        formPostBody.setFiledName("storage");
        formPostBody.setFiledValue(gson.toJson(moudleClickList));
        body.add(formPostBody);
        reqDataBeanToUrl.setBody(body);
        //接口地址
        reqDataBeanToUrl.setServerURL(EndpointUrls.storageInsertUrl());
        // Only success is handled here. Any other outcome is left to the default behaviour of
        // DefaultResultCallback.
        Subscription subscription = api.callPdaResponse(EndpointUrls.apiForwardUrl(),reqDataBeanToUrl).subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
            @Override
            public void onSuccess(PdaResponse<Object> data) {
                view.onRequestDone();
            }
        }));
        subscriptions.add(subscription);
    }

    /**
     * 版本更新
     */
    @Override
    public void checkUpdate(LoginVo loginVo) {
        // Loading is shown before the request. This method never hides it, so that is left to the
        // view or the observer.
        view.showLoading();
        final ChecketUpdate checkeUpdate = new ChecketUpdate();
        ChecketUpdateReqEntity checketUpdateReqEntity = new ChecketUpdateReqEntity();
        //  设置  当前app版本号
        checketUpdateReqEntity.setAppVersion(AppUtils.getVersionName(PMAApplication.appContext));
        checketUpdateReqEntity.setMobileSystem("Android");
        checketUpdateReqEntity.setAppId("PMA-APP");
        checketUpdateReqEntity.setAppName("合伙人营运app");
        checketUpdateReqEntity.setUserCode(loginVo.getUserEntity().getEmpCode());
        checkeUpdate.setBody(checketUpdateReqEntity);
        Subscription subscription = api.callCheckUpdate(EndpointUrls.versionInfoUrl(), checkeUpdate).subscribe(createObserver(new DefaultResultCallback<PdaResponse<CheckUpdateResponse>>() {
            @Override
            public void onSuccess(PdaResponse<CheckUpdateResponse> data) {
                //请求结果
                view.showUpdate(data.getPmaResult());
            }
        }));
        subscriptions.add(subscription);
    }

    /**
     * 导出分享数据
     */
    @Override
    public void shareData(String data, String name, String type, boolean isShareNow) {
        ThreadUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The type string picks the layout: "ALL" exports every record, with isShareNow
                // choosing between one sheet with an operator column and one sheet per user. Any
                // other value, including null, takes the single five-column path.
                if ("ALL".equals(type)) {
                    if (isShareNow) {
                        List<ShareBean> allList = ShareBean.arrayFromData(data);
                        // Inserts the header at index 0 so it becomes the first row. This path has
                        // six columns, the first naming the operator.
                        allList.add(0, new ShareBean("操作人", "运单号", "签收方式", "到付金额", "代收金额", "总计金额"));
                        ExcelExporter.exportShareBeansWithUser(allList, name, new ExcelExporter.ExportCallback() {

                            @Override
                            public void onExportResult(String path, Boolean succeeded) {
                                view.showShareResult(path, succeeded);
                            }
                        });
                    } else {
                        // Groups records by mUserCode in first-seen order, and names keeps the
                        // name from each code's first record. Example: codes A, B, A give nums [A,
                        // B] and shareLists [[header, A1, A2], [header, B1]].
                        List<List<ShareBean>> shareLists = new ArrayList<>();
                        List<ShareBean> allList = ShareBean.arrayFromData(data);
                        List<String> nums = new ArrayList<>();
                        List<String> names = new ArrayList<>();

                        for (int i = 0; i < allList.size(); i++) {
                            if (!nums.contains(allList.get(i).mUserCode)) {
                                nums.add(allList.get(i).mUserCode);
                                names.add(allList.get(i).mUserName);
                            }
                        }

                        // Each user code triggers a full pass over allList, so the cost grows with
                        // users times records.
                        for (int i = 0; i < nums.size(); i++) {
                            List<ShareBean> childList = new ArrayList<ShareBean>();
                            for (int j = 0; j < allList.size(); j++) {
                                if (nums.get(i).equals(allList.get(j).mUserCode)) {
                                    childList.add(allList.get(j));
                                }
                            }
                            // Each per-user sheet has a five-column header with no operator
                            // column.
                            childList.add(0, new ShareBean("运单号", "签收方式", "到付金额", "代收金额", "总计金额"));
                            shareLists.add(childList);
                        }

                        ExcelExporter.exportGroupedShareSheets(names, nums, shareLists, name, new ExcelExporter.ExportCallback() {

                            @Override
                            public void onExportResult(String path, Boolean succeeded) {
                                view.showShareResult(path, succeeded);
                            }
                        });
                    }

                } else {
                    List<ShareBean> allList = ShareBean.arrayFromData(data);
                    allList.add(0, new ShareBean("运单号", "签收方式", "到付金额", "代收金额", "总计金额"));
                    ExcelExporter.exportShareBeans(allList, name, new ExcelExporter.ExportCallback() {

                        @Override
                        public void onExportResult(String path, Boolean succeeded) {
                            view.showShareResult(path, succeeded);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void login(PCPLoginNew pcpLoginNew) {
        // Sends pcpLoginNew to loginExitUrl. The result is reported as a Boolean through
        // showLoginResult.
        view.showLoading();
        Subscription subscription = api.callPdaResponseA(EndpointUrls.loginExitUrl(), pcpLoginNew).subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
            @Override
            public void onError(APIException pmaError) {
                ToastUtils.showLongMessage(pmaError.getMessage());
                view.showLoginResult(false);
            }

            @Override
            public void onSuccess(PdaResponse result) {
                // Success needs a non-null response whose isSuccess is true. Otherwise the server
                // message is toasted when a response exists, and false is reported.
                if (result != null && result.isSuccess()) {
                    view.showLoginResult(true);
                } else {
                    if (result != null) {
                        ToastUtils.showLongMessage(result.getMessage());
                    }
                    view.showLoginResult(false);
                }
            }
        }));
        subscriptions.add(subscription);
    }

    @Override
    public void exportPerformance(List<PerformanceResponse> performances, String filePath, boolean isReport) {
        ThreadUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // isReport selects the flat list export; false selects the grouped export. The
                // filePath argument is passed to the exporter as given.
                if (isReport) {
                    ExcelExporter.exportPerformanceList(performances, filePath, new ExcelExporter.ExportCallback() {
                        @Override
                        public void onExportResult(String path, Boolean succeeded) {
                            view.showShareResult(path, succeeded);
                        }
                    });
                } else {
                    ExcelExporter.exportPerformanceGrouped(performances, filePath, new ExcelExporter.ExportCallback() {
                        @Override
                        public void onExportResult(String path, Boolean succeeded) {
                            view.showShareResult(path, succeeded);
                        }
                    });
                }
            }
        });
    }
}
