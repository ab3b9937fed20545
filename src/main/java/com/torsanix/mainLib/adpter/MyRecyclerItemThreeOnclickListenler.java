/*
 * Callback that receives the tapped View itself rather than a position.
 */
package com.torsanix.mainLib.adpter;

import android.view.View;

public interface MyRecyclerItemThreeOnclickListenler {

    void myItemOnclick(View view);
}
