/*
 * Defines what a home page view must support: switching among five tabs with matching bottom-bar
 * and background colours, loading and showing unread conversation counts, exposing the account as
 * bytes, and reporting whether a host online or offline change succeeded.
 */
package com.torsanix.mainLib.corepart.homepage.view;

import android.view.View;

public interface HomePageV {
    byte[] getAccount();

    void changeBottomColor(int fragmentType);

    void showFirstFragment();

    void showSecondFragment();

    void showThirdFragment();

    void showFourthFragment();

    void showFifthFragment();

    void setRGBackGroundColor(String rgbColor);

    void getAllUnReadTalkCount();

    /**
     * 显示未读消息数
     */
    void showUnReadTalkCount();

    void changeHostOnlineFailed();

    void changeHostOnlineSuccess();

    void changeHostOfflineFailed();

    void changeHostOfflineSuccess();

    void setHostOnlineState(View view);

}
