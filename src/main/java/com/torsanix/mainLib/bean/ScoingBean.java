/*
 * Mutable selected flag for one rating star, changed through setSelect.
 */
package com.torsanix.mainLib.bean;

/**
 * 描述：评分对话框中的一颗星
 */
public class ScoingBean {

    private boolean isSelect;

    public ScoingBean(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
