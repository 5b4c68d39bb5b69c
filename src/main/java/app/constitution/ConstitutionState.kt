package app.constitution

/** What the constitution screen shows: loading, the constitution's html, or a failure. */
sealed class ConstitutionState

object ConstitutionLoading : ConstitutionState()
