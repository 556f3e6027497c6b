/*
 * Wraps the fragment_skuhistory layout, whose root is a LinearLayout holding a RecyclerView, in a
 * typed holder. Both inflate overloads end in bind. bind looks up the list by id and either
 * returns a holder with the root and the list or throws naming the missing id, so callers never
 * see a null field.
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

public final class FragmentSkuhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyData;

  private FragmentSkuhistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyData) {
    this.rootView = rootView;
    this.rcyData = rcyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // only supplies layout params and the returned view is the inflated root. Attaching is done
    // separately below, which means attachToParent true also needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_skuhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuhistoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.rcyData;
      RecyclerView rcyData = (RecyclerView) rootView.findViewById(id);
      if (rcyData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentSkuhistoryBinding((LinearLayout) rootView, rcyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
