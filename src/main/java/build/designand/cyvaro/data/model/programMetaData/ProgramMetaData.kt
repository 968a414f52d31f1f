/*
 * Room table row and serializable record holding program settings: overall length, mini-program
 * flag and length, day-zero timestamps and chosen task keys.
 */
package build.designand.cyvaro.data.model.programMetaData

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A bare constructor yields id "default"; setting deletedAt hides the row from the DAO's read
 * query.
 */
@Entity(tableName = "program_meta_data")
@Serializable
data class ProgramMetaData(
    @PrimaryKey var id: String = "default",
    var programDuration: Int = 66,
    var isMiniProgram: Boolean = false,
    var miniProgramDuration: Int = 0,
    var day0StartedAt: Long? = null,
    var day0CompletedAt: Long? = null,
    var day0TargetStartDate: Long? = null,
    var selectedTaskKeys: List<String> = emptyList(),
    @androidx.room.ColumnInfo(defaultValue = "0")
    var version: Long = 0,
    @androidx.room.ColumnInfo(defaultValue = "NULL")
    var deletedAt: Long? = null
)
