/*
 * Declares the contract for a video screen view: it combines AgoraView and IModelView, exposes the
 * hosting IBaseActivity, and adds click handlers that each take the clicked View.
 */
package com.torsanix.mainLib.ui.video;

import android.view.View;

import com.torsanix.mainLib.ui.IModelView;
import com.torsanix.mainLib.ui.activity.IBaseActivity;

import io.agora.AgoraView;

public interface VideoView extends AgoraView,IModelView{
    IBaseActivity getActivity();

    void gift(View view);

    void blur(View view);

    void sendMessage(View view);

    void back(View view);

    void switchCamera(View view);

    void recharge(View view);

    void switchFrame(View view);
}
