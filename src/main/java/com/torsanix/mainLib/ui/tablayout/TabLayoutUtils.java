/*
 * Restyles TabLayout tab titles when the selection changes: selected tabs get the selected size
 * and colour, and unselected tabs go back to the normal size and colour. Each call creates one set
 * of four span objects that all tabs of that layout share. Spans are swapped in and out of each
 * title, so removeSpan can find the exact instances added earlier. On API 21 and up it also
 * reaches each tab's internal TextView by reflection to set letter spacing.
 */
package com.torsanix.mainLib.ui.tablayout;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.torsanix.mainLib.R;

import java.lang.reflect.Field;

public class TabLayoutUtils {

    private TabLayoutUtils() {
        //no instance
    }

    /**
     * Tab选中文字变大
     */
    public static void setSelectedTextSize(TabLayout tabLayout, int normalSize
            , int selectedSize, int normalTextColor, int selectedTextColor) {
        // The second argument true makes both sizes dip values.
        AbsoluteSizeSpan normalTextSpan = new AbsoluteSizeSpan(normalSize, true);
        AbsoluteSizeSpan selectedTextSpan = new AbsoluteSizeSpan(selectedSize, true);
        ForegroundColorSpan normalTextColorSpan = new ForegroundColorSpan(normalTextColor);
        ForegroundColorSpan selectedTextColorSpan = new ForegroundColorSpan(selectedTextColor);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // TextView.setLetterSpacing needs API 21, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TextView textView = findTextViewByTab(tab);
                    if (textView != null) {
                        textView.setLetterSpacing(0.05f);
                    }
                }
                //给选中的item的标题加颜色及字体大小效果
                SpannableString ss = SpannableString.valueOf(tab.getText());
                // SpannableString.valueOf returns the title itself if it is already a
                // SpannableString. Removing the opposite spans first keeps old size and colour
                // spans from stacking with the new ones.
                ss.removeSpan(normalTextSpan);
                ss.removeSpan(normalTextColorSpan);
                ss.setSpan(selectedTextSpan, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(selectedTextColorSpan, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(ss);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TextView textView = findTextViewByTab(tab);
                    if (textView != null) {
                        textView.setLetterSpacing(0.05f);
                    }
                }
                //给未选中的item的标题恢复正常的效果
                SpannableString ss = SpannableString.valueOf(tab.getText());
                // Mirror of onTabSelected: drops the selected spans and puts the normal ones back
                // over the whole title.
                ss.removeSpan(selectedTextSpan);
                ss.removeSpan(selectedTextColorSpan);
                ss.setSpan(normalTextSpan, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(normalTextColorSpan, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(ss);
            }

            // Reselecting a tab leaves its styling unchanged.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private static TextView obtainTextView(Context context) {
        // Inflating with a null parent means the root's XML layout params are not applied.
        return (TextView) LayoutInflater.from(context).inflate(R.layout.layout_tab_item, null);
    }

    /**
     * Reads the private mView field of the Tab, then that view's mTextView field. Any failure,
     * including a null view, is caught and yields null, which both callers check before use.
     */
    private static TextView findTextViewByTab(TabLayout.Tab tab) {
        try {
            Field mView = TabLayout.Tab.class.getDeclaredField("mView");
            mView.setAccessible(true);
            Object view = mView.get(tab);
            Field mTextView = view.getClass().getDeclaredField("mTextView");
            mTextView.setAccessible(true);
            return (TextView) mTextView.get(view);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
