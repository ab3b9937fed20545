/*
 * Returns either the binding's root or, when setLayoutID() is not a data-binding layout, a plainly
 * inflated view, so subclasses must handle a null binding. The hooks run before the view is
 * returned, so getView() is still null inside them.
 */
package com.torsanix.mainLib.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.utils.LogUtil;

/**
 * Base of the data-binding fragments. Each time the view is created, setLayoutID() is inflated
 * with DataBindingUtil, the binding goes to getViewDatabinding, then initial() and otherOperate()
 * run in that order.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 布局文件id
     */
    protected abstract int setLayoutID();

    /**
     * Receives the binding of setLayoutID(); null when the layout is not a data-binding layout.
     */
    protected abstract void getViewDatabinding(ViewDataBinding viewDatabinding);

    /**
     * 初始化
     */
    protected abstract void initial();

    /**
     * Runs after initial(); a parse error is logged, not thrown.
     */
    protected abstract void otherOperate() throws InvalidProtocolBufferException;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, setLayoutID(), container, false);
        // The fallback inflates the same layout again as a plain view; the null binding still goes
        // to getViewDatabinding.
        View root = viewDataBinding != null ? viewDataBinding.getRoot() : inflater.inflate(setLayoutID(), container, false);
        getViewDatabinding(viewDataBinding);
        initial();
        try {
            // Only InvalidProtocolBufferException is caught and logged under the class name; other
            // exceptions propagate.
            otherOperate();
        } catch (InvalidProtocolBufferException e) {
            LogUtil.log(true, getClass().getSimpleName() + " otherOperate: " + e.toString());
        }
        return root;
    }
}
