/*
 * Binds a dialog layout whose LinearLayout root holds a close image, a confirm row and a
 * RecyclerView. Both inflate overloads inflate detached, call bind, and only then attach to a
 * parent if asked. bind looks up the three children in order. If one is missing, it stops there
 * and throws a NullPointerException with that view's resource name. Otherwise it returns a binding
 * in which every field is non-null.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class DialogCancelpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDiaCancelClose;

  /**
   * The confirm row is a LinearLayout, not a button view, and bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout llDiaCancelSure;

  @NonNull
  public final RecyclerView rcyDiaCancelData;

  /**
   * Private; bind supplies these arguments after checking each one for null.
   */
  private DialogCancelpayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDiaCancelClose, @NonNull LinearLayout llDiaCancelSure,
      @NonNull RecyclerView rcyDiaCancelData) {
    this.rootView = rootView;
    this.imgDiaCancelClose = imgDiaCancelClose;
    this.llDiaCancelSure = llDiaCancelSure;
    this.rcyDiaCancelData = rcyDiaCancelData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_cancelpay, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelpayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in order: close image, confirm row, list. If only rcyDiaCancelData is absent,
    // the first two succeed, id becomes R.id.rcyDiaCancelData, and the break carries that ID out
    // of the block.
    missingId: {
      id = R.id.imgDiaCancelClose;
      ImageView imgDiaCancelClose = rootView.findViewById(id);
      if (imgDiaCancelClose == null) {
        break missingId;
      }

      id = R.id.llDiaCancelSure;
      LinearLayout llDiaCancelSure = rootView.findViewById(id);
      if (llDiaCancelSure == null) {
        break missingId;
      }

      id = R.id.rcyDiaCancelData;
      RecyclerView rcyDiaCancelData = rootView.findViewById(id);
      if (rcyDiaCancelData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new DialogCancelpayBinding((LinearLayout) rootView, imgDiaCancelClose, llDiaCancelSure,
          rcyDiaCancelData);
    }
    // Reached only by a break, with id naming the missing view, so the message text identifies it
    // by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
