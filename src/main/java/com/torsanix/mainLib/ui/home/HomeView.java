/*
 * View contract with five actions, each taking the clicked View, that each show one main screen
 * section.
 */
package com.torsanix.mainLib.ui.home;

import android.view.View;

import com.torsanix.mainLib.ui.IModelView;

public interface HomeView extends IModelView {
    void showRankingFragment(View view);
    void showMessageFragment(View view);
    void showMineFragment(View view);
    void showVideoShowFragment(View view);
    void showHomeFragment(View view);
}
