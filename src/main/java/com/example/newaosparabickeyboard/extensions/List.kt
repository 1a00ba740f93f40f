/*
 * Holds static catalogs built from drawable resources and the keyboard module's lists: translation
 * languages, gallery themes grouped into tabs, custom backgrounds, key styles, and font and sound
 * previews. keyboardsData2 wraps the first 35 keyboard backgrounds as ThemeModels whose id,
 * background index and theme path number are all the same, and the six tab arrays reuse those same
 * model objects. Custom wallpapers and key styles index from 35, so their stored values continue
 * past the gallery's 0..34. The keyboard module's own List object is imported as KeyboardList
 * because this object has the same simple name.
 */
package com.example.newaosparabickeyboard.extensions

import com.example.newaosparabickeyboard.R
import com.example.newaosparabickeyboard.data.CountryModel
import com.example.newaosparabickeyboard.data.ThemeModel
import dev.garroren.florisboard.extensions.List as KeyboardList

/**
 * Properties are initialised in declaration order when the object is first accessed, and every tab
 * array indexes into keyboardsData2, so those arrays rely on keyboardsData2 being declared before
 * them.
 */
object List {

    /**
     * Languages of the translate endpoint, names in alphabetical order. A spinner position is an
     * index here: Shared_Pref's defaults 2 and 19 are Arabic and English.
     */
    val mycountryList: ArrayList<CountryModel> = arrayListOf(
        CountryModel("Afrikaans", "af", R.drawable.flag_af),
        CountryModel("Albanian", "sq", R.drawable.flag_sq),
        CountryModel("Arabic", "ar", R.drawable.saudi_arabia),
        CountryModel("Armenian", "hy", R.drawable.flag_hy),
        CountryModel("Azerbaijani", "az", R.drawable.flag_az),
        CountryModel("Basque", "eu", R.drawable.flag_eu),
        CountryModel("Belarusian", "be", R.drawable.flag_be),
        CountryModel("Bengali", "bn", R.drawable.flag_bn),
        CountryModel("Bosnian", "bs", R.drawable.flag_bs),
        CountryModel("Bulgarian", "bg", R.drawable.flag_bg),
        CountryModel("Catalan", "ca", R.drawable.flag_ca),
        CountryModel("Cebuano", "ceb", R.drawable.flag_ceb),
        CountryModel("Chinese (Simplified)", "zh-CN", R.drawable.flag_zh_cn),
        CountryModel("Chinese (Traditional)", "zh-TW", R.drawable.flag_zh_tw),
        CountryModel("Corsican", "co", R.drawable.flag_co),
        CountryModel("Croatian", "hr", R.drawable.flag_hr),
        CountryModel("Czech", "cs", R.drawable.flag_cs),
        CountryModel("Danish", "da", R.drawable.flag_da),
        CountryModel("Dutch", "nl", R.drawable.flag_nl),
        CountryModel("English", "en", R.drawable.united_states),
        CountryModel("Estonian", "et", R.drawable.flag_et),
        CountryModel("Filipino", "tl", R.drawable.flag_tl),
        CountryModel("Finnish", "fi", R.drawable.flag_fi),
        CountryModel("French", "fr", R.drawable.flag_fr),
        CountryModel("German", "de", R.drawable.flag_de),
        CountryModel("Greek", "el", R.drawable.flag_el),
        CountryModel("Hindi", "hi", R.drawable.flag_hi),
        CountryModel("Indonesian", "id", R.drawable.flag_id),
        CountryModel("Italian", "it", R.drawable.flag_it),
        CountryModel("Japanese", "ja", R.drawable.flag_ja),
        CountryModel("Korean", "ko", R.drawable.flag_ko),
        CountryModel("Persian", "fa", R.drawable.flag_fa),
        CountryModel("Polish", "pl", R.drawable.flag_pl),
        CountryModel("Portuguese", "pt", R.drawable.flag_pt),
        CountryModel("Russian", "ru", R.drawable.flag_ru),
        CountryModel("Spanish", "es", R.drawable.flag_es),
        CountryModel("Thai", "th", R.drawable.flag_th),
        CountryModel("Turkish", "tr", R.drawable.flag_tr),
        CountryModel("Urdu", "ur", R.drawable.flag_ur),
        CountryModel("Vietnamese", "vi", R.drawable.flag_vi)
    )

