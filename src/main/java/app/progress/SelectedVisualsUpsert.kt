package app.progress

import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

@Serializable
data class SelectedVisualsUpsert(
    val userId: String,
    val icon: String? = null,
    val frame: String? = null,
    val banner: String? = null,
    val lastUpdated: String = Clock.System.now().toString(),
)
