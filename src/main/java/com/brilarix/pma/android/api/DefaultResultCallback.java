/*
 * Supplies the default failure and completion halves of ResultCallback: errors show their message
 * through ToastUtils, completion does nothing, subclasses supply onSuccess.
 */
package com.brilarix.pma.android.api;

import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.utils.ToastUtils;

public abstract class DefaultResultCallback<T> implements ResultCallback<T> {
    @Override
    public void onError(APIException e) {
        ToastUtils.showErrorMessage(e.getMessage());
    }

    @Override
    public void onFinish() {

    }
}
