package dev.garroren.florisboard.ime.nlp

/**
 * One token of an ngram, holding its [data].
 */
class Token<T>(val data: T)
