/*
 * Read-only fee calculation result with a success flag kept as a string, a message, a list of
 * per-item fee lines and a BigDecimal total. Nothing in the class derives totalFee from the list.
 */
package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;
import java.util.List;

public class BillCalculateEXPResponse {
    private String success;
    private List<ExpResultBillCalculateDto> resultBillCalculateDtos;
    private String message;
    private BigDecimal totalFee;

    public String getSuccess() {
        return success;
    }

    public List<ExpResultBillCalculateDto> getResultBillCalculateDtos() {
        return resultBillCalculateDtos;
    }

    public String getMessage() {
        return message;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }
}
