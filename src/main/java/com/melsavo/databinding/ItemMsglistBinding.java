/*
 * Wraps a message list row and exposes its four text views: content, read state, time and title.
 * inflate builds the tree from R.layout.item_msglist, and bind then looks up each child by id.
 * bind returns a binding only when all four are found; otherwise it throws and names the first
 * absent view.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ItemMsglistBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvItemMsgContent;

  public final TextView tvItemMsgHasRead;

  public final TextView tvItemMsgTime;

  public final TextView tvItemMsgTitle;

  private ItemMsglistBinding(LinearLayout rootView, TextView tvItemMsgContent,
      TextView tvItemMsgHasRead, TextView tvItemMsgTime, TextView tvItemMsgTitle) {
    this.rootView = rootView;
    this.tvItemMsgContent = tvItemMsgContent;
    this.tvItemMsgHasRead = tvItemMsgHasRead;
    this.tvItemMsgTime = tvItemMsgTime;
    this.tvItemMsgTitle = tvItemMsgTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMsglistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  public static ItemMsglistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then adding by hand keeps the return value the row root, which bind
    // needs as its search root.
    View root = inflater.inflate(R.layout.item_msglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMsglistBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A null rootView fails with NullPointerException at the first findViewById, before any name
    // can be built.
    missingId: {
      id = R.id.tvItemMsgContent;
      TextView tvItemMsgContent = rootView.findViewById(id);
      if (tvItemMsgContent == null) {
        break missingId;
      }

      id = R.id.tvItemMsgHasRead;
      TextView tvItemMsgHasRead = rootView.findViewById(id);
      if (tvItemMsgHasRead == null) {
        break missingId;
      }

      id = R.id.tvItemMsgTime;
      TextView tvItemMsgTime = rootView.findViewById(id);
      if (tvItemMsgTime == null) {
        break missingId;
      }

      id = R.id.tvItemMsgTitle;
      TextView tvItemMsgTitle = rootView.findViewById(id);
      if (tvItemMsgTitle == null) {
        break missingId;
      }

      return new ItemMsglistBinding((LinearLayout) rootView, tvItemMsgContent, tvItemMsgHasRead,
          tvItemMsgTime, tvItemMsgTitle);
    }
    // Reached only by a break. For example, if tvItemMsgTime is absent, the first two lookups
    // succeed and id ends as R.id.tvItemMsgTime, so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
