/*
 * Plays a guide's list of media in an ExoPlayer and shows the current item in two views: the
 * player container and a transcription overlay that fades in over it. The guide data, a
 * transaction id and a starting item index arrive as intent extras. onCreate builds the player and
 * binds the views. onStart loads the playlist at the saved index and position, and onStop records
 * that index and position before it releases the player, so the two calls must stay paired. A new
 * intent releases the player and rebuilds it for the new guide, while updateMediaUi copies the
 * current item onto both views and moves the playlist selection.
 */
package br.com.pelsavio.features.ui.garlevio.player

import app.player.PlayerGuideBottomSheetCallback
import app.player.PlayerGuidePlayerListener
import app.player.PlayerSeekBarListener as PlayerGuideSeekBarListener
import app.player.CultureAnalytics
import app.player.PlaylistAdapter
import app.garlevio.GuideCardHelper
import br.com.pelsavio.account.ui.personaldetails.DispatchClickListener
import app.ui.topnavbar.TopNavBarIcon

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.View

import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityPlayerGuideBinding
import br.com.pelsavio.features.entity.events.garlevio.GarleVioData

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.crypto.tink.internal.x_2

import org.koin.android.ext.android.inject
import ui.visible

class PlayerGuideActivity : BaseActivity<ActivityPlayerGuideBinding>() {
    /**
     * Last playback position in milliseconds, saved in onStop and passed to setPlaylistItems on
     * the next onStart; it starts at 0, so the first start plays from the beginning.
     */
    private var playbackPosition = 0L
    /**
     * Media id of the item last shown by updateMediaUi; the analytics calls read it and fall back
     * to an empty string before the first update.
     */
    @JvmField internal var currentMediaId: String? = null
    @JvmField internal var isTranscriptionShown = false
    @JvmField internal var isPlayerReady = false
    @JvmField internal var isLoading = false
    @JvmField internal var isTranscriptionOpen = false
    private var playlistAdapter: PlaylistAdapter? = null
    override fun isSecureScreen() = false

    override val binding by lazy {
        ActivityPlayerGuideBinding.inflate(layoutInflater)
    }

    /**
     * These delegated values are copied into mutable fields in onCreate, because onNewIntent must
     * replace them with values read from a new intent.
     */
    private val _garleVioData: GarleVioData? by x_2.d(this, "DIGITAL_GUIDE_PARAM", null)
    private val _transactionId: String? by x_2.d(this, "TRANSACTION_ID_PARAM", null)
    private val _mediaId: Int? by x_2.d(this, "VIDEO_ID_PARAM", null)
    internal var guideData: GarleVioData? = null
    @JvmField internal var transactionId: String? = null
    /**
     * Requested starting item index; -1 or null means no index was given.
     */
    private var mediaId: Int? = null
    /**
     * Nullable because onStop releases and clears it; onStart builds a new player when it finds
     * null.
     */
    @JvmField internal var player: ExoPlayer? = null

    val analytics by inject<CultureAnalytics>()
    /**
     * Playlist index to start from: set from the requested id in onCreate and from the player in
     * onStop, then passed to setPlaylistItems by onStart.
     */
    private var mediaItemIndex: Int = 0

    /**
     * Bound to the main looper; onStop removes every callback and message posted to it, because a
     * null token matches all of them.
     */
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Built lazily on first use in setupViews; the sheet cannot be hidden, so it never drops below
     * the peek height, and its half-expanded state covers half the parent.
     */
    val bottomSheetBehavior by lazy {
        BottomSheetBehavior.from(binding.bottomSheetContainer).apply {
            // Example: at a density of 2.75 the 100 dp peek becomes 275 px.
            peekHeight = 100.dpToPx(this@PlayerGuideActivity)
            isHideable = false
            halfExpandedRatio = 0.5f
        }
    }

    private val bottomSheetCallback by lazy {
        PlayerGuideBottomSheetCallback(binding, this@PlayerGuideActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        guideData = _garleVioData
        transactionId = _transactionId
        mediaId = _mediaId

        // Back closes an open transcription first and closes the screen only from the player; both
        // top bars send their back buttons through the dispatcher, so they follow the same rule.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.transcriptionContainer.visibility == View.VISIBLE) {
                showPlayerContainer()
            } else {
                finish()
            }
        }

