/*
 * Immutable option for the reassign-or-return reason picker, holding a type value, a display name,
 * and a prompt that goes with a flag saying whether input is required.
 */
package com.brilarix.pma.android.entitys;

/**
 * 改派/退回原因选项
 */
public class OrderReturnSelectBean {
    /** 类型 orderReturn / orderConvert */
    private String value;
    private String name;
    /** 需要输入时的提示语 */
    private String cautionMes;
    /** 是否需要输入 */
    private boolean input;

    /**
     * cautionMes matters only when input is true, but the constructor does not tie the two
     * together, so any combination is stored.
     */
    public OrderReturnSelectBean(String value, String name, String cautionMes, boolean input) {
        this.value = value;
        this.name = name;
        this.cautionMes = cautionMes;
        this.input = input;
    }

    public String getName() {
        return name;
    }

    public String getCautionMes() {
        return cautionMes;
    }

    public String getValue() {
        return value;
    }

    public boolean isInput() {
        return input;
    }
}
