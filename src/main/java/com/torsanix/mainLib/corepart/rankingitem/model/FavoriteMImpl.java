/*
 * Produces fixed sample ranking data for the FavoriteVM given to the constructor. monthRanking and
 * weekRanking each build a list led by a FavoritePojo made with the no-argument constructor. The
 * first three generated entries go into that pojo's getBeforeThreeList, the rest go after it, and
 * the list is handed to refreshDataSuccess. loadFirstData shows the week list. refreshData and
 * loadMoreData produce no items and only call getDataResult.
 */
package com.torsanix.mainLib.corepart.rankingitem.model;

import com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo;
import com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM;

import java.util.ArrayList;
import java.util.List;

public class FavoriteMImpl implements FavoriteM {
    private FavoriteVM favoriteVM;
    public FavoriteMImpl(FavoriteVM favoriteVM) {
        this.favoriteVM = favoriteVM;
    }

    @Override
    public void loadFirstData() {
        weekRanking();
    }

    @Override
    public void refreshData() {
        // Code 0 marks the refresh path, and loadMoreData sends code 1 through the same call.
        favoriteVM.getDataResult(0,"刷新数据失败");
    }

    @Override
    public void loadMoreData() {
        favoriteVM.getDataResult(1,"加载数据失败");
    }

    @Override
    public void monthRanking() {
        List<FavoritePojo> favoriteBeans = new ArrayList<>();
        FavoritePojo pojo1 = new FavoritePojo();
        List<FavoritePojo> list = pojo1.getBeforeThreeList();
        favoriteBeans.add(pojo1);
        // Fourteen entries: i = 0..2 go into the header's top-three list and i = 3..13 follow the
        // header, so the delivered list holds 12 items. The second argument is i + 1 as text, e.g.
        // "4" for i = 3.
        for (int i=0; i<14;i++) {
            FavoritePojo favoriteBean = new FavoritePojo("Jessica "+ i,
                    "" + (i+1),"There is no royal road to learning. "+ i);
            if (i<3){
                list.add(favoriteBean);
            } else {
                favoriteBeans.add(favoriteBean);
            }
        }
        favoriteVM.refreshDataSuccess(favoriteBeans);
    }

    @Override
    public void weekRanking() {
        List<FavoritePojo> favoriteBeans = new ArrayList<>();
        FavoritePojo pojo1 = new FavoritePojo();
        List<FavoritePojo> list = pojo1.getBeforeThreeList();
        favoriteBeans.add(pojo1);
        for (int i=0; i<14;i++) {
            FavoritePojo favoriteBean = new FavoritePojo("Isabella "+ i,""+(i+ 1),"Oh my god ！ "+ i);
            if (i<3){
                list.add(favoriteBean);
            } else {
                favoriteBeans.add(favoriteBean);
            }
        }
        favoriteVM.refreshDataSuccess(favoriteBeans);
    }

}
