/*
 * Defines the two sides of the address book screen: the presenter loads, recognizes, saves and
 * deletes entries, and reports back through the view's display callbacks.
 */
package com.brilarix.pma.android.ui.Mime.addressBook;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.response.AddressBookEntity;
import com.brilarix.pma.android.entitys.response.AddressPersonTelIdentifyEntity;

import java.util.List;

public interface AddressBookContract {
    //显示界面
    interface View2 extends BaseView {
        void showAddressBooks(List<AddressBookEntity> markers); //显示地址

        void showAddressSearchResult(AddressPersonTelIdentifyEntity result); //地址识别结果

        /**
         * Called after a save or delete succeeds so the view can reload its list.
         */
        void onDataChanged();
    }


    //逻辑
    interface Presenter extends Releasable {
        //加载地址列表
        void loadAddressBooks(String empCode);

        //地址识别
        void searchAddress(String address);

        //保存地址
        void saveAddressBook(AddressBookEntity addressBook);

        //删除地址
        void deleteAddressBooks(List<String> ids);

    }
}
