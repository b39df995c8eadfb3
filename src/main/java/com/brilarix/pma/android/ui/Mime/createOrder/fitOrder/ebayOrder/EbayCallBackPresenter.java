/*
 * Sends the scanned small-package tracking numbers of one channel order to the small-bag callback
 * endpoint. submitEbayOrder fills the request with the logged-in courier's employee code, the
 * department's city and province, the current time and the channel number, then subscribes through
 * the base class's observer. Only entities not yet marked SUBMIT are sent. The view receives that
 * same filtered list on success, so it marks and stores exactly those entries.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder;

import com.brilarix.pma.android.api.PdaApiService;
import android.text.TextUtils;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.EbayScanEntity;
import com.brilarix.pma.android.entitys.RequestParamete.EbayCallBackRequest;
import com.brilarix.pma.android.entitys.response.EbayCallBackResponse;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.utils.ToastUtils;

import rx.Subscription;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EbayCallBackPresenter extends BasePresenter<EbayOrderContract.View2>
        implements EbayOrderContract.Presenter {
    private PdaApiService api = callback;


    public EbayCallBackPresenter(EbayOrderContract.View2 view) {
        super(view);
    }

    @Override
    public void submitEbayOrder(LoginVo loginVo, String channelNumber,
                                final List<EbayScanEntity> scanEntities) {
        view.showLoading();
        EbayCallBackRequest request = new EbayCallBackRequest();
        request.setChannelNumber(channelNumber);
        request.setKdyEmpCode(loginVo.getUserEntity().getEmpCode());
        request.setScanCityCode(loginVo.getDeptEntity().getCityCode());
        request.setScanCityName(loginVo.getDeptEntity().getCityName());
        request.setScanProvinceCode(loginVo.getDeptEntity().getProvCode());
        request.setScanProvinceName(loginVo.getDeptEntity().getProvName());
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // The scan time is formatted to the second in the device's default time zone.
        String currentTime =  format.format(new Date());
        request.setScanTime(currentTime);
        //暂存提交成功后的运单
        final List<EbayScanEntity> submittedEntities = new ArrayList<>();
        List<String> scanCodes = new ArrayList<>();
        for (EbayScanEntity entity : scanEntities) {
            // Skips entities already submitted: for A, B and C with statuses SUBMIT, null and
            // null, only B and C are sent and kept in submittedEntities.
            if (!TextUtils.equals("SUBMIT", entity.getStatus())) {
                scanCodes.add(entity.getEbayWaybill());
                submittedEntities.add(entity);
            }
        }
        request.setScanTrackingNumbers(scanCodes);
        Subscription subscription = api.callEbayH(EndpointUrls.smallBagCallbackUrl(), request)
                .subscribe(createObserver(new DefaultResultCallback<EbayCallBackResponse>(){
                    @Override
                    public void onSuccess(EbayCallBackResponse result) {
                        // Success is the string "true", not a boolean. Any other value shows the
                        // server's remark as an error toast and leaves the view unchanged.
                        if ("true".equals(result.getSuccess())) {
                            view.onSubmitSuccess(submittedEntities);
                        } else {
                            ToastUtils.showErrorMessage(result.getRemark());
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

}
