/*
 * Bundles four unrelated behaviours behind one class, selected by the tag each constructor sets: a
 * cache of generator polynomials for error-correction encoding (type 1), a polynomial with
 * coefficients modulo 929 over a ModulusGf (type 2), USB and optional NFC YubiKey managers (type
 * 3), and a Java class resolver over a package fragment source (type 4). The untyped field and
 * coefficients are cast by each method to what its own type stores, so a method must only be
 * called on instances of that type. Type 2 arithmetic returns new trimmed instances, while encode
 * grows the type 1 generator list in place.
 */
package app.crypto.poly

import android.content.Context
import cache.ResolverCache
import collections.CollectionsHelper
import com.yubico.yubikit.android.transport.nfc.NfcNotAvailable
import com.yubico.yubikit.android.transport.nfc.NfcYubiKeyManager
import com.yubico.yubikit.android.transport.usb.UsbYubiKeyManager
import descriptors.ResolvedClass
import fragments.JavaPackageFragment
import galois.GenericGf
import galois.GenericGfPoly
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import modulus.ModulusGf
import packages.PackageFragmentSource
import runtime.RuntimeJavaClass
import structure.JavaClassElement

// The meaning of field and coefficients depends on type:
// 1 = generator cache, 2 = modulus polynomial, 3 = YubiKey transports, 4 = Java class resolver
class GaloisPoly {
    /**
     * Only toString reads this tag. Because it is a var, changing it after construction changes
     * how toString renders the instance.
     */
    var type: Int
    val field: Any?
    val coefficients: Any?

    constructor(type: Int, field: Any?, coefficients: Any?) {
        this.type = type
        this.field = field
        this.coefficients = coefficients
    }

    /**
     * Type 3: the USB manager is always built. The NFC slot holds null on devices where its
     * constructor throws NfcNotAvailable.
     */
    constructor(context: Context) : this(
        3,
        UsbYubiKeyManager(context.applicationContext),
        try {
            NfcYubiKeyManager(context.applicationContext)
        } catch (notAvailable: NfcNotAvailable) {
            null
        }
    )

    /**
     * Type 4: field holds the package fragment source that resolveClassDescriptor searches, and
     * coefficients holds the default resolver cache.
     */
    constructor(packageFragmentProvider: PackageFragmentSource) {
        val defaultCache = ResolverCache.DEFAULT
        this.type = 4
        this.field = packageFragmentProvider
        this.coefficients = defaultCache
    }

