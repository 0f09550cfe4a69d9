/*
 * Shows a possibly null list of strings as TextView rows in a RecyclerView, and reports a tapped
 * row's position back through the listener passed in.
 */
package com.draveren.leku

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralsafen.android.R

internal class LocationSearchAdapter(
    private val locations: List<String>?, private val clickListener: SearchItemClickListener
) : RecyclerView.Adapter<LocationSearchAdapter.SearchViewHolder>() {

    /**
     * A null list counts as zero rows, so the RecyclerView never binds.
     */
    override fun getItemCount() = locations?.size ?: 0

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        if (locations != null && locations.isNotEmpty()) {
            holder.textView.text = locations[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        // The layout's root must be a TextView or this cast throws; attachToRoot is false because
        // RecyclerView attaches rows itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.leku_search_list_item, parent, false) as TextView
        return SearchViewHolder(view, clickListener)
    }

    class SearchViewHolder(
        val textView: TextView, private val clickListener: SearchItemClickListener
    ) : RecyclerView.ViewHolder(textView), View.OnClickListener {

        init {
            textView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            clickListener.onItemClick(adapterPosition)
        }
    }

    internal interface SearchItemClickListener {
        fun onItemClick(position: Int)
    }
}
