/*
 * Opens the product screen from MainActivity. It looks the product up by id in local storage,
 * falls back to StoryUseCases with the activity's caller, and stops quietly if both return null.
 * Otherwise it packs the product and two fixed extras into a Bundle and passes them to
 * navController.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.albevio.rolly.data.Product
import ru.albevio.rolly.ui.activities.main.MainActivity

suspend fun MainActivity.openProduct(productId: Long) {
    val productStorage = storage
    val productCaller = caller
    val product = productStorage.getProduct(productId)
        ?: StoryUseCases.loadProduct(productCaller, productId)
    // A missing product means no navigation and no error.
    product ?: return
    val controller = navController
    val bundle = Bundle()
    // The check is made on the Product class, not the instance, so every call takes the same
    // branch. The throw happens only if Product implements neither interface.
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
        bundle.putParcelable("product", product as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
        bundle.putSerializable("product", product as Serializable)
    } else {
        throw UnsupportedOperationException(
            Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
    }
    bundle.putBoolean("force_favorite", false)
    bundle.putLong("video_position", -1L)
    // Navigation destination id
    controller.navigate(2131362672, bundle, null)
}
