/*
 * Binds a list of comment records to a RecyclerView, giving each record one of six row layouts:
 * video, voice, or text with zero, one, two, or three or more images. getItemViewType classifies
 * each record, onCreateViewHolder inflates the matching layout into a holder that looks up its
 * child views once, and onBindViewHolder fills text, counts, avatar, like icon and click handlers
 * from that record. Most clicks are not handled here; they are passed with the bound position to
 * an OnClickListener set by the caller. Voice rows are the exception: they play their first clip
 * on one MediaPlayer shared by all rows. That player is reset for each clip, released by close()
 * or on a playback error, and rebuilt on the next voice click; indexPostion records which row last
 * started playback.
 */
package com.melsavo.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsavo.R;
import com.melsavo.bean.CommentListBean;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.headimgview.HeadImageView;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;

import java.io.IOException;
import java.util.List;

import xyz.doikki.videocontroller.component.PrepareView;

/**
 * Also registers itself as the MediaPlayer error listener, so a failed clip releases the shared
 * player through onError and close.
 */
public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MediaPlayer.OnErrorListener {
    private Context context;
    /**
     * One player for the whole list, so starting a clip in any voice row replaces whatever clip
     * was playing. It is null after close() until the next voice click creates a new one.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Applied to both the left and the right channel once a clip is prepared, so voice clips play
     * at half volume.
     */
    private static final float BEEP_VOLUME = 0.50f;
    private List<CommentListBean.Data.Records> mRecords;
    /**
     * Position of the voice row that last started playback, or -1 before any voice click. It is
     * passed to onItemClickStopVoices so the caller can reset that row before a new clip starts.
     */
    private int indexPostion = -1;
    /**
     * Optional; every click handler checks it for null, so rows still bind and voice clips still
     * play when no listener is set.
     */
    private OnClickListener onClickListener;

    /**
     * Creates the shared player at once. The context is kept for loading the like icons during
     * binding.
     */
    public CommentListAdapter (Context context) {
        this.context = context;
        mediaPlayer = new MediaPlayer();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Returns the list that setData stored, or null if setData has never been given a non-null
     * list.
     */
    public List<CommentListBean.Data.Records> getData() {
        return mRecords;
    }

    /**
     * Replaces the rows and redraws the whole list.
     */
    public void setData(List<CommentListBean.Data.Records> records) {
        // A null argument keeps the current list and only triggers a redraw. Passing null
        // therefore cannot be used to clear the rows.
        if (records == null) {
            notifyDataSetChanged();
            return;
        }
        mRecords = records;
        notifyDataSetChanged();
    }

    /**
     * Maps the view type from getItemViewType to a layout and holder: 0 to 3 are text rows with
     * that many image slots (3 means three or more images), 4 is video and 5 is voice. Any other
     * value leaves the holder null; getItemViewType only returns 0 to 5.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                // Inflated with no parent, so the root layout params in the item layout are not
                // applied against the RecyclerView.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commentlist_image0, null);
                holder = new ImageHolder0(view);
                break;

            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commentlist_image1, null);
                holder = new ImageHolder1(view1);
                break;

            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commentlist_image2, null);
                holder = new ImageHolder2(view2);
                break;

            case 3:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commentlist_image3, null);
                holder = new ImageHolder3(view3);
                break;

            case 4:
                View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commentlist_video, null);
                holder = new VideoHolder(view4);
                break;

            case 5:
                View view5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commentlist_voices, null);
                holder = new VoicesHolder(view5);
                break;
        }
        return holder;
    }

    /**
     * Each case casts the holder to the class created for the same view type and rebinds every
     * view and listener. This matters because RecyclerView reuses holders, so any view left unset
     * would keep the values of an earlier record.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips binding while no list has been set. getItemCount returns 0 in that case, so
        // normally nothing gets bound.
        if (mRecords != null) {
            switch (holder.getItemViewType()) {
                case 0: //文字
                    ImageHolder0 holder0 = (ImageHolder0) holder;
                    // With no avatar URL the pending Glide load is cleared, so a reused row does
                    // not keep the previous record's avatar.
                    if (mRecords.get(position).avatar != null) {
                        GlideUtils.loadHeadImage(mRecords.get(position).avatar, holder0.imgItemCommentListHead);
                    } else {
                        Glide.with(holder0.imgItemCommentListHead).clear(holder0.imgItemCommentListHead);
                    }
                    holder0.tvItemCommentListNickName.setText(mRecords.get(position).nickname);
                    holder0.tvItemCommentListContent.setText(mRecords.get(position).content);
                    // Only this text-only layout shows the creation time; the image, video and
                    // voice cases never bind a time field.
                    holder0.tvItemCommentListTime.setText(mRecords.get(position).createTime);
                    holder0.tvItemCommentListZanNum.setText(StringUtils.getString(mRecords.get(position).star));
                    holder0.tvItemCommentListCommentNum.setText(StringUtils.getString(mRecords.get(position).reply));
                    //点击整条事件
                    holder0.llItemCommentListLayout.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClick(position);
                        }
                    });
                    //点赞
                    holder0.llItemCommentListZanClick.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickZan(position);
                        }
                    });
                    // Both branches set a drawable, so a reused row always matches the current
                    // record's isStar flag.
                    if (mRecords.get(position).isStar) {
                        holder0.imgItemCommentListZan.setImageDrawable(context.getDrawable(R.mipmap.icon_zaned));
                    } else {
                        holder0.imgItemCommentListZan.setImageDrawable(context.getDrawable(R.mipmap.icon_zan));
                    }
                    // The avatar and the nickname both open the user's profile through the same
                    // callback.
                    holder0.imgItemCommentListHead.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickSeeUserInfo(position);
                        }
                    });
                    holder0.tvItemCommentListNickName.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickSeeUserInfo(position);
                        }
                    });
                    break;

                // Reached only when images has exactly one entry, so images.get(0) is the only
                // picture shown.
                case 1: //文字+1图
                    ImageHolder1 holder1 = (ImageHolder1) holder;
                    if (mRecords.get(position).avatar != null) {
                        GlideUtils.loadHeadImage(mRecords.get(position).avatar, holder1.imgItemCommentListHead);
                    } else {
                        Glide.with(holder1.imgItemCommentListHead).clear(holder1.imgItemCommentListHead);
                    }
                    holder1.tvItemCommentListNickName.setText(mRecords.get(position).nickname);
                    holder1.tvItemCommentListContent.setText(mRecords.get(position).content);
                    GlideUtils.CreateImageRound(mRecords.get(position).images.get(0),
                            holder1.imgItemCommentListContentOne, R.drawable.img_load_square_deferror
                            , R.drawable.img_load_square_def);
                    holder1.tvItemCommentListZanNum.setText(StringUtils.getString(mRecords.get(position).star));
                    holder1.tvItemCommentListCommentNum.setText(StringUtils.getString(mRecords.get(position).reply));
                    //点击整条事件
                    holder1.llItemCommentListLayout.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClick(position);
                        }
                    });
                    //点赞
                    holder1.llItemCommentListZanClick.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickZan(position);
                        }
                    });
                    if (mRecords.get(position).isStar) {
                        holder1.imgItemCommentListZan.setImageDrawable(context.getDrawable(R.mipmap.icon_zaned));
                    } else {
                        holder1.imgItemCommentListZan.setImageDrawable(context.getDrawable(R.mipmap.icon_zan));
                    }
                    holder1.imgItemCommentListHead.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickSeeUserInfo(position);
                        }
                    });
                    holder1.tvItemCommentListNickName.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickSeeUserInfo(position);
                        }
                    });
                    break;

                // Reached only when images has exactly two entries; indexes 0 and 1 fill the two
                // slots.
                case 2: //文字+2图
                    ImageHolder2 holder2 = (ImageHolder2) holder;
                    if (mRecords.get(position).avatar != null) {
                        GlideUtils.loadHeadImage(mRecords.get(position).avatar, holder2.imgItemCommentListHead);
                    } else {
                        Glide.with(holder2.imgItemCommentListHead).clear(holder2.imgItemCommentListHead);
                    }
                    holder2.tvItemCommentListNickName.setText(mRecords.get(position).nickname);
                    holder2.tvItemCommentListContent.setText(mRecords.get(position).content);
                    GlideUtils.CreateImageRound(mRecords.get(position).images.get(0),
                            holder2.imgItemCommentListContentOne, R.drawable.img_load_square_deferror
                            , R.drawable.img_load_square_def);
                    GlideUtils.CreateImageRound(mRecords.get(position).images.get(1),
                            holder2.imgItemCommentListContentTwo, R.drawable.img_load_square_deferror
                            , R.drawable.img_load_square_def);

                    holder2.tvItemCommentListZanNum.setText(StringUtils.getString(mRecords.get(position).star));
                    holder2.tvItemCommentListCommentNum.setText(StringUtils.getString(mRecords.get(position).reply));
                    //点击整条事件
                    holder2.llItemCommentListLayout.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClick(position);
                        }
                    });
                    //点赞
                    holder2.llItemCommentListZanClick.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickZan(position);
                        }
                    });
                    if (mRecords.get(position).isStar) {
                        holder2.imgItemCommentListZan.setImageDrawable(context.getDrawable(R.mipmap.icon_zaned));
                    } else {
                        holder2.imgItemCommentListZan.setImageDrawable(context.getDrawable(R.mipmap.icon_zan));
                    }
                    holder2.imgItemCommentListHead.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickSeeUserInfo(position);
                        }
                    });
                    holder2.tvItemCommentListNickName.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickSeeUserInfo(position);
                        }
                    });
                    break;

                // Reached for three or more images. Only the first three are drawn, and extra ones
                // are shown as a count label further down.
                case 3: //文字+3图
                    ImageHolder3 holder3 = (ImageHolder3) holder;
                    if (mRecords.get(position).avatar != null) {
                        GlideUtils.loadHeadImage(mRecords.get(position).avatar, holder3.imgItemCommentListHead);
                    } else {
                        Glide.with(holder3.imgItemCommentListHead).clear(holder3.imgItemCommentListHead);
                    }
                    holder3.tvItemCommentListNickName.setText(mRecords.get(position).nickname);
                    holder3.tvItemCommentListContent.setText(mRecords.get(position).content);
                    GlideUtils.CreateImageRound(mRecords.get(position).images.get(0),
                            holder3.imgItemCommentListContentOne, R.drawable.img_load_square_deferror
                            , R.drawable.img_load_square_def);
                    GlideUtils.CreateImageRound(mRecords.get(position).images.get(1),
                            holder3.imgItemCommentListContentTwo, R.drawable.img_load_square_deferror
                            , R.drawable.img_load_square_def);
                    GlideUtils.CreateImageRound(mRecords.get(position).images.get(2),
                            holder3.imgItemCommentListContentThree, R.drawable.img_load_square_deferror
                            , R.drawable.img_load_square_def);

                    holder3.tvItemCommentListZanNum.setText(StringUtils.getString(mRecords.get(position).star));
                    holder3.tvItemCommentListCommentNum.setText(StringUtils.getString(mRecords.get(position).reply));
                    //点击整条事件
                    holder3.llItemCommentListLayout.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClick(position);
                        }
                    });
                    //点赞
                    holder3.llItemCommentListZanClick.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickZan(position);
                        }
                    });
                    // Example: a record with 5 images draws images 0 to 2 and shows the label
                    // built from 5 and "P". With exactly 3 the label is hidden, which also resets
                    // a reused row that had shown it.
                    if (mRecords.get(position).images.size() > 3) {
                        holder3.tvItemCommentListSize.setVisibility(View.VISIBLE);
                        holder3.tvItemCommentListSize.setText(StringUtils.
                                getString(mRecords.get(position).images.size(), "P"));
                    } else {
                        holder3.tvItemCommentListSize.setVisibility(View.GONE);
                    }
                    if (mRecords.get(position).isStar) {
                        holder3.imgItemCommentListZan.setImageDrawable(context.getDrawable(R.mipmap.icon_zaned));
                    } else {
                        holder3.imgItemCommentListZan.setImageDrawable(context.getDrawable(R.mipmap.icon_zan));
                    }

                    holder3.imgItemCommentListHead.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickSeeUserInfo(position);
                        }
                    });
                    holder3.tvItemCommentListNickName.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickSeeUserInfo(position);
                        }
                    });
                    break;

                // Reached when videos is non-empty. The row only shows a thumbnail; playback is
                // left to the listener.
                case 4: //视频
                    VideoHolder holder4 = (VideoHolder) holder;
                    if (mRecords.get(position).avatar != null) {
                        GlideUtils.loadHeadImage(mRecords.get(position).avatar, holder4.imgItemCommentListHead);
                    } else {
                        Glide.with(holder4.imgItemCommentListHead).clear(holder4.imgItemCommentListHead);
                    }
                    holder4.tvItemCommentListNickName.setText(mRecords.get(position).nickname);
                    holder4.tvItemCommentListContent.setText(mRecords.get(position).content);
                    // The thumbnail comes from the first video's thumb and goes into the image
                    // view found inside the PrepareView.
                    GlideUtils.CreateImageRound(mRecords.get(position).videos.get(0).thumb, holder4.mThumb);
                    holder4.tvItemCommentListZanNum.setText(StringUtils.getString(mRecords.get(position).star));
                    holder4.tvItemCommentListCommentNum.setText(StringUtils.getString(mRecords.get(position).reply));
                    //点击视频
                    holder4.rlItemCommentListPlayerContainer.setOnClickListener(v ->{
                        if (onClickListener != null) {
                            onClickListener.onItemClickStartVideo(position);
                        }
                    });
                    //点击整条事件
                    holder4.llItemCommentListLayout.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClick(position);
                        }
                    });
                    //点赞
                    holder4.llItemCommentListZanClick.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickZan(position);
                        }
                    });
                    if (mRecords.get(position).isStar) {
                        holder4.imgItemCommentListZan.setImageDrawable(context.getDrawable(R.mipmap.icon_zaned));
                    } else {
                        holder4.imgItemCommentListZan.setImageDrawable(context.getDrawable(R.mipmap.icon_zan));
                    }
                    holder4.imgItemCommentListHead.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickSeeUserInfo(position);
                        }
                    });
                    holder4.tvItemCommentListNickName.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickSeeUserInfo(position);
                        }
                    });
                    break;

                // Voice rows play the first entry of voices directly through the adapter's shared
                // MediaPlayer.
                case 5: //语音
                    VoicesHolder holder5 = (VoicesHolder) holder;
                    if (mRecords.get(position).avatar != null) {
                        GlideUtils.loadHeadImage(mRecords.get(position).avatar, holder5.imgItemCommentListHead);
                    } else {
                        Glide.with(holder5.imgItemCommentListHead).clear(holder5.imgItemCommentListHead);
                    }
                    holder5.tvItemCommentListNickName.setText(mRecords.get(position).nickname);
                    holder5.tvItemCommentListContent.setText(mRecords.get(position).content);
                    holder5.tvItemCommentListZanNum.setText(StringUtils.getString(mRecords.get(position).star));
                    holder5.tvItemCommentListCommentNum.setText(StringUtils.getString(mRecords.get(position).reply));
                    //点击语音容器
                    holder5.rlItemCommentListContentImg.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            // Passes the previous indexPostion rather than this position; on the
                            // very first voice click this is -1.
                            onClickListener.onItemClickStopVoices(indexPostion);
                        }
                        try {
                            // Rebuilds the player after close() has released it, for example after
                            // a playback error.
                            if (mediaPlayer == null) {
                                mediaPlayer = new MediaPlayer();
                            }
                            // Reset returns the player to its idle state so setDataSource may be
                            // called again, even if another clip is playing or was prepared.
                            mediaPlayer.reset();
                            // Only the first voice URL of the record is played.
                            mediaPlayer.setDataSource(mRecords.get(position).voices.get(0));
                            // prepareAsync() returns at once. Playback starts in the prepared
                            // callback once the source is ready.
                            mediaPlayer.setOnPreparedListener(mp -> {
                                // Volume is set just before start, once the source is prepared.
                                mp.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                                mp.start();
                            });
                            // The completion and error listeners are attached after this call.
                            // That works because both callbacks can only fire later, on the main
                            // looper, once preparation or playback has progressed.
                            mediaPlayer.prepareAsync();// 准备开始
                            // When the clip ends, this rewinds it and swaps back from the animated
                            // icon to the still one on the holder captured at click time.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    // Rewinds to the start so the prepared clip is back at
                                    // position 0.
                                    mp.seekTo(0);
                                    holder5.imgItemCommentListVoices.setVisibility(View.VISIBLE);
                                    holder5.imgItemCommentListVoices2.setVisibility(View.GONE);
                                    // The check guards the cast, because the background of
                                    // imgItemCommentListVoices2 is only an AnimationDrawable after
                                    // a voice click has set play_voices_anim.
                                    if (holder5.imgItemCommentListVoices2.getBackground() instanceof AnimationDrawable) {
                                        ((AnimationDrawable) holder5.imgItemCommentListVoices2.getBackground()).stop();
                                    }
                                }
                            });
                            // Routes playback errors to onError, which releases the shared player.
                            mediaPlayer.setOnErrorListener(this);
                        } catch (IOException e) {
                            // If the source cannot be set, the handler stops here, so the icons
                            // stay unchanged and indexPostion keeps the previous row.
                            e.printStackTrace();
                            return;
                        }
                        // Hides the still icon and shows the animated one while the clip is
                        // playing.
                        holder5.imgItemCommentListVoices.setVisibility(View.GONE);
                        holder5.imgItemCommentListVoices2.setVisibility(View.VISIBLE);
                        // The animation resource is applied on every click and then started
                        // explicitly; an AnimationDrawable used as a background does not start by
                        // itself.
                        holder5.imgItemCommentListVoices2.setBackgroundResource(R.drawable.play_voices_anim);
                        if (holder5.imgItemCommentListVoices2.getBackground() instanceof AnimationDrawable) {
                            ((AnimationDrawable) holder5.imgItemCommentListVoices2.getBackground()).start();
                        }
                        // Updated only after the source has been set successfully, so the next
                        // voice click reports this row to onItemClickStopVoices.
                        indexPostion = position;
                    });
                    //点击整条事件
                    holder5.llItemCommentListLayout.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClick(position);
                        }
                    });
                    //点赞
                    holder5.llItemCommentListZanClick.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickZan(position);
                        }
                    });
                    if (mRecords.get(position).isStar) {
                        holder5.imgItemCommentListZan.setImageDrawable(context.getDrawable(R.mipmap.icon_zaned));
                    } else {
                        holder5.imgItemCommentListZan.setImageDrawable(context.getDrawable(R.mipmap.icon_zan));
                    }
                    holder5.imgItemCommentListHead.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickSeeUserInfo(position);
                        }
                    });
                    holder5.tvItemCommentListNickName.setOnClickListener(v -> {
                        if (onClickListener != null) {
                            onClickListener.onItemClickSeeUserInfo(position);
                        }
                    });

                    break;
            }
        }
    }

    /**
     * Any playback error releases the shared player; the next voice click creates a new one.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        close();
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener, and the row's icons are not swapped back here.
        return true;
    }

    /**
     * Synchronized so two callers cannot both see a non-null player and release it twice. Safe to
     * call repeatedly: after the first call the field is null and the method does nothing.
     */
    public synchronized void close() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field is what makes the voice click handler build a new player instead
            // of using a released one.
            mediaPlayer = null;
        }
    }

    /**
     * Reports 0 rows while no list has been set, so no bind is attempted on a null list.
     */
    @Override
    public int getItemCount() {
        return mRecords != null ? mRecords.size() : 0;
    }

    /**
     * Checks in a fixed order: videos first, then voices, then the number of images. Example: a
     * record with one video and two images returns 4 (video), one with no video, one voice clip
     * and three images returns 5, and one with neither and four images returns 3.
     */
    @Override
    public int getItemViewType(int position) {
        // Video takes precedence, so a record with both videos and voices is shown only as a video
        // row.
        if (mRecords.get(position).videos.size() > 0) {
            return 4;
        } else if (mRecords.get(position).voices.size() > 0) {
            return 5;
        } else {
            if (mRecords.get(position).images.size() == 0) {
                return 0;
            } else if (mRecords.get(position).images.size() == 1) {
                return 1;
            } else if (mRecords.get(position).images.size() == 2) {
                return 2;
            } else {
                // Covers every count of three or more, so the type stays within 0 to 5 however
                // many images there are.
                return 3;
            }
        }
    }

    /**
     * Holder for the text-only row, view type 0. It looks up its child views once when it is
     * created, so binding does not have to search the view tree.
     */
    public class ImageHolder0 extends RecyclerView.ViewHolder {
        public LinearLayout llItemCommentListLayout;
        public HeadImageView imgItemCommentListHead;
        public TextView tvItemCommentListNickName;
        public TextView tvItemCommentListContent;
        /**
         * Looked up here but not bound by the type 0 case.
         */
        public CircleImageView imgItemCommentListContentOne, imgItemCommentListContentTwo;
        public TextView tvItemCommentListTime;
        public ImageView imgItemCommentListZan;
        public TextView tvItemCommentListZanNum;
        public TextView tvItemCommentListCommentNum;
        public LinearLayout llItemCommentListZanClick;

        public ImageHolder0(View view) {
            super(view);
            llItemCommentListLayout = view.findViewById(R.id.llItemCommentListLayout);
            imgItemCommentListHead = view.findViewById(R.id.imgItemCommentListHead);
            tvItemCommentListNickName = view.findViewById(R.id.tvItemCommentListNickName);
            tvItemCommentListContent = view.findViewById(R.id.tvItemCommentListContent);
            imgItemCommentListContentOne = view.findViewById(R.id.imgItemCommentListContentOne);
            imgItemCommentListContentTwo = view.findViewById(R.id.imgItemCommentListContentTwo);
            tvItemCommentListTime = view.findViewById(R.id.tvItemCommentListTime);
            imgItemCommentListZan = view.findViewById(R.id.imgItemCommentListZan);
            tvItemCommentListZanNum = view.findViewById(R.id.tvItemCommentListZanNum);
            tvItemCommentListCommentNum = view.findViewById(R.id.tvItemCommentListCommentNum);
            llItemCommentListZanClick = view.findViewById(R.id.llItemCommentListZanClick);
        }
    }

    /**
     * Holder for view type 1; binding fills only the first content image slot.
     */
    public class ImageHolder1 extends RecyclerView.ViewHolder {
        public LinearLayout llItemCommentListLayout;
        public HeadImageView imgItemCommentListHead;
        public TextView tvItemCommentListNickName;
        public TextView tvItemCommentListContent;
        public CircleImageView imgItemCommentListContentOne, imgItemCommentListContentTwo;
        public TextView tvItemCommentListTime;
        public ImageView imgItemCommentListZan;
        public TextView tvItemCommentListZanNum;
        public TextView tvItemCommentListCommentNum;
        public LinearLayout llItemCommentListZanClick;

        public ImageHolder1(View view) {
            super(view);
            llItemCommentListLayout = view.findViewById(R.id.llItemCommentListLayout);
            imgItemCommentListHead = view.findViewById(R.id.imgItemCommentListHead);
            tvItemCommentListNickName = view.findViewById(R.id.tvItemCommentListNickName);
            tvItemCommentListContent = view.findViewById(R.id.tvItemCommentListContent);
            imgItemCommentListContentOne = view.findViewById(R.id.imgItemCommentListContentOne);
            imgItemCommentListContentTwo = view.findViewById(R.id.imgItemCommentListContentTwo);
            tvItemCommentListTime = view.findViewById(R.id.tvItemCommentListTime);
            imgItemCommentListZan = view.findViewById(R.id.imgItemCommentListZan);
            tvItemCommentListZanNum = view.findViewById(R.id.tvItemCommentListZanNum);
            tvItemCommentListCommentNum = view.findViewById(R.id.tvItemCommentListCommentNum);
            llItemCommentListZanClick = view.findViewById(R.id.llItemCommentListZanClick);
        }
    }

    /**
     * Holder for view type 2; binding fills both content image slots.
     */
    public class ImageHolder2 extends RecyclerView.ViewHolder {
        public LinearLayout llItemCommentListLayout;
        public HeadImageView imgItemCommentListHead;
        public TextView tvItemCommentListNickName;
        public TextView tvItemCommentListContent;
        public CircleImageView imgItemCommentListContentOne, imgItemCommentListContentTwo;
        public TextView tvItemCommentListTime;
        public ImageView imgItemCommentListZan;
        public TextView tvItemCommentListZanNum;
        public TextView tvItemCommentListCommentNum;
        public LinearLayout llItemCommentListZanClick;

        public ImageHolder2(View view) {
            super(view);
            llItemCommentListLayout = view.findViewById(R.id.llItemCommentListLayout);
            imgItemCommentListHead = view.findViewById(R.id.imgItemCommentListHead);
            tvItemCommentListNickName = view.findViewById(R.id.tvItemCommentListNickName);
            tvItemCommentListContent = view.findViewById(R.id.tvItemCommentListContent);
            imgItemCommentListContentOne = view.findViewById(R.id.imgItemCommentListContentOne);
            imgItemCommentListContentTwo = view.findViewById(R.id.imgItemCommentListContentTwo);
            tvItemCommentListTime = view.findViewById(R.id.tvItemCommentListTime);
            imgItemCommentListZan = view.findViewById(R.id.imgItemCommentListZan);
            tvItemCommentListZanNum = view.findViewById(R.id.tvItemCommentListZanNum);
            tvItemCommentListCommentNum = view.findViewById(R.id.tvItemCommentListCommentNum);
            llItemCommentListZanClick = view.findViewById(R.id.llItemCommentListZanClick);
        }
    }

    /**
     * Holder for view type 3, with three image slots and a label for the total image count.
     */
    public class ImageHolder3 extends RecyclerView.ViewHolder {
        public LinearLayout llItemCommentListLayout;
        public HeadImageView imgItemCommentListHead;
        public TextView tvItemCommentListNickName;
        public TextView tvItemCommentListContent;
        public LinearLayout rlItemCommentListContentImg;
        public CircleImageView imgItemCommentListContentOne, imgItemCommentListContentTwo, imgItemCommentListContentThree;
        public TextView tvItemCommentListTime;
        public ImageView imgItemCommentListZan;
        public TextView tvItemCommentListZanNum;
        public TextView tvItemCommentListCommentNum;
        /**
         * Shown only when a record has more than three images.
         */
        public TextView tvItemCommentListSize;
        public LinearLayout llItemCommentListZanClick;

        public ImageHolder3(View view) {
            super(view);
            llItemCommentListLayout = view.findViewById(R.id.llItemCommentListLayout);
            imgItemCommentListHead = view.findViewById(R.id.imgItemCommentListHead);
            tvItemCommentListNickName = view.findViewById(R.id.tvItemCommentListNickName);
            tvItemCommentListContent = view.findViewById(R.id.tvItemCommentListContent);
            rlItemCommentListContentImg = view.findViewById(R.id.rlItemCommentListContentImg);
            imgItemCommentListContentOne = view.findViewById(R.id.imgItemCommentListContentOne);
            imgItemCommentListContentTwo = view.findViewById(R.id.imgItemCommentListContentTwo);
            imgItemCommentListContentThree = view.findViewById(R.id.imgItemCommentListContentThree);
            tvItemCommentListTime = view.findViewById(R.id.tvItemCommentListTime);
            imgItemCommentListZan = view.findViewById(R.id.imgItemCommentListZan);
            tvItemCommentListZanNum = view.findViewById(R.id.tvItemCommentListZanNum);
            tvItemCommentListCommentNum = view.findViewById(R.id.tvItemCommentListCommentNum);
            tvItemCommentListSize = view.findViewById(R.id.tvItemCommentListSize);
            llItemCommentListZanClick = view.findViewById(R.id.llItemCommentListZanClick);
        }
    }

    /**
     * Holder for view type 4, the video row. The video thumbnail sits inside a PrepareView from
     * the video controller library.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        public LinearLayout llItemCommentListLayout;
        public HeadImageView imgItemCommentListHead;
        public TextView tvItemCommentListNickName;
        public TextView tvItemCommentListContent;
        public PrepareView ppCommentListPlayerPrepare;
        public ImageView mThumb;
        public RelativeLayout rlItemCommentListPlayerContainer;
        public ImageView imgItemCommentListZan;
        public TextView tvItemCommentListZanNum;
        public TextView tvItemCommentListCommentNum;
        public LinearLayout llItemCommentListZanClick;

        public VideoHolder(View view) {
            super(view);
            llItemCommentListLayout = view.findViewById(R.id.llItemCommentListLayout);
            imgItemCommentListHead = view.findViewById(R.id.imgItemCommentListHead);
            tvItemCommentListNickName = view.findViewById(R.id.tvItemCommentListNickName);
            tvItemCommentListContent = view.findViewById(R.id.tvItemCommentListContent);
            ppCommentListPlayerPrepare = view.findViewById(R.id.ppCommentListPlayerPrepare);
            // Searched inside the PrepareView rather than the whole row, so the thumb id refers to
            // that component's own image view.
            mThumb = ppCommentListPlayerPrepare.findViewById(R.id.thumb);
            rlItemCommentListPlayerContainer = view.findViewById(R.id.rlItemCommentListPlayerContainer);
            // Stores the holder on the item view, so code that only has the row view can get the
            // holder back with getTag.
            view.setTag(this);
            imgItemCommentListZan = view.findViewById(R.id.imgItemCommentListZan);
            tvItemCommentListZanNum = view.findViewById(R.id.tvItemCommentListZanNum);
            tvItemCommentListCommentNum = view.findViewById(R.id.tvItemCommentListCommentNum);
            llItemCommentListZanClick = view.findViewById(R.id.llItemCommentListZanClick);
        }
    }

    /**
     * Holder for view type 5, the voice row, including the views that show playback state.
     */
    public class VoicesHolder extends RecyclerView.ViewHolder {
        public LinearLayout llItemCommentListLayout;
        public HeadImageView imgItemCommentListHead;
        public TextView tvItemCommentListNickName;
        public RelativeLayout rlItemCommentListContentImg;
        /**
         * The first is the still icon and the second shows the playing animation; the voice click
         * handler and the completion callback toggle which of the two is visible.
         */
        public ImageView imgItemCommentListVoices, imgItemCommentListVoices2;
        public TextView tvItemCommentListVoicesDuration;
        public TextView tvItemCommentListContent;
        public ImageView imgItemCommentListZan;
        public TextView tvItemCommentListZanNum;
        public TextView tvItemCommentListCommentNum;
        public LinearLayout llItemCommentListZanClick;

        public VoicesHolder(View view) {
            super(view);
            llItemCommentListLayout = view.findViewById(R.id.llItemCommentListLayout);
            imgItemCommentListHead = view.findViewById(R.id.imgItemCommentListHead);
            tvItemCommentListNickName = view.findViewById(R.id.tvItemCommentListNickName);
            rlItemCommentListContentImg = view.findViewById(R.id.rlItemCommentListContentImg);
            imgItemCommentListVoices = view.findViewById(R.id.imgItemCommentListVoices);
            imgItemCommentListVoices2 = view.findViewById(R.id.imgItemCommentListVoices2);
            tvItemCommentListVoicesDuration = view.findViewById(R.id.tvItemCommentListVoicesDuration);
            tvItemCommentListContent = view.findViewById(R.id.tvItemCommentListContent);
            imgItemCommentListZan = view.findViewById(R.id.imgItemCommentListZan);
            tvItemCommentListZanNum = view.findViewById(R.id.tvItemCommentListZanNum);
            tvItemCommentListCommentNum = view.findViewById(R.id.tvItemCommentListCommentNum);
            llItemCommentListZanClick = view.findViewById(R.id.llItemCommentListZanClick);
        }
    }

    /**
     * Callbacks for row interactions. Each one receives the adapter position that was bound when
     * the row was last filled.
     */
    public interface OnClickListener {
        void onItemClick(int position);
        void onItemClickSeeUserInfo(int position);
        void onItemClickZan(int position);
        void onItemClickStartVideo(int position);
        /**
         * Called on each voice tap with the row that last started playback, or -1 if none has,
         * before the new clip is loaded.
         */
        void onItemClickStopVoices(int position);
    }
}
