/*
 * Actions the settings layout binds to, plus the logout result callbacks that SettingActivity
 * implements.
 */
package com.torsanix.mainLib.corepart.setting.view;

public interface SettingV {

    void signOut();
    void goToSetLock();

    void openPosition();

    void openNewMessageRemind();

    void closePosition();

    void closeNewMessageRemind();

    void sendEmail();

    void signOutSuccess();

    void signOutFailed(short code);

    void close();

    String getEmail();
}
