/*
 * Lets the user choose a source and a target language, dictate speech in either one, send the
 * recognized text for translation, and keep the results as a newest-first list. Each microphone
 * button sets translatevoiceCheck and opens the system recognizer with request code 100.
 * onActivityResult takes the top hypothesis, and translateText waits a second before calling
 * translate, which posts a form request through Ion. The callback hands the body to parseResult,
 * which prepends a row, rebinds the list and counts toward an ad. Language names, codes and flags
 * are kept in sharedPref, and both the picker sheet (through onBottomItemClick) and the swap
 * button write to it.
 */
package com.example.newaosparabickeyboard.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.speakandtranslate.Model.ListModels
import com.app.speakandtranslate.Until.SharePrefrences
import com.app.speakandtranslate.interfaces.AdatperDataOnclicktItem
import com.example.newaosparabickeyboard.R
import com.example.newaosparabickeyboard.adapter.ButtomAdatper
import com.example.newaosparabickeyboard.adapter.TranslateListAdapter
import com.example.newaosparabickeyboard.ads.InterstitialAds
import com.example.newaosparabickeyboard.data.CountryModel
import com.example.newaosparabickeyboard.databinding.ActivitySpeakTranslateBinding
import com.example.newaosparabickeyboard.extensions.List
import com.example.newaosparabickeyboard.interfaces.onbottomclick
import com.example.newaosparabickeyboard.utils.Text_To_Speech
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException

