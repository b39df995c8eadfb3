/*
 * Immutable holder for one filter dialog, whose option count is fixed at three.
 */
package com.brilarix.pma.android.entitys;

/**
 * 投诉筛选弹框选项（标题和三个选项）
 */
public class ComplaintSelectBean {
    private String selectTitle;
    private String select1;
    private String select2;
    private String select3;

    /**
     * All four values are stored as given, so a null label stays null and there is no way to
     * change it later.
     */
    public ComplaintSelectBean(String selectTitle, String select1, String select2, String select3) {
        this.selectTitle = selectTitle;
        this.select1 = select1;
        this.select2 = select2;
        this.select3 = select3;
    }

    public String getSelectTitle() {
        return selectTitle;
    }

    public String getSelect1() {
        return select1;
    }

    public String getSelect2() {
        return select2;
    }

    public String getSelect3() {
        return select3;
    }
}
