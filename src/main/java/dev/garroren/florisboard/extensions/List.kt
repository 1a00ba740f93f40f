/*
 * Holds fixed lookup tables for keyboard themes: background drawables, drawables for normal,
 * special and space keys, font file names and raw sound ids. Every table is a val holding an Array
 * built once, when the object is first used. Each drawable table lists its theme families in the
 * same order: plain entries, then simple, love, flower and galaxy groups, then a final block.
 * Nothing here checks indices, so a caller reading any table must keep its index within that
 * table's size.
 */
package dev.garroren.florisboard.extensions

import dev.garroren.florisboard.R

/**
 * Inside this package the name List means this object rather than kotlin.collections.List, because
 * declarations in the same package take precedence over default imports.
 */
object List {

     /**
      * Background drawable ids, 45 entries. Indices 0 to 34 follow the same family order as the
      * three key tables, with galaxy_1_bg to galaxy_5_bg at 30 to 34. The keyboardbg block after
      * that lines up with the custom_k entries that close the key tables. A val fixes only the
      * array reference, so callers can still overwrite its elements.
      */
     val keyboardsData = arrayOf(R.drawable.keyboardbg12,R.drawable.keyboardbg11,R.drawable.keyboardbg1,R.drawable.keyboardbg2,R.drawable.keyboardbg3,
         R.drawable.cat_theme_bg_img,R.drawable.keyboardbg4,R.drawable.keyboardbg5,

         R.drawable.flag_zaa, R.drawable.love,

         R.drawable.simple_8_bg, R.drawable.simple_7_bg, R.drawable.simple_6_bg, R.drawable.crack_wallpaper,
         R.drawable.simple1_bg_im,R.drawable.simple_5_bg, R.drawable.simple_3_bg, R.drawable.simple_3_bg,

         R.drawable.love_1_bg, R.drawable.love_2_bg, R.drawable.love_3_bg,

         R.drawable.flower_1_bg, R.drawable.flower_2_bg,R.drawable.flower_3_bg, R.drawable.flower_4_bg,
         R.drawable.simple2_bg_im,R.drawable.keyboardbg13,
         R.drawable.keyboardbg16,R.drawable.keyboardbg17,R.drawable.keyboardbg18,

         R.drawable.galaxy_1_bg, R.drawable.galaxy_2_bg, R.drawable.galaxy_3_bg, R.drawable.galaxy_4_bg, R.drawable.galaxy_5_bg,

         R.drawable.keyboardbg6, R.drawable.keyboardbg8, R.drawable.keyboardbg20,R.drawable.keyboardbg22,R.drawable.keyboardbg25,R.drawable.keyboardbg27,R.drawable.keyboardbg28,R.drawable.keyboardbg29,R.drawable.keyboardbg30,R.drawable.keyboardbg31
         )


    /**
     * Normal key drawable ids, 46 entries. Index 15 and indices 26 to 29 all hold simple_5_btn, so
     * those positions share one key drawable.
     */
    val keyboardsKeyData = arrayOf(R.drawable.keybtn7, R.drawable.keybtn6,R.drawable.key_btn19_normal,R.drawable.key_btn20_normal,R.drawable.keybtn3,
        R.drawable.cat_theme_btn,R.drawable.keybtn4,R.drawable.keybtn5,
        R.drawable.key_btn99_normal, R.drawable.love_key,

        R.drawable.simple_8_btn, R.drawable.simple_7_btn, R.drawable.simple_6_btn, R.drawable.crake_btn,R.drawable.simple_1_btn,
        R.drawable.simple_5_btn, R.drawable.simple_3_btn, R.drawable.simple_4_btn,

        R.drawable.love_1_btn, R.drawable.love_2_btn, R.drawable.love_btn_3,

        R.drawable.flower_1_btn,R.drawable.flower_2_btn, R.drawable.flower_3_btn,R.drawable.flower_btn_4,R.drawable.simple_2_btn,
        R.drawable.simple_5_btn, R.drawable.simple_5_btn, R.drawable.simple_5_btn, R.drawable.simple_5_btn,


        R.drawable.galaxy_1_btn, R.drawable.galaxy_2_btn, R.drawable.galaxy_3_btn, R.drawable.galaxy_4_btn,R.drawable.galaxy_5_btn,

        R.drawable.custom_k1_btn, R.drawable.custom_k3_btn, R.drawable.custom_k7_btn, R.drawable.custom_k9_btn, R.drawable.custom_k12_btn,
        R.drawable.custom_k14_btn,R.drawable.custom_k15_btn,R.drawable.custom_k16_btn,R.drawable.custom_k17_btn,R.drawable.custom_k18_btn,
        R.drawable.custom_k19_btn)

