/*
 * Holds the views of home_fragment_layout under a ConstraintLayout root: an error view, a
 * ViewPager2, two loading spinners, a header, and the guideline, overlay and background pieces
 * around them. inflate creates the tree and hands the root to bind. bind resolves all nine
 * children by id in field order. The binding exists only when every child is present; otherwise
 * bind throws a NullPointerException naming the first missing id, and the caller never receives a
 * partial object.
 */
package br.com.pelsavio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.header.MatarazzoHeader;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.home.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HomeFragmentLayoutBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ErrorView errorView;

   @NonNull
   public final Guideline gradientGuideline;

   @NonNull
   public final View gradientOverlay;

   /**
    * Only stored here; any adapter or page callback has to be set by the caller.
    */
   @NonNull
   public final ViewPager2 homePagerContent;

   /**
    * loadingView and sessionLoading share the LoadingSpinner type but are bound to different ids,
    * so they are not interchangeable.
    */
   @NonNull
   public final LoadingSpinner loadingView;

   @NonNull
   public final LoadingSpinner sessionLoading;

   /**
    * This ConstraintLayout is found by id below the root and is distinct from the root
    * ConstraintLayout that getRoot returns.
    */
   @NonNull
   public final ConstraintLayout sessionLoadingContainer;

   @NonNull
   public final MatarazzoHeader topNavBar;

   @NonNull
   public final ConstraintLayout topNavBarBackground;

   private HomeFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ErrorView errorView, @NonNull Guideline gradientGuideline,
                                     @NonNull View gradientOverlay,
                                     @NonNull ViewPager2 homePagerContent,
                                     @NonNull LoadingSpinner loadingView,
                                     @NonNull LoadingSpinner sessionLoading,
                                     @NonNull ConstraintLayout sessionLoadingContainer,
                                     @NonNull MatarazzoHeader topNavBar,
                                     @NonNull ConstraintLayout topNavBarBackground) {
      this.rootView = rootView;
      this.errorView = errorView;
      this.gradientGuideline = gradientGuideline;
      this.gradientOverlay = gradientOverlay;
      this.homePagerContent = homePagerContent;
      this.loadingView = loadingView;
      this.sessionLoading = sessionLoading;
      this.sessionLoadingContainer = sessionLoadingContainer;
      this.topNavBar = topNavBar;
      this.topNavBarBackground = topNavBarBackground;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Returns a root not yet attached to any parent.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The parent only shapes layout params here. When attachToParent is true, parent must be
      // non-null or the addView call throws NullPointerException.
      View root = inflater.inflate(R.layout.home_fragment_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static HomeFragmentLayoutBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Each step sets id before its lookup, so a break leaves the failing id behind. If topNavBar
      // is missing but the seven views before it were found, id ends as top_nav_bar and the
      // message names it.
      missingId: {
        // The qualified R here and on the next two lookups is the same class as the imported R, so
        // the ids do not differ.
        id = br.com.pelsavio.home.R.id.error_view;
        ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView == null) {
          break missingId;
        }

        id = br.com.pelsavio.home.R.id.gradient_guideline;
        Guideline gradientGuideline = ViewBindings.findChildViewById(rootView, id);
        if (gradientGuideline == null) {
          break missingId;
        }

        id = br.com.pelsavio.home.R.id.gradient_overlay;
        View gradientOverlay = ViewBindings.findChildViewById(rootView, id);
        if (gradientOverlay == null) {
          break missingId;
        }

        id = R.id.home_pager_content;
        ViewPager2 homePagerContent = ViewBindings.findChildViewById(rootView, id);
        if (homePagerContent == null) {
          break missingId;
        }

        id = R.id.loading_view;
        LoadingSpinner loadingView = ViewBindings.findChildViewById(rootView, id);
        if (loadingView == null) {
          break missingId;
        }

        id = R.id.session_loading;
        LoadingSpinner sessionLoading = ViewBindings.findChildViewById(rootView, id);
        if (sessionLoading == null) {
          break missingId;
        }

        id = R.id.session_loading_container;
        ConstraintLayout sessionLoadingContainer = ViewBindings.findChildViewById(rootView, id);
        if (sessionLoadingContainer == null) {
          break missingId;
        }

        id = R.id.top_nav_bar;
        MatarazzoHeader topNavBar = ViewBindings.findChildViewById(rootView, id);
        if (topNavBar == null) {
          break missingId;
        }

        id = R.id.top_nav_bar_background;
        ConstraintLayout topNavBarBackground = ViewBindings.findChildViewById(rootView, id);
        if (topNavBarBackground == null) {
          break missingId;
        }

        // The cast requires the inflated root to be a ConstraintLayout; otherwise
        // ClassCastException follows even after all lookups succeed.
        return new HomeFragmentLayoutBinding((ConstraintLayout) rootView, errorView,
            gradientGuideline, gradientOverlay, homePagerContent, loadingView, sessionLoading,
            sessionLoadingContainer, topNavBar, topNavBarBackground);
      }
      // getResourceName converts the failing id into its package:type/name text for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
