/*
 * Wraps a contact email string as a UiState value.
 */
package contact

class ContactEmail(val email: String) : UiState
