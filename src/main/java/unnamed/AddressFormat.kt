@file:JvmName("AddressFormat")

package unnamed

import android.content.Context
import ru.albevio.rolly.data.Address

/**
 * The address as one line for the screens: the formatted address when the server gave one, else
 * street, house, building and flat.
 */
fun Address.format(context: Context): String {
    formattedAddress?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
    return listOfNotNull(
        locality?.takeIf { it.isNotBlank() },
        street?.takeIf { it.isNotBlank() },
        house?.takeIf { it.isNotBlank() },
        building?.takeIf { it.isNotBlank() }?.let { "корп. $it" },
        flat?.takeIf { it.isNotBlank() }?.let { "кв. $it" },
    ).joinToString(", ")
}
