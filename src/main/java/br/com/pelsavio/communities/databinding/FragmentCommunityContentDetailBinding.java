/*
 * Wraps the inflated content-detail layout, exposing thirty-six required child views and nested
 * bindings as final, non-null fields of their concrete types. Both inflate overloads produce the
 * view tree and pass its root to bind, which resolves each id in alphabetical order of field name,
 * casts plain views or hands them to a nested layout's bind, and constructs the object only after
 * the last lookup succeeds. The first absent id stops the chain and becomes a NullPointerException
 * that names it. Apart from these references and the private root, the class keeps no state.
 */
package br.com.pelsavio.communities.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.iconbutton.SecondaryIconButton;
import br.com.pelsavio.components.topnavbar.TopNavBar;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

/**
 * Final with a private constructor, so every instance has passed all thirty-six presence checks in
 * bind before it exists.
 */
public final class FragmentCommunityContentDetailBinding implements ViewBinding {

    /**
     * Top of the inflated tree, returned by getRoot; it is never looked up by id, only cast to
     * ConstraintLayout at the end of bind.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * ConstraintLayout under R.id.actions_container; it is the first id bind checks, so a layout
     * lacking it fails before any other child is examined.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionsContainer;

    /**
     * ConstraintLayout under R.id.body_container; a view of any other class there makes bind throw
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyContainer;

    /**
     * SecondaryIconButton under R.id.btnComment; this layout mixes camelCase ids like this one
     * with snake_case ids, and the R.id name must match exactly.
     */
    @NonNull
    public final SecondaryIconButton btnComment;

    /**
     * Same SecondaryIconButton type as btnComment and btnLike, so only the id keeps the three
     * apart; swapping them in the constructor call would still compile.
     */
    @NonNull
    public final SecondaryIconButton btnFavorite;

    /**
     * PrimaryButton under R.id.btnFollowCommunity; it shares its type with
     * btnPublicationProductOrEvent, which is resolved two lookups later.
     */
    @NonNull
    public final PrimaryButton btnFollowCommunity;

    /**
     * Third SecondaryIconButton field, resolved after btnFollowCommunity and before
     * btnPublicationProductOrEvent in bind.
     */
    @NonNull
    public final SecondaryIconButton btnLike;

    /**
     * PrimaryButton under R.id.btnPublicationProductOrEvent; the last of the button lookups,
     * seventh overall.
     */
    @NonNull
    public final PrimaryButton btnPublicationProductOrEvent;

    /**
     * Nested ViewCommunityContentCommentsSectionBinding, not a raw view: bind passes the found
     * view to that binding's own bind and keeps the result.
     */
    @NonNull
    public final ViewCommunityContentCommentsSectionBinding communityContentComments;

    /**
     * ConstraintLayout under R.id.community_invitation_container; resolved between the two nested
     * comment bindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout communityInvitationContainer;

    /**
     * Nested ViewCommunityNoContentCommentsBinding built from the view under
     * R.id.community_no_content_comments, the same nested type the all-comments binding holds.
     */
    @NonNull
    public final ViewCommunityNoContentCommentsBinding communityNoContentComments;

    /**
     * ConstraintLayout under R.id.description_container; if absent, bind stops at the eleventh
     * lookup and the message names description_container.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout descriptionContainer;

    /**
     * Holds the Divider component from R.id.divider; the cast fails if that id belongs to any view
     * that is not a Divider.
     */
    @NonNull
    public final Divider divider;

    /**
     * ErrorView under R.id.failure_view, referenced by its fully qualified name rather than an
     * import.
     */
    @NonNull
    public final br.com.pelsavio.components.errorview.ErrorView failureView;

