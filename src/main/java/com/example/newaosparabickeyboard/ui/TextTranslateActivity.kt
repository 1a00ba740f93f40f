/*
 * Runs a translation screen where the user types or dictates text, picks a source and a target
 * language from two spinners, and sees the result returned by an HTTP translate endpoint. The
 * spinner positions are saved in Shared_Pref as spinnerlang1 and spinnerLang2, and they index
 * mycountryList. Those two positions drive the labels, the flags, the request's language codes and
 * the speech-recognition language. Tapping translate refetches Remote Config, which reloads a
 * native ad. It then posts the text through Ion, and parseResult fills the output field and counts
 * toward an interstitial. The textToSpeech helper is rebuilt in onResume and shut down in onStop,
 * so it is null while the activity is stopped.
 */
package com.example.newaosparabickeyboard.ui

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.ClipboardManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.example.newaosparabickeyboard.R
import com.example.newaosparabickeyboard.ads.InterstitialAds
import com.example.newaosparabickeyboard.ads.NativeAdsUtils
import com.example.newaosparabickeyboard.databinding.ActivityTxtTranslateBinding
import com.example.newaosparabickeyboard.extensions.List.mycountryList
import com.example.newaosparabickeyboard.utils.ClickUtils
import com.example.newaosparabickeyboard.utils.Shared_Pref
import com.example.newaosparabickeyboard.utils.Text_To_Speech
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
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

/**
 * Also acts as the init listener for the text_ts engine it creates in onCreate, so onInit below is
 * called back for that engine only.
 */
class TextTranslateActivity : AppCompatActivity(), TextToSpeech.OnInitListener {
    private var progressDialog: ProgressDialog? = null
    private lateinit var text_ts: TextToSpeech
    private lateinit var binding: ActivityTxtTranslateBinding
    private var sharedPref: Shared_Pref? = null
    private var textToSpeech: Text_To_Speech? = null
    private var speakText: String? = null
    private var stxtfrom = "en"
    private var stxtto = "en"
    /**
     * Counts translation results shown; showAds reads its parity.
     */
    private var adsClick = 0
    /**
     * Ties the speech-recognition launch in getspeaktoText to the check in onActivityResult.
     */
    private val REQUEST_CODE = 1
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Called once per parsed result, so an interstitial is attempted on the 1st, 3rd, 5th and
     * later odd results: after three translations adsClick is 3 and 3 % 2 is 1.
     */
    private fun showAds() {
        adsClick++
        if (adsClick % 2 != 0) {
            InterstitialAds.getInstance().showGoogleInterstitial(this, this)
        }
    }

    /**
     * Every event is logged under the name "TextTranslateActivity" with one key-value pair, such
     * as "Clicked" mapped to "deleteicon". Nothing is logged while mFirebaseAnalytics is null.
     */
    fun sendFirebaseEvent(action: String, event: String) {
        val bundle = Bundle()
        bundle.putString(action, event)
        mFirebaseAnalytics?.logEvent("TextTranslateActivity", bundle)
    }

    /**
     * Reads binding, so it must run only after onCreate has inflated it; the Remote Config
     * completion listener is its caller here.
     */
    fun loadNativeAds(id: String) {
        NativeAdsUtils.getInstance().loadCustomSmallNativeAds(
            id,
            this,
            this,
            binding.adplaceholder,
            binding.smallShimmerLayout.shimmer

        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces light mode for the app's default night mode before the layout is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = ActivityTxtTranslateBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        remoteConfig = Firebase.remoteConfig
        // The fetch is asynchronous, so its completion listener runs after onCreate returns, by
        // which time binding is set.
        loadRemoteConfig()
        // Must exist before clickEvents, whose posted spinner selections and listeners all
        // dereference sharedPref with !!.
        sharedPref = Shared_Pref(this)
        // Passing this as the listener means onInit runs once the engine is ready; text_ts is
        // lateinit and must be assigned here before onDestroy uses it.
        text_ts = TextToSpeech(this, this)
        setupProgressDialog()

        // Adapters must be attached before clickEvents posts the saved selections, or setSelection
        // would have no items to select.
        setupSpinners()
        clickEvents()
    }

    private fun setupSpinners() {
        // Names are added in list order, so a spinner position is also an index into
        // mycountryList; the listeners, updateUI, translate and getspeaktoText all rely on that.
        val countryNames: MutableList<String> = ArrayList()
        for (model in mycountryList) {
            countryNames.add(model.countriesNames)
        }
        val countryAdapter = ArrayAdapter(
            this,
            R.layout.spinner_item, countryNames
        )
        countryAdapter.setDropDownViewResource(R.layout.spinner2_item)
        binding.spinnerTxtFrom.adapter = countryAdapter
        // Both spinners share one adapter, so they always offer the same languages in the same
        // order.
        binding.spinnerTxtTo.adapter = countryAdapter
    }

    private fun setupProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Its loading....")
        progressDialog!!.setTitle("")
    }

