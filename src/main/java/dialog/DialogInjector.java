/*
 * Each method takes a dialog instance that already exists and has the component fill that
 * instance's injected fields and methods. Dagger injects the members of the declared parameter
 * type, so each parameter names the exact dialog class. The nine methods cover nine different
 * dialogs, and no dialog appears twice.
 */
package dialog;

import com.braretia.braretia.ui.affiliate.add.AddProfileDialog;
import com.braretia.braretia.ui.info_dialog.InfoBottomDialog;
import com.braretia.braretia.ui.leitner.delete.QuestionDeleteLeitnerItemDialog;
import com.braretia.braretia.ui.playlist.add.AddPlayListDialog;
import com.braretia.braretia.ui.playlist.delete.QuestionDeletePlayListDialog;
import com.braretia.braretia.ui.profile.introducer.IntroducerDialog;
import com.braretia.braretia.ui.register.logout.LogoutDialog;
import com.braretia.braretia.ui.solteria.show_image.ShowImageDialog;
import com.braretia.braretia.ui.velroren.settings_booklet.SettingBookletDialog;

/**
 * Member-injection entry points of the fragment component for the dialogs that have no injector of
 * their own; app.di.SingletonComponentBase lists it and AppComponent.FragmentComponentImpl
 * implements it.
 */
public interface DialogInjector {
  /**
   * To add a dialog to this component, add one method in this same form whose parameter is the
   * dialog's own class.
   */
  void injectShowImageDialog(ShowImageDialog showImageDialog);
  void injectInfoBottomDialog(InfoBottomDialog infoBottomDialog);
  void injectLogoutDialog(LogoutDialog logoutDialog);
  void injectQuestionDeleteLeitnerItemDialog(QuestionDeleteLeitnerItemDialog questionDeleteLeitnerItemDialog);
  void injectIntroducerDialog(IntroducerDialog introducerDialog);
  void injectSettingBookletDialog(SettingBookletDialog settingBookletDialog);
  void injectQuestionDeletePlayListDialog(QuestionDeletePlayListDialog questionDeletePlayListDialog);
  void injectAddPlayListDialog(AddPlayListDialog addPlayListDialog);
  void injectAddProfileDialog(AddProfileDialog addProfileDialog);
}
