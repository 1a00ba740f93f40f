/*
 * Plain holder for one input and output text pair, its transfrom and transto labels, and two
 * integer flags.
 */
package com.app.speakandtranslate.Model

class ListModels(
	var inputtxt: String,
	var outputtxt: String,
	var transfrom: String?,
	var transto: String?,
	var flagF: Int,
	var flagT: Int
)
