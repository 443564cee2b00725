/*
 * Gives the screens one object for backend calls and device stores, each exposed as LiveData. A
 * plain call goes through request, which reports the start, checks the network and enqueues the
 * Retrofit Call with a ResponseCallback. That callback posts a 2xx body into the returned LiveData
 * and turns other status codes into onError. fetchByType instead swaps its LiveData into one of
 * the shared liveData10 to liveData13 slots, which the callback reads when the answer arrives.
 * Paged lists run a Pager over ApiPagingSource, and processFilmText rewrites the local subtitle
 * store before emitting.
 */
package app.repository

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.liveData

import api.ApiService

import app.userinfo.AppConfig
import app.userinfo.UserInfoDao

import com.braretia.braretia.data.api.entity.affiliant.profile.ResponseAffiliantProfile
import com.braretia.braretia.data.api.entity.album.ResponseListMusicsAlbum
import com.braretia.braretia.data.api.entity.booklet.list.ResponseBookletList
import com.braretia.braretia.data.api.entity.comment.ResponseComments
import com.braretia.braretia.data.api.entity.desc_pages.ResponseDescPages
import com.braretia.braretia.data.api.entity.example_film_music.ResponseExampleMusicFilm
import com.braretia.braretia.data.api.entity.faq.FaqResponse
import com.braretia.braretia.data.api.entity.film.film_data.ResponseFilmData
import com.braretia.braretia.data.api.entity.film.film_detail_new.FilmDetailResponseNew
import com.braretia.braretia.data.api.entity.grammar.grammar_details_main.ResponseGrammarDetails
import com.braretia.braretia.data.api.entity.grammar.set_empty.set_empty.ResponseSetEmptyGrammars
import com.braretia.braretia.data.api.entity.introducer.ResponseIntroducer
import com.braretia.braretia.data.api.entity.latest_views.ResponseLatestViews
import com.braretia.braretia.data.api.entity.latest_views.add_view.ResponseAddView
import com.braretia.braretia.data.api.entity.leitner.leitner_condition.ResponseLeitneCondition
import com.braretia.braretia.data.api.entity.leitner.list_words_phrases.ResponseLeitnerListWordPhrases
import com.braretia.braretia.data.api.entity.lightner.edit.ResponseEditUserWords
import com.braretia.braretia.data.api.entity.map.ResponseMapReason
import com.braretia.braretia.data.api.entity.music.complete_info_music.ResponseCompleteInfoMusic
import com.braretia.braretia.data.api.entity.music.list_music.ResponseListMusic
import com.braretia.braretia.data.api.entity.music.list_music_paginate.ResponseListMusicPaginate
import com.braretia.braretia.data.api.entity.music_world.ResponseFilmWorlds
import com.braretia.braretia.data.api.entity.music_world.ResponseMusicWorlds
import com.braretia.braretia.data.api.entity.music_world.ResponseWordDictionary
import com.braretia.braretia.data.api.entity.music_world.category.ResponseCategory
import com.braretia.braretia.data.api.entity.play_list.add.ResponseAddPlayListAdd
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage
import com.braretia.braretia.data.api.entity.new_search.ResponseNewSearch
import com.braretia.braretia.data.api.entity.text_process.ResponseProcessText
import com.braretia.braretia.data.api.entity.play_list.list.ResponsePlayListsUser
import com.braretia.braretia.data.api.entity.podcast.PodcastDetailData
import com.braretia.braretia.data.api.entity.podcast.podcast_world.ResponsePodcastWorld
import com.braretia.braretia.data.api.entity.settings.ResponseSettings
import com.braretia.braretia.data.api.entity.singer.list_music.ResponseSingerMusicNoPaging
import com.braretia.braretia.data.api.entity.singer.singer.ResponseSingleSinger
import com.braretia.braretia.data.api.entity.text_film.ResponseTextFilm
import com.braretia.braretia.data.api.entity.text_film.time_film.ResponseTimeFilm
import com.braretia.braretia.data.api.entity.text_grammars.ResponseTextGrammars
import com.braretia.braretia.data.api.entity.word.ResponeAllInfoWord
import com.braretia.braretia.data.api.entity.word.idiom.Idiom
import com.braretia.braretia.data.api.entity.zarin.subscriptions.ResponseSubscriptions
import com.braretia.braretia.data.api.entity.zarin_web.ResponseLinkPay
import com.braretia.braretia.data.api.entity.film.list_film_paginate.DataX as FilmItem
import com.braretia.braretia.data.api.entity.grammar.grammar_details.Data as GrammarItem
import com.braretia.braretia.data.api.entity.leitner.list_words_phrases.DataX as ReviewItem
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data as MusicItem
import com.braretia.braretia.data.api.entity.singer.list_singer.Data as SingerItem
import com.braretia.braretia.data.data.text.EntityText
import com.braretia.braretia.ui.Global

