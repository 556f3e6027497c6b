/*
 * Binds the fragment_skucomment layout, a LinearLayout root holding a LinearLayout and a
 * RecyclerView that callers reach through typed fields. Each inflate overload funnels into bind.
 * bind looks up llWriteComment before rcyData and creates the instance only when both are found.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class FragmentSkucommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWriteComment;

  @NonNull
  public final RecyclerView rcyData;

  private FragmentSkucommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWriteComment, @NonNull RecyclerView rcyData) {
    this.rootView = rootView;
    this.llWriteComment = llWriteComment;
    this.rcyData = rcyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkucommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkucommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only if attachToParent is
    // true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_skucomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkucommentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.llWriteComment;
      LinearLayout llWriteComment = rootView.findViewById(id);
      if (llWriteComment == null) {
        break missingId;
      }

      id = R.id.rcyData;
      RecyclerView rcyData = rootView.findViewById(id);
      if (rcyData == null) {
        break missingId;
      }

      // Both children are non-null at this point; only the root cast can still fail, with
      // ClassCastException.
      return new FragmentSkucommentBinding((LinearLayout) rootView, llWriteComment, rcyData);
    }
    // If llWriteComment is present but rcyData is not, id still holds R.id.rcyData from the last
    // assignment, so the message names rcyData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
