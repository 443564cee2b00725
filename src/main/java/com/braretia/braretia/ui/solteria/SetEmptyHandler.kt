/*
 * Handles a set-empty grammar result: a non-null response shows its message in a long toast, then
 * reloads grammars for the current phrase and feeds them to the adapter through GrammarsHandler;
 * null does nothing.
 */
package com.braretia.braretia.ui.solteria

import android.content.Context
import android.widget.Toast

import com.braretia.braretia.data.api.entity.grammar.set_empty.set_empty.ResponseSetEmptyGrammars

internal class SetEmptyHandler(
    private val context: Context,
    private val fragment: WordIdiomSplitFragment
) : (ResponseSetEmptyGrammars?) -> Unit {

    fun onSetEmptyResult(grammars: ResponseSetEmptyGrammars?) {
        grammars?.let {
            Toast.makeText(
                context,
                it.message,
                Toast.LENGTH_LONG
            ).show()

            // currentPhrase must be set here; the reload is observed with the view lifecycle, so
            // it stops with the view.
            fragment.viewModel
                .loadByPhrase(fragment.currentPhrase!!, fragment)
                .observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(GrammarsHandler(fragment))
                )
        }

    }

    override fun invoke(p1: ResponseSetEmptyGrammars?) {
        return onSetEmptyResult(p1)
    }
}
