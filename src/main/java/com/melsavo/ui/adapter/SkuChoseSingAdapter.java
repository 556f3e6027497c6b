/*
 * Lays out store-state choices as tiles, each with a rounded store image, the tail of its number
 * and a background picked from its state; a selected background takes precedence. Data comes in
 * through setData, and a null list keeps the current one and just refreshes. Selection lives in
 * each item's isSelected flag. Binding copies a selected item's position into indexSelect, while a
 * tap only forwards the position to OnClickListener, so the caller has to update the flags and
 * refresh for the highlight to move.
 */
package com.melsavo.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavo.R;
import com.melsavo.bean.SkuItemBean;
import com.ws.universal.tools.headimgview.CircleImageView;
import com.ws.universal.tools.utils.glide.GlideUtils;

import java.util.List;

public class SkuChoseSingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SkuItemBean.Data.StoreStateVo> list;
    private Context mContext;
    /**
     * Stays -1 until setIndexSelect is called or a selected item is bound; binding never resets
     * it, so it holds the last selected position bound.
     */
    private int indexSelect = -1;
    private OnClickListener onClickListener;

    public SkuChoseSingAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public int getIndexSelect() {
        return indexSelect;
    }

    public void setIndexSelect(int indexSelect) {
        this.indexSelect = indexSelect;
    }

    public List<SkuItemBean.Data.StoreStateVo> getData() {
        return list;
    }

    public void setData(List<SkuItemBean.Data.StoreStateVo> list) {
        if (list == null) {
            notifyDataSetChanged();
            return;
        }

        this.list = list;
        notifyDataSetChanged();
    }

    public class ListHolder extends RecyclerView.ViewHolder {

        public CircleImageView ImgItemSkuChoose;
        public LinearLayout LlItemSkuChooseBg;
        public TextView TvItemSkuChoosePrice;

        public ListHolder(@NonNull View itemView) {
            super(itemView);
            ImgItemSkuChoose = itemView.findViewById(R.id.imgItemSkuChoose);
            TvItemSkuChoosePrice = itemView.findViewById(R.id.tvItemSkuChoosePrice);
            LlItemSkuChooseBg = itemView.findViewById(R.id.llItemSkuChooseBg);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skuchose_sing, null);
        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position1) {
        final int position = position1;
        if (list != null && position < list.size()) {
            ListHolder listHolder = (ListHolder) holder;
            GlideUtils.CreateImageRound(list.get(position).storeImage, listHolder.ImgItemSkuChoose, R.drawable.img_load_square_deferror, R.drawable.img_load_square_def);
            // Show the last four characters of the number
            listHolder.TvItemSkuChoosePrice.setText(list.get(position).num.substring(list.get(position).num.length()-4,list.get(position).num.length()));
            // A recycled holder may still carry the strike-through from a state-0 row, so the flag
            // is cleared before the state check.
            listHolder.TvItemSkuChoosePrice.setPaintFlags(listHolder.TvItemSkuChoosePrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // States other than 0, 1 and 2 set no background here, so such a tile keeps whatever
            // background its holder had last.
            if (list.get(position).state == 0) {
                listHolder.LlItemSkuChooseBg.setBackground(mContext.getDrawable(R.mipmap.icon_sku_sing_bks));
                // setFlags replaces all of the paint's flags, leaving only strike-through and
                // anti-aliasing set for this text.
                listHolder.TvItemSkuChoosePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else if (list.get(position).state == 1) {
                listHolder.LlItemSkuChooseBg.setBackground(mContext.getDrawable(R.mipmap.icon_sku_sing_ks));
            } else if (list.get(position).state == 2) {
                listHolder.LlItemSkuChooseBg.setBackground(mContext.getDrawable(R.mipmap.icon_sku_sing_ys));

            }
            // Comes after the state check so the selected background replaces the state
            // background.
            if (list.get(position).isSelected) {
                indexSelect = position;
                listHolder.LlItemSkuChooseBg.setBackground(mContext.getDrawable(R.mipmap.icon_sku_sing_selected));

            }

            listHolder.LlItemSkuChooseBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(position);
                    }

                }
            });
        }
    }


    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }


    public interface OnClickListener {
        void onItemClick(int position);
    }
}
