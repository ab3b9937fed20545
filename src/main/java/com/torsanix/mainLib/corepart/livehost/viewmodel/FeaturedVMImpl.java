/*
 * Connects a FeaturedV view, a FeaturedGirlAdapter and a FeaturedMImpl model built here with a
 * reference back to this object. The three load requests pass straight to the model. Success
 * callbacks update both the view and the adapter, and failures go only to the view.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

import com.torsanix.mainLib.corepart.livehost.adapter.FeaturedGirlAdapter;
import com.torsanix.mainLib.corepart.livehost.model.FeaturedM;
import com.torsanix.mainLib.corepart.livehost.model.FeaturedMImpl;
import com.torsanix.mainLib.corepart.livehost.pojo.FeaturedGirlPojo;
import com.torsanix.mainLib.corepart.livehost.view.FeaturedV;

import java.util.List;

public class FeaturedVMImpl implements FeaturedVM {
    private FeaturedV featuredV;
    private FeaturedM featuredM;
    private FeaturedGirlAdapter adapter;

    public FeaturedVMImpl(FeaturedGirlAdapter adapter, FeaturedV featuredV) {
        this.adapter = adapter;
        this.featuredV = featuredV;
        featuredM = new FeaturedMImpl(this);
        // Triggers the initial load once featuredM is set; moving this above the assignment would
        // dereference null.
        firstLoadData();
    }

    @Override
    public void firstLoadData() {
        featuredM.firstLoadData();
    }

    @Override
    public void refreshData() {
        featuredM.refreshData();
    }

    @Override
    public void loadMoreData() {
        featuredM.loadMoreData();
    }

    @Override
    public void getDataFailed() {
        featuredV.getDataFailed();
    }

    @Override
    public void refreshDataSuccess(List<FeaturedGirlPojo> pojoList) {
        // The view is told of success before the adapter is given the new list, and
        // loadMoreDataSuccess keeps the same order.
        featuredV.refreshDataSuccess();
        adapter.refreshData(pojoList);
    }

    @Override
    public void loadMoreDataSuccess(List<FeaturedGirlPojo> pojoList) {
        featuredV.loadMoreDataSuccess();
        adapter.loadMoreData(pojoList);
    }
}
