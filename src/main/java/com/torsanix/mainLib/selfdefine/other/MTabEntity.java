/*
 * Adapts a plain title to the tab library's CustomTabEntity interface. It answers 0 for both icon
 * resources, which is not a valid resource id, so the tab shows only its text.
 */
package com.torsanix.mainLib.selfdefine.other;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of CommonTabLayout: a title and no icons.
 */
public class MTabEntity implements CustomTabEntity {

    private final String title;

    public MTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
