package com.torsanix.mainLib.corepart.personaldetails.view;

/**
 * Declares an empty class with no fields, methods or declared supertype.
 */
public class PersonalDetailsActivity {
}
