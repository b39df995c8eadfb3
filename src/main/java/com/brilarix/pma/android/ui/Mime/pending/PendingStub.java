/*
 * Declares an empty public class with no fields or methods.
 */
package com.brilarix.pma.android.ui.Mime.pending;

public class PendingStub {
}
