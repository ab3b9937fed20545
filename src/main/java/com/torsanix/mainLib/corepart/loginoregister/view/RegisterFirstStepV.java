/*
 * First registration step contract: email-check result callbacks and the done action.
 */
package com.torsanix.mainLib.corepart.loginoregister.view;

import com.torsanix.mainLib.ui.IModelView;

public interface RegisterFirstStepV extends IModelView {

    void checkEmailSuccess();

    void checkEmailFailed(short errorCode);

    void done();
}
