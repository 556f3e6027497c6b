/*
 * Binds each message into an item_msglist row, filling in time, title and content and toggling the
 * unread marker.
 */
package com.melsavo.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.MsgListBean;

public class MsgListAdapter extends BaseQuickAdapter<MsgListBean.Data, BaseViewHolder> {
    public MsgListAdapter() {
        super(R.layout.item_msglist);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MsgListBean.Data s) {
        baseViewHolder.setText(R.id.tvItemMsgTime, s.noticeTime);
        baseViewHolder.setText(R.id.tvItemMsgTitle, s.title);
        baseViewHolder.setText(R.id.tvItemMsgContent, s.content);
        // A hasRead of 0 shows the marker and any other value hides it. Both branches are needed
        // because rows are recycled.
        if (s.hasRead == 0) {
            baseViewHolder.findView(R.id.tvItemMsgHasRead).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.findView(R.id.tvItemMsgHasRead).setVisibility(View.GONE);
        }
    }
}
