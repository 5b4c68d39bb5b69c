/*
 * Hands out job-scheduler ids from a counter kept in WorkDatabase preferences. Each call returns
 * the stored value and persists the next one. Results stay between 0 and maxId.
 */
package app.background.tasks

import androidx.work.impl.WorkDatabase
import booking.BookingOwner
import preferences.SettingEntry
import java.util.concurrent.Callable

class JobSchedulerIdCallable(
    val owner: BookingOwner,
    val maxId: Int
) : Callable<Any?> {
    val minId = 0
    override fun call(): Any? {
        val nextSchedulerId = getValue()
        var id = nextSchedulerId.toInt()
        val nextId = if (id == Int.MAX_VALUE) minId else id + 1
        insert(nextId)
        // Out of the allowed range: restart from the minimum
        if (id < minId || id > maxId) {
            // For example, with maxId 100 and a stored 101, 102 is written, then replaced by 1,
            // and 0 is returned.
            insert(minId + 1)
            id = minId
        }
        return id
    }

    private fun getValue(): Long {
        // A missing row starts the counter at 0.
        val nextSchedulerId: Long =
            (owner.database as WorkDatabase)
                .preferenceDao()
                .getValue("next_job_scheduler_id") ?: 0L
        return nextSchedulerId
    }

    private fun insert(id: Int) {
        (owner.database as WorkDatabase)
            .preferenceDao()
            .insert(SettingEntry("next_job_scheduler_id", id.toLong()))
    }
}
