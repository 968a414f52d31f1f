package build.designand.cyvaro.data.model.quest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName strings are the encoded values; renaming a constant keeps them unchanged.
 */
@Serializable
enum class PillarTheme {
    @SerialName("overall")    OVERALL,
    @SerialName("focus")      FOCUS,
    @SerialName("discipline") DISCIPLINE,
    @SerialName("strength")   STRENGTH,
    @SerialName("wisdom")     WISDOM,
    @SerialName("confidence") CONFIDENCE
}
