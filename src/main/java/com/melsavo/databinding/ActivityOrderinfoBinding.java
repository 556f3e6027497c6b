/*
 * Gives typed, non-null access to every view with an id in the activity_orderinfo layout, so
 * callers read fields instead of calling findViewById themselves. The two inflate methods build
 * the layout from its resource and pass the root to bind. bind looks up each id under that root in
 * a fixed sequence and calls the private constructor only when every lookup has succeeded. A
 * failed lookup throws before any object exists, so a constructed binding never holds a null view.
 * The included title layout is exposed as its own IncludeTitleBinding, and getRoot returns the top
 * RelativeLayout that an activity passes to setContentView.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.ws.universal.tools.headimgview.CircleImageView;

/**
 * Holds the views of R.layout.activity_orderinfo.
 */
public final class ActivityOrderinfoBinding implements ViewBinding {
  /**
   * Top view of the layout. It is private and reached through getRoot, which returns it as a
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable view in this binding, so its text can change through user input as well as
   * through code. Every other text field here is a plain TextView.
   */
  @NonNull
  public final EditText etOrderInfoWkPhone;

  /**
   * Typed as the library's CircleImageView rather than ImageView. The layout must declare that
   * class for this id, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgOrderInfoGood;

  /**
   * Plain ImageView. Like every field here it is final and set once by the constructor, so it
   * points to the same view for the whole life of the binding.
   */
  @NonNull
  public final ImageView imgOrderInfoStep;

  /**
   * Holds a nested binding rather than a view. bind finds the included layout's root by id and
   * wraps it with IncludeTitleBinding.bind, so inner title views are reached as inclideTitle
   * followed by a field name.
   */
  @NonNull
  public final IncludeTitleBinding inclideTitle;

  /**
   * From here through llorderInfoPrice the fields are LinearLayout containers. Their declared type
   * must match the layout, because bind assigns each lookup to a variable of that type.
   */
  @NonNull
  public final LinearLayout llOrderInfoDeposit;

  @NonNull
  public final LinearLayout llOrderInfoFinished;

  @NonNull
  public final LinearLayout llOrderInfoFreight;

  @NonNull
  public final LinearLayout llOrderInfoPaymentTime;

  @NonNull
  public final LinearLayout llOrderInfoShifu;

  /**
   * Shares the Step2 suffix with tvOrderInfoStep2 but is a separate id and view. Changing one of
   * them leaves the other untouched.
   */
  @NonNull
  public final LinearLayout llOrderInfoStep2;

  @NonNull
  public final LinearLayout llOrderInfoSttp;

  /**
   * The lowercase o follows the id exactly as written in the layout. bind looks up
   * R.id.llorderInfoPrice, so the field and the id change together.
   */
  @NonNull
  public final LinearLayout llorderInfoPrice;

  /**
   * The three RelativeLayout fields are containers of the same type as the root. Each is found
   * under the root by its own id, never taken from rootView itself.
   */
  @NonNull
  public final RelativeLayout rlOrderInfoAddress;

  @NonNull
  public final RelativeLayout rlOrderInfoWk;

  @NonNull
  public final RelativeLayout rlOrderSelectCard;

  /**
   * The TextView group is the largest in the binding. Because many constructor parameters share
   * this type, their order matters when fields are added or removed.
   */
  @NonNull
  public final TextView tvOrderInfoAdd;

  @NonNull
  public final TextView tvOrderInfoBqs;

  @NonNull
  public final TextView tvOrderInfoBtnOne;

  @NonNull
  public final TextView tvOrderInfoBtnThree;

  @NonNull
  public final TextView tvOrderInfoBtnTwo;

  @NonNull
  public final TextView tvOrderInfoDeposit;

  @NonNull
  public final TextView tvOrderInfoFeight;

  @NonNull
  public final TextView tvOrderInfoGoodBqs;

  @NonNull
  public final TextView tvOrderInfoGoodFeight;

  @NonNull
  public final TextView tvOrderInfoGoodName;

  @NonNull
  public final TextView tvOrderInfoGoodNumber;

  @NonNull
  public final TextView tvOrderInfoGoodPrcie;