    /**
     * Reference string of theme id, stored as the keyboard's dayThemeRef.
     */
    private fun themeJson(id: Int) = "assets:ime/theme/theme_$id.json"

    /**
     * The gallery's themes: id = index (the value stored in themepref), over the first 35
     * backgrounds of the keyboard's keyboardsData.
     */
    val keyboardsData2: Array<ThemeModel> =
        Array(35) { ThemeModel(it, KeyboardList.keyboardsData[it], themeJson(it)) }

    // The tab lists hold the same models as keyboardsData2, grouped by their backgrounds.
    val classicKeyboardsData: Array<ThemeModel> = arrayOf(
        keyboardsData2[0], keyboardsData2[1], keyboardsData2[2], keyboardsData2[3],
        keyboardsData2[4], keyboardsData2[6], keyboardsData2[7], keyboardsData2[8],
        keyboardsData2[10], keyboardsData2[11], keyboardsData2[12], keyboardsData2[14],
        keyboardsData2[15], keyboardsData2[16], keyboardsData2[17], keyboardsData2[25]
    )

    /**
     * A position in a tab differs from the theme id: flower position 0 is keyboardsData2[21],
     * whose id is 21.
     */
    val flowerKeyboardsData: Array<ThemeModel> = arrayOf(
        keyboardsData2[21], keyboardsData2[22], keyboardsData2[23], keyboardsData2[24]
    )

    /**
     * The animal tab holds only theme 5, so it shows a single item.
     */
    val animalKeyboardsData: Array<ThemeModel> = arrayOf(keyboardsData2[5])

    /**
     * Ids 13 and 26 to 29; 13 sits apart from the classic entries 10 to 17 that surround it.
     */
    val dKeyboardData: Array<ThemeModel> = arrayOf(
        keyboardsData2[13], keyboardsData2[26], keyboardsData2[27], keyboardsData2[28],
        keyboardsData2[29]
    )

    /**
     * Ids 30 to 34, the top end of keyboardsData2; it has exactly 35 entries, so index 35 would be
     * out of bounds here.
     */
    val galaxyKeyboardData: Array<ThemeModel> = arrayOf(
        keyboardsData2[30], keyboardsData2[31], keyboardsData2[32], keyboardsData2[33],
        keyboardsData2[34]
    )

    /**
     * With this array the six tabs hold 16, 4, 1, 5, 5 and 4 models, 35 in all, covering each id
     * from 0 to 34 exactly once, so every gallery theme is in exactly one tab.
     */
    val loveKeyboardData: Array<ThemeModel> = arrayOf(
        keyboardsData2[9], keyboardsData2[18], keyboardsData2[19], keyboardsData2[20]
    )

    /**
     * Backgrounds 35..44 of keyboardsData; a pick stores 35 + position.
     */
    val customWallpapers: Array<Int> = Array(10) { KeyboardList.keyboardsData[35 + it] }

    /**
     * Key styles with ids 35..45 over keyboardsKeyData; a pick stores 35 + position.
     */
    val customKeys: Array<ThemeModel> =
        Array(11) { ThemeModel(35 + it, KeyboardList.keyboardsKeyData[35 + it], themeJson(35 + it)) }

    /**
     * Previews in the order of keyFont.
     */
    val customFonts: Array<Int> = arrayOf(
        R.drawable.font_preview_1, R.drawable.font_preview_2, R.drawable.font_preview_3,
        R.drawable.font_preview_4
    )

    /**
     * Previews in the order of keySound.
     */
    val soundFonts: Array<Int> = arrayOf(
        R.drawable.sound_preview_1, R.drawable.sound_preview_2, R.drawable.sound_preview_3,
        R.drawable.sound_preview_4, R.drawable.sound_preview_5
    )
}
