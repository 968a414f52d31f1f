/*
 * Lists the fixed set of categories for identity statements.
 */
package build.designand.cyvaro.data

enum class IdentityStatementCategory {
    RELATIONSHIP,
    BODY_POSITIVITY,
    FITNESS,
    ANTI_VISION,
    DISCIPLINE
}
