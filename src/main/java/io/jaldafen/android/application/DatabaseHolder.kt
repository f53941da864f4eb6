package io.jaldafen.android.application

/** The holder of the SDK's database, as the pop-up use cases name it. */
typealias DatabaseHolder = CarrotApplication
