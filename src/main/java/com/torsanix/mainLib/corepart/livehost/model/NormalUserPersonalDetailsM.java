/*
 * Declares follow, unfollow, defriend and report actions on a user's detail page.
 */
package com.torsanix.mainLib.corepart.livehost.model;

public interface NormalUserPersonalDetailsM {
    void follow();

    void unFollow();

    void defriend();

    void report();
}
