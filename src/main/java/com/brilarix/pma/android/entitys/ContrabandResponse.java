/*
 * Serializable response type that declares no fields beyond its serialVersionUID.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

public class ContrabandResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
