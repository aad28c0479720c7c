package it.tellemex.oamauthlib.model

/**
 * The tokens an e-mail login hands back.
 */
enum class EmailToken {
    ACCESS_TOKEN,
    REFRESH_TOKEN,
    MASTER_TOKEN
}
