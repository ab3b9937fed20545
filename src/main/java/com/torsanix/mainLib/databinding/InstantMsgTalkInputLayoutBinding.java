/*
 * Declares the view fields and static entry points for the chat input bar layout. A concrete
 * subclass fills the fields through the protected constructor and implements setInstantV. The
 * inflate overloads create the layout through DataBindingUtil, and bind attaches a binding to a
 * view that is already inflated. Overloads without a component argument use the default component.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV;
import com.torsanix.mainLib.weidget.EmojiEditText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Each public final field is set once in the constructor and points to one view of the layout, so
 * callers reach views without looking them up by id.
 */
public abstract class InstantMsgTalkInputLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final EmojiEditText contentInputEtv;
    @NonNull
    public final RelativeLayout emoticonPanel;
    @NonNull
    public final RelativeLayout endRly;
    @NonNull
    public final ImageView inputImgEmoticon;
    @NonNull
    public final RelativeLayout inputImgEmoticonRly;
    @NonNull
    public final ImageView inputImgIvbt;
    @NonNull
    public final RelativeLayout inputImgRly;
    @NonNull
    public final LinearLayout inputPanel;
    @NonNull
    public final RelativeLayout keybordPanel;
    @NonNull
    public final AutoRelativeLayout moveView;
    @NonNull
    public final AutoLinearLayout talkInputLayout;
    @NonNull
    public final ImageView talkSendIvbt;
    @NonNull
    public final ImageView talkVoiceIvbt;
    @NonNull
    public final TextView voicePanel;
    /**
     * Bindable, so property-change notifications can name instantV; only the subclass setter
     * writes it.
     */
    @Bindable
    protected InstantMsgV mInstantV;

    /**
     * localFieldCount tells the base class how many observable fields the subclass registers. The
     * views arrive already cast, in the order of these parameters.
     */
    protected InstantMsgTalkInputLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EmojiEditText contentInputEtv
        , RelativeLayout emoticonPanel
        , RelativeLayout endRly
        , ImageView inputImgEmoticon
        , RelativeLayout inputImgEmoticonRly
        , ImageView inputImgIvbt
        , RelativeLayout inputImgRly
        , LinearLayout inputPanel
        , RelativeLayout keybordPanel
        , AutoRelativeLayout moveView
        , AutoLinearLayout talkInputLayout
        , ImageView talkSendIvbt
        , ImageView talkVoiceIvbt
        , TextView voicePanel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentInputEtv = contentInputEtv;
        this.emoticonPanel = emoticonPanel;
        this.endRly = endRly;
        this.inputImgEmoticon = inputImgEmoticon;
        this.inputImgEmoticonRly = inputImgEmoticonRly;
        this.inputImgIvbt = inputImgIvbt;
        this.inputImgRly = inputImgRly;
        this.inputPanel = inputPanel;
        this.keybordPanel = keybordPanel;
        this.moveView = moveView;
        this.talkInputLayout = talkInputLayout;
        this.talkSendIvbt = talkSendIvbt;
        this.talkVoiceIvbt = talkVoiceIvbt;
        this.voicePanel = voicePanel;
    }
    /**
     * A concrete subclass stores the handler here and schedules a rebind.
     */
    public abstract void setInstantV(@Nullable InstantMsgV instantV);
    @Nullable
    public InstantMsgV getInstantV() {
        return mInstantV;
    }

    @NonNull
    public static InstantMsgTalkInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on; when attachToRoot is true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgTalkInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout resource and returns the binding created for it, cast to this type.
        return android.databinding.DataBindingUtil.<InstantMsgTalkInputLayoutBinding>inflate(inflater, R.layout.instant_msg_talk_input_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static InstantMsgTalkInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgTalkInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<InstantMsgTalkInputLayoutBinding>inflate(inflater, R.layout.instant_msg_talk_input_layout, null, false, bindingComponent);
    }
    @NonNull
    public static InstantMsgTalkInputLayoutBinding bind(@NonNull View view) {
        // Uses the default component; the view is expected to be the root of this layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgTalkInputLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for the view, cast to this type.
        return (InstantMsgTalkInputLayoutBinding)bind(bindingComponent, view, R.layout.instant_msg_talk_input_layout);
    }
}
