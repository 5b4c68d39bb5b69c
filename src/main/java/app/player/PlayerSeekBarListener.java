/*
 * Connects the guide player's seek bar to the activity's ExoPlayer. A drag by the user seeks the
 * player and refreshes two elapsed-time labels. Progress updates that do not come from the user
 * work out how far playback has got and send at most one milestone analytics event per call, using
 * activity flags as once-only guards. Touching the bar pauses playback and releasing it resumes;
 * every path does nothing while activity.player is null.
 */
package app.player;

import android.widget.SeekBar;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import br.com.pelsavio.features.databinding.ActivityPlayerGuideBinding;
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityPlayerGuideBinding binding;
    public final PlayerGuideActivity activity;

    public PlayerSeekBarListener(ActivityPlayerGuideBinding binding, PlayerGuideActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            ExoPlayer exoPlayer = activity.player;
            if (exoPlayer != null) {
                // Progress counts seconds and the player takes milliseconds, so progress 90 seeks
                // to 90000 within the current item.
                exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), progress * 1000);

                binding.elapsedTime.setText(PlayerGuideActivity.formatTime(exoPlayer.getCurrentPosition()));
                // Copies the text just set so both labels show the same time.
                binding.transcriptionElapsedTime.setText(binding.elapsedTime.getText());
            }
        } else {
            ExoPlayer exoPlayer = activity.player;
            if (exoPlayer != null) {
                long duration = exoPlayer.getDuration();
                long currentPosition = exoPlayer.getCurrentPosition();
                long progressPercent;

                // A zero duration would divide by zero, so it maps to 0 percent and no milestone
                // fires.
                if (duration == 0) {
                    progressPercent = 0;
                } else {
                    // Multiplying before dividing keeps integer precision: 45000 ms of 180000 ms
                    // gives 4500000 / 180000 = 25, which falls in the 25 band.
                    progressPercent = (100 * currentPosition) / duration;
                }

                String action = null;
                // Each band fires only while its flag is true and clears the flag on firing, so a
                // milestone is reported once until the activity sets the flag again. The else-if
                // chain limits a call to one band, and the bound 101 lets 100 percent count as 75.
                if (10 <= progressPercent && progressPercent < 25 && activity.isTranscriptionShown) {
                    activity.isTranscriptionShown = false;
                    action = "video_progress_10";
                } else if (25 <= progressPercent && progressPercent < 50 && activity.isPlayerReady) {
                    activity.isPlayerReady = false;
                    action = "video_progress_25";
                } else if (50 <= progressPercent && progressPercent < 75 && activity.isLoading) {
                    activity.isLoading = false;
                    action = "video_progress_50";
                } else if (75 <= progressPercent && progressPercent < 101 && activity.isTranscriptionOpen) {
                    activity.isTranscriptionOpen = false;
                    action = "video_progress_75";
                }
                if (action != null) {
                    activity.getAnalytics().trackPlayerEvent(
                            "sa-ct-guide-player-1.5",
                            activity.currentMediaId != null ? activity.currentMediaId : "",
                            action,
                            activity.transactionId != null ? activity.transactionId : ""
                    );
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Player exoPlayer = activity.player;
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Player exoPlayer = activity.player;
        if (exoPlayer != null) {
            // Resumes on release whether or not playback was running before the drag.
            exoPlayer.play();
        }
    }
}
