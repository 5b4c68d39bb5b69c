/*
 * Maps an orders response to a list of display models. Each order date is formatted through the
 * injected converter with a pattern that depends on the stored language.
 */
package orders

import br.com.pelsavio.core.language.enums.AppAcceptedLanguages
import br.com.pelsavio.features.entity.orders.OrdersModel
import br.com.pelsavio.features.repository.entity.response.OrdersResponse
import orders.OrdersDateConverter.Companion.sanitizeWords
import ordersmapping.DateConverter
import ordersmapping.OrdersMapper

class OrdersModelMapper(
    private val ordersDateConverter: DateConverter
) : OrdersMapper {

    fun toOrdersModels(ordersResponse: OrdersResponse): ArrayList<OrdersModel> {
        // A null orders list yields an empty ArrayList.
        return ordersResponse.orders.orEmpty().mapTo(ArrayList()) {
            // The injected DateConverter must be an OrdersDateConverter, because any other
            // implementation makes this cast throw ClassCastException.
            val dateConverter = ordersDateConverter as OrdersDateConverter
            // A stored PT_BR language gives day-first "dd MMM, yyyy" and any other gives
            // month-first. The pattern follows getStoredLanguage, while the formatter locale comes
            // from getLocale. Merchant names are joined as "A, B".
            OrdersModel(
                merchantNames = it.orderMerchantNames.joinToString(separator = ", "),
                date = dateConverter.formatDate(
                    it.orderDate,
                    pattern = if (dateConverter.languageManager.getStoredLanguage() == AppAcceptedLanguages.PT_BR.language) {
                        "dd MMM, yyyy"
                    } else {
                        "MMM dd, yyyy"
                    }
                ).sanitizeWords(),
                quantity = it.quantity,
                paymentStatus = it.paymentStatus,
                price = it.orderPrice,
                orderId = it.orderId,
                featureDeepLink = it.featureDeepLink
            )
        }
    }
}
