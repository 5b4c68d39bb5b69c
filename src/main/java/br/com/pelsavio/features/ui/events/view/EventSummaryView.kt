/*
 * Shows a summary card for an event with box art, type, title, location and either a start time or
 * a date range, each pushed into its child views by the matching property setter. Text values go
 * through setTextOrHide, so an empty value collapses its view. The end setter reads
 * startTimestampInMs, so the start must be set first; setting the start afterwards replaces the
 * range with the single start date and time. onFinishInflate replays the held values once XML
 * inflation completes.
 */
package br.com.pelsavio.features.ui.events.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.codec.ImageLoader
import util.DateFormatUtil
import app.ui.ViewUtils
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewEventSummaryBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.util.Calendar

class EventSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout into this view on first access, which is the first setter call or
     * onFinishInflate, whichever comes first.
     */
    private val binding by lazy { ViewEventSummaryBinding.inflate(LayoutInflater.from(context), this, true) }

    var boxArtImageUrl: String? = null
        set(value) {
            field = value
            loadBoxArt(value)
        }

    var type: CharSequence? = null
        set(value) {
            field = value
            binding.tvEventSummaryType.setTextOrHide(value)
        }

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.tvEventSummaryTitle.setTextOrHide(value)
        }

    var startTimestampInMs: Long? = null
        set(value) {
            field = value
            bindStartTime(value)
        }

    var endTimestampInMs: Long? = null
        set(value) {
            field = value
            // Equal values, including both being null, show the single start date and time; two
            // nulls hide both labels through bindStartTime.
            if (value == startTimestampInMs) {
                bindStartTime(value)
                return
            }
            // With only one end known, both labels are hidden rather than showing half a range.
            if (startTimestampInMs == null || endTimestampInMs == null) {
                binding.tvEventSummaryDate.isVisible = false
                binding.tvEventSummaryTime.isVisible = false
                return
            }
            // The !! is safe because the check above ruled out null; both calendars use the
            // device's default time zone.
            val startDate = Calendar.getInstance().also { it.timeInMillis = startTimestampInMs!! }
            val endDate = Calendar.getInstance().also { it.timeInMillis = endTimestampInMs!! }

            // A same-month range shows the start year once; otherwise each end shows its own year
            if (startDate[Calendar.MONTH] == endDate[Calendar.MONTH]) {
                // For March 3 to March 5, the two arguments are the month name with formatDay(3),
                // then formatDay(5), a comma and the start year.
                binding.tvEventSummaryDate.text = context.getString(
                    R.string.event_summary_date_range,
                    "${DateFormatUtil.getFormat("MMMM", ViewUtils.US_LOCALE).format(startDate.time)} ${DateFormatUtil.formatDay(startDate[Calendar.DAY_OF_MONTH])}",
                    "${DateFormatUtil.formatDay(endDate[Calendar.DAY_OF_MONTH])}, ${startDate[Calendar.YEAR]}"
                )
            } else {
                binding.tvEventSummaryDate.text = context.getString(
                    R.string.event_summary_date_range,
                    "${DateFormatUtil.getFormat("MMMM", ViewUtils.US_LOCALE).format(startDate.time)} ${DateFormatUtil.formatDay(startDate[Calendar.DAY_OF_MONTH])} ${startDate[Calendar.YEAR]}",
                    "${DateFormatUtil.getFormat("MMMM", ViewUtils.US_LOCALE).format(endDate.time)} ${DateFormatUtil.formatDay(endDate[Calendar.DAY_OF_MONTH])} ${endDate[Calendar.YEAR]}"
                )
            }
            // A range carries no clock time, so the time label shows the all-day string instead.
            binding.tvEventSummaryTime.text = context.getString(R.string.all_day_string_interpunct)
            binding.tvEventSummaryDate.isVisible = true
            binding.tvEventSummaryTime.isVisible = true
        }

    var location: CharSequence? = null
        set(value) {
            field = value
            binding.tvEventSummaryLocation.setTextOrHide(value)
        }

    /**
     * Values set before inflation finished are applied again here, but only bindStartTime runs,
     * not the end setter, so after inflation the labels show the start alone until
     * endTimestampInMs is set again.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        loadBoxArt(boxArtImageUrl)
        binding.tvEventSummaryTitle.setTextOrHide(title)
        binding.tvEventSummaryType.setTextOrHide(type)
        bindStartTime(startTimestampInMs)
        binding.tvEventSummaryLocation.setTextOrHide(location)
    }

    /**
     * Crops the image to fill the view, then rounds its corners by the radius dimension, truncated
     * to whole pixels.
     */
    fun loadBoxArt(imageUrl: String?) {
        val prepareTransformations = listOf(
            CenterCrop(),
            RoundedCorners(resources.getDimension(R.dimen.radius_eventSummaryBoxArt).toInt())
        )

        binding.imgEventSummaryBoxArt.run {
            ImageLoader.loadImage(
                this,
                imageUrl,
                transformations = prepareTransformations
            )
        }
    }

    /**
     * Hides both labels on null; otherwise a 3:30 PM start on March 5 gives "March 5" and, after
     * lowercasing, "3:30 pm".
     */
    fun bindStartTime(timestampInMs: Long?) {
        if (null == timestampInMs) {
            binding.tvEventSummaryDate.isVisible = false
            binding.tvEventSummaryTime.isVisible = false
            return
        }
        val startDate = Calendar.getInstance().also { it.timeInMillis = timestampInMs }

        binding.tvEventSummaryDate.text = DateFormatUtil.getFormat("MMMM d", ViewUtils.US_LOCALE).format(startDate.time)
        binding.tvEventSummaryTime.text =
            DateFormatUtil.getFormat("h:mm a", ViewUtils.US_LOCALE).format(startDate.time).lowercase()
        binding.tvEventSummaryDate.isVisible = true
        binding.tvEventSummaryTime.isVisible = true
    }

    companion object {
        @JvmStatic
        fun TextView.setTextOrHide(text: CharSequence?) {
            this.text = text ?: ""
            this.isVisible = !text.isNullOrBlank()
        }
    }
}
