package com.torsanix.mainLib.corepart.homepage.viewmodel;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Ranking screen actions: switching the rich or favourite tab, choosing weekly or monthly ranking,
 * and receiving a PopupWindow; it also handles view clicks.
 */
public interface RankingVM extends View.OnClickListener {
    void showRichFragment();
    void showFavoriteFragment();
    void weekRanking();
    void monthRanking();
    void setPopupWindow(PopupWindow popupWindow);
}
