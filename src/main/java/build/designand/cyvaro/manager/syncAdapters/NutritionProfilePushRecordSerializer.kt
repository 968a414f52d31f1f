/*
 * Converts NutritionProfilePushRecord to and from a kotlinx.serialization format as a flat
 * structure of seventeen snake_case elements, from user_id at index 0 to updated_at at index 16.
 * The descriptor, the childSerializers array, the decode loop and the encode calls all refer to
 * elements by index, so adding or reordering a field means changing all four together. Only
 * target_weight_kg is declared optional and nullable; it alone goes through the nullable
 * serializer path, and serialize may leave it out. Every other element uses primitive Float, Int
 * and String calls, and decoding tracks arrivals in a bitmask passed to the constructor first.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package build.designand.cyvaro.manager.syncAdapters

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.sync2.NutritionProfilePushRecord
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge
import kotlinx.serialization.builtins.serializer

object `NutritionProfilePushRecord$$serializer` : GeneratedSerializer<NutritionProfilePushRecord> {

    /**
     * The keys are the wire names, while the Kotlin properties are camelCase (user_id is read into
     * userId); the link between them exists only through the index shared by this list and the
     * encode and decode calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.syncAdapters.NutritionProfilePushRecord",this, 17).apply {
        PluginGeneratedSerialDescriptorBridge.addElement(this, "user_id",      isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "height_cm",    isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "weight_kg",    isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "age",          isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "sex",          isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "activity_level", isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "goal",         isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "timeframe_weeks", isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "dietary_preference", isOptional = false)
        // Marking this element optional is what allows serialize to omit it; the descriptor
        // requires every other element.
        PluginGeneratedSerialDescriptorBridge.addElement(this, "target_weight_kg", isOptional = true)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "bmr",          isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "tdee",         isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "calorie_target", isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "protein_target_g", isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "carbs_target_g", isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "fat_target_g", isOptional = false)
        PluginGeneratedSerialDescriptorBridge.addElement(this, "updated_at",   isOptional = false)
    }

    /**
     * Returns one serializer per element in descriptor order; each primitive serializer is fetched
     * once and reused for every slot of the same type.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val float    = Float.serializer()
        val int      = Int.serializer()
        val string   = String.serializer()
        // Wrapping the Float serializer with nullable lets the target_weight_kg slot accept and
        // produce null.
        val nullableFloat = float.nullable

        return arrayOf(
            string,           // user_id
            float,            // height_cm
            float,            // weight_kg
            int,              // age
            string,           // sex
            string,           // activity_level
            string,           // goal
            int,              // timeframe_weeks
            string,           // dietary_preference
            nullableFloat,    // target_weight_kg
            float,            // bmr
            float,            // tdee
            float,            // calorie_target
            float,            // protein_target_g
            float,            // carbs_target_g
            float,            // fat_target_g
            string,           // updated_at
        )
    }



    override fun deserialize(decoder: Decoder): NutritionProfilePushRecord {
        // The local shadows the property so that beginStructure, every decode call and
        // endStructure all receive the same descriptor.
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // bitmask of the elements that were read
        var seen                   = 0
        var userId: String?        = null
        // Numeric fields start at zero and strings at null, and these starting values reach the
        // constructor unchanged for any element the input lacks.
        var heightCm: Float        = 0f
        var weightKg: Float        = 0f
        var age: Int               = 0
        var sex: String?           = null
        var activityLevel: String? = null
        var goal: String?          = null
        var timeframeWeeks: Int    = 0
        var dietaryPreference: String? = null
        var targetWeightKg: Float? = null
        var bmr: Float             = 0f
        var tdee: Float            = 0f
        var calorieTarget: Float   = 0f
        var proteinTargetG: Float  = 0f
        var carbsTargetG: Float    = 0f
        var fatTargetG: Float      = 0f
        var updatedAt: String?     = null
        var done = false

        while (!done) {
            // Each decoded index i sets bit 1 shl i in seen, so index 9 sets 0x200 and index 16
            // sets 0x10000; a record carrying all seventeen elements ends with seen = 0x1FFFF.
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0  -> {
                    userId             = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1  -> {
                    heightCm           = input.decodeFloatElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2  -> {
                    weightKg           = input.decodeFloatElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3  -> {
                    age                = input.decodeIntElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4  -> {
                    sex                = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5  -> {
                    activityLevel      = input.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6  -> {
                    goal               = input.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7  -> {
                    timeframeWeeks     = input.decodeIntElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8  -> {
                    dietaryPreference  = input.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9  -> {
                    // The nullable path is used because this element may be an explicit null; the
                    // earlier value is passed as the previous value, and the untyped result is
                    // cast back to Float?.
                    targetWeightKg     = input.decodeNullableSerializableElement(descriptor, 9, Float.serializer(), targetWeightKg) as Float?
                    seen = seen or 0x200
                }
                10 -> {
                    bmr                = input.decodeFloatElement(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    tdee               = input.decodeFloatElement(descriptor, 11)
                    seen = seen or 0x800
                }
                12 -> {
                    calorieTarget      = input.decodeFloatElement(descriptor, 12)
                    seen = seen or 0x1000
                }
                13 -> {
                    proteinTargetG     = input.decodeFloatElement(descriptor, 13)
                    seen = seen or 0x2000
                }
                14 -> {
                    carbsTargetG       = input.decodeFloatElement(descriptor, 14)
                    seen = seen or 0x4000
                }
                15 -> {
                    fatTargetG         = input.decodeFloatElement(descriptor, 15)
                    seen = seen or 0x8000
                }
                16 -> {
                    updatedAt          = input.decodeStringElement(descriptor, 16)
                    seen = seen or 0x10000
                }
                else -> throw UnknownFieldExceptionBridge.create(i)
            }
        }

        input.endStructure(descriptor)

        // Example: a payload that omits target_weight_kg leaves targetWeightKg null and bit 0x200
        // clear, so seen is 0x1FFFF minus 0x200, which is 0x1FDFF.
        return NutritionProfilePushRecord(
            seen,
            userId,
            heightCm,
            weightKg,
            age,
            sex,
            activityLevel,
            goal,
            timeframeWeeks,
            dietaryPreference,
            targetWeightKg,
            bmr,
            tdee,
            calorieTarget,
            proteinTargetG,
            carbsTargetG,
            fatTargetG,
            updatedAt,
        )
    }

    override fun serialize(encoder: Encoder, value: NutritionProfilePushRecord) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)

        // Required elements are written unconditionally and in index order, matching the indices
        // the decode loop expects.
        output.encodeStringElement(descriptor, 0, value.userId)
        output.encodeFloatElement(descriptor, 1, value.heightCm)
        output.encodeFloatElement(descriptor, 2, value.weightKg)
        output.encodeIntElement(descriptor, 3, value.age)
        output.encodeStringElement(descriptor, 4, value.sex)
        output.encodeStringElement(descriptor, 5, value.activityLevel)
        output.encodeStringElement(descriptor, 6, value.goal)
        output.encodeIntElement(descriptor, 7, value.timeframeWeeks)
        output.encodeStringElement(descriptor, 8, value.dietaryPreference)

        // target_weight_kg is optional: skipped when null unless defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.targetWeightKg != null) {
            // When the check passes with a null value, the element is written as an explicit null
            // through the nullable Float serializer, not left out.
            output.encodeNullableSerializableElement(
                descriptor, 9, Float.serializer(), value.targetWeightKg
            )
        }

        // The six Float values from bmr to fat_target_g are written as they stand on the record,
        // at indices 10 to 15; no calculation happens here.
        output.encodeFloatElement(descriptor, 10, value.bmr)
        output.encodeFloatElement(descriptor, 11, value.tdee)
        output.encodeFloatElement(descriptor, 12, value.calorieTarget)
        output.encodeFloatElement(descriptor, 13, value.proteinTargetG)
        output.encodeFloatElement(descriptor, 14, value.carbsTargetG)
        output.encodeFloatElement(descriptor, 15, value.fatTargetG)
        output.encodeStringElement(descriptor, 16, value.updatedAt)

        output.endStructure(descriptor)
    }

    /**
     * NutritionProfilePushRecord takes no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
