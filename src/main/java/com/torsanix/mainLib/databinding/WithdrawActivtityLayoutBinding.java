/*
 * Declares the public face of the withdraw screen binding: three TextViews, coinsTv, crashTv and
 * warningTv, plus a protected WithdrawV slot filled through the abstract setWithdrawV. The static
 * inflate and bind overloads resolve the withdraw_activtity_layout resource through
 * DataBindingUtil, using either the default binding component or one the caller supplies. Callers
 * therefore get this typed binding without naming the class that implements it.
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
import android.widget.TextView;

import com.torsanix.mainLib.corepart.livehost.view.WithdrawV;

public abstract class WithdrawActivtityLayoutBinding extends ViewDataBinding {
	@NonNull
	public final TextView coinsTv;
	@NonNull
	public final TextView crashTv;
	@NonNull
	public final TextView warningTv;
	@Bindable
	protected WithdrawV mWithdrawV;

	/**
	 * The subclass passes the views it has mapped; the base class keeps them as public final
	 * references that the screen can use directly.
	 */
	protected WithdrawActivtityLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
		, TextView coinsTv
		, TextView crashTv
		, TextView warningTv
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coinsTv = coinsTv;
		this.crashTv = crashTv;
		this.warningTv = warningTv;
	}
	public abstract void setWithdrawV(@Nullable WithdrawV withdrawV);
	@Nullable
	public WithdrawV getWithdrawV() {
		return mWithdrawV;
	}

	/**
	 * The overloads without a component delegate to the ones that take one, using
	 * DataBindingUtil.getDefaultComponent().
	 */
	@NonNull
	public static WithdrawActivtityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
    public static com.torsanix.mainLib.databinding.WithdrawActivtityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<com.torsanix.mainLib.databinding.WithdrawActivtityLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.withdraw_activtity_layout, root, attachToRoot, bindingComponent);
	}
	@Nullable
	public static WithdrawActivtityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
    public static com.torsanix.mainLib.databinding.WithdrawActivtityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching; the caller adds the returned root to its
		// hierarchy.
		return DataBindingUtil.<com.torsanix.mainLib.databinding.WithdrawActivtityLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.withdraw_activtity_layout, null, false, bindingComponent);
	}
	@NonNull
	public static WithdrawActivtityLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static com.torsanix.mainLib.databinding.WithdrawActivtityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Wraps an existing view; the cast assumes it was inflated from withdraw_activtity_layout.
		return (com.torsanix.mainLib.databinding.WithdrawActivtityLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.withdraw_activtity_layout);
	}
}
