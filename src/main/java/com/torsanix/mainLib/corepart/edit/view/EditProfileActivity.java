/*
 * Hosts the profile editing screen: it builds an EditProfileViewModel from the user in the
 * launching intent, binds it to the layout, and reacts to its upload callbacks. While an upload
 * runs, the loading animation replaces the OK button. A zero return code shows a success toast,
 * sets RESULT_OK and closes the screen, and any other code is shown as an error. Age is picked
 * from a popup wheel: endSelect records the chosen text and the done button parses it into the
 * view model. The view model listens for network events only between onStart and onStop.
 */
package com.torsanix.mainLib.corepart.edit.view;

import Protoco.Account;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.corepart.edit.viewmodel.EditProfileViewModel;
import com.torsanix.mainLib.databinding.EditprofileActivityLayoutBinding;
import com.torsanix.mainLib.selfdefine.view.WheelView;
import com.torsanix.mainLib.utils.AgeChooseUtil;
import com.torsanix.mainLib.utils.LoadingUtil2;
import com.torsanix.mainLib.utils.SoftInputUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

public class EditProfileActivity extends BaseActivity
	implements EditProfileViewModel.ViewModelListener, View.OnClickListener
		,WheelView.OnSelectListener {
	public final static String EXTRA_USER = "user";

	private EditprofileActivityLayoutBinding binding;
	private EditProfileViewModel viewModel;
	private LoadingUtil2 loadingUtil;

	private PopupWindow popupWindow;

	@Override
	protected int setLayoutID() {
		return R.layout.editprofile_activity_layout;
	}

	@Override
	protected void getViewDataBinding(ViewDataBinding binding) {
		this.binding = (EditprofileActivityLayoutBinding) binding;
	}

	@Override
	protected void initial() {
		setStatusBarColor(R.color.colorPrimary);
		// A missing extra gives null, which the view model accepts by leaving its fields at their
		// defaults.
		viewModel = new EditProfileViewModel((Account.User) getIntent().getSerializableExtra(EXTRA_USER));
		loadingUtil = LoadingUtil2.newInstance(binding.loadingIv);
		viewModel.setListener(this);
		binding.setViewModel(viewModel);
	}

	@Override
	protected void otherOperate() throws InvalidProtocolBufferException {

	}

	@Override
	protected void onStart() {
		super.onStart();
		viewModel.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		viewModel.stop();
	}

	@Override
	public void onUploadProfile() {
		showLoading();
	}

	@Override
	public void onUploadFinished(short retCode) {
		hideLoading();
		if (retCode == 0) {
			Toast.makeText(this, R.string.edit_profile_success, Toast.LENGTH_SHORT).show();
			setResult(RESULT_OK);
			finish();
		} else {
			ToastUtil.showErrorInfo(this, retCode);
		}
	}

	private void showLoading() {
		loadingUtil.start();
		binding.btnOk.setVisibility(View.INVISIBLE);
	}

	private void hideLoading() {
		loadingUtil.stop();
		binding.btnOk.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View view) {
		// Any tap closes an open age popup first, so tapping done both dismisses the wheel and
		// applies the age.
		if(popupWindow!=null) {
			popupWindow.dismiss();
		}
		// library module: R.id values are not constants, so no switch
		int id = view.getId();
		if (id == R.id.btn_back) {
			finish();
		} else if (id == R.id.tv_age) {
			chooseAge();
		} else if (id == R.id.done_tv) {
			viewModel.setAge(Integer.parseInt(age));
		}
	}

	private String age;

	public void chooseAge(){
		MobclickAgent.onEvent(this, "_input_age");
		popupWindow = AgeChooseUtil.showPopupWindow(this, this, this);
		// Reset each time the popup opens, so if endSelect never fires, the done tap parses 18.
		age="18";
		SoftInputUtil.hideSoftInput(this, binding.editName);
	}
	@Override
	public void selecting(int id, String text) {

	}

	@Override
	public void endSelect(int id, String text) {
		age=text;
	}
}
