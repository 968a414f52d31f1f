/*
 * Wraps a Locale so that equality, hashing and text output all follow its BCP 47 language tag.
 */
package app.locale

import java.util.Locale

class LocaleWrapper(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> {
                false
            }

            other !is LocaleWrapper -> {
                false
            }

            this === other -> {
                true
            }

            else -> {
                // Distinct Locale objects with the same tag count as equal, such as two built from
                // "en-US".
                locale.toLanguageTag() == other.locale.toLanguageTag()
            }
        }
    }

    /**
     * Hashes the same tag that equals compares, so equal wrappers get equal hash codes.
     */
    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
