/*
 * Checks three classes against the libraries they work with. A Parcelable creator must read back a
 * Play Services Feature that Feature itself wrote to a Parcel. A factory must turn different
 * IOException kinds into HttpDataSourceException reasons. A filtering sequence must keep or drop
 * items by a predicate, with a flag choosing which.
 */
package ru.albevio.rolly

import android.app.Application
import android.os.Parcel
import com.google.android.gms.common.Feature
import java.io.IOException
import java.net.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CleartextException
import unnamed.FeatureCreator
import unnamed.FilteringSequence
import unnamed.HttpDataSourceException

/**
 * First-commit copies of library internals, joined to the real libraries, behave as the
 * libraries do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternalsTest {
    @Test
    fun featureCreatorReadsWhatPlayServicesWrites() {
        val parcel = Parcel.obtain()
        Feature("location_updates", 3, 7L).writeToParcel(parcel, 0)
        // Writing leaves the parcel's position at its end, so it must be rewound before
        // createFromParcel reads from the start.
        parcel.setDataPosition(0)
        val read = FeatureCreator().createFromParcel(parcel) as Feature
        parcel.recycle()
        assertEquals("location_updates", read.name)
        assertEquals(7L, read.version)
    }

    @Test
    fun httpFailuresGetTheirPlaybackErrorCodes() {
        // All three calls pass the same first argument and plain IOException types, so the
        // cleartext case can only be told apart by the message text. That message must still yield
        // a CleartextException with reason 2007.
        val cleartext = HttpDataSourceException.createForIOException(
            1, IOException("Cleartext HTTP traffic to example.org not permitted"))
        assertTrue(cleartext is CleartextException)
        assertEquals(2007, cleartext.reason)
        assertEquals(2002, HttpDataSourceException.createForIOException(1, SocketTimeoutException()).reason)
        assertEquals(2001, HttpDataSourceException.createForIOException(1, IOException("reset")).reason)
    }

    @Test
    fun filteringSequenceKeepsMatchingItems() {
        // The flag chooses the sense of the predicate. With true, 1..6 under an evenness test
        // gives 2, 4, 6; with false, the same input gives 1, 3, 5.
        val evens = FilteringSequence(sequenceOf(1, 2, 3, 4, 5, 6), true) { it % 2 == 0 }
        assertEquals(listOf(2, 4, 6), evens.toList())
        assertEquals(listOf(1, 3, 5), FilteringSequence(sequenceOf(1, 2, 3, 4, 5, 6), false) { it % 2 == 0 }.toList())
    }
}
