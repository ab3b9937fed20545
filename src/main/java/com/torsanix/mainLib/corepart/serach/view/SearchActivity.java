/*
 * Lets the user type a name, runs an anchor search through SearchViewModel and lists the returned
 * anchors in a vertical RecyclerView. Tapping a row opens UserInfoActivity for that anchor's
 * account. The activity is the view model's listener (loading, success, failure) and the adapter's
 * row-click listener. The view model registers with the event bus in onStart and unregisters in
 * onStop, so network replies are only handled while the screen is started.
 */
package com.torsanix.mainLib.corepart.serach.view;

import Protoco.Account;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.serach.adapter.SearchRecyclerViewAdapter;
import com.torsanix.mainLib.corepart.serach.viewmodel.ItemSearchResultViewModel;
import com.torsanix.mainLib.corepart.serach.viewmodel.SearchViewModel;
import com.torsanix.mainLib.databinding.ActivitySearchBinding;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;
import com.torsanix.mainLib.utils.ToastUtil;

import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener,
        SearchViewModel.ViewModelListener, ItemSearchResultViewModel.OnItemClickedListener {

    private Button searchBt;
    private EditText searchEdit;

    private SearchViewModel viewModel;
    private ActivitySearchBinding binding;
    private SearchRecyclerViewAdapter adapter;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.binding = (ActivitySearchBinding) binding;

    }

    /**
     * The view model and adapter are built before they are handed to the binding and RecyclerView.
     * Both the search button and the keyboard's search action go through viewModel.search(), which
     * checks the input itself.
     */
    @Override
    protected void initial() {
        setStatusBarColor(R.color.white);
        viewModel = new SearchViewModel();
        adapter = new SearchRecyclerViewAdapter(this);
        adapter.setOnItemClickedListener(this);
        binding.rvAnchors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvAnchors.setAdapter(adapter);
        viewModel.setListener(this);
        binding.setViewModel(viewModel);
        searchBt = (Button) findViewById(R.id.searchBt);
        searchBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                viewModel.search();
            }
        });
        searchEdit = (EditText) findViewById(R.id.edit_search);
        // Returning true consumes IME_ACTION_SEARCH; any other action returns false so the
        // editor's default handling still runs.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search();
                return true;
            }
            return false;
        });

    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts listening for the search reply event; must stay paired with stop() in onStop.
        viewModel.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.stop();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * Called by the view model only after the input passed its non-blank check and just before the
     * request is sent. The loading dialog shown here is dismissed by searchSuccess or
     * searchFailed.
     */
    @Override
    public void startSearch() {
        EventStatistics.onEvent("_click_search");
        showLoadingDialog();
    }

    @Override
    public void searchSuccess(List<Account.Anchor> list) {
        dissmisLoadingDialog();
        // Replaces the list contents; an empty list clears the rows, and the view model's isEmpty
        // flag is set before this call.
        adapter.refreshData(list);
    }

    @Override
    public void searchFailed(short code) {
        dissmisLoadingDialog();
        ToastUtil.showErrorInfo(SearchActivity.this, code);
    }

    /**
     * index is the position stored in the clicked row's ItemSearchResultViewModel, so it must
     * still match the adapter's current data.
     */
    @Override
    public void onItemClicked(int index) {
        EventStatistics.onEvent("_click_search_results");
        Intent intent = new Intent(this, UserInfoActivity.class);
        // Brings an existing UserInfoActivity to the front instead of stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);
        intent.putExtra(DataConst.AccountId, adapter.getData().get(index).getAccountId());
        startActivity(intent);
    }
}
