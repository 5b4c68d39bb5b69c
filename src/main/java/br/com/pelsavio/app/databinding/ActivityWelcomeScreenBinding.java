/*
 * Holds typed references to the views of the activity_welcome_screen layout: an animation, a
 * loading spinner, and login and register buttons with their group and container. inflate builds
 * the tree and passes its root to bind. bind looks up six children by id in a fixed order and
 * stops at the first missing one with a NullPointerException naming it. The root must be a
 * ConstraintLayout; it serves both as rootView and as welcomeScreenContainer. Fields are final and
 * set once by the private constructor.
 */
package br.com.pelsavio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import br.com.pelsavio.app.R;
import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityWelcomeScreenBinding implements ViewBinding {
    /**
     * Same object as welcomeScreenContainer; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final Group buttonsGroup;

    @NonNull
    public final ConstraintLayout welcomeScreenButtonsContainer;

    /**
     * Not looked up by id; bind assigns the root view itself here.
     */
    @NonNull
    public final ConstraintLayout welcomeScreenContainer;

    @NonNull
    public final LoadingSpinner welcomeScreenLoadingView;

    @NonNull
    public final TertiaryButton welcomeScreenLoginButton;

    @NonNull
    public final PrimaryButton welcomeScreenRegisterButton;

    /**
     * Private, so instances come only from bind once every required view is found.
     */
    private ActivityWelcomeScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull Group buttonsGroup,
            @NonNull ConstraintLayout welcomeScreenButtonsContainer,
            @NonNull ConstraintLayout welcomeScreenContainer, @NonNull LoadingSpinner welcomeScreenLoadingView,
            @NonNull TertiaryButton welcomeScreenLoginButton,
            @NonNull PrimaryButton welcomeScreenRegisterButton) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.buttonsGroup = buttonsGroup;
        this.welcomeScreenButtonsContainer = welcomeScreenButtonsContainer;
        this.welcomeScreenContainer = welcomeScreenContainer;
        this.welcomeScreenLoadingView = welcomeScreenLoadingView;
        this.welcomeScreenLoginButton = welcomeScreenLoginButton;
        this.welcomeScreenRegisterButton = welcomeScreenRegisterButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the new tree is not attached anywhere.
     */
    @NonNull
    public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to inflate and attaches manually, because inflating with attachment would
     * return parent instead of the layout root that bind expects. Passing attachToParent true with
     * a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every child is required. A null lookup throws NullPointerException, and a view of another
     * type, or a root that is not a ConstraintLayout, throws ClassCastException.
     */
    @NonNull
    public static ActivityWelcomeScreenBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a failure it names the view that was absent.
        int id;
        {
            LottieAnimationView animationView;
            Group buttonsGroup;
            ConstraintLayout welcomeScreenButtonsContainer;
            ConstraintLayout welcomeScreenContainer;
            LoadingSpinner welcomeScreenLoadingView;
            TertiaryButton welcomeScreenLoginButton;
            PrimaryButton welcomeScreenRegisterButton;
            id = R.id.animation_view;
            animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animation_view);
            if (animationView != null) {
                id = R.id.buttons_group;
                buttonsGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.buttons_group);
                if (buttonsGroup != null) {
                    id = R.id.welcome_screen_buttons_container;
                    welcomeScreenButtonsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.welcome_screen_buttons_container);
                    if (welcomeScreenButtonsContainer != null) {
                        // Taken from the root, so it cannot fail, and id stays at
                        // welcome_screen_buttons_container.
                        welcomeScreenContainer = (ConstraintLayout) rootView;
                        id = R.id.welcome_screen_loading_view;
                        welcomeScreenLoadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, R.id.welcome_screen_loading_view);
                        if (welcomeScreenLoadingView != null) {
                            id = R.id.welcome_screen_login_button;
                            welcomeScreenLoginButton = (TertiaryButton) ViewBindings.findChildViewById(rootView, R.id.welcome_screen_login_button);
                            if (welcomeScreenLoginButton != null) {
                                id = R.id.welcome_screen_register_button;
                                welcomeScreenRegisterButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, R.id.welcome_screen_register_button);
                                if (welcomeScreenRegisterButton != null) {
                                    // Reached only when all six lookups found a view.
                                    return new ActivityWelcomeScreenBinding((ConstraintLayout) rootView, animationView, buttonsGroup, welcomeScreenButtonsContainer, welcomeScreenContainer, welcomeScreenLoadingView, welcomeScreenLoginButton, welcomeScreenRegisterButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if welcome_screen_login_button is absent, id holds that value, and
        // getResourceName turns it into the full resource name appended to the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
