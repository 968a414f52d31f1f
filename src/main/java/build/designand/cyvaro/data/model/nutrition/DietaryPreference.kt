/*
 * Lists the dietary preference options, each with a lowercase rawValue string and a displayName
 * that passes an English label through LocalizedStrings.format.
 */
package build.designand.cyvaro.data.model.nutrition

import app.strings.LocalizedStrings

enum class DietaryPreference(val rawValue: String) {
    NONE("none"),
    VEGETARIAN("vegetarian"),
    VEGAN("vegan"),
    KETO("keto"),
    PALEO("paleo");

    /**
     * The label is computed on each access rather than stored.
     */
    val displayName: String
        get() = when (this) {
            NONE -> LocalizedStrings.format("No Preference")
            VEGETARIAN -> LocalizedStrings.format("Vegetarian")
            VEGAN -> LocalizedStrings.format("Vegan")
            KETO -> LocalizedStrings.format("Keto")
            PALEO -> LocalizedStrings.format("Paleo")
        }
}
