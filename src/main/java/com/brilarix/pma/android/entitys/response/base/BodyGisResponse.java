package com.brilarix.pma.android.entitys.response.base;

/**
 * 类描述：GIS接口响应（原样交给回调，不按 success 判断）
 */
public class BodyGisResponse {
}
