package build.designand.cyvaro.data.model.nutrition

import text.toLiteral

/**
 * rawValue is separate from displayName, so label wording can change without changing rawValue.
 */
enum class DietaryPreference(val rawValue: String) {
    NONE("none"),
    VEGETARIAN("vegetarian"),
    VEGAN("vegan"),
    KETO("keto"),
    PALEO("paleo");

    val displayName: String
        get() = when (this) {
            NONE -> "No Preference".toLiteral()
            VEGETARIAN -> "Vegetarian".toLiteral()
            VEGAN -> "Vegan".toLiteral()
            KETO -> "Keto".toLiteral()
            PALEO -> "Paleo".toLiteral()
        }
}
