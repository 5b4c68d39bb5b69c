/*
 * Binds the order detail merchant section layout to the text view that shows the merchant name.
 * inflate creates the tree first; bind finds that one child under the root and wraps both. A
 * missing child stops bind with a NullPointerException instead of yielding a binding with a null
 * field.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VhOrderDetailMerchantSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vhOrderDetailMerchantName;

  private VhOrderDetailMerchantSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vhOrderDetailMerchantName) {
    this.rootView = rootView;
    this.vhOrderDetailMerchantName = vhOrderDetailMerchantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhOrderDetailMerchantSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhOrderDetailMerchantSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_order_detail_merchant_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhOrderDetailMerchantSectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the error path in one place: any null lookup breaks out to the code
    // after it, with id identifying which view was absent.
    missingId: {
      id = R.id.vh_order_detail_merchant_name;
      TextView vhOrderDetailMerchantName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vhOrderDetailMerchantName == null) {
        break missingId;
      }

      return new VhOrderDetailMerchantSectionBinding((ConstraintLayout) rootView,
          vhOrderDetailMerchantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
