package unnamed

import ru.albevio.rolly.data.BonusesInfo

/** What the bonuses call answers for the basket: bonus write-off and promo code terms. */
data class PaymentData(val bonusesInfo: BonusesInfo) {
    /** The same answer under the name the ordering screen reads. */
    @JvmField
    val bonuses: BonusesInfo = bonusesInfo
}
