/*
 * Shows a full-screen dialog that splits a list of tags into liked and disliked groups and shows
 * each group in its own flow layout. The constructor does all the work: it inflates the layout,
 * wires the close button, partitions the list through getGoodOrBad, reveals only the sections that
 * have tags, then binds one adapter per group. Both group lists are filled before their adapters
 * are created and are not refilled afterwards.
 */
package com.torsanix.mainLib.weidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.TagFlowLayoutuUserInfoAdapter;
import com.torsanix.mainLib.bean.CommenTag;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LableDialog extends Dialog {
    private Activity context;
    private Display display;
    private View view;
    private TagFlowLayoutuUserInfoAdapter tagGoodAdapter;
    private TagFlowLayoutuUserInfoAdapter tagBadAdapter;
    private List<CommenTag> labellist;
    private TagFlowLayout tagGood;
    private TagFlowLayout tagBad;

    private List<CommenTag> commenTagsGood = new ArrayList<>();
    private List<CommenTag> commenTagsBad = new ArrayList<>();

    /**
     * labellist must be non-null, because getGoodOrBad iterates it straight away. The window is
     * stretched to fill the screen in both directions, and back press or a touch outside closes it
     * as well as the close button.
     */
    public LableDialog(Activity context,List<CommenTag> labellist) {
        super(context, R.style.DefaultFullScreenDialogAnimation);
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.labellist = labellist;
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_lable, null);
        setContentView(view);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LableDialog.this.dismiss();
            }
        });
        // A section's header and tag layout are switched to visible here only when its group is
        // non-empty; an empty group keeps whatever visibility the layout gives it.
        View lineGood = (RelativeLayout) findViewById(R.id.goodRyt);
        View lineBad = (RelativeLayout) findViewById(R.id.badRyt);
        tagGood = (TagFlowLayout) findViewById(R.id.tagGood);
        tagBad = (TagFlowLayout) findViewById(R.id.tagBad);
        getGoodOrBad();
        if (commenTagsGood.size()>0){
            tagGood.setVisibility(View.VISIBLE);
            lineGood.setVisibility(View.VISIBLE);
        }
        if (commenTagsBad.size()>0){
            tagBad.setVisibility(View.VISIBLE);
            lineBad.setVisibility(View.VISIBLE);
        }
        tagGoodAdapter = new TagFlowLayoutuUserInfoAdapter(commenTagsGood);
        tagBadAdapter = new TagFlowLayoutuUserInfoAdapter(commenTagsBad);

        tagBad.setAdapter(tagBadAdapter);
        tagGood.setAdapter(tagGoodAdapter);
    }

    /**
     * Partitions labellist by isIslike in list order, so each tag lands in exactly one group; e.g.
     * tags A(like), B(dislike), C(like) give good [A, C] and bad [B].
     */
    private void getGoodOrBad() {
        for (int i = 0; i <labellist.size() ; i++) {
            if (labellist.get(i).isIslike()){
                commenTagsGood.add(labellist.get(i));
            }else {
                commenTagsBad.add(labellist.get(i));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
