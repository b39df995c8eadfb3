/*
 * Turns the login info, the task entity and the clerk check states into request bodies and sends
 * them through api. Each request subscribes with createObserver, and only the success callback is
 * handled, by calling back into the view. Every method calls view.showLoading first and adds its
 * Subscription to subscriptions, the inherited list kept across calls. createTask sends the whole
 * task with its ticked clerks and the pre-bill totals. updateTallyClerk sends only the clerks
 * whose check changed. addClerkExp builds a separate JSON body and posts it to a different
 * endpoint.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew.createTask;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.unload.BodyBeanUnloadAddClerkExp;
import com.brilarix.pma.android.entitys.RequestParamete.unloadNew.BodyUnloadNew;
import com.brilarix.pma.android.entitys.RequestParamete.unloadNew.BodyUnloadNewPrebills;
import com.brilarix.pma.android.entitys.RequestParamete.unloadNew.BodyUnloadNewUsers;
import com.brilarix.pma.android.entitys.RequestParamete.unloadNew.BodyUpdateTallyClerk;
import com.brilarix.pma.android.entitys.RequestParamete.unloadNew.BodyUpdateTallyClerkOpt;
import com.brilarix.pma.android.entitys.UnloadClerkBean;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.truckNew.NewPdaResult;
import com.brilarix.pma.android.entitys.response.unload.UnloadAddClerkExpResponseBean;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewPreBill;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;

import rx.Subscription;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 创建卸车和变更理货员
 */
public class UnloadNewCreateTaskPresenter extends BasePresenter<UnloadNewCreateTaskContract.View2> implements UnloadNewCreateTaskContract.Presenter {
    /**
     * Reads the service from the inherited field callback when the field is initialised, which
     * happens after the base constructor has run.
     */
    private PdaApiService api = callback;


    public UnloadNewCreateTaskPresenter(UnloadNewCreateTaskContract.View2 view) {
        super(view);
    }

