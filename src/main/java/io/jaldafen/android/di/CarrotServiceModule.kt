package io.jaldafen.android.di

import io.jaldafen.android.data.service.CarrotService

/** Gives the SDK component its one service. */
class CarrotServiceModule(private val service: CarrotService) {
    fun provideCarrotService(): CarrotService = service
}
