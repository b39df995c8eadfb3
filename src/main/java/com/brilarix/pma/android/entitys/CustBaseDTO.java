/*
 * Empty serializable type carrying only a fixed serialVersionUID.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

public class CustBaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
