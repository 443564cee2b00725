/*
 * Turns an index into a name by walking records in qualifiedNames: resolveNameInfo starts at the
 * given record, moves to the index from y() until it is -1, and looks up each record's text in
 * strings by z(). Each text is prepended to the package list or the class list according to the
 * record's x() kind. getQualifiedName and isLocal each repeat the whole walk.
 */
package metadata

import java.util.LinkedList

import wh.o_2
import wh.p_2

class StringNameResolver(
    private val strings: p_2,
    private val qualifiedNames: o_2
) : NameResolver {

    override fun getQualifiedName(index: Int): String {
        val result = resolveNameInfo(index)
        val pkg = result.first
        val qualifiedName = result.second.joinToString(".")

        // Package parts a, b with class parts Outer, Inner give a/b/Outer.Inner; with no package
        // parts the result is just Outer.Inner.
        return if (pkg.isNotEmpty()) "${pkg.joinToString("/")}/$qualifiedName" else qualifiedName
    }

    override fun isLocal(index: Int): Boolean = resolveNameInfo(index).third

    fun resolveNameInfo(index: Int): Triple<List<String>, List<String>, Boolean> {
        var pkg = LinkedList<String>()
        var qualifiedName = LinkedList<String>()
        var local = false

        var currentIndex = index
        // Because each part is prepended, the part of the starting record ends up last in its
        // list.
        while (currentIndex != -1) {
            val record = qualifiedNames.v(currentIndex)
            val string = strings.v(record.z())
            val kind = record.x()!!

            // Kinds other than CLASS, PACKAGE and LOCAL add nothing to either list. A null kind
            // throws at the !! above.
            when (kind) {
                o_2.c_2.c_3.CLASS -> qualifiedName.addFirst(string)
                o_2.c_2.c_3.PACKAGE -> pkg.addFirst(string)
                o_2.c_2.c_3.LOCAL -> {
                    qualifiedName.addFirst(string)
                    local = true
                }
                else -> {}
            }

            currentIndex = record.y()
        }

        return Triple(pkg, qualifiedName, local)
    }

    override fun getString(index: Int): String = strings.v(index)
}
