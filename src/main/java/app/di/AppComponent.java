/*
 * Builds the app's object graph as a chain of nested scopes. The root scope holds one shared
 * instance each of the network client, API service, database, coroutine scope, auth helper,
 * repository and preference store, and hands out builders for service, activity-retained,
 * activity, fragment and view-model scopes. Each child scope keeps references to its parents and
 * reads the shared instances from the root instead of making its own. An activity or fragment asks
 * for a view-model factory, which is built from a fixed set of class-name keys and a fresh
 * ViewModelBuilder; the view-model scope then maps each fully qualified class name to a provider
 * that constructs that view model. Builders that take an argument refuse to build until it is set,
 * and root singletons are only created on their first get().
 */
package app.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import activation.ActivateCodeViewModelKey;
import add_music.AddMusicToPlayListViewModellKey;
import add_playlist.AddPlayListViewModelKey;
import add_profile.AddProfileViewModelKey;
import affiliate.AffiliateViewmodelKey;
import api.ApiService;
import app.velroren.BookletMakerViewModelProvider;
import booklet_review.ReviewAndMakeBookletViewmodelKey;
import categories_main.CategoryMainViewmodelKey;
import comments.CommentViewmodelKey;
import contact_us.ContactUsViewModelKey;
import dictionary_search.SearchWordNewViewModelKey;
import ui.film.hilt.ShowFilmExoplayerViewModelKey;
import faq.FaqViewModelKey;
import film_list.PaginateListFilmViewmodelKey;
import film_parts.ListFilmPartViewModelKey;
import search.SearchViewModelKey;
import films_world.FilmsWorldViewModelKey;
import force_update.ForceUpdateViewmodelKey;
import google_login.GoogleLoginViewModelKey;
import grammar_categories.GrammarCategoryViewModelKey;
import grammar_details.GrammarDetailsViewModelKey;
import grammars_list.PaginateGrammarsListViewmodelKey;
import ui.translator.hilt.HelperTranslatorViewModelKey;
import info_dialog.InfoViewModelKey;
import inner_notification.InnerNotificationViewmodelKey;
import introduce.IntroduceViewmodelKey;
import introduce_film.IntroduceFilmViewmodelKey;
import introducer.IntroducerViewModelKey;
import learn_words.LearnWordsViewModelKey;
import leitner_delete.QuestionDeleteLeitnerItemViewModelKey;
import leitner_items.PaginateListLeitnerViewmodelKey;
import leitner_list_review.ReadyToReviewItemsViewModelKey;
import leitner_review.LeitnerReviewViewModelKey;
import localstore.LocalStore;
import login.LoginViewModelKey;
import logout.LogoutViewModelKey;
import soldadex.Step1ViewModelProvider;
import soldadex.Step2ViewModelProvider;
import soldadex.Step3ViewModelProvider;
import soldadex.Step4ViewModelProvider;
import app.soldadex.hilt.SoldadexPlayerViewModelKeyProvider;
import main.MainViewModelKey;
import app.mediaplayer.hilt.MediaPlayerViewModelKeyProvider;
import app.di2.ApiServiceModule;
import app.di2.DaoModule;
import app.di2.DatabaseModule;
import app.di2.RetrofitModule;
import app.di2.AppScopeModule;
import app.di2.SecondDaoModule;
import music_list.PaginateListMusicViewmodelKey;
import music_videos.PaginateVideoListMusicViewmodelKey;
import myket.MyketViewModelKey;
import order_music.OrderMusicViewModelKey;
import app.solteria.play_media_example.PlayMediaExampleViewModelProvider;
import playlist_delete.QuestionDeletePlaylistViewModelKey;
import app.playlist.playlist_musics.MusicsPlayListViewModelProvider;
import playlists.PlayListViewModelKey;
import podcast.IntroducePodcastAndPartsViewmodelKey;
import podcast_player.PodcastPlayerViewmodelKey;
import podcasts_world.PodcastsWorldViewModelKey;
import prefs.PreferenceStore;
import profile.ProfileViewModelKey;
import ready_to_play.IntroduceToPlayViewmodelKey;
import app.repository.ApiRepository;
import app.repository.AuthViewModel;
import search_new.SearchNewViewModelKey;
import select_city.SelectedCityViewModelKey;
import ui.playlist.hilt.SelectPlayListViewModelKey;
import settings.SettingsViewmodelKey;
import settings_booklet.SettingBookletViewModelKey;
import shadowing_player.ShadowingFilmPlayerViewmodelKey;
import show_image.ShowImageViewModelKey;
import singer.ListSingerViewModelKey;
import singer_search.SearchListViewModelKey;
import slice_music_word.SliceMusicWordViewModelKey;
import slider_introduce.SliderIntroduceViewmodelKey;
import song_search.SongSearchViewModelKey;
import songs_world.SongsWorldViewModelKey;
import splash.SplashViewModelKey;
import sum_musics.ListSumMusicsViewModelKey;
import text.ShowTextViewmodelKey;
import app.film.text_film.TextFilmViewModelProvider;
import ui.recognizer.hilt.TextRecognizerViewModelKey;
import app.userinfo.UserInfoDao;
import webview.InternetViewModelKey;
import webview.WebViewModelKey;
import solteria.WordIdiomSplitViewModelKey;
import zarinpal.ZarinpalViewModelKey;

