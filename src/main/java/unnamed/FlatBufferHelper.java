package unnamed;

import ru.albevio.rolly.data.BonusesInfo;

/** The user's bonus balance in a bonuses answer, as whole bonuses; null when it sent none. */
public final class FlatBufferHelper {
    private FlatBufferHelper() {
    }

    public static Integer getBonusBalance(BonusesInfo info) {
        if (info == null || info.userBonusBalance == null) {
            return null;
        }
        return (int) info.userBonusBalance.floatValue();
    }
}
