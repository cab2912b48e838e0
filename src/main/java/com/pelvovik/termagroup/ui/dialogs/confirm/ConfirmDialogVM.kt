/*
 * Holds the confirm dialog's texts as LiveData for the layout, with title coming from
 * BaseViewModel. It turns the two button actions into a DismissAction carrying false for cancel
 * and true for proceed. init must run before any text shows.
 */
package com.pelvovik.termagroup.ui.dialogs.confirm

import androidx.lifecycle.MutableLiveData

import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.app.base.DismissAction

class ConfirmDialogVM : BaseViewModel() {

    val subTitle = MutableLiveData<String>()
    val leftButton = MutableLiveData<String>()
    val rightButton = MutableLiveData<String>()

    fun init(title: String, subTitle: String, left: String, right: String) {
        this.title.value = title
        this.subTitle.value = subTitle
        this.leftButton.value = left
        this.rightButton.value = right
    }

    fun cancel() {
        dispatchAction(DismissAction(false))
    }

    fun proceed() {
        dispatchAction(DismissAction(true))
    }

}
