/*
 * Lists what a navigation screen offers its presenter: rendering NavigationViewModel entries,
 * moving to destinations such as push settings, categories, links, privacy settings, subscription
 * or login, checking or hiding menu items, and showing errors. Because it extends UiView, every
 * implementation also keeps that base contract.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.baseui.view.UiView;

public interface NavigationView extends UiView {

  void render(@NonNull List<NavigationViewModel> items);

  void gotoNavigationPushSetting();

  void gotoNavigationCategory(int categoryId);

  void refresh();

  void gotoAboutApplication();

  void gotoPrivacySettings();

  void gotoNavigationApplication(Uri url);

  void gotoNavigationOther(Uri url, String categoryName);

  void goToMoreApps(Uri in);

  void hideNavigationView();

  void gotoSubscription();

  void checkNavigationItem(int mDefaultChecked);

  void login();

  void customItemClick(@NonNull NavigationView view, NavigationViewModel item);

  void showError(@NonNull Object error);
}
