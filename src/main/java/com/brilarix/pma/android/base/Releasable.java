package com.brilarix.pma.android.base;

/**
 * Presenter关联activity、fragment基类接口
 *
 */
public interface Releasable {
    /**
     * 关闭presenter对象
     */
    void unsubscribe();
}
