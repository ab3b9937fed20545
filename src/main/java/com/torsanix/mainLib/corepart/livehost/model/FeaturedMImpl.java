/*
 * Builds five FeaturedGirlPojo items in memory, named "Fiona 0" to "Fiona 4" with age "20" and two
 * empty strings. It passes them to FeaturedVM synchronously. Refresh repeats the same load, and
 * load-more always reports failure.
 */
package com.torsanix.mainLib.corepart.livehost.model;

import com.torsanix.mainLib.corepart.livehost.pojo.FeaturedGirlPojo;
import com.torsanix.mainLib.corepart.livehost.viewmodel.FeaturedVM;

import java.util.ArrayList;
import java.util.List;

public class FeaturedMImpl implements FeaturedM {

    private FeaturedVM featuredVM;

    public FeaturedMImpl(FeaturedVM featuredVM) {
        this.featuredVM=featuredVM;
    }

    @Override
    public void firstLoadData() {
        List<FeaturedGirlPojo> listReal=new ArrayList<>();
        FeaturedGirlPojo pojo;
        for(int i=0;i<5;i++){
            pojo=new FeaturedGirlPojo("Fiona "+i,"20","","");
            listReal.add(pojo);
        }
        featuredVM.refreshDataSuccess(listReal);
    }

    @Override
    public void refreshData() {
        firstLoadData();
    }

    @Override
    public void loadMoreData() {
        featuredVM.getDataFailed();
    }

}
