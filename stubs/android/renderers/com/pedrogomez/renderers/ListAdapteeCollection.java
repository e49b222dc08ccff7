// Stand-in for com.github.pedrovgs:renderers (ListAdapteeCollection): a list-backed collection.
package com.pedrogomez.renderers;

import java.util.ArrayList;
import java.util.List;

public class ListAdapteeCollection<T> extends ArrayList<T> implements AdapteeCollection<T> {

  public ListAdapteeCollection() {
  }

  public ListAdapteeCollection(List<T> list) {
    super(list);
  }
}
