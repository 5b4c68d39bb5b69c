/*
 * Success screen state holding the loaded community event, which the state observer displays;
 * equality and hashing depend only on that event's own equality.
 */
package eventdetails

import app.models.CommunityEventModel

class SuccessState(val data: CommunityEventModel) : EventDetailsState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessState) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Success(data=$data)"
    }
}
