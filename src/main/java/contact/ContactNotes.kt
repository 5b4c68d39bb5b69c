/*
 * Wraps a contact's free-text notes as a UiState value.
 */
package contact

class ContactNotes(val notes: String) : UiState
