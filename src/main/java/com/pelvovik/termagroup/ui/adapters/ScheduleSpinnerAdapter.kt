/*
 * Spinner adapter that shows each schedule by name in the shared item_program row. The collapsed
 * view and the drop-down list are built the same way.
 */
package com.pelvovik.termagroup.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.controllers.model.Schedule

/**
 * Uses the application context from App, and the row layout is inflated from that context rather
 * than from the parent's.
 */
class ScheduleSpinnerAdapter(private val schedule: List<Schedule>) :
    ArrayAdapter<Schedule>(App.appCtx(), R.layout.item_program, schedule) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, parent)
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        return createViewFromResource(position, parent)
    }

    /**
     * Inflates a new row on every call and ignores convertView. It sets the schedule name and
     * hides the icon view.
     */
    private fun createViewFromResource(position: Int, parent: ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.item_program, parent, false)
        val name = view.findViewById<TextView>(R.id.name)
        name.text = schedule[position].name
        view.findViewById<View>(R.id.ivIcon).visibility = View.GONE
        return view
    }
}
