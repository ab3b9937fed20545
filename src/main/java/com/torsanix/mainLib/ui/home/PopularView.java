/*
 * Callbacks the popular anchor screen offers its view model and layout: page results and load
 * errors, the recommend list, follow confirmation, and click actions for more, language switching
 * and the discount purchase.
 */
package com.torsanix.mainLib.ui.home;

import Protoco.Account;

import android.view.View;

import com.torsanix.mainLib.ui.IModelView;

import java.util.List;

public interface PopularView extends IModelView {
    void more(View v);
    void buyDiscount();
    void onLoadedData(List<Account.Anchor> anchors);
    void onLoadError();
    void onRecommendAnchors(List<Account.Anchor> anchors);
    void onFollowed(Account.Anchor anchor);
    void switchLanguage(View v);
}
