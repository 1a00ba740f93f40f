/*
 * Shows a fixed array of ThemeModel previews as images. On tap it passes the row position and that
 * model's themeJson to a CustomBtnClick listener. The array is set at construction and never
 * replaced, so the item count stays constant and no refresh call is needed.
 */
package com.example.newaosparabickeyboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.example.newaosparabickeyboard.R
import com.example.newaosparabickeyboard.data.ThemeModel
import com.example.newaosparabickeyboard.interfaces.CustomBtnClick

class CustomBtnViewAdapter(
    private val imageList: Array<ThemeModel>,
    customBtnclick: CustomBtnClick
) :
    RecyclerView.Adapter<CustomBtnViewAdapter.MyCountryViewHolder>() {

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
        // drawableRes must be a drawable resource id, because setImageResource resolves it from
        // resources.
        holder.imageView.setImageResource(dataSet.drawableRes)
        // The lambda captures position at bind time; rows are never moved or removed here, so the
        // captured value still matches the array index.
        holder.itemView.setOnClickListener {
            mlistener?.onCustomItemClick(position, dataSet.themeJson)
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    /**
     * Set once in the init block from the constructor argument.
     */
    private var mlistener: CustomBtnClick?

    init {
        mlistener = customBtnclick
    }
}
