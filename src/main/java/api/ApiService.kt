/*
 * Describes, with Retrofit annotations, the HTTP endpoints the client calls for sign-in, music,
 * films, podcasts, grammar, playlists, comments, reviews and payments. Retrofit generates the
 * implementation, so each method only fixes a relative path, a verb and how its arguments are
 * encoded. Most methods POST a form-encoded body; one sends a query string and one a multipart
 * upload. Methods returning Call give back an unstarted request that the caller must execute or
 * enqueue. The suspend methods, mostly the paged lists, run inside a coroutine and return the
 * parsed body directly, and the only shared state is the string in the companion.
 */
package api

import com.braretia.braretia.data.api.entity.affiliant.profile.ResponseAffiliantProfile
import com.braretia.braretia.data.api.entity.album.ResponseListMusicsAlbum
import com.braretia.braretia.data.api.entity.booklet.list.ResponseBookletList
import com.braretia.braretia.data.api.entity.comment.ResponseComments
import com.braretia.braretia.data.api.entity.desc_pages.ResponseDescPages
import com.braretia.braretia.data.api.entity.example_film_music.ResponseExampleMusicFilm
import com.braretia.braretia.data.api.entity.faq.FaqResponse
import com.braretia.braretia.data.api.entity.film.film_data.ResponseFilmData
import com.braretia.braretia.data.api.entity.film.film_detail_new.FilmDetailResponseNew
import com.braretia.braretia.data.api.entity.film.list_film_paginate.ResponseListFilmPaginate
import com.braretia.braretia.data.api.entity.grammar.grammar_details_main.ResponseGrammarDetails
import com.braretia.braretia.data.api.entity.grammar.paginate.ResponseGrammarPagination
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
import com.braretia.braretia.data.api.entity.music_include_word.ResponseMusicIncludeWord
import com.braretia.braretia.data.api.entity.music_world.ResponseFilmWorlds
import com.braretia.braretia.data.api.entity.music_world.ResponseMusicWorlds
import com.braretia.braretia.data.api.entity.music_world.ResponseWordDictionary
import com.braretia.braretia.data.api.entity.music_world.category.ResponseCategory
import com.braretia.braretia.data.api.entity.new_search.ResponseNewSearch
import com.braretia.braretia.data.api.entity.play_list.add.ResponseAddPlayListAdd
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage
import com.braretia.braretia.data.api.entity.play_list.list.ResponsePlayListsUser
import com.braretia.braretia.data.api.entity.podcast.PodcastDetailData
import com.braretia.braretia.data.api.entity.podcast.podcast_world.ResponsePodcastWorld
import com.braretia.braretia.data.api.entity.settings.ResponseSettings
import com.braretia.braretia.data.api.entity.singer.list_music.ResponseSingerMusicNoPaging
import com.braretia.braretia.data.api.entity.singer.list_singer_paginate.ResponseSingerPaginate
import com.braretia.braretia.data.api.entity.singer.singer.ResponseSingleSinger
import com.braretia.braretia.data.api.entity.sms.StSms
import com.braretia.braretia.data.api.entity.status_user.StUser
import com.braretia.braretia.data.api.entity.text_film.ResponseTextFilm
import com.braretia.braretia.data.api.entity.text_film.time_film.ResponseTimeFilm
import com.braretia.braretia.data.api.entity.text_grammars.ResponseTextGrammars
import com.braretia.braretia.data.api.entity.text_process.ResponseProcessText
import com.braretia.braretia.data.api.entity.verify.StVerify
import com.braretia.braretia.data.api.entity.word.ResponeAllInfoWord
import com.braretia.braretia.data.api.entity.word.idiom.Idiom
import com.braretia.braretia.data.api.entity.zarin.subscriptions.ResponseSubscriptions
import com.braretia.braretia.data.api.entity.zarin_web.ResponseLinkPay

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming

import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * Paths have no leading slash, so Retrofit resolves each one against the base URL's own path, and
 * that base URL must end in a slash.
 */
