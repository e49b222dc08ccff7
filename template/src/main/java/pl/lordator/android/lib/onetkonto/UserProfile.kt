/*
 * Carries a user profile through a Parcel. writeToParcel writes the fields in a fixed order and
 * the parcel constructor reads them back in that same order, so the two must change together.
 * CREATOR routes unparcelling to that constructor.
 */
package pl.lordator.android.lib.onetkonto

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class UserProfile(
    val identity: String?,
    val userUUID: String?,
    val applicationId: Int,
    var userId: Int,
    val otherInformation: Int,
    val status: Int,
    val loginDate: Date,
    var onetUserId: Long,
    val email: String?,
    val login: String?
) : Parcelable {

    /**
     * This is not a constructor parameter, so the data class's equals, hashCode and copy ignore
     * it, and it is parcelled separately after its count.
     */
    var resourcesIds: Array<String> = arrayOf()

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        Date(parcel.readLong()),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
        // The count from writeToParcel sets the array size. readStringArray fills an array that
        // already exists and needs its length to match, so two ids mean a two-slot array.
        val size = parcel.readInt()
        if (size > 0) {
            resourcesIds = Array<String>(size, { "" })
            parcel.readStringArray(resourcesIds)
        } else if (size == 0) {
            // writeStringArray also wrote an empty array; consume it to keep the parcel aligned
            parcel.readStringArray(resourcesIds)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identity)
        parcel.writeString(userUUID)
        parcel.writeInt(applicationId)
        parcel.writeInt(userId)
        parcel.writeInt(otherInformation)
        parcel.writeInt(status)
        // The date travels as epoch milliseconds and is rebuilt with Date(long).
        parcel.writeLong(loginDate.time)
        parcel.writeLong(onetUserId)
        parcel.writeString(email)
        parcel.writeString(login)
        parcel.writeInt(resourcesIds.size)
        parcel.writeStringArray(resourcesIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfile> {
            override fun createFromParcel(parcel: Parcel): UserProfile {
                return UserProfile(parcel)
            }

            override fun newArray(size: Int): Array<UserProfile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
