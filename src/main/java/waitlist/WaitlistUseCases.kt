package waitlist

import app.codec.BaseUseCase
import app.prefs.PreferenceStore
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.model.WaitlistStatusResponse
import br.com.pelsavio.foods.utils.constants.FoodsSharedPreferencesKeys
import repository.HomeRepository

/**
 * The user's place in a restaurant's waitlist (GET v1/waitlist/{restaurantId}). When the status
 * changes, the time of that update is kept (WAITLIST_UPDATED_TIME): the table-ready screen counts
 * its ten minutes from it.
 */
class FetchWaitlistStatusRepository(
    private val repository: HomeRepository,
    val preferenceStore: PreferenceStore,
) : BaseUseCase() {

    suspend fun fetchWaitlistStatus(restaurantId: String): ResultWrapper<WaitlistStatusResponse> {
        val result = repository.api.getWaitlistStatus(restaurantId).toResult()
        if (result is ResultWrapper.Success) {
            val status = result.value.waitlistStatus.name
            if (preferenceStore.getString(FoodsSharedPreferencesKeys.WAITLIST_PREVIOUS_STATUS.key) != status) {
                preferenceStore.putString(FoodsSharedPreferencesKeys.WAITLIST_PREVIOUS_STATUS.key, status)
                preferenceStore.putLong(
                    FoodsSharedPreferencesKeys.WAITLIST_UPDATED_TIME.key,
                    result.value.updatedAt ?: System.currentTimeMillis(),
                )
            }
        }
        return result
    }

    /** The status itself; a failed request throws its Failure. */
    suspend operator fun invoke(restaurantId: String): WaitlistStatusResponse =
        when (val result = fetchWaitlistStatus(restaurantId)) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.Error -> throw result.failure
        }
}

/** The waitlist status under the name the screens inject it by. */
typealias FetchWaitlistStatusUseCase = FetchWaitlistStatusRepository

/** Leaves a waitlist (DELETE v1/waitlist/{waitlistId}/leave). */
class LeaveWaitlistUseCase(
    private val repository: HomeRepository,
) : BaseUseCase() {

    suspend fun leaveWaitlist(waitlistId: String): ResultWrapper<Any> = repository.api.leaveWaitlist(waitlistId).toResult()

    suspend fun leave(waitlistId: String) = leaveWaitlist(waitlistId)

    suspend operator fun invoke(waitlistId: String) = leaveWaitlist(waitlistId)
}
