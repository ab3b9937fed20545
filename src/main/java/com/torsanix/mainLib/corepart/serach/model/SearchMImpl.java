/*
 * search builds three SearchPojo objects without any I/O and hands the list straight to
 * searchVM.searchSuccess. Example: for i from 0 to 2 it yields "MingShen0" with "19", "MingShen1"
 * with "20" and "MingShen2" with "21".
 */
package com.torsanix.mainLib.corepart.serach.model;

import com.torsanix.mainLib.corepart.serach.pojo.SearchPojo;
import com.torsanix.mainLib.corepart.serach.viewmodel.SearchVM;

import java.util.ArrayList;
import java.util.List;

public class SearchMImpl implements SearchM {
    private SearchVM searchVM;

    public SearchMImpl(SearchVM searchVM) {
        this.searchVM = searchVM;
    }

    @Override
    public void search() {
        List<SearchPojo> pojoList = new ArrayList<>();
        for(int i = 0;i < 3;i++){
            SearchPojo searchPojo = new SearchPojo(
                    "MingShen" + i,"","" + (19 + i),"西方"
            );
            pojoList.add(searchPojo);
        }
        searchVM.searchSuccess(pojoList);
    }
}
