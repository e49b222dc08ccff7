// Stand-in for com.github.pedrovgs:renderers (Renderer): the served 3.3.3 is built on the old
// support library's RecyclerView, not on AndroidX's, which the template uses.
// Only the members the template calls; it inflates, binds and renders one row.
package com.pedrogomez.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Renderer<T> implements Cloneable {

  private View rootView;
  private T content;

  public void onCreate(T content, LayoutInflater layoutInflater, ViewGroup parent) {
    this.content = content;
    this.rootView = inflate(layoutInflater, parent);
    rootView.setTag(this);
    setUpView(rootView);
    hookListeners(rootView);
  }

  public void onRecycle(T content) {
    this.content = content;
  }

  public View getRootView() {
    return rootView;
  }

  protected Context getContext() {
    return rootView.getContext();
  }

  public T getContent() {
    return content;
  }

  protected void setContent(T content) {
    this.content = content;
  }

  protected abstract void setUpView(View rootView);

  protected abstract void hookListeners(View rootView);

  protected abstract View inflate(LayoutInflater inflater, ViewGroup parent);

  public abstract void render();

  @SuppressWarnings("unchecked")
  Renderer<T> copy() {
    try {
      return (Renderer<T>) getClass().getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      try {
        return (Renderer<T>) clone();
      } catch (CloneNotSupportedException e2) {
        throw new IllegalStateException(e2);
      }
    }
  }
}
