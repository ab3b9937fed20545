/*
 * A reusable title bar that inflates view_title_bar into itself and exposes its parts: a start
 * button with an image, a title text, an end button with its text, and a background layout.
 * Setters that change the look return this, so calls can be chained. Getters hand out the inner
 * views so callers can attach listeners or adjust them. Both constructors run init, and it must
 * complete before any setter is used, since every setter reads a field that init fills.
 */
package com.torsanix.mainLib.weidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsanix.mainLib.R;

public class TopMenuBar extends RelativeLayout {
    private Context context;
    private LinearLayout relativeLayout;
    private ViewGroup endButton;
    private ViewGroup startButton;
    private RelativeLayout bgRly;
    private LayoutInflater inflater;
    private TextView titleTextView;
    private ImageView startImg;

    public TextView getEndTv() {
        return endTv;
    }

    private TextView endTv;

    public TopMenuBar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TopMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    @SuppressLint("InflateParams")
    public void init() {
        // Existing children are cleared first, so calling init again replaces the bar instead of
        // stacking a second copy.
        removeAllViews();
        inflater = LayoutInflater.from(context);
        // With a null parent, the root's layout attributes from the XML are not applied; addView
        // then gives it this RelativeLayout's default layout params.
        relativeLayout = (LinearLayout) inflater.inflate(R.layout.view_title_bar, null);
        addView(relativeLayout);
        startButton = (ViewGroup) relativeLayout.findViewById(R.id.startBt);
        titleTextView = (TextView) relativeLayout.findViewById(R.id.title_text);
        endButton = (ViewGroup) relativeLayout.findViewById(R.id.endBt);
        endTv = (TextView) relativeLayout.findViewById(R.id.endTv);

        startImg = (ImageView) relativeLayout.findViewById(R.id.startImg);
        bgRly = (RelativeLayout) relativeLayout.findViewById(R.id.bgRly);

    }

    public ViewGroup getstartButton() {
        return startButton;
    }

    public TopMenuBar hidestartButton() {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        startButton.setVisibility(INVISIBLE);
        return this;
    }

    public TopMenuBar setTitle(String title) {
        titleTextView.setText(title);
        return this;
    }

    public TopMenuBar setTitleColor(int color) {
        titleTextView.setTextColor(color);
        return this;
    }

    public TopMenuBar setBgRlyColor(int color) {
        bgRly.setBackgroundColor(color);
        return this;
    }

    public TopMenuBar setBgRlyNoColor() {
        bgRly.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_null));
        return this;
    }

    public ImageView getStartImg() {
        return startImg;
    }

    public TextView getTitle() {
        return titleTextView;
    }

    public ViewGroup getendButton() {
        return endButton;
    }

    public TopMenuBar hideendButton() {
        endButton.setVisibility(INVISIBLE);
        return this;
    }

    public void setendButtonDrawable(int id) {
        // The drawable is applied only while the end button is VISIBLE, so after hideendButton the
        // call does nothing; make the button visible first, for instance with setEndText.
        if (endButton.getVisibility() == VISIBLE) {
            endButton.setBackgroundResource(id);
        }
    }

    public void setEndText(String txt) {
        endTv.setText(txt);
        // Setting the text also shows the end button, undoing hideendButton.
        endButton.setVisibility(VISIBLE);
    }
}
