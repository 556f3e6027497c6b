/*
 * Binds the item_address_manage layout, a LinearLayout root, to eight final fields: two
 * ImageViews, one LinearLayout and five TextViews. inflate inflates the layout, optionally adds it
 * to parent, and passes the root to bind, which looks up each child by id in declaration order.
 * Every child is required: the first one not found stops the lookups and raises a
 * NullPointerException naming it, so bind never returns a binding with a null field.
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

public final class ItemAddressManageBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); the child fields are public and final, so each is set
   * once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemAddressDef;

  @NonNull
  public final ImageView imgItemAddressUpdate;

  @NonNull
  public final LinearLayout llItemAddressSetDef;

  @NonNull
  public final TextView tvItemAddressAdd;

  @NonNull
  public final TextView tvItemAddressDef;

  @NonNull
  public final TextView tvItemAddressDelete;

  @NonNull
  public final TextView tvItemAddressNickname;

  @NonNull
  public final TextView tvItemAddressPhone;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemAddressManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemAddressDef, @NonNull ImageView imgItemAddressUpdate,
      @NonNull LinearLayout llItemAddressSetDef, @NonNull TextView tvItemAddressAdd,
      @NonNull TextView tvItemAddressDef, @NonNull TextView tvItemAddressDelete,
      @NonNull TextView tvItemAddressNickname, @NonNull TextView tvItemAddressPhone) {
    this.rootView = rootView;
    this.imgItemAddressDef = imgItemAddressDef;
    this.imgItemAddressUpdate = imgItemAddressUpdate;
    this.llItemAddressSetDef = llItemAddressSetDef;
    this.tvItemAddressAdd = tvItemAddressAdd;
    this.tvItemAddressDef = tvItemAddressDef;
    this.tvItemAddressDelete = tvItemAddressDelete;
    this.tvItemAddressNickname = tvItemAddressNickname;
    this.tvItemAddressPhone = tvItemAddressPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout parameters; the addView
    // below attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgItemAddressDef;
      ImageView imgItemAddressDef = rootView.findViewById(id);
      if (imgItemAddressDef == null) {
        break missingId;
      }

      id = R.id.imgItemAddressUpdate;
      ImageView imgItemAddressUpdate = rootView.findViewById(id);
      if (imgItemAddressUpdate == null) {
        break missingId;
      }

      id = R.id.llItemAddressSetDef;
      // llItemAddressSetDef is a child LinearLayout found by id and is distinct from the root,
      // unlike bindings above that reuse the root for a field.
      LinearLayout llItemAddressSetDef = rootView.findViewById(id);
      if (llItemAddressSetDef == null) {
        break missingId;
      }

      id = R.id.tvItemAddressAdd;
      TextView tvItemAddressAdd = rootView.findViewById(id);
      if (tvItemAddressAdd == null) {
        break missingId;
      }

      id = R.id.tvItemAddressDef;
      TextView tvItemAddressDef = rootView.findViewById(id);
      if (tvItemAddressDef == null) {
        break missingId;
      }

      id = R.id.tvItemAddressDelete;
      TextView tvItemAddressDelete = rootView.findViewById(id);
      if (tvItemAddressDelete == null) {
        break missingId;
      }

      id = R.id.tvItemAddressNickname;
      TextView tvItemAddressNickname = rootView.findViewById(id);
      if (tvItemAddressNickname == null) {
        break missingId;
      }

      id = R.id.tvItemAddressPhone;
      TextView tvItemAddressPhone = rootView.findViewById(id);
      if (tvItemAddressPhone == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; if, for example, only tvItemAddressPhone were
      // missing, the seven earlier lookups would run and the exception would name that last id.
      return new ItemAddressManageBinding((LinearLayout) rootView, imgItemAddressDef,
          imgItemAddressUpdate, llItemAddressSetDef, tvItemAddressAdd, tvItemAddressDef,
          tvItemAddressDelete, tvItemAddressNickname, tvItemAddressPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
