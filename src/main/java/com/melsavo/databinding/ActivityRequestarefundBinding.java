/*
 * Binds the views of the activity_requestarefund layout to typed final fields, so the activity
 * never calls findViewById itself. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and pass the new root to bind. bind looks up 22 required ids in a
 * fixed order and wraps the two included sub-layouts in their own binding classes. It then builds
 * the holder through the private constructor. If any id is absent, no holder is created and a
 * NullPointerException naming the first absent resource is thrown.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;

/**
 * Instances can only come from bind, reached directly or through inflate, so every public field
 * points into the same view tree that getRoot returns.
 */
public final class ActivityRequestarefundBinding implements ViewBinding {
  /**
   * Holds the root as a RelativeLayout because bind casts the bound view to that type, so the
   * layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edRequestArefund;

  @NonNull
  public final CircleImageView imgRequestArefundGood;

  /**
   * Holds a binding object, not a plain view: bind finds the view under this id and passes it to
   * ViewLine1Binding.bind.
   */
  @NonNull
  public final ViewLine1Binding inclide10;

  /**
   * A plain RelativeLayout, unlike the two fields typed as bindings around it, so its children are
   * reached only through this view.
   */
  @NonNull
  public final RelativeLayout inclideBut;

  /**
   * Like inclide10, this is built by passing the view found under its id to
   * IncludeTitleBinding.bind.
   */
  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final LinearLayout llRequestArefunDj;

  @NonNull
  public final LinearLayout llRequestArefunWk;

  @NonNull
  public final LinearLayout llorderInfoPrice;

