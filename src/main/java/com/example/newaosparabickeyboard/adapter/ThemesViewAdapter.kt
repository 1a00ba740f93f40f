/*
 * Builds a RecyclerView list that mixes theme preview tiles with ad placeholder slots. setData
 * fills imageList with item objects, getItemViewType reads each item's itemType to choose a theme
 * or ad holder, and onBindViewHolder hands the holder back to that item's bindItem. A theme tile
 * marks itself applied when its id equals the stored theme preference, and it reports its theme id
 * to the CustomBgClick listener when tapped. Ad slots bind to a holder whose bind does nothing.
 */
package com.example.newaosparabickeyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.newaosparabickeyboard.R
import com.example.newaosparabickeyboard.data.ThemeModel
import com.example.newaosparabickeyboard.databinding.RecyclerviewAdsLayoutBinding
import com.example.newaosparabickeyboard.databinding.ThemesitemBinding
import com.example.newaosparabickeyboard.interfaces.CustomBgClick
import com.example.newaosparabickeyboard.utils.BaseItem
import com.example.newaosparabickeyboard.utils.BaseViewHolder
import com.example.newaosparabickeyboard.utils.ItemType
import dev.garroren.florisboard.ime.core.Preferences

class ThemesViewAdapter(val context: Context, customBgClick: CustomBgClick) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mlistener: CustomBgClick? = customBgClick
    var pref: Preferences? = null
    private val imageList: MutableList<BaseItem> = mutableListOf()
    private var detailsList: Array<ThemeModel>? = null

    /**
     * Keyed by adapter position, counting ad slots as well as themes; an entry is copied into the
     * NativeItem at that position when that item is bound.
     */
    var adsHashMap = HashMap<Int, Any>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.REAL_ITEM.ordinal) {
            val binding = ThemesitemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolderThemes(binding)
        } else {
            val binding = RecyclerviewAdsLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NativeAdViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = imageList[position]
        if (model is NativeItem) {
            // A missing key gives null, so the item's existing nativeAd is kept unless the map
            // holds a value for this exact position.
            if (adsHashMap[position] != null) {
                model.nativeAd = adsHashMap[position]!!
            }
            model.bindItem(holder, position)
        } else if (model is ThemesItemView) model.bindItem(holder, position)
    }


    inner class ViewHolderThemes(private val binding: ThemesitemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindImageData(themesmodel: ThemeModel, position: Int) {

            // A new Preferences is built on every bind and stored in pref, so the applied check
            // reads the stored theme at bind time.
            pref = Preferences(context)
            binding.ivThemes.setImageResource(themesmodel.drawableRes)

            indexPositionFetch(position)
            // Both branches set the text, background and text colour, because holders are reused
            // and a tile that set only some of these would keep parts of a previously bound
            // theme's state.
            if (themesmodel.id == pref!!.theme.themepref) {
                binding.btnApply.setText(R.string.applied)
                binding.btnApply.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.btn_themes_selected,
                    context.theme
                )
                binding.btnApply.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                binding.btnApply.setText(R.string.apply)
                binding.btnApply.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.btn_themes,
                    context.theme
                )
                binding.btnApply.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            binding.ivThemes.setOnClickListener {
                indexPositionFetch(position)
                    mlistener?.onCustomBgItemClick(themesmodel.id)

            }
        }
        /**
         * Counts the theme items before pos and skips ad slots, which gives the theme's index
         * among themes alone; for [T,T,T,T,Ad,T] and pos 5 it returns 4.
         */
        fun indexPositionFetch(pos: Int): Int{
            var themesBefore = 0
            for (i in 0 until pos) {
                if (imageList[i].itemType() == ItemType.REAL_ITEM.ordinal) {
                    themesBefore += 1
                }
            }
            // Calculate the adjusted position
            return themesBefore
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Any item whose type is not REAL_ITEM is shown with the ad layout.
        return if (imageList[position].itemType() == ItemType.REAL_ITEM.ordinal) {
            ItemType.REAL_ITEM.ordinal
        } else {
            ItemType.NATIVE_AD.ordinal
        }
    }

    override fun getItemCount(): Int {
        return if (imageList.isEmpty()) {
            0
        } else {
            imageList.size
        }
    }

    private class NativeItem(var nativeAd: Any?) : BaseItem() {


        override fun itemType(): Int {
            return ItemType.NATIVE_AD.ordinal
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            val nativeAdViewHolder: NativeAdViewHolder = holder as NativeAdViewHolder
            nativeAdViewHolder.bind(position)
        }
    }

    inner class NativeAdViewHolder(private val nativeAdList: ViewBinding) :
        BaseViewHolder<Any>(nativeAdList.root) {
        override fun bind(item: Any) {
        }
    }


    /**
     * Rebuilds imageList from packsList. With ads enabled, an ad slot goes before the theme at
     * index 4. Once index exceeds countAfter, a slot also goes before each later theme whose index
     * minus 4 is a multiple of countAfter. With countAfter 3 and 11 themes, slots come before
     * indexes 4, 7 and 10, giving 14 items. countAfter must be non-zero once index can exceed it,
     * or the modulo throws.
     */
    fun setData(isNativeAdEnable: Boolean, packsList: Array<ThemeModel>, countAfter: Int) {
        imageList.clear()
        detailsList = packsList
        var index = 0
        for (details in packsList) {
            if (isNativeAdEnable) {
                if (index == 4) {
                    imageList.add(NativeItem(null))
                } else if (index > countAfter) {
                    if ((index - 4) % countAfter == 0)
                        imageList.add(NativeItem(null))
                }
                imageList.add(ThemesItemView(details))
            } else {
                imageList.add(ThemesItemView(details))
            }
            index++
        }

    }

    inner class ThemesItemView(var imageEntity: ThemeModel) : BaseItem() {
        override fun itemType(): Int {
            return ItemType.REAL_ITEM.ordinal
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because getItemViewType gives REAL_ITEM for this item, so
            // onCreateViewHolder made a ViewHolderThemes for it.
            val viewHolder = holder as ViewHolderThemes
            viewHolder.bindImageData(imageEntity , position)
        }
    }




}
