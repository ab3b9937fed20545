/*
 * A LinearLayout base that only stores the tap listener for a subclass panel to call. Setting the
 * listener again replaces the previous one.
 */
package com.torsanix.mainLib.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of an emoji panel: holds the listener that receives the taps.
 */
public class EmojiconMenuBase extends LinearLayout {

    /**
     * Protected so subclasses can call it directly. It is null until set, so callers must check it
     * first, as EmojiconMenu does.
     */
    protected EaseEmojiconMenuListener listener;

    public EmojiconMenuBase(Context context) {
        super(context);
    }

    public EmojiconMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconMenuBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    /**
     * The two callbacks EmojiconMenu fires: onExpressionClicked for an emoji cell and
     * onDeleteImageClicked for the trailing delete cell.
     */
    public interface EaseEmojiconMenuListener {
        /**
         * An emoji was tapped.
         */
        void onExpressionClicked(Emojicon emojicon);

        /**
         * The delete key of the panel was tapped.
         */
        void onDeleteImageClicked();
    }
}
