/*
 * setImages fills the list, installs a new adapter, rebuilds the dots and starts auto-play. With
 * two or more pictures the adapter offers LOOP_COUNT pages, and toRealPosition maps each page to a
 * picture, so dot updates and clicks work in picture indexes. Auto-play is one Runnable reposted
 * on a main-thread Handler while playing is true; touches, attach, detach and visibility changes
 * stop or restart it.
 */
package com.torsanix.mainLib.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping picture banner: a pager that turns by itself every few seconds, with one dot per picture
 * at the bottom. Pictures are drawable resource ids. Pages are plain ImageViews unless an
 * ItemInstantiateItem supplies them.
 */
public class FlyBanner extends RelativeLayout {

    /**
     * Milliseconds between turns, and also the wait before the first turn after any start.
     */
    private static final long AUTO_PLAY_INTERVAL = 3000;
    /**
     * Pages offered to the pager while looping; the real position is the page modulo the count.
     */
    private static final int LOOP_COUNT = 10000;

    private final List<Integer> images = new ArrayList<>();
    private ViewPager viewPager;
    private LinearLayout pointContainer;
    private ItemInstantiateItem itemInstantiateItem;
    private OnItemClickListener onItemClickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read by autoPlayTask before each turn; stopAutoPlay clears it and removes the pending post.
     */
    private boolean playing;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // With one picture or none, the task neither turns nor reposts, so the chain ends by
            // itself.
            if (playing && images.size() > 1) {
                // Moves one page ahead each time; from the start page near 5000 it takes about
                // 5000 turns, roughly four hours at 3 s each, to reach the last page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so the pager and the dot row exist before any setter
        // runs.
        init(context);
    }

    private void init(Context context) {
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        pointContainer = new LinearLayout(context);
        pointContainer.setOrientation(LinearLayout.HORIZONTAL);
        pointContainer.setGravity(Gravity.CENTER);
        LayoutParams pointParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pointParams.addRule(ALIGN_PARENT_BOTTOM);
        pointParams.bottomMargin = dp(6);
        addView(pointContainer, pointParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The pager reports a loop page: with 3 pictures, page 5000 gives 5000 % 3 = 2,
                // the third dot.
                selectPoint(toRealPosition(position));
            }
        });
    }

    /**
     * Replaces the pictures and starts from the first one. With more than one picture the banner
     * loops and turns by itself.
     */
    public void setImages(List<Integer> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        // A fresh adapter on each call, so pages built for the old list are dropped.
        viewPager.setAdapter(new BannerAdapter());
        createPoints();
        if (this.images.size() > 1) {
            // Starts in the middle of the loop so the user can also swipe backwards.
            int middle = LOOP_COUNT / 2;
            // LOOP_COUNT / 2 is 5000; with 3 pictures, 5000 % 3 = 2, so the start page is 4998,
            // which maps to picture 0 and matches selectPoint(0) below.
            viewPager.setCurrentItem(middle - middle % this.images.size(), false);
        }
        selectPoint(0);
        startAutoPlay();
    }

    public void setItemInstantiateItem(ItemInstantiateItem itemInstantiateItem) {
        this.itemInstantiateItem = itemInstantiateItem;
        // getItemPosition returns POSITION_NONE, so this rebuilds every page with the new factory.
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Maps a pager page to the index of its picture.
     */
    public int toRealPosition(int position) {
        int size = images.size();
        return size == 0 ? 0 : position % size;
    }

    public void startAutoPlay() {
        // Stopping first means repeated starts from attach, visibility and touch-up never leave
        // two posts queued.
        stopAutoPlay();
        if (images.size() > 1) {
            playing = true;
            handler.postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds it; releasing restarts the countdown.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        // The event still goes on, so the pager scrolls and the pages receive clicks.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending post so the handler stops running the task for a view no longer on
        // screen.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    private void createPoints() {
        pointContainer.removeAllViews();
        // A single picture needs no dots.
        if (images.size() < 2) return;
        for (int i = 0; i < images.size(); i++) {
            View point = new View(getContext());
            // 6dp dots with 3dp on each side give a 12dp step from one dot's centre to the next.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            point.setBackground(pointDrawable(false));
            pointContainer.addView(point, params);
        }
    }

    private void selectPoint(int index) {
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            pointContainer.getChildAt(i).setBackground(pointDrawable(i == index));
        }
    }

    private GradientDrawable pointDrawable(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // Unselected dots are white at alpha 0x80, 128 of 255, about half opaque.
        drawable.setColor(selected ? Color.WHITE : 0x80FFFFFF);
        return drawable;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: dp(6) at density 3 is 18 + 0.5, cut to 18.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // LOOP_COUNT pages only when looping; one picture gives one page, and none gives an
            // empty pager.
            return images.size() > 1 ? LOOP_COUNT : images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View item;
            if (itemInstantiateItem != null) {
                // The factory gets the raw pager position; the view it returns must have no
                // parent, since it is added to the container below.
                item = itemInstantiateItem.instantiateItem(container, position);
            } else {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(images.get(toRealPosition(position)));
                // Captured once so the click reports the picture index, not the loop page.
                final int realPosition = toRealPosition(position);
                imageView.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(realPosition);
                    }
                });
                item = imageView;
            }
            container.addView(item);
            return item;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages that the pager drops from its offscreen window are removed here and rebuilt
            // later by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt when the page factory changes.
            return POSITION_NONE;
        }
    }

    /**
     * Builds the view of one pager page; position is the pager page, see toRealPosition.
     */
    public interface ItemInstantiateItem {
        View instantiateItem(ViewGroup container, int position);
    }

    public interface OnItemClickListener {
        /**
         * Called only by the default ImageView pages, with the picture index; pages from an
         * ItemInstantiateItem are not wired to it.
         */
        void onItemClick(int position);
    }
}
