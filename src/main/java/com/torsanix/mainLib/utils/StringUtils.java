/*
 * Maps null to an empty string and returns other strings unchanged.
 */
package com.torsanix.mainLib.utils;

public class StringUtils {
    private StringUtils(){}

    public static String wrapNotNull(String string) {
        return string == null ? "" : string;
    }
}