  /**
   * This binding sets no layout manager or adapter, and a RecyclerView shows no items until the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView rcyData;

  @NonNull
  public final RelativeLayout rlRequestArefundSelect;

  @NonNull
  public final TextView tvOrderInfoPriceTitle;

  @NonNull
  public final TextView tvRequestArefunBtn;

  @NonNull
  public final TextView tvRequestArefunDj;

  @NonNull
  public final TextView tvRequestArefunFeight;

  @NonNull
  public final TextView tvRequestArefunPrice;

  @NonNull
  public final TextView tvRequestArefunTuiPrice;

  @NonNull
  public final TextView tvRequestArefunWk;

  @NonNull
  public final TextView tvRequestArefund;

  @NonNull
  public final TextView tvRequestArefundGoodName;

  @NonNull
  public final TextView tvRequestArefundGoodNumber;

  @NonNull
  public final TextView tvRequestArefundGoodPrcie;

  @NonNull
  public final TextView tvRequestArefundSelect;

  /**
   * Stores references only and does no lookups. It is private so that every argument has already
   * passed bind's null checks.
   */
  private ActivityRequestarefundBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edRequestArefund, @NonNull CircleImageView imgRequestArefundGood,
      @NonNull ViewLine1Binding inclide10, @NonNull RelativeLayout inclideBut,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull LinearLayout llRequestArefunDj,
      @NonNull LinearLayout llRequestArefunWk, @NonNull LinearLayout llorderInfoPrice,
      @NonNull RecyclerView rcyData, @NonNull RelativeLayout rlRequestArefundSelect,
      @NonNull TextView tvOrderInfoPriceTitle, @NonNull TextView tvRequestArefunBtn,
      @NonNull TextView tvRequestArefunDj, @NonNull TextView tvRequestArefunFeight,
      @NonNull TextView tvRequestArefunPrice, @NonNull TextView tvRequestArefunTuiPrice,
      @NonNull TextView tvRequestArefunWk, @NonNull TextView tvRequestArefund,
      @NonNull TextView tvRequestArefundGoodName, @NonNull TextView tvRequestArefundGoodNumber,
      @NonNull TextView tvRequestArefundGoodPrcie, @NonNull TextView tvRequestArefundSelect) {
    this.rootView = rootView;
    this.edRequestArefund = edRequestArefund;
    this.imgRequestArefundGood = imgRequestArefundGood;
    this.inclide10 = inclide10;
    this.inclideBut = inclideBut;
    this.inclideTitle = inclideTitle;
    this.llRequestArefunDj = llRequestArefunDj;
    this.llRequestArefunWk = llRequestArefunWk;
    this.llorderInfoPrice = llorderInfoPrice;
    this.rcyData = rcyData;
    this.rlRequestArefundSelect = rlRequestArefundSelect;
    this.tvOrderInfoPriceTitle = tvOrderInfoPriceTitle;
    this.tvRequestArefunBtn = tvRequestArefunBtn;
    this.tvRequestArefunDj = tvRequestArefunDj;
    this.tvRequestArefunFeight = tvRequestArefunFeight;
    this.tvRequestArefunPrice = tvRequestArefunPrice;
    this.tvRequestArefunTuiPrice = tvRequestArefunTuiPrice;
    this.tvRequestArefunWk = tvRequestArefunWk;
    this.tvRequestArefund = tvRequestArefund;
    this.tvRequestArefundGoodName = tvRequestArefundGoodName;
    this.tvRequestArefundGoodNumber = tvRequestArefundGoodNumber;
    this.tvRequestArefundGoodPrcie = tvRequestArefundGoodPrcie;
    this.tvRequestArefundSelect = tvRequestArefundSelect;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestarefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestarefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params. With
    // true, inflate would return the parent rather than the layout's own root, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_requestarefund, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null, because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose tree contains all 22 ids is accepted, not only one produced by inflate. The
   * root itself must be a RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityRequestarefundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so whichever break fires, the code after this block
    // reads exactly the id that failed.
    missingId: {
      id = R.id.edRequestArefund;
      EditText edRequestArefund = rootView.findViewById(id);
      if (edRequestArefund == null) {
        break missingId;
      }

      id = R.id.imgRequestArefundGood;
      CircleImageView imgRequestArefundGood = rootView.findViewById(id);
      if (imgRequestArefundGood == null) {
        break missingId;
      }

      id = R.id.inclide10;
      View inclide10 = rootView.findViewById(id);
      if (inclide10 == null) {
        break missingId;
      }
      // The wrap happens only after the null check, so ViewLine1Binding.bind always receives an
      // existing view.
      ViewLine1Binding binding_inclide10 = ViewLine1Binding.bind(inclide10);

      id = R.id.inclideBut;
      RelativeLayout inclideBut = rootView.findViewById(id);
      if (inclideBut == null) {
        break missingId;
      }

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // The included title view gets the same treatment: it is checked for null first, then passed
      // to its own binding's bind.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.llRequestArefunDj;
      LinearLayout llRequestArefunDj = rootView.findViewById(id);
      if (llRequestArefunDj == null) {
        break missingId;
      }

      id = R.id.llRequestArefunWk;
      LinearLayout llRequestArefunWk = rootView.findViewById(id);
      if (llRequestArefunWk == null) {
        break missingId;
      }

      id = R.id.llorderInfoPrice;
      LinearLayout llorderInfoPrice = rootView.findViewById(id);
      if (llorderInfoPrice == null) {
        break missingId;
      }

      id = R.id.rcyData;
      RecyclerView rcyData = rootView.findViewById(id);
      if (rcyData == null) {
        break missingId;
      }

      id = R.id.rlRequestArefundSelect;
      RelativeLayout rlRequestArefundSelect = rootView.findViewById(id);
      if (rlRequestArefundSelect == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoPriceTitle;
      TextView tvOrderInfoPriceTitle = rootView.findViewById(id);
      if (tvOrderInfoPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvRequestArefunBtn;
      TextView tvRequestArefunBtn = rootView.findViewById(id);
      if (tvRequestArefunBtn == null) {
        break missingId;
      }

      id = R.id.tvRequestArefunDj;
      TextView tvRequestArefunDj = rootView.findViewById(id);
      if (tvRequestArefunDj == null) {
        break missingId;
      }

      id = R.id.tvRequestArefunFeight;
      TextView tvRequestArefunFeight = rootView.findViewById(id);
      if (tvRequestArefunFeight == null) {
        break missingId;
      }

      id = R.id.tvRequestArefunPrice;
      TextView tvRequestArefunPrice = rootView.findViewById(id);
      if (tvRequestArefunPrice == null) {
        break missingId;
      }

      id = R.id.tvRequestArefunTuiPrice;
      TextView tvRequestArefunTuiPrice = rootView.findViewById(id);
      if (tvRequestArefunTuiPrice == null) {
        break missingId;
      }

      id = R.id.tvRequestArefunWk;
      TextView tvRequestArefunWk = rootView.findViewById(id);
      if (tvRequestArefunWk == null) {
        break missingId;
      }

      id = R.id.tvRequestArefund;
      TextView tvRequestArefund = rootView.findViewById(id);
      if (tvRequestArefund == null) {
        break missingId;
      }

      id = R.id.tvRequestArefundGoodName;
      TextView tvRequestArefundGoodName = rootView.findViewById(id);
      if (tvRequestArefundGoodName == null) {
        break missingId;
      }

      id = R.id.tvRequestArefundGoodNumber;
      TextView tvRequestArefundGoodNumber = rootView.findViewById(id);
      if (tvRequestArefundGoodNumber == null) {
        break missingId;
      }

      id = R.id.tvRequestArefundGoodPrcie;
      TextView tvRequestArefundGoodPrcie = rootView.findViewById(id);
      if (tvRequestArefundGoodPrcie == null) {
        break missingId;
      }

      id = R.id.tvRequestArefundSelect;
      TextView tvRequestArefundSelect = rootView.findViewById(id);
      if (tvRequestArefundSelect == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The argument order must match the
      // constructor's parameter list exactly, because several neighbouring parameters share the
      // type TextView and a swap would still compile.
      return new ActivityRequestarefundBinding((RelativeLayout) rootView, edRequestArefund,
          imgRequestArefundGood, binding_inclide10, inclideBut, binding_inclideTitle,
          llRequestArefunDj, llRequestArefunWk, llorderInfoPrice, rcyData, rlRequestArefundSelect,
          tvOrderInfoPriceTitle, tvRequestArefunBtn, tvRequestArefunDj, tvRequestArefunFeight,
          tvRequestArefunPrice, tvRequestArefunTuiPrice, tvRequestArefunWk, tvRequestArefund,
          tvRequestArefundGoodName, tvRequestArefundGoodNumber, tvRequestArefundGoodPrcie,
          tvRequestArefundSelect);
    }
    // Turns the numeric id into its package:type/entry form. A failed lookup of
    // tvRequestArefundSelect, for example, gives a name ending in id/tvRequestArefundSelect.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name reports the absent view at bind time, instead of as a
    // null dereference later in the activity.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
