package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for AndroidX View Binding's ViewBinding (not served by any registry): the interface the
 * generated binding classes implement; each overrides getRoot with its own root view type.
 */
public interface ViewBinding {

    @NonNull
    View getRoot();
}
