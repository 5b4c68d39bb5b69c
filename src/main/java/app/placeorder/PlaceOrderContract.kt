package app.placeorder

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.repository.entity.request.PlaceOrderRequest

/**
 * Pays for the bag of one bag type and turns it into an order (app.coroutine.PlaceOrderUseCase).
 */
interface PlaceOrderContract {
    suspend fun placeOrder(landingPageType: BagType, request: PlaceOrderRequest): ResultWrapper<PlaceOrderModel>
}
