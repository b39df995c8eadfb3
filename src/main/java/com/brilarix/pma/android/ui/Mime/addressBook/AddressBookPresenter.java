/*
 * Carries out address book requests for the view. Each method shows the loading state, posts a
 * request body through callback.callPdaResponse, and on success converts the response and calls
 * back into the view. Every subscription is added to subscriptions from BasePresenter. Save and
 * delete return no data to the view; they call onDataChanged so the view reloads with
 * loadAddressBooks.
 */
package com.brilarix.pma.android.ui.Mime.addressBook;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.RequestParamete.BodyAddressBook;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGisStationSearch;
import com.brilarix.pma.android.entitys.response.AddressBookEntity;
import com.brilarix.pma.android.entitys.response.AddressPersonTelIdentifyEntity;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.crypto.RsaCrypto;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.List;

public class AddressBookPresenter extends BasePresenter<AddressBookContract.View2> implements AddressBookContract.Presenter {
    public AddressBookPresenter(AddressBookContract.View2 baseView) {
        super(baseView);
    }

    @Override
    public void loadAddressBooks(String empCode) {
        view.showLoading();
        BodyAddressBook bodyAddressBook=new BodyAddressBook();
        try{
            // empCode is sent encrypted by RsaCrypto.rsaEncrypt with the given key string; if
            // encryption throws, the stack trace is printed and the request still goes out.
            bodyAddressBook.setUserCode(RsaCrypto.rsaEncrypt(empCode,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDG6WC/rswYp/qoEa+eIZJsaLiwtzr20P4+qBs1\nZW0SxFM2fMjjoZuCMimJfpGBCH8+64cjhHH6S4IYATlnZIldNlgzsZXfOuTjX7jTXsNA2Sz97kS9\niHiQF3VWPn+iKgms0d9AiOgpPgSKGqKhaqAJXS8ukcG0s1wEMiQwCD9+6wIDAQAB"));
        }catch (Exception e){
            e.printStackTrace();
        }
        Subscription subscription = callback.callPdaResponse(EndpointUrls.getAddressBookUrl(), bodyAddressBook)
                    .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {

                        @Override
                        public void onSuccess(PdaResponse<Object> response) {
                            // pmaResult is typed as Object, so it is serialized back to JSON and
                            // parsed with a TypeToken to get a typed list of entries.
                            List<AddressBookEntity> resultList = gson.fromJson(gson.toJson(response.getPmaResult()),new TypeToken<List<AddressBookEntity>>(){}.getType());
                            // A null list is passed through, and showAddressBooks ignores it.
                            view.showAddressBooks(resultList);
                        }
                    }));
        subscriptions.add(subscription);
    }

    @Override
    public void searchAddress(String address) {
        view.showLoading();
        BodyGisStationSearch bodyGisStationSearch=new BodyGisStationSearch();
        bodyGisStationSearch.setAddress(address);
        // The body names the source as PMA and carries the person and phone recognition URL, while
        // the request itself goes to the address identification endpoint.
        bodyGisStationSearch.setSource("PMA");
        bodyGisStationSearch.setUrl(EndpointUrls.personTelIdentifyUrl());
        Subscription subscription = callback.callPdaResponse(EndpointUrls.identificationAddressUrl(), bodyGisStationSearch)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {

                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        AddressPersonTelIdentifyEntity addressPersonTelIdentifyEntity = gson.fromJson(gson.toJson(response.getPmaResult()), AddressPersonTelIdentifyEntity.class);
                        // A null parse result shows an error toast instead of calling the view.
                        if(addressPersonTelIdentifyEntity!=null){
                            view.showAddressSearchResult(addressPersonTelIdentifyEntity);
                        }else{
                            ToastUtils.showErrorMessage("地址解析异常,请稍后在识别");
                        }

                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void saveAddressBook(AddressBookEntity addressBook) {
        view.showLoading();
        String url;
        // An entry whose id PmaTextUtils.isEmpty reports as empty is created; any other is updated
        // by its id.
        if(PmaTextUtils.isEmpty(addressBook.getId())){
            url= EndpointUrls.addAddressBookUrl();
        }else{
            url= EndpointUrls.updateAddressBookUrl();
        }

        Subscription subscription = callback.callPdaResponse(url, addressBook)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {

                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        view.onDataChanged();
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void deleteAddressBooks(List<String> ids) {
        view.showLoading();
        // The id list itself is the request body.
        Subscription subscription = callback.callPdaResponse(EndpointUrls.deleteAddressBookUrl(), ids)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {

                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        view.onDataChanged();
                    }
                }));
        subscriptions.add(subscription);
    }
}
