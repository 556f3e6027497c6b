/*
 * Binds the activity_allhtml layout: a LinearLayout root holding the included title and a WebView.
 * bind finds both by ID, title first, and throws with the name of whichever is missing first; the
 * inflate overloads inflate the layout and delegate to bind.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivityAllhtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  /**
   * Only stores the reference found by ID; this class does not configure the WebView.
   */
  @NonNull
  public final WebView webExchangeGold;

  private ActivityAllhtmlBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull WebView webExchangeGold) {
    this.rootView = rootView;
    this.inclideTitle = inclideTitle;
    this.webExchangeGold = webExchangeGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllhtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllhtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_allhtml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, because the inflate call above passed false.
    return bind(root);
  }

  @NonNull
  public static ActivityAllhtmlBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // Wrapped before the WebView lookup, so a missing WebView is reported only after the title
      // binding was already built.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.webExchangeGold;
      WebView webExchangeGold = rootView.findViewById(id);
      if (webExchangeGold == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws ClassCastException.
      return new ActivityAllhtmlBinding((LinearLayout) rootView, binding_inclideTitle,
          webExchangeGold);
    }
    // Example: with the title present and webExchangeGold absent, id is R.id.webExchangeGold and
    // that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
