/*
 * Bag state with the loaded bag and a removal flag; its text form uses the label Success.
 */
package app.bag.state

import bag.state.BagState

import app.shoppingbag.ShoppingBagCompound

data class ItemRemoved(
    val compound: ShoppingBagCompound,
    val removedItem: Boolean
) : BagState {

    override fun toString(): String {
        return "Success(compound=$compound, removedItem=$removedItem)"
    }
}
