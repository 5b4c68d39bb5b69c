package br.com.pelsavio.culture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.checkbox.MatarazzoCheckBox;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.culture.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout of a filter dialog.
 * This class provides access to the views defined in the XML layout.
 */
public final class FilterDialogBinding implements ViewBinding {
    /**
     * The root view for the filter dialog which is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the Clear Filter tertiary button in the layout.
     */
    @NonNull
    public final TertiaryButton bClearFilter;

    /**
     * Reference to the Apply Filter button in the layout.
     */
    @NonNull
    public final Button bFilterApply;

    /**
     * Reference to the main content constraint layout in the dialog.
     */
    @NonNull
    public final ConstraintLayout clMainContent;

    /**
     * Reference to the text input container constraint layout in the dialog.
     */
    @NonNull
    public final ConstraintLayout clTextInputContainer;

    /**
     * Reference to the checkbox for filtering by free events.
     */
    @NonNull
    public final MatarazzoCheckBox cvFreeCheckbox;

    /**
     * Reference to the TextInputEditText for entering the maximum price range.
     */
    @NonNull
    public final TextInputEditText etPriceRangeMax;

    /**
     * Reference to the TextInputEditText for entering the minimum price range.
     */
    @NonNull
    public final TextInputEditText etPriceRangeMin;

    /**
     * Reference to the ErrorView for displaying error messages related to the event page.
     */
    @NonNull
    public final ErrorView eventPageError;

    /**
     * Reference to the LoadingSpinner to indicate loading state of the event page.
     */
    @NonNull
    public final LoadingSpinner eventPageLoading;

    /**
     * Reference to the NestedScrollView for scrolling through the filter options.
     */
    @NonNull
    public final NestedScrollView nsvFilter;

    /**
     * Reference to the RecyclerView for displaying event type filters.
     */
    @NonNull
    public final RecyclerView rvFilterEventType;

    /**
     * Reference to the RecyclerView for displaying location filters.
     */
    @NonNull
    public final RecyclerView rvFilterLocation;

    /**
     * Reference to the TextInputLayout for the end value of price range filter.
     */
    @NonNull
    public final TextInputLayout tilPriceRangeEnd;

    /**
     * Reference to the TextInputLayout for the start value of price range filter.
     */
    @NonNull
    public final TextInputLayout tilPriceRangeStart;

    /**
     * Reference to the TextView for event type description.
     */
    @NonNull
    public final TextView tvEventTypeDescription;

    /**
     * Reference to the TextView for location description.
     */
    @NonNull
    public final TextView tvLocationDescription;

    /**
     * Reference to the TextView for price range description.
     */
    @NonNull
    public final TextView tvPriceRangeDescription;

    /**
     * Reference to the Divider view for separating event type filters.
     */
    @NonNull
    public final Divider vEventTypeFilterDivider;

    /**
     * Reference to the Divider view for separating location filters.
     */
    @NonNull
    public final Divider vLocationFilterDivider;

