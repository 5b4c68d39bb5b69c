/*
 * Connects an inflated layout to typed references. The layout is turned into a view tree by either
 * inflate overload, and control always passes to bind. bind can also be called directly on an
 * existing view. It looks up twenty required child views by resource id, then the private
 * constructor stores them in public final fields for callers to read. bind either finds all twenty
 * and returns a binding, or throws naming the first id it could not find, so a partially filled
 * binding never exists. The root view must be a ConstraintLayout, because bind casts it and
 * getRoot returns it with that type.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.shimmer.ShimmerContainer;
import br.com.pelsavio.components.shimmer.ShimmerView;
import br.com.pelsavio.components.topnavbar.TopNavBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from bind, and every field is therefore non-null once an
 * instance exists.
 */
public final class ActivitySelectLanguageGuideBinding implements ViewBinding {
    /**
     * The same view object the caller passed to bind, only cast to ConstraintLayout. It is kept
     * private and exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the first view bind searches for. If it is absent, the exception names its id and
     * none of the later views are looked up.
     */
    @NonNull
    public final PrimaryButton btnGuideLanguageApply;

    @NonNull
    public final ConstraintLayout descriptionContainer;

    @NonNull
    public final ImageView ivEventImage;

    @NonNull
    public final ErrorView languageGuideError;

    @NonNull
    public final ShimmerContainer languageGuideLoading;

    @NonNull
    public final NestedScrollView nsvGuideLanguage;

    @NonNull
    public final RecyclerView rvLanguageList;

    /**
     * Seven ShimmerView references, shimmer1 through shimmer7, each found by its own id in numeric
     * order. bind fails if any single one of them is absent from the layout.
     */
    @NonNull
    public final ShimmerView shimmer1;

    @NonNull
    public final ShimmerView shimmer2;

    @NonNull
    public final ShimmerView shimmer3;

    @NonNull
    public final ShimmerView shimmer4;

    @NonNull
    public final ShimmerView shimmer5;

    @NonNull
    public final ShimmerView shimmer6;

    @NonNull
    public final ShimmerView shimmer7;

    @NonNull
    public final TopNavBar topNavBar;

    @NonNull
    public final TextView tvGuideDescription;

    @NonNull
    public final TextView tvGuideSelectLanguage;

    @NonNull
    public final TextView tvGuideSubdescription;

    @NonNull
    public final TextView tvGuideSubtitle;

    @NonNull
    public final TextView tvGuideTitle;

