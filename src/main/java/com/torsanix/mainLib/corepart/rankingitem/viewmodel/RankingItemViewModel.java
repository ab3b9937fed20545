/*
 * Wraps one Account.RankInfo as observable fields for data binding and forwards item clicks to an
 * optional listener. setRankItem copies rank, avatar, name and mood into the fields, and the
 * constructor runs it so the fields are filled from creation.
 */
package com.torsanix.mainLib.corepart.rankingitem.viewmodel;

import Protoco.Account;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

/**
 * 排行详细信息ViewModel层
 */
public class RankingItemViewModel {
    public final ObservableInt rankNumber = new ObservableInt();
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> comment = new ObservableField<>();
    private OnItemClickListener listener;

    private Account.RankInfo rankItem;

    public RankingItemViewModel(Account.RankInfo rankItem) {
        this.rankItem = rankItem;
        setRankItem(rankItem);
    }

    /**
     * Can be called again to rebind this view model to another entry, and later clicks then report
     * the new item.
     */
    public void setRankItem(Account.RankInfo item) {
        this.rankItem = item;
        this.rankNumber.set(item.getRank());
        this.avatar.set(item.getAvatar());
        this.name.set(item.getName());
        this.comment.set(item.getMood());
    }

    public void setListener(OnItemClickListener l) {
        this.listener = l;
    }

    /**
     * Any rank below 4 counts as top three, so ranks 1, 2 and 3 return true, as does a rank of 0
     * or less.
     */
    public boolean isTopThree() {
        return rankNumber.get() < 4;
    }

    /**
     * Does nothing until setListener has supplied a listener.
     */
    public void onItemClicked() {
        if (listener != null) {
            listener.onItemClicked(rankItem);
        }
    }


    public interface OnItemClickListener {
        void onItemClicked(Account.RankInfo item);
    }
}
