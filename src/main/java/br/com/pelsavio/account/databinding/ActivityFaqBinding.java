/*
 * Gives the FAQ screen typed access to its layout: a ConstraintLayout root holding info and title
 * text, a contact button, a content RecyclerView, a header, a scroll view, a loading spinner, an
 * error view and a nested success container. inflate and bind work as a pair: inflate produces the
 * tree, and bind checks that all nine children exist before it builds the final holder.
 */
package br.com.pelsavio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.pelsavio.account.R;
import br.com.pelsavio.components.button.SecondaryButton;
import br.com.pelsavio.components.errorview.ErrorView;
import br.com.pelsavio.components.header.MatarazzoHeader;
import br.com.pelsavio.components.loadingspinner.LoadingSpinner;

import androidx.viewbinding.ViewBindings;

public final class ActivityFaqBinding implements ViewBinding {
    @NonNull
    public final TextView accountFaqContentInfo;
    @NonNull
    public final SecondaryButton contactUsBtn;
    @NonNull
    public final ErrorView failureView;
    @NonNull
    public final RecyclerView faqContentRv;
    @NonNull
    public final MatarazzoHeader faqHeader;
    @NonNull
    public final TextView faqTitle;
    @NonNull
    public final LoadingSpinner loadingView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * A second ConstraintLayout, distinct from rootView. bind finds it among the root's
     * descendants, so it can never be the root itself.
     */
    @NonNull
    public final ConstraintLayout successView;
    /**
     * Private, so callers reach it only through getRoot, as the ViewBinding interface expects.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params are generated for the root and it is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the View returned is the layout root that bind
        // casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_faq, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountFaqContentInfo, @NonNull SecondaryButton contactUsBtn, @NonNull ErrorView failureView, @NonNull RecyclerView faqContentRv, @NonNull MatarazzoHeader faqHeader, @NonNull TextView faqTitle, @NonNull LoadingSpinner loadingView, @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout successView) {
        this.rootView = rootView;
        this.accountFaqContentInfo = accountFaqContentInfo;
        this.contactUsBtn = contactUsBtn;
        this.failureView = failureView;
        this.faqContentRv = faqContentRv;
        this.faqHeader = faqHeader;
        this.faqTitle = faqTitle;
        this.loadingView = loadingView;
        this.scrollView = scrollView;
        this.successView = successView;
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress; each branch reassigns it before searching so
        // that a failure reports the correct view.
        int id = R.id.account_faq_content_info;
        TextView accountFaqContentInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.account_faq_content_info);
        if (accountFaqContentInfo != null) {
            id = R.id.contact_us_btn;
            SecondaryButton contactUsBtn = (SecondaryButton) ViewBindings.findChildViewById(rootView, R.id.contact_us_btn);
            if (contactUsBtn != null) {
                id = R.id.failure_view;
                ErrorView failureView = (ErrorView) ViewBindings.findChildViewById(rootView, R.id.failure_view);
                if (failureView != null) {
                    id = R.id.faq_content_rv;
                    // Types are checked by the cast: a view with this id that is not a
                    // RecyclerView raises ClassCastException instead of the missing-view
                    // exception.
                    RecyclerView faqContentRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.faq_content_rv);
                    if (faqContentRv != null) {
                        id = R.id.faq_header;
                        MatarazzoHeader faqHeader = (MatarazzoHeader) ViewBindings.findChildViewById(rootView, R.id.faq_header);
                        if (faqHeader != null) {
                            id = R.id.faq_title;
                            TextView faqTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.faq_title);
                            if (faqTitle != null) {
                                id = R.id.loading_view;
                                LoadingSpinner loadingView = (LoadingSpinner) ViewBindings.findChildViewById(rootView, R.id.loading_view);
                                if (loadingView != null) {
                                    id = R.id.scroll_view;
                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
                                    if (scrollView != null) {
                                        id = R.id.success_view;
                                        ConstraintLayout successView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.success_view);
                                        if (successView != null) {
                                            // Reached only after nine successful lookups. The root
                                            // itself is cast too, so a root that is not a
                                            // ConstraintLayout fails here.
                                            return new ActivityFaqBinding((ConstraintLayout) rootView, accountFaqContentInfo, contactUsBtn, failureView, faqContentRv, faqHeader, faqTitle, loadingView, scrollView, successView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null lookup falls through to here. For example, a missing loading spinner leaves
        // id as loading_view, and getResourceName expands it to the qualified resource name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
