package com.melsavo.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melsavo.base.BaseBean;
import com.melsavo.bean.commentbean.MediaItemBean;
import com.melsavo.bean.commentbean.UserListBean;

import java.util.List;

/**
 * Response holding a single comment.
 */
public class CommentInfoBean extends BaseBean {

    public Data data;


    /**
     * A comment that also works as a multi-type list item, with its type taken from its media.
     */
    public class Data implements MultiItemEntity {

        // 评论id
        public String id;
        public String userId;
        public String avatar;
        public String nickname;

        // 被点赞数 0表示未被赞
        public int star;
        public boolean isStar;

        // 被评论数
        public int reply;
        // 评论内容
        public String content;
        // 评论时间
        public String createTime;

        // 图片
        public List<String> images;
        // 视频
        public List<MediaItemBean> videos;
        // 音频
        public List<String> voices;

        // 点赞人
        public List<UserListBean> starList;


        // 0视频 1音频 2文字
        @Override
        public int getItemType() {
            // Videos take precedence, so a comment with both videos and voices gets type 0. Both
            // lists may be absent, and a missing list counts as empty. When both are empty the
            // type is 2.
            if (videos != null && videos.size() > 0) {
                return 0;
            } else if (voices != null && voices.size() > 0) {
                return 1;
            }
            return 2;
        }

    }
}
