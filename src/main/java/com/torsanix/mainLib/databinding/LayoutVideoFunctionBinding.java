/*
 * Declares the binding for layout_video_function. It exposes the message EditText, the blur, gift
 * and send images and the bottom LinearLayout to callers. It also holds two bindable values: the
 * nick string and a VideoView that receives button clicks. All inflate and bind overloads reach
 * DataBindingUtil with R.layout.layout_video_function, passing the default component when none is
 * given. Both setters are abstract so the subclass can flag which value changed and schedule a
 * rebind; the getters return the stored fields.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;

/**
 * Holds the function page of the video call screen: the nickname text, the top buttons and the
 * bottom message bar, with the VideoView its buttons report to.
 */
public abstract class LayoutVideoFunctionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etMsg;
    @NonNull
    public final android.widget.ImageView imgBlur;
    @NonNull
    public final android.widget.ImageView imgGift;
    @NonNull
    public final android.widget.ImageView imgSend;
    @NonNull
    public final android.widget.LinearLayout linearBottom;
    // variables
    @Bindable
    protected java.lang.String mNick;
    /**
     * The subclass reads this field each time a button is clicked rather than capturing it in the
     * listeners, so replacing it takes effect on the next click.
     */
    @Bindable
    protected com.torsanix.mainLib.ui.video.VideoView mView;

    /**
     * Views arrive here in declaration order, whatever slot numbers the subclass mapped them from.
     */
    protected LayoutVideoFunctionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etMsg
        , android.widget.ImageView imgBlur
        , android.widget.ImageView imgGift
        , android.widget.ImageView imgSend
        , android.widget.LinearLayout linearBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMsg = etMsg;
        this.imgBlur = imgBlur;
        this.imgGift = imgGift;
        this.imgSend = imgSend;
        this.linearBottom = linearBottom;
    }

    /**
     * Implementations must store the value in mNick for getNick to return it; null is accepted.
     */
    public abstract void setNick(@Nullable java.lang.String nick);

    @Nullable
    public java.lang.String getNick() {
        return mNick;
    }

    /**
     * Passing null keeps the click listeners registered, but each click then finds no view and
     * does nothing.
     */
    public abstract void setView(@Nullable com.torsanix.mainLib.ui.video.VideoView view);

    @Nullable
    public com.torsanix.mainLib.ui.video.VideoView getView() {
        return mView;
    }

    @NonNull
    public static LayoutVideoFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view.
     */
    @NonNull
    public static LayoutVideoFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutVideoFunctionBinding>inflate(inflater, R.layout.layout_video_function, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LayoutVideoFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVideoFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<LayoutVideoFunctionBinding>inflate(inflater, R.layout.layout_video_function, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutVideoFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVideoFunctionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated layout_video_function layout, or the cast fails.
        return (LayoutVideoFunctionBinding)bind(bindingComponent, view, R.layout.layout_video_function);
    }
}
