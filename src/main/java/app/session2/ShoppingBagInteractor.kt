/*
 * Fetches a shopping bag, or deletes some of its items, through the API holder and turns each
 * reply into a ShoppingBagCompound for display. All three public calls pass the API response
 * through toResult and map it with the same converter. The converter flattens the bag's sections
 * into one list of view rows, formats money in the pt-BR locale, and measures each item's expiry
 * against the injected current date.
 */
package app.session2

import app.api.holders.ShoppingBagApiHolder as ApiHolder
import app.business.Business
import app.shoppingbag.ShoppingBagCompound
import app.util.currency.format
import app.util.date.parseDate
import app.util.time.CurrentDate
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.features.business.shoppingbag.impl.ShoppingBagBusinessImpl.ShoppingBagSectionType
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemType
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemView
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagTicketItemView
import br.com.pelsavio.features.enums.BagType
import br.com.pelsavio.features.repository.entity.response.ShoppingBagResponse
import br.com.pelsavio.features.request.ShoppingBagDeleteItemRequest
import java.util.Locale

class ShoppingBagInteractor(
    private val repository: ApiHolder,
    private val dateProvider: CurrentDate
) : Business {

    /**
     * Asks the API to delete this bag type's items with status EXPIRED, then converts the bag it
     * returns.
     */
    override suspend fun fetchExpiredBag(type: BagType) = repository.api.deleteItemsByStatus(type.requestParam, "EXPIRED").toResult().map(::convertResponseToCompound)

    /**
     * Sends all the given item ids in one delete request, then converts the bag returned
     * afterwards, as a fetch does.
     */
    override suspend fun deleteItems(type: BagType, list: List<String>) = repository.api.deleteShoppingBagItems(type.requestParam, ShoppingBagDeleteItemRequest(list)).toResult().map(::convertResponseToCompound)

    override suspend fun fetchBag(type: BagType) = repository.api.getShoppingBag(type.requestParam).toResult().map(::convertResponseToCompound)

    private fun convertResponseToCompound(source: ShoppingBagResponse): ShoppingBagCompound {
        val bagId = source.bagId ?: ""
        val currencyName = source.currency ?: ""

        // With a currency, the total is formatted for pt-BR with 2 decimals; without one it falls
        // back to the raw Double text, so 12.5 becomes "12.5".
        val amount = if (source.currency != null) source.total.format(source.currency, LOCALE_PT_BR, 2) else source.total.toString()

        val itemList = mutableListOf<ShoppingBagItemView>()

        // With no sections, nothing is added, and the compound carries an empty item list.
        source.sections.takeIf { it.isNotEmpty() }.orEmpty().forEach { section ->
            val separator = if (section.type == ShoppingBagSectionType.EVENT.type) {
                // An event section starts with one EVENT_TIMER row whose data fields are all null
                // and whose flag is false, placed before that section's items.
                listOf(ShoppingBagItemView(ShoppingBagItemType.EVENT_TIMER, null, null, null, null, null, null, null, null, false, null))
            } else emptyList()
            itemList.addAll(separator)

            val test = section.items
            test.forEach { item ->
                val type = if (section.type == ShoppingBagSectionType.EVENT.type) {ShoppingBagItemType.EVENT_ITEM} else {ShoppingBagItemType.EVENT_ITEM}

                itemList.add(
                    ShoppingBagItemView(
                        type,
                        item.itemIdList,
                        item.name,
                        item.image,
                        item.eventDetails?.eventDate,
                        item.eventDetails?.eventLocation,
                        item.quantity ?: item.eventDetails?.tickets?.sumOf { it.quantity },
                        item.eventDetails?.tickets?.map {
                            ShoppingBagTicketItemView(
                                "${it.quantity}x ${it.typeName}",
                                if (source.currency != null) it.unitPrice.format(source.currency, LOCALE_PT_BR, 2) else it.unitPrice.toString(),
                                it.unitPrice == 0.0
                            )
                        },
                        item.expirationTime.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LOCALE_PT_BR) - dateProvider.currentDate.time,
                        item.expirationTime.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LOCALE_PT_BR) <= dateProvider.currentDate.time,
                        item.eventDetails
                    )
                )
            }
        }

        return ShoppingBagCompound(
            bagId,
            source.numberOfItems,
            currencyName,
            amount,
            source.total,
            itemList.toMutableList(),
            source.total == 0.0,
        )
    }

    companion object {
        /**
         * This one locale is used both to format money and to parse expiration timestamps.
         */
        private val LOCALE_PT_BR = Locale("pt", "BR")
    }
}
