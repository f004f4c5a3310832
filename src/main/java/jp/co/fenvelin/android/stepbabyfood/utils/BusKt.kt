/*
 * Lets a subscription add itself to Bus under a subscriber key.
 */
@file:JvmName("BusKt")

package jp.co.fenvelin.android.stepbabyfood.utils

import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.registerInBus(subscriber: Any) {
    Bus.register(subscriber, this)
}
