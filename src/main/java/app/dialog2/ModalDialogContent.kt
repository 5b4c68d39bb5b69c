/*
 * Holds the title and description text a ModalDialog shows.
 */
package app.dialog2

data class ModalDialogContent(
        val title: String,
        val description: String
)
