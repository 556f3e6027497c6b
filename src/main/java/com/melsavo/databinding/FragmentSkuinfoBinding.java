/*
 * Binds the fragment_skuinfo layout to a holder exposing its LinearLayout root and the
 * WebViewCustom with id shuinfoHtml. The one-argument inflate delegates with no parent. The
 * three-argument inflate inflates the layout, attaches it only when asked, and passes the root to
 * bind, which does the lookup and the casts.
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
import com.melsavo.customview.WebViewCustom;

public final class FragmentSkuinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebViewCustom shuinfoHtml;

  private FragmentSkuinfoBinding(@NonNull LinearLayout rootView,
      @NonNull WebViewCustom shuinfoHtml) {
    this.rootView = rootView;
    this.shuinfoHtml = shuinfoHtml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward keeps the return value the inflated root
    // rather than the parent, while still giving the root the parent's layout params.
    View root = inflater.inflate(R.layout.fragment_skuinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuinfoBinding bind(@NonNull View rootView) {
    int id;
    // If the web view is absent, control leaves the block and the message is built from the
    // resource name of R.id.shuinfoHtml, a string in package:id/shuinfoHtml form.
    missingId: {
      id = R.id.shuinfoHtml;
      WebViewCustom shuinfoHtml = (WebViewCustom) rootView.findViewById(id);
      if (shuinfoHtml == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other type fails with ClassCastException
      // instead of the missing-id error.
      return new FragmentSkuinfoBinding((LinearLayout) rootView, shuinfoHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
