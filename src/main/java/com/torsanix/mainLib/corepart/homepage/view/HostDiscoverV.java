/*
 * Lists the discover screen's tab switches, navigation actions and accessors for its hosting
 * activity and context.
 */
package com.torsanix.mainLib.corepart.homepage.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

public interface HostDiscoverV {
    void showNewFragment();

    void showOnLineFragment();

    void showActiveFragment();

    AppCompatActivity getA();

    Context getC();

    void heart();

    void search();
}
