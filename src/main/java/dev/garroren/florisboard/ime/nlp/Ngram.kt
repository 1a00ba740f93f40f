package dev.garroren.florisboard.ime.nlp

/**
 * Converts the ngram token list to a [CharSequence] list.
 */
fun List<Token<CharSequence>>.toCharSequenceList() : List<CharSequence> {
    // One entry per token, in the same order.
    return map { it.data }
}

/**
 * Converts the ngram token list to a [String] list.
 */
fun List<Token<String>>.toStringList() : List<String> {
    return map { it.data }
}
