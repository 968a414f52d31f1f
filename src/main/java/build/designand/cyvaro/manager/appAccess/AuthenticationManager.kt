/*
 * AuthenticationManager has no members of its own apart from the nested serializable
 * Web2AppRecoveryRow type.
 */
package build.designand.cyvaro.manager.appAccess

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class AuthenticationManager {

    /**
     * Every field is nullable and defaults to null, so decoding accepts input missing any of the
     * four keys; as a plain class, it gets no generated equals, copy or toString.
     */
    @Serializable
    class Web2AppRecoveryRow(
        @SerialName("pre_transaction_id") val preTransactionId: String? = null,
        @SerialName("stripe_customer_id") val stripeCustomerId: String? = null,
        @SerialName("user_id") val userId: String? = null,
        @SerialName("recovery_source") val recoverySource: String? = null
    )
}
