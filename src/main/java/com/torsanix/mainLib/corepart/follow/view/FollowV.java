/*
 * Host contract that the follow fragments cast their activity to and hand to the row adapters for
 * binding.
 */
package com.torsanix.mainLib.corepart.follow.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

public interface FollowV {
    Context getC();
    AppCompatActivity getA();
    void showFollowerFragment();
    void showFollowingFragment();
    void goToUserDetailsActivity();
    void back();
}
