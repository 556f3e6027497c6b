/*
 * Builds and holds direct references to the views of the case-info screen so callers can reach
 * them without repeated lookups. Instances come either from inflate, which creates
 * R.layout.activity_caseinfo and then delegates to bind, or from bind on a view tree that already
 * exists. bind looks up every view by id in a fixed order and throws on the first one absent, so a
 * returned instance has every field non-null. The three included sub-layouts are wrapped in their
 * own binding objects, and their inner views are reached through those.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.melsavo.customview.MyNestedScrollView;
import com.youth.banner.Banner;

public final class ActivityCaseinfoBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed through getRoot instead of a public field; bind fills it
   * by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView factory;

  @NonNull
  public final ImageView imgFavorite;

  /**
   * Holds the binding built by IncludeSkuCommentBinding.bind on the included view, not the
   * included view itself, so its children are reached as fields of this object.
   */
  @NonNull
  public final IncludeSkuCommentBinding inclideCommet;

  /**
   * Built from the inclideSelectimg view the same way inclideCommet is built from its view.
   */
  @NonNull
  public final IncludeSkuSelectimgBinding inclideSelectimg;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final TextView ip;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final RelativeLayout llFather;

  @NonNull
  public final MyNestedScrollView nsl;

  @NonNull
  public final RecyclerView rcyCase;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreTime;

  @NonNull
  public final TextView tvSecond;

  /**
   * Private, so the only route to an instance is bind, which has null-checked every argument
   * before calling here.
   */
  private ActivityCaseinfoBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView factory, @NonNull ImageView imgFavorite,
      @NonNull IncludeSkuCommentBinding inclideCommet,
      @NonNull IncludeSkuSelectimgBinding inclideSelectimg,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull TextView ip,
      @NonNull LinearLayout llCountdown, @NonNull RelativeLayout llFather,
      @NonNull MyNestedScrollView nsl, @NonNull RecyclerView rcyCase, @NonNull TextView tvCountdown,
      @NonNull TextView tvDay, @NonNull TextView tvDescription, @NonNull TextView tvHours,
      @NonNull TextView tvMinute, @NonNull TextView tvName, @NonNull TextView tvPreTime,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.banner = banner;
    this.factory = factory;
    this.imgFavorite = imgFavorite;
    this.inclideCommet = inclideCommet;
    this.inclideSelectimg = inclideSelectimg;
    this.inclideTitle = inclideTitle;
    this.ip = ip;
    this.llCountdown = llCountdown;
    this.llFather = llFather;
    this.nsl = nsl;
    this.rcyCase = rcyCase;
    this.tvCountdown = tvCountdown;
    this.tvDay = tvDay;
    this.tvDescription = tvDescription;
    this.tvHours = tvHours;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvPreTime = tvPreTime;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind; for an instance from inflate that is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityCaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to build layout params from, so the root tag's
    // layout attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot is
    // false because with true the inflater would return the parent, and bind needs the layout root
    // itself.
    View root = inflater.inflate(R.layout.activity_caseinfo, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the absent
    // view. Example: if only tvDay is missing, banner through tvCountdown are found, id is
    // R.id.tvDay, and the message names tvDay.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and all its descendants, so views nested inside llFather or
      // nsl are found from the root as well.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.factory;
      TextView factory = rootView.findViewById(id);
      if (factory == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = rootView.findViewById(id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.inclideCommet;
      View inclideCommet = rootView.findViewById(id);
      if (inclideCommet == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null here.
      IncludeSkuCommentBinding binding_inclideCommet = IncludeSkuCommentBinding.bind(inclideCommet);

      id = R.id.inclideSelectimg;
      View inclideSelectimg = rootView.findViewById(id);
      if (inclideSelectimg == null) {
        break missingId;
      }
      IncludeSkuSelectimgBinding binding_inclideSelectimg = IncludeSkuSelectimgBinding.bind(inclideSelectimg);

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.ip;
      TextView ip = rootView.findViewById(id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.llCountdown;
      LinearLayout llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.llFather;
      RelativeLayout llFather = rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      id = R.id.nsl;
      MyNestedScrollView nsl = rootView.findViewById(id);
      if (nsl == null) {
        break missingId;
      }

      id = R.id.rcyCase;
      RecyclerView rcyCase = rootView.findViewById(id);
      if (rcyCase == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPreTime;
      TextView tvPreTime = rootView.findViewById(id);
      if (tvPreTime == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise it throws
      // ClassCastException. The arguments follow the constructor's parameter order, so adding a
      // view means changing both.
      return new ActivityCaseinfoBinding((RelativeLayout) rootView, banner, factory, imgFavorite,
          binding_inclideCommet, binding_inclideSelectimg, binding_inclideTitle, ip, llCountdown,
          llFather, nsl, rcyCase, tvCountdown, tvDay, tvDescription, tvHours, tvMinute, tvName,
          tvPreTime, tvSecond);
    }
    // Reached only through a break. It turns the numeric id into its resource name, such as
    // "com.melsavo:id/tvSecond", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout lacking any of these ids fails at bind time
    // instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
