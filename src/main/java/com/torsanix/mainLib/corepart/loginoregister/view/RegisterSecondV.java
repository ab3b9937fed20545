/*
 * Actions the second-step layout binds to: choosing a sex and finishing the step.
 */
package com.torsanix.mainLib.corepart.loginoregister.view;

import android.view.View;

import com.torsanix.mainLib.ui.IModelView;

public interface RegisterSecondV extends IModelView {
    void checkSex(View view);  //性别

    void done();   //完成
}
