/*
 * Binding variable ids, matching the names kept in DataBinderMapperImpl.InnerBrLookup.
 */
package pl.lordator.android.lib.sneak.peek.list;

public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int sneak = 2;
}
