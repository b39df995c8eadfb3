/*
 * Holds one status string and is Serializable. Its fixed serialVersionUID keeps stored instances
 * readable after compatible field additions.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import java.io.Serializable;

public class FestivalLimitedResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    public String getStatus() {
        return status;
    }
}
