package app.crypto

/**
 * The RSA encryption of the card data and the buyer's details sent to the backend.
 */
typealias RsaEncryptor = CommunityEvent
