/*
 * Maps the player guide's controls to actions, chosen by the index given at construction: 0 goes
 * to the previous item, 1 toggles play and pause, 2 goes to the next item, 3 opens language
 * selection and any other index reveals the transcription. Each branch reads the player, media id
 * and transaction id from the activity when invoked, then logs what happened through the
 * activity's analytics. The Boolean argument is never read.
 */
package app.player

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.d_2

import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity

import app.guide.keys.ProtocolUtils

class PlayerGuideClickHandler(
    val activity: PlayerGuideActivity,
    val trackingId: String,
    val index: Int
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        when (index) {
            0 -> {
                // A null player skips the seek, but the previous-video event is still logged.
                activity.player?.apply {
                    this.seekToPreviousMediaItem()
                }
                activity.analytics.trackGarleVioInteraction(
                    trackingId,
                    activity.currentMediaId ?: "",
                    "previous_video",
                    "digital_guide_player",
                    activity.transactionId ?: ""
                )
            }

            1 -> {
                activity.player?.apply {
                    // The event name follows the action taken, pause when it was playing and play
                    // otherwise, so it reflects the state before the click.
                    if (this.isPlaying) {
                        this.pause()
                        activity.analytics.trackGarleVioInteraction(
                            trackingId,
                            activity.currentMediaId ?: "",
                            "pause",
                            "digital_guide_player",
                            activity.transactionId ?: ""
                        )
                    } else {
                        this.play()
                        activity.analytics.trackGarleVioInteraction(
                            trackingId,
                            activity.currentMediaId ?: "",
                            "play",
                            "digital_guide_player",
                            activity.transactionId ?: ""
                        )
                    }
                }
            }

            2 -> {
                activity.player?.apply {
                    val timeline = this.currentTimeline
                    // -1: no next media item
                    val mediaItemIndex = if (timeline.isEmpty) {
                        -1
                    } else {
                        val currentIndex = this.currentMediaItemIndex
                        val repeatMode = this.repeatMode
                        // Repeat mode 1 is replaced by 0 before asking the timeline, so the next
                        // index follows mode 0's rules, while other modes such as 2 are passed
                        // through unchanged.
                        val navigationRepeatMode = if (repeatMode == 1) 0 else repeatMode
                        timeline.getNextWindowIndex(currentIndex, navigationRepeatMode, this.shuffleModeEnabled)
                    }
                    // An empty timeline or a -1 result means no seek, yet the next-video event
                    // below is still logged.
                    if (mediaItemIndex != -1) {
                        // The seek targets the computed item from its default position.
                        if (mediaItemIndex == this.currentMediaItemIndex) {
                            this.seekTo(this.currentMediaItemIndex, -9223372036854775807L)
                        } else {
                            this.seekTo(mediaItemIndex, -9223372036854775807L)
                        }
                    }
                }
                activity.analytics.trackGarleVioInteraction(
                    trackingId,
                    activity.currentMediaId ?: "",
                    "next_video",
                    "digital_guide_player",
                    activity.transactionId ?: ""
                )
            }

            3 -> {
                // A null guideData means no language screen opens, but the change_language
                // playlist event below is still tracked.
                val transactionId = activity.transactionId ?: ""

                activity.guideData?.let {
                    val intent = ProtocolUtils.createSelectLanguageIntent(
                        context = activity,
                        eventId = it.eventId,
                        transactionId = transactionId
                    ).apply {
                        // CLEAR_TOP with SINGLE_TOP reuses a language-selection activity already
                        // in the task and closes the activities above it, instead of stacking a
                        // new copy.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    activity.startActivity(intent)
                }

                // Unlike the other branches, this one logs through activity.trackPlaylistEvent and
                // passes the raw nullable ids.
                activity.trackPlaylistEvent(
                    id = trackingId,
                    contentId = activity.currentMediaId,
                    journey = activity.transactionId,
                    content = "change_language"
                )
            }

            else -> {
                activity.analytics.trackCultureEvent(
                    triggerId = "sa-ct-transcription-1.1",
                    mediaId = activity.currentMediaId ?: "",
                    screenName = "transcription",
                    transactionId = activity.transactionId ?: ""
                )

                activity.binding.run {
                    // Alpha is reset to 0 before showing, so the 250 ms fade to 1 always starts
                    // from invisible, even if the container was already shown.
                    transcriptionContainer.alpha = 0f
                    transcriptionContainer.visibility = View.VISIBLE
                    transcriptionContainer.animate()
                        .alpha(1f)
                        .setDuration(250L)
                        .setListener(d_2(4, this))

                    activity.trackPlaylistEvent(trackingId, activity.currentMediaId, activity.transactionId, "transcription")
                }

            }
        }
    }
}
