/*
 * Declares an empty class with no fields or methods.
 */
package com.brilarix.pma.android.c;

public class ComplaintStub {
}
