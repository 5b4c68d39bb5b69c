/*
 * Places an order through the repository's api and turns the response into a PlaceOrderModel with
 * a formatted date and formatted amounts. The bag type supplies the request parameter, the raw
 * response goes through toResult, successes are mapped and failures are reclassified.
 */
package app.coroutine

import app.api.holders.CheckoutOrderApiHolder as PlaceOrderRepository
import app.util.currency.format as formatBrCurrency
import app.misc.formatBriefDateTime
import app.placeorder.PlaceOrderContract
import app.placeorder.PlaceOrderModel
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.repository.entity.request.PlaceOrderRequest
import br.com.pelsavio.features.repository.entity.response.PlaceOrderResponse
import java.util.Locale

class PlaceOrderUseCase(private val repository: PlaceOrderRepository) : PlaceOrderContract {
    private companion object {
        /**
         * One fixed pt-BR locale is used for every currency value formatted below.
         */
        val ptBrLocale = Locale("pt", "BR")
    }

    override suspend fun placeOrder(
        landingPageType: BagType,
        request: PlaceOrderRequest,
    ): ResultWrapper<PlaceOrderModel> {
        // The installment text joins the count and the formatted value with " x ", so 3
        // installments give "3 x " followed by the formatted value.
        return repository.api.placeOrder(
            landingPageType.requestParam,
            request,
        ).toResult().map { it: PlaceOrderResponse ->
            PlaceOrderModel(
                orderId = it.orderId,
                orderDate = it.createdAt.formatBriefDateTime(),
                installment = String.format(
                    "%s x %s",
                    it.paymentDetails.installments,
                    it.paymentDetails.installmentValue.formatBrCurrency(it.currency, ptBrLocale),
                ),
                subtotal = it.summary.subtotal.formatBrCurrency(it.currency, ptBrLocale),
                total = it.summary.total.formatBrCurrency(it.currency, ptBrLocale),
            )
        }.transformError { failure ->
            (failure as? Failure.BusinessError)?.let { errorWrapper ->
                errorWrapper.error?.let { errors ->
                    if (errors.code == "422.1") {
                        // A business error with code 422.1 is returned untouched and still reaches
                        // callers as a business error.
                        return@transformError failure
                    }
                }
                // Any other business error, including one whose error is null, becomes
                // UnknownError with the same message, code and error; non-business failures pass
                // through unchanged.
                Failure.UnknownError(failure.errorMessage, failure.code, failure.error)
            } ?: failure
        }
    }
}
