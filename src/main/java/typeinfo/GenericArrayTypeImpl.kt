/*
 * Represents an array type whose component is any reflective Type. Equality and hash match any
 * GenericArrayType with an equal component, and the name appends [] to it.
 */
package typeinfo

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(
    private val elementType: Type
) : GenericArrayType, Type {
    override fun getGenericComponentType(): Type = elementType

    override fun equals(other: Any?): Boolean =
        other is GenericArrayType && genericComponentType == other.genericComponentType

    override fun hashCode(): Int = genericComponentType.hashCode()

    override fun getTypeName(): String = "${TypeNames.typeToString(elementType)}[]"

    override fun toString(): String = typeName
}
