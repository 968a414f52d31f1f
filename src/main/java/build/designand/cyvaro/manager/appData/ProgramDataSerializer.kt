/*
 * Converts a ProgramData to and from an eight-element structure: user, user state, schedules, day
 * items, journeys, gifts, programs and program metadata. Element serializers come from two places.
 * The User, UserState and ProgramMetaData serializers are used directly, while indices 2 to 6 come
 * from the ProgramData.serializers array, read at the same positions in childSerializers,
 * deserialize and serialize. Decoding collects each element into an untyped local, sets one bit
 * per element read and casts the collections to lists when it builds the result. Only
 * programMetaData is optional, so serialize can omit it when it is null.
 */
package build.designand.cyvaro.manager.appData

import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.model.userState.UserState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge

@OptIn(InternalSerializationApi::class)
object ProgramDataSerializer : GeneratedSerializer<ProgramData>  {
    /**
     * The count given to create must match the eight addElement calls. Only programMetaData, at
     * index 7, is passed true and is therefore optional.
     */
    override val descriptor = PluginGeneratedSerialDescriptorBridge.create(
        "build.designand.cyvaro.manager.appData.ProgramData",
        ProgramDataSerializer,
        8
    ).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "user", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "userStates", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "schedules", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "dayItems", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "journeys", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "gifts", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "programs", false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "programMetaData", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only positions 2 to 6 of ProgramData.serializers are used. Positions 2 and 3 stay
        // non-null, while 4, 5 and 6 are wrapped in nullable, matching the plain and nullable
        // encode and decode calls for those indices.
        val fieldSerializers = ProgramData.serializers
        return arrayOf(
            User.serializer().nullable,
            UserState.serializer().nullable,
            fieldSerializers[2],
            fieldSerializers[3],
            fieldSerializers[4].nullable,
            fieldSerializers[5].nullable,
            fieldSerializers[6].nullable,
            ProgramMetaData.serializer().nullable
        )
    }

    /**
     * The casts to List<Nothing>? at the end cannot be checked at runtime because of type erasure,
     * which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ProgramData {
        val desc = this.descriptor
        val input = decoder.beginStructure(desc)
        val fieldSerializers = ProgramData.serializers
        var user: User? = null
        var userStates: UserState? = null
        // The five collection elements are held as Any? and are cast only when the result is
        // built.
        var schedules: Any? = null
        var dayItems: Any? = null
        var journeys: Any? = null
        var gifts: Any? = null
        var programs: Any? = null
        var programMetaData: ProgramMetaData? = null
        // Each bit of seen marks an element that was read.
        var seen = 0
        var reading = true
        while (reading) {
            val idx = input.decodeElementIndex(desc)
            when (idx) {
                -1 -> reading = false
                0 -> {
                    user = input.decodeNullableSerializableElement(desc, 0, User.serializer(), user)
                    seen = seen or 1
                }
                1 -> {
                    userStates = input.decodeNullableSerializableElement(desc, 1, UserState.serializer(), userStates)
                    seen = seen or 2
                }
                2 -> {
                    // schedules and dayItems are decoded as non-null values, unlike journeys,
                    // gifts and programs at indices 4 to 6.
                    schedules = input.decodeSerializableElement(desc, 2, fieldSerializers[2], schedules)
                    seen = seen or 4
                }
                3 -> {
                    dayItems = input.decodeSerializableElement(desc, 3, fieldSerializers[3], dayItems)
                    seen = seen or 8
                }
                4 -> {
                    journeys = input.decodeNullableSerializableElement(desc, 4, fieldSerializers[4], journeys)
                    seen = seen or 16
                }
                5 -> {
                    gifts = input.decodeNullableSerializableElement(desc, 5, fieldSerializers[5], gifts)
                    seen = seen or 32
                }
                6 -> {
                    programs = input.decodeNullableSerializableElement(desc, 6, fieldSerializers[6], programs)
                    seen = seen or 64
                }
                7 -> {
                    programMetaData = input.decodeNullableSerializableElement(desc, 7, ProgramMetaData.serializer(), programMetaData)
                    seen = seen or 128
                }
                else -> throw UnknownFieldExceptionBridge.create(idx)
            }
        }
        input.endStructure(desc)
        // Any element that never appeared reaches the constructor as null. For example, reading
        // only user and programMetaData gives seen = 1 or 128 = 129.
        return ProgramData(seen, user, userStates, schedules as List<Nothing>?, dayItems as List<Nothing>?, journeys as List<Nothing>?, gifts as List<Nothing>?, programs as List<Nothing>?, programMetaData)
    }

    override fun serialize(encoder: Encoder, value: ProgramData) {
        val output = encoder.beginStructure(this.descriptor)
        val fieldSerializers = ProgramData.serializers
        output.encodeNullableSerializableElement(this.descriptor, 0, User.serializer(), value.user)
        output.encodeNullableSerializableElement(this.descriptor, 1, UserState.serializer(), value.userStates)
        // Indices 2 and 3 use the non-null encode call, so schedules and dayItems go to their
        // serializers as they are.
        output.encodeSerializableElement(this.descriptor, 2, fieldSerializers[2], value.schedules)
        output.encodeSerializableElement(this.descriptor, 3, fieldSerializers[3], value.dayItems)
        output.encodeNullableSerializableElement(this.descriptor, 4, fieldSerializers[4], value.journeys)
        output.encodeNullableSerializableElement(this.descriptor, 5, fieldSerializers[5], value.gifts)
        output.encodeNullableSerializableElement(this.descriptor, 6, fieldSerializers[6], value.programs)
        // programMetaData is written only when it is non-null or when the format asks for
        // defaults, so otherwise a null value is left out of the output.
        if (output.shouldEncodeElementDefault(this.descriptor, 7) || value.programMetaData != null) output.encodeNullableSerializableElement(
            this.descriptor,
            7,
            ProgramMetaData.serializer(),
            value.programMetaData
        )
        output.endStructure(this.descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
