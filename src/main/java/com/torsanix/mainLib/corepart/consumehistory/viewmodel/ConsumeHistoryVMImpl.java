/*
 * Sits between a ConsumeHistoryMImpl model, a list adapter and a ConsumeHistoryV view. Requests go
 * to the model, which answers through the callbacks here. Successful data goes to the adapter,
 * while failure, loading and empty-result signals go to the view. Construction starts the first
 * fetch at once.
 */
package com.torsanix.mainLib.corepart.consumehistory.viewmodel;

import android.support.v7.app.AppCompatActivity;

import com.torsanix.mainLib.corepart.consumehistory.adapter.ConsumeHistoryAdapter;
import com.torsanix.mainLib.corepart.consumehistory.model.ConsumeHistoryM;
import com.torsanix.mainLib.corepart.consumehistory.model.ConsumeHistoryMImpl;
import com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo;
import com.torsanix.mainLib.corepart.consumehistory.view.ConsumeHistoryV;

import java.util.List;

public class ConsumeHistoryVMImpl implements ConsumeHistoryVM {
    private ConsumeHistoryM consumeHistoryM;
    private ConsumeHistoryAdapter adapter;
    private ConsumeHistoryV consumeHistoryV;

    public ConsumeHistoryVMImpl(ConsumeHistoryAdapter adapter,ConsumeHistoryV consumeHistoryV){
        // The model receives this object, so its results come back through getDataSuccess,
        // getDataFailed and the loading callbacks.
        consumeHistoryM=new ConsumeHistoryMImpl(this);
        this.adapter=adapter;
        this.consumeHistoryV=consumeHistoryV;
        // Called last so the adapter and view are already set if the model answers synchronously.
        getData();
    }

    @Override
    public void getData() {
        consumeHistoryM.getData();
    }

    @Override
    public void refreshData() {
        consumeHistoryM.refreshData();
    }

    @Override
    public void loadMoreData() {
        consumeHistoryM.loadMoreData();
    }

    @Override
    public void getDataSuccess(List<CusumeHistoryPojo> data) {
        adapter.refreshData(data);
    }

    @Override
    public void getDataFailed() {
        consumeHistoryV.getDataFailed();
    }

    @Override
    public AppCompatActivity getA() {
        return consumeHistoryV.getA();
    }

    @Override
    public void startLoading(){
        consumeHistoryV.startLoading();
    }
    @Override
    public void stopLoading(){
        consumeHistoryV.stopLoading();
    }

    @Override
    public void noRecord(){
        consumeHistoryV.noRecord();
    }
    @Override
    public void destroy(){
        // Teardown goes only to the model.
        consumeHistoryM.destroy();
    }
}
