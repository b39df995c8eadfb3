/*
 * Declares an empty type with no fields; instances carry no data.
 */
package com.brilarix.pma.android.entitys.response;

public class PrintLTLWaybillOnReturnEntity {
}
