package br.com.pelsavio.features.ui.events.bottomsheets

import app.api.holders.OrdersApiHolder
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult

/**
 * The partner bank's free entry: whether a card, by its first six digits (BIN), is one of the
 * bank's eligible cards.
 */
class CaldaVoBottomSheetViewModel(private val ordersApiHolder: OrdersApiHolder) {

    suspend fun validateBin(binNumber: String): ResultWrapper<Boolean> =
        ordersApiHolder.ordersApi.validateBradescoCard(binNumber).toResult().map { it.eligible }
}
