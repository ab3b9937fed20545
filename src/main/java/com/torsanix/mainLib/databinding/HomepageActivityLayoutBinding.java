/*
 * Declares the view references and bindable variables for the homepage_activity_layout layout,
 * along with static factories that inflate or bind that layout through DataBindingUtil. The views
 * are assigned once in the constructor from arguments a concrete subclass supplies. That subclass
 * also implements the abstract setters for the HomePageV and rgColor variables, while the getters
 * here only return the stored fields. Each factory overload without a DataBindingComponent
 * delegates to the one that takes it, passing DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.homepage.view.HomePageV;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class HomepageActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton hostChangeOnlineStateIvbt;

  @NonNull
  public final View loadingBg;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final RadioButton messageRb;

  @NonNull
  public final AutoRelativeLayout messageUnreadLayout;

  @NonNull
  public final RadioGroup navigationRg;

  @NonNull
  public final RadioButton personalRb;

  @NonNull
  public final RadioButton rankingRb;

  @NonNull
  public final ImageView redDotImg;

  @NonNull
  public final AutoFrameLayout replaceLayout;

  @NonNull
  public final TextView unreadTv;

  @NonNull
  public final RadioButton userRb;

  @NonNull
  public final RadioButton videoShowRb;

  @NonNull
  public final AutoFrameLayout videoTab;

  @Bindable
  protected HomePageV mHomePageV;

  @Bindable
  protected String mRgColor;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register. The remaining arguments become the public view fields in the same
   * order.
   */
  protected HomepageActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton hostChangeOnlineStateIvbt, View loadingBg, ImageView loadingIv,
      RadioButton messageRb, AutoRelativeLayout messageUnreadLayout, RadioGroup navigationRg,
      RadioButton personalRb, RadioButton rankingRb, ImageView redDotImg,
      AutoFrameLayout replaceLayout, TextView unreadTv, RadioButton userRb,
      RadioButton videoShowRb, AutoFrameLayout videoTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostChangeOnlineStateIvbt = hostChangeOnlineStateIvbt;
    this.loadingBg = loadingBg;
    this.loadingIv = loadingIv;
    this.messageRb = messageRb;
    this.messageUnreadLayout = messageUnreadLayout;
    this.navigationRg = navigationRg;
    this.personalRb = personalRb;
    this.rankingRb = rankingRb;
    this.redDotImg = redDotImg;
    this.replaceLayout = replaceLayout;
    this.unreadTv = unreadTv;
    this.userRb = userRb;
    this.videoShowRb = videoShowRb;
    this.videoTab = videoTab;
  }

  public abstract void setHomePageV(@Nullable HomePageV homePageV);

  @Nullable
  public HomePageV getHomePageV() {
    return mHomePageV;
  }

  public abstract void setRgColor(@Nullable String rgColor);

  @Nullable
  public String getRgColor() {
    return mRgColor;
  }

  @NonNull
  public static HomepageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomepageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the binding class that the data binding library maps to
    // R.layout.homepage_activity_layout being a subtype of this class. root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return (HomepageActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.homepage_activity_layout, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static HomepageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomepageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy.
    return (HomepageActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.homepage_activity_layout, null, false, bindingComponent);
  }

  @NonNull
  public static HomepageActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomepageActivityLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an already inflated homepage_activity_layout. The inherited static
    // bind creates the binding class registered for that layout id.
    return (HomepageActivityLayoutBinding)bind(bindingComponent, view, R.layout.homepage_activity_layout);
  }
}
