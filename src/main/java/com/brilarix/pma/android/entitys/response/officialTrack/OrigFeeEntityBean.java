/*
 * Declares an empty type with no fields or methods, so it carries nothing.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

public class OrigFeeEntityBean {
}
