/*
 * Declares the public face of the recharge panel binding: a coins TextView, a GridView and a
 * protected VideoTalkV slot that a subclass fills through the abstract setVideoTalkV. The static
 * inflate and bind overloads resolve the videotalk_recharge_layout resource through
 * DataBindingUtil, either with the default binding component or with one supplied by the caller,
 * and return the binding that DataBindingUtil builds for that layout.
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
import android.widget.GridView;
import android.widget.TextView;

import com.torsanix.mainLib.corepart.videotalk.view.VideoTalkV;

public abstract class VideotalkRechargeLayoutBinding extends ViewDataBinding {
	@NonNull
	public final TextView coinsTv;
	@NonNull
	public final GridView gridview;
	@Bindable
	protected VideoTalkV mVideoTalkV;

	/**
	 * The subclass passes in views it has already mapped; _localFieldCount tells the base class
	 * how many observable fields to track.
	 */
	protected VideotalkRechargeLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
		, TextView coinsTv
		, GridView gridview
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coinsTv = coinsTv;
		this.gridview = gridview;
	}
	public abstract void setVideoTalkV(@Nullable VideoTalkV videoTalkV);
	@Nullable
	public VideoTalkV getVideoTalkV() {
		return mVideoTalkV;
	}

	/**
	 * The overloads without a component delegate to the ones that take one, using
	 * DataBindingUtil.getDefaultComponent(); root and attachToRoot follow LayoutInflater's rules.
	 */
	@NonNull
	public static VideotalkRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
    public static com.torsanix.mainLib.databinding.VideotalkRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<com.torsanix.mainLib.databinding.VideotalkRechargeLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.videotalk_recharge_layout, root, attachToRoot, bindingComponent);
	}
	@Nullable
	public static VideotalkRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
    public static com.torsanix.mainLib.databinding.VideotalkRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// to a hierarchy.
		return DataBindingUtil.<com.torsanix.mainLib.databinding.VideotalkRechargeLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.videotalk_recharge_layout, null, false, bindingComponent);
	}
	@NonNull
	public static VideotalkRechargeLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static com.torsanix.mainLib.databinding.VideotalkRechargeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Binds a view that is already inflated; the cast assumes it came from
		// videotalk_recharge_layout.
		return (com.torsanix.mainLib.databinding.VideotalkRechargeLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.videotalk_recharge_layout);
	}
}
