/*
 * Binds the item_allorder layout to its LinearLayout root and twelve children: a CircleImageView,
 * an inner LinearLayout and ten TextViews. Both inflate overloads build the root from the layout
 * and delegate to bind, which is also the entry point for views inflated elsewhere. bind fetches
 * every child by id in a fixed order and aborts at the first one that is absent. Otherwise it
 * hands all twelve to the private constructor, so a returned instance never holds a null
 * reference.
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
import com.ws.universal.tools.headimgview.CircleImageView;

public final class ItemAllorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as its id, R.id.TvItemOrderManageNum, including the leading capital.
   */
  @NonNull
  public final TextView TvItemOrderManageNum;

  @NonNull
  public final CircleImageView imgItemOrderManage;

  @NonNull
  public final LinearLayout llItemOrderManage;

  @NonNull
  public final TextView tvItemOrderManageDownTime;

  @NonNull
  public final TextView tvItemOrderManageMyprice;

  @NonNull
  public final TextView tvItemOrderManageName;

  @NonNull
  public final TextView tvItemOrderManageOne;

  @NonNull
  public final TextView tvItemOrderManageOrderNum;

  @NonNull
  public final TextView tvItemOrderManagePrice;

  @NonNull
  public final TextView tvItemOrderManageState;

  @NonNull
  public final TextView tvItemOrderManageThree;

  @NonNull
  public final TextView tvItemOrderManageTwo;

  private ItemAllorderBinding(@NonNull LinearLayout rootView, @NonNull TextView TvItemOrderManageNum,
      @NonNull CircleImageView imgItemOrderManage, @NonNull LinearLayout llItemOrderManage,
      @NonNull TextView tvItemOrderManageDownTime, @NonNull TextView tvItemOrderManageMyprice,
      @NonNull TextView tvItemOrderManageName, @NonNull TextView tvItemOrderManageOne,
      @NonNull TextView tvItemOrderManageOrderNum, @NonNull TextView tvItemOrderManagePrice,
      @NonNull TextView tvItemOrderManageState, @NonNull TextView tvItemOrderManageThree,
      @NonNull TextView tvItemOrderManageTwo) {
    this.rootView = rootView;
    this.TvItemOrderManageNum = TvItemOrderManageNum;
    this.imgItemOrderManage = imgItemOrderManage;
    this.llItemOrderManage = llItemOrderManage;
    this.tvItemOrderManageDownTime = tvItemOrderManageDownTime;
    this.tvItemOrderManageMyprice = tvItemOrderManageMyprice;
    this.tvItemOrderManageName = tvItemOrderManageName;
    this.tvItemOrderManageOne = tvItemOrderManageOne;
    this.tvItemOrderManageOrderNum = tvItemOrderManageOrderNum;
    this.tvItemOrderManagePrice = tvItemOrderManagePrice;
    this.tvItemOrderManageState = tvItemOrderManageState;
    this.tvItemOrderManageThree = tvItemOrderManageThree;
    this.tvItemOrderManageTwo = tvItemOrderManageTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container. Use the
    // three-argument overload with a parent when the root must size itself to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the add is done separately below, so the
    // inflater call is the same in both cases.
    View root = inflater.inflate(R.layout.item_allorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllorderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so when several ids are absent the
      // message reports the earliest in that order.
      id = R.id.TvItemOrderManageNum;
      TextView TvItemOrderManageNum = rootView.findViewById(id);
      if (TvItemOrderManageNum == null) {
        break missingId;
      }

      id = R.id.imgItemOrderManage;
      CircleImageView imgItemOrderManage = rootView.findViewById(id);
      if (imgItemOrderManage == null) {
        break missingId;
      }

      id = R.id.llItemOrderManage;
      // findViewById searches the whole subtree under rootView, including rootView itself, so this
      // id may sit at any depth.
      LinearLayout llItemOrderManage = rootView.findViewById(id);
      if (llItemOrderManage == null) {
        break missingId;
      }

      id = R.id.tvItemOrderManageDownTime;
      TextView tvItemOrderManageDownTime = rootView.findViewById(id);
      if (tvItemOrderManageDownTime == null) {
        break missingId;
      }

      id = R.id.tvItemOrderManageMyprice;
      TextView tvItemOrderManageMyprice = rootView.findViewById(id);
      if (tvItemOrderManageMyprice == null) {
        break missingId;
      }

      id = R.id.tvItemOrderManageName;
      TextView tvItemOrderManageName = rootView.findViewById(id);
      if (tvItemOrderManageName == null) {
        break missingId;
      }

      id = R.id.tvItemOrderManageOne;
      TextView tvItemOrderManageOne = rootView.findViewById(id);
      if (tvItemOrderManageOne == null) {
        break missingId;
      }

      id = R.id.tvItemOrderManageOrderNum;
      TextView tvItemOrderManageOrderNum = rootView.findViewById(id);
      if (tvItemOrderManageOrderNum == null) {
        break missingId;
      }

      id = R.id.tvItemOrderManagePrice;
      TextView tvItemOrderManagePrice = rootView.findViewById(id);
      if (tvItemOrderManagePrice == null) {
        break missingId;
      }

      id = R.id.tvItemOrderManageState;
      TextView tvItemOrderManageState = rootView.findViewById(id);
      if (tvItemOrderManageState == null) {
        break missingId;
      }

      id = R.id.tvItemOrderManageThree;
      TextView tvItemOrderManageThree = rootView.findViewById(id);
      if (tvItemOrderManageThree == null) {
        break missingId;
      }

      id = R.id.tvItemOrderManageTwo;
      TextView tvItemOrderManageTwo = rootView.findViewById(id);
      if (tvItemOrderManageTwo == null) {
        break missingId;
      }

      // rootView's type is first checked by this cast, so a root of another type fails with
      // ClassCastException only after all lookups succeed.
      return new ItemAllorderBinding((LinearLayout) rootView, TvItemOrderManageNum, imgItemOrderManage,
          llItemOrderManage, tvItemOrderManageDownTime, tvItemOrderManageMyprice, tvItemOrderManageName,
          tvItemOrderManageOne, tvItemOrderManageOrderNum, tvItemOrderManagePrice, tvItemOrderManageState,
          tvItemOrderManageThree, tvItemOrderManageTwo);
    }
    // id is left at the failed lookup, for example R.id.tvItemOrderManageOne when the first six
    // children exist, and getResourceName yields that name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
