/*
 * Holds the dependency component for the whole process: obtain returns null until initialize has
 * run, and calling initialize again replaces the held instance.
 */
package pl.lordator.android.lib.apptemplate.ioc;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.apptemplate.ioc.component.AppTemplateComponent;

public class Injector {

  private static Injector injector;
  private AppTemplateComponent component;

  public static void initialize(@NonNull AppTemplateComponent component) {
    injector = new Injector();
    injector.component = component;
  }

  public static Injector obtain() {
    return injector;
  }

  public AppTemplateComponent component() {
    return component;
  }

}
