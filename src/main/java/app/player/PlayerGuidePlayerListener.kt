/*
 * Listens to an ExoPlayer and keeps the player guide activity in step with it. A playback error is
 * logged, and then the player moves to the next item; when there is none, the bottom sheet expands
 * and its scroll view scrolls to the end. The same expand-and-scroll runs when the playback state
 * becomes 4. Play and pause changes swap the button's icon and description and keep the screen on
 * while playing, and track changes set the activity's flags before updateMediaUi refreshes the
 * screen.
 */
package app.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer

import androidx.camera.camera2.internal.g_2

import app.iconbutton.Normal

import br.com.pelsavio.features.R
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.analytics.events.ShopEvent

class PlayerGuidePlayerListener(
    val activity: PlayerGuideActivity,
    val player: ExoPlayer
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        // The error code is stored as text for the event's error type, and a missing transaction
        // id is sent as empty.
        activity.analytics.analytics.logErrorScenario(
            ShopEvent(
                "sa-ct-guide-player-1.7",
                "oops_media_failed_to_load",
                "digital_guide_player",
                3
            ).apply {
                setErrorType(error.errorCode.toString())
                setTransactionId(activity.transactionId ?: "")
            }
        )
        when {
            // hasNextMediaItem is checked first, yet the next index is still computed below with
            // repeat mode 1 treated as 0, and a -1 result skips the seek.
            player.hasNextMediaItem() -> player.run {
                val timeline = currentTimeline
                // -1: no next media item
                val mediaItemIndex = if (timeline.isEmpty) {
                    -1
                } else {
                    val currentIndex = currentMediaItemIndex
                    val repeatMode = this.repeatMode
                    val navigationRepeatMode = if (repeatMode == 1) 0 else repeatMode
                    timeline.getNextWindowIndex(currentIndex, navigationRepeatMode, shuffleModeEnabled)
                }
                if (mediaItemIndex != -1) {
                    if (mediaItemIndex == currentMediaItemIndex) {
                        seekTo(currentMediaItemIndex, -9223372036854775807L)
                    } else {
                        seekTo(mediaItemIndex, -9223372036854775807L)
                    }
                }
            }

            else -> {
                activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                activity.binding.nestedScrollView.run {
                    val dx =
                        0 - this.scrollX //move horizontally to zero
                    val dy =
                        activity.binding.nestedScrollView.getChildAt(0).height - this.scrollY //move vertically to the end


                    this.smoothScrollBy(dx, dy)
                }
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        activity.binding.run {
            // Every pending post on the activity's handler is cleared on each change, so a task
            // scheduled for an earlier playing state cannot run after a pause.
            activity.handler.removeCallbacksAndMessages(null)
            val (icon, contentDescription) = when {
                isPlaying -> {
                    // While playing, a task is scheduled 200 ms later on the activity's handler,
                    // and it is cancelled by the next change.
                    activity.handler.postDelayed(g_2(19, activity.binding, activity, player), 200L)

                    Pair(R.drawable.ic_pause, R.string.pause_button_text)
                }

                else -> Pair(R.drawable.ic_play, R.string.play_button_text)
            }

            playPause.type = Normal(icon)
            playPause.contentDescription = activity.getString(contentDescription)

            // keepScreenOn follows isPlaying, so the display can sleep again once playback pauses
            // or stops.
            playerView.keepScreenOn = isPlaying
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            4 -> {
                activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                activity.binding.nestedScrollView.run {
                    val dx =
                        0 - this.scrollX//move horizontally to zero
                    val dy =
                        activity.binding.nestedScrollView.getChildAt(0).height - this.scrollY//move vertically to the end

                    //performs movement by dx and dy
                    this.smoothScrollBy(dx, dy)
                }
            }

            else -> Unit
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        // All four flags are set before updateMediaUi is called with the player.
        activity.isTranscriptionShown = true

        activity.isPlayerReady = true

        activity.isLoading = true
        activity.isTranscriptionOpen = true

        activity.updateMediaUi(player)
    }

}
