package unnamed

class RegisterTokenCoroutine(private val token: String, private val registrar: PushRegistry) {
    suspend operator fun invoke() {
        val storage = registrar.storage
        val api = registrar.api
        // Token sync runs through the api's execute using the registrar's storage.
        api.execute(SyncTokenCoroutine(storage, token, api))
    }
}