    /**
     * ConstraintLayout under R.id.header_container, the fourteenth id checked.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerContainer;

    /**
     * ConstraintLayout under R.id.image_container; it precedes the ivAuthorImage lookup because
     * bind follows alphabetical field order.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageContainer;

    /**
     * Material ShapeableImageView under R.id.ivAuthorImage; ivVerificationSeal has the same type,
     * so only their ids tell them apart.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAuthorImage;

    /**
     * AppCompatImageView, the same type as ivMediaImage; the view under R.id.ivCommunityCover must
     * be that class or a subclass.
     */
    @NonNull
    public final AppCompatImageView ivCommunityCover;

    /**
     * Second AppCompatImageView field, resolved from R.id.ivMediaImage right before ivMediaPlayer.
     */
    @NonNull
    public final AppCompatImageView ivMediaImage;

    /**
     * Typed as a WebView, so the view under R.id.ivMediaPlayer must be a WebView or a subclass for
     * the cast in bind to succeed.
     */
    @NonNull
    public final WebView ivMediaPlayer;

    /**
     * ShapeableImageView under R.id.ivVerificationSeal, the twentieth lookup.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivVerificationSeal;

    /**
     * A LoadingSpinner here, whereas the all-comments binding's loadingView is a nested shimmer
     * binding; the id R.id.loading_view is the same in both.
     */
    @NonNull
    public final br.com.pelsavio.components.loadingspinner.LoadingSpinner loadingView;

    /**
     * ConstraintLayout under R.id.media_container, resolved after loadingView.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mediaContainer;

    /**
     * Nested ViewShareYourIdeaBinding obtained by passing the view under R.id.share_your_idea to
     * that binding's bind.
     */
    @NonNull
    public final ViewShareYourIdeaBinding shareYourIdea;

    /**
     * A ConstraintLayout child distinct from rootView; both are required, and only this one is
     * found by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout successView;

    /**
     * SwipeRefreshLayout under R.id.swipe_refresh_layout; the cast fails if another container
     * class is placed there.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * TopNavBar under R.id.toolbar, the twenty-sixth id checked.
     */
    @NonNull
    public final TopNavBar toolbar;

    /**
     * First of ten MaterialTextView fields; since all ten share a type, only their ids and
     * constructor positions keep them apart.
     */
    @NonNull
    public final MaterialTextView tvCommunityName;

    /**
     * MaterialTextView under R.id.tvInvitationSubtitle, resolved before tvInvitationTitle because
     * Subtitle sorts first.
     */
    @NonNull
    public final MaterialTextView tvInvitationSubtitle;

    /**
     * MaterialTextView under R.id.tvInvitationTitle.
     */
    @NonNull
    public final MaterialTextView tvInvitationTitle;

    /**
     * MaterialTextView under R.id.tvPublicationAuthor, the thirtieth lookup.
     */
    @NonNull
    public final MaterialTextView tvPublicationAuthor;

    /**
     * MaterialTextView under R.id.tvPublicationCommunity; distinct from tvCommunityName despite
     * the shared type.
     */
    @NonNull
    public final MaterialTextView tvPublicationCommunity;

    /**
     * MaterialTextView under R.id.tvPublicationDate.
     */
    @NonNull
    public final MaterialTextView tvPublicationDate;

    /**
     * MaterialTextView under R.id.tvPublicationIn, resolved before tvPublicationLikesAndComments
     * since In sorts first.
     */
    @NonNull
    public final MaterialTextView tvPublicationIn;

    /**
     * MaterialTextView under R.id.tvPublicationLikesAndComments.
     */
    @NonNull
    public final MaterialTextView tvPublicationLikesAndComments;

    /**
     * MaterialTextView under R.id.tvPublicationText, the thirty-fifth lookup.
     */
    @NonNull
    public final MaterialTextView tvPublicationText;

    /**
     * MaterialTextView under R.id.tvPublicationTitle; the last id bind checks, so its absence is
     * reported only after thirty-five successes.
     */
    @NonNull
    public final MaterialTextView tvPublicationTitle;

