/*
 * View callbacks for sharing to several targets, going back, and two further actions.
 */
package com.torsanix.mainLib.corepart.share.view;

public interface ShareV {

     void share();
     void faceBookShare();
    void instagramShare();
     void back();

     void turnOut();
     void doubt();
}
