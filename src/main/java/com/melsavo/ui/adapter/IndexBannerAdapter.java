/*
 * Feeds IndexBannerBean.Data entries to a Banner, where every page inflates banner_index and shows
 * the entry's mediaUrl as a rounded image. The Banner creates pages through onCreateHolder and
 * fills them in onBindView.
 */
package com.melsavo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavo.R;
import com.melsavo.bean.IndexBannerBean;
import com.ws.universal.tools.utils.glide.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

public class IndexBannerAdapter extends BannerAdapter<IndexBannerBean.Data, RecyclerView.ViewHolder> {

    private Context context;
    public IndexBannerAdapter(Context context){
        // Starts with a null list, so entries must be supplied through the BannerAdapter data
        // setters before any page can show.
        super(null);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new IndexBannerAdapter.ImageHolder(BannerUtils.getView(parent, R.layout.banner_index));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, IndexBannerBean.Data data, int position, int size) {
        // The cast holds because onCreateHolder returns an ImageHolder for every viewType.
        IndexBannerAdapter.ImageHolder imageHolder= (IndexBannerAdapter.ImageHolder) holder;
        GlideUtils.CreateImageRound(data.mediaUrl, imageHolder.ImgItemBanner);

    }
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView ImgItemBanner;
        public ImageHolder(View view) {
            super(view);
            // The image view is looked up once per holder, so binding does not search the view
            // tree again.
            ImgItemBanner=view.findViewById(R.id.imgItemBanner);
        }
    }
}
