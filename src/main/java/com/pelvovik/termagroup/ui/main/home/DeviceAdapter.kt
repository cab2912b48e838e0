/*
 * Shows a list of names in a spinner, using one layout for both the closed view and the drop-down
 * rows, with each row's icon hidden.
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
import com.pelvovik.termagroup.R

class DeviceAdapter(context: Context, @LayoutRes private val layoutResource: Int, devices: List<String>)
    : ArrayAdapter<String>(context, layoutResource, devices.toMutableList()) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(position, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return createViewFromResource(position, parent)
    }

    private fun createViewFromResource(position: Int, parent: ViewGroup?): View {
        // convertView is ignored, so every call inflates a fresh row.
        val view = LayoutInflater.from(context).inflate(layoutResource, parent, false)
        val tvName = view.findViewById<TextView>(R.id.name)
        tvName.text = getItem(position)
        view.findViewById<ImageView>(R.id.ivIcon).visibility = View.GONE
        return view
    }
}
