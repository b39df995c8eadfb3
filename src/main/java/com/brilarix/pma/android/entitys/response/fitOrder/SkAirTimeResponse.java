/*
 * Serializable type with no data; the fixed serialVersionUID stops Java from computing one from
 * the class shape.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import java.io.Serializable;

public class SkAirTimeResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
