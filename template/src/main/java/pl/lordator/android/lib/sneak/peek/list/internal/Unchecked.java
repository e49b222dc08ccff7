package pl.lordator.android.lib.sneak.peek.list.internal;

import rx.BlockRenderHelper;

public class Unchecked {

  /**
   * Raw-typed input makes the return an unchecked conversion; the annotation silences that
   * warning.
   */
  @SuppressWarnings("unchecked")
  public static <T> BlockRenderHelper<T> cast(Class<T> clazz, BlockRenderHelper observable) {
    return observable.cast(clazz);
  }
}
