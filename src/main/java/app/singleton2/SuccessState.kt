/*
 * Cross-sell state holding the loaded list, equal to another SuccessState exactly when the lists
 * are equal. items re-filters that list on every read, keeping only RestaurantResponseModel
 * entries and dropping elements of any other type.
 */
package app.singleton2

import restaurant.model.RestaurantResponseModel

class SuccessState(val list: List<*>) : CrossSellState {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SuccessState) {
            return false
        }
        if (this.list != other.list) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.list.hashCode()
    }

    override fun toString(): String {
        // Prints as Success(list=[...]), without the class name.
        return "Success(list=" + this.list + ')'
    }


    /** The restaurants the cross-sell shows. */
    val items: List<RestaurantResponseModel> get() = list.filterIsInstance<RestaurantResponseModel>()
}
