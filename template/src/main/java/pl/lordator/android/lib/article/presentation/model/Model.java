package pl.lordator.android.lib.article.presentation.model;

/** Marks what the article's sections render. */
public interface Model {
}
