/*
 * Holds typed references to the views of the language-selection registration step and offers
 * static factories that inflate or bind R.layout.fragment_register_language_step. This class
 * declares no bindable variables, so callers use it only to reach backBtn, btnNext, the four
 * language CheckBoxes, frameLayout and tvInfo directly. Every factory routes through
 * DataBindingUtil, which builds the concrete subclass.
 */
package com.torsanix.mainLib.databinding;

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

public abstract class FragmentRegisterLanguageStepBinding extends ViewDataBinding {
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
  public final TextView tvInfo;
  /**
   * Only subclasses call this constructor, with views already found in the inflated tree. The
   * fields are final, so they stay fixed for the life of the binding.
   */
  protected FragmentRegisterLanguageStepBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView backBtn, Button btnNext, CheckBox cbArabic,
      CheckBox cbEn, CheckBox cbGerman, CheckBox cbTurkish, FrameLayout frameLayout,
      TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnNext = btnNext;
    this.cbArabic = cbArabic;
    this.cbEn = cbEn;
    this.cbGerman = cbGerman;
    this.cbTurkish = cbTurkish;
    this.frameLayout = frameLayout;
    this.tvInfo = tvInfo;
  }
  @NonNull
  public static FragmentRegisterLanguageStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRegisterLanguageStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent
      ) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root still
    // supplies the layout params.
    return DataBindingUtil.<FragmentRegisterLanguageStepBinding>inflate(inflater, R.layout.fragment_register_language_step, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static FragmentRegisterLanguageStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRegisterLanguageStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the view is returned detached and has no
    // container layout params.
    return DataBindingUtil.<FragmentRegisterLanguageStepBinding>inflate(inflater, R.layout.fragment_register_language_step,null, false, bindingComponent);
  }
  @NonNull
  public static FragmentRegisterLanguageStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRegisterLanguageStepBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view is expected to be the root of fragment_register_language_step, and the result is cast
    // to this type.
    return (FragmentRegisterLanguageStepBinding)bind(bindingComponent, view, R.layout.fragment_register_language_step);
  }
}
