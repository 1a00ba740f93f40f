/*
 * Shows a searchable list of countries, each with a flag and a name, and reports the tapped
 * CountryModel to an onbottomclick listener. Binding always reads copycountries_list, which starts
 * as the same list object that was passed in. The filter builds a subset from countrieslist, and
 * publishResults swaps copycountries_list to that subset and redraws. An empty query restores the
 * full list.
 */
package com.example.newaosparabickeyboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.newaosparabickeyboard.R
import com.example.newaosparabickeyboard.data.CountryModel
import com.example.newaosparabickeyboard.interfaces.onbottomclick

import java.util.Locale

/**
 * countrieslist is the unfiltered source for every search, and bottomviewclick ends up in
 * mlistener.
 */
class ButtomAdatper(val countrieslist: ArrayList<CountryModel>, bottomviewclick: onbottomclick) : RecyclerView.Adapter<ButtomAdatper.MyCountryViewHolder>(), Filterable {

    class MyCountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var flagimage: ImageView = itemView.findViewById(R.id.imageflag)
        var c_name: TextView = itemView.findViewById(R.id.title_txt)
    }

    /**
     * The init block replaces this with countrieslist itself, not a copy, so changes to that list
     * show here until a filter result is published.
     */
    var copycountries_list: ArrayList<CountryModel> = ArrayList()

    init {

        copycountries_list = countrieslist

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCountryViewHolder {
        return MyCountryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.countries_list, parent, false)
        )
    }


    override fun onBindViewHolder(holder: MyCountryViewHolder, position: Int) {
        // position indexes the currently filtered list, so the click reports the country actually
        // shown in that row.
        val dataSet = copycountries_list[position]
        holder.flagimage.setImageResource(dataSet.titleimages)
        holder.c_name.text = dataSet.countriesNames
        holder.itemView.setOnClickListener {
            mlistener?.onBottomItemClick(dataSet)
        }
        holder.c_name.text = copycountries_list[position].countriesNames
    }

    override fun getItemCount(): Int {
        return copycountries_list.size
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                // Keeps the countries whose name starts with the query, ignoring case
                val charSearch = constraint.toString()
                // Runs off the UI thread, so the result is kept apart until publishResults.
                val filtered: ArrayList<CountryModel>
                // An empty query returns the source list object itself rather than a new list.
                if (charSearch.isEmpty()) {
                    filtered = countrieslist
                } else {
                    val resultList = ArrayList<CountryModel>()
                    for (row in countrieslist) {
                        // Prefix match only: the query "ar", lowercased with Locale.ROOT, keeps
                        // "Argentina" and "Armenia" but not "Qatar".
                        if (row.countriesNames.lowercase(Locale.ROOT).startsWith(charSearch.lowercase(Locale.ROOT))) {
                            resultList.add(row)
                        }
                    }
                    filtered = resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the UI thread; performFiltering always stores an ArrayList of
                // CountryModel, so the cast holds, and every row is redrawn because no diff is
                // computed.
                copycountries_list = results?.values as ArrayList<CountryModel>
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Kotlin runs property initializers and init blocks in textual order, so this one runs after
     * the list setup and before any binding.
     */
    private var mlistener: onbottomclick?

    init {
        mlistener = bottomviewclick
    }

}
