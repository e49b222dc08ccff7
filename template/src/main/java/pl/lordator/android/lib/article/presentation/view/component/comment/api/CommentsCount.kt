/*
 * Holds an optional comment total as text, null by default.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment.api

data class CommentsCount(val total: String? = null)
