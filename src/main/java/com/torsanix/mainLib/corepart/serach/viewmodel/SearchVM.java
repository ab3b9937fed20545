/*
 * Contract for starting a search and receiving SearchPojo results or a failure.
 */
package com.torsanix.mainLib.corepart.serach.viewmodel;

import com.torsanix.mainLib.corepart.serach.pojo.SearchPojo;

import java.util.List;

public interface SearchVM {
    void search();
    void searchSuccess(List<SearchPojo> results);
    void searchFailed();
}