    /**
     * Reference to the Divider view for separating price filters.
     */
    @NonNull
    public final Divider vPriceFilterDivider;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a non-null view,
     * so no public field is ever null once an instance exists. Several arguments share a type (two
     * ConstraintLayouts, two TextInputEditTexts, two RecyclerViews, two TextInputLayouts, three
     * TextViews, three Dividers), so swapping two of them in the call would still compile but bind
     * the wrong views.
     */
    private FilterDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TertiaryButton bClearFilter,
                                @NonNull Button bFilterApply, @NonNull ConstraintLayout clMainContent,
                                @NonNull ConstraintLayout clTextInputContainer,
                                @NonNull MatarazzoCheckBox cvFreeCheckbox, @NonNull TextInputEditText etPriceRangeMax,
                                @NonNull TextInputEditText etPriceRangeMin, @NonNull ErrorView eventPageError,
                                @NonNull LoadingSpinner eventPageLoading, @NonNull NestedScrollView nsvFilter,
                                @NonNull RecyclerView rvFilterEventType, @NonNull RecyclerView rvFilterLocation,
                                @NonNull TextInputLayout tilPriceRangeEnd, @NonNull TextInputLayout tilPriceRangeStart,
                                @NonNull TextView tvEventTypeDescription, @NonNull TextView tvLocationDescription,
                                @NonNull TextView tvPriceRangeDescription, @NonNull Divider vEventTypeFilterDivider,
                                @NonNull Divider vLocationFilterDivider, @NonNull Divider vPriceFilterDivider) {
        this.rootView = rootView;
        this.bClearFilter = bClearFilter;
        this.bFilterApply = bFilterApply;
        this.clMainContent = clMainContent;
        this.clTextInputContainer = clTextInputContainer;
        this.cvFreeCheckbox = cvFreeCheckbox;
        this.etPriceRangeMax = etPriceRangeMax;
        this.etPriceRangeMin = etPriceRangeMin;
        this.eventPageError = eventPageError;
        this.eventPageLoading = eventPageLoading;
        this.nsvFilter = nsvFilter;
        this.rvFilterEventType = rvFilterEventType;
        this.rvFilterLocation = rvFilterLocation;
        this.tilPriceRangeEnd = tilPriceRangeEnd;
        this.tilPriceRangeStart = tilPriceRangeStart;
        this.tvEventTypeDescription = tvEventTypeDescription;
        this.tvLocationDescription = tvLocationDescription;
        this.tvPriceRangeDescription = tvPriceRangeDescription;
        this.vEventTypeFilterDivider = vEventTypeFilterDivider;
        this.vLocationFilterDivider = vLocationFilterDivider;
        this.vPriceFilterDivider = vPriceFilterDivider;
    }

    /**
     * Returns the same view that was passed to bind, typed as the ConstraintLayout it was cast to
     * there.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and returns a {@code FilterDialogBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code FilterDialogBinding}.
     *
     * @param inflater Layout inflater used to inflate the layout.
     * @return An instance of {@code FilterDialogBinding} for the inflated layout.
     */
    @NonNull
    public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no layout params for the root from its layout_
        // attributes; the three-argument form lets a container supply them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and returns a {@code FilterDialogBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code FilterDialogBinding}.
     *
     * @param inflater Layout inflater to be used for layout inflation.
     * @param parent   The view that is the parent for the new view.
     * @param attachToParent Whether the inflated layout should be attached to the parent view.
     * @return An instance of {@code FilterDialogBinding} for the inflated layout.
     */
    @NonNull
    public static FilterDialogBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Inflation never attaches here. The parent, when given, only supplies layout params for
        // the root. Attaching is done separately below, so the returned view is always this
        // layout's own root rather than the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.filter_dialog, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so the binding wraps the same view that is now inside the
        // parent.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated view. The root must be a ConstraintLayout and must
     * contain all twenty listed child ids. Lookups run in field order and stop at the first miss,
     * so only one missing id is reported per failure even when several are absent.
     */
    @NonNull
    public static FilterDialogBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Success returns from inside this labeled block, so reaching the code after it always
        // means a break, and id then holds the failing resource id.
        missingId:
        {
            // Each id is set before its lookup so that a break reports that exact view. Setting it
            // after the lookup would report the previous view's id instead.
            id = R.id.bClearFilter;
            // The cast throws ClassCastException if a view with this id exists but is of another
            // class; only a null result becomes the missing-view error.
            TertiaryButton bClearFilter = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
            if (bClearFilter == null) {
                break missingId;
            }

            id = R.id.bFilterApply;
            Button bFilterApply = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bFilterApply == null) {
                break missingId;
            }

            id = R.id.clMainContent;
            ConstraintLayout clMainContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMainContent == null) {
                break missingId;
            }

            id = R.id.clTextInputContainer;
            ConstraintLayout clTextInputContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTextInputContainer == null) {
                break missingId;
            }

            id = R.id.cvFreeCheckbox;
            MatarazzoCheckBox cvFreeCheckbox = (MatarazzoCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cvFreeCheckbox == null) {
                break missingId;
            }

            id = R.id.etPriceRangeMax;
            TextInputEditText etPriceRangeMax = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPriceRangeMax == null) {
                break missingId;
            }

            id = R.id.etPriceRangeMin;
            TextInputEditText etPriceRangeMin = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPriceRangeMin == null) {
                break missingId;
            }

            id = R.id.eventPageError;
            ErrorView eventPageError = (ErrorView) ViewBindings.findChildViewById(rootView, id);
            if (eventPageError == null) {
                break missingId;
            }

            id = R.id.eventPageLoading;
            LoadingSpinner eventPageLoading = (LoadingSpinner) ViewBindings.findChildViewById(rootView, id);
            if (eventPageLoading == null) {
                break missingId;
            }

            id = R.id.nsvFilter;
            NestedScrollView nsvFilter = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nsvFilter == null) {
                break missingId;
            }

            id = R.id.rvFilterEventType;
            RecyclerView rvFilterEventType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFilterEventType == null) {
                break missingId;
            }

            id = R.id.rvFilterLocation;
            RecyclerView rvFilterLocation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFilterLocation == null) {
                break missingId;
            }

            id = R.id.tilPriceRangeEnd;
            TextInputLayout tilPriceRangeEnd = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilPriceRangeEnd == null) {
                break missingId;
            }

            id = R.id.tilPriceRangeStart;
            TextInputLayout tilPriceRangeStart = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilPriceRangeStart == null) {
                break missingId;
            }

            id = R.id.tvEventTypeDescription;
            TextView tvEventTypeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEventTypeDescription == null) {
                break missingId;
            }

            id = R.id.tvLocationDescription;
            TextView tvLocationDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocationDescription == null) {
                break missingId;
            }

            id = R.id.tvPriceRangeDescription;
            TextView tvPriceRangeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPriceRangeDescription == null) {
                break missingId;
            }

            id = R.id.vEventTypeFilterDivider;
            Divider vEventTypeFilterDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (vEventTypeFilterDivider == null) {
                break missingId;
            }

            id = R.id.vLocationFilterDivider;
            Divider vLocationFilterDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (vLocationFilterDivider == null) {
                break missingId;
            }

            id = R.id.vPriceFilterDivider;
            Divider vPriceFilterDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (vPriceFilterDivider == null) {
                break missingId;
            }

            // rootView is cast only here, after all twenty children are found, so a missing child
            // is reported before a wrong root type would be.
            return new FilterDialogBinding((ConstraintLayout) rootView, bClearFilter, bFilterApply, clMainContent,
                    clTextInputContainer, cvFreeCheckbox, etPriceRangeMax, etPriceRangeMin, eventPageError,
                    eventPageLoading, nsvFilter, rvFilterEventType, rvFilterLocation, tilPriceRangeEnd,
                    tilPriceRangeStart, tvEventTypeDescription, tvLocationDescription, tvPriceRangeDescription,
                    vEventTypeFilterDivider, vLocationFilterDivider, vPriceFilterDivider);
        }
        // getResourceName gives the full "package:type/entry" form, so the message reads, for
        // example, "Missing required view with ID: <package>:id/nsvFilter".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
