/*
 * Lists four package kinds as plain constants, with no labels or lookups.
 */
package com.brilarix.pma.android.c;

public enum PackageType {
	NORMAL,  
	FRAME,
	BOX,
	PALLET
}
