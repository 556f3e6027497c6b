/*
 * Binds the activity_aftersaleinfo layout: a RelativeLayout root with the inclideBut LinearLayout,
 * the included title, two RecyclerViews and five TextViews. Either inflate overload inflates the
 * layout and hands the root to bind; bind may also be called on a view inflated elsewhere. bind
 * looks up all nine children in declaration order, stops at the first null and builds the binding
 * only after every one is found. The missing view's resource name goes into the thrown exception,
 * so a layout that does not match fails at bind time rather than later, when a field is used.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivityAftersaleinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a LinearLayout looked up by ID, not as a nested binding like inclideTitle.
   */
  @NonNull
  public final LinearLayout inclideBut;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final RecyclerView rcyDataHistory;

  @NonNull
  public final RecyclerView rcyDataPro;

  @NonNull
  public final TextView tvAfterSaleInfoNum;

  @NonNull
  public final TextView tvAfterSaleInfoTime;

  @NonNull
  public final TextView tvOrderInfoBtnOne;

  /**
   * A separate view with its own ID, bound independently of tvOrderInfoBtnOne.
   */
  @NonNull
  public final TextView tvOrderInfoBtnOne2;

  @NonNull
  public final TextView tvOrderInfoBtnTwo;

  private ActivityAftersaleinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout inclideBut, @NonNull IncludeTitleBinding inclideTitle,
      @NonNull RecyclerView rcyDataHistory, @NonNull RecyclerView rcyDataPro,
      @NonNull TextView tvAfterSaleInfoNum, @NonNull TextView tvAfterSaleInfoTime,
      @NonNull TextView tvOrderInfoBtnOne, @NonNull TextView tvOrderInfoBtnOne2,
      @NonNull TextView tvOrderInfoBtnTwo) {
    this.rootView = rootView;
    this.inclideBut = inclideBut;
    this.inclideTitle = inclideTitle;
    this.rcyDataHistory = rcyDataHistory;
    this.rcyDataPro = rcyDataPro;
    this.tvAfterSaleInfoNum = tvAfterSaleInfoNum;
    this.tvAfterSaleInfoTime = tvAfterSaleInfoTime;
    this.tvOrderInfoBtnOne = tvOrderInfoBtnOne;
    this.tvOrderInfoBtnOne2 = tvOrderInfoBtnOne2;
    this.tvOrderInfoBtnTwo = tvOrderInfoBtnTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAftersaleinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so this path never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAftersaleinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, and the root is attached by hand only
    // when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_aftersaleinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAftersaleinfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several views are missing: if inclideBut
      // and rcyDataPro are both absent, only inclideBut is named.
      id = R.id.inclideBut;
      LinearLayout inclideBut = rootView.findViewById(id);
      if (inclideBut == null) {
        break missingId;
      }

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // Wraps the included view found above; the binding stores this wrapper, not the raw view.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.rcyDataHistory;
      RecyclerView rcyDataHistory = rootView.findViewById(id);
      if (rcyDataHistory == null) {
        break missingId;
      }

      id = R.id.rcyDataPro;
      RecyclerView rcyDataPro = rootView.findViewById(id);
      if (rcyDataPro == null) {
        break missingId;
      }

      id = R.id.tvAfterSaleInfoNum;
      TextView tvAfterSaleInfoNum = rootView.findViewById(id);
      if (tvAfterSaleInfoNum == null) {
        break missingId;
      }

      id = R.id.tvAfterSaleInfoTime;
      TextView tvAfterSaleInfoTime = rootView.findViewById(id);
      if (tvAfterSaleInfoTime == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoBtnOne;
      TextView tvOrderInfoBtnOne = rootView.findViewById(id);
      if (tvOrderInfoBtnOne == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoBtnOne2;
      TextView tvOrderInfoBtnOne2 = rootView.findViewById(id);
      if (tvOrderInfoBtnOne2 == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoBtnTwo;
      TextView tvOrderInfoBtnTwo = rootView.findViewById(id);
      if (tvOrderInfoBtnTwo == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point, so every constructor argument is non-null; the
      // root must still be a RelativeLayout for the cast.
      return new ActivityAftersaleinfoBinding((RelativeLayout) rootView, inclideBut,
          binding_inclideTitle, rcyDataHistory, rcyDataPro, tvAfterSaleInfoNum, tvAfterSaleInfoTime,
          tvOrderInfoBtnOne, tvOrderInfoBtnOne2, tvOrderInfoBtnTwo);
    }
    // Reached only through a break, with id holding the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
