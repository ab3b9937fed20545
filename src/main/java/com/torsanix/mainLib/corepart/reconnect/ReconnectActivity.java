/*
 * An activity that inherits all its behaviour from WatcherActivity.
 */
package com.torsanix.mainLib.corepart.reconnect;

import com.torsanix.mainLib.ui_taq.WatcherActivity;

public class ReconnectActivity extends WatcherActivity {
}
