package com.brilarix.pma.android.api;

import com.brilarix.pma.android.entitys.APIException;

/**
 * 网络请求结果回调接口
 */
interface ResultCallback<N> {

    /**
     * 接口请求成功
     *
     * @param response 返回结果
     */
    void onSuccess(N response);

    /**
     * 接口请求失败
     */
    void onError(APIException e);

    /**
     * 接口调用全部完成
     */
    void onFinish();
}
