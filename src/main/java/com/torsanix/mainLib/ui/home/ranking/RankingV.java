/*
 * Callbacks the ranking view model uses to hand results back to the ranking screen, and the two
 * rank kinds.
 */
package com.torsanix.mainLib.ui.home.ranking;

import Protoco.Account;

import android.view.View;

import com.torsanix.mainLib.ui.IModelView;

import java.util.List;

public interface RankingV extends IModelView {

    /**
     * These values double as tab positions and as the view model's rank belong.
     */
    public static final int RANK_TYPE_HOST = 0;
    public static final int RANK_TYPE_USER = 1;

    public void rankingChoose(View view);

    void onObtainRankingSuccess(List<Account.RankInfo> ranks);

    void onError(int errorCode);

    public void onFollowChanged(Account.RankInfo account, boolean selected);

    void onObtainDeluxeSuccess(List<Account.RankInfo> deluxes);
}
