/*
 * Two position callbacks: one for tapping an item, one for a separate operation on it.
 */
package com.torsanix.mainLib.adpter;

public interface MyRecyclerItemTwoOnclickListenler {

    void myItemOnclick(int position);
    void operation(int position);
}
