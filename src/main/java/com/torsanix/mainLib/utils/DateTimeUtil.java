/*
 * Declares an empty public class with no fields or methods.
 */
package com.torsanix.mainLib.utils;

public class DateTimeUtil {
}
