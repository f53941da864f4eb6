package unnamed

/**
 * How a sign-in code reaches the user, with the value the server and the saved flow use for it:
 * an SMS, or a call whose number ends with the code. The app shows no text of its own for the
 * types 2 to 4.
 */
enum class CodeType(@JvmField val value: Int) {
    SMS(0),
    CALL(1),
    TYPE_2(2),
    TYPE_3(3),
    TYPE_4(4);

    companion object {
        /** The type with the given value, or the fallback when no type has it. */
        fun fromValue(value: Int, fallback: CodeType): CodeType =
            entries.firstOrNull { it.value == value } ?: fallback
    }
}
