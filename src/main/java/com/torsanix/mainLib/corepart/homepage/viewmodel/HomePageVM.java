package com.torsanix.mainLib.corepart.homepage.viewmodel;

/**
 * Callbacks for the home page: success and failure of host online and offline changes, switching
 * among page fragments, updating the coin count, setting a background colour from a string, and
 * refreshing data and unread counts.
 */
public interface HomePageVM  {
    void changeHostOnlineFailed();
    void changeHostOfflineSuccess();
    void changeHostOfflineFailed();
    void changeHostOnlineSuccess();
    void changeHostOfflineState();
    void changeHostOnlineState();
    void showHostPersonalFragment();
    void showUserFragment();
    void showVideoShowFragment();
    void showPersonalFragment();
    void changeCoinsNumber();
    void showHostDiscoverFragment();
    void setRGBackGroundColor(String color);
    void showHostMessageFragment();
    void showHostRankingFragment();
    void showMessageFragment();
    void showRankingFragment();
    void refreshData();
    void refreshUnReadCountData();
}
