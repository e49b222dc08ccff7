/*
 * Supplies the PermissionTool from CoreModuleForWidgets. Each get goes through the static
 * permissionTool helper, which calls the module's permissionTool method and passes the result to
 * Preconditions.checkNotNull with a message that forbids null, with no caching between calls.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool;

import xa.Factory2;
import xa.Preconditions;

public final class CoreModuleForWidgets_PermissionToolFactory implements Factory2<PermissionTool> {
  private final CoreModuleForWidgets module;

  public CoreModuleForWidgets_PermissionToolFactory(CoreModuleForWidgets module) {
    this.module = module;
  }

  @Override
  public PermissionTool get() {
    return permissionTool(module);
  }

  public static CoreModuleForWidgets_PermissionToolFactory create(CoreModuleForWidgets module) {
    return new CoreModuleForWidgets_PermissionToolFactory(module);
  }

  public static PermissionTool permissionTool(CoreModuleForWidgets instance) {
    return Preconditions.checkNotNull(instance.permissionTool(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
