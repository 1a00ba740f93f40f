package com.app.speakandtranslate.interfaces

import com.app.speakandtranslate.Model.ListModels

/**
 * Row actions of the saved translations list.
 */
interface AdatperDataOnclicktItem {
    fun onDeleteitem(deletp: Int)
    fun onShareitem(sharep: ListModels)
    fun onCopyitem(copyp: ListModels)
    fun onSpeakitem(speakp: String)
}
