package unnamed

private suspend fun DataProvider.getWheelStatusJob(): WheelStatus {
    // Fetches wheel status with the shared params. Errors reach the caller.
    return api.getWheelStatus(ApiConstants.params)
}
