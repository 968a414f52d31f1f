/*
 * Holds a statement type together with a Float rotation value.
 */
package app.identity

import appdata.IdentityStatementType

data class CardInfo(val type: IdentityStatementType, val rotation: Float)
