/*
 * Wraps the activity_sendcomment layout so callers get typed references to its send button, text
 * input, included title block and list without repeated lookups. Either inflate overload builds
 * the view tree and hands its root to bind, which looks up each required view by id in a fixed
 * order and fails fast with a NullPointerException naming the first id it could not find. On
 * success the private constructor stores the views in final fields that stay fixed for the
 * binding's life.
 */
package com.melsavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melsavo.R;

public final class ActivitySendcommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText edSendContent;

  @NonNull
  public final IncludeTitleBinding inclideTitle;

  @NonNull
  public final RecyclerView rcyData;

  private ActivitySendcommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText edSendContent, @NonNull IncludeTitleBinding inclideTitle,
      @NonNull RecyclerView rcyData) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edSendContent = edSendContent;
    this.inclideTitle = inclideTitle;
    this.rcyData = rcyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done in the next step, and passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_sendcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendcommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id just looked up, so breaking out leaves it naming the first missing
    // view; e.g. with btnSend found and edSendContent absent, the message ends in a name like
    // com.melsavo:id/edSendContent.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edSendContent;
      EditText edSendContent = rootView.findViewById(id);
      if (edSendContent == null) {
        break missingId;
      }

      id = R.id.inclideTitle;
      View inclideTitle = rootView.findViewById(id);
      if (inclideTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inclideTitle = IncludeTitleBinding.bind(inclideTitle);

      id = R.id.rcyData;
      RecyclerView rcyData = rootView.findViewById(id);
      if (rcyData == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivitySendcommentBinding((LinearLayout) rootView, btnSend, edSendContent,
          binding_inclideTitle, rcyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
