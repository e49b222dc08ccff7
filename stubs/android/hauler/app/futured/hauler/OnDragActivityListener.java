// Stand-in for the Hauler drag-to-dismiss library (app.futured.hauler:hauler), which no registry
// here serves. It lays out its child; dragging to dismiss is not simulated.
package app.futured.hauler;

public interface OnDragActivityListener {
    void onDrag(float elasticOffsetPixels, float rawOffset);
}
