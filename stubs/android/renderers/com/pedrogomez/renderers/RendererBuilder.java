// Stand-in for com.github.pedrovgs:renderers (RendererBuilder): picks a prototype per content
// class and makes a fresh renderer from it for each view holder.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RendererBuilder<T> {

  private final List<Renderer<T>> prototypes = new ArrayList<>();

  public RendererBuilder() {
  }

  public RendererBuilder(Collection<? extends Renderer<T>> prototypes) {
    setPrototypes(prototypes);
  }

  public RendererBuilder<T> withPrototype(Renderer<? extends T> renderer) {
    @SuppressWarnings("unchecked") Renderer<T> prototype = (Renderer<T>) renderer;
    prototypes.add(prototype);
    return this;
  }

  public RendererBuilder<T> withPrototypes(Collection<? extends Renderer<? extends T>> renderers) {
    for (Renderer<? extends T> renderer : renderers) {
      withPrototype(renderer);
    }
    return this;
  }

  public void setPrototypes(Collection<? extends Renderer<T>> prototypes) {
    this.prototypes.clear();
    this.prototypes.addAll(prototypes);
  }

  public final List<Renderer<T>> getPrototypes() {
    return prototypes;
  }

  /** Subclasses choose the renderer class for a content; by default the first prototype. */
  protected Class getPrototypeClass(T content) {
    return prototypes.get(0).getClass();
  }

  int getItemViewType(T content) {
    Class prototypeClass = getPrototypeClass(content);
    for (int i = 0; i < prototypes.size(); i++) {
      if (prototypes.get(i).getClass().equals(prototypeClass)) {
        return i;
      }
    }
    throw new IllegalStateException("No prototype for " + prototypeClass);
  }

  RendererViewHolder buildRendererViewHolder(int viewType, ViewGroup parent) {
    Renderer<T> renderer = prototypes.get(viewType).copy();
    renderer.onCreate(null, LayoutInflater.from(parent.getContext()), parent);
    return new RendererViewHolder(renderer);
  }
}