  @NonNull
  public final TextView tvOrderInfoOrderId;

  /**
   * A separate view from tvOrderInfoOrderId, with its own id. A listener set on one of them has no
   * effect on the other.
   */
  @NonNull
  public final TextView tvOrderInfoOrderIdCopy;

  @NonNull
  public final TextView tvOrderInfoPayPrice;

  @NonNull
  public final TextView tvOrderInfoPayType;

  @NonNull
  public final TextView tvOrderInfoPaymentTime;

  @NonNull
  public final TextView tvOrderInfoPhoone;

  @NonNull
  public final TextView tvOrderInfoPrice;

  @NonNull
  public final TextView tvOrderInfoPriceTitle;

  @NonNull
  public final TextView tvOrderInfoShifu;

  @NonNull
  public final TextView tvOrderInfoStep;

  @NonNull
  public final TextView tvOrderInfoStep2;

  /**
   * Day, hours, minutes and seconds each have their own TextView. Every unit is written to its own
   * view rather than to one combined field.
   */
  @NonNull
  public final TextView tvOrderInfoStepDay;

  @NonNull
  public final TextView tvOrderInfoStepHours;

  @NonNull
  public final TextView tvOrderInfoStepMinutes;

  @NonNull
  public final TextView tvOrderInfoStepSeconds;

  @NonNull
  public final TextView tvOrderInfoSubmitTime;

  @NonNull
  public final TextView tvOrderInfoThanks;

  @NonNull
  public final TextView tvOrderInfoUserName;

  @NonNull
  public final TextView tvOrderInfoWallet;

  /**
   * The tvOrder prefix here, instead of tvOrderInfo, matches the ids in the layout. bind uses
   * R.id.tvOrderPriceDj under the same name.
   */
  @NonNull
  public final TextView tvOrderPriceDj;

  @NonNull
  public final TextView tvOrderPriceWk;

  @NonNull
  public final TextView tvOrderStep1;

  @NonNull
  public final TextView tvOrderStep2;

  @NonNull
  public final TextView tvOrderSubmitSm;

