package com.bumptech.glide

import util.DateFormatUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date statics the community event rows and details share. */
object d_2 {

    /**
     * The day of an ISO 8601 date-time (the backend's event dates) as the screens show it,
     * e.g. "2026-12-22T19:30:00Z" gives "22/12/2026"; two times of one day give the same text.
     */
    @JvmStatic
    fun c(date: String): String =
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(DateFormatUtil.parseToMillis(date)))
}
