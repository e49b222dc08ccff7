package pl.lordator.android.lib.pdfshelf;

/**
 * Binding variable ids of this library's layouts, as the data binding compiler generates them.
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
