package meal

/** A time's analytics meal label, "Wednesday;dinner" (app.meal.describeMeal). */
fun Long.describeMeal(): String = app.meal.describeMeal(this)

/** The meal label of an ISO date-time text, or null when it can't be read (app.meal). */
fun describeMealFromDate(date: String): String? = app.meal.describeMealFromDate(date)
