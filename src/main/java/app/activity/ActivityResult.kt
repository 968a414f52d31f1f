/*
 * Carries an activity's result code and optional Intent and writes both into a Parcel; instances
 * are read back through the CREATOR object.
 */
package app.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator

/** Result code and optional data returned by an activity. */
class ActivityResult(
    val data: Intent?,
    val resultCode: Int
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Known result codes print by name; any other code, such as 5, prints as its number.
     */
    override fun toString() = "ActivityResult{resultCode=${when (resultCode) {
        Activity.RESULT_CANCELED -> "RESULT_CANCELED"
        Activity.RESULT_OK -> "RESULT_OK"
        else -> "$resultCode"
    }}, data=$data}"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // A 0 or 1 marker comes before the intent so the reader knows whether intent bytes follow;
        // null data writes only the marker.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelableCreator(6)
    }
}