import com.braretia.braretia.data.room.ArzineDatabase;
import com.braretia.braretia.ui.Global;
import com.braretia.braretia.ui.MainActivity;
import com.braretia.braretia.ui.MainActivityViewModel;
import com.braretia.braretia.ui.SharedViewModel;
import com.braretia.braretia.ui.affiliate.AffiliateFragment;
import com.braretia.braretia.ui.affiliate.AffiliateViewmodel;
import com.braretia.braretia.ui.affiliate.add.AddProfileDialog;
import com.braretia.braretia.ui.affiliate.add.AddProfileViewModel;
import com.braretia.braretia.ui.velroren.BookletMakerFragment;
import com.braretia.braretia.ui.velroren.BookletMakerViewModel;
import com.braretia.braretia.ui.velroren.review.ReviewAndMakeBookletFragment;
import com.braretia.braretia.ui.velroren.review.ReviewAndMakeBookletViewmodel;
import com.braretia.braretia.ui.velroren.settings_booklet.SettingBookletDialog;
import com.braretia.braretia.ui.velroren.settings_booklet.SettingBookletViewModel;
import com.braretia.braretia.ui.categories.films_world.FilmsWorldFragment;
import com.braretia.braretia.ui.categories.films_world.FilmsWorldViewModel;
import com.braretia.braretia.ui.categories.films_world.search.SearchFilmFragment;
import com.braretia.braretia.ui.categories.films_world.search.SearchViewModel;
import com.braretia.braretia.ui.categories.grammars.GrammarCategoryFragment;
import com.braretia.braretia.ui.categories.grammars.GrammarCategoryViewModel;
import com.braretia.braretia.ui.categories.learn_words.LearnWordsFragment;
import com.braretia.braretia.ui.categories.learn_words.LearnWordsViewModel;
import com.braretia.braretia.ui.categories.main.CategoryMainFragment;
import com.braretia.braretia.ui.categories.main.CategoryMainViewmodel;
import com.braretia.braretia.ui.categories.podcasts_world.PodcastsWorldFragment;
import com.braretia.braretia.ui.categories.podcasts_world.PodcastsWorldViewModel;
import com.braretia.braretia.ui.categories.songs_world.SongsWorldFragment;
import com.braretia.braretia.ui.categories.songs_world.SongsWorldViewModel;
import com.braretia.braretia.ui.categories.songs_world.search.SearchMusicAndLyricsFragment;
import com.braretia.braretia.ui.comments_new.CommentFragment;
import com.braretia.braretia.ui.comments_new.CommentViewmodel;
import com.braretia.braretia.ui.contact_us.ContactUsFragment;
import com.braretia.braretia.ui.contact_us.ContactUsViewModel;
import com.braretia.braretia.ui.countries.CountryFragment;
import com.braretia.braretia.ui.faq.FaqFragment;
import com.braretia.braretia.ui.faq.FaqViewModel;
import com.braretia.braretia.ui.film._soldadex_player.SoldaDexPlayerViewModel;
import com.braretia.braretia.ui.film._soldadex_player.SoldadexPlayerFragment;
import com.braretia.braretia.ui.film.exo_player.ShowFilmExoplayerFragment;
import com.braretia.braretia.ui.film.exo_player.ShowFilmExoplayerViewModel;
import com.braretia.braretia.ui.film.film_shadowing_player.ShadowingFilmPlayerFragment;
import com.braretia.braretia.ui.film.film_shadowing_player.ShadowingFilmPlayerViewmodel;
import com.braretia.braretia.ui.film.introduce_film.IntroduceFilmFragment;
import com.braretia.braretia.ui.film.introduce_film.IntroduceFilmViewmodel;
import com.braretia.braretia.ui.film.introduce_film.ready_to_play.IntroduceToPlayFragment;
import com.braretia.braretia.ui.film.introduce_film.ready_to_play.IntroduceToPlayViewmodel;
import com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep1Fragment;
import com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep1Viewmodel;
import com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep2Fragment;
import com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep2Viewmodel;
import com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep3Fragment;
import com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep3Viewmodel;
import com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep4Fragment;
import com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep4Viewmodel;
import com.braretia.braretia.ui.film.paginate_list_film.main_list.PaginateListFilmFragment;
import com.braretia.braretia.ui.film.paginate_list_film.main_list.PaginateListFilmViewmodel;
import com.braretia.braretia.ui.film.paginate_list_film.part.ListFilmPartViewModel;
import com.braretia.braretia.ui.film.paginate_list_film.part.PartListFragment;
import com.braretia.braretia.ui.film.text_film.ShowTextFilmFragment;
import com.braretia.braretia.ui.film.text_film.ShowTextFilmViewmodel;
import com.braretia.braretia.ui.force_update.ForceUpdateFragment;
import com.braretia.braretia.ui.force_update.ForceUpdateViewmodel;
import com.braretia.braretia.ui.grammars.all_grammars_list.PaginateGrammarsListViewmodel;
import com.braretia.braretia.ui.grammars.all_grammars_list.PagingGrammarListFragment;
import com.braretia.braretia.ui.grammars.grammar_details.GrammarDetailsFragment;
import com.braretia.braretia.ui.grammars.grammar_details.GrammarDetailsViewModel;
import com.braretia.braretia.ui.helper_translator.HelperTranslatorFragment;
import com.braretia.braretia.ui.helper_translator.HelperTranslatorViewModel;
import com.braretia.braretia.ui.info_dialog.InfoBottomDialog;
import com.braretia.braretia.ui.info_dialog.InfoViewModel;
import com.braretia.braretia.ui.inner_notification.InnerNotificationFragment;
import com.braretia.braretia.ui.inner_notification.InnerNotificationViewmodel;
import com.braretia.braretia.ui.introduce.IntroduceFragment;
import com.braretia.braretia.ui.introduce.IntroduceViewmodel;
import com.braretia.braretia.ui.leitner.delete.QuestionDeleteLeitnerItemDialog;
import com.braretia.braretia.ui.leitner.delete.QuestionDeleteLeitnerItemViewModel;
import com.braretia.braretia.ui.leitner.leitner_items.PaginateListLeitnerFragment;
import com.braretia.braretia.ui.leitner.leitner_items.PaginateListLeitnerViewmodel;
import com.braretia.braretia.ui.leitner.leitner_review.LeitnerReviewFragment;
import com.braretia.braretia.ui.leitner.leitner_review.LeitnerReviewViewModel;
import com.braretia.braretia.ui.leitner.list_review.ReadyToReviewItemsFragment;
import com.braretia.braretia.ui.leitner.list_review.ReadyToReviewItemsViewModel;
import com.braretia.braretia.ui.main.MainFragment;
import com.braretia.braretia.ui.main.MainViewModel;
import com.braretia.braretia.ui.order_music.OrderMusicFragment;
import com.braretia.braretia.ui.order_music.OrderMusicViewModel;
import com.braretia.braretia.ui.paginate_list_music.PaginateListMusicFragment;
import com.braretia.braretia.ui.paginate_list_music.PaginateListMusicViewmodel;
import com.braretia.braretia.ui.paginate_list_music_videos.PaginateVideoListMusicViewmodel;
import com.braretia.braretia.ui.player.media_player.MediaPlayerFragment;
import com.braretia.braretia.ui.player.media_player.MediaPlayerService;
import com.braretia.braretia.ui.player.media_player.MediaPlayerViewmodel;
import com.braretia.braretia.ui.player.media_player.SpeedPlayDialogFragment;
import com.braretia.braretia.ui.player.media_player.playlist.SelectPlayListFragment;
import com.braretia.braretia.ui.player.media_player.playlist.SelectPlayListViewmodel;
import com.braretia.braretia.ui.player.podcast_player.PodcastPlayerFragment;
import com.braretia.braretia.ui.player.podcast_player.PodcastPlayerViewmodel;
import com.braretia.braretia.ui.playlist.add.AddPlayListDialog;
import com.braretia.braretia.ui.playlist.add.AddPlayListViewModel;
import com.braretia.braretia.ui.playlist.add_music.AddMusicToPlayListFragment;
import com.braretia.braretia.ui.playlist.add_music.AddMusicToPlayListViewModell;
import com.braretia.braretia.ui.playlist.delete.QuestionDeletePlayListDialog;
import com.braretia.braretia.ui.playlist.delete.QuestionDeletePlaylistViewModel;
import com.braretia.braretia.ui.playlist.list.PlayListFragment;
import com.braretia.braretia.ui.playlist.list.PlayListViewModel;
import com.braretia.braretia.ui.playlist.playlist_musics.MusicsPlayListFragment;
import com.braretia.braretia.ui.playlist.playlist_musics.MusicsPlayListViewModel;
import com.braretia.braretia.ui.podcast.IntroducePodcastAndPartsFragment;
import com.braretia.braretia.ui.podcast.IntroducePodcastAndPartsViewmodel;
import com.braretia.braretia.ui.privacy_policy.WebviewPrivacyPolicyShow;
import com.braretia.braretia.ui.profile.ProfileFragment;
import com.braretia.braretia.ui.profile.ProfileViewModel;
import com.braretia.braretia.ui.profile.introducer.IntroducerDialog;
import com.braretia.braretia.ui.profile.introducer.IntroducerViewModel;
import com.braretia.braretia.ui.register.activate_code.ActivateCodeFragment;
import com.braretia.braretia.ui.register.activate_code.ActivateCodeViewModel;
import com.braretia.braretia.ui.register.google_login.GoogleLoginFragment;
import com.braretia.braretia.ui.register.google_login.GoogleLoginViewModel;
import com.braretia.braretia.ui.register.login.LoginFragment;
import com.braretia.braretia.ui.register.login.LoginViewModel;
import com.braretia.braretia.ui.register.logout.LogoutDialog;
import com.braretia.braretia.ui.register.logout.LogoutViewModel;
import com.braretia.braretia.ui.search_new.SearchNewFragment;
import com.braretia.braretia.ui.search_new.SearchNewViewModel;
import com.braretia.braretia.ui.select_city.SelectedCityViewModel;
import com.braretia.braretia.ui.settings.SettingsFragment;
import com.braretia.braretia.ui.settings.SettingsViewmodel;
import com.braretia.braretia.ui.singer.ListSingerFragment;
import com.braretia.braretia.ui.singer.ListSingerViewModel;
import com.braretia.braretia.ui.singer.list_singer.SearchListFragment;
import com.braretia.braretia.ui.singer.list_singer.SearchListViewModel;
import com.braretia.braretia.ui.slice_music_word.SliceMusicWordFragment;
import com.braretia.braretia.ui.slice_music_word.SliceMusicWordViewModel;
import com.braretia.braretia.ui.slider_introduce.SliderIntroduceFragment;
import com.braretia.braretia.ui.slider_introduce.SliderIntroduceViewmodel;
import com.braretia.braretia.ui.splash.SplashFragment;
import com.braretia.braretia.ui.splash.SplashViewModel;
import com.braretia.braretia.ui.sum_musics.ListSumMusicsFragment;
import com.braretia.braretia.ui.sum_musics.ListSumMusicsViewModel;
import com.braretia.braretia.ui.text.ShowTextFragment;
import com.braretia.braretia.ui.text.ShowTextViewmodel;
import com.braretia.braretia.ui.text_recognizer.TextRecognizerFragment;
import com.braretia.braretia.ui.text_recognizer.TextRecognizerViewmodel;
import com.braretia.braretia.ui.solteria.WordIdiomSplitFragment;
import com.braretia.braretia.ui.solteria.WordIdiomSplitViewModel;
import com.braretia.braretia.ui.solteria.dictionary.search.SearchWordNewFragment;
import com.braretia.braretia.ui.solteria.dictionary.search.SearchWordNewViewModel;
import com.braretia.braretia.ui.solteria.play_media_example.PlayMediaExampleBottomDialog;
import com.braretia.braretia.ui.solteria.play_media_example.PlayMediaExampleViewModel;
import com.braretia.braretia.ui.solteria.show_image.ShowImageDialog;
import com.braretia.braretia.ui.solteria.show_image.ShowImageViewModel;
import com.braretia.braretia.ui.zarinpal.ZarinpalActivity;
import com.braretia.braretia.ui.zarinpal.ZarinpalViewModel;
import com.braretia.braretia.ui.zarinpal.myket.MyketFragment;
import com.braretia.braretia.ui.zarinpal.myket.MyketViewModel;
import com.braretia.braretia.ui.zarinpal.webview.InternetFragment;
import com.braretia.braretia.ui.zarinpal.webview.InternetViewModel;
import com.braretia.braretia.ui.zarinpal.webview.WebViewModel;
import com.braretia.braretia.ui.zarinpal.webview.WebviewFragment;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Outer holder for the root builder and every scope and builder class; all members are static
 * nested classes, and the graph is entered only through builder().
 */
public abstract class AppComponent {

    /**
     * Each call returns a new, empty Builder; the application context module must be set on it
     * before build(), or build() fails.
     */
    public static AppComponent.Builder builder() {
        return new AppComponent.Builder();
    }

    /**
     * Collects the one input the root scope needs; the public field stays null until
     * setAppContextModule runs.
     */
    public static final class Builder {
        /**
         * Left null by the constructor; build() checks it, so a builder that skipped the setter
         * fails at build time rather than later, when a Context is first needed inside a
         * SwitchingProvider.
         */
        public ApplicationContextModule appContextModule;

        public Builder() {
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull, which throws a
         * NullPointerException, and returns this so calls can be chained; calling it twice keeps
         * the last module.
         */
        public AppComponent.Builder setAppContextModule(ApplicationContextModule appContextModule) {
            this.appContextModule = Preconditions.checkNotNull(appContextModule);
            return this;
        }

        /**
         * Throws an IllegalStateException naming ApplicationContextModule if the module was never
         * set; otherwise creates a new AppComponentImpl, so two build() calls give two independent
         * graphs, each with its own set of singletons.
         */
        public ServiceComponentBase build() {
            Preconditions.checkBuilderRequirement(appContextModule, ApplicationContextModule.class);
            return new AppComponentImpl(appContextModule);
        }
    }

