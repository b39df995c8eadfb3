/*
 * Read-only response holding an isLimit flag kept as a String plus a message; no method here
 * assigns them, so both read null on a new instance.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

public class ProhibitedLimitedResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String isLimit;
    private String message;

    public String getIsLimit() {
        return isLimit;
    }

    public String getMessage() {
        return message;
    }
}
