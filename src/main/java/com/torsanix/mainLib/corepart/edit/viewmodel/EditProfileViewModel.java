/*
 * Holds the editable nickname, mood and age as observable fields for data binding, seeded from the
 * given user. uploadProfile tells the listener the upload began, then sends the values through
 * NetManager. The reply arrives as an EventBus message on the main thread, and its code is passed
 * to onUploadFinished. Replies are received only between start and stop, which register and
 * unregister this object.
 */
package com.torsanix.mainLib.corepart.edit.viewmodel;

import Protoco.Account;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.NetManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditProfileViewModel {
	public final ObservableField<String> nickName = new ObservableField<>();
	public final ObservableField<String> mood = new ObservableField<>();
	public final ObservableInt age = new ObservableInt();
	public final ObservableBoolean isButtonEnable = new ObservableBoolean();

	private ViewModelListener listener;

	public EditProfileViewModel(Account.User user) {
		// With a null user, nickName and mood stay null and age stays 0.
		if(user != null) {
			nickName.set(user.getNickName());
			mood.set(user.getMood());
			age.set(user.getAge());
		}
	}

	public void uploadProfile() {
		if(listener != null) {
			listener.onUploadProfile();
		}
		// Argument order is nickname, age, mood, which differs from the field order.
		NetManager.getInstance().editProfile(nickName.get(), age.get(), mood.get());
	}

	public void setListener(ViewModelListener listener) {
		this.listener = listener;
	}

	/**
	 * The reply to editProfile carries only its code, which the listener gets.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent event) {
		// Other event types on the bus are ignored, as are replies that arrive while no listener
		// is set.
		if (event.what == EventConstant.EVENT_UPLOADPROFILE && listener != null) {
			listener.onUploadFinished((short) ((NetBaseBean) event.object).getCode());
		}
	}

	public void start() {
		EventBus.getDefault().register(this);
	}

	public void stop() {
		EventBus.getDefault().unregister(this);
	}

	public interface ViewModelListener {
		void onUploadProfile();
		void onUploadFinished(short retCode);
	}

	public void setAge(int age) {
		this.age.set(age);
	}
}
