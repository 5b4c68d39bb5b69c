package br.com.pelsavio.features.ui.events.model

import android.os.Parcelable
import br.com.pelsavio.features.entity.Event
import kotlinx.parcelize.Parcelize

/**
 * Model qual será utilizado, no fluxo de montar o evento.
 *
 * @param[eventId] Identificador do evento.
 * @param[event] Objeto que representa o evento.
 * @param[totalValue] Valor total para o evento.
 */
@Parcelize
data class EventModel(
    val eventId: String,
    val event: Event,
    val totalValue: Double?
) : Parcelable
