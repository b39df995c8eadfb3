/*
 * Read-only pair of product code and name; nothing in this class assigns either field.
 */
package com.brilarix.pma.android.entitys;

public class Product {
    private String productCode;
    private String productName;

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }
}
