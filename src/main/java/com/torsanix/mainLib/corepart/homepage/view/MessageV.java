package com.torsanix.mainLib.corepart.homepage.view;

/**
 * The single more action, which MessageFragment implements by opening the ignore-messages dialog.
 */
public interface MessageV {
    void more();
}
