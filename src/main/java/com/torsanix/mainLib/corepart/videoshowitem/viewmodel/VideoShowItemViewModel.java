/*
 * Exposes one VideoShowData as observable display fields for a list row and forwards a tap on that
 * row to a click listener. Fields are filled once in setVideoShow, from the constructor or a later
 * call. The listener is held through a WeakReference, so taps are dropped once nothing else
 * references it.
 */
package com.torsanix.mainLib.corepart.videoshowitem.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.network.GlobalConfig;

import java.lang.ref.WeakReference;

public class VideoShowItemViewModel {

    /**
     * Weak, so this row model does not keep the listener alive.
     */
    private WeakReference<OnItemClickListener> listenerRef;
    private VideoShowData videoShow;

    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> thumbnail = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> likeCount = new ObservableField<>();
    public final ObservableField<String> mood = new ObservableField<>();
    public final ObservableBoolean isCrop = new ObservableBoolean();
    public final ObservableBoolean isLocked = new ObservableBoolean();

    public final ObservableInt videoPrice = new ObservableInt();

    public VideoShowItemViewModel(VideoShowData v) {
        setVideoShow(v);
    }

    /**
     * A null listener still creates a reference whose get returns null, which onClicked tolerates.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        this.listenerRef = new WeakReference<>(l);
    }

    public void setVideoShow(VideoShowData v) {
        this.videoShow = v;
        // With null data the fields keep their earlier values, and a later tap passes null to the
        // listener.
        if (this.videoShow == null) return;
        avatar.set(v.getAvartar());
        thumbnail.set(v.getThumb());
        name.set(v.getName());
        likeCount.set(v.getLikes() + "");
        // Portrait video is marked for cropping: 720 wide by 1280 high gives true, and a square
        // video gives false.
        isCrop.set(this.videoShow.getVideoHeight() > this.videoShow.getVideoWidth());
        // Same rule as the play screen: locked only when the account is not SVIP.
        isLocked.set(this.videoShow.isLocked() && !AccountConst.ISSVIP);
        // The price is the global video-show price, not a per-video value.
        videoPrice.set(GlobalConfig.GetInstance().getVideoShowPrice());
    }

    public void onClicked() {
        // Both checks are needed: no listener may have been set, or the weak reference may already
        // be cleared.
        if (listenerRef != null) {
            OnItemClickListener l = listenerRef.get();
            if (l != null) l.onItemClicked(videoShow);
        }
    }

    /**
     * Interface
     */
    public interface OnItemClickListener {
        void onItemClicked(VideoShowData v);
    }
}
