/*
 * Shows feedback image thumbnails from a list of strings, where the last position is always the
 * add slot. That slot shows the drawable the layout started with and hides the close icon,
 * whatever string sits there, while every other position loads its string through GlideUtils and
 * shows a close icon. Taps on either image pass the bound position to the OnClickListener when one
 * is set. For example, three strings give photos at positions 0 and 1 and the add slot at 2.
 */
package com.melsavo.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.glide.GlideUtils;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> list;

    public interface OnClickListener {
        public void onItemClick(int position);

        public void onItemDeleteClick(int position);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public List<String> getData() {
        return list;
    }

    /**
     * A null list keeps the current list but still notifies, while a new list is stored by
     * reference and every row is rebound.
     */
    public void setData(List<String> mList) {
        if (mList == null) {
            notifyDataSetChanged();
            return;
        }
        this.list = mList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback, null);
        ListHolder holder = new ListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list != null) {
            ListHolder holder1 = (ListHolder) holder;
            // The add slot is restored from addDrawable because a recycled holder may still show a
            // photo loaded for an earlier position.
            if (position == list.size() - 1) {
                holder1.imgItemFeedBackClose.setVisibility(View.GONE);
                holder1.imgItemFeedBackAdd.setImageDrawable(holder1.addDrawable);
            } else {
                holder1.imgItemFeedBackClose.setVisibility(View.VISIBLE);
                GlideUtils.CreateImageRound(list.get(position), holder1.imgItemFeedBackAdd, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
            }
            // The listener captures the position at bind time, and setData rebinds every row,
            // which refreshes these captured positions.
            holder1.imgItemFeedBackAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(position);
                    }
                }
            });
            holder1.imgItemFeedBackClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onItemDeleteClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    public class ListHolder extends RecyclerView.ViewHolder {
        public CircleImageView imgItemFeedBackAdd;
        public ImageView imgItemFeedBackClose;
        private final Drawable addDrawable;

        public ListHolder(View itemView) {
            super(itemView);
            imgItemFeedBackAdd = (CircleImageView) itemView.findViewById(R.id.imgItemFeedBackAdd);
            imgItemFeedBackClose = (ImageView) itemView.findViewById(R.id.imgItemFeedBackClose);
            // Read in the constructor before any image load, so it holds the layout's original
            // image for the add slot.
            addDrawable = imgItemFeedBackAdd.getDrawable();
        }
    }
}
