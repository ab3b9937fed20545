/*
 * Step-switching contract for the registration screen's three fragments.
 */
package com.torsanix.mainLib.corepart.loginoregister.viewmodel;

/**
 * 注册页面总model
 */
public interface RegisterVM {
    void showFirstStepFragment();

    void showSecondStepFragment();

    void showThirdStepFragment();

}
