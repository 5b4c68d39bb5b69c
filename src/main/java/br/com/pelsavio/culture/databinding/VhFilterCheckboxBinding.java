package br.com.pelsavio.culture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import br.com.pelsavio.components.checkbox.MatarazzoCheckBox;
import br.com.pelsavio.culture.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the filter checkbox layout.
 * This class provides access to the views defined in the XML layout.
 */
public final class VhFilterCheckboxBinding implements ViewBinding {
    /**
     * The root view for the filter checkbox, which is the checkbox itself.
     */
    @NonNull
    private final MatarazzoCheckBox rootView;

    /**
     * Reference to the checkbox that is displayed for filtering options.
     */
    @NonNull
    public final MatarazzoCheckBox checkbox;

    /**
     * rootView and checkbox are always the same object, because the layout's root is the checkbox
     * itself.
     */
    private VhFilterCheckboxBinding(@NonNull MatarazzoCheckBox rootView,
            @NonNull MatarazzoCheckBox checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    @Override
    @NonNull
    public MatarazzoCheckBox getRoot() {
        return rootView;
    }

    /**
     * Inflates and returns a {@code VhFilterCheckboxBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code VhFilterCheckboxBinding}.
     *
     * @param inflater Layout inflater used to inflate the layout.
     * @return An instance of {@code VhFilterCheckboxBinding} for the inflated layout.
     */
    @NonNull
    public static VhFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and returns a {@code VhFilterCheckboxBinding} instance from the specified {@code LayoutInflater}.
     * This method pairs up the XML layout with corresponding views
     * gathered into an instance of {@code VhFilterCheckboxBinding}.
     *
     * @param inflater Layout inflater to be used for layout inflation.
     * @param parent   The view that is the parent for the new view.
     * @param attachToParent Whether the inflated layout should be attached to the parent view.
     * @return An instance of {@code VhFilterCheckboxBinding} for the inflated layout.
     */
    @NonNull
    public static VhFilterCheckboxBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Inflated unattached so the returned view is the checkbox. Attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.vh_filter_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VhFilterCheckboxBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null argument is rejected here with a
        // NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is made because the root is the checkbox. This cast throws
        // ClassCastException if the view is of another class.
        MatarazzoCheckBox checkbox = (MatarazzoCheckBox) rootView;

        // Both arguments are the same view, so getRoot() and checkbox refer to one object.
        return new VhFilterCheckboxBinding((MatarazzoCheckBox) rootView, checkbox);
    }
}
