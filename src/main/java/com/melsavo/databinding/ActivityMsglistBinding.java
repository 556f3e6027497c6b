/*
 * Binds the message-list layout, which holds the included title bar and a RecyclerView, to typed
 * fields. inflate inflates the layout and calls bind, which finds the title first and then the
 * list, and throws if either is absent.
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

public final class ActivityMsglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  /**
   * The list view itself; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcyData;

  private ActivityMsglistBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMsglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind requires.
    View root = inflater.inflate(R.layout.activity_msglist, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsglistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.rcyData;
      // Checked after the title, so if both are missing the error names inclideTitle.
      RecyclerView rcyData = (RecyclerView) rootView.findViewById(id);
      if (rcyData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMsglistBinding((LinearLayout) rootView, binding_inclideTitle, rcyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
