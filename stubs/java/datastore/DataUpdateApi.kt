// Stands in for DataStore's initializer API (androidx.datastore.core.InitializerApi, internal in the
// library), the receiver of app.garlevio.GuideCardHelper.runMigrations: updates the stored data
// through a transform.
package datastore

interface DataUpdateApi<T> {
    suspend fun updateData(transform: suspend (t: T) -> T): T
}
