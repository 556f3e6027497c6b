/*
 * Binds version-history records into rows, writing each record's semantic version, creation time
 * and content text into three text views of the item layout as given, with no formatting.
 */
package com.melsavo.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.VersionListBean;

public class VersionLsitAdapter extends BaseQuickAdapter<VersionListBean.Data.Records, BaseViewHolder> {
    public VersionLsitAdapter() {
        super(R.layout.item_versionlist);


    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VersionListBean.Data.Records record) {
        helper.setText(R.id.tvItemVersion, record.semanticVersion);
        helper.setText(R.id.tvItemVersionTime, record.createTime);
        helper.setText(R.id.tvItemVersionContent, record.content);


    }


}
