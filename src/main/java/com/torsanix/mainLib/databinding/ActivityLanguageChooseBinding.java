/*
 * Declares the typed binding for the language choice layout, which exposes its views as public
 * final fields and holds the view model variable. The inflate overloads hand
 * R.layout.activity_language_choose to DataBindingUtil, which creates the concrete subclass. The
 * bind overloads wrap a view that has already been inflated. Overloads that take no component fall
 * back to the default binding component.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.behost.viewmodel.LanguageChooseViewModel;

public abstract class ActivityLanguageChooseBinding extends ViewDataBinding {
    @Bindable
    protected LanguageChooseViewModel mViewModel;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final CheckBox cbArabic;
    @NonNull
    public final CheckBox cbEn;
    @NonNull
    public final CheckBox cbGerman;
    @NonNull
    public final CheckBox cbTurkish;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView loadingImg;
    @NonNull
    public final TextView tvInfo;
    /**
     * Receives views that the subclass has already resolved from the bindings array.
     * localFieldCount sizes the table of observable fields the base class can track.
     */
    protected ActivityLanguageChooseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView backBtn
        , Button btnNext
        , CheckBox cbArabic
        , CheckBox cbEn
        , CheckBox cbGerman
        , CheckBox cbTurkish
        , FrameLayout frameLayout
        , ImageView loadingImg
        , TextView tvInfo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backBtn = backBtn;
        this.btnNext = btnNext;
        this.cbArabic = cbArabic;
        this.cbEn = cbEn;
        this.cbGerman = cbGerman;
        this.cbTurkish = cbTurkish;
        this.frameLayout = frameLayout;
        this.loadingImg = loadingImg;
        this.tvInfo = tvInfo;
    }
    /**
     * The implementation stores the model, marks it dirty and schedules a rebind, so the screen
     * updates on the next frame rather than during this call.
     */
    public abstract void setViewModel(@Nullable LanguageChooseViewModel viewModel);
    @Nullable
    public LanguageChooseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityLanguageChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLanguageChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned detached.
        return DataBindingUtil.<ActivityLanguageChooseBinding>inflate(inflater, R.layout.activity_language_choose, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityLanguageChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLanguageChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root element's layout parameters have nothing to resolve against and
        // are not applied.
        return DataBindingUtil.<ActivityLanguageChooseBinding>inflate(inflater, R.layout.activity_language_choose, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLanguageChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLanguageChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_language_choose layout, or the cast of the
        // result fails.
        return (ActivityLanguageChooseBinding)bind(bindingComponent, view, R.layout.activity_language_choose);
    }
}