    /**
     * 创建卸车任务
     * @param vo 登录信息
     * @param taskEntity 卸车任务实体
     * @param list 理货员列表（含选中状态）
     */
    @Override
    public void createTask(LoginVo vo, UnloadNewTaskEntity taskEntity, List<UnloadClerkBean> list) {
        // The department and user details come from vo, not from the task entity. The logged-in
        // user is always sent as the main clerk, whichever rows are ticked.
        view.showLoading();
        // 构建请求
        BodyUnloadNew body = new BodyUnloadNew();
        // 填充操作人信息
        RequestUtils.fillTruckOperator(body, vo);
        // 得到登录信息
        String deptCode = vo.getDeptEntity().getDeptCode();
        String deptName = vo.getDeptEntity().getDeptName();

        String creatorEmpCode = vo.getUserEntity().getEmpCode();
        String creatorEmpName = vo.getUserEntity().getEmpName();

        // 创建任务所需信息
        // 现场业务部门名称
        body.setOrgName(deptName);
        // 卸车类型
        body.setUnloadType(taskEntity.getUnloadType());
        // 车牌号
        body.setVehicleNo(taskEntity.getVehicleNo());
        // 卸车月台
        body.setPlatformCode(taskEntity.getPlatformCode());
        // 立即开始卸货
        body.setImmediate(true);
        // 主理货员员工号
        body.setMainUserCode(creatorEmpCode);
        // 主理货员姓名
        body.setMainUserName(creatorEmpName);
        body.setLine(taskEntity.getLine());

        // Only ticked rows become users. setCreator is true just for the row whose code matches
        // the logged-in user, and every user gets the login department rather than their own.
        List<BodyUnloadNewUsers> users = new ArrayList<>();
        for (UnloadClerkBean item : list) {
            if (item.isSelected()) {
                BodyUnloadNewUsers user = new BodyUnloadNewUsers();
                // 是否创建人
                user.setCreator(creatorEmpCode.equals(item.getUsersBean().getEmpCode()));
                // 是否是已离岗
                user.setLeaved(false);
                // 员工工号
                user.setUserCode(item.getUsersBean().getEmpCode());
                // 员工名称
                user.setUserName(item.getUsersBean().getEmpName());
                // 用户帐号部门编码
                user.setUserOrgCode(deptCode);
                // 用户帐号部门名称
                user.setUserOrgName(deptName);
                users.add(user);
            }
        }

        // 汇总预配单
        int totalPiece = 0;
        // Example: two bills with quantities 3 and 5, volumes 1.2 and 0.8, and weights 10 and 15
        // give totalPiece 8, volumeTotal 2.0 and weightTotal 25.0. An empty bill list leaves all
        // three at zero.
        double volumeTotal = 0;
        double weightTotal = 0;

        List<BodyUnloadNewPrebills> prebills = new ArrayList<>();
        for (UnloadNewPreBill item : taskEntity.getBills()) {
            BodyUnloadNewPrebills bill = new BodyUnloadNewPrebills();
            // 车牌号
            bill.setVehicleNo(taskEntity.getVehicleNo());
            // 单号
            bill.setPreBillNo(item.getPreBillNo());
            // 类型
            bill.setPreBillType(item.getType());
            // 件数
            bill.setTotalQty(item.getTotalQty());
            // 汽运件数
            bill.setTruckTotalQty(item.getTruckQty());
            // 快运件数
            bill.setExpressTicket(item.getExpressTicket());
            // 次日达件数
            bill.setTomorrowArriveTicket(item.getTomorrowArriveTicket());
            // 始发部门
            bill.setOrigOrgCode(item.getOrigOrgCode());
            prebills.add(bill);
            // 统计总件数，总体积，总重量
            totalPiece += item.getTotalQty();
            volumeTotal += item.getVolume();
            weightTotal += item.getWeight();
        }
        // 设置运单列表
        body.setPrebills(prebills);

        // 设置理货员列表
        body.setUsers(users);
        // 设置体积
        body.setVolumeTotal(volumeTotal);
        // 设置重量
        body.setWeightTotal(weightTotal);
        // 设置件数
        body.setTotalPiece(totalPiece);

        // The body is attached to the create-task endpoint, and the result is posted through the
        // shared commonPostUrl.
        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(body, EndpointUrls.createUnloadTaskUrl());
        // 发送请求，得到结果
        Subscription subscription = api.callNewPdaResult(EndpointUrls.commonPostUrl(), reqDataBeanToUrl).subscribe(
                createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {

                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                        // The untyped data is converted to BodyUnloadNew by a JSON round trip, so
                        // the view can read origOrgType and taskNo from the server's reply.
                        BodyUnloadNew result1 = gson.fromJson(gson.toJson(result.getPmaResult().getData()), BodyUnloadNew.class);
                        view.onCreateTaskSuccess(result1);
                    }
                })
        );
        // Keeping the subscription in the inherited list ties it to the presenter's lifetime,
        // which Releasable suggests is ended through release.
        subscriptions.add(subscription);
    }

    /**
     * 变更理货员
     * @param vo 登录信息
     * @param list 理货员列表（含选中状态）
     * @param selectedEmpCodes 已经指定的理货员工号信息
     * @param taskNo 任务编号
     */
    @Override
    public void updateTallyClerk(LoginVo vo, List<UnloadClerkBean> list, HashSet<String> selectedEmpCodes,String taskNo) {
        // Only the task number and the operating department go into opt, and the clerk changes go
        // into users.
        view.showLoading();

        BodyUpdateTallyClerk body = new BodyUpdateTallyClerk();

        // 填充操作人信息
        RequestUtils.fillTruckOperator(body, vo);

        // 得到登录信息
        String deptCode = vo.getDeptEntity().getDeptCode();
        String deptName = vo.getDeptEntity().getDeptName();

        String creatorEmpCode = vo.getUserEntity().getEmpCode();

        BodyUpdateTallyClerkOpt opt = new BodyUpdateTallyClerkOpt();
        opt.setTaskNo(taskNo);
        // 操作部门
        opt.setOptOrgCode(deptCode);

        List<BodyUnloadNewUsers> users = new ArrayList<>();

        // Sends only the difference from selectedEmpCodes. Example: the baseline is {A, B}, A and
        // C are ticked, and B and D are not. C is sent with leaved false and B with leaved true,
        // while A and D are left out as unchanged.
        for (UnloadClerkBean item : list) {
            if (item.isSelected()) {
                // 属于新增
                if (!selectedEmpCodes.contains(item.getUsersBean().getEmpCode())) {
                    BodyUnloadNewUsers user = new BodyUnloadNewUsers();
                    // 是否创建人
                    user.setCreator(creatorEmpCode.equals(item.getUsersBean().getEmpCode()));
                    // 标记，本次变更不删除人员
                    user.setLeaved(false);
                    // 员工工号
                    user.setUserCode(item.getUsersBean().getEmpCode());
                    // 员工名称
                    user.setUserName(item.getUsersBean().getEmpName());
                    // 用户帐号部门编码
                    user.setUserOrgCode(deptCode);
                    // 用户帐号部门名称
                    user.setUserOrgName(deptName);
                    users.add(user);
                }
            } else {
                // 属于删除
                if (selectedEmpCodes.contains(item.getUsersBean().getEmpCode())) {
                    BodyUnloadNewUsers user = new BodyUnloadNewUsers();
                    // 是否创建人
                    user.setCreator(creatorEmpCode.equals(item.getUsersBean().getEmpCode()));
                    // 标记，本次变更删除人员
                    user.setLeaved(true);
                    // 员工工号
                    user.setUserCode(item.getUsersBean().getEmpCode());
                    // 员工名称
                    user.setUserName(item.getUsersBean().getEmpName());
                    // 用户帐号部门编码
                    user.setUserOrgCode(deptCode);
                    // 用户帐号部门名称
                    user.setUserOrgName(deptName);
                    users.add(user);
                }

            }
        }
        // If no check changed, users is empty and the request is still sent.
        body.setUsers(users);
        body.setOptDTO(opt);


        ReqDataBeanToUrl req = RequestUtils.buildUrlWithParams(body, EndpointUrls.alterUnloadUsersUrl());
        Subscription subscription = api.callNewPdaResult(EndpointUrls.commonPostUrl(), req).subscribe(
                createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {

                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                        // The reply body is ignored, and success just tells the view to finish.
                        view.onUpdateClerkSuccess();
                    }
                })
        );
        subscriptions.add(subscription);
    }

    /**
     * 调用理货员甩货尾差接口
     * @param taskEntity 卸车任务实体
     * @param loginVo 登录信息
     */
    @Override
    public void addClerkExp(UnloadNewTaskEntity taskEntity, LoginVo loginVo) {
        view.showLoading();

        // The logged-in user fills both the creator fields and the deliverer fields below.
        String handUserCode = loginVo.getUserEntity().getEmpCode();
        String handUser = loginVo.getUserEntity().getEmpName();

        // The department code and name come from two different LoginDeptUtils helpers rather than
        // from vo.getDeptEntity() as in the other two requests.
        String handOrgCode = LoginDeptUtils.getDeptCode3(loginVo);
        String handOrg = LoginDeptUtils.getDeptName2(loginVo);

        // 构建请求
        BodyBeanUnloadAddClerkExp body = new BodyBeanUnloadAddClerkExp();

        // 车牌号
        body.setArrivalVehicleNO(taskEntity.getVehicleNo());

        // 包含的货物信息
        body.setArrivalVehicleTaskdetail(null);

        // 提交时间
        body.setCommitTime(DateUtils.getCurrentTimeMillis());

        // 登陆工号
        body.setCreateNO(handUserCode);
        // 登陆姓名
        body.setCreateName(handUser);
        // 登陆部门编码
        body.setCreateOrgCode(handOrgCode);
        // 登陆部门名称
        body.setCreateOrgName(handOrg);

        // 交接人工号
        body.setDeliverEmpNO(handUserCode);
        // 交接人姓名
        body.setDeliverEmpName(handUser);
        // 任务号
        body.setDeliverNO(taskEntity.getTaskNo());
        // 发运车牌号
        body.setDeliverPlateNO("德" + handUserCode);

        // 交接类型
        body.setHandoverType("KDRK");

        // 操作设备
        body.setOperationDeviceCode("HHR201603070912");

        // 操作部门code
        body.setOperationOrgCode(null);
        // 操作部门名称
        body.setOperationOrgName(null);

        // 操作时间
        body.setOperationTime("0");
        // 操作人工号
        body.setOperatorNO(null);
        // 操作人姓名
        body.setOperatorName(null);
        // 任务来源
        body.setTaskSource("HHRANDROID");

        // 最后一票到达暂存点
        body.setTempPoint("N");
        // 直接到达暂存点的车牌号
        body.setTempPointCar("");

        // The serialized body is wrapped by RequestUtils together with the login department and a
        // fixed code string. It is sent with callReponseBase to EndpointUrls.dlvSignUrl(), not to
        // the shared post URL.
        String json = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_DERY_27", gson.toJson(body));
        Subscription subscription = api.callReponseBase(EndpointUrls.dlvSignUrl(), json).subscribe(
                createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> responseBaseBean) {
                        // Takes the first entry of the outer retValue list and converts its own
                        // retValue to UnloadAddClerkExpResponseBean by a JSON round trip.
                        UnloadAddClerkExpResponseBean result = gson.fromJson(gson.toJson(responseBaseBean.getRetValue().get(0).getRetValue()), UnloadAddClerkExpResponseBean.class);
                        view.onAddClerkExpSuccess(result);
                    }
                })
        );
        // Tracked like the other requests, so releasing the presenter covers this call too.
        subscriptions.add(subscription);
    }
}