        binding.run {
            topNavBar.setupWindow(root, window)
            topNavBar.setOnBackClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            topNavBar.secondIconButton =
                TopNavBarIcon(
                    R.drawable.ic_share,
                    getString(br.com.pelsavio.components.R.string.share_icon_content_description)
                )

            topNavBar.setOnSecondIconButtonClickListener {
                analytics.trackGarleVioInteraction(
                    "sa-ct-guide-player-1.5",
                    currentMediaId.orEmpty(),
                    "",
                    "digital_guide_player",
                    transactionId.orEmpty()
                )
                // TODO -  lógica de compartilhamento
            }

            transcriptionTopNavBar.setOnBackClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            transcriptionTopNavBar.secondIconButton =
                TopNavBarIcon(
                    R.drawable.ic_share,
                    getString(br.com.pelsavio.components.R.string.share_icon_content_description)
                )

            transcriptionTopNavBar.setOnSecondIconButtonClickListener {
                // TODO - lógica de compartilhamento
            }
        }

        // initializePlayer loads the playlist from item 0; the requested index set below takes
        // effect only when onStart reloads the playlist with restore set.
        initializePlayer()
        setupViews()
        binding.let {
            // O mesmo listener atende às duas barras de progresso
            val seekBarListener = PlayerGuideSeekBarListener(it, this)
            it.seekbar.setOnSeekBarChangeListener(seekBarListener)
            it.transcriptionSeekbar.setOnSeekBarChangeListener(seekBarListener)
            // updateMediaUi also disables previous and next at the ends of the playlist.
            it.previous.setOnClickListener { player?.seekToPreviousMediaItem() }
            it.playPause.setOnClickListener {
                // The button toggles on the player's current state, and the logged label records
                // the action taken, not the state before it.
                if (player?.isPlaying == true) {
                    player?.pause()
                    analytics.trackGarleVioInteraction(
                        "sa-ct-guide-player-1.3",
                        currentMediaId.orEmpty(),
                        "pause",
                        "digital_guide_player",
                        transactionId.orEmpty()
                    )
                } else {
                    player?.play()
                    analytics.trackGarleVioInteraction(
                        "sa-ct-guide-player-1.3",
                        currentMediaId.orEmpty(),
                        "play",
                        "digital_guide_player",
                        transactionId.orEmpty()
                    )
                }
            }

            it.next.setOnClickListener {
                player?.seekToNextMediaItem()
            }

            it.selectLanguage.setOnClickListener {
                analytics.trackGarleVioInteraction(
                    "sa-ct-guide-player-1.6",
                    currentMediaId.orEmpty(),
                    "language-change",
                    "digital_guide_player",
                    transactionId.orEmpty()
                )
                PlayerGuideDialog().show(
                    supportFragmentManager, PlayerGuideDialog.TAG
                )
            }

            it.seeTranscription.setOnClickListener {
                analytics.trackGarleVioInteraction(
                    "sa-ct-guide-player-1.6",
                    currentMediaId.orEmpty(),
                    "open-transcription",
                    "digital_guide_player",
                    transactionId.orEmpty()
                )
                showTranscriptionContainer()
            }

            it.completeGuide.setOnClickListener(DispatchClickListener(8, this, "sa-ct-playlist-1.3"))
        }

        // -1 is also onNewIntent's default for a missing extra, and a null id likewise leaves
        // mediaItemIndex unchanged. Example: an id of 2 makes onStart load the playlist at item 2,
        // position 0.
        val vMediaId = mediaId.takeIf { it != -1 }

