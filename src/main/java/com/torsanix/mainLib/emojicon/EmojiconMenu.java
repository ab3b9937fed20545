/*
 * Builds its whole view tree in code inside init: a weighted grid fed by an inner adapter, then a
 * horizontal strip of group tabs. The adapter keeps no list of its own and reads groups and
 * currentGroup on every call, so selectGroup only changes the index and the tab looks and then
 * notifies the adapter. Grid taps go through the inherited listener, and the extra last cell,
 * whose item is null, stands for delete. init must run before selectGroup, because gridView,
 * adapter and tabLayout are created there.
 */
package com.torsanix.mainLib.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji panel: a scrolling grid of the selected group's emojis followed by a delete key, and, when
 * there is more than one group, a row of group icons to switch between them. Taps go to the
 * EaseEmojiconMenuListener. The views are built in code, so the layout that inflates this class
 * (im_layout_emojicon_menu) needs no children.
 */
public class EmojiconMenu extends EmojiconMenuBase {

    private static final int COLUMNS = 7;

    /**
     * Filled by copying in init, so later changes to the caller's list do not reach the panel; the
     * group objects and their emoji lists are shared, not copied.
     */
    private final List<EmojiconGroupEntity> groups = new ArrayList<>();
    private GridView gridView;
    private LinearLayout tabLayout;
    private EmojiconAdapter adapter;
    /**
     * Index into groups. With no groups it is still 0, and the adapter treats that out-of-range
     * index as an empty page.
     */
    private int currentGroup;

    public EmojiconMenu(Context context) {
        super(context);
    }

    public EmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the panel for these groups and shows the first one. Calling it again replaces the
     * groups.
     */
    public void init(List<EmojiconGroupEntity> groupEntities) {
        groups.clear();
        if (groupEntities != null) {
            groups.addAll(groupEntities);
        }
        // Clearing first lets a second init rebuild the panel without stacking another grid and
        // tab row under the old ones.
        removeAllViews();
        setOrientation(VERTICAL);
        // Inflated without a parent, the panel has no layout params yet; filling the container
        // lets the grid take the keyboard-high panel.
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        int padding = dp(8);
        gridView = new GridView(getContext());
        gridView.setNumColumns(COLUMNS);
        gridView.setVerticalSpacing(padding);
        gridView.setPadding(padding, padding, padding, padding);
        gridView.setClipToPadding(false);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setGravity(Gravity.CENTER);
        adapter = new EmojiconAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // With no listener set, taps on the grid are ignored.
            if (listener == null) {
                return;
            }
            // getItem returns null past the end of the group's emoji list, so a null item here
            // means the trailing delete cell.
            Emojicon emojicon = adapter.getItem(position);
            if (emojicon == null) {
                listener.onDeleteImageClicked();
            } else {
                listener.onExpressionClicked(emojicon);
            }
        });
        // Height 0 with weight 1 lets the grid take all the height the tab row leaves.
        addView(gridView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        tabLayout = new LinearLayout(getContext());
        tabLayout.setOrientation(HORIZONTAL);
        for (int i = 0; i < groups.size(); i++) {
            // Copied into a final local because the loop variable changes, and each tab's click
            // lambda must keep its own position.
            final int index = i;
            ImageView tab = new ImageView(getContext());
            tab.setImageResource(groups.get(i).getIcon());
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(v -> selectGroup(index));
            tabLayout.addView(tab, new LinearLayout.LayoutParams(dp(56), dp(40)));
        }
        // With one group or none the tab row is hidden, since there is nothing to switch between.
        tabLayout.setVisibility(groups.size() > 1 ? VISIBLE : GONE);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Also gives the tabs their selected and dimmed looks before the first draw.
        selectGroup(0);
    }

    private void selectGroup(int index) {
        // Not range-checked: indexes come only from tab positions and from init's 0.
        currentGroup = index;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            tabLayout.getChildAt(i).setSelected(i == index);
            // Unselected tabs are drawn at half opacity.
            tabLayout.getChildAt(i).setAlpha(i == index ? 1f : 0.5f);
        }
        // The grid asks the adapter again, and the adapter now reads the new currentGroup.
        adapter.notifyDataSetChanged();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 8 dp at density 2.75 is 22, plus 0.5 gives 22.5, which
        // truncates to 22.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The group's emojis, then one more cell for the delete key (item null).
     */
    private class EmojiconAdapter extends BaseAdapter {

        /**
         * Never returns null: an out-of-range index or a group without a list gives an empty list,
         * so the page then shows only the delete cell.
         */
        private List<Emojicon> current() {
            if (currentGroup < 0 || currentGroup >= groups.size()
                    || groups.get(currentGroup).getEmojiconList() == null) {
                return new ArrayList<>();
            }
            return groups.get(currentGroup).getEmojiconList();
        }

        @Override
        public int getCount() {
            // One more than the number of emojis, for the delete cell, so an empty group still has
            // a count of 1.
            return current().size() + 1;
        }

        @Override
        public Emojicon getItem(int position) {
            List<Emojicon> list = current();
            // Example: with 20 emojis, positions 0 to 19 return emojis and position 20 returns
            // null, the delete key.
            return position < list.size() ? list.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // A recycled cell is reused only when it is an ImageView. Scale type and size are set
            // only on new cells, and recycled cells keep them.
            if (convertView instanceof ImageView) {
                imageView = (ImageView) convertView;
            } else {
                imageView = new ImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // AbsListView.LayoutParams is the params type GridView expects for its cells; each
                // cell is 32 dp tall and as wide as its column.
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(32)));
            }
            Emojicon emojicon = getItem(position);
            if (emojicon == null) {
                // The extra cell uses the platform's delete icon.
                imageView.setImageResource(android.R.drawable.ic_input_delete);
            } else {
                imageView.setImageResource(emojicon.getIcon());
            }
            return imageView;
        }
    }
}
