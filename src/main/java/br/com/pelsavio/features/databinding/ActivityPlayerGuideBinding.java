/*
 * Locates the views of the activity_player_guide layout by id and keeps each one as a typed,
 * non-null field. Control takes one path: either inflate overload builds the view tree from the
 * layout resource and hands its root to bind, or a caller passes an existing root to bind
 * directly. bind looks up all 37 child views in a fixed order and builds the object only when
 * every lookup succeeds. The first missing id ends the process with an exception naming that id.
 * All fields are final references, set once by the private constructor, so a binding never changes
 * which views it points to.
 */
package br.com.pelsavio.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.pelsavio.components.button.PrimaryButton;
import br.com.pelsavio.components.button.TertiaryButton;
import br.com.pelsavio.components.divider.Divider;
import br.com.pelsavio.components.iconbutton.TertiaryIconButton;
import br.com.pelsavio.components.topnavbar.TopNavBar;
import br.com.pelsavio.features.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Carries two parallel groups of playback views. A seekbar, elapsed and total time, a media title
 * and description, a top bar, and their seekbar and title containers appear once without a prefix
 * and once with the transcription prefix. They are distinct fields bound from distinct ids, so
 * setting one group's progress or text leaves the other group as it was.
 */
public final class ActivityPlayerGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the very view bind received, narrowed to
   * ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final PrimaryButton completeGuide;

  @NonNull
  public final Divider divider;

  @NonNull
  public final TextView elapsedTime;

  @NonNull
  public final TextView guideDescription;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final TextView mediaDescription;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TertiaryIconButton next;

  @NonNull
  public final TertiaryIconButton playPause;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final ConstraintLayout playerControllers;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CoordinatorLayout playlistBottomSheet;

  @NonNull
  public final ConstraintLayout playlistHeader;

  @NonNull
  public final RecyclerView playlistList;

  /**
   * Typed as plain View, so bind applies no cast to it and accepts whatever view class the layout
   * declares under this id. Callers that need a subclass must cast it themselves.
   */
  @NonNull
  public final View playlistPill;

  @NonNull
  public final TertiaryIconButton previous;

  @NonNull
  public final TertiaryButton seeTranscription;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ConstraintLayout seekbarControllers;

  @NonNull
  public final TertiaryButton selectLanguage;

  @NonNull
  public final ConstraintLayout titleAndDescription;

  @NonNull
  public final TopNavBar topNavBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ConstraintLayout transcriptionContainer;

  @NonNull
  public final TextView transcriptionElapsedTime;

  @NonNull
  public final TextView transcriptionMediaDescription;

  @NonNull
  public final TextView transcriptionMediaTitle;

  @NonNull
  public final ScrollView transcriptionScrollView;

  @NonNull
  public final SeekBar transcriptionSeekbar;

  @NonNull
  public final ConstraintLayout transcriptionSeekbarControllers;

  @NonNull
  public final TextView transcriptionText;

  @NonNull
  public final ConstraintLayout transcriptionTitleAndDescription;

  @NonNull
  public final TopNavBar transcriptionTopNavBar;

  @NonNull
  public final TextView transcriptionTotalTime;

  /**
   * Private, so bind is the only way to build an instance, and bind passes an argument only after
   * its lookup came back non-null. Each argument is stored unchanged in the field of the same
   * name. Parameters are matched by position and many share a type: elapsedTime, guideDescription
   * and guideTitle are all TextView. Swapping two of them here, or in the call at the end of bind,
   * compiles cleanly yet wires the wrong view into each field.
   */
  private ActivityPlayerGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheetContainer, @NonNull PrimaryButton completeGuide,
      @NonNull Divider divider, @NonNull TextView elapsedTime, @NonNull TextView guideDescription,
      @NonNull TextView guideTitle, @NonNull TextView mediaDescription,
      @NonNull TextView mediaTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull TertiaryIconButton next, @NonNull TertiaryIconButton playPause,
      @NonNull ConstraintLayout playerContainer, @NonNull ConstraintLayout playerControllers,
      @NonNull PlayerView playerView, @NonNull CoordinatorLayout playlistBottomSheet,
      @NonNull ConstraintLayout playlistHeader, @NonNull RecyclerView playlistList,
      @NonNull View playlistPill, @NonNull TertiaryIconButton previous,
      @NonNull TertiaryButton seeTranscription, @NonNull SeekBar seekbar,
      @NonNull ConstraintLayout seekbarControllers, @NonNull TertiaryButton selectLanguage,
      @NonNull ConstraintLayout titleAndDescription, @NonNull TopNavBar topNavBar,
      @NonNull TextView totalTime, @NonNull ConstraintLayout transcriptionContainer,
      @NonNull TextView transcriptionElapsedTime, @NonNull TextView transcriptionMediaDescription,
      @NonNull TextView transcriptionMediaTitle, @NonNull ScrollView transcriptionScrollView,
      @NonNull SeekBar transcriptionSeekbar,
      @NonNull ConstraintLayout transcriptionSeekbarControllers,
      @NonNull TextView transcriptionText,
      @NonNull ConstraintLayout transcriptionTitleAndDescription,
      @NonNull TopNavBar transcriptionTopNavBar, @NonNull TextView transcriptionTotalTime) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.completeGuide = completeGuide;
    this.divider = divider;
    this.elapsedTime = elapsedTime;
    this.guideDescription = guideDescription;
    this.guideTitle = guideTitle;
    this.mediaDescription = mediaDescription;
    this.mediaTitle = mediaTitle;
    this.nestedScrollView = nestedScrollView;
    this.next = next;
    this.playPause = playPause;
    this.playerContainer = playerContainer;
    this.playerControllers = playerControllers;
    this.playerView = playerView;
    this.playlistBottomSheet = playlistBottomSheet;
    this.playlistHeader = playlistHeader;
    this.playlistList = playlistList;
    this.playlistPill = playlistPill;
    this.previous = previous;
    this.seeTranscription = seeTranscription;
    this.seekbar = seekbar;
    this.seekbarControllers = seekbarControllers;
    this.selectLanguage = selectLanguage;
    this.titleAndDescription = titleAndDescription;
    this.topNavBar = topNavBar;
    this.totalTime = totalTime;
    this.transcriptionContainer = transcriptionContainer;
    this.transcriptionElapsedTime = transcriptionElapsedTime;
    this.transcriptionMediaDescription = transcriptionMediaDescription;
    this.transcriptionMediaTitle = transcriptionMediaTitle;
    this.transcriptionScrollView = transcriptionScrollView;
    this.transcriptionSeekbar = transcriptionSeekbar;
    this.transcriptionSeekbarControllers = transcriptionSeekbarControllers;
    this.transcriptionText = transcriptionText;
    this.transcriptionTitleAndDescription = transcriptionTitleAndDescription;
    this.transcriptionTopNavBar = transcriptionTopNavBar;
    this.transcriptionTotalTime = transcriptionTotalTime;
  }

  /**
   * Implements the ViewBinding accessor. It returns the exact root given to bind, not a copy
   * or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater builds no
   * LayoutParams from the layout_ attributes of the layout's root element. The root also stays
   * detached until the caller places getRoot() into a hierarchy.
   */
  @NonNull
  public static ActivityPlayerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent. With true it would return parent, and bind would then search and cast
    // the wrong view. When parent is given, it still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_player_guide, parent, false);
    // Attaching is a separate step here. A true flag with a null parent makes addView throw
    // NullPointerException before any binding happens, so parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after attaching. A layout missing a required id therefore throws from bind
    // while the root is already added to parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of activity_player_guide or an equivalent tree. All lookups
   * come first, and rootView is cast to ConstraintLayout only when they all succeed. A root of
   * another type therefore throws ClassCastException at that point, not a missing-view error.
   */
  @NonNull
  public static ActivityPlayerGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so when a check breaks out, id still holds the id that
    // just failed. Execution leaves this block only by break, since the success path returns from
    // inside it.
    missingId: {
      // Lookups go in alphabetical order of id names and stop at the first absent view. With
      // divider and totalTime both missing, the error names divider only.
      id = R.id.bottomSheetContainer;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. A view found with this id but of another class is not null; the cast then throws
      // ClassCastException instead of reaching the missing-id path.
      LinearLayout bottomSheetContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.completeGuide;
      PrimaryButton completeGuide = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (completeGuide == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.elapsedTime;
      TextView elapsedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      id = R.id.guideDescription;
      TextView guideDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideDescription == null) {
        break missingId;
      }

      id = R.id.guideTitle;
      TextView guideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.mediaDescription;
      TextView mediaDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaDescription == null) {
        break missingId;
      }

      id = R.id.mediaTitle;
      TextView mediaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.next;
      TertiaryIconButton next = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.playPause;
      TertiaryIconButton playPause = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      ConstraintLayout playerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerControllers;
      ConstraintLayout playerControllers = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerControllers == null) {
        break missingId;
      }

      id = R.id.playerView;
      // PlayerView comes from media3; here it is only found and stored, and no player is attached
      // to it.
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playlistBottomSheet;
      CoordinatorLayout playlistBottomSheet = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (playlistBottomSheet == null) {
        break missingId;
      }

      id = R.id.playlistHeader;
      ConstraintLayout playlistHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (playlistHeader == null) {
        break missingId;
      }

      id = R.id.playlistList;
      RecyclerView playlistList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (playlistList == null) {
        break missingId;
      }

      id = R.id.playlistPill;
      View playlistPill = ViewBindings.findChildViewById(rootView, id);
      if (playlistPill == null) {
        break missingId;
      }

      id = R.id.previous;
      TertiaryIconButton previous = (TertiaryIconButton) ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.seeTranscription;
      TertiaryButton seeTranscription = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (seeTranscription == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbarControllers;
      ConstraintLayout seekbarControllers = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (seekbarControllers == null) {
        break missingId;
      }

      id = R.id.selectLanguage;
      TertiaryButton selectLanguage = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = R.id.titleAndDescription;
      ConstraintLayout titleAndDescription = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleAndDescription == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      TopNavBar topNavBar = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.transcriptionContainer;
      ConstraintLayout transcriptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (transcriptionContainer == null) {
        break missingId;
      }

      id = R.id.transcriptionElapsedTime;
      TextView transcriptionElapsedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transcriptionElapsedTime == null) {
        break missingId;
      }

      id = R.id.transcriptionMediaDescription;
      TextView transcriptionMediaDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transcriptionMediaDescription == null) {
        break missingId;
      }

      id = R.id.transcriptionMediaTitle;
      TextView transcriptionMediaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transcriptionMediaTitle == null) {
        break missingId;
      }

      id = R.id.transcriptionScrollView;
      ScrollView transcriptionScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (transcriptionScrollView == null) {
        break missingId;
      }

      id = R.id.transcriptionSeekbar;
      SeekBar transcriptionSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (transcriptionSeekbar == null) {
        break missingId;
      }

      id = R.id.transcriptionSeekbarControllers;
      ConstraintLayout transcriptionSeekbarControllers = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (transcriptionSeekbarControllers == null) {
        break missingId;
      }

      id = R.id.transcriptionText;
      TextView transcriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transcriptionText == null) {
        break missingId;
      }

      id = R.id.transcriptionTitleAndDescription;
      ConstraintLayout transcriptionTitleAndDescription = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (transcriptionTitleAndDescription == null) {
        break missingId;
      }

      id = R.id.transcriptionTopNavBar;
      TopNavBar transcriptionTopNavBar = (TopNavBar) ViewBindings.findChildViewById(rootView, id);
      if (transcriptionTopNavBar == null) {
        break missingId;
      }

      id = R.id.transcriptionTotalTime;
      TextView transcriptionTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transcriptionTotalTime == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The arguments must stay in the
      // constructor's parameter order. The cast of rootView is the one check here that can still
      // fail.
      return new ActivityPlayerGuideBinding((ConstraintLayout) rootView, bottomSheetContainer,
          completeGuide, divider, elapsedTime, guideDescription, guideTitle, mediaDescription,
          mediaTitle, nestedScrollView, next, playPause, playerContainer, playerControllers,
          playerView, playlistBottomSheet, playlistHeader, playlistList, playlistPill, previous,
          seeTranscription, seekbar, seekbarControllers, selectLanguage, titleAndDescription,
          topNavBar, totalTime, transcriptionContainer, transcriptionElapsedTime,
          transcriptionMediaDescription, transcriptionMediaTitle, transcriptionScrollView,
          transcriptionSeekbar, transcriptionSeekbarControllers, transcriptionText,
          transcriptionTitleAndDescription, transcriptionTopNavBar, transcriptionTotalTime);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. If divider
    // was the first absent view, the message ends in id/divider. This relies on id holding the
    // value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception is thrown, bind never returns a partly filled binding: callers get
    // every view or no object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