  /**
   * view1 through viewPorit2 are typed only as View. Callers get base View methods, such as
   * visibility and background, without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewPorit1;

  @NonNull
  public final View viewPorit2;

  /**
   * Private, so bind is the only way to get an instance, and the constructor only assigns. Most
   * parameters share a type, so the call in bind must list its arguments in exactly this order: a
   * swapped pair still compiles and quietly binds the wrong views.
   */
  private ActivityOrderinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etOrderInfoWkPhone, @NonNull CircleImageView imgOrderInfoGood,
      @NonNull ImageView imgOrderInfoStep, @NonNull IncludeTitleBinding inclideTitle,
      @NonNull LinearLayout llOrderInfoDeposit, @NonNull LinearLayout llOrderInfoFinished,
      @NonNull LinearLayout llOrderInfoFreight, @NonNull LinearLayout llOrderInfoPaymentTime,
      @NonNull LinearLayout llOrderInfoShifu, @NonNull LinearLayout llOrderInfoStep2,
      @NonNull LinearLayout llOrderInfoSttp, @NonNull LinearLayout llorderInfoPrice,
      @NonNull RelativeLayout rlOrderInfoAddress, @NonNull RelativeLayout rlOrderInfoWk,
      @NonNull RelativeLayout rlOrderSelectCard, @NonNull TextView tvOrderInfoAdd,
      @NonNull TextView tvOrderInfoBqs, @NonNull TextView tvOrderInfoBtnOne,
      @NonNull TextView tvOrderInfoBtnThree, @NonNull TextView tvOrderInfoBtnTwo,
      @NonNull TextView tvOrderInfoDeposit, @NonNull TextView tvOrderInfoFeight,
      @NonNull TextView tvOrderInfoGoodBqs, @NonNull TextView tvOrderInfoGoodFeight,
      @NonNull TextView tvOrderInfoGoodName, @NonNull TextView tvOrderInfoGoodNumber,
      @NonNull TextView tvOrderInfoGoodPrcie, @NonNull TextView tvOrderInfoOrderId,
      @NonNull TextView tvOrderInfoOrderIdCopy, @NonNull TextView tvOrderInfoPayPrice,
      @NonNull TextView tvOrderInfoPayType, @NonNull TextView tvOrderInfoPaymentTime,
      @NonNull TextView tvOrderInfoPhoone, @NonNull TextView tvOrderInfoPrice,
      @NonNull TextView tvOrderInfoPriceTitle, @NonNull TextView tvOrderInfoShifu,
      @NonNull TextView tvOrderInfoStep, @NonNull TextView tvOrderInfoStep2,
      @NonNull TextView tvOrderInfoStepDay, @NonNull TextView tvOrderInfoStepHours,
      @NonNull TextView tvOrderInfoStepMinutes, @NonNull TextView tvOrderInfoStepSeconds,
      @NonNull TextView tvOrderInfoSubmitTime, @NonNull TextView tvOrderInfoThanks,
      @NonNull TextView tvOrderInfoUserName, @NonNull TextView tvOrderInfoWallet,
      @NonNull TextView tvOrderPriceDj, @NonNull TextView tvOrderPriceWk,
      @NonNull TextView tvOrderStep1, @NonNull TextView tvOrderStep2,
      @NonNull TextView tvOrderSubmitSm, @NonNull View view1, @NonNull View view2,
      @NonNull View viewPorit1, @NonNull View viewPorit2) {
    // Every assignment stores the value already checked by bind. No null test is repeated here,
    // because the constructor is never reached with a missing view.
    this.rootView = rootView;
    this.etOrderInfoWkPhone = etOrderInfoWkPhone;
    this.imgOrderInfoGood = imgOrderInfoGood;
    this.imgOrderInfoStep = imgOrderInfoStep;
    // Stores the nested binding object that bind built, not the raw included view.
    this.inclideTitle = inclideTitle;
    this.llOrderInfoDeposit = llOrderInfoDeposit;
    this.llOrderInfoFinished = llOrderInfoFinished;
    this.llOrderInfoFreight = llOrderInfoFreight;
    this.llOrderInfoPaymentTime = llOrderInfoPaymentTime;
    this.llOrderInfoShifu = llOrderInfoShifu;
    this.llOrderInfoStep2 = llOrderInfoStep2;
    this.llOrderInfoSttp = llOrderInfoSttp;
    this.llorderInfoPrice = llorderInfoPrice;
    this.rlOrderInfoAddress = rlOrderInfoAddress;
    this.rlOrderInfoWk = rlOrderInfoWk;
    this.rlOrderSelectCard = rlOrderSelectCard;
    this.tvOrderInfoAdd = tvOrderInfoAdd;
    this.tvOrderInfoBqs = tvOrderInfoBqs;
    this.tvOrderInfoBtnOne = tvOrderInfoBtnOne;
    this.tvOrderInfoBtnThree = tvOrderInfoBtnThree;
    this.tvOrderInfoBtnTwo = tvOrderInfoBtnTwo;
    this.tvOrderInfoDeposit = tvOrderInfoDeposit;
    this.tvOrderInfoFeight = tvOrderInfoFeight;
    this.tvOrderInfoGoodBqs = tvOrderInfoGoodBqs;
    this.tvOrderInfoGoodFeight = tvOrderInfoGoodFeight;
    this.tvOrderInfoGoodName = tvOrderInfoGoodName;
    this.tvOrderInfoGoodNumber = tvOrderInfoGoodNumber;
    this.tvOrderInfoGoodPrcie = tvOrderInfoGoodPrcie;
    this.tvOrderInfoOrderId = tvOrderInfoOrderId;
    this.tvOrderInfoOrderIdCopy = tvOrderInfoOrderIdCopy;
    this.tvOrderInfoPayPrice = tvOrderInfoPayPrice;
    this.tvOrderInfoPayType = tvOrderInfoPayType;
    this.tvOrderInfoPaymentTime = tvOrderInfoPaymentTime;
    this.tvOrderInfoPhoone = tvOrderInfoPhoone;
    this.tvOrderInfoPrice = tvOrderInfoPrice;
    this.tvOrderInfoPriceTitle = tvOrderInfoPriceTitle;
    this.tvOrderInfoShifu = tvOrderInfoShifu;
    this.tvOrderInfoStep = tvOrderInfoStep;
    this.tvOrderInfoStep2 = tvOrderInfoStep2;
    this.tvOrderInfoStepDay = tvOrderInfoStepDay;
    this.tvOrderInfoStepHours = tvOrderInfoStepHours;
    this.tvOrderInfoStepMinutes = tvOrderInfoStepMinutes;
    this.tvOrderInfoStepSeconds = tvOrderInfoStepSeconds;
    this.tvOrderInfoSubmitTime = tvOrderInfoSubmitTime;
    this.tvOrderInfoThanks = tvOrderInfoThanks;
    this.tvOrderInfoUserName = tvOrderInfoUserName;
    this.tvOrderInfoWallet = tvOrderInfoWallet;
    this.tvOrderPriceDj = tvOrderPriceDj;
    this.tvOrderPriceWk = tvOrderPriceWk;
    this.tvOrderStep1 = tvOrderStep1;
    this.tvOrderStep2 = tvOrderStep2;
    this.tvOrderSubmitSm = tvOrderSubmitSm;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPorit1 = viewPorit1;
    this.viewPorit2 = viewPorit2;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The result suits setContentView, where the window
   * becomes the parent later.
   */
  @NonNull
  public static ActivityOrderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityOrderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Inflating with true returns the parent instead of
    // the layout root, and bind needs the root; when asked, attaching is done by hand right after.
    View root = inflater.inflate(R.layout.activity_orderinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. In the attached case the root already sits in the parent if a
    // missing id then throws.
    return bind(root);
  }

  /**
   * Works on any view tree that holds all the ids, not only one made by inflate here. rootView
   * itself must be a RelativeLayout because of the cast when the binding is built.
   */
  @NonNull
  public static ActivityOrderinfoBinding bind(@NonNull View rootView) {
    // Set to the current id just before each lookup. After a break it therefore names exactly the
    // id that was not found, and the error message below uses it.
    int id;
    // Labeled block. Each failed lookup leaves it with break missingId, skipping construction and
    // falling through to the throw; a full pass returns from inside the block.
    missingId: {
      id = R.id.etOrderInfoWkPhone;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the id. The result is cast to the declared type on assignment.
      EditText etOrderInfoWkPhone = rootView.findViewById(id);
      if (etOrderInfoWkPhone == null) {
        break missingId;
      }

      id = R.id.imgOrderInfoGood;
      CircleImageView imgOrderInfoGood = rootView.findViewById(id);
      if (imgOrderInfoGood == null) {
        break missingId;
      }

      id = R.id.imgOrderInfoStep;
      ImageView imgOrderInfoStep = rootView.findViewById(id);
      if (imgOrderInfoStep == null) {
        break missingId;
      }

      // Looked up as a plain View, because its concrete type is decided by the included layout.
      // Only the binding built from it is kept.
      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so IncludeTitleBinding.bind is never handed a null
      // view.
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      // Lookups continue in the same order as the constructor parameters. Only the first missing
      // id is reported, even when several are missing.
      id = R.id.llOrderInfoDeposit;
      LinearLayout llOrderInfoDeposit = rootView.findViewById(id);
      if (llOrderInfoDeposit == null) {
        break missingId;
      }

      id = R.id.llOrderInfoFinished;
      LinearLayout llOrderInfoFinished = rootView.findViewById(id);
      if (llOrderInfoFinished == null) {
        break missingId;
      }

      id = R.id.llOrderInfoFreight;
      LinearLayout llOrderInfoFreight = rootView.findViewById(id);
      if (llOrderInfoFreight == null) {
        break missingId;
      }

      id = R.id.llOrderInfoPaymentTime;
      LinearLayout llOrderInfoPaymentTime = rootView.findViewById(id);
      if (llOrderInfoPaymentTime == null) {
        break missingId;
      }

      id = R.id.llOrderInfoShifu;
      LinearLayout llOrderInfoShifu = rootView.findViewById(id);
      if (llOrderInfoShifu == null) {
        break missingId;
      }

      id = R.id.llOrderInfoStep2;
      LinearLayout llOrderInfoStep2 = rootView.findViewById(id);
      if (llOrderInfoStep2 == null) {
        break missingId;
      }

      id = R.id.llOrderInfoSttp;
      LinearLayout llOrderInfoSttp = rootView.findViewById(id);
      if (llOrderInfoSttp == null) {
        break missingId;
      }

      id = R.id.llorderInfoPrice;
      LinearLayout llorderInfoPrice = rootView.findViewById(id);
      if (llorderInfoPrice == null) {
        break missingId;
      }

      id = R.id.rlOrderInfoAddress;
      RelativeLayout rlOrderInfoAddress = rootView.findViewById(id);
      if (rlOrderInfoAddress == null) {
        break missingId;
      }

      id = R.id.rlOrderInfoWk;
      RelativeLayout rlOrderInfoWk = rootView.findViewById(id);
      if (rlOrderInfoWk == null) {
        break missingId;
      }

      id = R.id.rlOrderSelectCard;
      RelativeLayout rlOrderSelectCard = rootView.findViewById(id);
      if (rlOrderSelectCard == null) {
        break missingId;
      }

      // The TextView lookups start here. Each repeats the same three steps: set id, look up, and
      // break on null.
      id = R.id.tvOrderInfoAdd;
      TextView tvOrderInfoAdd = rootView.findViewById(id);
      if (tvOrderInfoAdd == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoBqs;
      TextView tvOrderInfoBqs = rootView.findViewById(id);
      if (tvOrderInfoBqs == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoBtnOne;
      TextView tvOrderInfoBtnOne = rootView.findViewById(id);
      if (tvOrderInfoBtnOne == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoBtnThree;
      TextView tvOrderInfoBtnThree = rootView.findViewById(id);
      if (tvOrderInfoBtnThree == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoBtnTwo;
      TextView tvOrderInfoBtnTwo = rootView.findViewById(id);
      if (tvOrderInfoBtnTwo == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoDeposit;
      TextView tvOrderInfoDeposit = rootView.findViewById(id);
      if (tvOrderInfoDeposit == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoFeight;
      TextView tvOrderInfoFeight = rootView.findViewById(id);
      if (tvOrderInfoFeight == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoGoodBqs;
      TextView tvOrderInfoGoodBqs = rootView.findViewById(id);
      if (tvOrderInfoGoodBqs == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoGoodFeight;
      TextView tvOrderInfoGoodFeight = rootView.findViewById(id);
      if (tvOrderInfoGoodFeight == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoGoodName;
      TextView tvOrderInfoGoodName = rootView.findViewById(id);
      if (tvOrderInfoGoodName == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoGoodNumber;
      TextView tvOrderInfoGoodNumber = rootView.findViewById(id);
      if (tvOrderInfoGoodNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoGoodPrcie;
      TextView tvOrderInfoGoodPrcie = rootView.findViewById(id);
      if (tvOrderInfoGoodPrcie == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoOrderId;
      TextView tvOrderInfoOrderId = rootView.findViewById(id);
      if (tvOrderInfoOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoOrderIdCopy;
      TextView tvOrderInfoOrderIdCopy = rootView.findViewById(id);
      if (tvOrderInfoOrderIdCopy == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoPayPrice;
      TextView tvOrderInfoPayPrice = rootView.findViewById(id);
      if (tvOrderInfoPayPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoPayType;
      TextView tvOrderInfoPayType = rootView.findViewById(id);
      if (tvOrderInfoPayType == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoPaymentTime;
      TextView tvOrderInfoPaymentTime = rootView.findViewById(id);
      if (tvOrderInfoPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoPhoone;
      TextView tvOrderInfoPhoone = rootView.findViewById(id);
      if (tvOrderInfoPhoone == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoPrice;
      TextView tvOrderInfoPrice = rootView.findViewById(id);
      if (tvOrderInfoPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoPriceTitle;
      TextView tvOrderInfoPriceTitle = rootView.findViewById(id);
      if (tvOrderInfoPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoShifu;
      TextView tvOrderInfoShifu = rootView.findViewById(id);
      if (tvOrderInfoShifu == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoStep;
      TextView tvOrderInfoStep = rootView.findViewById(id);
      if (tvOrderInfoStep == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoStep2;
      TextView tvOrderInfoStep2 = rootView.findViewById(id);
      if (tvOrderInfoStep2 == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoStepDay;
      TextView tvOrderInfoStepDay = rootView.findViewById(id);
      if (tvOrderInfoStepDay == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoStepHours;
      TextView tvOrderInfoStepHours = rootView.findViewById(id);
      if (tvOrderInfoStepHours == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoStepMinutes;
      TextView tvOrderInfoStepMinutes = rootView.findViewById(id);
      if (tvOrderInfoStepMinutes == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoStepSeconds;
      TextView tvOrderInfoStepSeconds = rootView.findViewById(id);
      if (tvOrderInfoStepSeconds == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoSubmitTime;
      TextView tvOrderInfoSubmitTime = rootView.findViewById(id);
      if (tvOrderInfoSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoThanks;
      TextView tvOrderInfoThanks = rootView.findViewById(id);
      if (tvOrderInfoThanks == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoUserName;
      TextView tvOrderInfoUserName = rootView.findViewById(id);
      if (tvOrderInfoUserName == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoWallet;
      TextView tvOrderInfoWallet = rootView.findViewById(id);
      if (tvOrderInfoWallet == null) {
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

      id = R.id.tvOrderStep2;
      TextView tvOrderStep2 = rootView.findViewById(id);
      if (tvOrderStep2 == null) {
        break missingId;
      }

      id = R.id.tvOrderSubmitSm;
      TextView tvOrderSubmitSm = rootView.findViewById(id);
      if (tvOrderSubmitSm == null) {
        break missingId;
      }

      // The plain View ids are checked last. A layout missing only one of these still fails the
      // whole bind, with that id named.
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

      // Reached only when every lookup returned non-null. The cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout, even after all ids were found.
      return new ActivityOrderinfoBinding((RelativeLayout) rootView, etOrderInfoWkPhone,
          imgOrderInfoGood, imgOrderInfoStep, binding_inclideTitle, llOrderInfoDeposit,
          llOrderInfoFinished, llOrderInfoFreight, llOrderInfoPaymentTime, llOrderInfoShifu,
          llOrderInfoStep2, llOrderInfoSttp, llorderInfoPrice, rlOrderInfoAddress, rlOrderInfoWk,
          rlOrderSelectCard, tvOrderInfoAdd, tvOrderInfoBqs, tvOrderInfoBtnOne, tvOrderInfoBtnThree,
          tvOrderInfoBtnTwo, tvOrderInfoDeposit, tvOrderInfoFeight, tvOrderInfoGoodBqs,
          tvOrderInfoGoodFeight, tvOrderInfoGoodName, tvOrderInfoGoodNumber, tvOrderInfoGoodPrcie,
          tvOrderInfoOrderId, tvOrderInfoOrderIdCopy, tvOrderInfoPayPrice, tvOrderInfoPayType,
          tvOrderInfoPaymentTime, tvOrderInfoPhoone, tvOrderInfoPrice, tvOrderInfoPriceTitle,
          tvOrderInfoShifu, tvOrderInfoStep, tvOrderInfoStep2, tvOrderInfoStepDay,
          tvOrderInfoStepHours, tvOrderInfoStepMinutes, tvOrderInfoStepSeconds,
          tvOrderInfoSubmitTime, tvOrderInfoThanks, tvOrderInfoUserName, tvOrderInfoWallet,
          tvOrderPriceDj, tvOrderPriceWk, tvOrderStep1, tvOrderStep2, tvOrderSubmitSm, view1, view2,
          viewPorit1, viewPorit2);
    }
    // Reached only through a break. For example, if the layout lacks tvOrderInfoAdd, the fifteen
    // lookups before it succeed, id holds R.id.tvOrderInfoAdd, and getResourceName returns the
    // full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the full resource name. No partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
