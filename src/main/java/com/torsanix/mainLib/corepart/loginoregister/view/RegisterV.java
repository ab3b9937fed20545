/*
 * Contract for the registration host: switching between the three step fragments, going back, and
 * keeping the shared parameter map that each step writes into.
 */
package com.torsanix.mainLib.corepart.loginoregister.view;

/**
 * 注册页面总View（负责fragment的切换）
 */
public interface RegisterV {

    void showFirstStepFragment();

    void showSecondStepFragment();

    void showThirdStepFragment();

    void done();

    void back();

    void addRegisterParamsData(String key, Object value);

    void clearParamsData();

    boolean isNormalRegister();
}
