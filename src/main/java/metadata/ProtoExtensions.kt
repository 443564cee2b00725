/*
 * Two lookups on i_2.d_2 messages return null instead of reading when the guard fails:
 * x(extension) for a single value, or index below w(extension) for a list element.
 */
package metadata

import di.i_2

fun <M : i_2.d_2<M>, T> M.getExtensionOrNull(extension: i_2.f_2<M, T>): T? =
    if (x(extension)) u(extension) else null

fun <M : i_2.d_2<M>, T> M.getExtensionElementOrNull(extension: i_2.f_2<M, List<T>>, index: Int): T? =
    if (index < w(extension)) v(extension, index) else null