    /**
     * Inflates with a null parent, so the new tree is detached and its root receives no layout
     * params from a container. The caller must attach getRoot() somewhere for it to be displayed.
     */
    @NonNull
    public static ActivitySelectLanguageGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false. Passing parent still lets it create
     * layout params suited to that parent. The view is then added by hand only when attachToRoot
     * is true, which requires a non-null parent. The add happens before bind runs, so if bind
     * throws, the view stays in parent anyway.
     */
    @NonNull
    public static ActivitySelectLanguageGuideBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToRoot) {
        View view = layoutInflater.inflate(2131558467, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the ConstraintLayout that bind received. The return type is narrower than
     * ViewBinding's View, so callers needing ConstraintLayout methods need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Reachable only from bind, which checks every argument for null before calling. The
     * parameters follow the same order as the fields, and each one is assigned once.
     */
    private ActivitySelectLanguageGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrimaryButton btnGuideLanguageApply,
            @NonNull ConstraintLayout descriptionContainer, @NonNull ImageView ivEventImage,
            @NonNull ErrorView languageGuideError, @NonNull ShimmerContainer languageGuideLoading,
            @NonNull NestedScrollView nsvGuideLanguage, @NonNull RecyclerView rvLanguageList,
            @NonNull ShimmerView shimmer1, @NonNull ShimmerView shimmer2,
            @NonNull ShimmerView shimmer3, @NonNull ShimmerView shimmer4,
            @NonNull ShimmerView shimmer5, @NonNull ShimmerView shimmer6,
            @NonNull ShimmerView shimmer7, @NonNull TopNavBar topNavBar,
            @NonNull TextView tvGuideDescription, @NonNull TextView tvGuideSelectLanguage,
            @NonNull TextView tvGuideSubdescription, @NonNull TextView tvGuideSubtitle,
            @NonNull TextView tvGuideTitle) {
        this.rootView = rootView;
        this.btnGuideLanguageApply = btnGuideLanguageApply;
        this.descriptionContainer = descriptionContainer;
        this.ivEventImage = ivEventImage;
        this.languageGuideError = languageGuideError;
        this.languageGuideLoading = languageGuideLoading;
        this.nsvGuideLanguage = nsvGuideLanguage;
        this.rvLanguageList = rvLanguageList;
        this.shimmer1 = shimmer1;
        this.shimmer2 = shimmer2;
        this.shimmer3 = shimmer3;
        this.shimmer4 = shimmer4;
        this.shimmer5 = shimmer5;
        this.shimmer6 = shimmer6;
        this.shimmer7 = shimmer7;
        this.topNavBar = topNavBar;
        this.tvGuideDescription = tvGuideDescription;
        this.tvGuideSelectLanguage = tvGuideSelectLanguage;
        this.tvGuideSubdescription = tvGuideSubdescription;
        this.tvGuideSubtitle = tvGuideSubtitle;
        this.tvGuideTitle = tvGuideTitle;
    }

    @NonNull
    public static ActivitySelectLanguageGuideBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // The ifs nest in a fixed order, so lookups stop at the first miss and later ids are never
        // searched. For example, if ivEventImage is absent, id is left at its value and the view
        // lookups after it are skipped.
        id = 2131362052;
        // findChildViewById returns null when no view with that id exists under rootView. A null
        // exits every enclosing if and falls through to the throw. The result is cast to the
        // declared variable type, so a view of a different class fails with ClassCastException
        // instead.
        PrimaryButton btnGuideLanguageApply = ViewBindings.findChildViewById(rootView, 2131362052);
        if (btnGuideLanguageApply != null) {
            id = 2131362409;
            ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, 2131362409);
            if (descriptionContainer != null) {
                id = 2131362878;
                ImageView ivEventImage = ViewBindings.findChildViewById(rootView, 2131362878);
                if (ivEventImage != null) {
                    id = 2131362909;
                    ErrorView languageGuideError = ViewBindings.findChildViewById(rootView, 2131362909);
                    if (languageGuideError != null) {
                        id = 2131362910;
                        ShimmerContainer languageGuideLoading = ViewBindings.findChildViewById(rootView, 2131362910);
                        if (languageGuideLoading != null) {
                            id = 2131363189;
                            NestedScrollView nsvGuideLanguage = ViewBindings.findChildViewById(rootView, 2131363189);
                            if (nsvGuideLanguage != null) {
                                id = 2131363514;
                                RecyclerView rvLanguageList = ViewBindings.findChildViewById(rootView, 2131363514);
                                if (rvLanguageList != null) {
                                    id = 2131363616;
                                    ShimmerView shimmer1 = ViewBindings.findChildViewById(rootView, 2131363616);
                                    if (shimmer1 != null) {
                                        id = 2131363617;
                                        ShimmerView shimmer2 = ViewBindings.findChildViewById(rootView, 2131363617);
                                        if (shimmer2 != null) {
                                            id = 2131363618;
                                            ShimmerView shimmer3 = ViewBindings.findChildViewById(rootView, 2131363618);
                                            if (shimmer3 != null) {
                                                id = 2131363619;
                                                ShimmerView shimmer4 = ViewBindings.findChildViewById(rootView, 2131363619);
                                                if (shimmer4 != null) {
                                                    id = 2131363620;
                                                    ShimmerView shimmer5 = ViewBindings.findChildViewById(rootView, 2131363620);
                                                    if (shimmer5 != null) {
                                                        id = 2131363621;
                                                        ShimmerView shimmer6 = ViewBindings.findChildViewById(rootView, 2131363621);
                                                        if (shimmer6 != null) {
                                                            id = 2131363622;
                                                            ShimmerView shimmer7 = ViewBindings.findChildViewById(rootView, 2131363622);
                                                            if (shimmer7 != null) {
                                                                id = 2131363900;
                                                                TopNavBar topNavBar = ViewBindings.findChildViewById(rootView, 2131363900);
                                                                if (topNavBar != null) {
                                                                    id = 2131364120;
                                                                    TextView tvGuideDescription = ViewBindings.findChildViewById(rootView, 2131364120);
                                                                    if (tvGuideDescription != null) {
                                                                        id = 2131364122;
                                                                        TextView tvGuideSelectLanguage = ViewBindings.findChildViewById(rootView, 2131364122);
                                                                        if (tvGuideSelectLanguage != null) {
                                                                            id = 2131364123;
                                                                            TextView tvGuideSubdescription = ViewBindings.findChildViewById(rootView, 2131364123);
                                                                            if (tvGuideSubdescription != null) {
                                                                                id = 2131364124;
                                                                                TextView tvGuideSubtitle = ViewBindings.findChildViewById(rootView, 2131364124);
                                                                                if (tvGuideSubtitle != null) {
                                                                                    id = 2131364125;
                                                                                    TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, 2131364125);
                                                                                    if (tvGuideTitle != null) {
                                                                                        // Reached only after all twenty lookups succeed. The
                                                                                        // cast throws ClassCastException if rootView is not
                                                                                        // a ConstraintLayout, so bind must be given the
                                                                                        // layout's root view, not one of its children.
                                                                                        return new ActivitySelectLanguageGuideBinding((ConstraintLayout) rootView, btnGuideLanguageApply, descriptionContainer, ivEventImage, languageGuideError, languageGuideLoading, nsvGuideLanguage, rvLanguageList, shimmer1, shimmer2, shimmer3, shimmer4, shimmer5, shimmer6, shimmer7, topNavBar, tvGuideDescription, tvGuideSelectLanguage, tvGuideSubdescription, tvGuideSubtitle, tvGuideTitle);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, when id holds the missing view's id. getResourceName
        // turns it into a readable name in package:type/entry form, so the message names the view
        // instead of printing a raw integer. NullPointerException is unchecked, so callers of bind
        // and inflate do not have to declare it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
