package br.com.pelsavio.account.ui.personaldetails

data class InvalidState(val type: PersonalDetailsViewModel.InvalidType) : ValidationState {
    /**
     * Prints as "Invalid(type=...)", leaving out the State suffix of the class name.
     */
    override fun toString(): String =
        "Invalid(type=" + this.type + ")"

    /** The type, as the screen reads it. */
    val invalidType get() = type
}
