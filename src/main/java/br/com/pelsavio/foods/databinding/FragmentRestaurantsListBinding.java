/*
 * Binds the restaurant list layout, a ViewFlipper root holding an error view, a RecyclerView and a
 * description text view, to typed fields. inflate builds the tree and passes its root to bind.
 * bind looks up the three children and throws with the first missing id, or otherwise builds the
 * binding.
 */
package br.com.pelsavio.foods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.foods.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRestaurantsListBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ErrorView evRestaurantsError;

  @NonNull
  public final RecyclerView rvRestaurantsList;

  @NonNull
  public final TextView tvRestaurantsDescription;

  /**
   * The layout's root view itself, so this field and getRoot return the same instance.
   */
  @NonNull
  public final ViewFlipper vfRestaurantsListContainer;

  private FragmentRestaurantsListBinding(@NonNull ViewFlipper rootView,
      @NonNull ErrorView evRestaurantsError, @NonNull RecyclerView rvRestaurantsList,
      @NonNull TextView tvRestaurantsDescription,
      @NonNull ViewFlipper vfRestaurantsListContainer) {
    this.rootView = rootView;
    this.evRestaurantsError = evRestaurantsError;
    this.rvRestaurantsList = rvRestaurantsList;
    this.tvRestaurantsDescription = tvRestaurantsDescription;
    this.vfRestaurantsListContainer = vfRestaurantsListContainer;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantsListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root and not the parent. With
    // attachToParent true and a null parent, addView below throws.
    View root = inflater.inflate(R.layout.fragment_restaurants_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantsListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.evRestaurantsError;
      ErrorView evRestaurantsError = ViewBindings.findChildViewById(rootView, id);
      if (evRestaurantsError == null) {
        break missingId;
      }

      id = R.id.rvRestaurantsList;
      RecyclerView rvRestaurantsList = ViewBindings.findChildViewById(rootView, id);
      if (rvRestaurantsList == null) {
        break missingId;
      }

      id = R.id.tvRestaurantsDescription;
      TextView tvRestaurantsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantsDescription == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below rootView and would never
      // return the root. The cast throws ClassCastException if the root is not a ViewFlipper.
      ViewFlipper vfRestaurantsListContainer = (ViewFlipper) rootView;

      // rootView is passed twice, once as the root and once as the container, so both fields point
      // to one ViewFlipper.
      return new FragmentRestaurantsListBinding((ViewFlipper) rootView, evRestaurantsError,
          rvRestaurantsList, tvRestaurantsDescription, vfRestaurantsListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
