/*
 * Gives a video screen camera and channel control by handing the work to an AgoraVMImpl built in
 * the constructor. Camera switching and blur are passed straight through. Local and remote
 * previews are attached to caller containers through the wrapper's helper. Destruction tears the
 * Agora side down after the base view model.
 */
package com.torsanix.mainLib.viewmodel.video;

import android.view.SurfaceView;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.ui.activity.IBaseActivity;
import com.torsanix.mainLib.ui.video.VideoView;
import com.torsanix.mainLib.viewmodel.BaseViewModel;

import io.agora.AgoraHelper;
import io.agora.AgoraVMImpl;
import io.agora.AgoraViewModel;

public class VideoVM extends BaseViewModel implements AgoraViewModel
{
    private final AgoraVMImpl agoraVM;

    public VideoVM(VideoView videoView)
    {
        super(videoView);
        IBaseActivity activity = videoView.getActivity();
        // The app id comes from a string resource of the view's activity, and the video view is
        // set as the Agora view right after the wrapper is built.
        agoraVM = new AgoraVMImpl(activity,activity.getString(R.string.agora_io_app_id));
        agoraVM.setAgoraView(videoView);
    }

    @Override
    public VideoView getModelView()
    {
        return (VideoView)super.getModelView();
    }

    @Override
    public void switchCamera()
    {
        agoraVM.switchCamera();
    }

    @Override
    public void blur(boolean b)
    {
        agoraVM.blur(b);
    }

    public SurfaceView setupLocalVideoToContainer(ViewGroup container)
    {
        AgoraHelper agoraHelper = agoraVM.getHelper();
        return agoraHelper.setupLocalVideoToContainer(container);
    }

    /**
     * Opens the camera, places the local preview in the container, then joins the channel named by
     * val's decimal text, so 1024 joins channel "1024"; returns the preview surface.
     */
    public SurfaceView setupLocalVideoToContainerAndJoinChannel(ViewGroup container, int val) {
        AgoraHelper agoraHelper = agoraVM.getHelper();
        agoraHelper.openCamera();
        SurfaceView surf = agoraHelper.setupLocalVideoToContainer(container);
        agoraHelper.joinChannel(String.valueOf(val));
        return surf;
    }

    public SurfaceView setupRemoteVideoToContainer(int uid,ViewGroup container)
    {
        AgoraHelper agoraHelper = agoraVM.getHelper();
        return agoraHelper.setupRemoteVideoToContainer(uid,container);
    }

    @Override
    public void onDestroy()
    {
        // Base teardown runs first, then the Agora wrapper is destroyed.
        super.onDestroy();
        agoraVM.onDestroy();
    }
}
