/*
 * Declares a paging contract, started and stopped around first-page, next-page and refresh loads,
 * each sized by countPerPage.
 */
package com.torsanix.mainLib.corepart.useritem.model;

public interface NewM {
    void start();
    void stop();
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
}
