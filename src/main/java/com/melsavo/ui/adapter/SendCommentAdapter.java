/*
 * Shows a row of picked images followed by a trailing add button, and reports taps back through
 * OnClickListener by position. Callers push image paths with addData, which puts each one ahead of
 * the existing entries, or swap the whole list with setData. The list's last entry is always drawn
 * as the add button, so its string is never loaded as an image. ListHolder keeps the layout's
 * original add icon so recycled rows can restore it. Taps on the image or its delete badge only
 * call the listener; nothing is removed until the caller invokes remove.
 */
package com.melsavo.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SendCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> list = new ArrayList<>();
    private SendCommentAdapter.OnClickListener onClickListener;

    public void setOnClickListener(SendCommentAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void addData(String image) {
        if (image == null) {
            notifyDataSetChanged();
            return;
        }
        // Inserting at index 0 leaves the last entry in place, so the add button stays at the end;
        // e.g. [a, x] plus b becomes [b, a, x], with x still bound as the add button.
        list.add(0, image);
        notifyDataSetChanged();
    }

    /**
     * 取出图片列表
     *
     * @return 图片列表
     */
    public List<String> getData() {
        return list;
    }

    /**
     * 赋值 图片列表
     *
     * @param list 图片列表
     */
    public void setData(List<String> list) {
        if (list == null) {
            notifyDataSetChanged();
            return;
        }
        // The caller's list is kept, not copied, so changes the caller makes to it show after the
        // next notify, and getData hands back that same list.
        this.list = list;
        notifyDataSetChanged();
    }

    public class ListHolder extends RecyclerView.ViewHolder {

        public CircleImageView ImgItemFeedBackAdd;
        public ImageView ImgItemFeedBackClose;
        private final Drawable addDrawable;

        public ListHolder(@NonNull View itemView) {
            super(itemView);
            ImgItemFeedBackAdd = itemView.findViewById(R.id.imgItemFeedBackAdd);
            ImgItemFeedBackClose = itemView.findViewById(R.id.imgItemFeedBackClose);
            // Read once at creation, before any image load replaces it, so binding the last
            // position can put the add icon back into a holder recycled from a photo row.
            addDrawable = ImgItemFeedBackAdd.getDrawable();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sendcomment, null);
        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list != null) {

            ListHolder listHolder = (ListHolder) holder;
            // The last item is the add button: no delete icon and no image
            if (position == list.size() - 1) {
                listHolder.ImgItemFeedBackClose.setVisibility(View.GONE);
                listHolder.ImgItemFeedBackAdd.setImageDrawable(listHolder.addDrawable);
            } else {
                listHolder.ImgItemFeedBackClose.setVisibility(View.VISIBLE);
                GlideUtils.CreateImageRound(list.get(position), listHolder.ImgItemFeedBackAdd, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
            }
            listHolder.ImgItemFeedBackAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(position);
                    }
                }
            });

            listHolder.ImgItemFeedBackClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onItemDeleteClick(position);

                    }
                }
            });
        }
    }

    /**
     * 删除某个图片
     *
     * @param index 角标
     */
    public void remove(int index) {
        list.remove(index);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public interface OnClickListener {
        void onItemClick(int index);

        void onItemDeleteClick(int index);
    }
}
