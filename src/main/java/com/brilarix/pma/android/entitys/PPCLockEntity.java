/*
 * Read-only lock-check result. canUse says whether use is allowed, and it comes with separate
 * message and error-message strings.
 */
package com.brilarix.pma.android.entitys;

public class PPCLockEntity {
    private boolean canUse;
    private String message;
    private String errorMessage;

    public boolean isCanUse() {
        return canUse;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
