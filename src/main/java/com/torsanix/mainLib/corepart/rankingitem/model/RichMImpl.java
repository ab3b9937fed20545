/*
 * Follows the same flow as the favorite model, typed on RichPojo and RichVM. Both ranking methods
 * send refreshDataSuccess a header RichPojo, whose getBeforeThreeList receives the first three
 * entries, followed by the remaining entries.
 */
package com.torsanix.mainLib.corepart.rankingitem.model;

import com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo;
import com.torsanix.mainLib.corepart.rankingitem.viewmodel.RichVM;

import java.util.ArrayList;
import java.util.List;

/*
 * 巨款Model的接口
 */
public class RichMImpl implements RichM {
    private RichVM richVM;
    public RichMImpl(RichVM richVM) {
        this.richVM = richVM;
    }

    @Override
    public void loadFirstData() {
        //默认加载周榜
        weekRanking();
    }

    @Override
    public void refreshData() {
        // Reports code 0 and a failure message for refresh, while loadMoreData sends code 1.
        richVM.getDataResult(0,"刷新数据失败");
    }

    @Override
    public void loadMoreData() {
        richVM.getDataResult(1,"加载数据失败");
    }

    @Override
    public void monthRanking() {
        List<RichPojo> richBeans = new ArrayList<>();
        RichPojo pojo1 = new RichPojo();
        List<RichPojo> list = pojo1.getBeforeThreeList();
        richBeans.add(pojo1);
        // i = 0..2 fill the header's top-three list and i = 3..13 append 11 more, giving 12 items.
        // The second argument counts up from "1".
        for (int i=0; i<14;i++) {
            RichPojo richBean = new RichPojo("Ashley "+ i,""+(i+1),"Be honest rather clever. "+i);
            if (i<3){
                list.add(richBean);
            } else {
                richBeans.add(richBean);
            }
        }
        richVM.refreshDataSuccess(richBeans);
    }

    @Override
    public void weekRanking() {
        List<RichPojo> richBeans = new ArrayList<>();
        RichPojo pojo1 = new RichPojo();
        List<RichPojo> list = pojo1.getBeforeThreeList();
        richBeans.add(pojo1);
        for (int i=0; i<14;i++) {
            RichPojo richBean = new RichPojo("Emma "+ i,""+(i+ 1),"Genius only means hard-working all one's life. "+i);
            if (i<3){
                list.add(richBean);
            } else {
                richBeans.add(richBean);
            }
        }
        richVM.refreshDataSuccess(richBeans);
    }

}
