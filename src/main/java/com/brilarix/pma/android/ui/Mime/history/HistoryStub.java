/*
 * Declares an empty public class with no fields or methods.
 */
package com.brilarix.pma.android.ui.Mime.history;

public class HistoryStub {
}
