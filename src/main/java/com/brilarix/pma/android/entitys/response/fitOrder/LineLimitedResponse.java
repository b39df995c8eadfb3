/*
 * Holds one text isLimit value that is read-only and may be null, so callers must compare it as a
 * string.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import java.io.Serializable;

public class LineLimitedResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String isLimit;

    public String getIsLimit() {
        return isLimit;
    }
}
