/*
 * Successful apply outcome carrying the loaded guide data for the player.
 */
package app.ui.common

import br.com.pelsavio.features.entity.events.garlevio.GarleVioData

data class ApplyStateSuccess(val data: GarleVioData) : ApplyState {

    override fun toString(): String = "Success(data=$data)"

}