    private fun clickEvents() {
        binding.bck.setOnClickListener {


            finish()
        }
        binding.edtTypetext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit, including text appended by speech recognition, stops playback and clears
            // the old translation so it never sits beside changed input.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textToSpeech?.stop()
                binding.edtTranslatetext.setText("")
            }

            override fun afterTextChanged(s: Editable?) {


            }


        })
        // Hides the result card every time, but clears both fields only when a translation is
        // present; with an empty translation the typed text is kept.
        binding.deleteicon.setOnClickListener { view ->
            val clickUtils = ClickUtils()
            clickUtils.preventTwoClick(view)
            sendFirebaseEvent("Clicked", "deleteicon")
            textToSpeech?.stop()
            binding.cardview3.visibility = View.GONE
            if (binding.edtTranslatetext.text.isNotEmpty()) {
                binding.edtTranslatetext.setText("")
                binding.edtTypetext.setText("")
            }
        }
        binding.shareicon.setOnClickListener { view->
            val clickUtils = ClickUtils()
            clickUtils.preventTwoClick(view)
            sendFirebaseEvent("Clicked", "shareicon")
            textToSpeech?.stop()
            val txtFrom = binding.edtTypetext.text.toString()
            val txtTo = binding.edtTranslatetext.text.toString()

            // Both the typed text and the translation must be non-empty to share; otherwise only a
            // toast is shown.
            if (!TextUtils.isEmpty(txtFrom) && !TextUtils.isEmpty(txtTo)) {

                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "TranslateFrom : " + txtFrom + ",\n\nTranslateTo : " + txtTo
                )
                startActivity(Intent.createChooser(shareIntent, "Share with:"))
            } else {
                Toast.makeText(this@TextTranslateActivity, "Nothing to share", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        binding.copyicon.setOnClickListener { view->
            val clickUtils = ClickUtils()
            clickUtils.preventTwoClick(view)
            sendFirebaseEvent("Clicked", "copyicon")
            textToSpeech?.stop()
            if (binding.edtTranslatetext.text.isEmpty()) {
                Toast.makeText(
                    this@TextTranslateActivity,
                    "Translate field empty",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                copytext(binding.edtTranslatetext.text)
            }
        }
        // Speaks the trimmed translation through textToSpeech; if that helper is null, the call is
        // skipped and nothing is spoken.
        binding.btnspeakericon.setOnClickListener {
            sendFirebaseEvent("Clicked", "btnspeakericon")
            if (binding.edtTranslatetext.text.isNotEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    textToSpeech?.speak(
                        binding.edtTranslatetext.text.toString().trim()
                    )
                } else {
                    Toast.makeText(this, "Your Device Not Support TTS", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(this@TextTranslateActivity, "Translate field empty", Toast.LENGTH_SHORT).show()
            }
        }
        binding.imgspeaktotext.setOnClickListener {
            sendFirebaseEvent("Clicked", "imgspeaktotext")
            textToSpeech?.stop()
            getspeaktoText()
        }
        // Swaps the two stored positions, for example from 3 and to 7 become from 7 and to 3. It
        // then moves the spinners to match, and their listeners store the same positions again and
        // refresh the labels.
        binding.comparetext.setOnClickListener {
            sendFirebaseEvent("Clicked", "comparetext")
            val position = sharedPref!!.spinnerlang1
            sharedPref!!.spinnerlang1 = sharedPref!!.spinnerLang2
            sharedPref!!.spinnerLang2 = position
            binding.spinnerTxtFrom.setSelection(sharedPref!!.spinnerlang1)
            binding.spinnerTxtTo.setSelection(sharedPref!!.spinnerLang2)
            updateUI()
        }
        binding.bck.setOnClickListener { finish() }
        // Hides the native ad container and starts a new Remote Config fetch, whose completion
        // loads a native ad again. The empty check uses the untrimmed text, so whitespace-only
        // input still goes through to the request.
        binding.btntranslate.setOnClickListener { view ->
            val clickUtils = ClickUtils()
            clickUtils.preventTwoClick(view)
            sendFirebaseEvent("Clicked", "btntranslate")
            binding.nativeAdContainer.visibility = View.GONE
            loadRemoteConfig()
            textToSpeech?.stop()
            hiddenKeyboard()
            if (binding.edtTypetext.text.toString().isEmpty()) {
                Toast.makeText(this@TextTranslateActivity, "please type!", Toast.LENGTH_SHORT).show()
            } else {


                // Only starts TranslateText and does not wait; the result reaches the screen later
                // through the Ion callback and parseResult.
                CoroutineScope(Dispatchers.IO).launch {
                    TranslateText()

                }
            }
        }
        // Posting defers the restore until the spinners have been laid out. The runnables run
        // after clickEvents returns, so the listeners assigned below are already attached when the
        // saved positions apply.
        binding.spinnerTxtFrom.post({
            binding.spinnerTxtFrom.setSelection(sharedPref!!.spinnerlang1)
        })
        binding.spinnerTxtTo.post({
            binding.spinnerTxtTo.setSelection(sharedPref!!.spinnerLang2)
        })
        // The selected position is stored directly as spinnerlang1, and every later request reads
        // the language code from it rather than from stxtfrom.
        binding.spinnerTxtFrom.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                sendFirebaseEvent("Selected", mycountryList[position].countriesNames)
                stxtfrom = mycountryList[position].countriesNames
                sharedPref!!.spinnerlang1 = position
                updateUI()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                Log.d("tag", "nothingselced$parent")
            }
        }
        // Mirrors the source listener for the target side, storing the position as spinnerLang2.
        binding.spinnerTxtTo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                sendFirebaseEvent("Selected", mycountryList[position].countriesNames)
                stxtto = mycountryList[position].countriesNames

                sharedPref!!.spinnerLang2 = position
                updateUI()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                Log.d("tag", "nothingselced$parent")
            }
        }
    }

    /**
     * A zero minimum fetch interval makes each call go to the server instead of reusing a recent
     * fetch. This runs on create and on every translate tap.
     */
    private fun loadRemoteConfig() {
        val configSettings = remoteConfigSettings {

            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig!!.setConfigSettingsAsync(configSettings)
        // The listener is bound to this activity. A native ad is loaded whether the fetch
        // succeeded or not, using whatever value of native_content1 is active.
        remoteConfig!!.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Log.d("zh", "Config parameters updated: $updated")
                } else {
                    Log.d("zh", "Config parameters not updated")
                }
                val nativeId = remoteConfig!!.getString("native_content1")

                loadNativeAds(nativeId)
            }
    }

    /**
     * Reads the stored positions rather than the spinners, so a position outside mycountryList's
     * range would throw here.
     */
    private fun updateUI() {
        binding.inputCountryTv.text = mycountryList[sharedPref!!.spinnerlang1].countriesNames
        binding.outputCountryTv.text = mycountryList[sharedPref!!.spinnerLang2].countriesNames
        binding.inputFlagIv.setImageResource(mycountryList[sharedPref!!.spinnerlang1].titleimages)
        binding.outputFlagIv.setImageResource(mycountryList[sharedPref!!.spinnerLang2].titleimages)
    }

    private fun hiddenKeyboard() {
        val inputManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Without a focused view there is no window token to pass, so the keyboard is left as it
        // is.
        if (currentFocus != null) {
            inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * The async block is started in GlobalScope and its Deferred is dropped, so this returns after
     * the one-second delay whether or not translation has finished.
     */
    suspend fun TranslateText() {
        GlobalScope.async {
            translate(binding.edtTypetext.text.toString().trim())
        }
        delay(1000)
    }

    /**
     * Sends a form-encoded request with the source and target codes at the stored positions.
     * Newlines in the input become spaces, so "Hi\nthere" is sent as "Hi there".
     */
    private fun translate(word: String) {
        Ion.with(this).load(com.example.newaosparabickeyboard.BuildConfig.TRANSLATE_URL)
            .setHeader("User-Agent", "Mozilla/5.0").setBodyParameter("client", "gtx")
            .setBodyParameter(
                "sl",
                mycountryList[sharedPref!!.spinnerlang1].countriesCodes
            ) // what to translate src
            .setBodyParameter("tl", mycountryList[sharedPref!!.spinnerLang2].countriesCodes) // target language translate here
            .setBodyParameter("dt", "t") // content type
            .setBodyParameter("q", word.replace("\n", " ")) // text to translate
            .setBodyParameter("ie", "UTF-8")
            .setBodyParameter("oe", "UTF-8")
            .asString().setCallback(object : FutureCallback<String?> {
                // On a network or request error this shows a message and leaves the translated
                // field unchanged.
                override fun onCompleted(e: Exception?, result: String?) {
                    if (e != null) {
                        Toast.makeText(this@TextTranslateActivity, "Something went wrong", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The returned string is ignored here; parseResult updates the views itself.
                    parseResult(result)
                }
            })
    }

    /**
     * The response's first element is a list of segments, each holding the translated text at
     * index 0 and the source text at index 1. The segments are joined in order, so for
     * [[["Hola. ","Hello. "],["Adiós","Bye"]]] the field shows "Hola. Adiós" and the return is
     * "Hola. Adiós Hello. Bye".
     */
    fun parseResult(inputJson: String?): String {
        // Stays null until the first segment is read, so a failed parse sets the output field from
        // null and makes the return value start with "null".
        var outputString: String? = null
        var inputString = ""
        try {
            val jsonArray =
                JSONArray(inputJson)[0] as JSONArray

            for (i in 0 until jsonArray.length()) {
                val j = jsonArray[i] as JSONArray
                outputString = (outputString ?: "") + j[0]
                inputString += j[1]
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            progressDialog?.dismiss()
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
        progressDialog?.dismiss()
        binding.edtTranslatetext.setText(outputString)
        binding.cardview3.visibility = View.VISIBLE
        showAds()
        return "$outputString $inputString"
    }

    /**
     * Recognition uses the source language's code from mycountryList, and the result comes back
     * through onActivityResult under REQUEST_CODE.
     */
    private fun getspeaktoText() {
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            mycountryList[sharedPref!!.spinnerlang1].countriesCodes
        )
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now!")
        try {
            startActivityForResult(speechIntent, REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(this, "Your device does not support STT.", Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from this screen's recognition request with non-null data is
        // used.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && null != data) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (result != null) {
                if (result.isNotEmpty()) {
                    speakText = result[0]
                    // The top result is appended with a trailing space, so repeated dictation
                    // builds up one sentence. The append also fires the TextWatcher, which clears
                    // the old translation.
                    binding.edtTypetext.append(speakText + " ")
                }
            }
        }
    }

    /**
     * This callback belongs to text_ts, which is fixed to US English. Speech from the speaker
     * button goes through textToSpeech instead.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val lan = text_ts.setLanguage(Locale.US)
            // The speaker button is enabled on any successful init, even when the language check
            // below then reports US English as unsupported.
            binding.btnspeakericon.isEnabled = true
            if (lan == TextToSpeech.LANG_MISSING_DATA || lan == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(
                    this,
                    "The Language specified is not supported!!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Log.e("Text To Speech", "Initilization Failed!!")
        }
    }

    private fun copytext(txt: CharSequence) {
        // Below HONEYCOMB the older text clipboard takes the text directly; newer versions store
        // it as a ClipData labelled "Your text is copy".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = txt
        } else {
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = ClipData.newPlainText("Your text is copy", txt)
            clipboard.setPrimaryClip(clip)
        }
        val toast = Toast.makeText(this@TextTranslateActivity, "Your text is copy", Toast.LENGTH_SHORT)
        // Places the confirmation toast at the bottom right, offset 50 pixels from each edge.
        toast.setGravity(Gravity.BOTTOM or Gravity.RIGHT, 50, 50)
        toast.show()
    }

    override fun onDestroy() {
        // textToSpeech is normally already null here because onStop shut it down; the check covers
        // the case where it is still set.
        if (textToSpeech != null) {
            textToSpeech!!.shutdown()
            textToSpeech = null
        }
        // text_ts lives for the whole activity, so it is shut down only here.
        text_ts.shutdown()
        super.onDestroy()
    }

    override fun onStop() {
        // The engine is shut down and its reference dropped; onResume makes a new one.
        if (textToSpeech != null) {
            textToSpeech!!.shutdown()
            textToSpeech = null
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // A new helper is built with the device's default locale each time the activity resumes,
        // pairing with the shutdown in onStop.
        textToSpeech = Text_To_Speech(this, Locale.getDefault())
    }
}
