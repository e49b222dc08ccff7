package pl.lordator.android.lib.apptemplate.search

import pl.lordator.android.lib.apptemplate.R

/**
 * Sort of each search tab when two tabs are shown: newest first, then best match.
 */
val TAB_SORT_TYPES = arrayOf("date", "score")

/**
 * Titles of the search tabs, in the order of TAB_SORT_TYPES.
 */
val TAB_TITLES = intArrayOf(R.string.apptemplate_search_tab_date, R.string.apptemplate_search_tab_score)
