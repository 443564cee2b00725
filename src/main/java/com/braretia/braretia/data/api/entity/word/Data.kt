/*
 * Pairs two Word values, base_word and word, as the payload of ResponeAllInfoWord.
 */
package com.braretia.braretia.data.api.entity.word

data class Data(
    var base_word: Word,
    var word: Word
)
