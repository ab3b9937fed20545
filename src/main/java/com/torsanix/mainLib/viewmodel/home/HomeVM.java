/*
 * Empty marker interface for the home screen view model.
 */
package com.torsanix.mainLib.viewmodel.home;

public interface HomeVM {
}
