/*
 * PagerAdapter that recycles page views by type. When the pager destroys a page, its view is
 * detached and pooled under the type stored in its TAG_TYPE tag. instantiateItem reuses a pooled
 * view of the requested type before asking the subclass for a new one. Every page, new or reused,
 * is added to the container and then passed to onBindItem, so binding must fully reset a reused
 * view. Page objects are the views themselves, which isViewFromObject relies on.
 */
package com.torsanix.mainLib.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiplexPagerAdapter extends PagerAdapter {
    /**
     * Key used with setTag and getTag to record each page view's type.
     */
    private static final int TAG_TYPE = -2087;
    private SparseArray<List<View>> mViewCache;

    public void clearCache() {
        if (null != mViewCache)
            mViewCache.clear();
    }

    private void cacheView(int type, View item) {
        if (null == mViewCache)
            mViewCache = new SparseArray<>(1);

        List<View> cachedViews = mViewCache.get(type);
        if (null == cachedViews) {
            cachedViews = new ArrayList<>();
            cachedViews.add(item);
            mViewCache.put(type, cachedViews);
        } else
            cachedViews.add(item);
    }

    private View getCachedView(int type) {
        if (null == mViewCache)
            return null;

        List<View> cachedViews = mViewCache.get(type);
        if (null == cachedViews || 0 == cachedViews.size())
            return null;

        // Takes the oldest pooled view of this type, and removing it from the list keeps one view
        // from being handed out twice.
        return cachedViews.remove(0);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup parent, int position) {
        int type = getItemType(position);
        View itemView = getCachedView(type);
        if (null == itemView)
            itemView = onInstantiateItem(parent, type);
        itemView.setTag(TAG_TYPE, type);

        parent.addView(itemView);
        onBindItem(itemView, position);
        return itemView;
    }

    @NonNull
    protected abstract View onInstantiateItem(@NonNull ViewGroup parent, int type);

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View itemView = (View) object;
        Object tag = itemView.getTag(TAG_TYPE);
        // A view without a type tag is still removed from the container but is not pooled.
        if (null != tag) {
            int type = (int) tag;
            cacheView(type, itemView);
        }
        container.removeView(itemView);
    }

    /**
     * One type for all positions unless overridden, so every page can reuse any pooled view.
     */
    protected int getItemType(int position) {
        return 0;
    }

    protected abstract void onBindItem(View item, int position);

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
