/*
 * Builds the navigation actions that leave the grammar details screen. Each action packs its
 * single argument into a Bundle under a fixed key for the destination to read. The constructor and
 * the action classes are private, so callers get them only through the companion factory
 * functions, typed as NavDirections.
 */
package com.braretia.braretia.ui.grammars.grammar_details

import android.os.Bundle
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.Data
import androidx.navigation.NavDirections

class GrammarDetailsFragmentDirections private constructor() {
  private data class ActionGrammarDetailsFragmentToShowListExampleDialog(
    val idText: Array<Data>
  ) : NavDirections {
    /**
     * Opens the example-list dialog, putting the Data array under "id_text" as a Parcelable array.
     */
    override val actionId: Int = R.id.action_grammarDetailsFragment_to_showListExampleDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("id_text", this.idText)
        return result
      }
  }

  private data class ActionGrammarDetailsFragmentSelf(
    val idGrammar: String
  ) : NavDirections {
    /**
     * A self-action that reopens this same screen for another grammar, passing its id under
     * "id_grammar".
     */
    override val actionId: Int = R.id.action_grammarDetailsFragment_self

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id_grammar", this.idGrammar)
        return result
      }
  }

  companion object {
    fun actionDetailsGrammarFragmentToJoinableGrammarFragment(idText: Array<Data>): NavDirections =
        ActionGrammarDetailsFragmentToShowListExampleDialog(idText)

    fun actionDetailsGrammarFragmentToDetailsGrammarFragment(idGrammar: String): NavDirections =
        ActionGrammarDetailsFragmentSelf(idGrammar)
  }
}
