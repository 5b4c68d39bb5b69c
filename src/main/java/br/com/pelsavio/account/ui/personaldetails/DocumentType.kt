/*
 * Lists the document types, each tied to a string resource for its label; EMPTY is the unset value
 * and is never offered for selection.
 */
package br.com.pelsavio.account.ui.personaldetails

import androidx.annotation.StringRes
import br.com.pelsavio.account.R

enum class DocumentType(@StringRes val textResId: Int) {
    EMPTY(R.string.personal_details_empty),
    CPF(R.string.personal_details_document_type_cpf),
    PASSPORT(R.string.personal_details_document_type_passport),
    OTHER(R.string.personal_details_document_type_other);

    companion object {
        fun selectableEntries(): List<DocumentType> = entries.filterNot { it == EMPTY }
    }
}
