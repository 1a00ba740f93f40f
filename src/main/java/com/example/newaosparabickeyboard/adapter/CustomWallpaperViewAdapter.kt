/*
 * Shows a fixed array of drawable resource ids as a list of image tiles, one tile per entry.
 * onCreateViewHolder inflates the tile layout, and onBindViewHolder sets the image for the entry
 * at that position. Tapping a tile passes the same position to the CustomBgClick listener.
 */
package com.example.newaosparabickeyboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.newaosparabickeyboard.R
import com.example.newaosparabickeyboard.interfaces.CustomBgClick

class CustomWallpaperViewAdapter(private val imageList: Array<Int>, customBgClick: CustomBgClick) :
    RecyclerView.Adapter<CustomWallpaperViewAdapter.MyCountryViewHolder>() {
    private var mlistener: CustomBgClick? = customBgClick
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCountryViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.custom_preview_bg_item, parent, false)
        return MyCountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyCountryViewHolder, position: Int) {
        val image = imageList[position]
        holder.imageView.setImageResource(image)
        // The listener is set again on every bind, so a recycled tile reports the position it was
        // last bound to, and that position indexes imageList directly.
        holder.itemView.setOnClickListener {
            mlistener?.onCustomBgItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    class MyCountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView:ImageView = itemView.findViewById(R.id.imageView)

    }
}
