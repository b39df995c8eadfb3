/*
 * Read-only reply carrying a boolean success flag, which is false when unset, and a secretNoX
 * string.
 */
package com.brilarix.pma.android.entitys.response;

public class SignCAIGetPhoneEntitys {
    private boolean success;
    private String secretNoX;

    public boolean isSuccess() {
        return success;
    }

    public String getSecretNoX() {
        return secretNoX;
    }
}
