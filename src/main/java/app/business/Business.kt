package app.business

import app.shoppingbag.ShoppingBagCompound
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.enums.BagType

/**
 * The shopping bag of one bag type as the bag screen uses it; each call answers with the bag as it
 * stands afterwards.
 */
interface Business {
    suspend fun fetchBag(type: BagType): ResultWrapper<ShoppingBagCompound>

    /** Takes the bag's expired items out. */
    suspend fun fetchExpiredBag(type: BagType): ResultWrapper<ShoppingBagCompound>

    /** Takes the items of the given ids out. */
    suspend fun deleteItems(type: BagType, list: List<String>): ResultWrapper<ShoppingBagCompound>
}
