/*
 * Successful outcome of loading the language list, carrying the guide's texts, image and
 * languages.
 */
package app.ui.common

import br.com.pelsavio.features.entity.events.garlevio.GarleVioLanguageData

data class RetrieveStateSuccess(val data: GarleVioLanguageData) : RetrieveState {

    override fun toString(): String = "Success(data=$data)"

}
