/*
 * Backs one album cell: it exposes the image URL for binding and, on click, reports the URL and
 * its index to a listener.
 */
package com.torsanix.mainLib.corepart.edit.viewmodel;

import android.databinding.ObservableField;

import java.lang.ref.WeakReference;

public class ItemAlbumViewModel {
	public final ObservableField<String> imgUrl = new ObservableField<>();

	private int index;
	/**
	 * Held weakly so the cell does not keep the listener alive; if it was never set or has been
	 * collected, clicks do nothing.
	 */
	private WeakReference<OnItemClickedListener> listenerRef;

	public ItemAlbumViewModel(String imgUrl, int index) {
		this.imgUrl.set(imgUrl);
		this.index = index;
	}

	public void setOnItemClickedListener(OnItemClickedListener listener) {
		this.listenerRef = new WeakReference<>(listener);
	}

	public void onClicked() {
		if(listenerRef != null) {
			OnItemClickedListener listener = listenerRef.get();
			if(listener != null) {
				listener.onItemClicked(imgUrl.get(), index);
			}
		}
	}

	public interface OnItemClickedListener {
		void onItemClicked(String imgUrl, int position);
	}
}
