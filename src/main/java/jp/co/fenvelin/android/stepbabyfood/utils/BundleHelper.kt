/*
 * Reads typed values from a Bundle and throws at once when the bundle is null or a required value
 * is absent. The Parcelable and Serializable readers are inline with a reified T, so that T's
 * class can be passed to the typed getters on API 33 (TIRAMISU) and later. Older devices fall back
 * to the deprecated untyped getters.
 */
package jp.co.fenvelin.android.stepbabyfood.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object BundleHelper {
    fun getNonNullString(bundle: Bundle?, key: String): String {
        // A missing key and a key stored with a null value both end in IllegalArgumentException
        // with this message. A null bundle throws NullPointerException before either check.
        require(bundle!!.containsKey(key)) { "$key must not null" }
        val string = bundle.getString(key)
        return requireNotNull(string) { "$key must not null" }
    }

    fun getNullableString(bundle: Bundle?, key: String): String {
        // Despite its name, this never returns null: a missing key or a null-valued key gives an
        // empty string.
        return bundle!!.getString(key, "")
    }

    fun getBoolean(bundle: Bundle?, key: String): Boolean {
        return bundle!!.getBoolean(key, false)
    }

    fun getInt(bundle: Bundle?, key: String): Int {
        return bundle!!.getInt(key, 0)
    }

    inline fun <reified T : Parcelable> getNonNullParcelable(bundle: Bundle?, name: String): T {
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle!!.getParcelable(name, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle!!.getParcelable(name)
        }
        // A missing entry ends in NullPointerException here instead of producing a null result.
        return parcelable!!
    }

    inline fun <reified T : Parcelable> getNonNullParcelableArrayList(bundle: Bundle?, name: String): ArrayList<T> {
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle!!.getParcelableArrayList(name, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle!!.getParcelableArrayList(name)
        }
        return parcelable!!
    }

    inline fun <reified T : Serializable> getNonNullSerializable(bundle: Bundle?, name: String): T {
        val parcelable =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            bundle!!.getSerializable(name, T::class.java)
        } else {
            // Before API 33 the entry is cast to the non-null T, so a missing entry already fails
            // at this cast rather than at the final check.
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            bundle!!.getSerializable(name) as T
        }
        return parcelable!!
    }
}
