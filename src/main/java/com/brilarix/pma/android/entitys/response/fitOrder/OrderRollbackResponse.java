/*
 * Declares an empty response type with no fields or methods, so instances carry no data.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

public class OrderRollbackResponse {
}
