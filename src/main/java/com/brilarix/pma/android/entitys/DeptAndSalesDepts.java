/*
 * Groups three PdaResponse results about departments: a list response for the linked sales
 * departments, one for the current department and one for the pickup point. Values come in through
 * either constructor and may be replaced later through the setters.
 */
package com.brilarix.pma.android.entitys;

import com.brilarix.pma.android.entitys.response.base.PdaResponse;

import java.util.List;

/**
 * 当前部门和关联的营业部
 *
 */
public class DeptAndSalesDepts {

    /**
     * 关联的营业部
     */
    private PdaResponse<List<PdaDeptNew>> salesDepts;
    /**
     * 当前部门
     */
    private PdaResponse<PdaDeptNew> dept;

    /**
     * 提货网点
     */
    private PdaResponse<PdaDeptNew> deptLad;

    /**
     * Leaves deptLad null, so code that calls getDeptLad on an object built this way must handle
     * null.
     */
    public DeptAndSalesDepts(PdaResponse<List<PdaDeptNew>> salesDepts,
                             PdaResponse<PdaDeptNew> dept) {
        super();
        this.salesDepts = salesDepts;
        this.dept = dept;
    }

    /**
     * None of the three arguments is checked, so any of them may be null.
     */
    public DeptAndSalesDepts(PdaResponse<List<PdaDeptNew>> salesDepts,
                             PdaResponse<PdaDeptNew> dept, PdaResponse<PdaDeptNew> deptLad) {
        super();
        this.salesDepts = salesDepts;
        this.dept = dept;
        this.deptLad = deptLad;
    }

    public PdaResponse<List<PdaDeptNew>> getSalesDepts() {
        return salesDepts;
    }

    public void setSalesDepts(PdaResponse<List<PdaDeptNew>> salesDepts) {
        this.salesDepts = salesDepts;
    }

    public PdaResponse<PdaDeptNew> getDept() {
        return dept;
    }

    public void setDept(PdaResponse<PdaDeptNew> dept) {
        this.dept = dept;
    }

    public PdaResponse<PdaDeptNew> getDeptLad() {
        return deptLad;
    }

    public void setDeptLad(PdaResponse<PdaDeptNew> deptLad) {
        this.deptLad = deptLad;
    }
}
