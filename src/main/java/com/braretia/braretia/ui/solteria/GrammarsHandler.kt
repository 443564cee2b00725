/*
 * Receives a grammar response and submits its data list to the fragment's grammar adapter; invoke
 * only forwards, so it can serve as a callback.
 */
package com.braretia.braretia.ui.solteria

import com.braretia.braretia.data.api.entity.text_grammars.ResponseTextGrammars

internal class GrammarsHandler(
    private val fragment: WordIdiomSplitFragment
) : (ResponseTextGrammars) -> Unit {

    fun onGrammarsLoaded(grammars: ResponseTextGrammars) {
        fragment.run {
            // The adapter must exist before a response arrives, or this throws.
            grammarAdapter!!.submitList(grammars.data)
        }
    }

    override fun invoke(p1: ResponseTextGrammars) {
        return onGrammarsLoaded(p1)
    }
}