    /**
     * Special key drawable ids, 46 entries. Some positions keep the same drawable as
     * keyboardsKeyData, such as the love and galaxy entries. Others switch to a func or fun
     * variant, such as index 13, which holds crake_func where the normal table has crake_btn.
     */
    val keyboardsSpecialKeyData = arrayOf(R.drawable.keybtn7, R.drawable.keybtn6,R.drawable.key_btn19_normal,R.drawable.key_btn20_normal,R.drawable.keybtn3,
        R.drawable.cat_theme_btn,R.drawable.keybtn4,R.drawable.keybtn5,
        R.drawable.key_btn99_normal, R.drawable.love_key,

        R.drawable.simple_8_btn, R.drawable.simple_7_btn, R.drawable.simple_6_btn, R.drawable.crake_func,R.drawable.simple_1_fun,
        R.drawable.simple_5_func_btn, R.drawable.simple_3_func, R.drawable.simple_4_btn,

        R.drawable.love_1_btn, R.drawable.love_2_btn, R.drawable.love_btn_3,

        R.drawable.flower_1_btn,R.drawable.flower_2_btn, R.drawable.flower_3_btn,R.drawable.flower_btn_4,R.drawable.simple_2_fun,
        R.drawable.simple_5_func_btn, R.drawable.simple_5_func_btn, R.drawable.simple_5_func_btn, R.drawable.simple_5_func_btn,


        R.drawable.galaxy_1_btn, R.drawable.galaxy_2_btn, R.drawable.galaxy_3_btn, R.drawable.galaxy_4_btn,R.drawable.galaxy_5_btn,

        R.drawable.custom_kkk_func, R.drawable.custom_k3_func, R.drawable.custom_k7_func, R.drawable.custom_k9_fun, R.drawable.custom_k12_func,
        R.drawable.custom_k14_func,R.drawable.custom_k15_func,R.drawable.custom_k16_fun,R.drawable.custom_k17_fun,R.drawable.custom_k18_fun,
        R.drawable.custom_k19_fun)

    /**
     * Space key drawable ids. They match keyboardsSpecialKeyData entry for entry through index 36
     * (custom_k3_func). From index 37 (custom_k7_space) to the end they use the space variants
     * instead.
     */
    val keyboardsSpaceKeyData = arrayOf(R.drawable.keybtn7, R.drawable.keybtn6,R.drawable.key_btn19_normal,R.drawable.key_btn20_normal,R.drawable.keybtn3,
        R.drawable.cat_theme_btn,R.drawable.keybtn4,R.drawable.keybtn5,
        R.drawable.key_btn99_normal, R.drawable.love_key,

        R.drawable.simple_8_btn, R.drawable.simple_7_btn, R.drawable.simple_6_btn, R.drawable.crake_func,R.drawable.simple_1_fun,
        R.drawable.simple_5_func_btn, R.drawable.simple_3_func, R.drawable.simple_4_btn,

        R.drawable.love_1_btn, R.drawable.love_2_btn, R.drawable.love_btn_3,

        R.drawable.flower_1_btn,R.drawable.flower_2_btn, R.drawable.flower_3_btn,R.drawable.flower_btn_4,R.drawable.simple_2_fun,
        R.drawable.simple_5_func_btn, R.drawable.simple_5_func_btn, R.drawable.simple_5_func_btn, R.drawable.simple_5_func_btn,


        R.drawable.galaxy_1_btn, R.drawable.galaxy_2_btn, R.drawable.galaxy_3_btn, R.drawable.galaxy_4_btn,R.drawable.galaxy_5_btn,

        R.drawable.custom_kkk_func, R.drawable.custom_k3_func, R.drawable.custom_k7_space, R.drawable.custom_k9_space, R.drawable.custom_k12_space,
        R.drawable.custom_k14_space,R.drawable.custom_k15_space,R.drawable.custom_k16_space,R.drawable.custom_k17_space,R.drawable.custom_k18_space,
        R.drawable.custom_k19_space)

    /**
     * Font file names with their .ttf or .otf extension, not resource ids, so any font lookup goes
     * by name string; valid indices are 0 to 3.
     */
    val keyFont = arrayOf("georgia_italic.ttf", "georgia_regular.ttf","micross.ttf","frankfurter.otf")

    /**
     * Raw audio resource ids, five entries with indices 0 to 4. Reading past index 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    val keySound = arrayOf(R.raw.duck, R.raw.bird, R.raw.fish, R.raw.cat, R.raw.chicken)

}