        vMediaId.let {
            if (it != null) {
                mediaItemIndex = it
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent replaces the guide in place: the old player is released, a new one is built
        // with its playlist at item 0, and the views are rebound before the seek.
        intent?.let {
            //Se ocorrer uma Exception, resetar os dados do Guide
            val vGuideData = try {
                it.getParcelableExtra<Parcelable>(
                    "DIGITAL_GUIDE_PARAM"
                ) as? GarleVioData
            } catch (e: Exception) {
                // With a null guide the new player gets no items, and setupViews skips the guide's
                // fields.
                null
            }

            val vTransactionId = it.getStringExtra(
                "TRANSACTION_ID_PARAM"
            )
            // Defaults to -1 when the extra is absent; the seek below clamps it, so 3 seeks to the
            // start of item 3 and -1 to item 0.
            val vVideoId = it.getIntExtra("VIDEO_ID_PARAM", -1)

            // Fechar a transcrição quando trocar o vídeo
            if (binding.transcriptionContainer.visibility == View.VISIBLE) {
                showPlayerContainer()
            }

            guideData = vGuideData
            transactionId = vTransactionId
            mediaId = vVideoId

            // Released before initializePlayer overwrites the field, so the old player's resources
            // are freed.
            player?.release()
            initializePlayer()
            setupViews()
            player?.run {
                seekTo(vVideoId.coerceAtLeast(0), 0)
                prepare()
                play()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is tagged with the guide's first media id, not the current item's id,
        // and with empty strings when data is missing.
        analytics.trackCultureEvent(
            triggerId = "sa-ct-guide-player-1.2",
            mediaId = guideData?.medias?.firstOrNull()?.mediaId.orEmpty(),
            screenName = "digital_guide_player",
            transactionId = transactionId.orEmpty()
        )
    }


    override fun onStart() {
        super.onStart()
        // After onStop the player is null, so returning to the screen builds a fresh one; on the
        // first start the player from onCreate is reused.
        if (player == null) {
            initializePlayer()
        }
        val p = player ?: return
        // Reloads the playlist at the saved index and position, replacing the items that
        // initializePlayer set, then fills the views from the player.
        setPlaylistItems(p, true)
        updateMediaUi(p)
    }

    override fun onStop() {
        super.onStop()
        // Pending main-thread work is dropped before the player goes away.
        handler.removeCallbacksAndMessages(null)
        player?.let {
            // Saved so that the next onStart resumes the same item at the same point.
            mediaItemIndex = it.currentMediaItemIndex
            playbackPosition = it.currentPosition
            it.release()
        }
        player = null
    }

    fun showPlayerContainer() {
        binding.run {
            // Exibir o player e esconder a transcrição
            binding.playerContainer.visibility = View.VISIBLE

            // The container stays visible while it fades out over 250 ms and is set to GONE only
            // when the animation ends, so the back handler still treats it as open until then.
            transcriptionContainer
                .animate()
                .alpha(0f)
                .setDuration(250)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        transcriptionContainer.visibility = View.GONE
                    }
                })
        }
    }

    /**
     * Replaces the player's items with one item per guide media, in guide order, and prepares the
     * player; with restore false it starts at item 0 from 0 ms. Does nothing without guide data.
     */
    fun setPlaylistItems(p: ExoPlayer, restore: Boolean) {
        guideData?.let { data ->
            var restorePosition = if (restore)
                Pair(mediaItemIndex, playbackPosition)
            else
                Pair(0, 0L)

            val startIndex = restorePosition.first
            val startPosition = restorePosition.second

            val mediaItems = data.medias.map { media ->
                MediaItem.fromUri(
                    media.mediaUrl,
                )
            }

            p.setMediaItems(mediaItems, startIndex, startPosition)
            p.prepare()
        }
    }

    /**
     * Builds a player, attaches it to the player view and registers a listener that receives this
     * activity and the player, then loads the playlist from the start; the field is assigned only
     * after all of that.
     */
    fun initializePlayer() {
        val exoPlayer = ExoPlayer.Builder(this)
            .build()
            .apply {
                binding.playerView.player = this
                val listener = PlayerGuidePlayerListener(this@PlayerGuideActivity, this)
                addListener(listener)
            }
        setPlaylistItems(exoPlayer, false)
        player = exoPlayer
    }

    fun setupViews() {
        binding.run {
            // Each call replaces the previous insets listener; the listener pads the root's bottom
            // by the system bar inset.
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                root.updatePadding(bottom = systemBars.bottom)
                insets
            }
            // Captured once for the adapter; the click handler below reads the field again when it
            // runs.
            val currentTransactionId = transactionId.orEmpty()
            guideData?.let {
                guideTitle.text = it.title
                guideDescription.text = it.description
                selectLanguage.text = it.language
                // Each call builds a new adapter, and updateMediaUi works on whichever adapter is
                // current.
                playlistAdapter = PlaylistAdapter(
                    transactionId = currentTransactionId,
                    analytics = analytics,
                    items = it.medias,
                    onItemClick = { media, position ->
                        try {
                            player?.let {
                                // The adapter position is used directly as the player's item
                                // index; both lists are built from the same medias in the same
                                // order.
                                it.seekTo(position, 0L)
                                it.playWhenReady = true
                                it.play()

                                analytics.trackPlayerEvent(
                                    id = "sa-ct-guide-player-1.4",
                                    contentId = media.mediaId,
                                    eventName = "video_start",
                                    journey = transactionId.orEmpty()
                                )
                            }
                        } catch (e: Exception) {
                            // A failure while seeking or logging is printed and swallowed, so the
                            // click does not end the activity.
                            e.printStackTrace()
                        }
                    }
                )
                playlistList.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = playlistAdapter
                }
            }

