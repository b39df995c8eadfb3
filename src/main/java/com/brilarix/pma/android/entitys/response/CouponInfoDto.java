/*
 * Serializable type with no fields other than its version constant.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;

public class CouponInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
