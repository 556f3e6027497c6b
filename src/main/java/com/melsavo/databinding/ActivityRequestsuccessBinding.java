/*
 * Binds the activity_requestsuccess layout to typed final fields. inflate builds the tree
 * unattached, optionally adds it to a parent, and hands it to bind. bind finds one included title
 * layout and three text views, and returns a holder only when all four are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivityRequestsuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final TextView tvRequestSuccessBack;

  @NonNull
  public final TextView tvRequestSuccessContent;

  @NonNull
  public final TextView tvRequestSuccessjl;

  /**
   * Private, so the only way to get an instance is through bind's checks.
   */
  private ActivityRequestsuccessBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull TextView tvRequestSuccessBack,
      @NonNull TextView tvRequestSuccessContent, @NonNull TextView tvRequestSuccessjl) {
    this.rootView = rootView;
    this.inclideTitle = inclideTitle;
    this.tvRequestSuccessBack = tvRequestSuccessBack;
    this.tvRequestSuccessContent = tvRequestSuccessContent;
    this.tvRequestSuccessjl = tvRequestSuccessjl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately, so inflate returns the layout's own root; attaching to the
    // parent is done separately.
    View root = inflater.inflate(R.layout.activity_requestsuccess, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestsuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below, so if several ids are absent, the error names the title
    // include first.
    missingId: {
      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // The title view is wrapped only after its null check, so IncludeTitleBinding.bind always
      // receives an existing view.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.tvRequestSuccessBack;
      TextView tvRequestSuccessBack = rootView.findViewById(id);
      if (tvRequestSuccessBack == null) {
        break missingId;
      }

      id = R.id.tvRequestSuccessContent;
      TextView tvRequestSuccessContent = rootView.findViewById(id);
      if (tvRequestSuccessContent == null) {
        break missingId;
      }

      id = R.id.tvRequestSuccessjl;
      TextView tvRequestSuccessjl = rootView.findViewById(id);
      if (tvRequestSuccessjl == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityRequestsuccessBinding((LinearLayout) rootView, binding_inclideTitle,
          tvRequestSuccessBack, tvRequestSuccessContent, tvRequestSuccessjl);
    }
    // Resolves the failed numeric id to its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
