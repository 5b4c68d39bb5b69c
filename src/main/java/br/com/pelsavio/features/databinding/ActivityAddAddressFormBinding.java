/*
 * Binds the add-address form layout to typed fields so callers reach its 25 views without looking
 * each one up by id. inflate builds the view tree from R.layout.activity_add_address_form,
 * optionally attaches it to a parent, and passes the root to bind. bind finds each view beneath
 * that root in a fixed order and hands them all to the private constructor. If any lookup comes
 * back null, bind stops at that view and throws a NullPointerException naming its resource, so a
 * returned binding never holds a null field; getRoot returns the CoordinatorLayout root.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.switchbutton.SwitchButton;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Instances are immutable: every field is final and assigned once in the private constructor, so
 * the static inflate and bind methods are the only ways to obtain one, and a binding always
 * describes the single tree it was built from.
 */
public final class ActivityAddAddressFormBinding implements ViewBinding {
    /**
     * The tree root, the same object that was passed to bind, cast to CoordinatorLayout; it is
     * kept private and exposed only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * One of the app bar views, together with the collapsing toolbar and the MaterialToolbar
     * declared after it; bind fails if any of the three is missing.
     */
    @NonNull
    public final AppBarLayout addAddressFormAppbar;

    @NonNull
    public final CollapsingToolbarLayout addAddressFormCollapsingToolbar;

    /**
     * Like every field here, it is found by id alone: bind only checks that the view exists
     * somewhere beneath the root, not where in the tree it sits.
     */
    @NonNull
    public final NestedScrollView addAddressFormScrollView;

    @NonNull
    public final MaterialToolbar addAddressFormToolbar;

    /**
     * Uses the custom PrimaryButton type; bind casts the found view to it, so the view with this
     * id must be a PrimaryButton or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final PrimaryButton addAddressSaveAddressButton;

    /**
     * Custom SwitchButton; the cast in bind requires the view with id sc_form_default to be that
     * class or a subclass.
     */
    @NonNull
    public final SwitchButton scFormDefault;

    /**
     * Nine TextInputEditText fields follow, one per address part, each with a TextInputLayout of
     * the same suffix further down; bind looks up all nine edit texts before any of the layouts,
     * so a missing edit text is reported ahead of a missing layout.
     */
    @NonNull
    public final TextInputEditText tietFormAddress;

    @NonNull
    public final TextInputEditText tietFormAddressName;

    @NonNull
    public final TextInputEditText tietFormCity;

    @NonNull
    public final TextInputEditText tietFormComplement;

    @NonNull
    public final TextInputEditText tietFormCountry;

    @NonNull
    public final TextInputEditText tietFormDistrict;

    @NonNull
    public final TextInputEditText tietFormNumber;

    @NonNull
    public final TextInputEditText tietFormState;

    @NonNull
    public final TextInputEditText tietFormZipCode;

    /**
     * The TextInputLayout counterparts, in the same alphabetical order as the edit texts; holding
     * both lets a caller use the edit text for its content and the layout for TextInputLayout
     * features such as setError.
     */
    @NonNull
    public final TextInputLayout tilFormAddress;

    @NonNull
    public final TextInputLayout tilFormAddressName;

    @NonNull
    public final TextInputLayout tilFormCity;

    @NonNull
    public final TextInputLayout tilFormComplement;

    @NonNull
    public final TextInputLayout tilFormCountry;

    @NonNull
    public final TextInputLayout tilFormDistrict;

    @NonNull
    public final TextInputLayout tilFormNumber;

    @NonNull
    public final TextInputLayout tilFormState;

    @NonNull
    public final TextInputLayout tilFormZipCode;

    /**
     * Plain TextView and the last view bind looks up; it is reached only after all 24 other
     * lookups have succeeded.
     */
    @NonNull
    public final TextView tvFormDefaultLabel;

