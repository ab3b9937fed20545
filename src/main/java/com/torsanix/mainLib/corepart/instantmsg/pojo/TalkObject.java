/*
 * Observable row state for one chat bubble, used with Android data binding. Each getter is marked
 * @Bindable so a BR id exists for it. Each setter stores the new value and then calls
 * notifyPropertyChanged with that id, so bound views refresh right after the change. The boolean
 * flags switch which parts of the bubble are shown: voice, text, image, error icons and progress
 * icons.
 */
package com.torsanix.mainLib.corepart.instantmsg.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.torsanix.mainLib.BR;

public class TalkObject extends BaseObservable {
    private String content;
    private String time;
    private String duration;

    /**
     * Unlike the other state, this public field has no setter and fires no change notification, so
     * bound views are not told when it changes.
     */
    public boolean isUnRead;

    @Bindable
    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
        // The value is assigned before notifying, so the bound view reads the new position when it
        // re-queries the getter.
        notifyPropertyChanged(BR.position);
    }

    private int position;

    @Bindable
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
        notifyPropertyChanged(BR.duration);
    }

    @Bindable
    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }


    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    /**
     * The visibility flags all start false, so a new bubble shows no voice, text or image part
     * until a setter turns one on.
     */
    private boolean isTalkVoiceVisible = false;

    @Bindable
    public boolean isTalkVoiceVisible() {
        return isTalkVoiceVisible;
    }

    public void setTalkVoiceVisible(boolean talkVoiceVisible) {
        isTalkVoiceVisible = talkVoiceVisible;
        notifyPropertyChanged(com.torsanix.mainLib.BR.talkVoiceVisible);
    }

    private boolean isTalkTextVisible = false;

    @Bindable
    public boolean isTalkTextVisible() {
        return isTalkTextVisible;
    }

    public void setTalkTextVisible(boolean talkTextVisible) {
        isTalkTextVisible = talkTextVisible;
        notifyPropertyChanged(com.torsanix.mainLib.BR.talkTextVisible);
    }

    private boolean isTalkImgVisible = false;

    @Bindable
    public boolean isTalkImgVisible() {
        return isTalkImgVisible;
    }

    public void setTalkImgVisible(boolean talkImgVisible) {
        isTalkImgVisible = talkImgVisible;
        notifyPropertyChanged(com.torsanix.mainLib.BR.talkImgVisible);
    }

    /**
     * There are separate error-icon flags for the text bubble and the message bubble, so each
     * layout can show its own failure marker.
     */
    private boolean isTextErrorImgVisible = false;
    private boolean isMsgErrorImgVisible = false;

    @Bindable
    public boolean isTextErrorImgVisible() {
        return isTextErrorImgVisible;
    }

    public void setTextErrorImgVisible(boolean textErrorImgVisible) {
        isTextErrorImgVisible = textErrorImgVisible;
        notifyPropertyChanged(com.torsanix.mainLib.BR.textErrorImgVisible);
    }

    @Bindable
    public boolean isMsgErrorImgVisible() {
        return isMsgErrorImgVisible;
    }

    public void setMsgErrorImgVisible(boolean msgErrorImgVisible) {
        isMsgErrorImgVisible = msgErrorImgVisible;
        notifyPropertyChanged(com.torsanix.mainLib.BR.msgErrorImgVisible);
    }

    /**
     * The progress-icon flags are split the same way as the error flags. Each setter notifies only
     * its own BR id.
     */
    private boolean isTextProgrssImgVisible = false;
    private boolean isMsgProgrssImgVisible = false;

    @Bindable
    public boolean isTextProgrssImgVisible() {
        return isTextProgrssImgVisible;
    }

    public void setTextProgrssImgVisible(boolean textProgrssImgVisible) {
        isTextProgrssImgVisible = textProgrssImgVisible;
        notifyPropertyChanged(com.torsanix.mainLib.BR.textProgrssImgVisible);
    }

    @Bindable
    public boolean isMsgProgrssImgVisible() {
        return isMsgProgrssImgVisible;
    }

    public void setMsgProgrssImgVisible(boolean msgProgrssImgVisible) {
        isMsgProgrssImgVisible = msgProgrssImgVisible;
        notifyPropertyChanged(com.torsanix.mainLib.BR.msgProgrssImgVisible);
    }

}
