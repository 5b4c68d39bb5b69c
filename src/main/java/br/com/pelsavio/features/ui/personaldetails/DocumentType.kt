/*
 * Document types, each carrying the string resource for its label. EMPTY labels the not-yet-chosen
 * state.
 */
package br.com.pelsavio.features.ui.personaldetails

import androidx.annotation.StringRes
import br.com.pelsavio.features.R

internal enum class DocumentType (
    @StringRes
    val textResId: Int
) {
    EMPTY(R.string.checkout_personal_data_document_label_choose),
    CPF(R.string.document_book_person_document_type_cpf),
    PASSPORT(R.string.document_book_person_document_type_passport),
    OTHER(R.string.document_book_person_document_type_other);

    companion object {
        /**
         * A null turns into an empty name. That name, and any unmatched one such as "RG", makes
         * valueOf throw, and runCatching then returns OTHER.
         */
        fun getFromCardFlagEnum(abstractValue: String?) = runCatching {
            DocumentType.valueOf(abstractValue ?: "")
        }.getOrElse { OTHER }

        fun getListEnum() = arrayListOf(
            EMPTY,
            CPF,
            PASSPORT,
            OTHER
        )
    }
}
