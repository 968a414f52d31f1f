package app.dimens

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName strings are the encoded values; renaming a constant keeps them unchanged.
 * Quests read it as their pillar theme, mastery as the attribute XP is earned in.
 */
@Serializable
enum class Attribute {
    @SerialName("overall")    OVERALL,
    @SerialName("focus")      FOCUS,
    @SerialName("discipline") DISCIPLINE,
    @SerialName("strength")   STRENGTH,
    @SerialName("wisdom")     WISDOM,
    @SerialName("confidence") CONFIDENCE
}
