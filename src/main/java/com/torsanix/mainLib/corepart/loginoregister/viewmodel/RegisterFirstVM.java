/*
 * Contract for the first registration step: checking an entered email.
 */
package com.torsanix.mainLib.corepart.loginoregister.viewmodel;

public interface RegisterFirstVM {
    void checkEmail(String email);   //检查邮箱
}
