/*
 * With no userParams, the params fall back to empty strings and 0. The xml value is sent as
 * agreements.
 */
package pl.lordator.android.lib.onetkonto.network.request

import pl.lordator.android.lib.onetkonto.ui.model.UserParams

data class SignUpRequest(
    @Transient val userParams: UserParams? = null,
    @Transient val portalId: Int = 0,
    override val method: String = "register",
    override val params: SignUpRequestParams = SignUpRequestParams(
        userParams?.email ?: "", userParams?.pass ?: "", userParams?.isOver18 ?: 0,
        userParams?.xml ?: "", portalId)
) : JsonRpcRequest()
