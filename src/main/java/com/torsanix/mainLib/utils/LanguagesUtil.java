/*
 * Enum singleton holding language lookup tables built once in the constructor: numeric code to
 * area string resource, device language to code, and a list of the area resources with English
 * first. resortLanguages reads the device language through these tables.
 */
package com.torsanix.mainLib.utils;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.util.SparseIntArray;

import com.torsanix.mainLib.R;

import java.util.ArrayList;
import java.util.Locale;

public enum  LanguagesUtil {
    INSTANCE;

    //规则:LanguageCode,res
    private SparseIntArray languageMap;
    /**
     * Keyed by Locale-normalized language codes; there is no entry for code 0, which stands for
     * all areas.
     */
    private ArrayMap<String,Integer> languageCodeMap;
    private ArrayList<Integer> languages;

    LanguagesUtil() {
        languageMap = new SparseIntArray();
        languageCodeMap = new ArrayMap<>();
        languages = new ArrayList<>();
        languageMap.put(2,R.string.area_arabic);
        languageMap.put(1,R.string.area_english);
        languageMap.put(3,R.string.area_turkish);
        languageMap.put(4,R.string.area_france);
        languageMap.put(0,R.string.area_all);

        languageCodeMap.put(new Locale("ar").getLanguage(),2);
        languageCodeMap.put(new Locale("en").getLanguage(),1);
        languageCodeMap.put(new Locale("tr").getLanguage(),3);
        languageCodeMap.put(new Locale("fr").getLanguage(),4);

        languages.add(R.string.area_english);
        languages.add(R.string.area_arabic);
        languages.add(R.string.area_turkish);
        languages.add(R.string.area_france);
        languages.add(R.string.area_all);
    }

    public void resortLanguages(Context context){
        String language = getSystemLocalLanguageCode(context);
        // Languages missing from the map fall back to code 0, whose resource is area_all; for
        // example, a German device gets 0.
        int languageCode = languageCodeMap.containsKey(language)?languageCodeMap.get(language):0;
        int languageRes = languageMap.get(languageCode);
        if (languages.contains(languageRes)) {

        }
    }

    private void resortLanguages(String languageCode){
        int size = languageMap.size();
        for (int index = 0;index < size ;index ++){

        }
    }

    /**
     * Same lookup as LanguageUtil: the language of the configuration's locale.
     */
    public String getSystemLocalLanguageCode(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }
}
