/*
 * Actions the personal page's view must carry out, such as opening profile editing, recharge,
 * followers, settings and binding an email.
 */
package com.torsanix.mainLib.ui.home.mine;

import com.torsanix.mainLib.ui.IModelView;

public interface PersonalV extends IModelView {
    void modifyAvatar();

    void signin();

    void recharge();

    void shareToGetMoney();

    void blackList();

    void setting();

    void upgradeSVIP();

    void beHost();

    void toBeLiveHost();

    void showFollowing();

    void showFollower();

    void lookConsumeHistory();

    void edit();

    void bindEmail();
}
