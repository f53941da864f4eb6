package unnamed

/** The predicate of kotlinx.coroutines' takeWhile (TakeWhileCollector's name for it). */
typealias TakeWhilePredicate = suspend (Any) -> Boolean