interface ApiService {
    /**
     * A companion of an interface is reached as ApiService.sharedValue without any instance, so
     * this var is one process-wide value, and every reader sees the last write from any caller.
     */
    companion object ApiHolder {
        var sharedValue =""
    }


    /**
     * Form fields are turned into text with toString and then percent-escaped, so a prefix such as
     * +98 travels as %2B98. It uses the same phone_number and prefix_code keys as sendVerifyCode,
     * and returns the same StVerify type as the email and loginWithGoogle sign-ins.
     */
    @FormUrlEncoded
    @POST("check-verify-code")
    fun checkVerifyCode(
        @Field("phone_number") phoneNumber: String, @Field("code") code: String,@Field("prefix_code") prefixCode: String
    ): Call<StVerify>






    /**
     * Sends only the name. Every later playlist call here addresses the list by an Int, under
     * playlist_id or, for removal, id.
     */
    @FormUrlEncoded
    @POST("insert_user_play_list")
    fun insertUserPlayList(@Field("name") name: String): Call<ResponseAddPlayListAdd>

    /**
     * Music ids are Long and playlist ids are Int throughout. Both become plain decimal text, e.g.
     * music_id=1234567890123&playlist_id=4.
     */
    @FormUrlEncoded
    @POST("remove_music_from_playlist")
    fun removeMusicFromPlaylist(
        @Field("music_id") musicId: Long,
        @Field("playlist_id") playListId: Int
    ): Call<ResponseOnlyMessage>



    @FormUrlEncoded
    @POST("get_user_playlist_musics")
    fun getUserPlaylistMusics(
        @Field("playlist_id") playListId: Int
    ): Call<ResponseListMusic>




    /**
     * Retrofit expands each List into one pair per element under the escaped key. So addMusics [5,
     * 8] and removeMusics [2] give musics%5B%5D=5&musics%5B%5D=8&remove_musics%5B%5D=2. An empty
     * list adds no pair, so one request can add, remove or do both.
     */
    @FormUrlEncoded
    @POST("insert_musics_user_play_list")
    fun updatePlaylistMusics(
        @Field("playlist_id") playListId: Int,
        @Field("musics[]") addMusics: List<Long>,
        @Field("remove_musics[]") removeMusics: List<Long>
    ): Call<ResponseOnlyMessage>

    @FormUrlEncoded
    @POST("remove_play_list_by_id")
    fun removePlayListById(@Field("id") playListId: Int): Call<ResponseOnlyMessage>




    /**
     * These category getters take no arguments and are plain GETs. getGrammarCategory and
     * getDictionaryCategory parse into the same ResponseWordDictionary type from different paths.
     */
    @GET("category/music")
    fun getMusicCategory(): Call<ResponseMusicWorlds>

    @GET("category/grammar")
    fun getGrammarCategory(): Call<ResponseWordDictionary>

    @GET("category/film")
    fun getFilmCategory(): Call<ResponseFilmWorlds>





    /**
     * callBackUrl is form-escaped, so its own ? and & travel as %3F and %26 instead of splitting
     * into extra fields.
     */
    @FormUrlEncoded
    @POST("subscription/payment")
    fun createPayment(
        @Field("plan_id") planId: Int, @Field("callback_url") callBackUrl: String
    ): Call<ResponseLinkPay>

    @GET("get_setting")
    fun getSettings(): Call<ResponseSettings>

    @FormUrlEncoded
    @POST("get_instruction_data")
    fun getInstructionData(
        @Field("slug") slug: String
    ): Call<ResponseDescPages>


    /**
     * A suspend method returns the body itself, and Retrofit throws HttpException on a non-2xx
     * status rather than returning it. Callers therefore catch around it in their coroutine. This
     * holds for every suspend list call below.
     */
    @FormUrlEncoded
    @POST("get_films")
    suspend fun searchFilms(
        @Field("search_text") searchText: String,

        @Field("per_page") perPage: Int,

        @Field("page") page: Int
    ): ResponseListFilmPaginate

    @FormUrlEncoded
    @POST("get_word_idioms")
    fun getWordIdioms(
        @Field("word") word: String
    ): Call<ResponeAllInfoWord>

