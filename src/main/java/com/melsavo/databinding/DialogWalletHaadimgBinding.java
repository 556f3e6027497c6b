/*
 * Binds a dialog layout's root LinearLayout, one close ImageView and six HeadImageView children to
 * final fields, so callers reach the views without repeating lookups. Both inflate overloads end
 * in bind, which finds each child by id in a fixed order and builds the instance only once all
 * seven are found. If any child is absent, bind throws a NullPointerException naming the first
 * missing id.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.HeadImageView;

/** The type Dialog wallet haadimg binding. */
public final class DialogWalletHaadimgBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout, and handed back by getRoot.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imgDiaWalletClose;

  /**
   * Each of the six HeadImageView fields holds the match for its own id, as found in bind.
   */
  @NonNull public final HeadImageView imgDiaWalletFive;

  @NonNull public final HeadImageView imgDiaWalletForu;

  @NonNull public final HeadImageView imgDiaWalletOne;

  @NonNull public final HeadImageView imgDiaWalletSix;

  @NonNull public final HeadImageView imgDiaWalletThree;

  @NonNull public final HeadImageView imgDiaWalletTwo;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every lookup
   * has returned non-null.
   */
  private DialogWalletHaadimgBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView imgDiaWalletClose,
      @NonNull HeadImageView imgDiaWalletFive,
      @NonNull HeadImageView imgDiaWalletForu,
      @NonNull HeadImageView imgDiaWalletOne,
      @NonNull HeadImageView imgDiaWalletSix,
      @NonNull HeadImageView imgDiaWalletThree,
      @NonNull HeadImageView imgDiaWalletTwo) {
    this.rootView = rootView;
    this.imgDiaWalletClose = imgDiaWalletClose;
    this.imgDiaWalletFive = imgDiaWalletFive;
    this.imgDiaWalletForu = imgDiaWalletForu;
    this.imgDiaWalletOne = imgDiaWalletOne;
    this.imgDiaWalletSix = imgDiaWalletSix;
    this.imgDiaWalletThree = imgDiaWalletThree;
    this.imgDiaWalletTwo = imgDiaWalletTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog wallet haadimg binding.
   *
   * @param inflater the inflater
   * @return the dialog wallet haadimg binding
   */
  @NonNull
  public static DialogWalletHaadimgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog wallet haadimg binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the dialog wallet haadimg binding
   */
  @NonNull
  public static DialogWalletHaadimgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent still supplies layout params
    // for the root. Passing attachToParent true requires a non-null parent, because the next step
    // calls parent.addView.
    View root = inflater.inflate(R.layout.dialog_wallet_haadimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Adding the view to the parent first does not change the result, since bind searches only
    // within root.
    return bind(root);
  }

  /**
   * Bind dialog wallet haadimg binding.
   *
   * @param rootView the root view
   * @return the dialog wallet haadimg binding
   */
  @NonNull
  public static DialogWalletHaadimgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break out of this labeled block skips the return and reaches the throw, with id still set
    // to the lookup that failed.
    missingId:
    {
      // The lookup order sets which id is reported when several are missing. For example, if only
      // imgDiaWalletOne is absent, the first three lookups succeed and the message names
      // imgDiaWalletOne.
      id = R.id.imgDiaWalletClose;
      ImageView imgDiaWalletClose = rootView.findViewById(id);
      if (imgDiaWalletClose == null) {
        break missingId;
      }

      id = R.id.imgDiaWalletFive;
      HeadImageView imgDiaWalletFive = rootView.findViewById(id);
      if (imgDiaWalletFive == null) {
        break missingId;
      }

      id = R.id.imgDiaWalletForu;
      HeadImageView imgDiaWalletForu = rootView.findViewById(id);
      if (imgDiaWalletForu == null) {
        break missingId;
      }

      id = R.id.imgDiaWalletOne;
      HeadImageView imgDiaWalletOne = rootView.findViewById(id);
      if (imgDiaWalletOne == null) {
        break missingId;
      }

      id = R.id.imgDiaWalletSix;
      HeadImageView imgDiaWalletSix = rootView.findViewById(id);
      if (imgDiaWalletSix == null) {
        break missingId;
      }

      id = R.id.imgDiaWalletThree;
      HeadImageView imgDiaWalletThree = rootView.findViewById(id);
      if (imgDiaWalletThree == null) {
        break missingId;
      }

      id = R.id.imgDiaWalletTwo;
      HeadImageView imgDiaWalletTwo = rootView.findViewById(id);
      if (imgDiaWalletTwo == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogWalletHaadimgBinding((LinearLayout) rootView, imgDiaWalletClose,
          imgDiaWalletFive, imgDiaWalletForu, imgDiaWalletOne, imgDiaWalletSix,
          imgDiaWalletThree, imgDiaWalletTwo);
    }
    // Converts the numeric id into its resource name, so the error message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
