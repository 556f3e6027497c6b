package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

/** The type Fragment cardpackage binding. */
public final class FragmentCardpackageBinding implements ViewBinding {
  /**
   * Binding for R.layout.fragment_cardpackage. Both includes are exposed as their own binding
   * classes, and inclideCard uses the no-data binding.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final IncludeNodataBinding inclideCard;

  @NonNull public final IncludeTitleBinding inclideTitle;

  @NonNull public final RecyclerView rcyData;

  private FragmentCardpackageBinding(
      @NonNull RelativeLayout rootView,
      @NonNull IncludeNodataBinding inclideCard,
      @NonNull IncludeTitleBinding inclideTitle,
      @NonNull RecyclerView rcyData) {
    this.rootView = rootView;
    this.inclideCard = inclideCard;
    this.inclideTitle = inclideTitle;
    this.rcyData = rcyData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment cardpackage binding.
   *
   * @param inflater the inflater
   * @return the fragment cardpackage binding
   */
  @NonNull
  public static FragmentCardpackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment cardpackage binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment cardpackage binding
   */
  @NonNull
  public static FragmentCardpackageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own RelativeLayout; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_cardpackage, parent, false);
    // Needs a non-null parent if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment cardpackage binding.
   *
   * @param rootView the root view
   * @return the fragment cardpackage binding
   */
  @NonNull
  public static FragmentCardpackageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Views are checked in field order. A break keeps the failing id, so only the first missing
    // one is named.
    missingId:
    {
      id = R.id.inclideCard;
      View inclideCard = rootView.findViewById(id);
      if (inclideCard == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate before inclideTitle or rcyData is looked up.
      IncludeNodataBinding binding_inclideCard = IncludeNodataBinding.bind(inclideCard);

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // The title include is wrapped by IncludeTitleBinding, not IncludeNodataBinding, so its
      // layout must match that binding.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.rcyData;
      RecyclerView rcyData = rootView.findViewById(id);
      if (rcyData == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root, or this cast throws ClassCastException.
      return new FragmentCardpackageBinding((RelativeLayout) rootView, binding_inclideCard,
          binding_inclideTitle, rcyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
