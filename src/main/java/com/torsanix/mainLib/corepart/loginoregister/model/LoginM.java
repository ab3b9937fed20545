/*
 * Contract for starting a login request from an email and a password.
 */
package com.torsanix.mainLib.corepart.loginoregister.model;

public interface LoginM {
    void login(String email, String password);
}
