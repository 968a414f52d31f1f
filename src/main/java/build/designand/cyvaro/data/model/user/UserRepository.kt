/*
 * Wraps UserDao and adds two read-modify-write updates on the id-0 user row. Each one reads the
 * current row once, copies it with changes and writes it back. Any exception is logged rather than
 * rethrown.
 */
package build.designand.cyvaro.data.model.user

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import java.time.LocalDate

class UserRepository(private val userDao: UserDao) {

    suspend fun addRitualDay(currentDay: Int) {
        try {
            val user = userDao.getUser().first()
            // Keeps ritualDays free of duplicates, so a day already present leaves the row
            // untouched.
            if (user.ritualDays.contains(currentDay)) return

            userDao.updateUser(
                user.copy(
                    ritualDays = user.ritualDays + currentDay
                )
            )
        } catch (e: Exception) {
            Log.e("UserRepository", "Error in addRitualDay: " + e.message, e)
        }
    }

    fun getUser(): Flow<User> = userDao.getUser()

    suspend fun onUserSubscriptionStart(subscribeMethod: String) {
        try {
            val user = userDao.getUser().first()
            userDao.updateUser(
                user.copy(
                    startDate = user.startDate ?: LocalDate.now(),
                    status = "subscribed",
                    subscribeMethod = subscribeMethod
                )
            )
        } catch (e: Exception) {
            Log.e("UserRepository", "Error in onUserSubscriptionStart: " + e.message, e)
        }
    }

    /**
     * These pass-throughs have no error handling, unlike the two updates above.
     */
    suspend fun updateUser(user: User) = userDao.updateUser(user)

    suspend fun insertUser(user: User) = userDao.insertUser(user)

    fun getUsers(): Flow<List<User>> = userDao.getUsers()

    suspend fun deleteAllUsers() = userDao.deleteAllUsers()
}
