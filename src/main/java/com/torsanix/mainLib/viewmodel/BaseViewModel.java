/*
 * Base view model that holds a view reference and a destroyed flag. onDestroy sets the flag and
 * drops the view, so getModelView returns null afterwards.
 */
package com.torsanix.mainLib.viewmodel;

import android.support.annotation.CallSuper;

import com.torsanix.mainLib.ui.IModelView;

public class BaseViewModel implements IViewModel {

    private boolean destroyed;

    private IModelView modelView;

    @CallSuper
    @Override
    public void onCreate() {
        this.destroyed = false;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        this.destroyed = true;
        this.modelView = null;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    public BaseViewModel(IModelView view) {
        this.modelView = view;
        // Runs onCreate during construction, so subclass overrides run before the subclass's own
        // field initializers.
        onCreate();
    }

    public IModelView getModelView() { return modelView; }
}
