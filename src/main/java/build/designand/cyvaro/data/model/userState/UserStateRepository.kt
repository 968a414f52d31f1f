/*
 * Forwards userState reads and writes to UserStateDao and adds a one-shot read of the current
 * state.
 */
package build.designand.cyvaro.data.model.userState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class UserStateRepository(private val userStateDao: UserStateDao) {
    fun getUserState(): Flow<UserState> = userStateDao.getUserState()

    /**
     * Takes the first emission and then stops collecting, giving null if the Flow completes
     * without emitting.
     */
    suspend fun getCurrentUserState(): UserState? = getUserState().firstOrNull()

    suspend fun updateUserState(userState: UserState) = userStateDao.updateUserState(userState)

    suspend fun insertUserState(userState: UserState) = userStateDao.insertUserState(userState)

    suspend fun deleteAllUserStates() = userStateDao.deleteAllUserStates()
}