    @FormUrlEncoded
    @POST("get_word_idioms_by_rate")
    fun getWordIdiomsByRate(
        @Field("word") word: String,
        @Field("phrase") phrase: String
    ): Call<Idiom>

    /**
     * The Int id is sent as text, so 7 here and "7" passed to removeLearnedGrammar both produce
     * grammer_id=7.
     */
    @FormUrlEncoded
    @POST("learned_grammer")
    fun addLearnedGrammar(
        @Field("grammer_id") grammaerId: Int
    ): Call<ResponseSetEmptyGrammars>



    @FormUrlEncoded
    @POST("category/get_data")
    fun getCategoryData(@Field("category_id") categoryId: Long): Call<ResponseCategory>

    @FormUrlEncoded
    @POST("learned_grammer/remove")
    fun removeLearnedGrammar(
        @Field("grammer_id") grammarId: String
    ): Call<ResponseOnlyMessage>

    @FormUrlEncoded
    @POST("search")
    fun search(
        @Field("search_text") searchText: String
    ): Call<ResponseNewSearch>

    @FormUrlEncoded
    @POST("make/pamphlet")
    @Streaming
    fun createPamphlet(
        @Field("example_status") exampleStatus: String,
        @Field("origin_id") originId: Long,
        @Field("origin_type") originType: String,
        @Field("paper_size") paperSize: String,
        @Field("show_description") showDescription: Int,
        @Field("show_poster") showPoster: Int
    ): Call<ResponseBody>


    /**
     * idSinger is a String here but an Int in getSingerMusicsNoPaging. Both produce the same
     * decimal text under id_singer, so the two calls differ only in paging and response type.
     */
    @FormUrlEncoded
    @POST("get_singer_musics")
    suspend fun getSingerMusics(
        @Field("id_singer") idSinger: String,
        @Field("per_page") perPage: Int,
        @Field("page") page: Int
    ): ResponseListMusicPaginate






    @GET("category/dictionary")
    fun getDictionaryCategory(): Call<ResponseWordDictionary>


    /**
     * The reply carries only a message, so the profile itself is read through getAffiliateProfile.
     */
    @FormUrlEncoded
    @POST("affiliate/profile/request")
    fun requestAffiliateProfile(@Field("name") name:String , @Field("code") code:String) : Call<ResponseOnlyMessage>

    @GET("affiliate/profile")
    fun getAffiliateProfile() : Call<ResponseAffiliantProfile>

    @GET("category/podcast")
    fun getPodcastCategories(): Call<ResponsePodcastWorld>






    @FormUrlEncoded
    @POST("subscription/myket/payment")
    fun payWithMyket(
        @Field("plan_key") planKey: String,
        @Field("token_id") tokenId: String
    ): Call<ResponseOnlyMessage>

    /**
     * with_text is written as the literal true or false. id is declared as kotlin.Long, which is
     * the same type as Long.
     */
    @FormUrlEncoded
    @POST("get_podcast_data")
    fun getPodcastData(
        @Field("with_text") withText: Boolean,
        @Field("id") id: kotlin.Long
    ): Call<PodcastDetailData>


    @FormUrlEncoded
    @POST("get_word_map_reasons")
    fun getWordMapReasons(@Field("word") word: String): Call<ResponseMapReason>

    @FormUrlEncoded
    @POST("get_singer_musics_no_paging")
    fun getSingerMusicsNoPaging(
        @Field("id_singer") idSinger: Int
    ): Call<ResponseSingerMusicNoPaging>

    /**
     * Exchanges an identity token for the same StVerify type that the code-based checks return.
     */
    @FormUrlEncoded
    @POST("google_login")
    fun loginWithGoogle(@Field("id_token") idToken: String): Call<StVerify>





    @FormUrlEncoded
    @POST("get_text_film")
    fun getTextFilm(
        @Field("id_film") id: Long,
        @Field("page") page: Int
    ): Call<ResponseTextFilm>

    @FormUrlEncoded
    @POST("get_times")
    fun getFilmTimes(
        @Field("id_film") id: Long
    ): Call<ResponseTimeFilm>

