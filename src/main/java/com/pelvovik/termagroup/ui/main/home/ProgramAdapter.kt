/*
 * Fills a list-backed ArrayAdapter with program entries, each holding a title and a drawable
 * resource id. The normal item view and the drop-down rows both go through createViewFromResource,
 * which inflates the given layout and fills its name text and icon from the entry at that
 * position.
 */
package com.pelvovik.termagroup.ui.main.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.pelvovik.termagroup.R

class ProgramAdapter(
    context: Context,
    @LayoutRes private val layoutResource: Int,
    private val programsList: List<ProgramDataModel>
) : ArrayAdapter<ProgramAdapter.ProgramDataModel>(
    context,
    layoutResource,
    programsList
) {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View = createViewFromResource(position, convertView, parent)

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View = createViewFromResource(position, convertView, parent)

    /**
     * The layout passed to the constructor must contain views with the ids name and ivIcon.
     * Position indexes programsList, the same list given to ArrayAdapter, so positions match its
     * items.
     */
    private fun createViewFromResource(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val view = LayoutInflater
            .from(context)
            .inflate(layoutResource, parent, false)

        val tvProgramName: TextView = view.findViewById(R.id.name)
        tvProgramName.text = programsList[position].title

        val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        // The icon is set as the view's background, not its image content, and imageResource must
        // be a drawable resource id.
        ivIcon.background = ContextCompat.getDrawable(context, programsList[position].imageResource)

        return view
    }

    data class ProgramDataModel(
        val title: String,
        val imageResource: Int
    )
}
