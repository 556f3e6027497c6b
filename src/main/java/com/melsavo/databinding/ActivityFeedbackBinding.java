/*
 * Builds and holds references to the feedback screen's views: a title include and a RecyclerView.
 * inflate creates R.layout.activity_feedback and passes its root to bind, which fails on the first
 * view it cannot find.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final RecyclerView rcyData;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull RecyclerView rcyData) {
    this.rootView = rootView;
    this.inclideTitle = inclideTitle;
    this.rcyData = rcyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root, not the parent; attaching
    // happens below, and only when the caller asks.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id names the view that was absent. Example: if only rcyData is missing, id is
    // R.id.rcyData when the exception is built.
    missingId: {
      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.rcyData;
      RecyclerView rcyData = rootView.findViewById(id);
      if (rcyData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, binding_inclideTitle, rcyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
