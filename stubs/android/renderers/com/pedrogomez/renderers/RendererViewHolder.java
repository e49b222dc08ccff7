// Stand-in for com.github.pedrovgs:renderers (RendererViewHolder): a view holder that keeps its
// renderer.
package com.pedrogomez.renderers;

import androidx.recyclerview.widget.RecyclerView;

public class RendererViewHolder extends RecyclerView.ViewHolder {

  private final Renderer renderer;

  public RendererViewHolder(Renderer renderer) {
    super(renderer.getRootView());
    this.renderer = renderer;
  }

  public Renderer getRenderer() {
    return renderer;
  }
}
