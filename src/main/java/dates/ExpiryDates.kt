package dates

import app.util.time.CurrentDate
import util.DateFormatUtil

/** Whether this card expiry ("MM/YY") has passed; see DateFormatUtil.isExpired. */
fun String.isExpired(dateProvider: CurrentDate): Boolean = DateFormatUtil.isExpired(this, dateProvider)
