/*
 * Reads and writes SyncSnapshot values for any payload type as two required elements. Element 0 is
 * data, handled by the supplied serializer, and element 1 is lastUpdatedAt, handled as a string.
 * Encoding writes them in index order. Decoding accepts either order, records which elements
 * arrived, and rejects unknown indices and missing elements.
 */
package app.progress

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import libbridge.UnknownFieldExceptionBridge
import libbridge.PluginGeneratedSerialDescriptorBridge

@OptIn(InternalSerializationApi::class)
class SyncSnapshotSerializer<T>(private val dataSerializer:KSerializer<T>) : GeneratedSerializer<SyncSnapshot<T>> {
  /**
   * Indices 0 and 1 must agree with childSerializers, deserialize and serialize.
   */
  override val descriptor: SerialDescriptor =
  PluginGeneratedSerialDescriptorBridge.create("build.designand.cyvaro.manager.appData.SyncSnapshot",this,2).apply {
    PluginGeneratedSerialDescriptorBridge.addElement(this, "data", isOptional = false)
    PluginGeneratedSerialDescriptorBridge.addElement(this, "lastUpdatedAt", isOptional = false)
  }
  override fun childSerializers(): Array< KSerializer<*>> = arrayOf(dataSerializer,String.serializer())
  override fun deserialize(decoder:Decoder):SyncSnapshot<T> = decoder.decodeStructure(descriptor) {

    // One bit per element that was read
    var seen = 0
    var data: T? = null
    var lastUpdatedAt: String? = null
    mainLoop@while(true) {
      val index = decodeElementIndex(descriptor)
      when (index) {
        0 ->{
          seen = seen or 1
          // The earlier value is passed along, so a repeated data element is decoded with it as
          // the old value.
          data = decodeSerializableElement(descriptor, 0, dataSerializer, data)
        }
        1 -> {
          seen = seen or 2
          lastUpdatedAt = decodeStringElement(descriptor, 1)
        }
        CompositeDecoder.DECODE_DONE -> { break@mainLoop }
        else -> { throw UnknownFieldExceptionBridge.create(index) }
      }
    }
    // Both bits are needed: with only data read, seen is 1, and 1 and 3 gives 1, so this throws a
    // missing-field error.
    if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
    // Both elements were read by now, though data can still be null when T is nullable.
    @Suppress("UNCHECKED_CAST")
    SyncSnapshot<T>(data as T, lastUpdatedAt as String)
  }

  override fun serialize(encoder:Encoder,value:SyncSnapshot<T>) {encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, dataSerializer, value.data)
    encodeStringElement(descriptor, 1, value.lastUpdatedAt)

  }}
  /**
   * Reports the payload serializer as the serializer for the type argument.
   */
  override fun typeParametersSerializers():Array<KSerializer<*>> = arrayOf(dataSerializer)
}
