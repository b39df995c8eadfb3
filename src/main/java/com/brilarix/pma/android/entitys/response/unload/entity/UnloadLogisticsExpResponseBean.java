/*
 * Wraps the not-in-stock express waybill list; the list is null when absent, which
 * importExpWaybills treats as nothing to import.
 */
package com.brilarix.pma.android.entitys.response.unload.entity;

import java.util.List;

public class UnloadLogisticsExpResponseBean {
    private List<UnloadLogisticsExpNoinstockedList> notInstockedList;

    public List<UnloadLogisticsExpNoinstockedList> getNotInstockedList() {
        return notInstockedList;
    }
}
