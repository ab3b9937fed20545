package com.torsanix.mainLib.corepart.homepage.view;

import android.view.View;

/**
 * Click-driven actions of the host personal page; as a View.OnClickListener, an implementation
 * also receives the page's view clicks.
 */
public interface HostPersonalV extends View.OnClickListener{
    void edit();
    void showFollowings();
    void showFollowers();
    void setting();
    void upLoadVideo();
    void withDraw();
    void shareToGetMoney();
    void lookConsumeHistory();
    void modifyAvatar();
    void bigFans();
    void blackList();
}
