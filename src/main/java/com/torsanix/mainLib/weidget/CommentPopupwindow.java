/*
 * Builds a bottom popup where the user marks the account given as AnchorAcountId as liked or not
 * liked, picks tags, and sends the result through NetManager. The constructor inflates the layout
 * into its own inner PopupWindow, the public popupWindow field. It shows the like or nolike button
 * according to type and fills labellist with six CommenTag entries that a TagFlowLayoutAdapter
 * draws. Tag clicks flip each entry's chosen flag in place. The done button collects the chosen
 * tags, sends the tag request and the like or unlike request, records events, closes the popup and
 * shows the activity's loading dialog.
 */
package com.torsanix.mainLib.weidget;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.TagFlowLayoutAdapter;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.bean.CommenTag;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui_taq.MyBaseActivity;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CommentPopupwindow extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * 1 selects the like variant; any other value selects nolike.
     */
    private int type = 1;
    private View contentView;
    private LayoutInflater mInflater;
    /**
     * This is the window that is actually shown and dismissed; the code here never shows this
     * object's own PopupWindow base.
     */
    public PopupWindow popupWindow;
    private TagFlowLayout tagFlowLayout;
    private TagFlowLayoutAdapter adapter;
    /**
     * The adapter is built on this same list, so flipping an entry's chose flag and calling
     * notifyDataChanged redraws the entry.
     */
    private List<CommenTag> labellist = new ArrayList<CommenTag>();
    private MyBaseActivity activity;
    private int AnchorAcountId;

    public CommentPopupwindow(final MyBaseActivity activity, final int type, final int AnchorAcountId, final int roomId) {
        this.type = type;
        this.activity = activity;
        this.AnchorAcountId = AnchorAcountId;
        mInflater = LayoutInflater.from(activity);
        contentView = mInflater.inflate(R.layout.popupwindow_comment, null);
        // Focusable, because the last argument is true. Together with setOutsideTouchable and the
        // transparent background drawable below, it is set up so that a tap outside closes it.
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // The popup resizes when the soft keyboard opens.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        tagFlowLayout = contentView.findViewById(R.id.tagfl);
        RelativeLayout nolike = contentView.findViewById(R.id.btn_nolike);
        RelativeLayout like = contentView.findViewById(R.id.btn_like);
        contentView.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.done_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early whenever CommonUtil.isRepeatClick() is true, so nothing is sent.
                if (CommonUtil.isRepeatClick()) {
                    return;
                }
                String eventPrefix = "";
                List<Integer> tags = new ArrayList<Integer>();
                // Collects tag numbers, not positions. For example, with the entries for 2 and 5
                // chosen, tags is [2, 5]; with none chosen, an empty list is still sent.
                for (int i = 0; i < labellist.size(); i++) {
                    if (labellist.get(i).isChose()) {
                        tags.add(labellist.get(i).getTag());
                    }
                }
                // Type 1 sends up-tags and then comment value 1 through likeHer. Any other type
                // sends down-tags and comment value 2 through unLikeHer.
                if (type == 1) {
                    EventStatistics.onEvent("aftercall_like");
                    eventPrefix = "like";
                    NetManager.getInstance().addCommentUpTag(tags, CommentPopupwindow.this.AnchorAcountId, roomId);
                    likeHer(AnchorAcountId, roomId);
                } else {
                    EventStatistics.onEvent("aftercall_nolike");
                    eventPrefix = "nolike";
                    NetManager.getInstance().addCommentDownTag(tags, CommentPopupwindow.this.AnchorAcountId, roomId);
                    unLikeHer(AnchorAcountId, roomId);
                }
                for (int i = 0; i < tags.size(); i++) {
                    // Records one event per chosen tag, named prefix plus tag number, such as
                    // "like2" and "like5".
                    EventStatistics.onEvent(eventPrefix+tags.get(i));
                }
                dissmissPopwindow();
                activity.showLoadingDialog();

            }
        });
        if (type == 1) {
            nolike.setVisibility(View.GONE);
            like.setVisibility(View.VISIBLE);
            // Adds tags 1 to 6, because the bound 7 is excluded. In like mode all of them start
            // chosen and in nolike mode none do, so pressing done without touching a tag sends all
            // six or none.
            for (int i = 1; i < 7; i++) {
                labellist.add(new CommenTag(i, 0, true));
            }
        } else {
            nolike.setVisibility(View.VISIBLE);
            like.setVisibility(View.GONE);
            for (int i = 1; i < 7; i++) {
                labellist.add(new CommenTag(i, 0, false));
            }
        }
        adapter = new TagFlowLayoutAdapter(labellist);
        tagFlowLayout.setAdapter(adapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LogUtil.log("tagFlowLayout", "点击了tag:" + position);
                CommenTag commenTag = labellist.get(position);
                // Flips the flag that the done button reads; each click toggles it.
                if (commenTag.isChose()) {
                    commenTag.setChose(false);
                } else {
                    commenTag.setChose(true);
                }
                adapter.notifyDataChanged();
                return false;
            }
        });

        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                LogUtil.log("tagFlowLayout", "选中了tag:" + selectPosSet);
            }
        });
        // Marks position 0 in the adapter's own selection set, which is separate from the chose
        // flags the done button reads.
        adapter.setSelectedList(0);
    }

    public void showPopWindow() {
        // Shown at the bottom of the window with no offset.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    public void dissmissPopwindow() {
        // Calling this when the popup is already closed does nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void unLikeHer(int AnchorAcountId, int roomId) {
        // A static flag that holds the last choice made here: false after unlike, true after like.
        AccountConst.commentLike = false;
        NetManager.getInstance().comment(roomId, AnchorAcountId, 2);
        LogUtil.log(true, "不喜欢主播中。");
    }

    private void likeHer(int AnchorAcountId, int roomId) {
        AccountConst.commentLike = true;
        NetManager.getInstance().comment(roomId, AnchorAcountId, 1);
        LogUtil.log(true, "喜欢主播中。"+roomId+"::"+AnchorAcountId);
    }

    @Override
    public void onDismiss() {

    }
}
