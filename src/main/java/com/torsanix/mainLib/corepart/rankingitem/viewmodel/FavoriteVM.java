/*
 * Declares the favorite ranking view model. It has click handlers for top-three and later entries,
 * load and ranking requests, and callbacks that receive delivered lists or a load result.
 */
package com.torsanix.mainLib.corepart.rankingitem.viewmodel;

import com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo;

import java.util.List;

public interface FavoriteVM {

    void beforeThreeClickListener(FavoritePojo favoriteBean, String type);

    void afterThreeClickListener(FavoritePojo favoriteBean, String type);

    void loadFirstData();

    void refreshData();

    void loadMoreData();

    void monthRanking();

    void weekRanking();

    void refreshDataSuccess(List<FavoritePojo> data);

    void loadFirstDataSuccess(List<FavoritePojo> data);

    void loadMoreDataSuccess(List<FavoritePojo> data);

    /**
     * FavoriteMImpl passes 0 here for refresh and 1 for load more.
     */
    void getDataResult(int loadType, String message);
}
