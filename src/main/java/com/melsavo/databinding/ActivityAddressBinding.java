/*
 * Wraps the views of the activity_address layout in one object, so callers read typed fields
 * instead of repeating lookups. Both inflate overloads inflate the layout and end in bind, and
 * bind can also take a view that was inflated elsewhere. bind looks up each required child by ID
 * in a fixed order and wraps the included title view with IncludeTitleBinding.bind. It builds the
 * object only when every lookup succeeds; otherwise it throws, and no binding is returned. All
 * fields are final, so a binding points at the same views for its whole life.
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

/**
 * Holds one reference per required view, and the constructor is private, so instances come only
 * from bind.
 */
public final class ActivityAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final EditText edCreateAddress;

  /**
   * Looked up as a TextView, so the view with this ID must be a TextView or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView edCreateCity;

  @NonNull
  public final EditText edCreateName;

  @NonNull
  public final EditText edCreatePhone;

  @NonNull
  public final ImageView imgAddSixMan;

  @NonNull
  public final ImageView imgAddSixWoman;

  /**
   * Holds the binding that IncludeTitleBinding.bind returns for the inclideTitle view, not the raw
   * view.
   */
  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final LinearLayout llAddSixMan;

  @NonNull
  public final LinearLayout llAddSixWoman;

  @NonNull
  public final LinearLayout rlAddress;

  @NonNull
  public final RelativeLayout rlChooseAre;

  @NonNull
  public final Switch swIsdef;

  /**
   * Only bind calls this, after every lookup has passed its null check, so none of these fields is
   * null.
   */
  private ActivityAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCreate,
      @NonNull EditText edCreateAddress, @NonNull TextView edCreateCity,
      @NonNull EditText edCreateName, @NonNull EditText edCreatePhone,
      @NonNull ImageView imgAddSixMan, @NonNull ImageView imgAddSixWoman,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull LinearLayout llAddSixMan,
      @NonNull LinearLayout llAddSixWoman, @NonNull LinearLayout rlAddress,
      @NonNull RelativeLayout rlChooseAre, @NonNull Switch swIsdef) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.edCreateAddress = edCreateAddress;
    this.edCreateCity = edCreateCity;
    this.edCreateName = edCreateName;
    this.edCreatePhone = edCreatePhone;
    this.imgAddSixMan = imgAddSixMan;
    this.imgAddSixWoman = imgAddSixWoman;
    this.inclideTitle = inclideTitle;
    this.llAddSixMan = llAddSixMan;
    this.llAddSixWoman = llAddSixWoman;
    this.rlAddress = rlAddress;
    this.rlChooseAre = rlChooseAre;
    this.swIsdef = swIsdef;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, narrowed from ViewBinding's View return type to
    // RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed.
      id = R.id.btnCreate;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type, so a view with this ID but of another class throws ClassCastException instead of
      // being reported as missing.
      TextView btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.edCreateAddress;
      EditText edCreateAddress = rootView.findViewById(id);
      if (edCreateAddress == null) {
        break missingId;
      }

      // Example: if edCreateCity is absent, id stays at R.id.edCreateCity, the later lookups are
      // skipped, and the message names that resource.
      id = R.id.edCreateCity;
      TextView edCreateCity = rootView.findViewById(id);
      if (edCreateCity == null) {
        break missingId;
      }

      id = R.id.edCreateName;
      EditText edCreateName = rootView.findViewById(id);
      if (edCreateName == null) {
        break missingId;
      }

      id = R.id.edCreatePhone;
      EditText edCreatePhone = rootView.findViewById(id);
      if (edCreatePhone == null) {
        break missingId;
      }

      id = R.id.imgAddSixMan;
      ImageView imgAddSixMan = rootView.findViewById(id);
      if (imgAddSixMan == null) {
        break missingId;
      }

      id = R.id.imgAddSixWoman;
      ImageView imgAddSixWoman = rootView.findViewById(id);
      if (imgAddSixWoman == null) {
        break missingId;
      }

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // Built as soon as the included view is found and before the remaining lookups, so an
      // exception here leaves the later views unchecked.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.llAddSixMan;
      LinearLayout llAddSixMan = rootView.findViewById(id);
      if (llAddSixMan == null) {
        break missingId;
      }

      id = R.id.llAddSixWoman;
      LinearLayout llAddSixWoman = rootView.findViewById(id);
      if (llAddSixWoman == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      LinearLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlChooseAre;
      RelativeLayout rlChooseAre = rootView.findViewById(id);
      if (rlChooseAre == null) {
        break missingId;
      }

      id = R.id.swIsdef;
      Switch swIsdef = rootView.findViewById(id);
      if (swIsdef == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another class fails here even after all
      // children were found.
      return new ActivityAddressBinding((RelativeLayout) rootView, btnCreate, edCreateAddress,
          edCreateCity, edCreateName, edCreatePhone, imgAddSixMan, imgAddSixWoman,
          binding_inclideTitle, llAddSixMan, llAddSixWoman, rlAddress, rlChooseAre, swIsdef);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
