package reflection

import app.breath.BreathUi
import app.util.AppUtils
import drawing.TaggedDispatcher

import java.util.EnumMap

import app.habit2.k_2
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Finds Kotlin classes through a class loader; the no-argument form instead
 * encodes UPC-A codes through a delegate writer.
 */
class ClassLoaderKotlinClassFinder private constructor(
    private val delegate: Any,
) : sn.d_2 {
    constructor(loader: ClassLoader) : this(loader as Any)

    constructor() : this(ReminderMessage(0))

    fun findKotlinClass(classId: ClassId, jvmMetadataVersion: bt.f_2): TaggedDispatcher? {
        // JVM binary names join nested classes with '$', so "Outer.Inner" becomes "Outer$Inner".
        val moduleName = classId.b.b().replace('.', '$')
        val packageName: FqName = classId.a
        val classFqName = if (!packageName.d())
            "$packageName.$moduleName"
        else
            moduleName
        // This cast succeeds only for the ClassLoader constructor; otherwise it throws
        // ClassCastException.
        val clazz = AppUtils.loadClassOrNull(this.delegate as ClassLoader, classFqName) ?: return null
        val annotation = BreathUi.readMetadata(clazz) ?: return null
        return TaggedDispatcher(16, annotation)
    }

    // UPC-A is written by the delegate as its own format with a leading zero.
    override fun p(s: String?, i: Int, map: EnumMap<*, *>?): vn.b_2 {
        if (i != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + k_2.C(i));
        }
        // This cast needs the no-argument constructor; the prefixed zero makes the code fit the
        // delegate's format.
        return ((this.delegate as ReminderMessage).p("0" + s, 8, map))
    }
}
