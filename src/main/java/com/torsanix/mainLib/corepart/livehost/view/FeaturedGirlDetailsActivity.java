/*
 * Pairs a small photo pager with a full-size details pager that is shown or hidden by visibility.
 * Both adapters are built in initial, each with a one-element list. This activity listens to page
 * changes on both pagers, so onPageSelected can keep them on the same index and update the
 * "n/total" counter. Tapping a small photo shows the details pager and the counter. Tapping the
 * details pager, or pressing back, hides them again. Back leaves the screen only when they are
 * already hidden.
 */
package com.torsanix.mainLib.corepart.livehost.view;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.UserDetailsVPadapter;
import com.torsanix.mainLib.adpter.UserVPadapter;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.databinding.FeaturedgirlDetailsActivityLayoutBinding;

import java.util.Arrays;

/***
 * featured card的点击之后的展示
 * <p>
 * 图片查看，不给用户提供图片保存的权力
 */

public class FeaturedGirlDetailsActivity extends BaseActivity implements FeaturedGirlDetailsV {

    private FeaturedgirlDetailsActivityLayoutBinding layout;

    private UserVPadapter userVPadapter;
    private UserDetailsVPadapter userDetailsVPadapter;

    @Override
    protected int setLayoutID() {
        return R.layout.featuredgirl_details_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (FeaturedgirlDetailsActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        userVPadapter = new UserVPadapter(this, new FeaturedGirlVPClickListener(), Arrays.asList(""));
        userDetailsVPadapter = new UserDetailsVPadapter(Arrays.asList(""), this, new FeaturedGirlDetailsVPClickListener());
    }

    @Override
    protected void otherOperate() {
        layout.setFeaturedGirlDetailsV(this);
        layout.featuredGirlPhotoVp.setAdapter(userVPadapter);
        layout.indicator.setViewPager(layout.featuredGirlPhotoVp);

        layout.featuredGirlPhotoDetailsVp.setAdapter(userDetailsVPadapter);

        // Both pagers report to the same onPageSelected, which uses the details pager's visibility
        // to decide which pager should follow.
        layout.featuredGirlPhotoDetailsVp.addOnPageChangeListener(this);
        layout.featuredGirlPhotoVp.addOnPageChangeListener(this);
    }

    @Override
    public void back() {

        finish();

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

        // While the details pager is hidden, it is moved to match the small pager. While it is
        // visible, the small pager is moved to match it.
        if (layout.featuredGirlPhotoDetailsVp.getVisibility() != View.VISIBLE) {
            layout.featuredGirlPhotoDetailsVp.setCurrentItem(i);
        } else {
            layout.featuredGirlPhotoVp.setCurrentItem(i);
        }

        // For i = 0 with 5 photos the counter reads "1/5", because page indexes start at 0.
        layout.featuredGirlPhotoSelectedNumberTv.setText((i + 1) + "/" + userVPadapter.getDataSize());

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    //普通的VP点击的监听
    private class FeaturedGirlVPClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // The position is read from the clicked view's ID, so the counter is right only if
            // that ID equals the page index.
            int clickPosition = view.getId();

            // The details pager is shown at whatever page onPageSelected last synced it to. It is
            // not moved to clickPosition here.
            layout.featuredGirlPhotoDetailsVp.setVisibility(View.VISIBLE);
            layout.featuredGirlPhotoSelectedNumberTv.setVisibility(View.VISIBLE);

            layout.featuredGirlPhotoSelectedNumberTv.setText((clickPosition + 1) + "/" + userVPadapter.getDataSize());

        }

    }

    //点击关闭大图的监听事件
    private class FeaturedGirlDetailsVPClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Hiding both views returns the screen to the small pager alone, the same state
            // onBackPressed restores.
            layout.featuredGirlPhotoDetailsVp.setVisibility(View.GONE);
            layout.featuredGirlPhotoSelectedNumberTv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {

        // The first back press closes the full-size view. A back press while it is hidden finishes
        // the activity.
        if (layout.featuredGirlPhotoDetailsVp.getVisibility() == View.VISIBLE) {
            layout.featuredGirlPhotoDetailsVp.setVisibility(View.GONE);
            layout.featuredGirlPhotoSelectedNumberTv.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }
}
