/*
 * Serializable, read-only department descriptor with a name, a type and a code, all strings, with
 * no setters in the class.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;

public class DepartmentnInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String type;
    private String code;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
