/*
 * Only stores the EditVM given at construction and offers no operations.
 */
package com.torsanix.mainLib.corepart.edit.model;

import com.torsanix.mainLib.corepart.edit.viewmodel.EditVM;

public class EditMImpl implements EditM {
    private EditVM editVM;
    public EditMImpl(EditVM editVM){
        this.editVM=editVM;
    }
}
