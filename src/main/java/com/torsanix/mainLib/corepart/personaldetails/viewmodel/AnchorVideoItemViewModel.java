/*
 * Holds the bindable state for one video tile and relays taps on it. setVideoShowData copies the
 * thumbnail, lock flag and crop flag from a VideoShowData and keeps a weak reference to that
 * object. onClicked later hands the same object to a listener that is also held weakly, so this
 * view model keeps neither of them alive.
 */
package com.torsanix.mainLib.corepart.personaldetails.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.constant.AccountConst;

import java.lang.ref.WeakReference;

public class AnchorVideoItemViewModel {

    public final ObservableField<String> thumb = new ObservableField<>();
    public final ObservableBoolean isLocked = new ObservableBoolean();
    public final ObservableBoolean isCrop = new ObservableBoolean();

    private WeakReference<OnItemClickListener> listenerRef;

    private WeakReference<VideoShowData> videoDataRef;

    public void setVideoShowData(VideoShowData videoShowData) {
        if (videoShowData != null) {
            thumb.set(videoShowData.getThumb());
            // The tile shows as locked only when the video is marked locked and
            // AccountConst.ISSVIP is false at the moment of this call; a later change to the flag
            // is not reflected until data is set again.
            isLocked.set(videoShowData.isLocked() && !AccountConst.ISSVIP);
            // Crop is on for portrait sources: 720 wide by 1280 high gives true, while a square or
            // landscape video gives false.
            isCrop.set(videoShowData.getVideoHeight() > videoShowData.getVideoWidth());
            videoDataRef = new WeakReference<>(videoShowData);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listenerRef = new WeakReference<>(onItemClickListener);
    }

    public void onClicked() {
        if (listenerRef == null) {
            return;
        }
        OnItemClickListener onItemClickListener = listenerRef.get();
        if (onItemClickListener == null) {
            return;
        }
        // If no data was ever set, the listener receives null. If data was set but has since been
        // garbage-collected, no callback fires at all.
        if (videoDataRef == null) {
            onItemClickListener.onItemClicked(null);
        } else {
            if (videoDataRef.get() != null) {
                onItemClickListener.onItemClicked(videoDataRef.get());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(VideoShowData videoShowData);
    }

}
