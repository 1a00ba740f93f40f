/*
 * Shows a fixed array of drawable resource ids as preview images and reports only the tapped row's
 * position to a CustomFontClick listener. The array never changes after construction, so the row
 * count stays constant. The receiver maps the position back to a font itself.
 */
package com.example.newaosparabickeyboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.example.newaosparabickeyboard.R
import com.example.newaosparabickeyboard.interfaces.CustomFontClick

class CustomFontViewAdapter(
    private val imageList: Array<Int>,
    customFontClick: CustomFontClick
) :
    RecyclerView.Adapter<CustomFontViewAdapter.MyCountryViewHolder>() {

    class MyCountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCountryViewHolder {

        return MyCountryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_preview_item, parent, false)

        )

    }


    override fun onBindViewHolder(holder: MyCountryViewHolder, position: Int) {

        val dataSet = imageList[position]
        // Each array element is passed straight to setImageResource, so every entry must be a
        // drawable resource id.
        holder.imageView.setImageResource(dataSet)
        holder.itemView.setOnClickListener {
            // Only the index is sent, so the listener's own list must keep the same order as
            // imageList.
            mlistener?.onCustomFontItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    /**
     * Set once in the init block from the constructor argument.
     */
    private var mlistener: CustomFontClick?

    init {
        mlistener = customFontClick
    }
}
