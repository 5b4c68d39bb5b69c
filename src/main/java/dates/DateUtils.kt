package dates

/** Date parsing and formatting (app.util.date.DateUtils2). */
typealias DateUtils = app.util.date.DateUtils2
