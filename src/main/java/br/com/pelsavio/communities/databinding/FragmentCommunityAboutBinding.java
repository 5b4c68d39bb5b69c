/*
 * Holds typed references to the community about screen. Its scrolling root contains description,
 * constitution, experiences, meetings, members and guides-and-hosts sections, plus three
 * sub-layouts that are exposed as their own binding objects. inflate builds the tree and calls
 * bind, which looks up each required child by ID. For the three sub-layouts, bind finds the child
 * as a plain View and passes it to that sub-binding's bind, so the nested objects are built
 * together with this one. A missing ID ends construction with an exception naming it, and an
 * exception from a nested bind passes straight out.
 */
package br.com.pelsavio.communities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.communities.R;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.util.text.ExpandableTextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentCommunityAboutBinding implements ViewBinding {

  /**
   * The root is a NestedScrollView, so getRoot returns that type. bind casts the inflated root to
   * it and throws ClassCastException if the root is anything else.
   */
  @NonNull private final NestedScrollView rootView;

  @NonNull public final MaterialTextView btnReadConstitution;

  @NonNull public final ConstraintLayout communityContainer;

  /**
   * A binding object rather than a View; its views are reached through its own fields. It is built
   * from the child whose ID is communityContents, and so are the other two nested bindings from
   * their IDs.
   */
  @NonNull public final ViewCommunityContentsBinding communityContents;

  @NonNull public final ViewCommunityEventsSuggestionBinding communityEvents;

  @NonNull public final ViewCommunityMembersBinding communityMembers;

  @NonNull public final ConstraintLayout constitutionContainer;

  @NonNull public final Divider dividerOne;

  @NonNull public final Divider dividerTwo;

  @NonNull public final ConstraintLayout experiencesContainer;

  @NonNull public final ConstraintLayout guidesAndHostsContainer;

  @NonNull public final ConstraintLayout guidesAndHostsParent;

  @NonNull public final ConstraintLayout meetingsContainer;

  @NonNull public final ConstraintLayout membersContainer;

  @NonNull public final RecyclerView rvGuidesAndHosts;

  @NonNull public final MaterialTextView tvConstitutionTitle;

  @NonNull public final TextView tvDescriptionTitle;

  @NonNull public final ExpandableTextView tvDescriptionValue;

  @NonNull public final TextView tvExperiencesTitle;

  @NonNull public final TextView tvExperiencesValue;

  @NonNull public final MaterialTextView tvGuidesAndHostsTitle;

  @NonNull public final MaterialTextView tvGuidesAndHostsValue;

  @NonNull public final TextView tvMeetingsTitle;

  @NonNull public final TextView tvMeetingsValue;

  @NonNull public final TextView tvMembersTitle;

  @NonNull public final TextView tvMembersValue;

  @NonNull public final MaterialTextView tvReadMore;

  /**
   * Private, so only bind creates instances, after checking that every view and nested binding is
   * non-null.
   */
  private FragmentCommunityAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView btnReadConstitution,
      @NonNull ConstraintLayout communityContainer,
      @NonNull ViewCommunityContentsBinding communityContents,
      @NonNull ViewCommunityEventsSuggestionBinding communityEvents,
      @NonNull ViewCommunityMembersBinding communityMembers,
      @NonNull ConstraintLayout constitutionContainer, @NonNull Divider dividerOne,
      @NonNull Divider dividerTwo, @NonNull ConstraintLayout experiencesContainer,
      @NonNull ConstraintLayout guidesAndHostsContainer,
      @NonNull ConstraintLayout guidesAndHostsParent,
      @NonNull ConstraintLayout meetingsContainer, @NonNull ConstraintLayout membersContainer,
      @NonNull RecyclerView rvGuidesAndHosts, @NonNull MaterialTextView tvConstitutionTitle,
      @NonNull TextView tvDescriptionTitle, @NonNull ExpandableTextView tvDescriptionValue,
      @NonNull TextView tvExperiencesTitle, @NonNull TextView tvExperiencesValue,
      @NonNull MaterialTextView tvGuidesAndHostsTitle,
      @NonNull MaterialTextView tvGuidesAndHostsValue, @NonNull TextView tvMeetingsTitle,
      @NonNull TextView tvMeetingsValue, @NonNull TextView tvMembersTitle,
      @NonNull TextView tvMembersValue, @NonNull MaterialTextView tvReadMore) {
    this.rootView = rootView;
    this.btnReadConstitution = btnReadConstitution;
    this.communityContainer = communityContainer;
    this.communityContents = communityContents;
    this.communityEvents = communityEvents;
    this.communityMembers = communityMembers;
    this.constitutionContainer = constitutionContainer;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.experiencesContainer = experiencesContainer;
    this.guidesAndHostsContainer = guidesAndHostsContainer;
    this.guidesAndHostsParent = guidesAndHostsParent;
    this.meetingsContainer = meetingsContainer;
    this.membersContainer = membersContainer;
    this.rvGuidesAndHosts = rvGuidesAndHosts;
    this.tvConstitutionTitle = tvConstitutionTitle;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDescriptionValue = tvDescriptionValue;
    this.tvExperiencesTitle = tvExperiencesTitle;
    this.tvExperiencesValue = tvExperiencesValue;
    this.tvGuidesAndHostsTitle = tvGuidesAndHostsTitle;
    this.tvGuidesAndHostsValue = tvGuidesAndHostsValue;
    this.tvMeetingsTitle = tvMeetingsTitle;
    this.tvMeetingsValue = tvMeetingsValue;
    this.tvMembersTitle = tvMembersTitle;
    this.tvMembersValue = tvMembersValue;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it. Attaching is done
    // separately below, so bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_community_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityAboutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the child that was not
    // found, which the error path then reports.
    int id;
    // A labeled block with one failure exit: any null lookup breaks to the code after the block,
    // and only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.btnReadConstitution;
      // findChildViewById searches the root's descendants, not the root itself. A view of another
      // class fails this cast with ClassCastException instead of taking the missing-ID path.
      MaterialTextView btnReadConstitution = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnReadConstitution == null) {
        break missingId;
      }

      id = R.id.communityContainer;
      ConstraintLayout communityContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (communityContainer == null) {
        break missingId;
      }

      id = R.id.communityContents;
      // Kept as an untyped View because no cast is made here. The sub-binding's bind does its own
      // typed lookups inside this subtree.
      View communityContents = ViewBindings.findChildViewById(rootView, id);
      if (communityContents == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method at once, without passing
      // through the missing-ID path below. The message then comes from the sub-binding rather than
      // naming communityContents.
      ViewCommunityContentsBinding binding_communityContents =
          ViewCommunityContentsBinding.bind(communityContents);

      id = R.id.communityEvents;
      View communityEvents = ViewBindings.findChildViewById(rootView, id);
      if (communityEvents == null) {
        break missingId;
      }
      // Same two steps as for communityContents: find the subtree root by ID, then let the events
      // sub-binding resolve its own children.
      ViewCommunityEventsSuggestionBinding binding_communityEvents =
          ViewCommunityEventsSuggestionBinding.bind(communityEvents);

      id = R.id.communityMembers;
      View communityMembers = ViewBindings.findChildViewById(rootView, id);
      if (communityMembers == null) {
        break missingId;
      }
      // The members sub-binding is resolved here, before the remaining direct children. A failure
      // inside it stops the lookup before constitutionContainer or any later ID is tried.
      ViewCommunityMembersBinding binding_communityMembers =
          ViewCommunityMembersBinding.bind(communityMembers);

      id = R.id.constitutionContainer;
      ConstraintLayout constitutionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constitutionContainer == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      Divider dividerOne = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      Divider dividerTwo = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.experiencesContainer;
      ConstraintLayout experiencesContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (experiencesContainer == null) {
        break missingId;
      }

      id = R.id.guidesAndHostsContainer;
      ConstraintLayout guidesAndHostsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guidesAndHostsContainer == null) {
        break missingId;
      }

      id = R.id.guidesAndHostsParent;
      ConstraintLayout guidesAndHostsParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guidesAndHostsParent == null) {
        break missingId;
      }

      id = R.id.meetingsContainer;
      ConstraintLayout meetingsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (meetingsContainer == null) {
        break missingId;
      }

      id = R.id.membersContainer;
      ConstraintLayout membersContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (membersContainer == null) {
        break missingId;
      }

      id = R.id.rvGuidesAndHosts;
      RecyclerView rvGuidesAndHosts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGuidesAndHosts == null) {
        break missingId;
      }

      id = R.id.tvConstitutionTitle;
      MaterialTextView tvConstitutionTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConstitutionTitle == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      TextView tvDescriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvDescriptionValue;
      // This view must be an ExpandableTextView, not a plain TextView, for the cast to succeed.
      ExpandableTextView tvDescriptionValue = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionValue == null) {
        break missingId;
      }

      id = R.id.tvExperiencesTitle;
      TextView tvExperiencesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExperiencesTitle == null) {
        break missingId;
      }

      id = R.id.tvExperiencesValue;
      TextView tvExperiencesValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExperiencesValue == null) {
        break missingId;
      }

      id = R.id.tvGuidesAndHostsTitle;
      MaterialTextView tvGuidesAndHostsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuidesAndHostsTitle == null) {
        break missingId;
      }

      id = R.id.tvGuidesAndHostsValue;
      MaterialTextView tvGuidesAndHostsValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuidesAndHostsValue == null) {
        break missingId;
      }

      id = R.id.tvMeetingsTitle;
      TextView tvMeetingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingsTitle == null) {
        break missingId;
      }

      id = R.id.tvMeetingsValue;
      TextView tvMeetingsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingsValue == null) {
        break missingId;
      }

      id = R.id.tvMembersTitle;
      TextView tvMembersTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembersTitle == null) {
        break missingId;
      }

      id = R.id.tvMembersValue;
      TextView tvMembersValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembersValue == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      MaterialTextView tvReadMore = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which matches the lookup order.
      // Many parameters share a type, such as the seven ConstraintLayouts and the TextViews.
      // Swapping two of them would still compile but would store each view in the wrong field.
      return new FragmentCommunityAboutBinding((NestedScrollView) rootView, btnReadConstitution,
          communityContainer, binding_communityContents, binding_communityEvents,
          binding_communityMembers, constitutionContainer, dividerOne, dividerTwo,
          experiencesContainer, guidesAndHostsContainer, guidesAndHostsParent, meetingsContainer,
          membersContainer, rvGuidesAndHosts, tvConstitutionTitle, tvDescriptionTitle,
          tvDescriptionValue, tvExperiencesTitle, tvExperiencesValue, tvGuidesAndHostsTitle,
          tvGuidesAndHostsValue, tvMeetingsTitle, tvMeetingsValue, tvMembersTitle, tvMembersValue,
          tvReadMore);
    }
    // Reached only after a break in this method's own lookups. getResourceName turns the recorded
    // ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the absent layout entry at binding time, instead of leaving a null view
    // to fail later in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
