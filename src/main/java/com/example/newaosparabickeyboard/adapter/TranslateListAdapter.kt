/*
 * Binds a list of translation records to RecyclerView rows, each showing source and target text,
 * two labels, two flag images, and delete, share, copy and speak buttons. onCreateViewHolder
 * inflates the row layout, the holder looks up its child views once, and onBindViewHolder fills
 * them from translationList at the given position. Button taps are passed to the supplied
 * listener. Delete also removes the entry from the shared list and redraws every row. Each bind
 * requests a small native ad using an ad unit string from remote config, but only the first row's
 * ad area is shown; the context must be an Activity because it is cast to one for the ad calls.
 */
package com.example.newaosparabickeyboard.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.speakandtranslate.Model.ListModels
import com.app.speakandtranslate.interfaces.AdatperDataOnclicktItem
import com.example.newaosparabickeyboard.R
import com.example.newaosparabickeyboard.ads.InterstitialAds
import com.example.newaosparabickeyboard.ads.NativeAdsUtils
import com.example.newaosparabickeyboard.utils.ClickUtils
import com.facebook.ads.NativeAdLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class TranslateListAdapter(
    var context: Context,
    val translationList: ArrayList<ListModels>,
    var itemClickListener: AdatperDataOnclicktItem,
) : RecyclerView.Adapter<TranslateListAdapter.MyCountryViewHolder>() {


    var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Copied from itemClickListener at construction, so reassigning itemClickListener later does
     * not change which listener receives the button callbacks.
     */
    private var mlistenerclickitem: AdatperDataOnclicktItem? = itemClickListener

    /**
     * Looks up every child view once per inflated row, so a recycled row skips the findViewById
     * calls when it is bound again.
     */
    class MyCountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var flagfrom: CircleImageView
        var flagto: CircleImageView
        var txtfrom: TextView
        var txtTo: TextView
        var translatefrom: TextView
        var translateto: TextView
        var deleteitem: ImageView
        var shareitem: ImageView
        var copyitem: ImageView
        var speakitem: ImageView
        var adview: RelativeLayout
        var adplaceholder: FrameLayout
        var native_ad_container: NativeAdLayout
        var shimmer: ShimmerFrameLayout
        var iconLayouts: LinearLayout

        init {
            flagfrom = itemView.findViewById(R.id.flagimag)
            flagto = itemView.findViewById(R.id.flagimagto)
            txtfrom = itemView.findViewById(R.id.txtfrom)
            txtTo = itemView.findViewById(R.id.txtto)
            translatefrom = itemView.findViewById(R.id.translatefrom)
            translateto = itemView.findViewById(R.id.translateto)
            deleteitem = itemView.findViewById(R.id.deleteicon)
            shareitem = itemView.findViewById(R.id.shareicon)
            copyitem = itemView.findViewById(R.id.copyicon)
            speakitem = itemView.findViewById(R.id.speakicon)
            adview = itemView.findViewById(R.id.relativeLayout2)
            adplaceholder = itemView.findViewById(R.id.adplaceholder)
            native_ad_container = itemView.findViewById(R.id.native_ad_container)
            shimmer = itemView.findViewById(R.id.small_shimmer)
            iconLayouts = itemView.findViewById(R.id.iconlayout)

        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCountryViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.list_items_translate, parent, false)
        return MyCountryViewHolder(itemView)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: MyCountryViewHolder, position: Int) {
        // ads here

        remoteConfig = Firebase.remoteConfig
        // Read again on every bind from the default remote config instance, so a fresh ad request
        // is made for every row bound, including rows whose ad area is hidden below.
        val nativeAds1 = remoteConfig!!.getString("native_content1")
        NativeAdsUtils.getInstance().loadCustomSmallNativeAds(
            nativeAds1,
            context as Activity,
            context,
            holder.adplaceholder,
            holder.shimmer
        )

        // Holders are recycled, so the else branch is needed to hide an ad area left visible by a
        // holder that earlier showed position 0.
        if (position == 0) {
            holder.adview.visibility = View.VISIBLE
        } else {
            holder.adview.visibility = View.GONE
        }

        val listmodel = translationList[position]
        holder.txtfrom.text = listmodel.inputtxt
        holder.txtTo.text = listmodel.outputtxt
        holder.translatefrom.text = listmodel.transfrom
        holder.translateto.text = listmodel.transto
        holder.flagfrom.setImageResource(listmodel.flagF)
        holder.flagto.setImageResource(listmodel.flagT)

        // Listeners are replaced on every bind, so a recycled holder never keeps the previous
        // row's callbacks.
        holder.deleteitem.setOnClickListener { view ->
            val iClickUtils = ClickUtils()
            iClickUtils.preventTwoClick(view)
            // Uses the position captured at bind time. For example, deleting row 2 of 5 leaves 4
            // entries, and notifyDataSetChanged rebinds rows 0 to 3 with their new positions. The
            // listener is told the same index after the entry is already gone from the list.
            translationList.removeAt(position)
            notifyDataSetChanged()
            mlistenerclickitem?.onDeleteitem(position)
            InterstitialAds.getInstance().showGoogleInterstitial(context as Activity,context)
        }
        holder.shareitem.setOnClickListener { view ->
            val iClickUtils = ClickUtils()
            iClickUtils.preventTwoClick(view)
            mlistenerclickitem?.onShareitem(listmodel)
        }

        holder.copyitem.setOnClickListener { view ->
            val iClickUtils = ClickUtils()
            iClickUtils.preventTwoClick(view)

            mlistenerclickitem?.onCopyitem(listmodel)
        }
        holder.speakitem.setOnClickListener { view ->
            val iClickUtils = ClickUtils()
            iClickUtils.preventTwoClick(view)

            // Speaks whatever translateto currently displays, which is the record's transto value
            // set during this bind.
            mlistenerclickitem?.onSpeakitem(holder.translateto.text.toString())
        }

        // Stops the parent from taking over the gesture, so the text view can scroll its own
        // content inside the list. Returning false lets normal touch handling continue.
        holder.translatefrom.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                v?.parent?.requestDisallowInterceptTouchEvent(true)
                return false
            }

        })
        holder.translateto.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                v?.parent?.requestDisallowInterceptTouchEvent(true)
                return false
            }
        })

        // Lets long text scroll inside the fixed-size text view; the touch listeners above make
        // this scrolling work inside the list.
        holder.translatefrom.movementMethod = ScrollingMovementMethod()
        holder.translateto.movementMethod = ScrollingMovementMethod()


    }

    /**
     * Tracks the live list, so after a delete the count is one lower when the list redraws.
     */
    override fun getItemCount(): Int {
        return translationList.size
    }


}