    // modulus based
    constructor(field: ModulusGf, coefficients: IntArray) {
        this.type = 2
        // An empty array is rejected because isZero, degree and getCoefficient all index into the
        // array and need at least one element.
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        this.field = field
        val length = coefficients.size
        var firstNonZero = 1
        // Strip leading zero coefficients
        if (length > 1 && coefficients[0] == 0) {
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                this.coefficients = intArrayOf(0)
            } else {
                val trimmed = IntArray(length - firstNonZero)
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.size)
                this.coefficients = trimmed
            }
        } else {
            this.coefficients = coefficients
        }
    }


    // generic based
    // this is generators only...
    constructor(field: GenericGf) {
        // Type 1: index i of the list holds the generator of degree i, starting with only the
        // constant 1 at index 0. Encode appends higher degrees when they are needed.
        this.type = 1
        this.field = field
        val lis = MutableList(1) { GenericGfPoly(field, intArrayOf(1)) }
        this.coefficients = lis
    }

    operator fun plus(other: GaloisPoly): GaloisPoly {
        if (field != other.field) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (this.isZero()) return other
        if (other.isZero()) return this
        var sc = coefficients as IntArray
        var oc = other.coefficients as IntArray
        // After the swap, the high-order terms that only sc has are copied unchanged, and the
        // aligned low-order terms are summed modulo 929. For example, [1, 2, 3] + [5, 928] copies
        // 1, then gives (5 + 2) % 929 = 7 and (928 + 3) % 929 = 2, producing [1, 7, 2].
        if (sc.size <= oc.size) {
            // Swap terms so that sc is always the longer array
            val temp = sc
            sc = oc
            oc = temp
        }
        val res = IntArray(sc.size)
        val diff = sc.size - oc.size
        System.arraycopy(sc, 0, res, 0, diff)
        for (i in diff..<sc.size) {
            res[i] = (oc[i - diff] + sc[i]) % 929
        }
        // Building the result through the ModulusGf constructor strips any leading zeros that
        // appear when equal-length top terms sum to 929.
        return GaloisPoly(field as ModulusGf, res)
    }

    // Reed-Solomon encoding: fills the last ecBytes entries of toEncode with error correction codewords
    @Suppress("UNCHECKED_CAST")
    fun encode(toEncode: IntArray, ecBytes: Int) {
        if (ecBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataBytes = toEncode.size - ecBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val generators = coefficients as MutableList<GenericGfPoly>
        // Extends the cache up to degree ecBytes. Each new entry is the previous generator
        // multiplied by the linear factor [1, expTable[d - 1 + generatorBase]]. With only the
        // degree 0 entry cached and ecBytes 2, entries for d = 1 and d = 2 are added, and
        // generators[2] is then used.
        if (ecBytes >= generators.size) {
            var lastGenerator = generators[generators.size - 1]
            for (d in generators.size..ecBytes) {
                val next = IntArray(2)
                next[0] = 1
                val gf = field as GenericGf
                next[1] = gf.expTable[d - 1 + gf.generatorBase]
                lastGenerator = lastGenerator.multiply(GenericGfPoly(gf, next))
                generators.add(lastGenerator)
            }
        }
        val generator = generators[ecBytes]
        var infoCoefficients = IntArray(dataBytes)
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes)
        val gf = field as GenericGf
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }
        // The data part is trimmed of leading zeros the same way the ModulusGf constructor trims,
        // so the division starts from a nonzero leading term unless all data is zero.
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = intArrayOf(0)
            } else {
                val trimmed = IntArray(dataBytes - firstNonZero)
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmed.size)
                infoCoefficients = trimmed
            }
        }
        if (ecBytes < 0) {
            throw IllegalArgumentException()
        }
        // Shift the data polynomial by ecBytes positions
        val length = infoCoefficients.size
        // Copying into a longer array leaves ecBytes zero coefficients at the low-order end. This
        // multiplies the data polynomial by x to the power ecBytes before the division.
        val shifted = IntArray(length + ecBytes)
        for (i in 0 until length) {
            shifted[i] = gf.multiply(infoCoefficients[i], 1)
        }
        var remainder = GenericGfPoly(gf, shifted)
        if (gf != generator.field) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (generator.isZero()) {
            throw IllegalArgumentException("Divide by 0")
        }
        // Each loop pass scales the generator so its leading term matches the remainder's, then
        // subtracts it through addOrSubtract. This lowers the remainder's degree until it falls
        // below the generator's degree, which is ecBytes, or the remainder becomes zero.
        val inverseLeadingTerm = gf.inverse(generator.getCoefficient(generator.getDegree()))
        var quotient = gf.zero
        while (remainder.getDegree() >= generator.getDegree() && !remainder.isZero()) {
            val degreeDifference = remainder.getDegree() - generator.getDegree()
            val scale = gf.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLeadingTerm)
            val term = generator.multiplyByMonomial(degreeDifference, scale)
            quotient = quotient.addOrSubtract(gf.buildMonomial(degreeDifference, scale))
            remainder = remainder.addOrSubtract(term)
        }
        // Only the remainder of the pair is written back into toEncode.
        val remainderCoefficients = arrayOf(quotient, remainder)[1].coefficients
        // The remainder may have fewer than ecBytes coefficients, so zeros pad the front of the
        // check area. With 10 entries and ecBytes 4, dataBytes is 6; a three-coefficient remainder
        // sets toEncode[6] = 0 and fills toEncode[7] through toEncode[9].
        val numZeroCoefficients = ecBytes - remainderCoefficients.size
        for (i in 0 until numZeroCoefficients) {
            toEncode[dataBytes + i] = 0
        }
        System.arraycopy(
            remainderCoefficients, 0, toEncode, dataBytes + numZeroCoefficients, remainderCoefficients.size
        )
    }

    fun evaluate(a: Int): Int {
        // Evaluating at 0 gives the constant term, and at 1 the coefficient sum modulo 929. Any
        // other point uses Horner's rule, folding from the highest degree down with ModulusGf
        // multiplication and reducing each step modulo 929.
        if (a == 0) return this.getCoefficient(0)
        val c = coefficients as IntArray
        if (a == 1) {
            var sum = 0
            for (cf in c) {
                sum += cf
                sum = sum % 929
            }
            return sum
        }
        var p = c[0]
        for (i in 1..<c.size) {
            p = (field as ModulusGf).multiply(a, p) + c[i]
            p %= 929
        }
        return p
    }

    fun getCoefficient(degree: Int): Int {
        val cf = coefficients as IntArray
        // Storage is highest degree first, so degree d sits at index size - 1 - d. For [4, 0, 7],
        // getCoefficient(0) is 7 and getCoefficient(2) is 4.
        return cf[cf.size - 1 - degree]
    }

    fun degree(): Int {
        return (coefficients as IntArray).size - 1
    }

    /**
     * Checking the first slot is enough only because the ModulusGf constructor leaves a nonzero
     * first coefficient unless the whole polynomial is [0].
     */
    fun isZero() = ((coefficients as IntArray)[0] == 0)

    fun scale(scalar: Int): GaloisPoly {
        // A scalar of 0 returns the field's zero polynomial, and a scalar of 1 returns this same
        // instance rather than a copy.
        if (scalar == 0) return (field as ModulusGf).zero
        if (scalar == 1) return this
        val c = coefficients as IntArray
        val res = IntArray(c.size) { i -> (this.field as ModulusGf).multiply(c[i], scalar) }
        return GaloisPoly(this.field as ModulusGf, res)
    }

    operator fun times(other: GaloisPoly): GaloisPoly {
        if (field != other.field) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (this.isZero() || other.isZero()) return (field as ModulusGf).zero
        val aCoefficients = coefficients as IntArray
        val bCoefficients = other.coefficients as IntArray
        // Schoolbook multiplication: factors with m and n coefficients give m + n - 1
        // coefficients. Each pair of terms adds into index i + j, reduced modulo 929 after every
        // addition.
        val product = IntArray(aCoefficients.size + bCoefficients.size - 1)
        for (i in aCoefficients.indices) {
            val coeff = aCoefficients[i]
            for (j in bCoefficients.indices) {
                product[i + j] =
                    ((field as ModulusGf).multiply(coeff, bCoefficients[j]) + product[i + j]) % 929
            }
        }
        return GaloisPoly(field as ModulusGf, product)
    }

    fun negate(): GaloisPoly {

        val cf = coefficients as IntArray
        val res = IntArray(cf.size)
        for (i in cf.indices) {
            // Each coefficient maps to its additive inverse modulo 929, and the outer modulo keeps
            // 0 at 0 instead of 929; for example, 5 becomes 924.
            res[i] = (929 - cf[i]) % 929
        }
        return GaloisPoly(field as ModulusGf, res)
    }

    fun resolveClassDescriptor(javaClass: JavaClassElement): ResolvedClass? {
        val javaClassImpl = javaClass as RuntimeJavaClass
        val fqName = javaClassImpl.fqName()

        // Classes originating from source are never resolved here
        if (fqName != null && LightClassOriginKind.SOURCE == null) {
            return null
        }

        // A nested class is resolved by first resolving its declaring class recursively up to the
        // outermost one, then looking up its simple name in that descriptor's inner class scope. A
        // null anywhere in the chain yields null.
        val outerClass = javaClassImpl.klass.declaringClass
        val outerClassResolved = outerClass?.let { RuntimeJavaClass(it) }

        if (outerClassResolved != null) { // if we're resolving a nested class, descend into its owner and search in its scope
            val outerClassDescriptor = resolveClassDescriptor(outerClassResolved)

            val innerClass =
                outerClassDescriptor?.innerClassScope()?.findClassifier(javaClassImpl.name(), NoLookupLocation.FROM_JAVA_LOADER)

            return innerClass as? ResolvedClass
        }

        if (fqName == null) {
            return null
        }

        // A top-level class is looked up in the first package fragment for the parent of its fully
        // qualified name. The result is null when no such fragment exists.
        val packageFragmentProvider = field as PackageFragmentSource
        val parentName = fqName.parent()
        val packageFragment =
            CollectionsHelper.firstOrNull(packageFragmentProvider.packageFragments(parentName)) as JavaPackageFragment?

        return if (packageFragment == null) {
            null
        } else {
            val classLookup = packageFragment.scope.classLookup
            classLookup.findClass(javaClassImpl.name(), javaClassImpl)
        }
    }

    operator fun minus(other: GaloisPoly): GaloisPoly {
        if (field != other.field) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        // Subtraction is addition of the negation; a zero subtrahend returns this instance
        // unchanged.
        if (other.isZero()) return this
        return this + other.negate()
    }

    override fun toString(): String {
        when (type) {
            2 -> {
                // Type 2 renders terms from the highest power down, skips zero terms, writes a
                // coefficient of 1 only on the constant term, and joins terms with plus signs; [3,
                // 0, 1] becomes 3x^2 + 1.
                val builder = StringBuilder(degree() * 8)
                for (power in degree() downTo 0) {
                    var coefficient = getCoefficient(power)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ")
                            coefficient = -coefficient
                        } else if (builder.length > 0) {
                            builder.append(" + ")
                        }
                        if (power == 0 || coefficient != 1) {
                            builder.append(coefficient)
                        }
                        if (power != 0) {
                            if (power == 1) {
                                builder.append('x')
                            } else {
                                builder.append("x^")
                                builder.append(power)
                            }
                        }
                    }
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }
}
