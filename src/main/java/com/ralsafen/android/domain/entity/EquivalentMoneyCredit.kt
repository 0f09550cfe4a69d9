/*
 * Holds a money amount paired with its equivalent credit value under a uid, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes uid, money, then
 * equivalentMoneyCredit, and createFromParcel reads them back in that same order, so both must
 * change together.
 */
package com.ralsafen.android.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class EquivalentMoneyCredit(
  var uid: String = "",
  var money: Int = 1,
  var equivalentMoneyCredit: Double = 1.0
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(uid)
      writeInt(money)
      writeDouble(equivalentMoneyCredit)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<EquivalentMoneyCredit> {
    override fun createFromParcel(parcel: Parcel): EquivalentMoneyCredit {
      // The !! on readString holds because uid is a non-null String and is always written as such.
      return EquivalentMoneyCredit(
        uid = parcel.readString()!!,
        money = parcel.readInt(),
        equivalentMoneyCredit = parcel.readDouble()
      )
    }

    override fun newArray(size: Int): Array<EquivalentMoneyCredit?> {
      return arrayOfNulls(size)
    }
  }
}
