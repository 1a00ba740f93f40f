/*
 * The two list row kinds: real content items and native ad slots.
 */
package com.example.newaosparabickeyboard.utils

enum class ItemType {
    REAL_ITEM, NATIVE_AD
}
