/*
 * Declares one profile upload that takes a user id, a path and a name.
 */
package com.torsanix.mainLib.corepart.edit.model;

public interface EditProfileM {
    void upLoadProfile(String userId,String path,String name);
}
