/*
 * Declares paging calls for a list whose page size is countPerPage, and getHostList, which returns
 * the hosts as a list of byte arrays.
 */
package com.torsanix.mainLib.corepart.useritem.model;

import java.util.List;

public interface PopularM {

    /**
     * 加载第一页数据
     */
    void loadFirstData(int countPerPage);

    /**
     * 加载更多数据
     * @param countPerPage
     */
   void loadMoreData(int countPerPage);

    void refreshData(int countPerPage);

    List<byte[]> getHostList();
}
