package com.brilarix.pma.android.base;

/**
 * View基类接口
 *
 */
public interface BaseView {

    /**
     * 加载数据操作前相关调用
     */
    void showLoading();

    /**
     * 数据加载完成相关操作
     */
    void hideLoading();

}
