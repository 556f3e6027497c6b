/*
 * Builds and holds references to the collection screen's views: a title include, a MagicIndicator
 * and a NoScrollViewPager. inflate creates R.layout.activity_collet and hands the root to bind,
 * which looks up each view by id and throws as soon as one is absent.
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

public final class ActivityColletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final MagicIndicator navigation;

  @NonNull
  public final NoScrollViewPager viewPage;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityColletBinding(@NonNull LinearLayout rootView,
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
  public static ActivityColletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the layout root, not the parent, is passed to bind; the view
    // is attached below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id. Example: if
    // only viewPage is absent, id ends as R.id.viewPage.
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

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityColletBinding((LinearLayout) rootView, binding_inclideTitle, navigation,
          viewPage);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
