package pl.lordator.android.lib.apptemplate.widget;

import pl.lordator.android.lib.widget.BaseWidgetProvider;

/**
 * The app's home-screen news widget (res/xml/app_widget_news.xml).
 */
public class AppTemplateWidgetProvider extends BaseWidgetProvider {
}
