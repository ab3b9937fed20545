/*
 * Shows a user's profile. Each start fetches account data through EditViewModel, and the result
 * fills a ProfileFragment, a cover strip pager and a full-screen zoomable viewer pager. Both
 * pagers share the one coverData list, so a single refill plus two notifyDataSetChanged calls
 * updates them together. Tapping a cover opens the viewer at that page, and back or a tap inside
 * the viewer closes it. The edit and cover buttons open editing screens for a result, and an OK
 * result triggers another fetch.
 */
package com.torsanix.mainLib.corepart.edit.view;

import Protoco.Account;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.corepart.edit.adapter.UserCoverLookVPadapter;
import com.torsanix.mainLib.corepart.edit.adapter.UserCoverVPadapter;
import com.torsanix.mainLib.corepart.edit.viewmodel.EditViewModel;
import com.torsanix.mainLib.corepart.personaldetails.view.ProfileFragment;
import com.torsanix.mainLib.databinding.EditActivityLayoutBinding;
import com.torsanix.mainLib.utils.LoadingUtil2;
import com.torsanix.mainLib.utils.ToastUtil;

import java.util.ArrayList;

public class EditActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener,
        View.OnClickListener,
        EditViewModel.ViewModelListener{
    private EditActivityLayoutBinding binding;
    public static final String EXTRA_ACCOUNT_ID = "accountId";
    /**
     * Both request codes lead to the same refetch; onActivityResult does not tell them apart.
     */
    private final static int REQUEST_PROFILE=0x03E9;
    private final static int REQUEST_COVER=0x03EA;
    private UserCoverVPadapter userCoverVPadapter;
    private UserCoverLookVPadapter userCoverLookVPadapter;

    private ArrayList<String> coverData;
    private EditViewModel viewModel;
    private LoadingUtil2 loadingUtil;
    private ProfileFragment profileFragment;

    @Override
    protected int setLayoutID() {
        return R.layout.edit_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding mDataBinding) {
        binding=(EditActivityLayoutBinding) mDataBinding;
    }

    @Override
    protected void initial() {
        coverData=new ArrayList<>();
        userCoverVPadapter=new UserCoverVPadapter(coverData,this,new CoverClickListener());
        // Both adapters get the same list instance, so they show the same pictures.
        userCoverLookVPadapter=new UserCoverLookVPadapter(coverData,this,new CoverDetaisClickListener());
        // Falls back to AccountConst.USERACCOUTID when the launching intent has no account id
        // extra.
        viewModel=new EditViewModel(getIntent().getIntExtra(EXTRA_ACCOUNT_ID, AccountConst.USERACCOUTID));
        loadingUtil=LoadingUtil2.newInstance(binding.loadingIv);
        viewModel.setListener(this);

    }

    @Override
    protected void otherOperate() {
        binding.userCoverVp.setAdapter(userCoverVPadapter);
        binding.coverLookVp.setAdapter(userCoverLookVPadapter);
        // The page indicator follows the strip pager, while the counter text follows the viewer
        // pager.
        binding.indicator.setViewPager(binding.userCoverVp);
        binding.coverLookVp.addOnPageChangeListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from another screen also reloads the profile.
        viewModel.start();
        viewModel.getUserInfo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.stop();
    }
    //修改个人资料界面
    public void edit() {
        Intent intent=new Intent(this,EditProfileActivity.class);
        intent.putExtra("user",viewModel.getUser());
        startActivityForResult(intent,REQUEST_PROFILE);
    }
    //修改封面和个人相册界面
    public void editCover() {
        Intent intent=new Intent(this,EditCoverActivity.class);
        intent.putExtra("user",viewModel.getUser());
        startActivityForResult(intent,REQUEST_COVER);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open viewer and restores the edit button; only when the viewer is
        // not shown does the activity handle back as usual.
        if (binding.coverLookVp.getVisibility()==View.VISIBLE){
            binding.coverLookVp.setVisibility(View.GONE);
            binding.photoSelectedNumberTv.setVisibility(View.GONE);
            binding.btnEdit.setVisibility(View.VISIBLE);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK)
            //从修改编辑界面返回时,都要去请求个人信息接口,重新设置视图的内容
            viewModel.getUserInfo();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The counter is one-based: page index 2 of 5 covers shows 3/5.
        binding.photoSelectedNumberTv.setText((position+1)+"/"+userCoverVPadapter.getDataSize());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class CoverClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // the cover view's id holds its page position
            int id=v.getId();
            binding.coverLookVp.setCurrentItem(id);
            binding.coverLookVp.setVisibility(View.VISIBLE);
            binding.photoSelectedNumberTv.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the edit button's space in the layout while the
            // viewer is open.
            binding.btnEdit.setVisibility(View.INVISIBLE);
            binding.photoSelectedNumberTv.setText((id+1)+"/"+userCoverVPadapter.getDataSize());
        }
    }

    private class CoverDetaisClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            binding.coverLookVp.setVisibility(View.GONE);
            binding.photoSelectedNumberTv.setVisibility(View.GONE);
            binding.btnEdit.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id==R.id.btn_back){
            finish();
        }else if (id==R.id.btn_edit){
            edit();
        }else if (id==R.id.btn_cover){
            editCover();
        }
    }

    @Override
    public void startGetUserInfo() {
        loadingUtil.start();

    }

    @Override
    public void getUserInfoSuccess(Account.User user) {
        loadingUtil.stop();
        // The fragment is created and added to info_content only once; later fetches just pass it
        // the new user.
        if (profileFragment==null){
            profileFragment=ProfileFragment.newInstance(user);
            getSupportFragmentManager().beginTransaction().add(R.id.info_content,profileFragment).commit();
        }else {
            profileFragment.setData(user);
        }
        coverData.clear() ;
        // When a cover exists it goes in front of the album pictures: cover c with pictures p1 and
        // p2 gives c, p1, p2, so tapping the cover shows 1/3.
        coverData.addAll(user.getPicturesOrBuilder().getPictureList());
        String corver=user.getCorver();
        if (!TextUtils.isEmpty(corver)) {
            coverData.add(0, corver);
        }
        // Both pagers read the list just refilled and return POSITION_NONE, so each rebuilds all
        // its pages.
        userCoverVPadapter.notifyDataSetChanged();
        userCoverLookVPadapter.notifyDataSetChanged();
    }

    @Override
    public void getUserInfoFailed(short code) {
        // The loading indicator is stopped on failure too, before the error for the code is shown.
        loadingUtil.stop();
        ToastUtil.showErrorInfo(this,code);
    }

}
