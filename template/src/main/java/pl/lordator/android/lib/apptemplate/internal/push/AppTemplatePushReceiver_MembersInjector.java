/*
 * Fills the five @Inject fields of AppTemplatePushReceiver. injectMembers takes one value from
 * each provider and writes the fields in a fixed order. The static inject methods let a component
 * set a single field with a value it built itself, as DaggerAppComponent does for the settings.
 * The receiver requests injection in onCreate, so its fields are null before that call.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;

/**
 * Holds providers rather than values, so one injector can fill many receivers, each getting what
 * the providers return at its own call.
 */
public final class AppTemplatePushReceiver_MembersInjector implements MembersInjector<AppTemplatePushReceiver> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<AppSettingsProvider> settingsProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<PushMessageParser> pushMessageParserProvider;

  private final Provider<PushNotification> pushNotificationProvider;

  /**
   * All five provider types differ, so passing them in a swapped order would not compile.
   */
  public AppTemplatePushReceiver_MembersInjector(Provider<PushManager> pushManagerProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<PushMessageParser> pushMessageParserProvider,
      Provider<PushNotification> pushNotificationProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.settingsProvider = settingsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.pushMessageParserProvider = pushMessageParserProvider;
    this.pushNotificationProvider = pushNotificationProvider;
  }

  public static MembersInjector<AppTemplatePushReceiver> create(
      Provider<PushManager> pushManagerProvider, Provider<AppSettingsProvider> settingsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<PushMessageParser> pushMessageParserProvider,
      Provider<PushNotification> pushNotificationProvider) {
    return new AppTemplatePushReceiver_MembersInjector(pushManagerProvider, settingsProvider, appConfigurationProvider, pushMessageParserProvider, pushNotificationProvider);
  }

  @Override
  public void injectMembers(AppTemplatePushReceiver instance) {
    // Fields are set one at a time in this order. If a provider throws, the fields set before it
    // keep their values and the later ones stay null.
    injectPushManager(instance, pushManagerProvider.get());
    // This value becomes the settings field that onMessageReceived checks for the user's push
    // choice. onNewToken asks the push manager instead.
    injectSettings(instance, settingsProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectPushMessageParser(instance, pushMessageParserProvider.get());
    injectPushNotification(instance, pushNotificationProvider.get());
  }

  /**
   * Writes straight to the receiver's public field, with no provider involved.
   */
  public static void injectPushManager(AppTemplatePushReceiver instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectSettings(AppTemplatePushReceiver instance, AppSettingsProvider settings) {
    instance.settings = settings;
  }

  public static void injectAppConfiguration(AppTemplatePushReceiver instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectPushMessageParser(AppTemplatePushReceiver instance,
      PushMessageParser pushMessageParser) {
    instance.pushMessageParser = pushMessageParser;
  }

  public static void injectPushNotification(AppTemplatePushReceiver instance,
      PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }
}
