/*
 * Stores the per-widget settings in a private SharedPreferences file. All configurations, keyed by
 * widget id, are loaded into memory once at construction; reads are served from that map. Every
 * add or remove rewrites the whole map to one JSON string. The date of the once-a-day refresh is
 * kept apart, as a long under a separate key for each widget.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.squareup.moshi.Types;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;

@Singleton
public class WidgetConfigStorage {

    private static final String WIDGET_PREFERENCES_FILE = "widget_settings";
    private static final String WIDGET_CONFIGURATIONS = "widgetConfigurations";
    private static final String WIDGET_REFRESH_ONCE_OF_DAY = "widgetRefreshOnceOfDay";

    private final SharedPreferences sharedPreferences;
    private final JsonAdapter<Map<Integer, WidgetConfiguration>> configurationSerializer;

    /**
     * After construction this map is the only source for reads; SharedPreferences is written to
     * but not read again.
     */
    private Map<Integer, WidgetConfiguration> widgetConfigurations;

    @Inject
    public WidgetConfigStorage(Context context) {
        this.sharedPreferences = context.getSharedPreferences(WIDGET_PREFERENCES_FILE, Context.MODE_PRIVATE);

        Type type = Types.newParameterizedType(Map.class, Integer.class, WidgetConfiguration.class);
        Moshi moshi = new Moshi.Builder().build();
        this.configurationSerializer = moshi.adapter(type);

        this.widgetConfigurations = getWidgetConfigurationsFromStorage();
    }

    private Map<Integer, WidgetConfiguration> getWidgetConfigurationsFromStorage() {
        // A missing key means nothing was saved yet, so an empty map is used.
        String widgetSchemas = sharedPreferences.getString(WIDGET_CONFIGURATIONS, null);
        if (widgetSchemas == null) {
            return new HashMap<>();
        }

        try {
            return configurationSerializer.fromJson(widgetSchemas);
        } catch (IOException e) {
            L.e("impossibru", e);
            return new HashMap<>();
        }
    }

    /**
     * Removing an unknown id changes nothing, but the map is still written back.
     */
    public void removeWidgetConfiguration(int widgetId) {
        widgetConfigurations.remove(widgetId);
        saveWidgetConfigurationsToPersistentStorage();
    }

    public void addUpdateWidgetConfig(WidgetConfiguration widgetConfiguration) {
        // put replaces any earlier configuration with the same widget id, so this serves both add
        // and update.
        widgetConfigurations.put(widgetConfiguration.getWidgetId(), widgetConfiguration);
        saveWidgetConfigurationsToPersistentStorage();
    }

    /**
     * Builds a new list on each call; changing the list does not change the stored map.
     */
    public List<WidgetConfiguration> allWidgets() {
        return Stream.of(widgetConfigurations)
                .map(Map.Entry::getValue)
                .collect(Collectors.toList());
    }

    public Date getDateWidgetRefreshOnceOfDay(int widgetId) {
        String key = prepareKeyRefreshOnceOfDay(widgetId);

        // -1 is the fallback for a missing key and maps to null, meaning no refresh date was saved
        // for this widget.
        long timestamp = sharedPreferences.getLong(key, -1L);

        if (timestamp == -1L) {
            return null;
        }

        return new Date(timestamp);
    }

    public void saveDateWidgetRefreshOnceOfDay(int widgetId, Date dateWidgetRefresh) {
        String key = prepareKeyRefreshOnceOfDay(widgetId);

        // apply queues the write in the background, so the value can be read back right away but
        // may not yet be on disk.
        sharedPreferences.edit()
                .putLong(key, dateWidgetRefresh.getTime())
                .apply();
    }

    /**
     * Widget 7 gives the key "widgetRefreshOnceOfDay:7", one entry per widget id.
     */
    private String prepareKeyRefreshOnceOfDay(int widgetId) {
        return WIDGET_REFRESH_ONCE_OF_DAY + ":" + widgetId;
    }

    @Nullable
    public WidgetConfiguration getWidgetConfiguration(int widgetId) {
        return widgetConfigurations.get(widgetId);
    }

    public List<WidgetConfiguration> widgetsForCategory(String categoryId) {
        return Stream.of(widgetConfigurations)
                .map(Map.Entry::getValue)
                .filter(widgetConfig -> matchesCategory(categoryId, widgetConfig))
                .collect(Collectors.toList());
    }

    private static boolean matchesCategory(String category, WidgetConfiguration widgetConfiguration) {
        // equals is called on the stored configuration's category id, so that id must not be null.
        return widgetConfiguration.getCategoryId().equals(category);
    }

    private void saveWidgetConfigurationsToPersistentStorage() {
        // The whole map is serialized on each save; there is no per-entry update.
        String configurationsJson = configurationSerializer.toJson(widgetConfigurations);

        sharedPreferences
                .edit()
                .putString(
                        WIDGET_CONFIGURATIONS, configurationsJson
                )
                .apply();
    }

}
