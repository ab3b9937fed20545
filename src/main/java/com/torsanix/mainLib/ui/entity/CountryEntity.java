/*
 * Mutable data holder for one country entry: an icon resource id, a display name, hot and selected
 * flags, and a language code. The four-argument constructor leaves languageCode at its default of
 * 0.
 */
package com.torsanix.mainLib.ui.entity;

public class CountryEntity {
    public int countryIcon;
    public CharSequence countryName;
    public boolean hot;
    public boolean selected;
    public int languageCode;

    public CountryEntity() {
    }

    public CountryEntity(int countryIcon, CharSequence countryName, boolean hot, boolean selected) {
        this.countryIcon = countryIcon;
        this.countryName = countryName;
        this.hot = hot;
        this.selected = selected;
    }

    public CountryEntity(int countryIcon, CharSequence countryName, boolean hot, boolean selected, int languageCode) {
        this.countryIcon = countryIcon;
        this.countryName = countryName;
        this.hot = hot;
        this.selected = selected;
        this.languageCode = languageCode;
    }
}
