package analytics3

import analytics.Analytics
import androidx.camera.core.c_2

class AnalyticsEventNames(val analytics: Analytics) {

    companion object {
        /**
         * The result is c_2.i(screenName) followed by "_revision".
         */
        fun buildEventName(screenName: String) = listOf(c_2.i(screenName), "revision").joinToString("_")
    }
}
