/*
 * Binds the account web view screen layout to typed fields. inflate creates the view tree and
 * hands its root to bind, which looks up the web view, error view, loading spinner and toolbar
 * under that root and builds an immutable holder. Any missing child makes bind throw a
 * NullPointerException that names it, and the root must be a ConstraintLayout.
 */
package br.com.pelsavio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.pelsavio.account.R;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;
import br.com.pelsavio.components.topnavbar.TopNavBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityAccountWebViewBinding implements ViewBinding {
    @NonNull
    public final WebView accountWebView;
    @NonNull
    public final ErrorView accountWebViewError;
    @NonNull
    public final LoadingSpinner accountWebViewLoading;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TopNavBar toolbar;

    @NonNull
    public static ActivityAccountWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated view stays detached and nothing is added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountWebViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. Inflating with attach set to true would return
        // the parent rather than the new root, so attaching is done by addView below and bind
        // still receives the layout root.
        View root = inflater.inflate(R.layout.activity_account_web_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityAccountWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView accountWebView, @NonNull ErrorView accountWebViewError, @NonNull LoadingSpinner accountWebViewLoading, @NonNull TopNavBar toolbar) {
        this.rootView = rootView;
        this.accountWebView = accountWebView;
        this.accountWebViewError = accountWebViewError;
        this.accountWebViewLoading = accountWebViewLoading;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAccountWebViewBinding bind(@NonNull View rootView) {
        // id always holds the resource being searched, so the throw below reports exactly the
        // first lookup that came back null.
        int id = R.id.account_web_view;
        WebView accountWebView = (WebView) ViewBindings.findChildViewById(rootView, R.id.account_web_view);
        if (accountWebView != null) {
            id = R.id.account_web_view_error;
            ErrorView accountWebViewError = (ErrorView) ViewBindings.findChildViewById(rootView, R.id.account_web_view_error);
            if (accountWebViewError != null) {
                id = R.id.account_web_view_loading;
                LoadingSpinner accountWebViewLoading = (LoadingSpinner) ViewBindings.findChildViewById(rootView, R.id.account_web_view_loading);
                if (accountWebViewLoading != null) {
                    id = R.id.toolbar;
                    TopNavBar toolbar = (TopNavBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        // Reached only when all four lookups succeeded; a root that is not a
                        // ConstraintLayout fails the cast with ClassCastException.
                        return new ActivityAccountWebViewBinding((ConstraintLayout) rootView, accountWebView, accountWebViewError, accountWebViewLoading, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
