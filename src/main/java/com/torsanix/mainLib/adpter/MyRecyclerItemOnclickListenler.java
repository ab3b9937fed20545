/*
 * Callback that receives the tapped item's position, used by the recharge and picture adapters.
 */
package com.torsanix.mainLib.adpter;

public interface MyRecyclerItemOnclickListenler {

    void myItemOnclick(int position);
}
