/*
 * Forms a tree of selectable name/code nodes, each holding an optional child list of the same
 * type. name is a CharSequence, so it can carry styled text as well as a plain String.
 */
package com.brilarix.pma.android.entitys;

import java.util.List;

public class MultiEntity{
    private CharSequence name;
    private String code;
    private List<MultiEntity> child;
    private boolean isSelected;

    public MultiEntity(){

    }

    public MultiEntity(CharSequence name,String code) {
        this.name = name;
        this.code = code;
    }

    public MultiEntity(CharSequence name,String code,List<MultiEntity> child) {
        this.name = name;
        this.code = code;
        this.child = child;
    }

    public MultiEntity(CharSequence name,String code,boolean isSelected,List<MultiEntity> child) {
        this.name = name;
        this.code = code;
        this.isSelected = isSelected;
        this.child = child;
    }

    public CharSequence getName() {
        return name;
    }

    public void setName(CharSequence name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<MultiEntity> getChild() {
        return child;
    }

    public void setChild(List<MultiEntity> child) {
        this.child = child;
    }

    /**
     * Shallow copy: the new node gets its own isSelected flag, but the child list and its nodes
     * are shared, so changes below the top level show up in both.
     */
    public MultiEntity copy(){
        return new MultiEntity(this.name,this.code,this.isSelected,this.child);
    }

    /**
     * Builds text recursively through the child list; for example, a leaf built as new
     * MultiEntity("A","1") prints MultiEntity{name=A, code='1', isSelected=false, child=null}.
     */
    @Override
    public String toString() {
        return "MultiEntity{" +
                "name=" + name +
                ", code='" + code + '\'' +
                ", isSelected=" + isSelected +
                ", child=" + child +
                '}';
    }
}