    /**
     * commentable_id and commentable_type together name the target, so one endpoint serves any
     * kind of item. addComment, toggleLike, getTextJoins and addView use the same id-plus-type
     * pattern under their own keys.
     */
    @FormUrlEncoded
    @POST("comments/list")
    fun getComments(
        @Field("commentable_id") id: Long,
        @Field("commentable_type") type: String
    ): Call<ResponseComments>

    @FormUrlEncoded
    @POST("comments/add")
    fun addComment(
        @Field("comment") comment: String,
        @Field("commentable_id") id: Long,
        @Field("commentable_type") type: String
    ): Call<ResponseOnlyMessage>

    @FormUrlEncoded
    @POST("like/toggle")
    fun toggleLike(
        @Field("like") like: Boolean,
        @Field("likeable_id") id: Long,
        @Field("likeable_type") type: String
    ): Call<ResponseOnlyMessage>

    @FormUrlEncoded
    @POST("add_order_music")
    fun addOrderMusic(
        @Field("music_name") musicName: String,
        @Field("singer_name") singerName: String
    ): Call<ResponseOnlyMessage>

    @FormUrlEncoded
    @POST("find_grammer")
    fun findGrammar(
        @Field("phrase") phrase: String
    ): Call<ResponseTextGrammars>

    @FormUrlEncoded
    @POST("get_text_joins")
    fun getTextJoins(
        @Field("joinable_id") joinableId: Long,
        @Field("joinable_type") joinableType: String
    ): Call<ResponseExampleMusicFilm>


    /**
     * Pages through texts matching one word, using the same per_page and page fields as the other
     * paged calls.
     */
    @FormUrlEncoded
    @POST("get_text_music")

    suspend fun searchTextMusic(

        @Field("word") word: String,
        @Field("per_page") perPage: Int,

        @Field("page") page: Int
    ): ResponseMusicIncludeWord

    @FormUrlEncoded
    @POST("get_music_all_info")
    fun getMusicFullInfo(
        @Field("id") id: Long
    ): Call<ResponseCompleteInfoMusic>
    @FormUrlEncoded
    @POST("register_referral_code")
    fun registerReferralCode(
        @Field("referral_code") referralCode: String
    ): Call<ResponseIntroducer>



    @FormUrlEncoded
    @POST("save_fcm_refresh_token")
    fun saveFcmToken(
        @Field("token") token: String
    ): Call<ResponseOnlyMessage>






    /**
     * Posts only an Int music id to add_view. addView further down is a separate endpoint,
     * view/add, which also carries progress and a type.
     */
    @FormUrlEncoded
    @POST("add_view")
    fun addMusicView(
        @Field("id") idMusic: Int
    ): Call<ResponseOnlyMessage>






    /**
     * searchMusics, getMusicVideoList, getLastMusicList and getRequestedMusic share three
     * identical fields and ResponseListMusicPaginate, and differ only by path.
     */
    @FormUrlEncoded
    @POST("get_music_list")
    suspend fun searchMusics(
        @Field("search_text") searchText: String,
        @Field("per_page") perPage: Int,
        @Field("page") page: Int

    ): ResponseListMusicPaginate

    @FormUrlEncoded
    @POST("get_music_video_list")

    suspend fun getMusicVideoList(
        @Field("search_text") searchText: String,
        @Field("per_page") perPage: Int,
        @Field("page") page: Int

        ): ResponseListMusicPaginate



    @FormUrlEncoded
    @POST("get_last_music_list")

    suspend fun getLastMusicList(
        @Field("search_text") searchText: String,
        @Field("per_page") perPage: Int,
        @Field("page") page: Int

    ): ResponseListMusicPaginate

    @FormUrlEncoded
    @POST("get_requested_music")

    suspend fun getRequestedMusic(
        @Field("search_text") searchText: String,
        @Field("per_page") perPage: Int,
        @Field("page") page: Int

    ): ResponseListMusicPaginate



    @FormUrlEncoded
    @POST("get_singers")

