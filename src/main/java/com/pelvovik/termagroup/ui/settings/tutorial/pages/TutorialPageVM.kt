/*
 * Gives the tutorial page a skip action that dispatches Finish through the base view model.
 */
package com.pelvovik.termagroup.ui.settings.tutorial.pages

import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.app.base.Finish

class TutorialPageVM : BaseViewModel() {

    fun skip() = dispatchAction(Finish)
}