    /**
     * Root scope. Its seven Provider fields are filled once by initialize() inside the constructor
     * and only read afterwards. Six wrap a SwitchingProvider in DoubleCheck, which builds the
     * object on the first get() and returns that same instance on every later call, guarded for
     * concurrent callers; the database field reaches a DoubleCheck of the same kind through a
     * DelegateFactory. Every view model built anywhere in the graph draws its constructor
     * arguments from these fields.
     */
    public static final class AppComponentImpl extends ServiceComponentBase {
        /**
         * Id 2 in SwitchingProvider; read only by id 1 when the API service is first built, so the
         * client is created no earlier than the first thing that needs the service.
         */
        public Provider retrofitProvider;

        /**
         * Id 1; shared by the auth helper (id 0) and the repository (id 5), so both send their
         * calls through the same service object and the same underlying client.
         */
        public Provider apiServiceProvider;

        /**
         * Holds a DelegateFactory rather than the DoubleCheck itself, so createDatabaseBuilder can
         * hand this provider to the database callback before the real database provider exists;
         * every get() is forwarded to the memoized id 3.
         */
        public Provider arzineDatabaseProvider;

        /**
         * Id 4; the CoroutineScope given to the database callback. It is read inside
         * createDatabaseBuilder, which runs when the database is first requested, so it must be
         * assigned by then.
         */
        public Provider dispatcherProvider;

        /**
         * Id 0; one instance for the whole root scope, shared by every view model that takes an
         * AuthViewModel, so any state it holds is seen by all of them.
         */
        public Provider authViewModelProvider;

        /**
         * Id 5; the single repository that most view models in ViewModelComponentImpl receive.
         */
        public Provider apiRepositoryProvider;

        /**
         * Id 6; built from the application Context alone, so requesting it never creates the
         * network client or the database.
         */
        public Provider preferenceStoreProvider;

        /**
         * Points at this instance; passed to each SwitchingProvider and child builder so they can
         * reach the provider fields above after construction.
         */
        public final AppComponentImpl self;

        /**
         * Source of both the Context used by ids 0, 5 and 6 and the Application used by id 3.
         */
        public final ApplicationContextModule applicationContextModule;

        /**
         * The module is stored before initialize() runs, although initialize only installs lazy
         * providers; the module is first read when a SwitchingProvider builds something.
         */
        public AppComponentImpl(ApplicationContextModule appContextModuleParam) {
            this.self = this;
            this.applicationContextModule = appContextModuleParam;
            // No singleton is created during construction: after this call every provider exists
            // but none has been asked for a value.
            this.initialize(appContextModuleParam);
        }

        /**
         * Returns a new ServiceBuilder on each call, so every service gets its own
         * ServiceComponentImpl while all of them share this root.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceBuilder(this.self);
        }

        /**
         * Empty body: calling it sets no field on the Global instance passed in.
         */
        @Override
        public void injectGlobal(Global global) {
        }

        /**
         * Always an empty immutable set, so a membership check against it returns false for every
         * fragment.
         */
        @Override
        public Set getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Returns a fresh ActivityRetainedBuilder per call; that builder needs no argument, so its
         * build() has no requirement that can fail.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedBuilder(this.self);
        }

        /**
         * Builds the callback handed to the database by id 3. It receives the DelegateFactory, not
         * a finished database, so the callback can fetch the same database later through get(); it
         * also calls dispatcherProvider.get(), which creates the app scope on first use. A new
         * callback is made per call, but id 3 runs behind DoubleCheck, so on success it is called
         * once per root scope.
         */
        public final ArzineDatabase.DatabaseCallback createDatabaseBuilder() {
            return new ArzineDatabase.DatabaseCallback(arzineDatabaseProvider, (CoroutineScope) dispatcherProvider.get());
        }