    @NonNull
    public static FragmentCommunityContentDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout params and attaches it nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityContentDetailBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false: with true, LayoutInflater would return parent rather than the
        // inflated root that bind must receive.
        View root = inflater.inflate(R.layout.fragment_community_content_detail, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so if a required child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parameters follow the same alphabetical order bind resolves ids in; because many share a
     * type, such as the ten MaterialTextView ones, swapped arguments would compile and misassign
     * fields.
     */
    private FragmentCommunityContentDetailBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout actionsContainer,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout bodyContainer,
            @NonNull SecondaryIconButton btnComment,
            @NonNull SecondaryIconButton btnFavorite,
            @NonNull PrimaryButton btnFollowCommunity,
            @NonNull SecondaryIconButton btnLike,
            @NonNull PrimaryButton btnPublicationProductOrEvent,
            @NonNull ViewCommunityContentCommentsSectionBinding communityContentComments,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout communityInvitationContainer,
            @NonNull ViewCommunityNoContentCommentsBinding communityNoContentComments,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout descriptionContainer,
            @NonNull Divider divider,
            @NonNull br.com.pelsavio.components.errorview.ErrorView failureView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout headerContainer,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout imageContainer,
            @NonNull com.google.android.material.imageview.ShapeableImageView ivAuthorImage,
            @NonNull AppCompatImageView ivCommunityCover,
            @NonNull AppCompatImageView ivMediaImage,
            @NonNull WebView ivMediaPlayer,
            @NonNull com.google.android.material.imageview.ShapeableImageView ivVerificationSeal,
            @NonNull br.com.pelsavio.components.loadingspinner.LoadingSpinner loadingView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout mediaContainer,
            @NonNull ViewShareYourIdeaBinding shareYourIdea,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout successView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TopNavBar toolbar,
            @NonNull MaterialTextView tvCommunityName,
            @NonNull MaterialTextView tvInvitationSubtitle,
            @NonNull MaterialTextView tvInvitationTitle,
            @NonNull MaterialTextView tvPublicationAuthor,
            @NonNull MaterialTextView tvPublicationCommunity,
            @NonNull MaterialTextView tvPublicationDate,
            @NonNull MaterialTextView tvPublicationIn,
            @NonNull MaterialTextView tvPublicationLikesAndComments,
            @NonNull MaterialTextView tvPublicationText,
            @NonNull MaterialTextView tvPublicationTitle) {
        this.rootView = rootView;
        this.actionsContainer = actionsContainer;
        this.bodyContainer = bodyContainer;
        this.btnComment = btnComment;
        this.btnFavorite = btnFavorite;
        this.btnFollowCommunity = btnFollowCommunity;
        this.btnLike = btnLike;
        this.btnPublicationProductOrEvent = btnPublicationProductOrEvent;
        this.communityContentComments = communityContentComments;
        this.communityInvitationContainer = communityInvitationContainer;
        this.communityNoContentComments = communityNoContentComments;
        this.descriptionContainer = descriptionContainer;
        this.divider = divider;
        this.failureView = failureView;
        this.headerContainer = headerContainer;
        this.imageContainer = imageContainer;
        this.ivAuthorImage = ivAuthorImage;
        this.ivCommunityCover = ivCommunityCover;
        this.ivMediaImage = ivMediaImage;
        this.ivMediaPlayer = ivMediaPlayer;
        this.ivVerificationSeal = ivVerificationSeal;
        this.loadingView = loadingView;
        this.mediaContainer = mediaContainer;
        this.shareYourIdea = shareYourIdea;
        this.successView = successView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvCommunityName = tvCommunityName;
        this.tvInvitationSubtitle = tvInvitationSubtitle;
        this.tvInvitationTitle = tvInvitationTitle;
        this.tvPublicationAuthor = tvPublicationAuthor;
        this.tvPublicationCommunity = tvPublicationCommunity;
        this.tvPublicationDate = tvPublicationDate;
        this.tvPublicationIn = tvPublicationIn;
        this.tvPublicationLikesAndComments = tvPublicationLikesAndComments;
        this.tvPublicationText = tvPublicationText;
        this.tvPublicationTitle = tvPublicationTitle;
    }

