package com.brilarix.pma.android.entitys.response.unloadNew;

public class WaybillExtendEntity {
}
