package analytics3

import analytics.Analytics
import app.codec.StringEncoder

class AnalyticsEventNames(val analytics: Analytics) {

    companion object {
        /**
         * The result is the encoded screenName followed by "_revision".
         */
        fun buildEventName(screenName: String) = listOf(StringEncoder.encode(screenName), "revision").joinToString("_")
    }
}