    /**
     * Shorthand for inflate(inflater, null, false): the tree is built with no parent, so its root
     * gets no layout params from a container and is attached nowhere until the caller adds
     * getRoot() itself.
     */
    @NonNull
    public static ActivityAddAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches the root to parent when attachToParent is true, and binds it;
     * when attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityAddAddressFormBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when the caller wants attaching: with true,
        // LayoutInflater would return parent instead of the layout's root, and bind needs the
        // root. Passing parent still lets LayoutInflater build the root's layout params from it.
        View root = inflater.inflate(R.layout.activity_add_address_form, parent, false);
        // Attaching by hand afterwards keeps the returned root unchanged; with attachToParent
        // false and a non-null parent, the root carries parent's layout params but is not added.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw, so a layout that lacks an expected id fails here at
        // inflation rather than later when a field is used.
        return bind(root);
    }

    /**
     * Returns the root stored by the constructor, typed as CoordinatorLayout rather than View
     * because bind has already cast it.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Private so an instance can only come from bind, which ensures every argument is a non-null
     * view found beneath rootView.
     */
    private ActivityAddAddressFormBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout addAddressFormAppbar,
            @NonNull CollapsingToolbarLayout addAddressFormCollapsingToolbar,
            @NonNull NestedScrollView addAddressFormScrollView,
            @NonNull MaterialToolbar addAddressFormToolbar,
            @NonNull PrimaryButton addAddressSaveAddressButton, @NonNull SwitchButton scFormDefault,
            @NonNull TextInputEditText tietFormAddress,
            @NonNull TextInputEditText tietFormAddressName,
            @NonNull TextInputEditText tietFormCity, @NonNull TextInputEditText tietFormComplement,
            @NonNull TextInputEditText tietFormCountry,
            @NonNull TextInputEditText tietFormDistrict,
            @NonNull TextInputEditText tietFormNumber, @NonNull TextInputEditText tietFormState,
            @NonNull TextInputEditText tietFormZipCode, @NonNull TextInputLayout tilFormAddress,
            @NonNull TextInputLayout tilFormAddressName, @NonNull TextInputLayout tilFormCity,
            @NonNull TextInputLayout tilFormComplement, @NonNull TextInputLayout tilFormCountry,
            @NonNull TextInputLayout tilFormDistrict, @NonNull TextInputLayout tilFormNumber,
            @NonNull TextInputLayout tilFormState, @NonNull TextInputLayout tilFormZipCode,
            @NonNull TextView tvFormDefaultLabel) {
        this.rootView = rootView;
        this.addAddressFormAppbar = addAddressFormAppbar;
        this.addAddressFormCollapsingToolbar = addAddressFormCollapsingToolbar;
        this.addAddressFormScrollView = addAddressFormScrollView;
        this.addAddressFormToolbar = addAddressFormToolbar;
        this.addAddressSaveAddressButton = addAddressSaveAddressButton;
        this.scFormDefault = scFormDefault;
        this.tietFormAddress = tietFormAddress;
        this.tietFormAddressName = tietFormAddressName;
        this.tietFormCity = tietFormCity;
        this.tietFormComplement = tietFormComplement;
        this.tietFormCountry = tietFormCountry;
        this.tietFormDistrict = tietFormDistrict;
        this.tietFormNumber = tietFormNumber;
        this.tietFormState = tietFormState;
        this.tietFormZipCode = tietFormZipCode;
        this.tilFormAddress = tilFormAddress;
        this.tilFormAddressName = tilFormAddressName;
        this.tilFormCity = tilFormCity;
        this.tilFormComplement = tilFormComplement;
        this.tilFormCountry = tilFormCountry;
        this.tilFormDistrict = tilFormDistrict;
        this.tilFormNumber = tilFormNumber;
        this.tilFormState = tilFormState;
        this.tilFormZipCode = tilFormZipCode;
        this.tvFormDefaultLabel = tvFormDefaultLabel;
    }

    /**
     * Builds a binding over an existing tree. Each view is found with
     * ViewBindings.findChildViewById, which searches beneath rootView, and cast to its field type;
     * the checks are nested so construction is reached only when all 25 lookups are non-null.
     * rootView must itself be a CoordinatorLayout, or the cast before the constructor throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityAddAddressFormBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently being tried, so after a failure it identifies the
        // view that was missing.
        int id;
        // Labeled block: falling out of the nested ifs reaches the break below and then the throw,
        // while only the fully successful path returns from inside.
        missingId: {
            // Lookup order matters only for error reporting, since bind stops at the first null.
            // For example, if the app bar is found but the collapsing toolbar is not, id still
            // holds R.id.add_address_form_collapsing_toolbar when the break runs, and the message
            // names that id.
            id = R.id.add_address_form_appbar;
            // The cast comes before the null check, and casting null is allowed; a view with this
            // id but another class throws ClassCastException instead of the NullPointerException
            // below.
            AppBarLayout addAddressFormAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (addAddressFormAppbar != null) {
                id = R.id.add_address_form_collapsing_toolbar;
                CollapsingToolbarLayout addAddressFormCollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                if (addAddressFormCollapsingToolbar != null) {
                    id = R.id.add_address_form_scroll_view;
                    NestedScrollView addAddressFormScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (addAddressFormScrollView != null) {
                        id = R.id.add_address_form_toolbar;
                        MaterialToolbar addAddressFormToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                        if (addAddressFormToolbar != null) {
                            id = R.id.add_address_save_address_button;
                            PrimaryButton addAddressSaveAddressButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
                            if (addAddressSaveAddressButton != null) {
                                id = R.id.sc_form_default;
                                SwitchButton scFormDefault = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
                                if (scFormDefault != null) {
                                    id = R.id.tiet_form_address;
                                    TextInputEditText tietFormAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (tietFormAddress != null) {
                                        id = R.id.tiet_form_address_name;
                                        TextInputEditText tietFormAddressName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                        if (tietFormAddressName != null) {
                                            id = R.id.tiet_form_city;
                                            TextInputEditText tietFormCity = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                            if (tietFormCity != null) {
                                                id = R.id.tiet_form_complement;
                                                TextInputEditText tietFormComplement = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                if (tietFormComplement != null) {
                                                    id = R.id.tiet_form_country;
                                                    TextInputEditText tietFormCountry = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                    if (tietFormCountry != null) {
                                                        id = R.id.tiet_form_district;
                                                        TextInputEditText tietFormDistrict = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                        if (tietFormDistrict != null) {
                                                            id = R.id.tiet_form_number;
                                                            TextInputEditText tietFormNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                            if (tietFormNumber != null) {
                                                                id = R.id.tiet_form_state;
                                                                TextInputEditText tietFormState = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                if (tietFormState != null) {
                                                                    id = R.id.tiet_form_zip_code;
                                                                    TextInputEditText tietFormZipCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tietFormZipCode != null) {
                                                                        id = R.id.til_form_address;
                                                                        TextInputLayout tilFormAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tilFormAddress != null) {
                                                                            id = R.id.til_form_address_name;
                                                                            TextInputLayout tilFormAddressName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tilFormAddressName != null) {
                                                                                id = R.id.til_form_city;
                                                                                TextInputLayout tilFormCity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tilFormCity != null) {
                                                                                    id = R.id.til_form_complement;
                                                                                    TextInputLayout tilFormComplement = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tilFormComplement != null) {
                                                                                        id = R.id.til_form_country;
                                                                                        TextInputLayout tilFormCountry = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tilFormCountry != null) {
                                                                                            id = R.id.til_form_district;
                                                                                            TextInputLayout tilFormDistrict = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tilFormDistrict != null) {
                                                                                                id = R.id.til_form_number;
                                                                                                TextInputLayout tilFormNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tilFormNumber != null) {
                                                                                                    id = R.id.til_form_state;
                                                                                                    TextInputLayout tilFormState = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tilFormState != null) {
                                                                                                        id = R.id.til_form_zip_code;
                                                                                                        TextInputLayout tilFormZipCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tilFormZipCode != null) {
                                                                                                            id = R.id.tv_form_default_label;
                                                                                                            TextView tvFormDefaultLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            // Last check; at this point id is
                                                                                                            // R.id.tv_form_default_label and every earlier local
                                                                                                            // is known to be non-null.
                                                                                                            if (tvFormDefaultLabel != null) {
                                                                                                                // The root cast assumes the layout's top element is
                                                                                                                // a CoordinatorLayout; the 25 found views go to the
                                                                                                                // constructor in the same order as its parameters.
                                                                                                                return new ActivityAddAddressFormBinding((CoordinatorLayout) rootView,
                                                                                                                        addAddressFormAppbar, addAddressFormCollapsingToolbar,
                                                                                                                        addAddressFormScrollView, addAddressFormToolbar,
                                                                                                                        addAddressSaveAddressButton, scFormDefault,
                                                                                                                        tietFormAddress, tietFormAddressName, tietFormCity,
                                                                                                                        tietFormComplement, tietFormCountry,
                                                                                                                        tietFormDistrict, tietFormNumber, tietFormState,
                                                                                                                        tietFormZipCode, tilFormAddress,
                                                                                                                        tilFormAddressName, tilFormCity, tilFormComplement,
                                                                                                                        tilFormCountry, tilFormDistrict, tilFormNumber,
                                                                                                                        tilFormState, tilFormZipCode, tvFormDefaultLabel);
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
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, since every complete path returned
            // above.
            break missingId;
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form; it
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus that resource name, for example naming
        // tiet_form_city when that field is the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
