package io.jaldafen.android.di

import android.content.Context
import androidx.room.Room
import io.jaldafen.android.data.db.CarrotSdkDB

/**
 * Opens the SDK's database, carrot_sdk_db, when it is first asked for. The SDK's use cases write to
 * it on the main dispatcher too (closeLastMessage), so main-thread queries are allowed.
 */
class DataBaseModule(private val context: Context) {
    fun provideDb(): CarrotSdkDB =
        Room.databaseBuilder(context, CarrotSdkDB::class.java, "carrot_sdk_db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
}
