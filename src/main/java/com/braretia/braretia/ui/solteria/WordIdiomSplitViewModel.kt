package com.braretia.braretia.ui.solteria

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import app.repository.ApiRepository
import app.repository.ManageInternetInterface

/**
 * Each loader returns the repository's LiveData untyped, so callers must know the concrete payload
 * type. The ManageInternetInterface is passed through to the repository for each request.
 */
class WordIdiomSplitViewModel constructor(
    private val repository: ApiRepository
) : ViewModel() {

    /**
     * Loads a reviewable item identified by its origin, its reviewable id and type, and its text
     * id.
     */
    fun loadByOrigin(
        originId: Long,
        originType: String,
        reviewableId: Long,
        reviewableType: String,
        textId: Long,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<*> {
        return repository.loadReviewable(originId, originType, reviewableId, reviewableType, textId, manageInternetInterface)
    }

    fun loadByJoinable(
        joinableId: Long,
        joinableType: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<*> {
        return repository.loadJoinable(joinableId, joinableType, manageInternetInterface)
    }

    fun loadByPhrase(
        phrase: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<*> {
        return repository.searchByPhrase(phrase, manageInternetInterface)
    }

    fun loadByWordAndPhrase(
        word: String,
        phrase: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<*> {
        return repository.fetchWordWithPhrase(word, phrase, manageInternetInterface)
    }

    fun loadWordDetails(
        word: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<*> {
        return repository.searchWord(word, manageInternetInterface)
    }

    fun loadWordGrammar(
        word: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<*> {
        return repository.fetchWord(word, manageInternetInterface)
    }

    /**
     * The grammar id is an Int here, while navigation passes id_grammar as a String, so callers
     * must convert between the two.
     */
    fun loadGrammarDetails(
        idGrammar: Int,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<*> {
        return repository.fetchTextById(idGrammar, manageInternetInterface)
    }
}
