/*
 * Exposes the screen's server requests as LiveData. Every method passes its arguments straight to
 * ApiRepository and returns the LiveData the repository gives back. The caller also supplies a
 * ManageInternetInterface, which goes to the repository unchanged. The view model keeps no state
 * beyond the repository, so nothing is cached here between calls, and callers must observe the
 * returned LiveData themselves.
 */
package com.braretia.braretia.ui.solteria

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import app.repository.ApiRepository
import com.braretia.braretia.data.api.entity.example_film_music.ResponseExampleMusicFilm
import com.braretia.braretia.data.api.entity.grammar.set_empty.set_empty.ResponseSetEmptyGrammars
import com.braretia.braretia.data.api.entity.map.ResponseMapReason
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage
import com.braretia.braretia.data.api.entity.text_grammars.ResponseTextGrammars
import com.braretia.braretia.data.api.entity.word.ResponeAllInfoWord
import com.braretia.braretia.data.api.entity.word.idiom.Idiom
import app.repository.ManageInternetInterface

/**
 * The repository comes in through the constructor, so creating this view model needs a factory
 * that can supply it.
 */
class WordIdiomSplitViewModel constructor(
    private val repository: ApiRepository
) : ViewModel() {

    /**
     * Forwards the origin, reviewable and text ids and types to repository.loadReviewable in that
     * order; the reply is a message-only response.
     */
    fun loadByOrigin(
        originId: Long,
        originType: String,
        reviewableId: Long,
        reviewableType: String,
        textId: Long,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseOnlyMessage> {
        return repository.loadReviewable(originId, originType, reviewableId, reviewableType, textId, manageInternetInterface)
    }

    fun loadByJoinable(
        joinableId: Long,
        joinableType: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseExampleMusicFilm> {
        return repository.loadJoinable(joinableId, joinableType, manageInternetInterface)
    }

    /**
     * SetEmptyHandler calls this after a set-empty result and passes the fragment as the
     * connectivity interface.
     */
    fun loadByPhrase(
        phrase: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseTextGrammars> {
        return repository.searchByPhrase(phrase, manageInternetInterface)
    }

    fun loadByWordAndPhrase(
        word: String,
        phrase: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<Idiom> {
        return repository.fetchWordWithPhrase(word, phrase, manageInternetInterface)
    }

    fun loadWordDetails(
        word: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponeAllInfoWord> {
        return repository.searchWord(word, manageInternetInterface)
    }

    fun loadWordGrammar(
        word: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseMapReason> {
        return repository.fetchWord(word, manageInternetInterface)
    }

    fun loadGrammarDetails(
        idGrammar: Int,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseSetEmptyGrammars?> {
        // The cast only retypes the LiveData reference; generic types are erased, so the element
        // type is not checked at this point.
        return repository.fetchTextById(idGrammar, manageInternetInterface) as LiveData<ResponseSetEmptyGrammars?>
    }
}
