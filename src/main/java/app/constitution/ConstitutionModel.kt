package app.constitution

/** A community's constitution: the html its screen shows. */
data class ConstitutionModel(val html: String)
