package pl.lordator.android.lib.onetkonto.network.request

/**
 * Params of set_agreement_by_type.
 */
data class AgreementRequestParams(
    val portal_id: Int,
    val agreement_type: Int?,
    val value: String
)
