/*
 * Binds the item_aftersale layout, whose root is a LinearLayout, to ten named children: three
 * image views, one of them the imported CircleImageView, and seven TextViews. Construction always
 * goes through bind, whether the caller starts from a LayoutInflater via inflate or from an
 * existing view. bind resolves the children in a fixed order and passes them to the private
 * constructor in the same order. Each field is final and checked for null before construction, so
 * code reading the fields after bind returns can use them without null checks.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;

public final class ItemAftersaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAfterView2;

  @NonNull
  public final CircleImageView imgItemAfterGood;

  @NonNull
  public final ImageView imgItemAfterState;

  /**
   * Looked up and stored as a TextView, so the layout must hold a TextView or a subclass at this
   * id, and text methods are the ones available on it.
   */
  @NonNull
  public final TextView imgItemAfterType;

  @NonNull
  public final TextView tvItemAfterGoodName;

  @NonNull
  public final TextView tvItemAfterGoodNum;

  @NonNull
  public final TextView tvItemAfterGoodPrice;

  @NonNull
  public final TextView tvItemAfterServiceNum;

  @NonNull
  public final TextView tvItemAfterState;

  @NonNull
  public final TextView tvItemAfterTime;

  private ItemAftersaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAfterView2,
      @NonNull CircleImageView imgItemAfterGood, @NonNull ImageView imgItemAfterState,
      @NonNull TextView imgItemAfterType, @NonNull TextView tvItemAfterGoodName,
      @NonNull TextView tvItemAfterGoodNum, @NonNull TextView tvItemAfterGoodPrice,
      @NonNull TextView tvItemAfterServiceNum, @NonNull TextView tvItemAfterState,
      @NonNull TextView tvItemAfterTime) {
    this.rootView = rootView;
    this.imgAfterView2 = imgAfterView2;
    this.imgItemAfterGood = imgItemAfterGood;
    this.imgItemAfterState = imgItemAfterState;
    this.imgItemAfterType = imgItemAfterType;
    this.tvItemAfterGoodName = tvItemAfterGoodName;
    this.tvItemAfterGoodNum = tvItemAfterGoodNum;
    this.tvItemAfterGoodPrice = tvItemAfterGoodPrice;
    this.tvItemAfterServiceNum = tvItemAfterServiceNum;
    this.tvItemAfterState = tvItemAfterState;
    this.tvItemAfterTime = tvItemAfterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAftersaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAftersaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent before bind runs, so if bind then throws for a missing child,
    // the root stays attached to parent.
    View root = inflater.inflate(R.layout.item_aftersale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAftersaleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgAfterView2;
      ImageView imgAfterView2 = rootView.findViewById(id);
      if (imgAfterView2 == null) {
        break missingId;
      }

      id = R.id.imgItemAfterGood;
      // findViewById infers CircleImageView from the variable's type. A view of another class at
      // this id fails with ClassCastException here, not with the missing-view exception below.
      CircleImageView imgItemAfterGood = rootView.findViewById(id);
      if (imgItemAfterGood == null) {
        break missingId;
      }

      id = R.id.imgItemAfterState;
      ImageView imgItemAfterState = rootView.findViewById(id);
      if (imgItemAfterState == null) {
        break missingId;
      }

      id = R.id.imgItemAfterType;
      TextView imgItemAfterType = rootView.findViewById(id);
      if (imgItemAfterType == null) {
        break missingId;
      }

      id = R.id.tvItemAfterGoodName;
      TextView tvItemAfterGoodName = rootView.findViewById(id);
      if (tvItemAfterGoodName == null) {
        break missingId;
      }

      id = R.id.tvItemAfterGoodNum;
      TextView tvItemAfterGoodNum = rootView.findViewById(id);
      if (tvItemAfterGoodNum == null) {
        break missingId;
      }

      id = R.id.tvItemAfterGoodPrice;
      TextView tvItemAfterGoodPrice = rootView.findViewById(id);
      if (tvItemAfterGoodPrice == null) {
        break missingId;
      }

      id = R.id.tvItemAfterServiceNum;
      TextView tvItemAfterServiceNum = rootView.findViewById(id);
      if (tvItemAfterServiceNum == null) {
        break missingId;
      }

      id = R.id.tvItemAfterState;
      TextView tvItemAfterState = rootView.findViewById(id);
      if (tvItemAfterState == null) {
        break missingId;
      }

      id = R.id.tvItemAfterTime;
      TextView tvItemAfterTime = rootView.findViewById(id);
      if (tvItemAfterTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two TextView arguments would compile but bind the wrong views.
      return new ItemAftersaleBinding((LinearLayout) rootView, imgAfterView2, imgItemAfterGood,
          imgItemAfterState, imgItemAfterType, tvItemAfterGoodName, tvItemAfterGoodNum,
          tvItemAfterGoodPrice, tvItemAfterServiceNum, tvItemAfterState, tvItemAfterTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
