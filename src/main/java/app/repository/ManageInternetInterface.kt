package app.repository

/**
 * What a screen hands to the repository so that a request can drive its states: started, done,
 * failed (code 0 for a failed connection, else the HTTP status) and no internet.
 */
interface ManageInternetInterface {
    /**
     * Every method defaults to a no-op, so callers override only what they need.
     */
    fun onRequestStarted() {}
    fun onSuccess() {}
    fun onError(code: Int, message: String) {}
    fun onNoInternet() {}
}
