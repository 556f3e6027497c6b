/*
 * Wraps the activity_skucomment_info layout so callers get typed references to its scroll
 * container, refresh layout, three lists, comment row and text views, plus three nested bindings
 * for included blocks. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves every required view by id in a fixed order, binding each included block as soon as
 * its root view is found, and either returns a complete instance or throws a NullPointerException
 * naming the first id it could not find. Because construction only happens after every lookup
 * succeeds, each @NonNull field is set on any instance a caller can obtain.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;
import com.melsavo.customview.MyNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySkucommentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeCommentListTopBinding inclideSkucommentHead;

  @NonNull
  public final IncludeCommentListBottonBinding inclideSkucommentZan;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final MyNestedScrollView nsl;

  @NonNull
  public final RecyclerView rcyCommentList;

  @NonNull
  public final RecyclerView rcyHeadList;

  @NonNull
  public final RecyclerView rcyInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayoutlive;

  @NonNull
  public final RelativeLayout rlCommentLayout;

  @NonNull
  public final TextView tvCommentOnclick;

  @NonNull
  public final TextView tvContent;

  private ActivitySkucommentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeCommentListTopBinding inclideSkucommentHead,
      @NonNull IncludeCommentListBottonBinding inclideSkucommentZan,
      @NonNull IncludeTitleBinding inclideTitle, @NonNull MyNestedScrollView nsl,
      @NonNull RecyclerView rcyCommentList, @NonNull RecyclerView rcyHeadList,
      @NonNull RecyclerView rcyInfo, @NonNull SmartRefreshLayout refreshLayoutlive,
      @NonNull RelativeLayout rlCommentLayout, @NonNull TextView tvCommentOnclick,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.inclideSkucommentHead = inclideSkucommentHead;
    this.inclideSkucommentZan = inclideSkucommentZan;
    this.inclideTitle = inclideTitle;
    this.nsl = nsl;
    this.rcyCommentList = rcyCommentList;
    this.rcyHeadList = rcyHeadList;
    this.rcyInfo = rcyInfo;
    this.refreshLayoutlive = refreshLayoutlive;
    this.rlCommentLayout = rlCommentLayout;
    this.tvCommentOnclick = tvCommentOnclick;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkucommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkucommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_skucomment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkucommentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup and the labeled block is left at the first null, so the
    // code after it always sees the id that failed; e.g. with the two comment-list includes
    // present but inclideTitle absent, the message names inclideTitle's resource.
    missingId: {
      id = R.id.inclideSkucommentHead;
      View inclideSkucommentHead = rootView.findViewById(id);
      if (inclideSkucommentHead == null) {
        break missingId;
      }
      // Each included block is found as a plain View and immediately wrapped in its own binding; a
      // failure inside that nested bind surfaces before any later view is looked up.
      IncludeCommentListTopBinding binding_inclideSkucommentHead = IncludeCommentListTopBinding.bind(inclideSkucommentHead);

      id = R.id.inclideSkucommentZan;
      View inclideSkucommentZan = rootView.findViewById(id);
      if (inclideSkucommentZan == null) {
        break missingId;
      }
      IncludeCommentListBottonBinding binding_inclideSkucommentZan = IncludeCommentListBottonBinding.bind(inclideSkucommentZan);

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.nsl;
      // A lookup with a typed result such as this one succeeds only when the view with this id is
      // of that type.
      MyNestedScrollView nsl = rootView.findViewById(id);
      if (nsl == null) {
        break missingId;
      }

      id = R.id.rcyCommentList;
      RecyclerView rcyCommentList = rootView.findViewById(id);
      if (rcyCommentList == null) {
        break missingId;
      }

      id = R.id.rcyHeadList;
      RecyclerView rcyHeadList = rootView.findViewById(id);
      if (rcyHeadList == null) {
        break missingId;
      }

      id = R.id.rcyInfo;
      RecyclerView rcyInfo = rootView.findViewById(id);
      if (rcyInfo == null) {
        break missingId;
      }

      id = R.id.refreshLayoutlive;
      // The refresh layout comes from the com.scwang.smart.refresh library and is bound like any
      // other view, with the same null check and the same failure path.
      SmartRefreshLayout refreshLayoutlive = rootView.findViewById(id);
      if (refreshLayoutlive == null) {
        break missingId;
      }

      id = R.id.rlCommentLayout;
      RelativeLayout rlCommentLayout = rootView.findViewById(id);
      if (rlCommentLayout == null) {
        break missingId;
      }

      id = R.id.tvCommentOnclick;
      TextView tvCommentOnclick = rootView.findViewById(id);
      if (tvCommentOnclick == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast needs the layout's root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new ActivitySkucommentInfoBinding((RelativeLayout) rootView, binding_inclideSkucommentHead,
          binding_inclideSkucommentZan, binding_inclideTitle, nsl, rcyCommentList, rcyHeadList,
          rcyInfo, refreshLayoutlive, rlCommentLayout, tvCommentOnclick, tvContent);
    }
    // Turns the failed numeric id into its resource name, in the package:type/entry form, so the
    // exception text identifies the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
