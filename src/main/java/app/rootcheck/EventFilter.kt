package app.rootcheck

/** Which dispatched events are always sent: those that name a type (the device check's text predicate). */
object EventFilter {
    val skipsSampling: (String) -> Boolean = textPredicate
}
