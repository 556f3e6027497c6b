/*
 * Binds the SKU detail dialog layout to twelve typed final fields, among them a CircleImageView
 * from a separate library and a RecyclerView. Unlike the other dialog bindings here, its root is a
 * RelativeLayout, so getRoot and the cast in bind use that type. inflate builds the tree and hands
 * its root to bind. bind looks up the twelve children one by one in field order and throws at the
 * first one it cannot find, so a binding is either complete or never created.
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
import com.ws.universal.tools.headimgview.CircleImageView;

public final class DialogSkuMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgDiaSku;

  @NonNull
  public final ImageView imgSkuDiaClose;

  @NonNull
  public final LinearLayout llSkuDailayout;

  @NonNull
  public final TextView tvDiaSkuBuy;

  @NonNull
  public final TextView tvDiaSkuInfo;

  @NonNull
  public final TextView tvDiaSkuName;

  @NonNull
  public final TextView tvDiaSkuNum;

  /**
   * The field name begins with tv, but bind looks it up and stores it as a RecyclerView.
   */
  @NonNull
  public final RecyclerView tvDiaSkuRcyData;

  @NonNull
  public final TextView tvDiaSkuSize;

  @NonNull
  public final TextView tvDiaSkuStateBKs;

  @NonNull
  public final TextView tvDiaSkuStateKs;

  @NonNull
  public final TextView tvDiaSkuStateYs;

  private DialogSkuMoreBinding(@NonNull final RelativeLayout rootView,
      @NonNull final CircleImageView imgDiaSku, @NonNull final ImageView imgSkuDiaClose,
      @NonNull final LinearLayout llSkuDailayout, @NonNull final TextView tvDiaSkuBuy,
      @NonNull final TextView tvDiaSkuInfo, @NonNull final TextView tvDiaSkuName,
      @NonNull final TextView tvDiaSkuNum, @NonNull final RecyclerView tvDiaSkuRcyData,
      @NonNull final TextView tvDiaSkuSize, @NonNull final TextView tvDiaSkuStateBKs,
      @NonNull final TextView tvDiaSkuStateKs, @NonNull final TextView tvDiaSkuStateYs) {
    this.rootView = rootView;
    this.imgDiaSku = imgDiaSku;
    this.imgSkuDiaClose = imgSkuDiaClose;
    this.llSkuDailayout = llSkuDailayout;
    this.tvDiaSkuBuy = tvDiaSkuBuy;
    this.tvDiaSkuInfo = tvDiaSkuInfo;
    this.tvDiaSkuName = tvDiaSkuName;
    this.tvDiaSkuNum = tvDiaSkuNum;
    this.tvDiaSkuRcyData = tvDiaSkuRcyData;
    this.tvDiaSkuSize = tvDiaSkuSize;
    this.tvDiaSkuStateBKs = tvDiaSkuStateBKs;
    this.tvDiaSkuStateKs = tvDiaSkuStateKs;
    this.tvDiaSkuStateYs = tvDiaSkuStateYs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkuMoreBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkuMoreBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so inflate returns the RelativeLayout root itself rather than parent.
    // This is what lets bind cast it.
    final View root = inflater.inflate(R.layout.dialog_sku_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkuMoreBinding bind(@NonNull final View rootView) {
    int id;
    // Each of the twelve steps writes id before searching. For example, if tvDiaSkuName is absent,
    // the first five views are found, the sixth lookup returns null, and id keeps that resource
    // when the break runs, so the message names tvDiaSkuName.
    missingId: {
      id = R.id.imgDiaSku;
      // findViewById returns the found view typed as the declared variable type. A view with this
      // id but of a different class would throw ClassCastException rather than break out.
      final CircleImageView imgDiaSku = rootView.findViewById(id);
      if (imgDiaSku == null) {
        break missingId;
      }

      id = R.id.imgSkuDiaClose;
      final ImageView imgSkuDiaClose = rootView.findViewById(id);
      if (imgSkuDiaClose == null) {
        break missingId;
      }

      id = R.id.llSkuDailayout;
      final LinearLayout llSkuDailayout = rootView.findViewById(id);
      if (llSkuDailayout == null) {
        break missingId;
      }

      id = R.id.tvDiaSkuBuy;
      final TextView tvDiaSkuBuy = rootView.findViewById(id);
      if (tvDiaSkuBuy == null) {
        break missingId;
      }

      id = R.id.tvDiaSkuInfo;
      final TextView tvDiaSkuInfo = rootView.findViewById(id);
      if (tvDiaSkuInfo == null) {
        break missingId;
      }

      id = R.id.tvDiaSkuName;
      final TextView tvDiaSkuName = rootView.findViewById(id);
      if (tvDiaSkuName == null) {
        break missingId;
      }

      id = R.id.tvDiaSkuNum;
      final TextView tvDiaSkuNum = rootView.findViewById(id);
      if (tvDiaSkuNum == null) {
        break missingId;
      }

      // This lookup expects a RecyclerView under this id, so the layout must declare one there
      // even though the name suggests a text field.
      id = R.id.tvDiaSkuRcyData;
      final RecyclerView tvDiaSkuRcyData = rootView.findViewById(id);
      if (tvDiaSkuRcyData == null) {
        break missingId;
      }

      id = R.id.tvDiaSkuSize;
      final TextView tvDiaSkuSize = rootView.findViewById(id);
      if (tvDiaSkuSize == null) {
        break missingId;
      }

      id = R.id.tvDiaSkuStateBKs;
      final TextView tvDiaSkuStateBKs = rootView.findViewById(id);
      if (tvDiaSkuStateBKs == null) {
        break missingId;
      }

      id = R.id.tvDiaSkuStateKs;
      final TextView tvDiaSkuStateKs = rootView.findViewById(id);
      if (tvDiaSkuStateKs == null) {
        break missingId;
      }

      id = R.id.tvDiaSkuStateYs;
      final TextView tvDiaSkuStateYs = rootView.findViewById(id);
      if (tvDiaSkuStateYs == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must be a RelativeLayout,
      // otherwise the cast throws before any binding exists.
      return new DialogSkuMoreBinding((RelativeLayout) rootView, imgDiaSku, imgSkuDiaClose,
          llSkuDailayout, tvDiaSkuBuy, tvDiaSkuInfo, tvDiaSkuName, tvDiaSkuNum, tvDiaSkuRcyData,
          tvDiaSkuSize, tvDiaSkuStateBKs, tvDiaSkuStateKs, tvDiaSkuStateYs);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException rather than an inflation error. Its message is the
    // full resource name, e.g. "com.melsavo:id/tvDiaSkuNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
