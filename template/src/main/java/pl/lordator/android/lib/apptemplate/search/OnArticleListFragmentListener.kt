/*
 * Callback through which an article list reports its current screen state.
 */
package pl.lordator.android.lib.apptemplate.search

interface OnArticleListFragmentListener {
    fun updateScreenState(state: ScreenState)
}
