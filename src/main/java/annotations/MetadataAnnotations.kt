/*
 * Builds a set of identifiers with b_2.m from six a0_2 fields and a separate one from a0_2.j. It
 * checks a class for one annotation by passing a visitor to klass.b; the visitor sets a shared
 * flag when the identifier it is given equals z_2.a.a().
 */
package annotations

import bi.b_2
import kotlin.jvm.internal.Ref
import lh.a0_2
import lh.z_2
import ch.z0_2
import uh.r_2

object MetadataAnnotations {

    val annotationClassIds: Set<b_2> = listOf(
        a0_2.a,
        a0_2.k,
        a0_2.l,
        a0_2.d,
        a0_2.f,
        a0_2.i,
    ).mapTo(mutableSetOf()) { b_2.m(it) }

    val repeatableAnnotationId: b_2 = b_2.m(a0_2.j)

    private class MetadataVisitor(private val found: Ref.BooleanRef) : r_2.c_2 {
        override fun a() {}

        override fun b(classId: b_2, source: z0_2): r_2.a_2? {
            if (classId == z_2.a.a()) {
                found.element = true
            }
            return null
        }
    }

    fun hasMetadataAnnotation(klass: r_2): Boolean {
        // The flag starts false and stays false unless the visitor is called with the matching
        // identifier during klass.b.
        val found = Ref.BooleanRef()
        klass.b(MetadataVisitor(found), null)
        return found.element
    }
}