    @NonNull
    public static FragmentCommunityContentDetailBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it still holds the id that failed for
        // the error path.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path; the innermost
        // branch returns, so code after the block runs only after a break.
        missingId: {
            View actionsContainer;
            id = R.id.actions_container;
            // findChildViewById returns null when no descendant of rootView carries the id; every
            // null sends control to the matching else branch.
            actionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionsContainer != null) {
                androidx.constraintlayout.widget.ConstraintLayout binding_actionsContainer = (androidx.constraintlayout.widget.ConstraintLayout) actionsContainer;
                View bodyContainer;
                // Lookup 2 of 36; reaching here means actions_container was found and cast.
                id = R.id.body_container;
                bodyContainer = ViewBindings.findChildViewById(rootView, id);
                if (bodyContainer != null) {
                    androidx.constraintlayout.widget.ConstraintLayout binding_bodyContainer = (androidx.constraintlayout.widget.ConstraintLayout) bodyContainer;
                    View btnComment;
                    // Lookup 3 of 36; with btnComment absent, the error names btnComment even if
                    // later ids are missing too.
                    id = R.id.btnComment;
                    btnComment = ViewBindings.findChildViewById(rootView, id);
                    if (btnComment != null) {
                        SecondaryIconButton binding_btnComment = (SecondaryIconButton) btnComment;
                        View btnFavorite;
                        // Lookup 4; btnFavorite is cast to SecondaryIconButton like the
                        // neighbouring btnComment and btnLike.
                        id = R.id.btnFavorite;
                        btnFavorite = ViewBindings.findChildViewById(rootView, id);
                        if (btnFavorite != null) {
                            SecondaryIconButton binding_btnFavorite = (SecondaryIconButton) btnFavorite;
                            View btnFollowCommunity;
                            // Lookup 5; btnFollowCommunity must be a PrimaryButton.
                            id = R.id.btnFollowCommunity;
                            btnFollowCommunity = ViewBindings.findChildViewById(rootView, id);
                            if (btnFollowCommunity != null) {
                                PrimaryButton binding_btnFollowCommunity = (PrimaryButton) btnFollowCommunity;
                                View btnLike;
                                // Lookup 6; a missing btnLike means five ids already resolved
                                // before the failure.
                                id = R.id.btnLike;
                                btnLike = ViewBindings.findChildViewById(rootView, id);
                                if (btnLike != null) {
                                    SecondaryIconButton binding_btnLike = (SecondaryIconButton) btnLike;
                                    View btnPublicationProductOrEvent;
                                    // Lookup 7, the last button; the cast below requires a
                                    // PrimaryButton.
                                    id = R.id.btnPublicationProductOrEvent;
                                    btnPublicationProductOrEvent = ViewBindings.findChildViewById(rootView, id);
                                    if (btnPublicationProductOrEvent != null) {
                                        PrimaryButton binding_btnPublicationProductOrEvent = (PrimaryButton) btnPublicationProductOrEvent;
                                        View communityContentComments;
                                        // Lookup 8; from here the first of three nested bindings
                                        // is built.
                                        id = R.id.community_content_comments;
                                        communityContentComments = ViewBindings.findChildViewById(rootView, id);
                                        if (communityContentComments != null) {
                                            // Anything this nested bind call throws stops bind
                                            // here, before the remaining twenty-eight ids are
                                            // checked.
                                            ViewCommunityContentCommentsSectionBinding binding_communityContentComments = ViewCommunityContentCommentsSectionBinding.bind(communityContentComments);
                                            View communityInvitationContainer;
                                            // Lookup 9; community_invitation_container is cast to
                                            // ConstraintLayout.
                                            id = R.id.community_invitation_container;
                                            communityInvitationContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (communityInvitationContainer != null) {
                                                androidx.constraintlayout.widget.ConstraintLayout binding_communityInvitationContainer = (androidx.constraintlayout.widget.ConstraintLayout) communityInvitationContainer;
                                                View communityNoContentComments;
                                                // Lookup 10; the found view feeds a second nested
                                                // binding.
                                                id = R.id.community_no_content_comments;
                                                communityNoContentComments = ViewBindings.findChildViewById(rootView, id);
                                                if (communityNoContentComments != null) {
                                                    // Same nested binding type as in the all-comments
                                                    // layout, built from this layout's
                                                    // community_no_content_comments view.
                                                    ViewCommunityNoContentCommentsBinding binding_communityNoContentComments = ViewCommunityNoContentCommentsBinding.bind(communityNoContentComments);
                                                    View descriptionContainer;
                                                    // Lookup 11; description_container must be a
                                                    // ConstraintLayout.
                                                    id = R.id.description_container;
                                                    descriptionContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (descriptionContainer != null) {
                                                        androidx.constraintlayout.widget.ConstraintLayout binding_descriptionContainer = (androidx.constraintlayout.widget.ConstraintLayout) descriptionContainer;
                                                        View divider;
                                                        // Lookup 12; the view under divider must be a
                                                        // Divider.
                                                        id = R.id.divider;
                                                        divider = ViewBindings.findChildViewById(rootView, id);
                                                        if (divider != null) {
                                                            Divider binding_divider = (Divider) divider;
                                                            View failureView;
                                                            // Lookup 13; failure_view is cast to ErrorView.
                                                            id = R.id.failure_view;
                                                            failureView = ViewBindings.findChildViewById(rootView, id);
                                                            if (failureView != null) {
                                                                br.com.pelsavio.components.errorview.ErrorView binding_failureView = (br.com.pelsavio.components.errorview.ErrorView) failureView;
                                                                View headerContainer;
                                                                // Lookup 14; header_container must be a
                                                                // ConstraintLayout.
                                                                id = R.id.header_container;
                                                                headerContainer = ViewBindings.findChildViewById(rootView, id);
                                                                if (headerContainer != null) {
                                                                    androidx.constraintlayout.widget.ConstraintLayout binding_headerContainer = (androidx.constraintlayout.widget.ConstraintLayout) headerContainer;
                                                                    View imageContainer;
                                                                    // Lookup 15; image_container must be a
                                                                    // ConstraintLayout.
                                                                    id = R.id.image_container;
                                                                    imageContainer = ViewBindings.findChildViewById(rootView, id);
                                                                    if (imageContainer != null) {
                                                                        androidx.constraintlayout.widget.ConstraintLayout binding_imageContainer = (androidx.constraintlayout.widget.ConstraintLayout) imageContainer;
                                                                        View ivAuthorImage;
                                                                        // Lookup 16; ivAuthorImage is cast to
                                                                        // ShapeableImageView.
                                                                        id = R.id.ivAuthorImage;
                                                                        ivAuthorImage = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivAuthorImage != null) {
                                                                            com.google.android.material.imageview.ShapeableImageView binding_ivAuthorImage = (com.google.android.material.imageview.ShapeableImageView) ivAuthorImage;
                                                                            View ivCommunityCover;
                                                                            // Lookup 17; ivCommunityCover must be an
                                                                            // AppCompatImageView.
                                                                            id = R.id.ivCommunityCover;
                                                                            ivCommunityCover = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivCommunityCover != null) {
                                                                                AppCompatImageView binding_ivCommunityCover = (AppCompatImageView) ivCommunityCover;
                                                                                View ivMediaImage;
                                                                                // Lookup 18; ivMediaImage must be an
                                                                                // AppCompatImageView.
                                                                                id = R.id.ivMediaImage;
                                                                                ivMediaImage = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivMediaImage != null) {
                                                                                    AppCompatImageView binding_ivMediaImage = (AppCompatImageView) ivMediaImage;
                                                                                    View ivMediaPlayer;
                                                                                    // Lookup 19; the cast below requires a WebView under
                                                                                    // ivMediaPlayer.
                                                                                    id = R.id.ivMediaPlayer;
                                                                                    ivMediaPlayer = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivMediaPlayer != null) {
                                                                                        WebView binding_ivMediaPlayer = (WebView) ivMediaPlayer;
                                                                                        View ivVerificationSeal;
                                                                                        // Lookup 20; ivVerificationSeal is cast to
                                                                                        // ShapeableImageView.
                                                                                        id = R.id.ivVerificationSeal;
                                                                                        ivVerificationSeal = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivVerificationSeal != null) {
                                                                                            com.google.android.material.imageview.ShapeableImageView binding_ivVerificationSeal = (com.google.android.material.imageview.ShapeableImageView) ivVerificationSeal;
                                                                                            View loadingView;
                                                                                            // Lookup 21; loading_view must be a LoadingSpinner.
                                                                                            id = R.id.loading_view;
                                                                                            loadingView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (loadingView != null) {
                                                                                                br.com.pelsavio.components.loadingspinner.LoadingSpinner binding_loadingView = (br.com.pelsavio.components.loadingspinner.LoadingSpinner) loadingView;
                                                                                                View mediaContainer;
                                                                                                // Lookup 22; media_container must be a
                                                                                                // ConstraintLayout.
                                                                                                id = R.id.media_container;
                                                                                                mediaContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (mediaContainer != null) {
                                                                                                    androidx.constraintlayout.widget.ConstraintLayout binding_mediaContainer = (androidx.constraintlayout.widget.ConstraintLayout) mediaContainer;
                                                                                                    View shareYourIdea;
                                                                                                    // Lookup 23; the found view becomes the third nested
                                                                                                    // binding.
                                                                                                    id = R.id.share_your_idea;
                                                                                                    shareYourIdea = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (shareYourIdea != null) {
                                                                                                        // As with the other nested bindings, an exception
                                                                                                        // from this call ends bind before success_view and
                                                                                                        // later ids are checked.
                                                                                                        ViewShareYourIdeaBinding binding_shareYourIdea = ViewShareYourIdeaBinding.bind(shareYourIdea);
                                                                                                        View successView;
                                                                                                        // Lookup 24; success_view must be a ConstraintLayout
                                                                                                        // separate from rootView.
                                                                                                        id = R.id.success_view;
                                                                                                        successView = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (successView != null) {
                                                                                                            androidx.constraintlayout.widget.ConstraintLayout binding_successView = (androidx.constraintlayout.widget.ConstraintLayout) successView;
                                                                                                            View swipeRefreshLayout;
                                                                                                            // Lookup 25; swipe_refresh_layout must be a
                                                                                                            // SwipeRefreshLayout.
                                                                                                            id = R.id.swipe_refresh_layout;
                                                                                                            swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (swipeRefreshLayout != null) {
                                                                                                                SwipeRefreshLayout binding_swipeRefreshLayout = (SwipeRefreshLayout) swipeRefreshLayout;
                                                                                                                View toolbar;
                                                                                                                // Lookup 26; toolbar is cast to TopNavBar.
                                                                                                                id = R.id.toolbar;
                                                                                                                toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (toolbar != null) {
                                                                                                                    TopNavBar binding_toolbar = (TopNavBar) toolbar;
                                                                                                                    View tvCommunityName;
                                                                                                                    // Lookup 27; the first of ten MaterialTextView
                                                                                                                    // lookups.
                                                                                                                    id = R.id.tvCommunityName;
                                                                                                                    tvCommunityName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvCommunityName != null) {
                                                                                                                        MaterialTextView binding_tvCommunityName = (MaterialTextView) tvCommunityName;
                                                                                                                        View tvInvitationSubtitle;
                                                                                                                        // Lookup 28; tvInvitationSubtitle must be a
                                                                                                                        // MaterialTextView.
                                                                                                                        id = R.id.tvInvitationSubtitle;
                                                                                                                        tvInvitationSubtitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvInvitationSubtitle != null) {
                                                                                                                            MaterialTextView binding_tvInvitationSubtitle = (MaterialTextView) tvInvitationSubtitle;
                                                                                                                            View tvInvitationTitle;
                                                                                                                            // Lookup 29; tvInvitationTitle must be a
                                                                                                                            // MaterialTextView.
                                                                                                                            id = R.id.tvInvitationTitle;
                                                                                                                            tvInvitationTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvInvitationTitle != null) {
                                                                                                                                MaterialTextView binding_tvInvitationTitle = (MaterialTextView) tvInvitationTitle;
                                                                                                                                View tvPublicationAuthor;
                                                                                                                                // Lookup 30; tvPublicationAuthor must be a
                                                                                                                                // MaterialTextView.
                                                                                                                                id = R.id.tvPublicationAuthor;
                                                                                                                                tvPublicationAuthor = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvPublicationAuthor != null) {
                                                                                                                                    MaterialTextView binding_tvPublicationAuthor = (MaterialTextView) tvPublicationAuthor;
                                                                                                                                    View tvPublicationCommunity;
                                                                                                                                    // Lookup 31; tvPublicationCommunity must be a
                                                                                                                                    // MaterialTextView.
                                                                                                                                    id = R.id.tvPublicationCommunity;
                                                                                                                                    tvPublicationCommunity = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvPublicationCommunity != null) {
                                                                                                                                        MaterialTextView binding_tvPublicationCommunity = (MaterialTextView) tvPublicationCommunity;
                                                                                                                                        View tvPublicationDate;
                                                                                                                                        // Lookup 32; tvPublicationDate must be a
                                                                                                                                        // MaterialTextView.
                                                                                                                                        id = R.id.tvPublicationDate;
                                                                                                                                        tvPublicationDate = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvPublicationDate != null) {
                                                                                                                                            MaterialTextView binding_tvPublicationDate = (MaterialTextView) tvPublicationDate;
                                                                                                                                            View tvPublicationIn;
                                                                                                                                            // Lookup 33; tvPublicationIn must be a
                                                                                                                                            // MaterialTextView.
                                                                                                                                            id = R.id.tvPublicationIn;
                                                                                                                                            tvPublicationIn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvPublicationIn != null) {
                                                                                                                                                MaterialTextView binding_tvPublicationIn = (MaterialTextView) tvPublicationIn;
                                                                                                                                                View tvPublicationLikesAndComments;
                                                                                                                                                // Lookup 34; tvPublicationLikesAndComments must be a
                                                                                                                                                // MaterialTextView.
                                                                                                                                                id = R.id.tvPublicationLikesAndComments;
                                                                                                                                                tvPublicationLikesAndComments = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvPublicationLikesAndComments != null) {
                                                                                                                                                    MaterialTextView binding_tvPublicationLikesAndComments = (MaterialTextView) tvPublicationLikesAndComments;
                                                                                                                                                    View tvPublicationText;
                                                                                                                                                    // Lookup 35; tvPublicationText must be a
                                                                                                                                                    // MaterialTextView.
                                                                                                                                                    id = R.id.tvPublicationText;
                                                                                                                                                    tvPublicationText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvPublicationText != null) {
                                                                                                                                                        MaterialTextView binding_tvPublicationText = (MaterialTextView) tvPublicationText;
                                                                                                                                                        View tvPublicationTitle;
                                                                                                                                                        // Lookup 36, the final check; once it passes,
                                                                                                                                                        // construction follows.
                                                                                                                                                        id = R.id.tvPublicationTitle;
                                                                                                                                                        tvPublicationTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvPublicationTitle != null) {
                                                                                                                                                            MaterialTextView binding_tvPublicationTitle = (MaterialTextView) tvPublicationTitle;

                                                                                                                                                            // Reached only after all thirty-six lookups; the
                                                                                                                                                            // argument order must match the constructor's
                                                                                                                                                            // parameters exactly, and the root cast requires the
                                                                                                                                                            // layout's top element to be a ConstraintLayout.
                                                                                                                                                            return new FragmentCommunityContentDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, binding_actionsContainer, binding_bodyContainer, binding_btnComment, binding_btnFavorite, binding_btnFollowCommunity, binding_btnLike, binding_btnPublicationProductOrEvent, binding_communityContentComments, binding_communityInvitationContainer, binding_communityNoContentComments, binding_descriptionContainer, binding_divider, binding_failureView, binding_headerContainer, binding_imageContainer, binding_ivAuthorImage, binding_ivCommunityCover, binding_ivMediaImage, binding_ivMediaPlayer, binding_ivVerificationSeal, binding_loadingView, binding_mediaContainer, binding_shareYourIdea, binding_successView, binding_swipeRefreshLayout, binding_toolbar, binding_tvCommunityName, binding_tvInvitationSubtitle, binding_tvInvitationTitle, binding_tvPublicationAuthor, binding_tvPublicationCommunity, binding_tvPublicationDate, binding_tvPublicationIn, binding_tvPublicationLikesAndComments, binding_tvPublicationText, binding_tvPublicationTitle);
                                                                                                                                                        }
                                                                                                                                                        else {
                                                                                                                                                            break missingId;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    else {
                                                                                                                                                        break missingId;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                else {
                                                                                                                                                    break missingId;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            else {
                                                                                                                                                break missingId;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        else {
                                                                                                                                            break missingId;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    else {
                                                                                                                                        break missingId;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                else {
                                                                                                                                    break missingId;
                                                                                                                                }
                                                                                                                            }
                                                                                                                            else {
                                                                                                                                break missingId;
                                                                                                                            }
                                                                                                                        }
                                                                                                                        else {
                                                                                                                            break missingId;
                                                                                                                        }
                                                                                                                    }
                                                                                                                    else {
                                                                                                                        break missingId;
                                                                                                                    }
                                                                                                                }
                                                                                                                else {
                                                                                                                    break missingId;
                                                                                                                }
                                                                                                            }
                                                                                                            else {
                                                                                                                break missingId;
                                                                                                            }
                                                                                                        }
                                                                                                        else {
                                                                                                            break missingId;
                                                                                                        }
                                                                                                    }
                                                                                                    else {
                                                                                                        break missingId;
                                                                                                    }
                                                                                                }
                                                                                                else {
                                                                                                    break missingId;
                                                                                                }
                                                                                            }
                                                                                            else {
                                                                                                break missingId;
                                                                                            }
                                                                                        }
                                                                                        else {
                                                                                            break missingId;
                                                                                        }
                                                                                    }
                                                                                    else {
                                                                                        break missingId;
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    break missingId;
                                                                                }
                                                                            }
                                                                            else {
                                                                                break missingId;
                                                                            }
                                                                        }
                                                                        else {
                                                                            break missingId;
                                                                        }
                                                                    }
                                                                    else {
                                                                        break missingId;
                                                                    }
                                                                }
                                                                else {
                                                                    break missingId;
                                                                }
                                                            }
                                                            else {
                                                                break missingId;
                                                            }
                                                        }
                                                        else {
                                                            break missingId;
                                                        }
                                                    }
                                                    else {
                                                        break missingId;
                                                    }
                                                }
                                                else {
                                                    break missingId;
                                                }
                                            }
                                            else {
                                                break missingId;
                                            }
                                        }
                                        else {
                                            break missingId;
                                        }
                                    }
                                    else {
                                        break missingId;
                                    }
                                }
                                else {
                                    break missingId;
                                }
                            }
                            else {
                                break missingId;
                            }
                        }
                        else {
                            break missingId;
                        }
                    }
                    else {
                        break missingId;
                    }
                }
                else {
                    break missingId;
                }
            }
            else {
                break missingId;
            }
        }
        // Example: if only tvPublicationDate is absent, thirty-one checks pass, id holds
        // R.id.tvPublicationDate, and getResourceName yields a name of the form
        // package:id/tvPublicationDate; the String may share the label's name because Java keeps
        // labels separate.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent id in lookup order is reported; with both btnLike and toolbar
        // missing, the message names btnLike alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
