/*
 * Room access to the user table, with reads returned as Flows that emit again when the table
 * changes and writes as suspend calls.
 */
package build.designand.cyvaro.data.model.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * Reads only the row with id 0.
     */
    @Query("SELECT * FROM user WHERE id = 0")
    fun getUser(): Flow<User>

    @Query("SELECT * FROM user")
    fun getUsers(): Flow<List<User>>

    @Insert
    suspend fun insertUser(user: User)

    @Update
    suspend fun updateUser(user: User)

    @Query("DELETE FROM user")
    suspend fun deleteAllUsers()
}
