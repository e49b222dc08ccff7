/*
 * Measures app start-up timing and appends it as a CSV row on external storage. The static
 * AppStart front holds an on/off flag and a lazily created SdLogger. initialize() must run first
 * with active true: it registers the logger for activity-creation callbacks and records the start
 * time. Each later step is stored once, keyed by title, as milliseconds since start. When the
 * full-view-rendered step arrives, the row is written and the static flag is switched off, so
 * AppStart.log() stops forwarding. Nothing is recorded unless write-storage permission was already
 * granted at initialize().
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import pl.lordator.android.lib.toolkit.basic.L;

public final class AppStart {

    public static void initialize(@NonNull final Application application, boolean active) {
        // The flag is set even when false, so AppStart.log() stays silent if the caller declined
        // logging.
        AppStart.isActive = active;
        if (active) {
            logger().initialize(application);
        }
    }

    public static void log(String step) {
        if (isActive) {
            logger().log(step);
        }
    }

    /**
     * Source-only retention. These string constants are the step labels passed to log(), and they
     * become CSV column titles.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Step {
        String APP_STARTED = "App started";
        String APP_INITIALIZED = "App initialized";
        String ACTIVITY_CREATED = "Activity created";
        String FULL_VIEW_RENDERED = "Full view rendered";
    }

    private static final String TAG = "AppStart";

    private static final String REPORT_FILE_NAME = "report.csv";
    private static final String FINAL_STEP = Step.FULL_VIEW_RENDERED;

    /**
     * Shared switch read by AppStart.log(). SdLogger.disableLogger() clears it after the report is
     * written.
     */
    private static boolean isActive = false;

    @Nullable
    private static SdLogger logger = null;

    private AppStart() {
        // Leave empty
    }

    @NonNull
    private static SdLogger logger() {
        // Lazy creation without synchronization, and one SdLogger then serves every later call.
        if (logger == null) {
            logger = new SdLogger();
        }

        return logger;
    }

    public static class SdLogger implements Application.ActivityLifecycleCallbacks {
        private boolean hasSdPermission;

        /**
         * Maps each step title to its recorded value in insertion order, so the header row and
         * value row line up column for column.
         */
        @NonNull
        private final Map<String, String> times;
        private long startTime;

        private SdLogger() {
            this.times = new LinkedHashMap<>();
        }

        public void initialize(@NonNull final Application application) {
            // Permission is read only here. A grant obtained later through the request in
            // onActivityCreated() leaves hasSdPermission unchanged until initialize() runs again.
            hasSdPermission = ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            application.registerActivityLifecycleCallbacks(this);

            if (hasSdPermission) {
                this.startTime = System.currentTimeMillis();
                // Clearing first makes APP_STARTED the first entry, which is the one stored as a
                // date rather than as a delta.
                times.clear();
                log(Step.APP_STARTED);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            if (!hasSdPermission) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            }

            // The activity's simple class name becomes the title, so each activity class gets one
            // column, and a repeat of the same class is ignored.
            log(Step.ACTIVITY_CREATED, activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Leave intentionally empty
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Leave intentionally empty
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            // Leave intentionally empty
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Leave intentionally empty
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Leave intentionally empty
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Leave intentionally empty
        }

        public void log(final String step) {
            log(step, null);
        }

        /**
         * The FINAL_STEP check uses step, not the title, so a note can replace the column name and
         * the final step still triggers the report. Example: with startTime 1000, a call at 1350
         * stores "350", while the very first entry stores startTime formatted as a date.
         */
        public void log(final String step, @Nullable String note) {
            if (!hasSdPermission) {
                return; // If we dont have read/write permission we cant do it
            }

            // Lets make sure that the title will end up in the title list
            final String title = TextUtils.isEmpty(note) ? step : note;

            // We want to add something only if the time for this event is not recorded
            if (!times.containsKey(title)) {
                // What we save first is the timestamp when the app started,
                // the rest are the delta (in ms) from the app start. We later use this as a comma separated list
                final String time = times.isEmpty() ? getStringTime(startTime) : Long.toString(System.currentTimeMillis() - startTime);

                times.put(title, time);

                // Just after the final steps is recorded we start saving the report and disable the logger
                if (FINAL_STEP.equals(step)) {
                    // generateReport() reads times, so the final entry must be put before it runs.
                    generateReport();
                    disableLogger();
                }
            }
        }

        private void disableLogger() {
            // Only AppStart.log() checks this flag. onActivityCreated() calls the instance log()
            // directly and is not stopped by it.
            isActive = false;
        }

        @NonNull
        private String getStringTime(long currentTimeMillis) {
            // kk gives hours 1 to 24, and the pattern follows the device's default locale.
            final SimpleDateFormat simpleDataFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.getDefault());
            return simpleDataFormat.format(currentTimeMillis);
        }

        private void generateReport() {
            final File reportFile = new File(Environment.getExternalStorageDirectory(), REPORT_FILE_NAME);
            // Checked before opening, since opening in append mode creates the file. The header
            // row is written only for a new file.
            final boolean fileExists = reportFile.exists();
            try (final FileOutputStream outputStream = new FileOutputStream(reportFile, true)) {

                if (!fileExists) {
                    outputStream.write(stringToBytes(generateHeader()));
                }

                outputStream.write(stringToBytes(generateValues()));
            } catch (final FileNotFoundException e) {
                L.flow(TAG).e("FileNotFoundException", e);
            } catch (final IOException e) {
                L.flow(TAG).e("IOException", e);
            }
        }

        private byte[] stringToBytes(@NonNull final String string) {
            return string.getBytes(Charset.forName("UTF-8"));
        }

        @NonNull
        private String generateHeader() {
            // Keys in insertion order joined by commas and ending in a newline. generateValues()
            // builds the matching row the same way from the values.
            return Stream.of(times.entrySet())
                    .map(Map.Entry::getKey)
                    .collect(Collectors.joining(","))
                    + "\n";
        }

        @NonNull
        private String generateValues() {
            return Stream.of(times.entrySet())
                    .map(Map.Entry::getValue)
                    .collect(Collectors.joining(","))
                    + "\n";
        }
    }
}
