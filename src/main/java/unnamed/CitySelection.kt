package unnamed

import ru.albevio.rolly.data.City

/**
 * The cities to choose from and the position of the chosen one.
 */
class CitySelection(@JvmField val cities: ArrayList<City>, @JvmField val selectedIndex: Int)