        /**
         * Only the database pair needs a fixed order: the DelegateFactory must exist before the
         * callback can capture it, and setDelegate must run exactly once, since Dagger's
         * DelegateFactory rejects a second delegate and throws if get() is called before one is
         * set. The other lines only install lazy providers, so nothing is constructed here.
         */
        public final void initialize(final ApplicationContextModule appContextModuleParam) {
            // Ids here must match the cases in SwitchingProvider.get: 2 builds Retrofit and 1
            // builds the API service from it; a swapped id would put the wrong object behind the
            // field and fail at the cast in the consuming case.
            this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(self, 2));
            this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(self, 1));
            // The database is bound through a delegate so its callback can refer back to it.
            this.arzineDatabaseProvider = new DelegateFactory();
            // Assigned before the delegate is installed. Trace of the first database request:
            // arzineDatabaseProvider.get() runs id 3, id 3 calls createDatabaseBuilder, and that
            // reads this field; had it still been null, that read would throw a
            // NullPointerException.
            this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider(self, 4));
            // Installs the memoized id 3 behind the DelegateFactory; from here on
            // arzineDatabaseProvider.get() returns one database for this root scope.
            DelegateFactory.setDelegate(this.arzineDatabaseProvider, DoubleCheck.provider(new SwitchingProvider(self, 3)));
            // The auth helper depends on the API service and on a DAO over the database; both are
            // read when get() runs, not now, so the order of these assignments does not change
            // what is built.
            this.authViewModelProvider = DoubleCheck.provider(new SwitchingProvider(self, 0));
            // The repository needs the API service, two DAOs and the Context; like the auth helper
            // it is built on first request and kept for the life of this scope.
            this.apiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 5));
            // Id 6, wrapped in DoubleCheck like the others, so all view models taking a
            // PreferenceStore receive the same instance.
            this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider(self, 6));
        }

        /**
         * Not cached: each call runs DaoModule.provideDao again against the one shared database,
         * so whether callers get the same DAO object depends on that module, while the database
         * underneath is always the same. The first call also creates the database if it does not
         * yet exist.
         */
        public final LocalStore localStore() {
            return DaoModule.provideDao((ArzineDatabase) arzineDatabaseProvider.get());
        }

        /**
         * Same pattern as localStore() with SecondDaoModule; called by ids 0 and 5, so building
         * the auth helper or the repository is what first opens the database in most flows.
         */
        public final UserInfoDao userInfoDao() {
            return SecondDaoModule.provideSecondDao((ArzineDatabase) arzineDatabaseProvider.get());
        }

        // Creates the binding picked by its index.
        public static final class SwitchingProvider implements Provider {
            /**
             * Read inside get(), so the fields it points to only need to be set by the time of the
             * first get(), which initialize() ensures before the constructor returns.
             */
            public final AppComponentImpl appComponent;

            /**
             * Valid ids are 0 to 6; any other value is accepted by the constructor and fails only
             * when get() is called, with an AssertionError carrying the id.
             */
            public final int switchingId;

            /**
             * Stores its arguments only; no object is built until get().
             */
            public SwitchingProvider(AppComponentImpl appComponent, int switchingId) {
                this.appComponent = appComponent;
                this.switchingId = switchingId;
            }

            @Override
            public Object get() {
                // Each call builds a new object; single instances come from the DoubleCheck placed
                // around each provider in initialize, so calling a SwitchingProvider directly
                // would build a new instance every time.
                switch (switchingId) {
                    // Trace of a first request for the auth helper: apiServiceProvider.get()
                    // builds Retrofit (id 2) and then the service (id 1); userInfoDao() builds the
                    // database (id 3), which builds its callback and the app scope (id 4); finally
                    // the application Context is taken from the module.
                    case 0:
                        return new AuthViewModel((ApiService) appComponent.apiServiceProvider.get(), appComponent.userInfoDao(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

                    // Retrofit comes from the memoized id 2, so every request to build the service
                    // would use the same client; in practice this case also runs once because of
                    // its own DoubleCheck.
                    case 1:
                        return ApiServiceModule.provideApiService((Retrofit) appComponent.retrofitProvider.get());

                    // Takes nothing from this component; whatever configuration the client has is
                    // decided inside RetrofitModule.
                    case 2:
                        return RetrofitModule.provideRetrofit();

                    // Passes the Application, not a plain Context, plus a new callback from
                    // createDatabaseBuilder. If the module throws, DoubleCheck keeps nothing and
                    // the next get() runs this case again, making another callback.
                    case 3:
                        return DatabaseModule.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule), appComponent.createDatabaseBuilder());

                    // The coroutine scope handed to the database callback; it is created by the
                    // first database request if nothing asked for it earlier.
                    case 4:
                        return AppScopeModule.provideAppScope();

                    // Receives the shared API service, a DAO from userInfoDao() and one from
                    // localStore(), both over the same database, and the application Context; the
                    // first repository request therefore also builds the network client and the
                    // database if they do not exist yet.
                    case 5:
                        return new ApiRepository((ApiService) appComponent.apiServiceProvider.get(), appComponent.userInfoDao(), appComponent.localStore(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

                    // Needs only the Context, so it can be built without touching the network or
                    // the database.
                    case 6:
                        return new PreferenceStore(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

                    // Reached only by an id outside 0 to 6; the AssertionError carries the bad id.
                    default:
                        throw new AssertionError(switchingId);
                }
            }
        }
    }

    /**
     * Per-service scope. The Service passed to the constructor is not stored, and injectService
     * sets no field, so a service gets from this scope only its link back to the root.
     */
    public static final class ServiceComponentImpl extends ViewModelComponentBase {
        public final AppComponentImpl appComponent;

        public final ServiceComponentImpl self;

        /**
         * The service argument is used only to select this constructor; each service gets its own
         * instance through ServiceBuilder.build().
         */
        public ServiceComponentImpl(AppComponentImpl appComponent, Service serviceParam) {
            this.self = this;
            this.appComponent = appComponent;
        }

        /**
         * Empty body: a MediaPlayerService passed here has no field set by this scope.
         */
        @Override
        public void injectService(MediaPlayerService mediaPlayerService) {
        }
    }

    /**
     * Intermediate scope between the root and activity scopes. Its only binding of its own is the
     * retained lifecycle, kept once per instance; every ActivityBuilder it hands out carries this
     * instance, so activities built from it share that lifecycle.
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        /**
         * Wrapped in DoubleCheck by initialize, so the lifecycle object is created on first
         * request and then reused for this scope.
         */
        public Provider activityRetainedManagerProvider;

        public final ActivityRetainedComponentImpl self;

        public final AppComponentImpl appComponent;

        /**
         * initialize runs after both fields are set, so the SwitchingProvider it creates captures
         * non-null values.
         */
        public ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
            this.self = this;
            this.appComponent = appComponent;
            this.initialize();
        }

        /**
         * Returns the same object on every call for this instance, because the provider is
         * memoized.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) activityRetainedManagerProvider.get();
        }

        /**
         * A new builder per call, carrying this scope and the root, so every activity scope built
         * from it reaches the same root singletons and the same retained lifecycle.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilder(this.appComponent, this.self);
        }

        public final void initialize() {
            // Id 0 is the only one the nested SwitchingProvider accepts.
            this.activityRetainedManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, self, 0));
        }

        /**
         * Single-binding switch: the id check exists so a wrong id fails loudly instead of
         * returning a lifecycle.
         */
        public static final class SwitchingProvider implements Provider {
            public final AppComponentImpl appComponent;

            public final ActivityRetainedComponentImpl activityRetainedComponent;

            public final int switchingId;

            public SwitchingProvider(AppComponentImpl appComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent, int switchingId) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.switchingId = switchingId;
            }

            @Override
            public Object get() {
                // Any id other than 0 throws an AssertionError carrying the id; initialize only
                // ever passes 0.
                if (switchingId != 0) {
                    throw new AssertionError(switchingId);
                }
                // Whatever this factory returns is kept by the DoubleCheck installed in
                // initialize, so callers of getActivityRetainedLifecycle see one object per
                // retained scope.
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * Scope made for view-model construction. Its 79 provider fields are plain SwitchingProviders
     * with no DoubleCheck, so every get() constructs a new view model; keeping one view model per
     * screen is left to whoever caches the result. All constructor arguments come from the root,
     * so view models built here share its repository, auth helper and preference store.
     */
    public static final class ViewModelComponentImpl extends ViewComponentBase {
        /**
         * Each field here gets its id in initialize, and that id must equal the switch case that
         * builds the same class; getHiltViewModelMap refers to the fields themselves, so the order
         * of map entries does not affect lookups.
         */
        public Provider activateCodeViewModelProvider;

        /**
         * Id 1; the field name keeps the triple l of the class name it serves,
         * AddMusicToPlayListViewModell.
         */
        public Provider addMusicToPlayListViewModelllProvider;

        public Provider addPlayListViewModelProvider;

        public Provider addProfileViewModelProvider;

        public Provider affiliateViewmodelProvider;

        public Provider bookletMakerViewModelProvider;

        public Provider categoryMainViewmodelProvider;

        public Provider commentViewmodelProvider;

        public Provider contactUsViewModelProvider;

        public Provider faqViewModelProvider;

        /**
         * Id 10; built from the repository alone.
         */
        public Provider filmsWorldViewModelProvider;

        public Provider forceUpdateViewmodelProvider;

        public Provider googleLoginViewModelProvider;

        public Provider grammarCategoryViewModelProvider;

        public Provider grammarDetailsViewModelProvider;

        public Provider helperTranslatorViewModelProvider;

        public Provider infoViewModelProvider;

        public Provider innerNotificationViewmodelProvider;

        public Provider internetViewModelProvider;

        public Provider introduceFilmViewmodelProvider;

        public Provider introducePodcastAndPartsViewmodelProvider;

        public Provider introduceToPlayViewmodelProvider;

        public Provider introduceViewmodelProvider;

        public Provider introducerViewModelProvider;

        public Provider learnWordsViewModelProvider;

        public Provider leitnerReviewViewModelProvider;

        public Provider listFilmPartViewModelProvider;

        public Provider listSingerViewModelProvider;

        public Provider listSumMusicsViewModelProvider;

        public Provider loginViewModelProvider;

        public Provider logoutViewModelProvider;

        /**
         * Id 31; one of four view models (31, 19, 20 and 67) built from the repository plus the
         * auth helper.
         */
        public Provider soldaDexPlayerViewModelProvider;

        /**
         * Ids 32 to 35 cover the four soldadex step view models in order; step 4 alone takes the
         * auth helper instead of the repository.
         */
        public Provider soldadexStep1ViewmodelProvider;

        public Provider soldadexStep2ViewmodelProvider;

        public Provider soldadexStep3ViewmodelProvider;

        public Provider soldadexStep4ViewmodelProvider;

        /**
         * Id 36; takes only the shared auth helper, so it holds no repository.
         */
        public Provider mainActivityViewModelProvider;

        public Provider mainViewModelProvider;

        public Provider mediaPlayerViewmodelProvider;

        public Provider musicsPlayListViewModelProvider;

        public Provider myketViewModelProvider;

        public Provider orderMusicViewModelProvider;

        public Provider paginateGrammarsListViewmodelProvider;

        public Provider paginateListFilmViewmodelProvider;

        public Provider paginateListLeitnerViewmodelProvider;

        public Provider paginateListMusicViewmodelProvider;

        public Provider paginateVideoListMusicViewmodelProvider;

        public Provider playListViewModelProvider;

        /**
         * Id 48; one of four view models built from the preference store alone (8, 48, 72 and 75),
         * which never cause the network client or the database to be created.
         */
        public Provider playMediaExampleViewModelProvider;

        public Provider podcastPlayerViewmodelProvider;

        public Provider podcastsWorldViewModelProvider;

        public Provider profileViewModelProvider;

        public Provider questionDeleteLeitnerItemViewModelProvider;

        public Provider questionDeletePlaylistViewModelProvider;

        public Provider readyToReviewItemsViewModelProvider;

        public Provider reviewAndMakeBookletViewmodelProvider;

        public Provider searchListViewModelProvider;

        public Provider searchNewViewModelProvider;

        /**
         * Id 58; builds the films_world SearchViewModel imported at the top of the file.
         */
        public Provider searchViewModelProvider;

        /**
         * Id 59; builds the songs_world SearchViewModel, a different class with the same simple
         * name, which is why its case spells out the full name and its map key differs only by
         * package.
         */
        public Provider songsSearchViewModelProvider;

        public Provider searchWordNewViewModelProvider;

        public Provider selectPlayListViewmodelProvider;

        public Provider selectedCityViewModelProvider;

        public Provider settingBookletViewModelProvider;

        public Provider settingsViewmodelProvider;

        public Provider shadowingFilmPlayerViewmodelProvider;

        /**
         * Id 66; the only view model here built with no constructor arguments.
         */
        public Provider sharedViewModelProvider;

        public Provider showFilmExoplayerViewModelProvider;

        public Provider showImageViewModelProvider;

        public Provider showTextFilmViewmodelProvider;

        public Provider showTextViewmodelProvider;

        public Provider sliceMusicWordViewModelProvider;

        public Provider sliderIntroduceViewmodelProvider;

        public Provider songsWorldViewModelProvider;

        public Provider splashViewModelProvider;

        public Provider textRecognizerViewmodelProvider;

        public Provider webViewModelProvider;

        public Provider wordIdiomSplitViewModelProvider;

        /**
         * Id 78, the last one; a new view model would take id 79 and needs a matching case, map
         * entry and key.
         */
        public Provider zarinpalViewModelProvider;

        /**
         * Passed to each SwitchingProvider made in initialize.
         */
        public final ViewModelComponentImpl self;

        /**
         * Root scope; every constructor argument of every view model is read from its providers.
         */
        public final AppComponentImpl appComponent;

        /**
         * Parent retained scope, stored and forwarded to each SwitchingProvider.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * initialize runs last so self and both parent fields are already set when the providers
         * capture them; running it earlier would hand null references to all 79 providers.
         */
        public ViewModelComponentImpl(AppComponentImpl appComponent,
                                      ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam,
                                      ViewModelLifecycle savedStateRegistryOwnerParam) {
            this.self = this;
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.initialize(savedStateHandleParam, savedStateRegistryOwnerParam);
        }

        /**
         * Builds a new immutable map on each call, from fully qualified class name to provider;
         * the expected size 79 only presizes the builder. Keys must be unique, since Guava's
         * ImmutableMap.Builder.build throws an IllegalArgumentException on a duplicate; the two
         * SearchViewModel classes stay distinct only through their package prefixes. A lookup uses
         * the class's full name, so moving or renaming a view model without changing its string
         * leaves its provider unreachable.
         */
        @Override
        public Map getHiltViewModelMap() {
            return ImmutableMap.builderWithExpectedSize(79).put(
                            "com.braretia.braretia.ui.register.activate_code.ActivateCodeViewModel",
                            activateCodeViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.playlist.add_music.AddMusicToPlayListViewModell",
                            addMusicToPlayListViewModelllProvider)
                    .put("com.braretia.braretia.ui.playlist.add.AddPlayListViewModel",
                            addPlayListViewModelProvider)
                    .put("com.braretia.braretia.ui.affiliate.add.AddProfileViewModel",
                            addProfileViewModelProvider)
                    .put("com.braretia.braretia.ui.affiliate.AffiliateViewmodel",
                            affiliateViewmodelProvider)
                    .put("com.braretia.braretia.ui.velroren.BookletMakerViewModel",
                            bookletMakerViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.categories.main.CategoryMainViewmodel",
                            categoryMainViewmodelProvider)
                    .put("com.braretia.braretia.ui.comments_new.CommentViewmodel",
                            commentViewmodelProvider)
                    .put("com.braretia.braretia.ui.contact_us.ContactUsViewModel",
                            contactUsViewModelProvider)
                    .put("com.braretia.braretia.ui.faq.FaqViewModel",
                            faqViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.categories.films_world.FilmsWorldViewModel",
                            filmsWorldViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.force_update.ForceUpdateViewmodel",
                            forceUpdateViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.register.google_login.GoogleLoginViewModel",
                            googleLoginViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.categories.grammars.GrammarCategoryViewModel",
                            grammarCategoryViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.grammars.grammar_details.GrammarDetailsViewModel",
                            grammarDetailsViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.helper_translator.HelperTranslatorViewModel",
                            helperTranslatorViewModelProvider)
                    .put("com.braretia.braretia.ui.info_dialog.InfoViewModel",
                            infoViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.inner_notification.InnerNotificationViewmodel",
                            innerNotificationViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.zarinpal.webview.InternetViewModel",
                            internetViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.film.introduce_film.IntroduceFilmViewmodel",
                            introduceFilmViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.podcast.IntroducePodcastAndPartsViewmodel",
                            introducePodcastAndPartsViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.film.introduce_film.ready_to_play.IntroduceToPlayViewmodel",
                            introduceToPlayViewmodelProvider)
                    .put("com.braretia.braretia.ui.introduce.IntroduceViewmodel",
                            introduceViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.profile.introducer.IntroducerViewModel",
                            introducerViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.categories.learn_words.LearnWordsViewModel",
                            learnWordsViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.leitner.leitner_review.LeitnerReviewViewModel",
                            leitnerReviewViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.film.paginate_list_film.part.ListFilmPartViewModel",
                            listFilmPartViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.singer.ListSingerViewModel",
                            listSingerViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.sum_musics.ListSumMusicsViewModel",
                            listSumMusicsViewModelProvider)
                    .put("com.braretia.braretia.ui.register.login.LoginViewModel",
                            loginViewModelProvider)
                    .put("com.braretia.braretia.ui.register.logout.LogoutViewModel",
                            logoutViewModelProvider)
                    .put("com.braretia.braretia.ui.film._soldadex_player.SoldaDexPlayerViewModel",
                            soldaDexPlayerViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep1Viewmodel",
                            soldadexStep1ViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep2Viewmodel",
                            soldadexStep2ViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep3Viewmodel",
                            soldadexStep3ViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.film.lyric_film.step_1.SoldadexStep4Viewmodel",
                            soldadexStep4ViewmodelProvider)
                    .put("com.braretia.braretia.ui.MainActivityViewModel",
                            mainActivityViewModelProvider)
                    .put("com.braretia.braretia.ui.main.MainViewModel",
                            mainViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.player.media_player.MediaPlayerViewmodel",
                            mediaPlayerViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.playlist.playlist_musics.MusicsPlayListViewModel",
                            musicsPlayListViewModelProvider)
                    .put("com.braretia.braretia.ui.zarinpal.myket.MyketViewModel",
                            myketViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.order_music.OrderMusicViewModel",
                            orderMusicViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.grammars.all_grammars_list.PaginateGrammarsListViewmodel",
                            paginateGrammarsListViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.film.paginate_list_film.main_list.PaginateListFilmViewmodel",
                            paginateListFilmViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.leitner.leitner_items.PaginateListLeitnerViewmodel",
                            paginateListLeitnerViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.paginate_list_music.PaginateListMusicViewmodel",
                            paginateListMusicViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.paginate_list_music_videos.PaginateVideoListMusicViewmodel",
                            paginateVideoListMusicViewmodelProvider)
                    .put("com.braretia.braretia.ui.playlist.list.PlayListViewModel",
                            playListViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.solteria.play_media_example.PlayMediaExampleViewModel",
                            playMediaExampleViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.player.podcast_player.PodcastPlayerViewmodel",
                            podcastPlayerViewmodelProvider)
                    .put("com.braretia.braretia.ui.categories.podcasts_world.PodcastsWorldViewModel",
                            podcastsWorldViewModelProvider)
                    .put("com.braretia.braretia.ui.profile.ProfileViewModel",
                            profileViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.leitner.delete.QuestionDeleteLeitnerItemViewModel",
                            questionDeleteLeitnerItemViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.playlist.delete.QuestionDeletePlaylistViewModel",
                            questionDeletePlaylistViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.leitner.list_review.ReadyToReviewItemsViewModel",
                            readyToReviewItemsViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.velroren.review.ReviewAndMakeBookletViewmodel",
                            reviewAndMakeBookletViewmodelProvider)
                    .put("com.braretia.braretia.ui.singer.list_singer.SearchListViewModel",
                            searchListViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.search_new.SearchNewViewModel",
                            searchNewViewModelProvider)
                    .put("com.braretia.braretia.ui.categories.films_world.search.SearchViewModel",
                            searchViewModelProvider)
                    .put("com.braretia.braretia.ui.categories.songs_world.search.SearchViewModel",
                            songsSearchViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.solteria.dictionary.search.SearchWordNewViewModel",
                            searchWordNewViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.player.media_player.playlist.SelectPlayListViewmodel",
                            selectPlayListViewmodelProvider)
                    .put("com.braretia.braretia.ui.select_city.SelectedCityViewModel",
                            selectedCityViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.velroren.settings_booklet.SettingBookletViewModel",
                            settingBookletViewModelProvider)
                    .put("com.braretia.braretia.ui.settings.SettingsViewmodel",
                            settingsViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.film.film_shadowing_player.ShadowingFilmPlayerViewmodel",
                            shadowingFilmPlayerViewmodelProvider)
                    .put("com.braretia.braretia.ui.SharedViewModel",
                            sharedViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.film.exo_player.ShowFilmExoplayerViewModel",
                            showFilmExoplayerViewModelProvider)
                    .put("com.braretia.braretia.ui.solteria.show_image.ShowImageViewModel",
                            showImageViewModelProvider)
                    .put("com.braretia.braretia.ui.film.text_film.ShowTextFilmViewmodel",
                            showTextFilmViewmodelProvider)
                    .put("com.braretia.braretia.ui.text.ShowTextViewmodel",
                            showTextViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.slice_music_word.SliceMusicWordViewModel",
                            sliceMusicWordViewModelProvider)
                    .put("com.braretia.braretia.ui.slider_introduce.SliderIntroduceViewmodel",
                            sliderIntroduceViewmodelProvider)
                    .put(
                            "com.braretia.braretia.ui.categories.songs_world.SongsWorldViewModel",
                            songsWorldViewModelProvider)
                    .put("com.braretia.braretia.ui.splash.SplashViewModel",
                            splashViewModelProvider)
                    .put(
                            "com.braretia.braretia.ui.text_recognizer.TextRecognizerViewmodel",
                            textRecognizerViewmodelProvider)
                    .put("com.braretia.braretia.ui.zarinpal.webview.WebViewModel",
                            webViewModelProvider)
                    .put("com.braretia.braretia.ui.solteria.WordIdiomSplitViewModel",
                            wordIdiomSplitViewModelProvider)
                    .put("com.braretia.braretia.ui.zarinpal.ZarinpalViewModel",
                            zarinpalViewModelProvider)
                    .build();
        }

        /**
         * Each id selects the matching case in SwitchingProvider.get. For example,
         * loginViewModelProvider gets id 29, and case 29 builds a LoginViewModel from the shared
         * auth helper; a wrong id here would build the wrong class under the right map key and
         * fail only at a cast in the caller.
         */
        public final void initialize(final SavedStateHandle savedStateHandleParam,
                                     final ViewModelLifecycle savedStateRegistryOwnerParam) {
            // Ids start at 0 and rise by one per field up to 78, giving 79 providers, the same
            // count as the map entries and the keys.
            this.activateCodeViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 0);
            this.addMusicToPlayListViewModelllProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 1);
            this.addPlayListViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 2);
            this.addProfileViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 3);
            this.affiliateViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 4);
            this.bookletMakerViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 5);
            this.categoryMainViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 6);
            this.commentViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 7);
            this.contactUsViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 8);
            this.faqViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 9);
            this.filmsWorldViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 10);
            this.forceUpdateViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 11);
            this.googleLoginViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 12);
            this.grammarCategoryViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 13);
            this.grammarDetailsViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 14);
            this.helperTranslatorViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 15);
            this.infoViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 16);
            this.innerNotificationViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 17);
            this.internetViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 18);
            this.introduceFilmViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 19);
            this.introducePodcastAndPartsViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 20);
            this.introduceToPlayViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 21);
            this.introduceViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 22);
            this.introducerViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 23);
            this.learnWordsViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 24);
            this.leitnerReviewViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 25);
            this.listFilmPartViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 26);
            this.listSingerViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 27);
            this.listSumMusicsViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 28);
            // Id 29 is the example traced above: the provider stored here is what the map returns
            // for the LoginViewModel key.
            this.loginViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 29);
            this.logoutViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 30);
            this.soldaDexPlayerViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 31);
            this.soldadexStep1ViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 32);
            this.soldadexStep2ViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 33);
            this.soldadexStep3ViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 34);
            this.soldadexStep4ViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 35);
            this.mainActivityViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 36);
            this.mainViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 37);
            this.mediaPlayerViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 38);
            this.musicsPlayListViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 39);
            this.myketViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 40);
            this.orderMusicViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 41);
            this.paginateGrammarsListViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 42);
            this.paginateListFilmViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 43);
            this.paginateListLeitnerViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 44);
            this.paginateListMusicViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 45);
            this.paginateVideoListMusicViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 46);
            this.playListViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 47);
            this.playMediaExampleViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 48);
            this.podcastPlayerViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 49);
            this.podcastsWorldViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 50);
            this.profileViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 51);
            this.questionDeleteLeitnerItemViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 52);
            this.questionDeletePlaylistViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 53);
            this.readyToReviewItemsViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 54);
            this.reviewAndMakeBookletViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 55);
            this.searchListViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 56);
            this.searchNewViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 57);
            // 58 and 59 are the two SearchViewModel classes; swapping these ids would give each
            // search screen the other screen's view model.
            this.searchViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 58);
            this.songsSearchViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 59);
            this.searchWordNewViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 60);
            this.selectPlayListViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 61);
            this.selectedCityViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 62);
            this.settingBookletViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 63);
            this.settingsViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 64);
            this.shadowingFilmPlayerViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 65);
            // 66 builds the argument-free view model, so this provider never triggers creation of
            // any root singleton.
            this.sharedViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 66);
            this.showFilmExoplayerViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 67);
            this.showImageViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 68);
            this.showTextFilmViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 69);
            this.showTextViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 70);
            this.sliceMusicWordViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 71);
            this.sliderIntroduceViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 72);
            this.songsWorldViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 73);
            this.splashViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 74);
            this.textRecognizerViewmodelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 75);
            this.webViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 76);
            this.wordIdiomSplitViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 77);
            // Last id; the switch has no case beyond 78, so any provider created with a larger id
            // would throw from get().
            this.zarinpalViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, self, 78);
        }

        // Creates the view model picked by its index.
        public static final class SwitchingProvider implements Provider {
            /**
             * Source of every dependency passed to the view models built below.
             */
            public final AppComponentImpl appComponent;

            public final ActivityRetainedComponentImpl activityRetainedComponent;

            /**
             * Stored with the other scopes; the switch below builds view models from the root's
             * providers.
             */
            public final ViewModelComponentImpl viewModelComponent;

            /**
             * 0 to 78; checked only inside get(), through the default case.
             */
            public final int switchingId;

            /**
             * Stores its four arguments; no view model is built until get().
             */
            public SwitchingProvider(AppComponentImpl appComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent,
                                     ViewModelComponentImpl viewModelComponent, int switchingId) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.switchingId = switchingId;
            }

            @Override
            public Object get() {
                // No caching at this level: each call returns a new view model, while its
                // arguments come from the root's memoized providers, so two view models built here
                // receive the same ApiRepository instance. Building a view model also builds
                // whatever root singletons it needs; case 8 on a fresh graph, for example, creates
                // only the PreferenceStore and never touches the network or the database.
                switch (switchingId) {
                    case 0:
                        // One of eight view models built from the auth helper alone (0, 12, 17,
                        // 22, 29, 30, 36 and 62); the first of them on a fresh graph also creates
                        // the API service and the database, as traced in the root switch.
                        return new ActivateCodeViewModel((AuthViewModel) appComponent.authViewModelProvider.get());

                    case 1:
                        // Repository-only cases like this one make up most of the switch; each
                        // lookup after the first returns the already built repository without
                        // constructing anything.
                        return new AddMusicToPlayListViewModell((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 2:
                        return new AddPlayListViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 3:
                        return new AddProfileViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 4:
                        // Takes both repository and preference store; each is fetched through its
                        // own DoubleCheck, so after first use neither lookup builds anything.
                        return new AffiliateViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 5:
                        return new BookletMakerViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 6:
                        // One of three cases taking repository, auth helper and preference store
                        // together (6, 37 and 74); case 74 passes them in a different order, auth
                        // helper first, matching its own constructor.
                        return new CategoryMainViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get(), (AuthViewModel) appComponent.authViewModelProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 7:
                        return new CommentViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 8:
                        // Needs only the preference store, so a contact screen opened first on a
                        // fresh graph causes neither the network client nor the database to be
                        // built.
                        return new ContactUsViewModel((PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 9:
                        return new FaqViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 10:
                        return new FilmsWorldViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 11:
                        return new ForceUpdateViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 12:
                        return new GoogleLoginViewModel((AuthViewModel) appComponent.authViewModelProvider.get());

                    case 13:
                        return new GrammarCategoryViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 14:
                        return new GrammarDetailsViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 15:
                        return new HelperTranslatorViewModel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 16:
                        return new InfoViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 17:
                        return new InnerNotificationViewmodel((AuthViewModel) appComponent.authViewModelProvider.get());

                    case 18:
                        return new InternetViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 19:
                        // Repository plus auth helper, the same pair as cases 20, 31 and 67.
                        return new IntroduceFilmViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get(), (AuthViewModel) appComponent.authViewModelProvider.get());

                    case 20:
                        return new IntroducePodcastAndPartsViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get(), (AuthViewModel) appComponent.authViewModelProvider.get());

                    case 21:
                        return new IntroduceToPlayViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 22:
                        return new IntroduceViewmodel((AuthViewModel) appComponent.authViewModelProvider.get());

                    case 23:
                        return new IntroducerViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 24:
                        return new LearnWordsViewModel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 25:
                        return new LeitnerReviewViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 26:
                        return new ListFilmPartViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 27:
                        return new ListSingerViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 28:
                        return new ListSumMusicsViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 29:
                        return new LoginViewModel((AuthViewModel) appComponent.authViewModelProvider.get());

                    case 30:
                        return new LogoutViewModel((AuthViewModel) appComponent.authViewModelProvider.get());

                    case 31:
                        return new SoldaDexPlayerViewModel((ApiRepository) appComponent.apiRepositoryProvider.get(), (AuthViewModel) appComponent.authViewModelProvider.get());

                    case 32:
                        // Steps 1 to 3 (cases 32 to 34) all take the repository and the preference
                        // store in that order.
                        return new SoldadexStep1Viewmodel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 33:
                        return new SoldadexStep2Viewmodel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 34:
                        return new SoldadexStep3Viewmodel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 35:
                        // Unlike steps 1 to 3, step 4 takes the auth helper in place of the
                        // repository, so building it never requests the repository.
                        return new SoldadexStep4Viewmodel((AuthViewModel) appComponent.authViewModelProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 36:
                        // Built from the auth helper alone, so it shares that helper's single
                        // instance with every other screen's view model that takes it.
                        return new MainActivityViewModel((AuthViewModel) appComponent.authViewModelProvider.get());

                    case 37:
                        // The second of the three-argument cases, with the same argument order as
                        // case 6.
                        return new MainViewModel((ApiRepository) appComponent.apiRepositoryProvider.get(), (AuthViewModel) appComponent.authViewModelProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 38:
                        return new MediaPlayerViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 39:
                        return new MusicsPlayListViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 40:
                        return new MyketViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 41:
                        return new OrderMusicViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 42:
                        return new PaginateGrammarsListViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 43:
                        return new PaginateListFilmViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 44:
                        return new PaginateListLeitnerViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 45:
                        return new PaginateListMusicViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 46:
                        return new PaginateVideoListMusicViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 47:
                        return new PlayListViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 48:
                        // Preference store only; the shared instance also reaches every other case
                        // that takes one.
                        return new PlayMediaExampleViewModel((PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 49:
                        return new PodcastPlayerViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 50:
                        return new PodcastsWorldViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 51:
                        // Auth helper plus preference store, the same pair as case 35.
                        return new ProfileViewModel((AuthViewModel) appComponent.authViewModelProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 52:
                        return new QuestionDeleteLeitnerItemViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 53:
                        return new QuestionDeletePlaylistViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 54:
                        return new ReadyToReviewItemsViewModel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 55:
                        return new ReviewAndMakeBookletViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 56:
                        return new SearchListViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 57:
                        return new SearchNewViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 58:
                        // The films_world SearchViewModel, reached through the import at the top.
                        return new SearchViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 59:
                        // Written with its full name because its simple name clashes with the
                        // imported films_world SearchViewModel used in case 58.
                        return new com.braretia.braretia.ui.categories.songs_world.search.SearchViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 60:
                        return new SearchWordNewViewModel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 61:
                        return new SelectPlayListViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 62:
                        // The last of the eight auth-only cases.
                        return new SelectedCityViewModel((AuthViewModel) appComponent.authViewModelProvider.get());

                    case 63:
                        return new SettingBookletViewModel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 64:
                        return new SettingsViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 65:
                        return new ShadowingFilmPlayerViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 66:
                        // No arguments; each call still returns a new instance, since nothing in
                        // this scope caches view models.
                        return new SharedViewModel();

                    case 67:
                        return new ShowFilmExoplayerViewModel((ApiRepository) appComponent.apiRepositoryProvider.get(), (AuthViewModel) appComponent.authViewModelProvider.get());

                    case 68:
                        return new ShowImageViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 69:
                        return new ShowTextFilmViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 70:
                        return new ShowTextViewmodel((ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 71:
                        return new SliceMusicWordViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 72:
                        return new SliderIntroduceViewmodel((PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 73:
                        return new SongsWorldViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 74:
                        // Auth helper, repository, preference store: the argument order differs
                        // from cases 6 and 37 and must match this constructor.
                        return new SplashViewModel((AuthViewModel) appComponent.authViewModelProvider.get(), (ApiRepository) appComponent.apiRepositoryProvider.get(), (PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 75:
                        // Preference store only, like cases 8, 48 and 72.
                        return new TextRecognizerViewmodel((PreferenceStore) appComponent.preferenceStoreProvider.get());

                    case 76:
                        return new WebViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 77:
                        return new WordIdiomSplitViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    case 78:
                        // The last valid id; any larger id falls through to the default case.
                        return new ZarinpalViewModel((ApiRepository) appComponent.apiRepositoryProvider.get());

                    default:
                        // Reached only by an id outside 0 to 78; the AssertionError carries that
                        // id.
                        throw new AssertionError(switchingId);
                }
            }
        }
    }

    /**
     * Per-activity scope. The Activity passed in is not stored; the scope's work is to hand out
     * the view-model factory and fragment builders, both carrying the root and retained scopes.
     */
    public static final class ActivityComponentImpl extends ActivityComponentBase {
        public final ActivityComponentImpl self;

        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Keeps both parent scopes so the factory and builders it creates can reach the shared
         * singletons.
         */
        public ActivityComponentImpl(AppComponentImpl appComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
            this.self = this;
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Builds a new InternalFactoryFactory on each call from the key set and a new
         * ViewModelBuilder. Under Hilt, a class whose name is in the key set is created through
         * that builder, which makes a fresh ViewModelComponentImpl and looks the class up in its
         * map, so the key set and the map must name the same 79 classes.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getHiltViewModelKeys(), new ViewModelBuilder(this.appComponent, this.activityRetainedComponent));
        }

        /**
         * Empty body: a MainActivity passed here has no field set by this scope.
         */
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }

        /**
         * A new FragmentBuilder per call, carrying this activity scope, so fragment scopes can
         * forward view-model factory requests here.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentBuilder(this.appComponent, this.activityRetainedComponent, this.self);
        }

        /**
         * Rebuilt on each call. ImmutableSet.of drops duplicate elements without failing, so two
         * helpers returning the same name would shrink the set rather than raise an error. The
         * names come from one helper per view model and follow the map's order, which makes a
         * missing or extra entry easy to spot by position.
         */
        public Set getHiltViewModelKeys() {
            return ImmutableSet.of(ActivateCodeViewModelKey.viewModelKey(), AddMusicToPlayListViewModellKey.viewModelKey(), AddPlayListViewModelKey.viewModelKey(), AddProfileViewModelKey.viewModelKey(), AffiliateViewmodelKey.viewModelKey(), BookletMakerViewModelProvider.resolveViewModelName(), CategoryMainViewmodelKey.viewModelKey(), CommentViewmodelKey.viewModelKey(), ContactUsViewModelKey.viewModelKey(), FaqViewModelKey.viewModelKey(), FilmsWorldViewModelKey.viewModelKey(), ForceUpdateViewmodelKey.viewModelKey(), GoogleLoginViewModelKey.viewModelKey(), GrammarCategoryViewModelKey.viewModelKey(), GrammarDetailsViewModelKey.viewModelKey(), HelperTranslatorViewModelKey.viewModelKey(), InfoViewModelKey.viewModelKey(), InnerNotificationViewmodelKey.viewModelKey(), InternetViewModelKey.viewModelKey(), IntroduceFilmViewmodelKey.viewModelKey(), IntroducePodcastAndPartsViewmodelKey.viewModelKey(), IntroduceToPlayViewmodelKey.viewModelKey(), IntroduceViewmodelKey.viewModelKey(), IntroducerViewModelKey.viewModelKey(), LearnWordsViewModelKey.viewModelKey(), LeitnerReviewViewModelKey.viewModelKey(), ListFilmPartViewModelKey.viewModelKey(), ListSingerViewModelKey.viewModelKey(), ListSumMusicsViewModelKey.viewModelKey(), LoginViewModelKey.viewModelKey(), LogoutViewModelKey.viewModelKey(), SoldadexPlayerViewModelKeyProvider.getViewModelKey(), Step1ViewModelProvider.getViewModel(), Step2ViewModelProvider.getViewModel(), Step3ViewModelProvider.getViewModel(), Step4ViewModelProvider.getViewModel(), MainActivityViewModelProvider.getViewModel(), MainViewModelKey.viewModelKey(), MediaPlayerViewModelKeyProvider.getViewModelKey(), MusicsPlayListViewModelProvider.resolveViewModelName(), MyketViewModelKey.viewModelKey(), OrderMusicViewModelKey.viewModelKey(), PaginateGrammarsListViewmodelKey.viewModelKey(), PaginateListFilmViewmodelKey.viewModelKey(), PaginateListLeitnerViewmodelKey.viewModelKey(), PaginateListMusicViewmodelKey.viewModelKey(), PaginateVideoListMusicViewmodelKey.viewModelKey(), PlayListViewModelKey.viewModelKey(), PlayMediaExampleViewModelProvider.resolveViewModelName(), PodcastPlayerViewmodelKey.viewModelKey(), PodcastsWorldViewModelKey.viewModelKey(), ProfileViewModelKey.viewModelKey(), QuestionDeleteLeitnerItemViewModelKey.viewModelKey(), QuestionDeletePlaylistViewModelKey.viewModelKey(), ReadyToReviewItemsViewModelKey.viewModelKey(), ReviewAndMakeBookletViewmodelKey.viewModelKey(), SearchListViewModelKey.viewModelKey(), SearchNewViewModelKey.viewModelKey(), SearchViewModelKey.viewModelKey(), SongSearchViewModelKey.viewModelKey(), SearchWordNewViewModelKey.viewModelKey(), SelectPlayListViewModelKey.viewModelKey(), SelectedCityViewModelKey.viewModelKey(), SettingBookletViewModelKey.viewModelKey(), SettingsViewmodelKey.viewModelKey(), ShadowingFilmPlayerViewmodelKey.viewModelKey(), SharedViewModelProvider.getViewModel(), ShowFilmExoplayerViewModelKey.viewModelKey(), ShowImageViewModelKey.viewModelKey(), TextFilmViewModelProvider.resolveViewModelName(), ShowTextViewmodelKey.viewModelKey(), SliceMusicWordViewModelKey.viewModelKey(), SliderIntroduceViewmodelKey.viewModelKey(), SongsWorldViewModelKey.viewModelKey(), SplashViewModelKey.viewModelKey(), TextRecognizerViewModelKey.viewModelKey(), WebViewModelKey.viewModelKey(), WordIdiomSplitViewModelKey.viewModelKey(), ZarinpalViewModelKey.viewModelKey());
        }
    }

    /**
     * Per-fragment scope. The Fragment passed in is not stored and every inject method has an
     * empty body, so injection through this scope sets no field; the only method with behaviour
     * forwards the view-model factory request to the activity scope.
     */
    public static final class FragmentComponentImpl extends SingletonComponentBase {
        public final FragmentComponentImpl self;

        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        /**
         * Keeps all three parent scopes; only the activity scope is used, by
         * getHiltInternalFactoryFactory.
         */
        public FragmentComponentImpl(AppComponentImpl appComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, Fragment fragmentParam) {
            this.self = this;
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Empty, like every inject method in this class; a fragment passed to it receives nothing
         * from this scope.
         */
        @Override
        public void injectPaginateListLeitnerFragment(PaginateListLeitnerFragment paginateListLeitnerFragment) {
        }

        @Override
        public void injectWordIdiomSplitFragment(WordIdiomSplitFragment wordIdiomSplitFragment) {
        }

        @Override
        public void injectCountryFragment(CountryFragment countryFragment) {
        }

        @Override
        public void injectFaqFragment(FaqFragment faqFragment) {
        }

        @Override
        public void injectGrammarDetailsFragment(GrammarDetailsFragment grammarDetailsFragment) {
        }

        @Override
        public void injectLeitnerReviewFragment(LeitnerReviewFragment leitnerReviewFragment) {
        }

        @Override
        public void injectSplashFragment(SplashFragment splashFragment) {
        }

        @Override
        public void injectInternetFragment(InternetFragment internetFragment) {
        }

        @Override
        public void injectWebviewFragment(WebviewFragment webviewFragment) {
        }

        @Override
        public void injectCategoryMainFragment(CategoryMainFragment categoryMainFragment) {
        }

        @Override
        public void injectPagingGrammarListFragment(PagingGrammarListFragment pagingGrammarListFragment) {
        }

        /**
         * The methods named inject and injectFragment are overloads; the Java compiler picks one
         * by the argument's static type, and all of them have empty bodies.
         */
        @Override
        public void inject(ShowTextFilmFragment showTextFilmFragment) {
        }

        @Override
        public void injectPlayListFragment(PlayListFragment playListFragment) {
        }

        @Override
        public void inject(MusicsPlayListFragment musicsPlayListFragment) {
        }

        @Override
        public void injectMainFragment(MainFragment mainFragment) {
        }

        @Override
        public void inject(ActivateCodeFragment activateCodeFragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
        }

        @Override
        public void injectReadyToReviewItemsFragment(ReadyToReviewItemsFragment readyToReviewItemsFragment) {
        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
        }

        @Override
        public void injectShowImageDialog(ShowImageDialog showImageDialog) {
        }

        @Override
        public void injectMyketFragment(MyketFragment myketFragment) {
        }

        @Override
        public void injectLearnWordsFragment(LearnWordsFragment learnWordsFragment) {
        }

        @Override
        public void injectInnerNotificationFragment(InnerNotificationFragment innerNotificationFragment) {
        }

        @Override
        public void injectZarinpalActivity(ZarinpalActivity zarinpalActivity) {
        }

        @Override
        public void injectFragment(SpeedPlayDialogFragment speedPlayDialogFragment) {
        }

        @Override
        public void injectSearchWordNewFragment(SearchWordNewFragment searchWordNewFragment) {
        }

        @Override
        public void inject(BookletMakerFragment bookletMakerFragment) {
        }

        /**
         * Delegates instead of building its own factory, so a fragment and its host activity use
         * the same key set; each call still gets a new factory, since the activity method builds
         * one per call.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectStep4Fragment(SoldadexStep4Fragment soldadexStep4Fragment) {
        }

        @Override
        public void injectPodcastPlayerFragment(PodcastPlayerFragment podcastPlayerFragment) {
        }

        @Override
        public void injectPartListFragment(PartListFragment partListFragment) {
        }

        @Override
        public void injectInfoBottomDialog(InfoBottomDialog infoBottomDialog) {
        }

        @Override
        public void injectPaginateListMusicFragment(PaginateListMusicFragment paginateListMusicFragment) {
        }

        @Override
        public void injectListSumMusicsFragment(ListSumMusicsFragment listSumMusicsFragment) {
        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
        }

        @Override
        public void injectLogoutDialog(LogoutDialog logoutDialog) {
        }

        @Override
        public void injectPaginateListFilmFragment(PaginateListFilmFragment paginateListFilmFragment) {
        }

        @Override
        public void injectQuestionDeleteLeitnerItemDialog(QuestionDeleteLeitnerItemDialog questionDeleteLeitnerItemDialog) {
        }

        @Override
        public void injectFragment(SoldadexPlayerFragment soldadexPlayerFragment) {
        }

        @Override
        public void inject(SearchFilmFragment searchFilmFragment) {
        }

        @Override
        public void inject(PlayMediaExampleBottomDialog playMediaExampleBottomDialog) {
        }

        @Override
        public void injectFilmsWorldFragment(FilmsWorldFragment filmsWorldFragment) {
        }

        @Override
        public void injectIntroducerDialog(IntroducerDialog introducerDialog) {
        }

        @Override
        public void injectSettingBookletDialog(SettingBookletDialog settingBookletDialog) {
        }

        @Override
        public void injectQuestionDeletePlayListDialog(QuestionDeletePlayListDialog questionDeletePlayListDialog) {
        }

        @Override
        public void injectShadowingFilmPlayerFragment(ShadowingFilmPlayerFragment shadowingFilmPlayerFragment) {
        }

        @Override
        public void injectSliderIntroduceFragment(SliderIntroduceFragment sliderIntroduceFragment) {
        }

        @Override
        public void injectCommentFragment(CommentFragment commentFragment) {
        }

        @Override
        public void injectGrammarCategoryFragment(GrammarCategoryFragment grammarCategoryFragment) {
        }

        @Override
        public void injectIntroduceFilmFragment(IntroduceFilmFragment introduceFilmFragment) {
        }

        @Override
        public void injectListSingerFragment(ListSingerFragment listSingerFragment) {
        }

        @Override
        public void injectSongsWorldFragment(SongsWorldFragment songsWorldFragment) {
        }

        @Override
        public void injectShowTextFragment(ShowTextFragment showTextFragment) {
        }

        @Override
        public void injectReviewAndMakeBookletFragment(ReviewAndMakeBookletFragment reviewAndMakeBookletFragment) {
        }

        @Override
        public void injectSearchNewFragment(SearchNewFragment searchNewFragment) {
        }

        @Override
        public void injectAffiliateFragment(AffiliateFragment affiliateFragment) {
        }

        @Override
        public void injectFragment(MediaPlayerFragment mediaPlayerFragment) {
        }

        @Override
        public void injectStep2Fragment(SoldadexStep2Fragment soldadexStep2Fragment) {
        }

        @Override
        public void injectForceUpdateFragment(ForceUpdateFragment forceUpdateFragment) {
        }

        @Override
        public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
        }

        @Override
        public void injectAddMusicToPlayListFragment(AddMusicToPlayListFragment addMusicToPlayListFragment) {
        }

        @Override
        public void injectStep3Fragment(SoldadexStep3Fragment soldadexStep3Fragment) {
        }

        @Override
        public void injectIntroduceFragment(IntroduceFragment introduceFragment) {
        }

        @Override
        public void injectFragment(ShowFilmExoplayerFragment showFilmExoplayerFragment) {
        }

        @Override
        public void injectSearchListFragment(SearchListFragment searchListFragment) {
        }

        @Override
        public void injectOrderMusicFragment(OrderMusicFragment orderMusicFragment) {
        }

        @Override
        public void injectIntroducePodcastAndPartsFragment(IntroducePodcastAndPartsFragment introducePodcastAndPartsFragment) {
        }

        @Override
        public void injectStep1Fragment(SoldadexStep1Fragment soldadexStep1Fragment) {
        }

        @Override
        public void injectPodcastsWorldFragment(PodcastsWorldFragment podcastsWorldFragment) {
        }

        @Override
        public void injectGoogleLoginFragment(GoogleLoginFragment googleLoginFragment) {
        }

        @Override
        public void injectSearchMusicAndLyricsFragment(SearchMusicAndLyricsFragment searchMusicAndLyricsFragment) {
        }

        @Override
        public void injectWebviewPrivacyPolicyShow(WebviewPrivacyPolicyShow webviewPrivacyPolicyShow) {
        }

        @Override
        public void injectAddPlayListDialog(AddPlayListDialog addPlayListDialog) {
        }

        @Override
        public void injectAddProfileDialog(AddProfileDialog addProfileDialog) {
        }

        @Override
        public void inject(HelperTranslatorFragment helperTranslatorFragment) {
        }

        @Override
        public void injectSliceMusicWordFragment(SliceMusicWordFragment sliceMusicWordFragment) {
        }

        @Override
        public void injectFragment(TextRecognizerFragment textRecognizerFragment) {
        }

        @Override
        public void injectIntroduceToPlayFragment(IntroduceToPlayFragment introduceToPlayFragment) {
        }

        @Override
        public void injectFragment(SelectPlayListFragment selectPlayListFragment) {
        }
    }

    /**
     * Builder for the per-service scope; the service field is public and null until service(...)
     * is called.
     */
    public static final class ServiceBuilder implements ServiceComponentBuilder {
        public Service service;

        public final AppComponentImpl appComponent;

        /**
         * Keeps the root scope so each built service scope can refer back to it.
         */
        public ServiceBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ViewModelComponentBase build() {
            // A Service must be set through service(...) before build() builds the scope.
            Preconditions.checkBuilderRequirement(service, Service.class);
            // Each build() makes a new ServiceComponentImpl, even when called again with the same
            // service.
            return new ServiceComponentImpl(appComponent, service);
        }

        /**
         * Rejects null at once with a NullPointerException; a second call replaces the stored
         * service.
         */
        @Override
        public ServiceBuilder service(Service arg0) {
            this.service = Preconditions.checkNotNull(arg0);
            return this;
        }
    }

    /**
     * Collects the two per-view-model inputs; a new one is created by every call to
     * ActivityComponentImpl.getHiltInternalFactoryFactory.
     */
    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        /**
         * Null until savedStateHandle(...) is called; build() refuses to run while it is null.
         */
        public SavedStateHandle savedStateHandle;

        /**
         * Holds the ViewModelLifecycle set through viewModelLifecycle(...); null until then.
         */
        public ViewModelLifecycle savedStateHandleHolder;

        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Stores the two parent scopes that every ViewModelComponentImpl built here will receive.
         */
        public ViewModelBuilder(AppComponentImpl appComponent,
                                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Both the SavedStateHandle and the holder must be set through savedStateHandle(...) and
         * viewModelLifecycle(...) before build() is called.
         */
        @Override
        public ViewComponentBase build() {
            // Checked in this order, so if both inputs are missing the IllegalStateException names
            // SavedStateHandle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, ViewModelLifecycle.class);
            // A new ViewModelComponentImpl per build, so each view-model construction gets its own
            // scope whose 79 providers hold no cached instances.
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle, savedStateHandleHolder);
        }

        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle arg0) {
            // Rejects null at once with a NullPointerException and returns this for chaining.
            this.savedStateHandle = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle arg0) {
            // Same null check and chaining as savedStateHandle(...); the value is stored in
            // savedStateHandleHolder.
            this.savedStateHandleHolder = Preconditions.checkNotNull(arg0);
            return this;
        }
    }

    /**
     * Builder for the per-fragment scope; needs a Fragment and carries all three parent scopes.
     */
    public static final class FragmentBuilder implements FragmentComponentBuilder {
        public Fragment fragment;

        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        /**
         * Stores the three parent scopes passed in by
         * ActivityComponentImpl.fragmentComponentBuilder.
         */
        public FragmentBuilder(AppComponentImpl appComponent,
                               ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public SingletonComponentBase build() {
            // Throws an IllegalStateException naming Fragment when fragment(...) was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // A new fragment scope per build, each forwarding view-model requests to the same
            // activity scope.
            return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentBuilder fragment(Fragment arg0) {
            // Null is rejected with a NullPointerException; a second call replaces the stored
            // fragment.
            this.fragment = Preconditions.checkNotNull(arg0);
            return this;
        }
    }

    /**
     * Builder for the per-activity scope, handed out by the retained scope.
     */
    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public Activity activity;

        public final AppComponentImpl appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Stores the root and retained scopes that every activity scope built here will share.
         */
        public ActivityBuilder(AppComponentImpl appComponent,
                               ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityBuilder activity(Activity arg0) {
            // Null is rejected with a NullPointerException; a second call replaces the stored
            // activity.
            this.activity = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // Throws an IllegalStateException naming Activity when activity(...) was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Each build() returns a new activity scope, even for the same Activity.
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Takes no input, so build() always succeeds.
     */
    public static final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponentImpl appComponent;

        public ActivityRetainedBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            // Returns a new retained scope each time; two calls give two scopes, each memoizing
            // its own lifecycle, while both reach the same root singletons.
            return new ActivityRetainedComponentImpl(appComponent);
        }
    }
}
