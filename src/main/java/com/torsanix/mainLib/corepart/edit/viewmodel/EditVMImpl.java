/*
 * Empty implementation of EditVM with no state or behavior.
 */
package com.torsanix.mainLib.corepart.edit.viewmodel;

public class EditVMImpl  implements EditVM{
}
