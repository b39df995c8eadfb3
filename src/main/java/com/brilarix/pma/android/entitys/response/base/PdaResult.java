/*
 * Adds a typed pmaResult to BaseResponse. It has no setter, so it stays null unless set by
 * reflection.
 */
package com.brilarix.pma.android.entitys.response.base;

/**
 * 标准返回结果 {"success", "code", "message", "pmaResult"}, 内容在 pmaResult
 */
public class PdaResult<T> extends BaseResponse {

    private T pmaResult;

    public T getPmaResult() {
        return pmaResult;
    }
}
