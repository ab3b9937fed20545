/*
 * Lets the user edit their profile: cover and gallery photos, nickname, "about me" text and age,
 * with a Save button in the title bar. Fields start from the AccountConst values, and text or age
 * changes are compared against those values to enable or disable Save. Photo picks go through
 * UpPicUtils to crop and upload. Delete, cover and profile requests go through NetManager, and
 * their results come back as EventBus MessageEvents in onMessageEvent. AccountConst and the list
 * are updated only when an event reports code 0.
 */
package com.torsanix.mainLib.ui_taq;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.theartofdev.edmodo.cropper.CropImage;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.MyRecyclerItemOnclickListenler;
import com.torsanix.mainLib.adpter.UpPicRecyclerViewAdapter;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.PhotoChooseUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.utils.UpPicUtils;
import com.torsanix.mainLib.weidget.AgeChosePopupwindow;
import com.torsanix.mainLib.weidget.HintMessageDialog;
import com.torsanix.mainLib.weidget.TopMenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditProfileActivity extends MyBaseActivity implements MyRecyclerItemOnclickListenler, View.OnClickListener,TextWatcher, AgeChosePopupwindow.ChoseAge {
    private RecyclerView upPicRecyclerView;
    /**
     * Pictures shown in the strip: the cover, if one is set, at index 0, followed by the gallery
     * URLs from AccountConst.picsList.
     */
    private List<String>piclist=new ArrayList<>();
    private UpPicRecyclerViewAdapter adapter;
    /**
     * Index of the last tapped strip item, set in myItemOnclick. The delete, cover and upload
     * handlers read it later, so it must still match piclist when their event arrives.
     */
    private int operationPosition=-1;
    public int delectPostion=-1;
    private UpPicUtils upPicUtils;
    private PopupWindow addpopupWindow;
    private TextView choseAgeTv;
    private AgeChosePopupwindow agePupWindow;
    private RecyclerView videoRecyclerView;
    private PopupWindow deleteOrasCoverPupWindow,upVideoPupWindow;
    private TopMenuBar topMenuBar;
    private TextView saveTv,isShowAllTv;
    private EditText nicknameEd,aboutMeEd;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected void initTitleBar() {
        topMenuBar=findViewById(R.id.TopMenuBar);
        topMenuBar.getstartButton().setOnClickListener(this);
        topMenuBar.setTitle(getString(R.string.EditProfile));
        topMenuBar.setEndText(getString(R.string.Save));
        topMenuBar.getendButton().setOnClickListener(this);
        saveTv=topMenuBar.getEndTv();
        // Save starts disabled, and its enabled state is what confirmLeave and the endBt click
        // treat as "there are unsaved edits".
        saveTv.setEnabled(false);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        upPicRecyclerView=findViewById(R.id.UpPicRecyclerView);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        upPicRecyclerView.setLayoutManager(manager);
        // The cover goes in first so it sits at index 0, which myItemOnclick and the cover event
        // handler rely on.
        if(!TextUtils.isEmpty(AccountConst.COVER))
        {
            piclist.add(AccountConst.COVER);
        }
        if (AccountConst.picsList!=null)
            for(int i=0;i<AccountConst.picsList.size();i++)
                piclist.add(AccountConst.picsList.get(i));
        adapter=new UpPicRecyclerViewAdapter(piclist,context,this);
        upPicRecyclerView.setAdapter(adapter);
        upPicUtils=new UpPicUtils(this);
        choseAgeTv=findViewById(R.id.choseAgeTv);
        choseAgeTv.setOnClickListener(this);
        nicknameEd=findViewById(R.id.nicknameEd);
        aboutMeEd=findViewById(R.id.aboutmeEd);

    }



    @Override
    protected void initData(Bundle savedInstanceState) {
        // The text watchers are attached only after these values are set, so filling the fields
        // does not itself enable Save.
        nicknameEd.setText(AccountConst.USERNICKNAME);
        aboutMeEd.setText(AccountConst.USERMOOD);
        choseAgeTv.setText(""+AccountConst.USERAGE);
        aboutMeEd.addTextChangedListener(this);
        nicknameEd.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.startBt) {
            confirmLeave();
        } else if (id == R.id.endBt) {
            LogUtil.log("qiuqiu??????",saveTv.isClickable()+"");
            // Save is ignored while disabled, that is while nothing differs from AccountConst or
            // the nickname is blank.
            if (saveTv.isEnabled())
                saveInfo();
        } else if (id == R.id.btn_pop_album) {
            // Gallery pick uses request code 1994. onActivityResult routes that code to
            // UpPicUtils.crop.
            Intent intent =
                    new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                try {
                    startActivityForResult(intent, 1994);
                } catch (Exception e) {
                    ToastUtil.showMessage(context.getString(R.string.notsupport));
                }
            } else {
                ToastUtil.showMessage(context.getString(R.string.notsupport ));
            }
            addpopupWindow.dismiss();

        } else if (id == R.id.btn_pop_camera) {
            // Camera capture uses request code 1020, which is cropped the same way as 1994.
            PhotoChooseUtil.takeCamera(context, null, 1020);
            addpopupWindow.dismiss();

        } else if (id == R.id.btn_pop_cancel) {
            addpopupWindow.dismiss();

        } else if (id == R.id.pop_delete) {
            // The loading dialog is dismissed by the EVENT_DELETEPhoto handler, which also removes
            // the item at operationPosition.
            showLoadingDialog();
            NetManager.getInstance().deletePhoto(piclist.get(operationPosition));
            deleteOrasCoverPupWindow.dismiss();

        } else if (id == R.id.pop_ascover) {
            // Sends the existing URL at operationPosition as the new cover. The list is changed
            // only when EVENT_UPLOADCover returns code 0.
            NetManager.getInstance().uploadCorver(piclist.get(operationPosition),710,710);
            deleteOrasCoverPupWindow.dismiss();
        } else if (id == R.id.pop_cancel_d) {
            deleteOrasCoverPupWindow.dismiss();
        } else if (id == R.id.choseAgeTv) {
            if (agePupWindow==null){
                agePupWindow=new AgeChosePopupwindow(context,this);
            }
            // Throws NumberFormatException if the text is not an integer; initData fills it from
            // USERAGE and sureAge from an int.
            int nowage=Integer.parseInt(choseAgeTv.getText().toString());
            agePupWindow.showPopWindow(nowage);
        } else if (id == R.id.yesTv) {
            finish();
        }
    }

    @Override
    public void myItemOnclick(int position) {
        operationPosition=position;
        // Position 0, or any tap on an empty list, picks a new cover (mode 2). Position == size,
        // one past the last picture, adds a gallery photo (mode 3). Any other index offers delete
        // or set-as-cover. For example, with 3 pictures, taps at 0, 3 and 1 give modes 2, 3 and
        // the delete/cover popup.
        if(piclist.size()==0||(piclist.size()>0&&position==0) ){
            upPicUtils.setDoWhat(2);
            addpopupWindow=PhotoChooseUtil.showPopupWindow(context,this );
        }else if(piclist.size()>0&&position==piclist.size()){
            upPicUtils.setDoWhat(3);
            addpopupWindow=PhotoChooseUtil.showPopupWindow(context,this );
        }else {
            deleteOrasCoverPupWindow=PhotoChooseUtil.showPopupWindowForDeleteOrAsCover(context,this );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album or camera results are cropped only when RESULT_OK. The crop result is passed to
        // afterCrop whatever its result code.
        if (resultCode == RESULT_OK&&(requestCode==1994 ||requestCode==1020  )) {
            upPicUtils.crop(requestCode,resultCode,data);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            upPicUtils.afterCrop(requestCode,resultCode,data);
        }else if (requestCode==10001&& resultCode==RESULT_OK){
            int position=data.getIntExtra("position",0);
            videoRecyclerView.scrollToPosition(position+1);
            LogUtil.log(true, " position"+position);
        }
    }

    @Override
    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        LogUtil.log("qiuqiuupcover???",""+event.what);
        if(event.what== EventConstant.EVENT_UPLOADCover) {
            dissmisLoadingDialog();
            NetBaseBean netBaseBean= (NetBaseBean) event.object;
            if (netBaseBean.getCode()==0) {
                // The first else belongs to the inner size check and the second to
                // operationPosition==0. An upload from slot 0 either adds or replaces index 0 with
                // the cropped path. Any other slot copies that slot's URL into index 0.
                if(operationPosition==0)
                if(piclist.size()==0) {
                    piclist.add(upPicUtils.avatarPath);
                    AccountConst.COVER=upPicUtils.avatarPath;
                    adapter.notifyItemChanged(0);
                }else {
                    piclist.set(0,upPicUtils.avatarPath);
                    AccountConst.COVER=upPicUtils.avatarPath;
                    adapter.notifyItemChanged(0);
                }
                else {
                    // Here index 0 is overwritten and the chosen picture stays at its own position
                    // too, so it appears twice in the strip.
                    piclist.set(0,piclist.get(operationPosition));
                    AccountConst.COVER=piclist.get(operationPosition);
                    adapter.notifyItemChanged(0);
                }
                upPicRecyclerView.scrollToPosition(0);
            } else {
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
            }
        }else if (event.what==EventConstant.EVENT_UPLOADPhoto) {
            dissmisLoadingDialog();
            NetBaseBean netBaseBean= (NetBaseBean) event.object;
            if (netBaseBean.getCode()==0) {
                // The new photo's path is appended after existing pictures, and the strip scrolls
                // past it to the end.
                piclist.add( upPicUtils.avatarPath);
                adapter.notifyItemChanged(piclist.size()-1);
                upPicRecyclerView.scrollToPosition(piclist.size());
            } else {
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
            }
        }else if (event.what==EventConstant.EVENT_DELETEPhoto){
            dissmisLoadingDialog();
            NetBaseBean netBaseBean= (NetBaseBean) event.object;
            if (netBaseBean.getCode()==0) {
                String deleteurl=piclist.get(operationPosition);
                // Only the first matching URL is removed from AccountConst.picsList, so a
                // duplicate entry would survive.
                for(int i=0;i<AccountConst.picsList.size();i++)
                {
                    if(AccountConst.picsList.get(i).equals(deleteurl)) {
                        AccountConst.picsList.remove(i);
                        break;
                    }

                }
                // Removal uses operationPosition, so the tapped index must not have shifted since
                // the delete was sent.
                piclist.remove(operationPosition);
                adapter.notifyItemRemoved(operationPosition);
            } else {
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
            }
        }else if (event.what==EventConstant.EVENT_UPLOADPROFILE){
            dissmisLoadingDialog();
            NetBaseBean netBaseBean= (NetBaseBean) event.object;
            if (netBaseBean.getCode()==0) {
                // The saved values become the new baseline that afterTextChanged and sureAge
                // compare against, and Save goes grey and disabled again.
                AccountConst.USERNICKNAME=nicknameEd.getText().toString();
                AccountConst.USERMOOD=aboutMeEd.getText().toString();
                AccountConst.USERAGE=Integer.parseInt(choseAgeTv.getText().toString());
                saveTv.setTextColor(ContextCompat.getColor(context,R.color.titleLeftColor));
                saveTv.setEnabled(false);
                ToastUtil.showMessage(getString(R.string.success));
            } else {
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
                // On failure Save is re-enabled so the user can retry.
                saveTv.setTextColor(ContextCompat.getColor(context,R.color.Purple));
                saveTv.setEnabled(true);
            }
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
    /**
     * Rejects an empty nickname or age with a toast before sending, so the parseInt below only
     * sees non-empty text.
     */
    private  void saveInfo(){
        EventStatistics.onEvent("_edit_success");
        if(TextUtils.isEmpty(nicknameEd.getText().toString())
         ){
            ToastUtil.showMessage(getString(R.string.namecannotbenull));
            return;
        }else if(TextUtils.isEmpty(choseAgeTv.getText().toString())){
            ToastUtil.showMessage(getString(R.string.agecannotbenull));
            return;
        }
        showLoadingDialog();
        NetManager.getInstance().editProfile(nicknameEd.getText().toString()
                ,Integer.parseInt(choseAgeTv.getText().toString())
                ,aboutMeEd.getText().toString());
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Grouping is (nickname same AND mood same AND age same) OR trimmed nickname empty. Save
        // is disabled when nothing changed or the nickname is only whitespace. For example, an
        // unchanged profile with the nickname cleared to "  " stays disabled.
        if((AccountConst.USERNICKNAME.equals(nicknameEd.getText().toString()))&&AccountConst.USERMOOD.equals(aboutMeEd.getText().toString())&&((""+AccountConst.USERAGE) .equals(choseAgeTv.getText()))||TextUtils.isEmpty(nicknameEd.getText().toString().trim()))
        {
          saveTv.setTextColor(ContextCompat.getColor(context,R.color.titleLeftColor));
          saveTv.setEnabled(false);
        }else {
            saveTv.setTextColor(ContextCompat.getColor(context,R.color.Purple));
            saveTv.setEnabled(true);

        }
    }
    /**
     * An enabled Save means unsaved edits, so a reminder dialog is shown. Otherwise the activity
     * returns RESULT_OK and closes.
     */
    public void confirmLeave(){
        if (saveTv.isEnabled())
            new HintMessageDialog(context,this,getString(R.string.reminder),getString(R.string.reminderHint)).showDialog();
        else {
            setResult(RESULT_OK);
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        confirmLeave();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void sureAge(int age) {
        choseAgeTv.setText(""+age);
        if((AccountConst.USERNICKNAME.equals(nicknameEd.getText().toString()))&&AccountConst.USERMOOD.equals(aboutMeEd.getText().toString())&&((""+AccountConst.USERAGE) .equals(choseAgeTv.getText())))
        {
            saveTv.setTextColor(ContextCompat.getColor(context,R.color.titleLeftColor));
            saveTv.setEnabled(false);
        }else {
            saveTv.setTextColor(ContextCompat.getColor(context,R.color.Purple));
            saveTv.setEnabled(true);
        }
    }
}
