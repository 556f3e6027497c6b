/*
 * Binds the views of the activity_ordersubmit layout to typed fields so callers can reach them
 * without calling findViewById themselves. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each required id under that root in a fixed order, wraps the
 * included title view in an IncludeTitleBinding, and passes everything to the private constructor.
 * If any lookup returns null, bind stops at that id and throws a NullPointerException naming it,
 * so a binding object exists only once every field has been found. The root must be a
 * RelativeLayout, because bind casts it to that type before construction.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;

public final class ActivityOrdersubmitBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageGood;

  @NonNull
  public final ImageView imgOrderCard;

  @NonNull
  public final ImageView imgOrderFp;

  /**
   * Holds a nested binding rather than the raw view, so the included title's children are reached
   * through inclideTitle's own fields.
   */
  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderSubmitFreight;

  @NonNull
  public final LinearLayout llOrderSubmitWk;

  @NonNull
  public final RelativeLayout rlBuyLayout;

  @NonNull
  public final RelativeLayout rlHaveAdd;

  @NonNull
  public final RelativeLayout rlOrderAddress;

  @NonNull
  public final RelativeLayout rlOrderIsXianhudo;

  @NonNull
  public final RelativeLayout rlOrderSelectCard;

  @NonNull
  public final Switch swOrderSubmitIsAgree;

  @NonNull
  public final TextView tvBqs;

  @NonNull
  public final TextView tvNohaveAdd;

  @NonNull
  public final TextView tvOrderAdd;

  @NonNull
  public final TextView tvOrderGoodname;

  @NonNull
  public final TextView tvOrderPhone;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceDj;

  @NonNull
  public final TextView tvOrderPriceWk;

  @NonNull
  public final TextView tvOrderStep1;

  @NonNull
  public final TextView tvOrderStep1Tcp;

  @NonNull
  public final TextView tvOrderStep2;

  @NonNull
  public final TextView tvOrderSubmitBqs;

  @NonNull
  public final TextView tvOrderSubmitFeight;

  @NonNull
  public final TextView tvOrderSubmitSm;

  /**
   * Typed as EditText, unlike the neighbouring TextView fields, so text can be entered here and
   * read back with getText.
   */
  @NonNull
  public final EditText tvOrderSubmitWkPhone;

  @NonNull
  public final TextView tvOrderUniqueNumber;

  @NonNull
  public final TextView tvOrderUsername;

  @NonNull
  public final TextView tvOrderWallet;

  @NonNull
  public final TextView tvSubmitBuy;

  @NonNull
  public final TextView tvSubmitPrice;

  /**
   * The four View fields have no narrower type, so any View subclass found under these ids is
   * accepted by bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewPorit1;

  @NonNull
  public final View viewPorit2;

  private ActivityOrdersubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageGood, @NonNull ImageView imgOrderCard,
      @NonNull ImageView imgOrderFp, @NonNull IncludeTitleBinding inclideTitle,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llOrderSubmitFreight,
      @NonNull LinearLayout llOrderSubmitWk, @NonNull RelativeLayout rlBuyLayout,
      @NonNull RelativeLayout rlHaveAdd, @NonNull RelativeLayout rlOrderAddress,
      @NonNull RelativeLayout rlOrderIsXianhudo, @NonNull RelativeLayout rlOrderSelectCard,
      @NonNull Switch swOrderSubmitIsAgree, @NonNull TextView tvBqs,
      @NonNull TextView tvNohaveAdd, @NonNull TextView tvOrderAdd, @NonNull TextView tvOrderGoodname,
      @NonNull TextView tvOrderPhone, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderPriceDj, @NonNull TextView tvOrderPriceWk,
      @NonNull TextView tvOrderStep1, @NonNull TextView tvOrderStep1Tcp,
      @NonNull TextView tvOrderStep2, @NonNull TextView tvOrderSubmitBqs,
      @NonNull TextView tvOrderSubmitFeight, @NonNull TextView tvOrderSubmitSm,
      @NonNull EditText tvOrderSubmitWkPhone, @NonNull TextView tvOrderUniqueNumber,
      @NonNull TextView tvOrderUsername, @NonNull TextView tvOrderWallet,
      @NonNull TextView tvSubmitBuy, @NonNull TextView tvSubmitPrice, @NonNull View view1,
      @NonNull View view2, @NonNull View viewPorit1, @NonNull View viewPorit2) {
    this.rootView = rootView;
    this.imageGood = imageGood;
    this.imgOrderCard = imgOrderCard;
    this.imgOrderFp = imgOrderFp;
    this.inclideTitle = inclideTitle;
    this.llOrder = llOrder;
    this.llOrderSubmitFreight = llOrderSubmitFreight;
    this.llOrderSubmitWk = llOrderSubmitWk;
    this.rlBuyLayout = rlBuyLayout;
    this.rlHaveAdd = rlHaveAdd;
    this.rlOrderAddress = rlOrderAddress;
    this.rlOrderIsXianhudo = rlOrderIsXianhudo;
    this.rlOrderSelectCard = rlOrderSelectCard;
    this.swOrderSubmitIsAgree = swOrderSubmitIsAgree;
    this.tvBqs = tvBqs;
    this.tvNohaveAdd = tvNohaveAdd;
    this.tvOrderAdd = tvOrderAdd;
    this.tvOrderGoodname = tvOrderGoodname;
    this.tvOrderPhone = tvOrderPhone;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceDj = tvOrderPriceDj;
    this.tvOrderPriceWk = tvOrderPriceWk;
    this.tvOrderStep1 = tvOrderStep1;
    this.tvOrderStep1Tcp = tvOrderStep1Tcp;
    this.tvOrderStep2 = tvOrderStep2;
    this.tvOrderSubmitBqs = tvOrderSubmitBqs;
    this.tvOrderSubmitFeight = tvOrderSubmitFeight;
    this.tvOrderSubmitSm = tvOrderSubmitSm;
    this.tvOrderSubmitWkPhone = tvOrderSubmitWkPhone;
    this.tvOrderUniqueNumber = tvOrderUniqueNumber;
    this.tvOrderUsername = tvOrderUsername;
    this.tvOrderWallet = tvOrderWallet;
    this.tvSubmitBuy = tvSubmitBuy;
    this.tvSubmitPrice = tvSubmitPrice;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPorit1 = viewPorit1;
    this.viewPorit2 = viewPorit2;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind was given; no lookup happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The layout is therefore inflated standalone, and its root gets
   * no layout params generated from a parent.
   */
  @NonNull
  public static ActivityOrdersubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. If a parent is given it still supplies
    // layout params for the root, and the explicit addView below does the attaching. This way the
    // value passed to bind is always the layout's own root rather than the parent that inflate
    // returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_ordersubmit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout holding every id below.
   * findViewById searches the root and its descendants and returns the first view with that id, or
   * null if there is none. The first missing id ends the method with a NullPointerException. A
   * view whose class does not match the declared type fails the generic cast with a
   * ClassCastException.
   */
  @NonNull
  public static ActivityOrdersubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break;
    // reaching the return inside it means every lookup succeeded. id is assigned before each
    // lookup so that after a break it still holds the id that failed. For example, if the layout
    // lacks tvBqs, the fourteen earlier lookups succeed and id is left equal to R.id.tvBqs.
    missingId: {
      id = R.id.imageGood;
      CircleImageView imageGood = rootView.findViewById(id);
      if (imageGood == null) {
        break missingId;
      }

      id = R.id.imgOrderCard;
      ImageView imgOrderCard = rootView.findViewById(id);
      if (imgOrderCard == null) {
        break missingId;
      }

      id = R.id.imgOrderFp;
      ImageView imgOrderFp = rootView.findViewById(id);
      if (imgOrderFp == null) {
        break missingId;
      }

      // The included title is found by R.id.inclide_title and must be present before it is
      // wrapped. IncludeTitleBinding.bind then runs on that subtree, and only the resulting
      // binding is passed to the constructor.
      id = R.id.inclide_title;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.llOrder;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llOrderSubmitFreight;
      LinearLayout llOrderSubmitFreight = rootView.findViewById(id);
      if (llOrderSubmitFreight == null) {
        break missingId;
      }

      id = R.id.llOrderSubmitWk;
      LinearLayout llOrderSubmitWk = rootView.findViewById(id);
      if (llOrderSubmitWk == null) {
        break missingId;
      }

      id = R.id.rlBuyLayout;
      RelativeLayout rlBuyLayout = rootView.findViewById(id);
      if (rlBuyLayout == null) {
        break missingId;
      }

      id = R.id.rlHaveAdd;
      RelativeLayout rlHaveAdd = rootView.findViewById(id);
      if (rlHaveAdd == null) {
        break missingId;
      }

      id = R.id.rlOrderAddress;
      RelativeLayout rlOrderAddress = rootView.findViewById(id);
      if (rlOrderAddress == null) {
        break missingId;
      }

      id = R.id.rlOrderIsXianhudo;
      RelativeLayout rlOrderIsXianhudo = rootView.findViewById(id);
      if (rlOrderIsXianhudo == null) {
        break missingId;
      }

      id = R.id.rlOrderSelectCard;
      RelativeLayout rlOrderSelectCard = rootView.findViewById(id);
      if (rlOrderSelectCard == null) {
        break missingId;
      }

      id = R.id.swOrderSubmitIsAgree;
      Switch swOrderSubmitIsAgree = rootView.findViewById(id);
      if (swOrderSubmitIsAgree == null) {
        break missingId;
      }

      id = R.id.tvBqs;
      TextView tvBqs = rootView.findViewById(id);
      if (tvBqs == null) {
        break missingId;
      }

      id = R.id.tvNohaveAdd;
      TextView tvNohaveAdd = rootView.findViewById(id);
      if (tvNohaveAdd == null) {
        break missingId;
      }

      id = R.id.tvOrderAdd;
      TextView tvOrderAdd = rootView.findViewById(id);
      if (tvOrderAdd == null) {
        break missingId;
      }

      id = R.id.tvOrderGoodname;
      TextView tvOrderGoodname = rootView.findViewById(id);
      if (tvOrderGoodname == null) {
        break missingId;
      }

      id = R.id.tvOrderPhone;
      TextView tvOrderPhone = rootView.findViewById(id);
      if (tvOrderPhone == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderPriceDj;
      TextView tvOrderPriceDj = rootView.findViewById(id);
      if (tvOrderPriceDj == null) {
        break missingId;
      }

      id = R.id.tvOrderPriceWk;
      TextView tvOrderPriceWk = rootView.findViewById(id);
      if (tvOrderPriceWk == null) {
        break missingId;
      }

      id = R.id.tvOrderStep1;
      TextView tvOrderStep1 = rootView.findViewById(id);
      if (tvOrderStep1 == null) {
        break missingId;
      }

      id = R.id.tvOrderStep1Tcp;
      TextView tvOrderStep1Tcp = rootView.findViewById(id);
      if (tvOrderStep1Tcp == null) {
        break missingId;
      }

      id = R.id.tvOrderStep2;
      TextView tvOrderStep2 = rootView.findViewById(id);
      if (tvOrderStep2 == null) {
        break missingId;
      }

      id = R.id.tvOrderSubmitBqs;
      TextView tvOrderSubmitBqs = rootView.findViewById(id);
      if (tvOrderSubmitBqs == null) {
        break missingId;
      }

      id = R.id.tvOrderSubmitFeight;
      TextView tvOrderSubmitFeight = rootView.findViewById(id);
      if (tvOrderSubmitFeight == null) {
        break missingId;
      }

      id = R.id.tvOrderSubmitSm;
      TextView tvOrderSubmitSm = rootView.findViewById(id);
      if (tvOrderSubmitSm == null) {
        break missingId;
      }

      id = R.id.tvOrderSubmitWkPhone;
      EditText tvOrderSubmitWkPhone = rootView.findViewById(id);
      if (tvOrderSubmitWkPhone == null) {
        break missingId;
      }

      id = R.id.tvOrderUniqueNumber;
      TextView tvOrderUniqueNumber = rootView.findViewById(id);
      if (tvOrderUniqueNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderUsername;
      TextView tvOrderUsername = rootView.findViewById(id);
      if (tvOrderUsername == null) {
        break missingId;
      }

      id = R.id.tvOrderWallet;
      TextView tvOrderWallet = rootView.findViewById(id);
      if (tvOrderWallet == null) {
        break missingId;
      }

      id = R.id.tvSubmitBuy;
      TextView tvSubmitBuy = rootView.findViewById(id);
      if (tvSubmitBuy == null) {
        break missingId;
      }

      id = R.id.tvSubmitPrice;
      TextView tvSubmitPrice = rootView.findViewById(id);
      if (tvSubmitPrice == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPorit1;
      View viewPorit1 = rootView.findViewById(id);
      if (viewPorit1 == null) {
        break missingId;
      }

      id = R.id.viewPorit2;
      View viewPorit2 = rootView.findViewById(id);
      if (viewPorit2 == null) {
        break missingId;
      }

      // Only reached when no break fired. The cast of the root to RelativeLayout happens here,
      // after all child lookups, so a wrong root type shows up as a ClassCastException rather than
      // as a missing id.
      return new ActivityOrdersubmitBinding((RelativeLayout) rootView, imageGood, imgOrderCard,
          imgOrderFp, binding_inclideTitle, llOrder, llOrderSubmitFreight, llOrderSubmitWk,
          rlBuyLayout, rlHaveAdd, rlOrderAddress, rlOrderIsXianhudo, rlOrderSelectCard,
          swOrderSubmitIsAgree, tvBqs, tvNohaveAdd, tvOrderAdd, tvOrderGoodname, tvOrderPhone,
          tvOrderPrice, tvOrderPriceDj, tvOrderPriceWk, tvOrderStep1, tvOrderStep1Tcp, tvOrderStep2,
          tvOrderSubmitBqs, tvOrderSubmitFeight, tvOrderSubmitSm, tvOrderSubmitWkPhone,
          tvOrderUniqueNumber, tvOrderUsername, tvOrderWallet, tvSubmitBuy, tvSubmitPrice, view1,
          view2, viewPorit1, viewPorit2);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message, for
    // example com.melsavo:id/tvBqs.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
