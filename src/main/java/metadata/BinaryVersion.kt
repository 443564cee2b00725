/*
 * Holds a version given as integers, exposing the first three as major, minor and patch and
 * keeping any further ones as extras. isAtLeast, isAtMost and isCompatibleWith look only at the
 * leading components, while equals and hashCode also include the extras. toString prints the
 * numbers up to the first -1.
 */
package metadata

abstract class BinaryVersion(
    vararg numbers: Int
) {

    private val numbers: IntArray
    val major: Int
    val minor: Int
    private val patch: Int
    private val extras: List<Int>

    init {
        this.numbers = numbers

        // A missing component becomes -1, so BinaryVersion(1) has minor and patch -1, and
        // isAtLeast(1, 0, 0) returns false on the minor step.
        this.major = numbers.getOrElse(0) {-1}
        this.minor = numbers.getOrElse(1) {-1}
        this.patch = numbers.getOrElse(2) {-1}

        this.extras = if (numbers.size > 3) {
            val length = numbers.size
            // The length check runs only for arrays longer than three, so up to 1024 numbers are
            // accepted and 1025 throws IllegalArgumentException.
            require(length <= 1024) {
                "BinaryVersion with length more than 1024 are not supported. Provided length $length."
            }
            numbers.asList().subList(3, numbers.size).toList()
        } else {
            emptyList()
        }
    }

    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        // Compares major, then minor, then patch, and stops at the first difference: 1.4.0 is at
        // least 1.3.9 because minor 4 beats 3 before patch is looked at.
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        return this.patch >= patch
    }

    fun isAtLeastVersion(version: BinaryVersion) =
        isAtLeast(version.major, version.minor, version.patch)

    fun isAtMost(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major < major) return true
        if (this.major > major) return false
        if (this.minor < minor) return true
        if (this.minor > minor) return false
        return this.patch <= patch
    }

    override fun hashCode(): Int {
        var result: Int = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extras.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Requires the same runtime class, so two different subclasses holding equal numbers are
        // not equal.
        if (other == null || this.javaClass != other.javaClass) return false

        other as BinaryVersion

        if (major != other.major) return false
        if (minor != other.minor) return false
        if (patch != other.patch) return false
        if (extras != other.extras) return false

        return true
    }

    /**
     * Example: 1.3 is compatible with ours 1.5 but not with 1.2 or 2.5, while 0.3 matches only
     * ours 0.x with minor 3.
     */
    fun isCompatibleWith(ourVersion: BinaryVersion): Boolean =
        // Versions with major 0 only match the same minor version
        if (major == 0)
            ourVersion.major == 0 && minor == ourVersion.minor
        else
            major == ourVersion.major && minor <= ourVersion.minor

    /**
     * Stops at the first -1, so numbers (1, 2, -1, 4) print as 1.2 and an empty array prints
     * unknown.
     */
    override fun toString(): String =
        getNumbers().takeWhile { it != -1 }.let {
            if (it.isEmpty()) "unknown"
            else it.joinToString(".")
        }

    fun getNumbers(): IntArray = numbers

    companion object
}
