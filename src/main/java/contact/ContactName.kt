/*
 * Wraps a contact name string as a UiState value.
 */
package contact

class ContactName(
        val name: String
) : UiState
