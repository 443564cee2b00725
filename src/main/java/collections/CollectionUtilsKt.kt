package collections

import lists.ScopeList
import scopes.Scope

/**
 * Returns [existing] when [collection] is empty, and [collection] when [existing] is null.
 * If [existing] is a LinkedHashSet, the elements of [collection] are added to it and it is returned.
 * Otherwise a new LinkedHashSet holding the elements of both is returned.
 */
fun <T> mergeDistinct(existing: Collection<T>?, collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) return existing
    if (existing == null) return collection
    (existing as? LinkedHashSet<T>)?.let { linked ->
        linked.addAll(collection)
        // The caller's set is mutated in place and returned, so anyone else holding that reference
        // sees the added elements.
        return linked
    }
    // Copying keeps existing's order first and drops duplicates; for example [a, b] merged with
    // [b, c] gives [a, b, c].
    val result = LinkedHashSet(existing)
    result.addAll(collection)
    return result
}


/**
 * Collects the given scopes, skipping nulls and the empty scope.
 */
fun withoutEmptyScopes(scopes: Iterable<Scope?>): ScopeList {
    val result = ScopeList()
    for (scope in scopes) {
        // Identity comparison, so only the EmptyScope instance itself is skipped.
        if (scope != null && scope !== Scope.EmptyScope) {
            result.add(scope)
        }
    }
    return result
}
