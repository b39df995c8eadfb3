/*
 * Serializable option item. value holds the code and name the display text, alongside an icon int,
 * a selected flag and a type string. Three convenience constructors share a base form.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

/**
 * 通用选择项（value 为编码，name 为显示名称）
 */
public class SelectBean implements Serializable {

    /**
     * A fixed id keeps earlier serialized forms readable when fields change compatibly. Changing
     * it makes older serialized objects fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String value;
    private int titleIcon;
    private boolean selected;
    private String type;

    public SelectBean() {
    }

    /**
     * Arguments come value first, then name, the reverse of the field order. Passing (name, value)
     * would swap them silently.
     */
    public SelectBean(String value, String name, boolean selected) {
        this.value = value;
        this.name = name;
        this.selected = selected;
    }

    /**
     * Chains to the three-argument constructor, so type stays null and only titleIcon is added.
     */
    public SelectBean(String value, String name, boolean selected, int titleIcon) {
        this(value, name, selected);
        this.titleIcon = titleIcon;
    }

    /**
     * Chains to the three-argument constructor, so titleIcon stays 0 and only type is added.
     */
    public SelectBean(String value, String name, boolean selected, String type) {
        this(value, name, selected);
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getTitleIcon() {
        return titleIcon;
    }

    public void setTitleIcon(int titleIcon) {
        this.titleIcon = titleIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
