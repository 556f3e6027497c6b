/*
 * Holds the four child views of the item_replylist layout, a HeadImageView and three text views,
 * under a RelativeLayout root. Both inflate overloads build the tree detached, optionally add it
 * to a parent, then let bind resolve every child by id. A binding is produced only when all four
 * lookups succeed, so its fields are never null.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.HeadImageView;

public final class ItemReplylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadImageView imgItemRePlyHead;

  @NonNull
  public final TextView tvItemRePlyContent;

  @NonNull
  public final TextView tvItemRePlyNickName;

  @NonNull
  public final TextView tvItemRePlyTime;

  private ItemReplylistBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadImageView imgItemRePlyHead, @NonNull TextView tvItemRePlyContent,
      @NonNull TextView tvItemRePlyNickName, @NonNull TextView tvItemRePlyTime) {
    this.rootView = rootView;
    this.imgItemRePlyHead = imgItemRePlyHead;
    this.tvItemRePlyContent = tvItemRePlyContent;
    this.tvItemRePlyNickName = tvItemRePlyNickName;
    this.tvItemRePlyTime = tvItemRePlyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root takes no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params. The explicit addView below does
    // the attaching, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_replylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplylistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order: head image, content, nickname, then time. When several
    // views are absent, the exception names the first one in that order.
    missingId: {
      id = R.id.imgItemRePlyHead;
      HeadImageView imgItemRePlyHead = rootView.findViewById(id);
      if (imgItemRePlyHead == null) {
        break missingId;
      }

      id = R.id.tvItemRePlyContent;
      TextView tvItemRePlyContent = rootView.findViewById(id);
      if (tvItemRePlyContent == null) {
        break missingId;
      }

      id = R.id.tvItemRePlyNickName;
      TextView tvItemRePlyNickName = rootView.findViewById(id);
      if (tvItemRePlyNickName == null) {
        break missingId;
      }

      id = R.id.tvItemRePlyTime;
      TextView tvItemRePlyTime = rootView.findViewById(id);
      if (tvItemRePlyTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemReplylistBinding((RelativeLayout) rootView, imgItemRePlyHead,
          tvItemRePlyContent, tvItemRePlyNickName, tvItemRePlyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
