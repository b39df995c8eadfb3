package com.brilarix.pma.android.entitys;

public class FileInfoBean {
}
