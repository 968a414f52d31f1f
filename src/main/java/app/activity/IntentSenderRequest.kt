package app.activity

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator

/**
 * Inputs for launching an [IntentSender] for a result.
 *
 * @param intentSender The `IntentSender` that will be launched.
 * @param fillInIntent The values to fill in to the `Intent`,
 * or `null` if no values should be filled in.
 * @param flagsMask Bit mask of flag values that will be changed by applying
 * the fill-in intent.
 * @param flagsValues Desired values of any bits set in `flagsMask`.
 */
class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order is intentSender, fillInIntent, flagsMask, flagsValues. CREATOR must read them
     * back in that order. writeParcelable also handles a null fillInIntent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelableCreator(7)
    }
}
