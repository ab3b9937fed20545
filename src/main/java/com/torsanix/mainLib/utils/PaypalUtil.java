/*
 * Declares an empty class with no fields or methods.
 */
package com.torsanix.mainLib.utils;

public class PaypalUtil {
}
