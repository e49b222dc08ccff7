/*
 * Supplies BottomNavigationPresenter instances to injection code; get() delegates to
 * newInstance(), which calls the no-argument constructor.
 */
package zj;

/**
 * Dagger factory for BottomNavigationPresenter: a new presenter on each get().
 */
public final class BottomNavigationPresenter_Factory implements dagger.internal.Factory<BottomNavigationPresenter> {
  /**
   * One shared factory is enough because it holds no state, so create() always returns it.
   */
  private static final BottomNavigationPresenter_Factory INSTANCE = new BottomNavigationPresenter_Factory();

  @Override
  public BottomNavigationPresenter get() {
    return newInstance();
  }

  public static BottomNavigationPresenter_Factory create() {
    return INSTANCE;
  }

  public static BottomNavigationPresenter newInstance() {
    return new BottomNavigationPresenter();
  }
}