    suspend fun searchSingers(

        @Field("search_text") searchText: String,
        @Field("per_page") perPage: Int,


        @Field("page") page: Int

    ): ResponseSingerPaginate

    /**
     * Form fields are written in parameter order, so hard comes first, ahead of the shared search
     * and paging fields.
     */
    @FormUrlEncoded
    @POST("get_music_hardest")
    suspend fun getHardestMusics(
        @Field("hard") hardStatus: Int,
        @Field("search_text") searchText: String,
        @Field("per_page") perPage: Int,
        @Field("page") page: Int
    ): ResponseListMusicPaginate

    @FormUrlEncoded
    @POST("get_singer_by_id_complete")
    fun getSingerComplete(@Field("singer_id") singerId: Int): Call<ResponseSingleSinger>

    @FormUrlEncoded
    @POST("get_grammer")
    fun getGrammar(@Field("grammer_id") grammaerId: String): Call<ResponseGrammarDetails>

    @FormUrlEncoded
    @POST("get_user_play_list")
    fun getUserPlaylists(@Field("none") none: String): Call<ResponsePlayListsUser>

    /**
     * The film id is a String here but a Long in getFilmDetail. Either way it is sent under id as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("get_film_data")
    fun getFilmData(@Field("id") filmId: String): Call<ResponseFilmData>

    @FormUrlEncoded
    @POST("get_subscriptions")
    fun getSubscriptions(@Field("none") none: String): Call<ResponseSubscriptions>

    @GET("get_user")
    fun getUser(): Call<StUser>

    @FormUrlEncoded
    @POST("latest_views")
    fun getLatestViews(@Field("none") none: String) : Call<ResponseLatestViews>


    /**
     * isComplete is an Int flag. progress and total are Floats written with toString, so 42.5f
     * becomes progress=42.5.
     */
    @FormUrlEncoded
    @POST("view/add")
    fun addView(
        @Field("is_complete") isComplete : Int,
        @Field("progress") progress : Float,
        @Field("total") total : Float,
        @Field("viewable_id") viewableId : Long,
        @Field("viewable_type") viewableType : String
    ) : Call<ResponseAddView>

    @FormUrlEncoded
    @POST("get_sum_musics")
    fun getAlbumMusics(
        @Field("id_sum") idAlbum: Int
    ): Call<ResponseListMusicsAlbum>

    //-------------------------------------------------------leitner---------------
    @FormUrlEncoded
    @POST("review/wrappers")
    fun getReviewWrappers(@Field("none") none:String) : Call<ResponseBookletList>

    /**
     * Four methods post to review/items. Two filter by status and two by origin_id and
     * origin_type, each in a Call form and a suspend form. All four share page and
     * ResponseLeitnerListWordPhrases, so any change to that endpoint's reply affects all of them.
     */
    @FormUrlEncoded
    @POST("review/items")
    fun getReviewItems(@Field("status") status:String , @Field("page") page:Int) : Call<ResponseLeitnerListWordPhrases>

    @FormUrlEncoded
    @POST("review/items")
    suspend fun getReviewItemsSuspend(@Field("status") status:String , @Field("page") page:Int) : ResponseLeitnerListWordPhrases
    @FormUrlEncoded
    @POST("review/leitner")
    fun getLeitnerCondition(@Field("none") none:String) : Call<ResponseLeitneCondition>

    @FormUrlEncoded
    @POST("review/items")
    fun getReviewItemsByOrigin(
        @Field("origin_id") originId: Long,
        @Field("origin_type") originType: String,
        @Field("page") page: Int
    ) : Call<ResponseLeitnerListWordPhrases>

    @FormUrlEncoded
    @POST("review/items")
    suspend fun getReviewItemsByOriginSuspend(
        @Field("origin_id") originId: Long,
        @Field("origin_type") originType: String,
        @Field("page") page: Int
    ) : ResponseLeitnerListWordPhrases
    /**
     * Removes a whole wrapper, found by origin id and type. removeReview, by contrast, deletes a
     * single item by its own id.
     */
    @FormUrlEncoded
    @POST("review/wrapper/remove")
    fun removeReviewWrapper(
        @Field("origin_id") originId : Long,
        @Field("origin_type") originType : String
    ) : Call<ResponseOnlyMessage>

