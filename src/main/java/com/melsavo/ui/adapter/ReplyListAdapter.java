package com.melsavo.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.ReplyListBean;
import com.ws.universal.tools.utils.glide.GlideUtils;

/**
 * Reply rows: avatar, nickname, and content, prefixed with the reply target when there is one.
 */
public class ReplyListAdapter extends BaseQuickAdapter<ReplyListBean.Data.CommentsReplyVo, BaseViewHolder> {
    public ReplyListAdapter() {
        super(R.layout.item_replylist);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ReplyListBean.Data.CommentsReplyVo commentsReplyVo) {
        ImageView imgItemRePlyHead = (ImageView) baseViewHolder.findView(R.id.imgItemRePlyHead);
        GlideUtils.loadHeadImage(commentsReplyVo.avatar, imgItemRePlyHead);
        baseViewHolder.setText(R.id.tvItemRePlyNickName, commentsReplyVo.nickname);
        // With a reply target, the content is rendered as HTML so the target's name can be
        // coloured. Without one it is shown as plain text and no markup is parsed.
        if (commentsReplyVo.toUserNickName != null) {
            baseViewHolder.setText(R.id.tvItemRePlyContent, Html.fromHtml(setMsg(commentsReplyVo.toUserNickName, commentsReplyVo.content)));
        } else {
            baseViewHolder.setText(R.id.tvItemRePlyContent, commentsReplyVo.content);

        }


    }

    // User text is escaped so it cannot inject markup into the HTML reply line
    private String setMsg(String userName, String content) {
        String nameString = " <font color=\"#7B71B1\"> " + TextUtils.htmlEncode(String.valueOf(userName)) + "</font>";
        // &nbsp; keeps the gaps because HTML collapses ordinary spaces. String.valueOf turns a
        // null content into the literal text "null".
        return "回复&nbsp;" + nameString + "&nbsp;" + TextUtils.htmlEncode(String.valueOf(content));
    }
}
