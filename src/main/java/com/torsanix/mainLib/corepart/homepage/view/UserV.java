package com.torsanix.mainLib.corepart.homepage.view;

/**
 * Six no-argument actions for the user home view, including tab switches and search.
 */
public interface UserV {
    void showNewFragment();
    void showPopularFragment();
    void lookHostYouLike();
    void buyDiscount();
    void getMoney();

    void search();
}
