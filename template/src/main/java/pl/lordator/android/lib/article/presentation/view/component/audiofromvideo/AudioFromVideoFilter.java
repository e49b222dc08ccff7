package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

import androidx.annotation.Nullable;

import java.util.List;

/** Decides from a video's categories and taxonomies whether it offers its audio. */
public interface AudioFromVideoFilter {

    AudioFromVideoFilter SHOW_ALL = (categories, taxonomies) -> true;

    boolean isAudioAllowed(@Nullable List<String> categories, @Nullable List<String> taxonomies);
}
