/*
 * Carries events between components through one serialized PublishSubject. send pushes any object,
 * and observe filters the stream by class, so a subscriber receives only events sent after it
 * subscribed. register groups each subscription's Disposable under a subscriber key, so that one
 * unregister call disposes all of them.
 */
package jp.co.fenvelin.android.stepbabyfood.utils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * コンポーネント間でのイベントを疎結合で受け渡すためのObjectです。
 */
object Bus {
    val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    private val subscriptionsMap: HashMap<Any, CompositeDisposable> by lazy {
        HashMap<Any, CompositeDisposable>()
    }

    fun send(event: Any) {
        bus.onNext(event)
    }

    inline fun <reified T : Any> observe(): Observable<T> = bus.ofType(T::class.java)

    internal fun register(subscriber: Any, disposable: Disposable) {
        (subscriptionsMap[subscriber] ?: CompositeDisposable()).let { newDisposable ->
            newDisposable.add(disposable)
            subscriptionsMap[subscriber] = newDisposable
        }
    }

    fun unregister(subscriber: Any) {
        subscriptionsMap[subscriber]?.let {
            it.clear()
            // clear disposes every grouped subscription, and removing the key drops the map's
            // reference to the subscriber.
            subscriptionsMap.remove(subscriber)
        }
    }
}
