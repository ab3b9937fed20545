/*
 * Contract for an anchor-list view model: paged loading, recommendations, and toggling follow on
 * one anchor.
 */
package com.torsanix.mainLib.viewmodel.home;

import Protoco.Account;

import com.torsanix.mainLib.viewmodel.IViewModel;

public interface PopularVM extends IViewModel {

    void load(int page, int size);

    void loadRecommend(int size);

    void followOrCancel(Account.Anchor anchor, Boolean better);
}
