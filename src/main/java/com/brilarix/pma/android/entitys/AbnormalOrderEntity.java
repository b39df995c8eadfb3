/*
 * Response wrapper whose only content is the AbnormalDataEntity under data.
 */
package com.brilarix.pma.android.entitys;

public class AbnormalOrderEntity {
    private AbnormalDataEntity data;

    public AbnormalDataEntity getData() {
        return data;
    }
}
