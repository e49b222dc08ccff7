/*
 * Sets SubcategoryActivity's two injected fields, the app configuration and the screen decorator,
 * from providers kept since construction. injectMembers takes one value from each provider per
 * call and writes it straight into the field.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

/**
 * Sets the injected fields of SubcategoryActivity.
 */
public final class SubcategoryActivity_MembersInjector implements MembersInjector<SubcategoryActivity> {
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<SubcategoryActivity.SubcategoryActivityDecorator> subcategoryActivityDecoratorProvider;

  public SubcategoryActivity_MembersInjector(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<SubcategoryActivity.SubcategoryActivityDecorator> subcategoryActivityDecoratorProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.subcategoryActivityDecoratorProvider = subcategoryActivityDecoratorProvider;
  }

  /**
   * Does the same as the constructor. The providers are stored and not called until injectMembers
   * runs.
   */
  public static MembersInjector<SubcategoryActivity> create(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<SubcategoryActivity.SubcategoryActivityDecorator> subcategoryActivityDecoratorProvider) {
    return new SubcategoryActivity_MembersInjector(appConfigurationProvider, subcategoryActivityDecoratorProvider);
  }

  @Override
  public void injectMembers(SubcategoryActivity instance) {
    // The providers are read afresh on every injection and in this order, because nothing is
    // cached here between calls.
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectSubcategoryActivityDecorator(instance, subcategoryActivityDecoratorProvider.get());
  }

  /**
   * Static, so one field can be set when its value is already at hand. The direct write needs the
   * target field to stay non-private and visible from this package.
   */
  public static void injectAppConfiguration(SubcategoryActivity instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectSubcategoryActivityDecorator(SubcategoryActivity instance, SubcategoryActivity.SubcategoryActivityDecorator subcategoryActivityDecorator) {
    instance.subcategoryActivityDecorator = subcategoryActivityDecorator;
  }
}
