package app.di;

import about.AboutInjector;

import activation.ActivateCodeFragmentInjector;

import activity.ActivityInjector;

import adapter.AdapterInjector;

import app.AppInjector;

import audio.AudioInjector;

import banner.BannerInjector;

import app.velroren.BookletMakerInjector;

import card.CardInjector;

import chat.ChatInjector;

import comment.CommentInjector;

import dagger.hilt.android.components.FragmentComponent;

import country.CountryInjector;

import detail.DetailInjector;

import dialog.DialogInjector;

import exercise.ExerciseInjector;

import film.FilmInjector;

import fragment.FragmentInjector;

import game.GameInjector;

import grammar.GrammarInjector;

import dagger.hilt.internal.GeneratedComponent;

import history.HistoryInjector;

import home.HomeInjector;

import image.ImageInjector;

import item.ItemInjector;

import lesson.LessonInjector;

import list.ListInjector;

import listfragment.ListFragmentInjector;

import login.LoginInjector;

import app.soldadex.hilt.SoldadexPlayerFragmentInjector;

import soldadex.Step1Injector;
import soldadex.Step2Injector;
import soldadex.Step3Injector;
import soldadex.Step4Injector;

import main.MainInjector;

import app.mediaplayer.hilt.MediaPlayerFragmentInjector;
import app.mediaplayer.hilt.SpeedPlayDialogFragmentInjector;

import menu.MenuInjector;

import music.MusicInjector;

import app.playlist.playlist_musics.MusicsPlayListInjector;

import nav.NavInjector;

import notification.NotificationInjector;

import onboarding.OnboardingInjector;

import phrases.IdiomInjector;
import phrases.PhraseInjector;

import player.PlayerInjector;

import app.solteria.play_media_example.PlayMediaExampleInjector;

import premium.PremiumInjector;

import profile.ProfileInjector;

import promo.PromoInjector;

import quiz.QuizInjector;

import recognizer.RecognizerInjector;

import reminder.ReminderInjector;

import result.ResultInjector;

import review.ReviewInjector;

import scan.ScanInjector;

import search.SearchFilmFragmentInjector;
import search.SearchInjector;

import ui.playlist.hilt.SelectPlayListFragmentInjector;

import selector.SelectorInjector;

import service.ServiceInjector;

import settings.SettingsInjector;

import showcase.ShowcaseInjector;

import ui.film.hilt.ShowFilmExoplayerFragmentInjector;

import showtext.ShowTextInjector;

import signup.SignupInjector;

import speech.SpeechInjector;

import speechrecognizer.SpeechRecognizerInjector;

import spell.SpellInjector;

import store.StoreInjector;

import text.TextInjector;

import app.film.text_film.TextFilmInjector;

import ui.recognizer.hilt.TextRecognizerFragmentInjector;
import ui.translator.hilt.HelperTranslatorFragmentInjector;

import toolbar.ToolbarInjector;

import translate.TranslateInjector;

import tutorial.TutorialInjector;

import viewmodel.ViewModelInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import viewpager.ViewPagerInjector;

import views.ViewInjector;

import widget.WidgetInjector;

import word.WordInjector;

import wordlist.WordListInjector;

/**
 * Application-wide component. Every injector interface listed here becomes reachable by casting
 * the singleton component, so a screen whose injector is missing from this list cannot inject its
 * fields through it. The list covers feature screens, the four soldadex steps, players, dialogs
 * and view models. ViewModelFactories.FragmentEntryPoint lets fragments reach the view model
 * factory from this component. Add or remove an injector here together with the matching injection
 * site, or the cast at that site fails at runtime.
 */
public abstract class SingletonComponentBase implements AppInjector, ViewModelInjector, BookletMakerInjector, ActivityInjector, FragmentInjector, ServiceInjector, ListInjector, DialogInjector, RecognizerInjector, AdapterInjector, ItemInjector, WidgetInjector, CommentInjector, ShowcaseInjector, SelectorInjector, CountryInjector, ViewPagerInjector, SoldadexPlayerFragmentInjector, ShowFilmExoplayerFragmentInjector, HomeInjector, ListFragmentInjector, MainInjector, Step1Injector, Step2Injector, Step3Injector, Step4Injector, TextInjector, PlayerInjector, TextFilmInjector, FilmInjector, ToolbarInjector, GrammarInjector, DetailInjector, ImageInjector, BannerInjector, NavInjector, SettingsInjector, HistoryInjector, ProfileInjector, SearchInjector, ShowTextInjector, WordInjector, LessonInjector, MediaPlayerFragmentInjector, SpeedPlayDialogFragmentInjector, SelectPlayListFragmentInjector, QuizInjector, ScanInjector, ResultInjector, SpeechInjector, MusicInjector, MusicsPlayListInjector, GameInjector, StoreInjector, AudioInjector, ExerciseInjector, ChatInjector, MenuInjector, AboutInjector, PremiumInjector, LoginInjector, SignupInjector, ReminderInjector, NotificationInjector, CardInjector, TutorialInjector, OnboardingInjector, PromoInjector, ReviewInjector, TextRecognizerFragmentInjector, SpeechRecognizerInjector, TranslateInjector, PlayMediaExampleInjector, SpellInjector, WordListInjector, ViewInjector, PhraseInjector, IdiomInjector, ActivateCodeFragmentInjector, SearchFilmFragmentInjector, HelperTranslatorFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