            // Removing first keeps a single registration when setupViews runs again from
            // onNewIntent.
            bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        }
    }

    private fun showTranscriptionContainer() {
        binding.run {
            // Exibir a transcrição
            transcriptionContainer.apply {
                // Alpha is reset to 0 so the fade always starts from invisible, and the listener
                // is cleared so a hide listener from an earlier fade cannot set the view to GONE
                // after this fade ends.
                this.alpha = 0f
                this.visible()
                this.animate()
                    .alpha(1f)
                    .setDuration(250)
                    .setListener(null)
            }
            isTranscriptionOpen = true
            isTranscriptionShown = true
        }
    }

    /**
     * Logs a playlist interaction under the playlist screen name; null ids become empty strings.
     */
    fun trackPlaylistEvent(id: String, contentId: String?, journey: String?, content: String) {
        analytics.trackGarleVioInteraction(
            id,
            contentId.orEmpty(),
            content,
            "digital_guide_playlist",
            journey.orEmpty()
        )
    }

    /**
     * Fills both the player views and the transcription views from the current item; the guide's
     * medias list is indexed directly by the player's current item index.
     */
    fun updateMediaUi(player: ExoPlayer) {
        binding.run {
            guideData?.let {
                val p = player
                val media = it.medias[p.currentMediaItemIndex]
                currentMediaId = media.mediaId

                mediaTitle.text = media.title
                transcriptionMediaTitle.text = mediaTitle.text

                mediaDescription.text = media.details
                transcriptionMediaDescription.text = mediaDescription.text

                // The seek bars count whole seconds. Example: a 125,500 ms item at 61,900 ms gives
                // max 125 and progress 61, and an unknown duration, which is negative, gives max
                // 0.
                seekbar.max = (player.duration.coerceAtLeast(0) / 1000).toInt()
                seekbar.progress = (player.currentPosition / 1000).toInt()
                transcriptionSeekbar.max = seekbar.max
                transcriptionSeekbar.progress = seekbar.progress

                // Example: 61,900 ms is shown as 01:01.
                elapsedTime.text = player.currentPosition.formatTime()
                transcriptionElapsedTime.text = elapsedTime.text
                totalTime.text = player.duration.formatTime()
                transcriptionTotalTime.text = totalTime.text

                // Example: with 4 items, index 0 disables previous and index 3 disables next.
                previous.isEnabled = p.currentMediaItemIndex > 0
                next.isEnabled = p.currentMediaItemIndex < it.medias.size - 1

                //reset scroll
                transcriptionScrollView.scrollTo(0, 0)
                transcriptionText.text = media.transcription

                playlistAdapter?.let { adapter ->
                    val newIdx = p.currentMediaItemIndex

                    adapter.run {
                        // The old row and the new row are both redrawn so the highlight moves.
                        // When the index changed, the old item is logged as complete and the new
                        // one as started, so moving from 1 to 2 logs video_complete for item 1,
                        // then video_start for item 2.
                        val selectedIdx = selectedPosition
                        selectedPosition = newIdx
                        notifyItemChanged(selectedIdx)
                        notifyItemChanged(selectedPosition)

                        if (selectedIdx != selectedPosition) {
                            val previousMediaId = adapter.items[selectedIdx].mediaId
                            adapter.analytics.trackPlayerEvent(
                                "sa-ct-guide-player-1.4",
                                previousMediaId,
                                "video_complete",
                                adapter.transactionId
                            )

                            val newMediaId = adapter.items[selectedPosition].mediaId
                            adapter.analytics.trackPlayerEvent(
                                "sa-ct-guide-player-1.4",
                                newMediaId,
                                "video_start",
                                adapter.transactionId
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Delegates intent construction to the guide card helper with the same arguments.
         */
        fun createIntent(context: BaseActivity<*>, garleVioData: GarleVioData, transactionId: String, videoId: Int?): Intent =
            GuideCardHelper.createIntent(context, garleVioData, transactionId, videoId)

        /**
         * Truncates toward zero; example: 10 dp at a density of 1.5 is 15 px.
         */
        fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()

        @JvmStatic
        fun Long.formatTime(): String {
            // Negative values, such as an unknown duration, are shown as zero, and milliseconds
            // are cut to whole seconds. Example: 3,725,000 ms is 3725 s and is shown as 1:02:05.
            val totalSeconds = (if (this < 0) 0 else this) / 1000
            return DateUtils.formatElapsedTime(totalSeconds)
        }
    }
}
