/*
 * Renders a list item that shows a web widget. inflate finds the WidgetWebView, and render passes
 * it the content's widget URL together with the action from setUp.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.dailyneeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;
import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;
import pl.lordator.lib.widget.webview.presentation.WidgetWebView;

import rx.functions.Action1;

public class DailyneedsWebViewRenderer extends BaseRenderer<DailyneedsWebViewModel> {

    private WidgetWebView widgetView;

    /**
     * Null until setUp is called. render passes whatever value it holds at that moment to the
     * widget.
     */
    private Action1<WidgetActionCallback> widgetAction;

    @Override
    public void cleanUp() {
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_widget, parent, false);
        widgetView = view.findViewById(R.id.widget_webview);
        return view;
    }

    @Override
    public void setUpView(View view) {
    }

    @Override
    public void hookListeners(View view) {
    }

    @Override
    public void render() {
        DailyneedsWebViewModel dailyneedsWebViewModel = getContent();
        // The action is read at render time, so a later setUp only affects items rendered
        // afterwards.
        widgetView.initialize(dailyneedsWebViewModel.getWidgetUrl(), widgetAction);
    }

    public void setUp(Action1<WidgetActionCallback> action){
        this.widgetAction = action;
    }
}
