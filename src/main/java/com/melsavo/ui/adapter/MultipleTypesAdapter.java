/*
 * Drives a Banner that mixes image pages and video pages. getItemViewType reads each entry's type,
 * onCreateHolder inflates the matching layout, and onBindView fills it in. Every bound holder is
 * also recorded by position in mVHMap, which callers reach through getVHMap. Each VideoHolder
 * builds its own StandardVideoController with prepare, complete, error, control and gesture
 * components. The adapter's controller and videoView fields follow the holder created most
 * recently.
 */
package com.melsavo.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavo.R;
import com.melsavo.bean.goodbean.BannerBean;
import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.utils.glide.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.exo.ExoVideoView;
import xyz.doikki.videoplayer.exo.MinLoadControl;

public class MultipleTypesAdapter extends BannerAdapter<BannerBean, RecyclerView.ViewHolder>{
    /**
     * Reassigned by each VideoHolder constructor, so it refers only to the controller of the
     * newest video holder.
     */
    public StandardVideoController controller;
    /**
     * Used to build the controller components. The controller itself is built with the context
     * from ContextInit.
     */
    public Context mContext;
    public MultipleTypesAdapter(Context context){
        super(null);
        mContext = context;
    }
    /**
     * Maps positions to holders and is filled during binding. SparseArray.append replaces an
     * existing key, so rebinding a position keeps only the latest holder for it.
     */
    public SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //多类型Item布局处理：1 图片，2 视频
        switch (viewType) {
            // Any type other than 2 falls through to the image layout. For a value other than 1 or
            // 2, however, onBindView matches no case and leaves the page unbound.
            case 1:
            default:
                return new MultipleTypesAdapter.ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
            case 2:
                return new MultipleTypesAdapter.VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerBean data, int position, int size) {
        //多类型Item布局处理
        switch (holder.getItemViewType()) {
            case 1:
                MultipleTypesAdapter.ImageHolder imgHolder = (MultipleTypesAdapter.ImageHolder) holder;
                mVHMap.append(position, imgHolder);
                GlideUtils.CreateImageRound(data.url,imgHolder.ImgItemMultipleTypes, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                break;
            case 2:
                MultipleTypesAdapter.VideoHolder videoHolder = (MultipleTypesAdapter.VideoHolder) holder;
                mVHMap.append(position, videoHolder);
                // The cover goes into the prepare view's thumbnail, while url goes to the player.
                // Nothing in this method starts playback.
                GlideUtils.CreateImageRound(data.thumb,videoHolder.mThumb, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
                videoHolder.videoView.setUrl(data.url);
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        //多类型Item布局ID返回
        return getRealData(position).type;
    }
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView ImgItemMultipleTypes;
        public ImageHolder(View view) {
            super(view);
            ImgItemMultipleTypes=view.findViewById(R.id.imgItemMultipleTypes);
        }
    }
    public class VideoHolder extends RecyclerView.ViewHolder {
        public FrameLayout RlMultipleTypes;
        public ExoVideoView videoView;
        public ImageView mThumb;
        public PrepareView prepareView;

        public VideoHolder(final View view) {
            super(view);
            RlMultipleTypes = view.findViewById(R.id.rlItemMultipleTypes);
            videoView = view.findViewById(R.id.videoViewItemMultipleTypes);

            // Each video holder gets its own controller: a controller view can sit in one player
            // only, and its components are added once.
            controller = new StandardVideoController(ContextInit.getContext());
            // The controller does not drive orientation changes.
            controller.setEnableOrientation(false);
            prepareView = new PrepareView(mContext);//准备播放界面
            // mThumb lives inside the prepare view, so the cover image shows in the player before
            // playback.
            mThumb = prepareView.findViewById(R.id.thumb);
            prepareView.setClickStart();
            controller.addControlComponent(prepareView);
            controller.addControlComponent(new CompleteView(mContext));//自动完成播放界面
            controller.addControlComponent(new ErrorView(mContext));//错误界面
            controller.addControlComponent(new VodControlView(mContext));//点播控制条
            controller.addControlComponent(new GestureView(mContext));//滑动手势操作
            // The gesture component is attached, but gestures are switched off on the controller.
            controller.setGestureEnabled(false);
            videoView.setVideoController(controller);
            // MinLoadControl replaces the player's default buffering policy.
            videoView.setLoadControl(new MinLoadControl());
            // Records this holder's player on the adapter, replacing the player from any earlier
            // holder.
            setVideoView(videoView);
        }
    }
    public void setVideoView(ExoVideoView videoView) {
        this.videoView = videoView;
    }
    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }
    public ExoVideoView videoView;
}
