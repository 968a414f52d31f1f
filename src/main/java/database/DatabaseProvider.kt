package database

import build.designand.cyvaro.data.model.AppDatabase

/**
 * Provides access to the application's database.
 */
interface DatabaseProvider {
    /**
     * Returns the AppDatabase that callers read and write application data through.
     */
    fun appDatabase(): AppDatabase
}
