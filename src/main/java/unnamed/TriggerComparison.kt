package unnamed

/** How a trigger's screen is compared with the current one; Uncnown (an unknown value) never matches. */
enum class TriggerComparison { Eq, Neq, Contains, NotContains, Uncnown }
