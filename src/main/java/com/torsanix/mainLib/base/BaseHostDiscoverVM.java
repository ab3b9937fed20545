/*
 * Sits between view and model: the first three calls come from the view and start a load.
 */
package com.torsanix.mainLib.base;

import com.torsanix.mainLib.corepart.livehost.pojo.HostDiscoverUserPojo;

import java.util.List;

/**
 * View-model side shared by the host-discover lists: the view asks for data, the model answers
 * with the success or failure callbacks.
 */
public interface BaseHostDiscoverVM {
    void getData();

    void refreshData();

    void loadMoreData();

    /**
     * Success callbacks carry the rows of the page; the failure callback carries none.
     */
    void loadMoreDataSuccess(List<HostDiscoverUserPojo> pojo);

    void refreshDataSuccess(List<HostDiscoverUserPojo> pojo);

    void getDataFailed();
}