class SpeakTranslateActivity : AppCompatActivity(), onbottomclick, AdatperDataOnclicktItem, TextToSpeech.OnInitListener {
    private lateinit var mainBinding: ActivitySpeakTranslateBinding
    /**
     * Names, codes and flags for both sides are read from here whenever a request or row is built,
     * so a swap or a new pick applies to the next request.
     */
    lateinit var sharedPref: SharePrefrences
    private var textToSpeech: Text_To_Speech? = null
    /**
     * 1 means the user spoke the source language and 0 the target language. translate reads it
     * when the request is built, and parseResult reads it again when the response arrives.
     */
    var translatevoiceCheck = 1
    var dialog: BottomSheetDialog? = null
    /**
     * 0 sends the next picker selection to the source side and 1 to the target side.
     */
    var countryLangCheck = 0
    /**
     * Rows are inserted at index 0, so the newest translation comes first.
     */
    var arrayList: ArrayList<ListModels> = ArrayList()
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Counts parsed responses; showAds fires on odd counts, so the 1st, 3rd and 5th show an
     * interstitial while the 2nd and 4th do not.
     */
    private var adsClick = 0
    private fun showAds() {
        adsClick++
        if (adsClick % 2 != 0) {
            InterstitialAds.getInstance().showGoogleInterstitial(this, this@SpeakTranslateActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding= ActivitySpeakTranslateBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // onStop may shut this engine down and clear it, and onResume then creates a replacement.
        textToSpeech = Text_To_Speech(this, Locale.getDefault())
        sharedPref = SharePrefrences(this)
        // The labels start from the stored names, so the last chosen languages reappear.
        mainBinding.txtinput.text = sharedPref.myStringfrom
        mainBinding.txtoutput.text = sharedPref.myStringto
        mainBinding.bck.setOnClickListener {

            finish()
        }
        mainBinding.txtinput.setOnClickListener {
            sendFirebaseEvent("Clicked","txtinput")
            // Set before the sheet opens so that onBottomItemClick writes to the source fields.
            countryLangCheck = 0
            FromTextBottomSheet()
        }

        mainBinding.txtoutput.setOnClickListener {
            sendFirebaseEvent("Clicked","txtoutput")
            countryLangCheck = 1
            FromTextBottomSheet()
        }

        mainBinding.speakinput.setOnClickListener {
            sendFirebaseEvent("Clicked","speakinput")
            if (textToSpeech != null) {
                textToSpeech!!.stop()
            }
            // With 1, promptSpeechInput listens in the source code and translate sends source to
            // target.
            translatevoiceCheck = 1
            promptSpeechInput(translatevoiceCheck)
        }

        mainBinding.speakoutput.setOnClickListener {
            sendFirebaseEvent("Clicked","speakoutput")

            if (textToSpeech != null) {
                textToSpeech!!.stop()
            }
            // With 0, promptSpeechInput2 listens in the target code and translate sends sl as the
            // target code and tl as the source code.
            translatevoiceCheck = 0
            promptSpeechInput2(translatevoiceCheck)
        }

        mainBinding.arrangeimg.setOnClickListener {
            sendFirebaseEvent("Clicked","arrangeimg")
            // Codes, names and flags are swapped pair by pair through temporaries. The labels
            // briefly show codes, but the later lines overwrite them with names.
            val code1 = sharedPref.myStringCodefrom
            val code2 = sharedPref.myStringCodeto
            sharedPref.myStringCodefrom = code2
            sharedPref.myStringCodeto = code1
            mainBinding.txtinput.text = sharedPref.myStringCodefrom
            mainBinding.txtoutput.text = sharedPref.myStringCodeto
            val val1 = sharedPref.myStringfrom
            val val2 = sharedPref.myStringto
            sharedPref.myStringfrom = val2
            sharedPref.myStringto = val1
            val flagval1 = sharedPref.flagfrom
            val flagval2 = sharedPref.flagto
            sharedPref.flagfrom = flagval2
            sharedPref.flagto = flagval1
            mainBinding.txtinput.text = sharedPref.myStringfrom
            mainBinding.txtoutput.text = sharedPref.myStringto
        }
    }


    /**
     * Same mapping as promptSpeechInput with the test inverted: 0 picks the target code and 1 the
     * source code. Both use request code 100, so onActivityResult handles them identically.
     */
    private fun promptSpeechInput2(translatevoiceCheck: Int) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE, if (translatevoiceCheck == 0) sharedPref.myStringCodeto else sharedPref.myStringCodefrom
        )
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.app_name))
        try {
            // If no recognizer activity can handle the intent, a toast is shown instead.
            startActivityForResult(intent, 100)
        } catch (a: ActivityNotFoundException) {
            Toast.makeText(this, "Please try again!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Showing google speech input dialog
     */
    private fun promptSpeechInput(translatevoiceCheck: Int) {
        // Only this path logs the extra promptSpeechInput event; the speakoutput path through
        // promptSpeechInput2 does not.
        sendFirebaseEvent("Clicked","promptSpeechInput")
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE, if (translatevoiceCheck == 1) sharedPref.myStringCodefrom else sharedPref.myStringCodeto
        )
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.app_name))
        try {
            startActivityForResult(intent, 100)
        } catch (a: ActivityNotFoundException) {
            Toast.makeText(this, "Please try again!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Receiving speech input
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                // Canceled results, or results without data, add nothing to the list.
                if (resultCode == RESULT_OK && null != data) {
                    val result =
                        data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    CoroutineScope(Dispatchers.IO).launch {
                        // Only the top-ranked hypothesis, at index 0, is translated.
                        val txt = result!![0]
                        translateText(txt)
                    }
                }
            }
        }
    }

    /**
     * Waits 1000 ms on GlobalScope, then calls translate; await keeps the calling IO coroutine
     * suspended until that finishes. translate only enqueues the request, so this catch covers
     * building it, not the network result.
     */
    private suspend fun translateText(txt: String?) {
        GlobalScope.async {
            delay(1000)
            try {
                if (txt != null) {
                    translate(txt)
                }

            } catch (e: Exception) {
                Toast.makeText(this@SpeakTranslateActivity, "please try again", Toast.LENGTH_SHORT).show()
            }

        }
            .await()
    }

    /**
     * Sends a form POST to BuildConfig.TRANSLATE_URL. With flag 1, sl is myStringCodefrom and tl
     * is myStringCodeto; with flag 0 they are reversed. Newlines become spaces, so multi-line
     * speech is sent as one line.
     */
    internal fun translate(word: String) {
        Ion.with(this)
            .load("POST", com.example.newaosparabickeyboard.BuildConfig.TRANSLATE_URL)
            .setHeader("User-Agent", "Mozilla/5.0")
            .setBodyParameter("client", "gtx")
            .setBodyParameter(
                "sl", if (translatevoiceCheck == 1) sharedPref.myStringCodefrom else sharedPref.myStringCodeto
            )
            .setBodyParameter("tl", if (translatevoiceCheck == 0) sharedPref.myStringCodefrom else sharedPref.myStringCodeto)
            .setBodyParameter("dt", "t")
            .setBodyParameter("q", word.replace("\n", " "))
            .setBodyParameter("ie", "UTF-8")
            .setBodyParameter("oe", "UTF-8")
            .asString()
            .setCallback(object : FutureCallback<String> {
                // A failed request shows a message and adds no row; a null body with no exception
                // still goes to parseResult.
                override fun onCompleted(e: Exception?, result: String?) {
                    if (e != null) {
                        Toast.makeText(this@SpeakTranslateActivity, "please try again", Toast.LENGTH_SHORT).show()
                        return
                    }
                    parseResult(result)
                }
            })
    }

    /**
     * The response is a nested array whose first element holds segments; index 0 of each segment,
     * in order, is joined into translatevoices and index 1 into translatevoice. If the JSON is null
     * or malformed, the error is caught and a row is still added, with translatevoice empty and
     * translatevoices null.
     */
    fun parseResult(inputJson: String?): String {
        // Example: [[["Hola ","Hello "],["mundo","world"]]] gives translatevoices "Hola mundo" and
        // translatevoice "Hello world", and the method returns "Hola mundo Hello world". If a
        // segment fails in the inner try, segments already joined are kept.
        var i = 0
        var translatevoice = ""
        var translatevoices: String? = null
        try {
            val jsonArray = JSONArray(inputJson)
            val jsonArray2 = jsonArray[0] as JSONArray
            try {
                while (i < jsonArray2.length()) {
                    val jsonArray3: JSONArray = jsonArray2[i] as JSONArray
                    // The elvis operator lets the first segment start the string rather than
                    // append to the text "null".
                    translatevoices = (translatevoices ?: "") + jsonArray3[0]
                    translatevoice += jsonArray3[1]
                    i++
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: Exception) {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }

        // A flag-1 row lists from→to names and flags; otherwise they are reversed, so each row
        // matches the direction that was actually translated.
        if (translatevoiceCheck == 1) {
            val model = ListModels(
                sharedPref.myStringfrom, sharedPref.myStringto, translatevoice, translatevoices, sharedPref.flagfrom, sharedPref.flagto
            )
            arrayList.add(0, model)
        } else {
            val model =
                ListModels(sharedPref.myStringto, sharedPref.myStringfrom, translatevoice, translatevoices, sharedPref.flagto, sharedPref.flagfrom)
            arrayList.add(0, model)
        }

        // A new layout manager and adapter are attached over the same arrayList each time, rather
        // than notifying the existing adapter.
        val mLayoutManager = LinearLayoutManager(this)
        val mAdapter = TranslateListAdapter(this, arrayList, this)
        mainBinding.recyclerviewlist.layoutManager = mLayoutManager
        mainBinding.recyclerviewlist.adapter = mAdapter
        // Counted for every parsed response, including ones that produced empty text.
        showAds()
        // The caller in translate ignores this value.
        return "$translatevoices $translatevoice"
    }


    /**
     * Builds a fresh sheet on each open and replaces the dialog reference, which onBottomItemClick
     * later dismisses. The list comes from List.mycountryList, and typed text filters it through
     * the adapter's filter.
     */
    private fun FromTextBottomSheet() {
        dialog = BottomSheetDialog(this)
        dialog!!.setContentView(R.layout.bottomlistitems)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val list = dialog?.findViewById<RecyclerView>(R.id.recylerviewlist)
        val searchview = dialog?.findViewById<SearchView>(R.id.searchviewlang)
        val adapter = ButtomAdatper(List.mycountryList, this)
        list?.layoutManager = LinearLayoutManager(this)
        list?.adapter = adapter
        searchview?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to the SearchView; filtering happens only
                // on text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filter the language list by the typed text
                adapter.filter.filter(newText.toString())
                return false
            }
        })
        dialog?.show()
    }

    /**
     * Stores the picked name, code and flag on the side chosen by countryLangCheck, updates that
     * label, then closes the sheet.
     */
    override fun onBottomItemClick(dataItem: CountryModel) {
        if (countryLangCheck == 0) {
            sendFirebaseEvent("Selected",dataItem.countriesNames)
            sharedPref.myStringfrom = dataItem.countriesNames
            sharedPref.myStringCodefrom = dataItem.countriesCodes
            sharedPref.flagfrom = dataItem.titleimages
            mainBinding.txtinput.text = sharedPref.myStringfrom
        } else {
            sendFirebaseEvent("Selected",dataItem.countriesNames)
            sharedPref.myStringto = dataItem.countriesNames
            sharedPref.myStringCodeto = dataItem.countriesCodes
            sharedPref.flagto = dataItem.titleimages
            mainBinding.txtoutput.text = sharedPref.myStringto
        }
        dialog?.dismiss()
    }

    private fun keyboard() {
        // Hides the soft keyboard only when some view holds focus, using that view's window token.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    override fun onDeleteitem(deletp: Int) {
        // Here it only logs and stops playback; arrayList is not changed in this method.
        sendFirebaseEvent("Clicked","onDeleteitem")
        if (textToSpeech != null) {
            textToSpeech!!.stop()
        }
    }

    override fun onShareitem(sharep: ListModels) {
        if (textToSpeech != null) {
            textToSpeech!!.stop()
        }
        val translatefrom = sharep.transfrom
        val translateto = sharep.transto
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        // The shared text carries both the source and the translated strings from the row,
        // separated by a blank line.
        val share = "TranslateFrom : $translatefrom,\n\nTranslateTo : $translateto"
        sendIntent.putExtra(Intent.EXTRA_TEXT, share)
        startActivity(Intent.createChooser(sendIntent, "Share with:"))
    }

    /*
    Copy Text
     */
    override fun onCopyitem(copyp: ListModels) {
        if (textToSpeech != null) {
            textToSpeech!!.stop()
        }
        val translateto = copyp.transto
        // An empty translation shows a toast and leaves the clipboard unchanged.
        if (translateto!!.isEmpty()) {
            Toast.makeText(this, "Translate field empty", Toast.LENGTH_SHORT).show()
        } else {
            copytext(translateto)
        }
    }

    private fun copytext(translateto: String) {
        // Below Honeycomb the legacy setText call is used; otherwise a labeled plain-text ClipData
        // becomes the primary clip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setText(translateto)
        } else {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Your text is copied", translateto)
            clipboard.setPrimaryClip(clip)
        }
        val toast = Toast.makeText(this, "Your text is copy", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM or Gravity.RIGHT, 50, 50)
        toast.show()
    }

    override fun onSpeakitem(speakp: String) {
        // Speech is requested only on API 21 and above; older devices get a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textToSpeech?.speak(speakp)
        } else {
            Toast.makeText(this, "Your Device Not Support TTS", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onInit(status: Int) {
        // Only logs the engine status; nothing else depends on it here.
        when (status) {
            TextToSpeech.ERROR -> Log.wtf(ContentValues.TAG, "TextToSpeech.ERROR")
            TextToSpeech.SUCCESS -> Log.wtf(ContentValues.TAG, "TextToSpeech.SUCCESS")
            else -> Log.wtf(ContentValues.TAG, "status is $status")
        }
    }

    override fun onDestroy() {
        // Releases the engine and clears the field when the activity is destroyed.
        if (textToSpeech != null) {
            textToSpeech!!.shutdown()
        }
        textToSpeech = null
        super.onDestroy()
    }

    /**
     * The engine is shut down and the reference cleared, so onResume builds a new one.
     */
    override fun onStop() {
        if (textToSpeech != null) {
            textToSpeech!!.shutdown()
        }
        textToSpeech = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt here because onStop clears the reference, so playback works again after
        // returning to this screen; the first resume keeps the one made in onCreate.
        if (textToSpeech == null) textToSpeech = Text_To_Speech(this,Locale.getDefault())

    }

    /**
     * Every event uses the fixed name SpeakTranslateActivity, with action as the key and event as
     * the value. For example, ("Clicked","txtinput") logs Clicked=txtinput.
     */
    fun sendFirebaseEvent(action: String, event: String) {
        val bundle = Bundle()
        bundle.putString(action, event);
        mFirebaseAnalytics?.logEvent("SpeakTranslateActivity", bundle)
    }
}
