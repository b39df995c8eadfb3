/*
 * Serializable, read-only delivery option holding a name, a code and a BigDecimal amount, so the
 * money value keeps its exact decimal digits.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;
import java.math.BigDecimal;

public class DeliveryEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private BigDecimal money;
    private String code;

    public String getName() {
        return name;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getCode() {
        return code;
    }
}
