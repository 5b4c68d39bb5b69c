/*
 * Binds the leave-waitlist dialog layout to typed references: a LinearLayout root, two buttons and
 * two text views. The inflate overloads inflate the layout and pass its root to bind, and bind can
 * also be called on a view inflated elsewhere. bind checks the four ids in a fixed order and
 * throws at the first one not found, so a returned binding never holds a null view. No view state
 * is changed along the way.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentDialogLeaveWaitlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TertiaryButton btFragmentDialogLeaveWaitlistCancel;

  @NonNull
  public final PrimaryButton btFragmentDialogLeaveWaitlistLeave;

  @NonNull
  public final TextView tvFragmentDialogChangeWaitlistTitle;

  @NonNull
  public final TextView tvFragmentDialogLeaveWaitlistDescription;

  /**
   * Private, so instances come only from bind with all four views already resolved, and the final
   * fields stay fixed afterwards.
   */
  private FragmentDialogLeaveWaitlistBinding(@NonNull LinearLayout rootView,
      @NonNull TertiaryButton btFragmentDialogLeaveWaitlistCancel,
      @NonNull PrimaryButton btFragmentDialogLeaveWaitlistLeave,
      @NonNull TextView tvFragmentDialogChangeWaitlistTitle,
      @NonNull TextView tvFragmentDialogLeaveWaitlistDescription) {
    this.rootView = rootView;
    this.btFragmentDialogLeaveWaitlistCancel = btFragmentDialogLeaveWaitlistCancel;
    this.btFragmentDialogLeaveWaitlistLeave = btFragmentDialogLeaveWaitlistLeave;
    this.tvFragmentDialogChangeWaitlistTitle = tvFragmentDialogChangeWaitlistTitle;
    this.tvFragmentDialogLeaveWaitlistDescription = tvFragmentDialogLeaveWaitlistDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLeaveWaitlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLeaveWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because addView below does the attaching. The
    // parent, if non-null, still gives the root its layout params. Asking to attach with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_leave_waitlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLeaveWaitlistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path
    // below.
    missingId: {
      id = R.id.bt_fragment_dialog_leave_waitlist_cancel;
      TertiaryButton btFragmentDialogLeaveWaitlistCancel = ViewBindings.findChildViewById(rootView, id);
      if (btFragmentDialogLeaveWaitlistCancel == null) {
        break missingId;
      }

      id = R.id.bt_fragment_dialog_leave_waitlist_leave;
      PrimaryButton btFragmentDialogLeaveWaitlistLeave = ViewBindings.findChildViewById(rootView, id);
      if (btFragmentDialogLeaveWaitlistLeave == null) {
        break missingId;
      }

      // If both text views are missing, this title id is the one reported, because the lookups
      // stop at the first null.
      id = R.id.tv_fragment_dialog_change_waitlist_title;
      TextView tvFragmentDialogChangeWaitlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDialogChangeWaitlistTitle == null) {
        break missingId;
      }

      id = R.id.tv_fragment_dialog_leave_waitlist_description;
      TextView tvFragmentDialogLeaveWaitlistDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDialogLeaveWaitlistDescription == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new FragmentDialogLeaveWaitlistBinding((LinearLayout) rootView,
          btFragmentDialogLeaveWaitlistCancel, btFragmentDialogLeaveWaitlistLeave,
          tvFragmentDialogChangeWaitlistTitle, tvFragmentDialogLeaveWaitlistDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
