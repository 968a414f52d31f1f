/*
 * Room access to the userState table: reads the row with id 0 as a Flow, and offers insert,
 * update, and deletion of one row or of all rows.
 */
package build.designand.cyvaro.data.model.userState

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface UserStateDao {
    @Query("SELECT * FROM userState WHERE id = 0")
    fun getUserState(): Flow<UserState>

    @Insert
    suspend fun insertUserState(userState: UserState)

    @Update
    suspend fun updateUserState(userState: UserState)

    /**
     * Room matches the row to delete by the primary key of the passed entity.
     */
    @Delete
    suspend fun deleteUserState(userState: UserState)

    @Query("DELETE FROM userState")
    suspend fun deleteAllUserStates()
}
