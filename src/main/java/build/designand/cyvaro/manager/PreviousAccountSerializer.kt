/*
 * Reads and writes PreviousAccountsManager.PreviousAccount, a nested record with an email, a
 * provider string and a lastUsed Long. All three elements are required and are written
 * unconditionally in descriptor order. deserialize reads them with primitive element calls and
 * records each one in a bitmask. It then closes the structure, and if any bit is missing it throws
 * through throwMissingFieldException before building the account.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package build.designand.cyvaro.manager

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge

object PreviousAccountSerializer : GeneratedSerializer<PreviousAccountsManager.PreviousAccount> {
    /**
     * The serial name includes the outer PreviousAccountsManager, matching the nested type being
     * serialized.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.PreviousAccountsManager.PreviousAccount", this, 3).apply {
            PluginGeneratedSerialDescriptorBridge.addElement(this, "email", isOptional = false)
            PluginGeneratedSerialDescriptorBridge.addElement(this, "provider", isOptional = false)
            // These keys are camelCase and match the Kotlin property names, and their order fixes
            // the indices 0 to 2 used below.
            PluginGeneratedSerialDescriptorBridge.addElement(this, "lastUsed", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            Long.serializer()
        )

    override fun deserialize(decoder: Decoder): PreviousAccountsManager.PreviousAccount {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var email: String? = null
        var provider: String? = null
        // 0L is only a placeholder. lastUsed is required, so input without it throws below instead
        // of producing 0.
        var lastUsed: Long = 0L
        var seen = 0
        // A duplicate key overwrites the earlier value, and ORing the same bit again leaves seen
        // unchanged.
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    email = compositeDecoder.decodeStringElement(descriptor, index = 0)
                    seen = seen or 1
                }
                1 -> {
                    provider = compositeDecoder.decodeStringElement(descriptor, index = 1)
                    seen = seen or 2
                }
                2 -> {
                    lastUsed = compositeDecoder.decodeLongElement(descriptor, index = 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldExceptionBridge.create(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every non-optional element must have been read
        if ((seen and 7) != 7) {
            // Example: email and lastUsed without provider gives seen = 5, and 5 and 7 = 5, so
            // this throws with provider reported missing.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // email and provider are non-null here because their bits were checked above, and lastUsed
        // is a primitive.
        return PreviousAccountsManager.PreviousAccount(
            email = email!!,
            provider = provider!!,
            lastUsed = lastUsed
        )
    }

    override fun serialize(encoder: Encoder, value: PreviousAccountsManager.PreviousAccount) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.email)
        compositeEncoder.encodeStringElement(descriptor, 1, value.provider)
        // Written as a plain Long, which deserialize reads back with decodeLongElement at the same
        // index 2.
        compositeEncoder.encodeLongElement(descriptor, 2, value.lastUsed)
        compositeEncoder.endStructure(descriptor)
    }
}
