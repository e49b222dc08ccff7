package pl.lordator.android.lib.paywall.composer

import io.reactivex.Observable

/**
 * Interface used to execute calls to the view composer
 */
interface ComposerExecutor {
    /**
     * Executes a request to the view composer
     *
     * @param composerRequest piano paywall request (article/section/other metadata)
     *
     * @return result from the view composer
     */
    fun execute(composerRequest: ComposerRequest): Observable<ComposerResult>
}
