/*
 * Contract for a view that offers cover editing, profile editing and going back.
 */
package com.torsanix.mainLib.corepart.edit.view;

public interface EditV {
    //提供编辑独照
    void editCover();
    //提供编辑资料
    void edit();
    //提供返回
    void back();

}