import kotlinx.coroutines.flow.filterNotNull

import localstore.LocalStore

import okhttp3.ResponseBody

import org.json.JSONObject
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The one door of the screens to the backend and to the data kept on the device. A request reports
 * through the screen's ManageInternetInterface (onRequestStarted first, then onSuccess, onError or
 * onNoInternet) and hands its parsed body to the LiveData it returns; lists that page are read
 * through Paging 3 sources over the suspend ApiService calls.
 */
class ApiRepository(
    private val apiService: ApiService,
    private val userDao: UserInfoDao,
    private val localStore: LocalStore,
    private val context: Context
) {
    /** Slots fed by ResponseCallback types 1 to 4; fetchByType hands one to each singer strip. */
    var liveData10 = MutableLiveData<Any?>()
        private set
    /**
     * Only fetchByType assigns these slots, and it replaces the object rather than clearing it, so
     * a screen must observe the LiveData returned by that call; an observer kept on an earlier
     * object of the same slot gets no further bodies.
     */
    var liveData11 = MutableLiveData<Any?>()
        private set
    var liveData12 = MutableLiveData<Any?>()
        private set
    var liveData13 = MutableLiveData<Any?>()
        private set

    /**
     * Sends [call] unless the device is offline. Each request gets its own LiveData, so a screen
     * observing one request never receives another's body.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> request(call: Call<*>, manageInternetInterface: ManageInternetInterface): LiveData<T> {
        // Each call gets a fresh holder whose only writer is the ResponseCallback built below, so
        // it stays empty when the device is offline or the answer is an error.
        val liveData = MutableLiveData<Any?>()
        // Called before the network check, so the screen hears onRequestStarted even when nothing
        // is sent and onNoInternet follows at once.
        manageInternetInterface.onRequestStarted()
        // Type 0 with a non-null target makes ResponseCallback post straight into this holder,
        // skipping the shared slots.
        if (Global.isNetworkAvailable(context)) {
            (call as Call<Any?>).enqueue(ResponseCallback(0, this, manageInternetInterface, liveData))
        } else manageInternetInterface.onNoInternet()
        // The cast is not checked at run time: the caller's declared type must match what Retrofit
        // parses for this Call, or the mismatch appears only where an observer uses the value.
        return liveData as LiveData<T>
    }

    /** A paged list over [fetch], which loads one page and gives its items and the last page number. */
    private fun <T : Any> pages(fetch: suspend (page: Int) -> Pair<List<T>, Int>): LiveData<PagingData<T>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { ApiPagingSource(fetch) }.liveData

    /**
     * The music endpoints nest their paginator under data, so data.data supplies the items and
     * data.last_page the page where loading stops.
     */
    private fun musicPages(fetch: suspend (page: Int) -> ResponseListMusicPaginate): LiveData<PagingData<MusicItem>> =
        pages { page -> fetch(page).data.let { it.data to it.last_page } }

    // ------------------------------------------------------------------ settings, account, payment

    fun fetchLatest(manageInternetInterface: ManageInternetInterface): LiveData<ResponseSettings> =
        request(apiService.getSettings(), manageInternetInterface)

    /**
     * The token is sent unchanged in a single saveFcmToken call, and the reply carries only a
     * message.
     */
    fun loadWithToken(manageInternetInterface: ManageInternetInterface, token: String): LiveData<ResponseOnlyMessage> =
        request(apiService.saveFcmToken(token), manageInternetInterface)

    /**
     * getLatestViews is sent an empty string as its one argument, as are getSubscriptions,
     * getUserPlaylists, emptyLearnedGrammars, getLeitnerCondition and getReviewWrappers below.
     */
    fun loadLevels(manageInternetInterface: ManageInternetInterface): LiveData<ResponseLatestViews> =
        request(apiService.getLatestViews(""), manageInternetInterface)

    fun fetchByKey(slug: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseDescPages> =
        request(apiService.getInstructionData(slug), manageInternetInterface)

    fun fetchBySlug(slug: String, manageInternetInterface: ManageInternetInterface): LiveData<FaqResponse> =
        request(apiService.getFaq(slug), manageInternetInterface)

    fun fetchList(manageInternetInterface: ManageInternetInterface): LiveData<ResponseSubscriptions> =
        request(apiService.getSubscriptions(""), manageInternetInterface)

    /**
     * The nullable type only widens what observers accept; Retrofit gives a null body for a 204,
     * and the callback posts it as is.
     */
    fun sendCallback(planId: Int, callbackUrl: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseLinkPay?> =
        request(apiService.createPayment(planId, callbackUrl), manageInternetInterface)

    fun requestPlanToken(planKey: String, tokenId: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseOnlyMessage> =
        request(apiService.payWithMyket(planKey, tokenId), manageInternetInterface)

    fun fetchByCode(code: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseIntroducer> =
        request(apiService.registerReferralCode(code), manageInternetInterface)

    fun getAffiliateProfile(manageInternetInterface: ManageInternetInterface): LiveData<ResponseAffiliantProfile> =
        request(apiService.getAffiliateProfile(), manageInternetInterface)

    fun verifyCode(name: String, code: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseOnlyMessage> =
        request(apiService.requestAffiliateProfile(name, code), manageInternetInterface)

    // ------------------------------------------------------------------ categories, likes, comments, views

    fun loadList2(manageInternetInterface: ManageInternetInterface): LiveData<ResponseMusicWorlds> =
        request(apiService.getMusicCategory(), manageInternetInterface)

    fun loadPlaylists(manageInternetInterface: ManageInternetInterface): LiveData<ResponseFilmWorlds> =
        request(apiService.getFilmCategory(), manageInternetInterface)

    fun fetchStatus(manageInternetInterface: ManageInternetInterface): LiveData<ResponsePodcastWorld?> =
        request(apiService.getPodcastCategories(), manageInternetInterface)

    /**
     * Returns the same ResponseWordDictionary type as fetchAll, so grammar and dictionary
     * categories parse into one shape.
     */
    fun getGrammarCategories(manageInternetInterface: ManageInternetInterface): LiveData<ResponseWordDictionary> =
        request(apiService.getGrammarCategory(), manageInternetInterface)

    fun fetchAll(manageInternetInterface: ManageInternetInterface): LiveData<ResponseWordDictionary> =
        request(apiService.getDictionaryCategory(), manageInternetInterface)

    fun fetchDetailById(categoryId: Long, manageWebserviceInternetInterface: ManageInternetInterface): LiveData<ResponseCategory> =
        request(apiService.getCategoryData(categoryId), manageWebserviceInternetInterface)

    /** Likes or unlikes the item of [type] ("music", "film", "podcast" or "category"). */
    fun loadItems(toggle: Boolean, id: Long, type: String, callback: ManageInternetInterface): LiveData<ResponseOnlyMessage?> =
        request(apiService.toggleLike(toggle, id, type), callback)

    fun sendListenReport(musicId: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseOnlyMessage?> =
        request(apiService.addMusicView(musicId), manageInternetInterface)

    fun search(searchText: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseNewSearch> =
        request(apiService.search(searchText), manageInternetInterface)

    /** The processed lines replace the stored ones (text_table), where the LyricFilm players read them. */
    fun processFilmText(file: MultipartBody.Part, manageInternetInterface: ManageInternetInterface): LiveData<ResponseProcessText> =
        request<ResponseProcessText?>(apiService.processFilmText(file), manageInternetInterface).switchMap { response ->
            liveData<ResponseProcessText?> {
                // A 204 or empty body arrives as null; the stored lines are then kept, and null is
                // still emitted to the observer.
                if (response != null) {
                    // Clearing first makes the server's lines replace the stored set instead of
                    // adding to it; the new rows are mapped in the order the server listed them.
                    localStore.deleteAll()
                    localStore.insertAll(response.data.map { EntityText(0, it.text_english, it.text_persian, it.start_time, it.end_time) })
                }
                // Emitted only after deleteAll and insertAll return, so the store has been
                // rewritten by the time the screen gets the response.
                emit(response)
            }
        } as LiveData<ResponseProcessText>

    fun getComments(id: Long, type: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseComments> =
        request(apiService.getComments(id, type), manageInternetInterface)

    fun postComment(comment: String, id: Long, type: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseOnlyMessage> =
        request(apiService.addComment(comment, id, type), manageInternetInterface)

    /**
     * isComplete travels as an Int flag, with progress and total as floats, sent unchanged for the
     * item named by viewableId and viewableType.
     */
    fun fetchViewables(
        isComplete: Int,
        progress: Float,
        total: Float,
        viewableId: Long,
        viewableType: String,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseAddView> =
        request(apiService.addView(isComplete, progress, total, viewableId, viewableType), manageInternetInterface)

    // ------------------------------------------------------------------ music, singers, playlists

    fun loadPlaylistDetail(id: Long, manageInternetInterface: ManageInternetInterface): LiveData<ResponseCompleteInfoMusic> =
        request(apiService.getMusicFullInfo(id), manageInternetInterface)

    /**
     * One of three fetchById overloads chosen by argument type: an Int asks for a singer, a String
     * for film data, and a Long removes a Leitner item.
     */
    fun fetchById(singerId: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseSingleSinger?> =
        request(apiService.getSingerComplete(singerId), manageInternetInterface)

    /**
     * The musics of a singer of the playing music; [type] 1 or 2 is the singer's strip, and its body
     * arrives in liveData10 or liveData11 (3 and 4 in liveData12 and liveData13).
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchByType(singerId: Int, type: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseSingerMusicNoPaging> {
        // This object is both the return value and, for types 1 to 4, the new slot, so the caller
        // observes the same holder the callback fills.
        val liveData = MutableLiveData<Any?>()
        // The slot is replaced, not cleared, before sending; other type values leave all four
        // slots unchanged. Example: type 2 stores this holder in liveData11.
        when (type) {
            1 -> liveData10 = liveData
            2 -> liveData11 = liveData
            3 -> liveData12 = liveData
            4 -> liveData13 = liveData
        }
        // Same order as request: the start is reported before the network check.
        manageInternetInterface.onRequestStarted()
        // For types 1 to 4 the callback gets no target and looks up the slot when the answer
        // arrives, so if a second request of the same type is sent meanwhile, both answers land in
        // the newer holder. Any other type passes this holder as target directly.
        if (Global.isNetworkAvailable(context)) {
            (apiService.getSingerMusicsNoPaging(singerId) as Call<Any?>)
                .enqueue(ResponseCallback(type, this, manageInternetInterface, if (type in 1..4) null else liveData))
        } else manageInternetInterface.onNoInternet()
        // Returned even when offline, in which case it never receives a value.
        return liveData as LiveData<ResponseSingerMusicNoPaging>
    }

    /**
     * fetchById2 is overloaded: an Int id lists an album's musics, and a Long id gives a film's
     * subtitle time spans.
     */
    fun fetchById2(idAlbum: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseListMusicsAlbum> =
        request(apiService.getAlbumMusics(idAlbum), manageInternetInterface)

    fun searchMusic(musicName: String, singerName: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseOnlyMessage> =
        request(apiService.addOrderMusic(musicName, singerName), manageInternetInterface)

    fun getPlaylistsLiveData(manageInternetInterface: ManageInternetInterface): LiveData<ResponsePlayListsUser> =
        request(apiService.getUserPlaylists(""), manageInternetInterface)

    fun fetchByName(name: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseAddPlayListAdd> =
        request(apiService.insertUserPlayList(name), manageInternetInterface)

    fun loadById(playListId: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseListMusic> =
        request(apiService.getUserPlaylistMusics(playListId), manageInternetInterface)

    /** Removes one music from a playlist. */
    fun fetchByIdAndType(musicId: Long, playListId: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseOnlyMessage> =
        request(apiService.removeMusicFromPlaylist(musicId, playListId), manageInternetInterface)

    /** Deletes the whole playlist. */
    fun loadPage(playListId: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseOnlyMessage> =
        request(apiService.removePlayListById(playListId), manageInternetInterface)

    /** Adds and removes musics of a playlist in one request; the lists hold music ids. */
    @Suppress("UNCHECKED_CAST")
    fun updatePlaylistMusic(
        playListId: Int,
        addMusics: List<*>,
        removeMusics: List<*>,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseOnlyMessage> =
        request(apiService.updatePlaylistMusics(playListId, addMusics as List<Long>, removeMusics as List<Long>), manageInternetInterface)

    // ------------------------------------------------------------------ podcasts and films

    /** A podcast with its parts; [isPodcast] is sent as with_text. */
    fun loadMedia(isPodcast: Boolean, id: Long, callback: ManageInternetInterface): LiveData<PodcastDetailData> =
        request(apiService.getPodcastData(isPodcast, id), callback)

    /**
     * withText is passed straight through to getFilmDetail, as isPodcast is to getPodcastData in
     * loadMedia.
     */
    fun requestPlanStatus(withText: Boolean, id: Long, manageInternetInterface: ManageInternetInterface): LiveData<FilmDetailResponseNew> =
        request(apiService.getFilmDetail(withText, id), manageInternetInterface)

    fun fetchById(filmId: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseFilmData> =
        request(apiService.getFilmData(filmId), manageInternetInterface)

    /**
     * page picks one subtitle page of the film; the span list from fetchById2 with a Long id tells
     * how many exist.
     */
    fun loadItemPage(id: Long, page: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseTextFilm> =
        request(apiService.getTextFilm(id, page), manageInternetInterface)

    /** The time spans of a film's subtitle pages; their count is the number of pages. */
    fun fetchById2(id: Long, manageInternetInterface: ManageInternetInterface): LiveData<ResponseTimeFilm> =
        request(apiService.getFilmTimes(id), manageInternetInterface)

    // ------------------------------------------------------------------ words and grammar

    fun searchWord(word: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponeAllInfoWord> =
        request(apiService.getWordIdioms(word), manageInternetInterface)

    fun fetchWordWithPhrase(word: String, phrase: String, manageInternetInterface: ManageInternetInterface): LiveData<Idiom> =
        request(apiService.getWordIdiomsByRate(word, phrase), manageInternetInterface)

    fun fetchWord(word: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseMapReason> =
        request(apiService.getWordMapReasons(word), manageInternetInterface)

    fun searchByPhrase(phrase: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseTextGrammars> =
        request(apiService.findGrammar(phrase), manageInternetInterface)

    fun loadJoinable(joinableId: Long, joinableType: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseExampleMusicFilm> =
        request(apiService.getTextJoins(joinableId, joinableType), manageInternetInterface)

    fun grammarDetailLiveData(grammarId: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseGrammarDetails> =
        request(apiService.getGrammar(grammarId), manageInternetInterface)

    /** Marks a grammar as learned. */
    fun fetchTextById(grammarId: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseSetEmptyGrammars> =
        request(apiService.addLearnedGrammar(grammarId), manageInternetInterface)

    /**
     * Takes the grammar id as a String, while fetchTextById adds one with an Int, so callers
     * convert between the two.
     */
    fun removeLearnedGrammar(grammarId: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseOnlyMessage> =
        request(apiService.removeLearnedGrammar(grammarId), manageInternetInterface)

    /** Empties the list of learned grammars. */
    fun fetchInitial(manageInternetInterface: ManageInternetInterface): LiveData<ResponseSetEmptyGrammars> =
        request(apiService.emptyLearnedGrammars(""), manageInternetInterface)

    // ------------------------------------------------------------------ Leitner box and booklets

    fun loadWords(manageInternetInterface: ManageInternetInterface): LiveData<ResponseLeitneCondition> =
        request(apiService.getLeitnerCondition(""), manageInternetInterface)

    /**
     * Returns one page of review items per call, chosen by the caller; loadByStatus pages the same
     * status list through Paging instead.
     */
    fun fetchByStatus(status: String, page: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseLeitnerListWordPhrases> =
        request(apiService.getReviewItems(status, page), manageInternetInterface)

    /**
     * Single-page counterpart of loadByOriginType; page is passed through unchanged.
     */
    fun fetchByOrigin(originId: Long, originType: String, page: Int, manageInternetInterface: ManageInternetInterface): LiveData<ResponseLeitnerListWordPhrases> =
        request(apiService.getReviewItemsByOrigin(originId, originType, page), manageInternetInterface)

    /**
     * Unlike the two methods above it takes no page number, so one response holds what the server
     * returns for the category.
     */
    fun fetchByCategory(categoryId: Long, manageInternetInterface: ManageInternetInterface): LiveData<ResponseLeitnerListWordPhrases> =
        request(apiService.getReviewCategory(categoryId), manageInternetInterface)

    /** Adds a word or phrase to the Leitner box. */
    fun loadReviewable(
        originId: Long,
        originType: String,
        reviewableId: Long,
        reviewableType: String,
        textId: Long,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseOnlyMessage> =
        request(apiService.addLeitnerReview(originId, originType, reviewableId, reviewableType, textId), manageInternetInterface)

    /** Removes one item from the Leitner box. */
    fun fetchById(id: Long, manageInternetInterface: ManageInternetInterface): LiveData<ResponseOnlyMessage?> =
        request(apiService.removeReview(id), manageInternetInterface)

    /** Saves a review session: the ids of the items learned and not learned. */
    fun submitLearnedWords(
        learned: ArrayList<String>,
        notLearned: ArrayList<String>,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseEditUserWords> =
        request(apiService.markReviewDone(learned.map { it.toLong() }, notLearned.map { it.toLong() }), manageInternetInterface)

    fun loadList(manageInternetInterface: ManageInternetInterface): LiveData<ResponseBookletList> =
        request(apiService.getReviewWrappers(""), manageInternetInterface)

    /** Deletes the booklet of one origin. */
    fun fetchOriginBookletList(originId: Long, originType: String, manageInternetInterface: ManageInternetInterface): LiveData<ResponseOnlyMessage> =
        request(apiService.removeReviewWrapper(originId, originType), manageInternetInterface)

    /** The booklet as PDF bytes. */
    fun fetchPaperExample(
        exampleStatus: String,
        originId: Long,
        originType: String,
        paperSize: String,
        showDescription: Int,
        showPoster: Int,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseBody> =
        request(apiService.createPamphlet(exampleStatus, originId, originType, paperSize, showDescription, showPoster), manageInternetInterface)

    // ------------------------------------------------------------------ paged lists

    fun searchPaged2(query: String) = musicPages { page -> apiService.searchMusics(query, PAGE_SIZE, page) }

    /** Music lists by level: 1 beginner, 2 intermediate, 3 professional, 4 expert. */
    fun searchPaged5(query: String) = musicPages { page -> apiService.getHardestMusics(1, query, PAGE_SIZE, page) }

    /**
     * Level 2 of getHardestMusics; the four level methods differ only in that first argument.
     */
    fun searchText(query: String) = musicPages { page -> apiService.getHardestMusics(2, query, PAGE_SIZE, page) }

    fun searchTracks(query: String) = musicPages { page -> apiService.getHardestMusics(3, query, PAGE_SIZE, page) }

    /**
     * This overload takes level 4; the two-argument searchPaged below lists every music for a
     * playlist instead.
     */
    fun searchPaged(query: String) = musicPages { page -> apiService.getHardestMusics(4, query, PAGE_SIZE, page) }

    fun searchByText(query: String) = musicPages { page -> apiService.getRequestedMusic(query, PAGE_SIZE, page) }

    fun searchPagedAlt(query: String) = musicPages { page -> apiService.getLastMusicList(query, PAGE_SIZE, page) }

    fun searchTextFilter(query: String) = musicPages { page -> apiService.getMusicVideoList(query, PAGE_SIZE, page) }

    /** All musics, each marked by whether it is in the playlist. */
    fun searchPaged(query: String, playListId: Int) =
        musicPages { page -> apiService.getAllPlaylistMusics(query, playListId, PAGE_SIZE, page) }

    /**
     * The service takes its arguments in a different order than this method: query, page size,
     * page, orderBy, difficulty, then sort.
     */
    fun searchOrdered(query: String, sort: String, difficulty: Int, orderBy: String) =
        musicPages { page -> apiService.getMusicList(query, PAGE_SIZE, page, orderBy, difficulty, sort) }

    /**
     * The singer id travels as a String here, unlike the Int of fetchById and fetchByType.
     */
    fun getSingerTracks(singerId: String) = musicPages { page -> apiService.getSingerMusics(singerId, PAGE_SIZE, page) }

    /** Musics whose lyrics hold [word]. */
    fun searchByWord(word: String): LiveData<PagingData<MusicItem>> =
        pages { page -> apiService.searchTextMusic(word, PAGE_SIZE, page).data.let { it.data to it.last_page } }

    /**
     * Pages SingerItem entries from searchSingers, with the same nested data and last_page shape
     * as the music lists.
     */
    fun searchAlbums(query: String): LiveData<PagingData<SingerItem>> =
        pages { page -> apiService.searchSingers(query, PAGE_SIZE, page).data.let { it.data to it.last_page } }

    fun searchPaged3(query: String): LiveData<PagingData<FilmItem>> =
        pages { page -> apiService.searchFilms(query, PAGE_SIZE, page).data.let { it.data to it.last_page } }

    fun searchPaged4(query: String): LiveData<PagingData<GrammarItem>> =
        pages { page -> apiService.getGrammarList(query, PAGE_SIZE, page).data.let { it.data to it.last_page } }

    /**
     * No page size is sent here, so each page holds as many items as the server returns.
     */
    fun loadByStatus(status: String): LiveData<PagingData<ReviewItem>> =
        pages { page -> apiService.getReviewItemsSuspend(status, page).data.let { it.data to it.last_page } }

    /**
     * A null originType is sent as an empty string rather than left out.
     */
    fun loadByOriginType(originId: Long, originType: String?): LiveData<PagingData<ReviewItem>> =
        pages { page -> apiService.getReviewItemsByOriginSuspend(originId, originType ?: "", page).data.let { it.data to it.last_page } }

    // ------------------------------------------------------------------ on the device

    /** The signed-in user's row, once one is saved. */
    fun loadPagedList(): LiveData<AppConfig> = userDao.observeUserInfo().filterNotNull().asLiveData()

    /** How many film subtitle lines are stored. */
    fun observeTexts(): LiveData<Int> = localStore.observeTexts()

    /** [idEnd] stored lines from position [idStart]. */
    fun loadLocal(idStart: Int, idEnd: Int): LiveData<List<EntityText>> = localStore.loadLocal(idStart, idEnd)

    /** Forgets the stored subtitle lines. */
    suspend fun refresh() = localStore.deleteAll()

    /**
     * Pages of a Laravel paginator, from page 1 to its last page.
     */
    private class ApiPagingSource<T : Any>(
        private val fetch: suspend (page: Int) -> Pair<List<T>, Int>
    ) : PagingSource<Int, T>() {
        // Paging's requested loadSize is ignored: each load fetches exactly one server page, so
        // the first load is a single page even though Paging asks for more.
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
            // A null key marks the first load, or a refresh with no anchor, and both start at page
            // 1.
            val page = params.key ?: 1
            return try {
                // Any exception from fetch, such as a network error, becomes LoadResult.Error,
                // which Paging reports as a load state the screen can retry.
                val (items, lastPage) = fetch(page)
                // Example with lastPage 5: page 1 gives prevKey null and nextKey 2; page 5 gives
                // prevKey 4 and nextKey null; an empty page 3 also ends appending.
                LoadResult.Page(
                    data = items,
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = if (page < lastPage && items.isNotEmpty()) page + 1 else null
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        // Restarts near the user's position by reloading the page around the anchor, found as
        // prevKey + 1, or nextKey - 1 for the first page. Example: an anchor in page 4 has prevKey
        // 3, so the refresh key is 4.
        override fun getRefreshKey(state: PagingState<Int, T>): Int? =
            state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
            }
    }

    /**
     * Private, so PAGE_SIZE is shared by pages and the paged methods without being visible
     * outside.
     */
    private companion object {
        /**
         * Sent as the per-page count to the music, singer, film and grammar endpoints and also
         * used as the Pager's pageSize, so changing it changes both.
         */
        const val PAGE_SIZE = 10
    }

    /**
     * Handles one answer. A 200 to 204 body is posted to target, or to the slot that type picks
     * when target is null. Every other outcome becomes an onError with a status code and a fixed
     * message, or code 0 for failures without a response.
     */
    private class ResponseCallback(
        val type: Int,
        val repository: ApiRepository,
        val screen: ManageInternetInterface,
        val target: MutableLiveData<Any?>? = null
    ) :  Callback<Any?> {
        /** The fragment of the callbacks: the screen itself, or the one an inner callback object holds. */
        val owner = screen as? Fragment ?: screen.javaClass.declaredFields.firstOrNull { Fragment::class.java.isAssignableFrom(it.type) }
            ?.apply { isAccessible = true }?.get(screen) as? Fragment
        /** A screen left before its answer came (its view and binding gone) is not called back. */
        val callback get() = if (owner != null && owner.view == null) object : ManageInternetInterface {} else screen
        /**
         * Reached when no HTTP response came at all, such as a timeout or refused connection; the
         * code is 0 and the throwable's text is appended to the message.
         */
        override fun onFailure(call: Call<Any?>,t: Throwable) {
            callback.onError(0, "عدم اتصال به سرور" + t.toString())
        }
        /**
         * Called for any HTTP response, 2xx or not; the status code alone picks the branch, and
         * only the 400 branch reads the body's fields.
         */
        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
            val json = JSONObject()
            when (response.code()) {
                // Any 2xx outside 200 to 204 falls to the last branch and is reported through
                // onError.
                200,201,202,203,204 -> {
                    // target takes precedence. request always supplies one, so only fetchByType's
                    // types 1 to 4 reach the slot lookup, which reads the slot as it is now.
                    var m = target ?: when (type) {
                        1 -> repository.liveData10
                        2 -> repository.liveData11
                        3 -> repository.liveData12
                        4 -> repository.liveData13
                        else -> {
                            // With no holder to fill the body is dropped, but success is still
                            // reported.
                            callback.onSuccess()
                            return
                        }
                    }
                    // postValue hands the value to the main thread later, so of two answers posted
                    // before it runs only the last is delivered.
                    m.postValue(response.body())
                    // onSuccess can run before observers receive the body, so a screen reads the
                    // result in its observer, not inside onSuccess.
                    callback.onSuccess()
                }

                // Validation answers: the reported text comes from the error body, not from a
                // fixed message.
                400 -> {
                    val errorJson = JSONObject()
                    try {
                        // The error body is expected to carry "data", "message" and "errors" fields.
                        val body = JSONObject(response.errorBody()!!.string())
                        val data = body.getString("data")
                        val text = body.getString("message")
                        // org.json's getString renders a JSON null as the text "null", so this
                        // string compare skips a null message.
                        if (text != "null") {
                            callback.onError(400, text)
                        }
                        // Reached after the message is reported, so a body with both a message and
                        // errors gives two onError calls with code 400: the message first, then
                        // the first entry of errors.
                        val errors = body.getJSONArray("errors")
                        // Only the first entry of errors is shown; an empty array throws here and
                        // ends in the catch.
                        val errorText = errors.getString(0)
                        callback.onError(400, errorText)
                    } catch (e: Exception) {
                        // Also reached when the error body cannot be read, so the screen always
                        // hears at least one onError for a 400.
                        callback.onError(0, "خطای ناشناخته")
                    }
                }

                // 401, 403, 404, 405, 500, 501, 503 and 505 each report their own code with a
                // fixed text.
                401 -> {
                    callback.onError(401, "خطای 401 Authorization: کاربر احراز هویت نشده است")
                }

                403 ->{
                        callback.onError(403, "خطای 403 Forbidden: دسترسی مجاز نمی باشد ممکن است فیلتر شکن مشکل شما را حل کند")



                }

                404 -> callback.onError(404, "خطای 404 Not Found: کاربر احراز هویت نشده است")
                405 -> {
                    callback.onError(405, "خطای 405 Method Not Allowed: نوع درخواست نامعتبر است")
                }

                500-> {
                    callback.onError(500, "خطای 500 Internal Server Error: خطای داخلی سرور")
                }

                501-> {
                    callback.onError(501, "خطای 501 Not Implement Error: قابلیت انجام سرویس وجود ندارد")
                }

                503-> {
                    callback.onError(503, "خطای 503 Server Unavaible: سرور در دسترس نیست")
                }

                505-> {
                    callback.onError(505, "خطای 505 Http Server Not Supported: عدم پشتیبانی از http")
                }

                // 303 and codes missing from this list fall to the last branch, reported with their code.
                300, 301, 302, 304, 305, 306  -> {
                    // The code is written both as the first argument and into the text, so the
                    // message shows which redirect code came back.
                    callback.onError(response.code(),"خطای "+response.code()+": خطای ریدایرکت، درخواست شما به اقدامات بیشتری نیاز است. ")
                }

                else -> {
                    // Reached by 1xx, 205 to 299, 303, 307, 308, 402, 502, 504 and any other code
                    // missing above, each reported with its own number.
                    callback.onError(response.code(), "خطای " + response.code() + ": خطای ناشناخته")
                }
            }
        }
    }}
