/*
 * Binds the order-management layout: an included title bar, a MagicIndicator and a
 * NoScrollViewPager. Callers get an instance from inflate, which inflates the layout and passes
 * the root to bind, or by calling bind on an existing root. bind checks the three ids in order and
 * constructs the binding only when all are found.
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

/**
 * 订单管理
 */
public final class ActivityOrdermanageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  /**
   * Fields keep the declared widget types; bind casts each found view to that type.
   */
  @NonNull
  public final MagicIndicator navigation;

  @NonNull
  public final NoScrollViewPager viewPage;

  private ActivityOrdermanageBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOrdermanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdermanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_ordermanage, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdermanageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // Created once the title view is found, before navigation and viewPage are checked.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.navigation;
      MagicIndicator navigation = (MagicIndicator) rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.viewPage;
      // A view with this id that is not a NoScrollViewPager fails the cast with
      // ClassCastException, not the missing-view error.
      NoScrollViewPager viewPage = (NoScrollViewPager) rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityOrdermanageBinding((LinearLayout) rootView, binding_inclideTitle,
          navigation, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the id of the failed lookup, so the message names that view's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
