/*
 * Home menu item in which the badge count is the only mutable field.
 */
package com.brilarix.pma.android.entitys;

/**
 * 首页菜单项（图标、名称均为资源id，tag 为菜单标识，count 为角标数量）
 */
public class MainMenuBean {
    private int titleIcon;
    private int name;
    private String tag;
    /**
     * The count is a long and is replaced through setCount when the badge changes; icon, name and
     * tag stay fixed from construction.
     */
    private long count;

    public MainMenuBean(int titleIcon, int name, String tag, long count) {
        this.titleIcon = titleIcon;
        this.name = name;
        this.tag = tag;
        this.count = count;
    }

    public int getTitleIcon() {
        return titleIcon;
    }

    public int getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public long getCount() {
        return count;
    }

    /**
     * Accepts any value, including zero or a negative number; no range is checked.
     */
    public void setCount(long count) {
        this.count = count;
    }
}
