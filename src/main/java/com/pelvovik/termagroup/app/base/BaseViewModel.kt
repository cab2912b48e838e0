/*
 * Base view model whose subclasses publish one-off events through the actions LiveData via
 * dispatchAction, alongside title and actionIcon values for observers. Rx subscriptions registered
 * with autoDispose are gathered in one lazily created composite and disposed together in
 * onCleared. onNavigatedTo and toolbarAction are empty hooks for subclasses to override.
 */
package com.pelvovik.termagroup.app.base

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    val actions = MutableLiveData<Actions>()
    var title = MutableLiveData<String>()
    val actionIcon= MutableLiveData<Drawable>()

    private val subscription: CompositeDisposable by lazy { CompositeDisposable() }

    open fun onNavigatedTo() {

    }

    @JvmOverloads
    open fun toolbarAction(view: View? = null){

    }

    fun onBackPress() = dispatchAction(BackPress)

    /**
     * The lambda subscribes to the receiver and returns its Disposable, which is kept until
     * onCleared disposes it.
     */
    protected fun <T> Observable<T>.autoDispose(subscriber: (Observable<T>) -> (Disposable)) {
        subscription.add(subscriber(this))
    }

    // Publishes the action briefly, then clears it so it is delivered only once
    fun dispatchAction(action: Actions) {
        GlobalScope.launch(Dispatchers.Main) {
            while (true) {

                // Equality check: an action equal to the one still published, such as a second
                // Message("x") within the 300 ms, is dropped.
                if (action != actions.value) {
                    actions.value = action
                    delay(300)
                    actions.value = null
                }


                return@launch
            }
        }
    }

    /**
     * Overrides must call super, or the kept subscriptions are never disposed.
     */
    @CallSuper
    override fun onCleared() {
        subscription.dispose()
    }

}
