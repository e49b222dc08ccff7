/*
 * Lists the states an article list screen can be in, including tab-change loading.
 */
package pl.lordator.android.lib.apptemplate.search

enum class ScreenState {
    START,
    ERROR,
    CONTENT,
    LOADING,
    TAB_CHANGE_LOADING
}
