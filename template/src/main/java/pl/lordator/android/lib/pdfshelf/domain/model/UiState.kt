/*
 * Screen states for loading, loaded data and error, each a singleton object.
 */
package pl.lordator.android.lib.pdfshelf.domain.model

sealed class UiState {
    object Error : UiState()
    object Loading : UiState()
    object DataLoaded : UiState()
}