    /**
     * origin_id and origin_type name where the item was found, and reviewable_id and
     * reviewable_type name what is saved. text_id is sent alongside them as a Long.
     */
    @FormUrlEncoded
    @POST("review/leitner/add")
    fun addLeitnerReview(
        @Field("origin_id") originId: Long,
        @Field("origin_type") originType : String,
        @Field("reviewable_id") reviewableId : Long,
        @Field("reviewable_type") reviewableType : String,
        @Field("text_id") textId: Long
    )  : Call<ResponseOnlyMessage>

    @FormUrlEncoded
    @POST("review/remove")
    fun removeReview(@Field("id") id : Long) : Call<ResponseOnlyMessage>

    /**
     * Each list becomes repeated pairs, so [3, 7] and [9] give
     * learned%5B%5D=3&learned%5B%5D=7&not_learned%5B%5D=9. An id that is in neither list is not
     * sent, and an empty list contributes nothing.
     */
    @FormUrlEncoded
    @POST("review/leitner/review-done")
    fun markReviewDone(
        @Field("learned[]") wordsLearned: List<Long>,
        @Field("not_learned[]") wordsNotLearned: List<Long>
    ) : Call<ResponseEditUserWords>

    @FormUrlEncoded
    @POST("category/review")
    fun getReviewCategory(
        @Field("category_id") categoryId: Long
    ): Call<ResponseLeitnerListWordPhrases>


    //faq---------------------------------------------------------------
    @FormUrlEncoded
    @POST("faq")
    fun getFaq(@Field("slug") slug:String):Call<FaqResponse>





    //sms------------------------------

    @FormUrlEncoded
    @POST("send-verify-code")
    fun sendVerifyCode(@Field("phone_number") phoneNumber: String , @Field("prefix_code") code: String
    ): Call<StSms>

    @FormUrlEncoded
    @POST("send-verify-code/email")
    fun sendEmailVerifyCode(@Field("email") email: String): Call<StSms>

    /**
     * The parameter named phoneNumber is sent under the key email.
     */
    @FormUrlEncoded
    @POST("check-verify-code/email")
    fun checkEmailVerifyCode(@Field("email") phoneNumber: String, @Field("code") code: String): Call<StVerify>



    @GET("grammer_list")
    suspend fun getGrammarList(
        @Query("search_text") searchText: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): ResponseGrammarPagination


    /**
     * order_by, difficulty and sort go out on every request, because Retrofit omits a field only
     * when its value is null.
     */
    @FormUrlEncoded
    @POST("music/list")
    suspend fun getMusicList(
        @Field("search_text") searchText: String,
        @Field("per_page") perPage: Int,
        @Field("page") page: Int,
        @Field("order_by") order_by: String,
        @Field("difficulty") difficulty: Int,
        @Field("sort") sort: String
    ): ResponseListMusicPaginate

    @Multipart
    @POST("film/proccess-text")
    fun processFilmText(
        @Part file: MultipartBody.Part
    ): Call<ResponseProcessText>


    /**
     * Searches within one playlist and pages the result, whereas getUserPlaylistMusics returns the
     * whole list in one reply.
     */
    @FormUrlEncoded
    @POST("get_all_musics_playlist_musics")
    suspend fun getAllPlaylistMusics(
        @Field("search_text") searchText: String,
        @Field("playlist_id") playListId: Int,
        @Field("per_page") perPage: Int,
        @Field("page") page: Int
    ): ResponseListMusicPaginate
    @FormUrlEncoded
    @POST("film/detail")
    fun getFilmDetail(
        @Field("with_text") withText: Boolean,
        @Field("id") id: Long
    ): Call<FilmDetailResponseNew>

    @FormUrlEncoded
    @POST("learned_grammer/empty")
    fun emptyLearnedGrammars(
        @Field("none") none: String
    ): Call<ResponseSetEmptyGrammars>

}
