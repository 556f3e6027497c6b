/*
 * Binds the activity_userfollow layout. bind finds the view with ID inclideTitle and wraps it in
 * an IncludeTitleBinding, then finds the MagicIndicator navigation and the NoScrollViewPager
 * viewPage. It stops at the first missing ID with a NullPointerException that names it. The
 * inflate overloads build the layout and hand its root to bind, so every instance holds views that
 * were all found.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.melsavo.customview.NoScrollViewPager;
import com.ws.universal.tools.magicIndicator.MagicIndicator;

public final class ActivityUserfollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final MagicIndicator navigation;

  @NonNull
  public final NoScrollViewPager viewPage;

  private ActivityUserfollowBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull MagicIndicator navigation,
      @NonNull NoScrollViewPager viewPage) {
    this.rootView = rootView;
    this.inclideTitle = inclideTitle;
    this.navigation = navigation;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserfollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself, not parent.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_userfollow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserfollowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A missing view breaks out here, leaving id at the failing ID for the lookup below. If
    // viewPage alone is absent, the message names viewPage, and the two references already found
    // are dropped.
    missingId: {
      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.navigation;
      MagicIndicator navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.viewPage;
      NoScrollViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root. Any other root type fails with ClassCastException
      // after all three lookups pass.
      return new ActivityUserfollowBinding((LinearLayout) rootView, binding_inclideTitle,
          navigation, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
