// Stand-in for com.github.pedrovgs:renderers (RVRendererAdapter): a RecyclerView adapter that
// builds a renderer per view type and renders each item with it.
package com.pedrogomez.renderers;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

public class RVRendererAdapter<T> extends RecyclerView.Adapter<RendererViewHolder> {

  private final RendererBuilder<T> rendererBuilder;
  private AdapteeCollection<T> collection;

  public RVRendererAdapter(RendererBuilder<T> rendererBuilder) {
    this(rendererBuilder, new ListAdapteeCollection<T>());
  }

  public RVRendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection) {
    this.rendererBuilder = rendererBuilder;
    this.collection = collection;
  }

  @Override public int getItemCount() {
    return collection.size();
  }

  public T getItem(int index) {
    return collection.get(index);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public int getItemViewType(int position) {
    return rendererBuilder.getItemViewType(getItem(position));
  }

  @Override public RendererViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    return rendererBuilder.buildRendererViewHolder(viewType, viewGroup);
  }

  /**
   * This stub binds without checking the holder's renderer for null, while the library's
   * RVRendererAdapter throws NullRendererBuiltException when the builder yields no renderer; here
   * copy() never returns null, so that case cannot arise.
   */
  @SuppressWarnings("unchecked")
  @Override public void onBindViewHolder(RendererViewHolder viewHolder, int position) {
    T content = getItem(position);
    Renderer<T> renderer = viewHolder.getRenderer();
    renderer.setContent(content);
    updateRendererExtraValues(content, renderer, position);
    renderer.render();
  }

  public void add(T element) {
    collection.add(element);
  }

  public void remove(Object element) {
    collection.remove(element);
  }

  public void addAll(Collection<? extends T> elements) {
    collection.addAll(elements);
  }

  public void removeAll(Collection<?> elements) {
    collection.removeAll(elements);
  }

  public void clear() {
    collection.clear();
  }

  public void setCollection(AdapteeCollection<T> collection) {
    this.collection = collection;
  }

  protected AdapteeCollection<T> getCollection() {
    return collection;
  }

  protected void updateRendererExtraValues(T content, Renderer<T> renderer, int position) {
  }
}
