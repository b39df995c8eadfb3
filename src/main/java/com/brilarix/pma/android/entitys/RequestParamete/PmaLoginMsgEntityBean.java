package com.brilarix.pma.android.entitys.RequestParamete;

public class PmaLoginMsgEntityBean {
}
