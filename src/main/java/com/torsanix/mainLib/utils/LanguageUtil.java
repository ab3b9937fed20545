/*
 * Maps the device language to one of a fixed set of area entries, each pairing a string resource
 * id with a numeric language code. Callers work with positions in LANGUAGES: getLanguageRes lists
 * the resource ids, getLocalLanguageIndex finds the device's position, and getLanguageCode turns a
 * chosen position back into its code.
 */
package com.torsanix.mainLib.utils;

import android.content.Context;
import android.util.SparseIntArray;

import com.torsanix.mainLib.R;

import java.util.Locale;

public class LanguageUtil {
    /**
     * SparseIntArray keeps keys sorted, so positions follow ascending resource id order rather
     * than the put order below; every index-based method relies on that shared order.
     */
    private static final SparseIntArray LANGUAGES = new SparseIntArray();

    static {
        LANGUAGES.put(R.string.area_arabic, 2);
        LANGUAGES.put(R.string.area_english, 1);
        LANGUAGES.put(R.string.area_turkish, 3);
        LANGUAGES.put(R.string.area_france, 4);
        LANGUAGES.put(R.string.area_all, 0);
    }

    public static int getLocalLanguageIndex(Context context) {
        String language = getSystemLocalLanguageCode(context);
        int result;
        if (language.equals(new Locale("en").getLanguage())) {
            result = LANGUAGES.indexOfKey(R.string.area_english);
        } else if (language.equals(new Locale("ar").getLanguage())) {
            result = LANGUAGES.indexOfKey(R.string.area_arabic);
        } else if (language.equals(new Locale("tr").getLanguage())) {
            result = LANGUAGES.indexOfKey(R.string.area_turkish);
        } else if (language.equals(new Locale("fr").getLanguage())) {
            result = LANGUAGES.indexOfKey(R.string.area_france);
        } else {
            // Any language other than these four falls back to the area_all entry, whose code is
            // 0.
            result = LANGUAGES.indexOfKey(R.string.area_all);
        }
        return result;
    }

    public static String getSystemLocalLanguageCode(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    public static int getLocalLanguageCode(Context context) {
        // Same as valueAt at that index; for example, an English device gets the area_english
        // entry and code 1.
        return LANGUAGES.get(LANGUAGES.keyAt(getLocalLanguageIndex(context)));
    }

    public static int getLanguageCode(int index) {
        return LANGUAGES.valueAt(index);
    }

    public static int[] getLanguageRes() {
        int arrayLength = LANGUAGES.size();
        int[] languageRes = new int[arrayLength];
        for (int i = 0; i < arrayLength; i++) {
            languageRes[i] = LANGUAGES.keyAt(i);
        }
        return languageRes;
    }
}
