/*
 * Sign filter or sort option built fully in its constructor.
 */
package com.brilarix.pma.android.entitys;

/**
 * 签收筛选/排序选项
 */
public class SignSelectBean {
    private String value;
    private String name;
    private boolean selected;
    private int titleIcon;
    private long count;

    /**
     * Sets all five fields at once. Only count has a setter, so value, name, selected and
     * titleIcon stay fixed afterwards.
     */
    public SignSelectBean(String value, String name, boolean selected, int titleIcon, long count) {
        this.value = value;
        this.name = name;
        this.selected = selected;
        this.titleIcon = titleIcon;
        this.count = count;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public int getTitleIcon() {
        return titleIcon;
    }

    public long getCount() {
        return count;
    }

    /**
     * Lets the displayed count be refreshed without rebuilding the option. Note that selected has
     * no getter in this class.
     */
    public void setCount(long count) {
        this.count = count;
    }
}
