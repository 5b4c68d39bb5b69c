/*
 * Standalone helpers share no state apart from three factory objects created once, when the file's
 * class loads. The CBOR decoder recurses into itself for map keys, map values and array elements.
 * Every integer that carries a length or value goes through checkCborIntegerEncoding, which
 * rejects any non-minimal encoding. The reflection helpers build on findMethod and findField,
 * which walk up the superclass chain and make members accessible. The remaining functions are
 * precondition and thread checks, hex conversion, JSON text building and conversions between
 * KClass and Java classes.
 */
package app.util3

import app.calls.KFunctionRef
import app.codec.FunctionArity
import app.core.tags.AddPaymentTag
import app.core.tags.BookingDetailIntents
import app.handler.HandlerWrapper
import app.imageloading.CategoryProvider
import app.reflection.FieldAccessor
import android.os.Looper
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.internal.fido.J_2
import com.google.android.gms.internal.fido.K_2
import com.google.android.gms.internal.fido.M_2
import com.google.android.gms.internal.fido.N_2
import com.google.android.gms.internal.fido.O_2
import com.google.android.gms.internal.fido.P_2
import com.google.android.gms.internal.fido.Q_2
import com.google.android.gms.internal.fido.S_2
import com.google.android.gms.internal.fido.T_2
import com.google.android.gms.internal.fido.U_2
import com.google.android.gms.internal.fido.V_2
import com.google.android.gms.internal.fido.h_2
import com.google.android.gms.internal.fido.l_2
import com.google.android.gms.internal.fido.zzdh
import com.google.android.gms.internal.fido.zzdl
import com.google.android.gms.internal.measurement.S1_2
import com.google.android.play.core.splitinstall.internal.zzbl
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.annotation.Annotation
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.TreeMap
import java.util.concurrent.Callable
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

val categoryModelFactory = CategoryProvider(28)
val containerListFactory = BookingDetailIntents(28)
val intentFactoryList = AddPaymentTag(28)

fun javaClassToKClass(c: Class<*>): KClass<*> {
    // The class is first wrapped through Kotlin's reflection registry, so callers get a KClass
    // even for plain Java classes.
    return Reflection.getOrCreateKotlinClass(c)
}

fun annotationToKClass(annotation: Annotation): KClass<*> {
    return javaClassToKClass(annotation.annotationType())
}

/**
 * StrictMode policies are per thread, so this only relaxes the calling thread while callable runs.
 */
fun <V> runWithLaxThreadPolicy(callable: Callable<V>): V {
    val old = StrictMode.getThreadPolicy()
    try {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
        return callable.call()
    } finally {
        // Restored in finally, so the previous policy returns even when callable throws.
        StrictMode.setThreadPolicy(old)
    }
}

@Throws(zzdl::class)
fun decodeCborValue(reader: V_2): T_2 {
    val header: U_2?
    try {
        header = reader.f()
    } catch (e: IOException) {
        // Read failures are wrapped so that callers only need to handle zzdl.
        throw zzdl("Error in decoding CborValue from bytes", e)
    }
    // A null header means no input was available, which is reported separately from malformed
    // data.
    if (header == null) {
        throw zzdl("Parser being asked to parse an empty input stream")
    }
    try {
        when (header.a.toInt()) {
            -96 -> {
                val mapSize = reader.e()
                // The size is checked before the entries array is allocated, so a hostile length
                // cannot force a huge allocation.
                if (mapSize > 1000) {
                    throw zzdl("Parser being asked to read a large CBOR map")
                }
                checkCborIntegerEncoding(header.b, mapSize)
                val entries = arrayOfNulls<S1_2>(mapSize.toInt())
                var previousKey: T_2? = null
                var i = 0
                while (i < mapSize) {
                    val key = decodeCborValue(reader)
                    // Keys are compared as they arrive: a key equal to or below the previous one
                    // fails at once, before its value is decoded.
                    if (previousKey != null && key.compareTo(previousKey) <= 0) {
                        throw zzdh("Keys in CBOR Map not in strictly ascending natural order:\nPrevious key: ${previousKey}\nCurrent key: ${key}")
                    }
                    val value = decodeCborValue(reader)
                    entries[i] = S1_2(key, value, 18)
                    i += 1
                    previousKey = key
                }
                // Entries are copied into a TreeMap, so the resulting map iterates in key order.
                val treeMap = TreeMap<T_2, T_2>()
                entries.forEach {
                    if (treeMap.containsKey(it!!.e as T_2)) {
                        throw zzdh("Attempted to add duplicate key to canonical CBOR Map.")
                    }
                    treeMap.put(it.e as T_2, it.i as T_2)
                }
                return Q_2(l_2.l(treeMap))
            }

            64 -> {
                // The header byte is passed on with its low five bits cleared, leaving only the
                // type bits.
                reader.j((header.a.toInt() and 0xe0).toByte())
                val bytes = reader.n()
                val length = bytes.size
                checkCborIntegerEncoding(header.b, length.toLong())
                J_2.s(0, length, bytes.size)
                // A separate copy of the bytes is wrapped, so later changes to the read array do
                // not reach the decoded value.
                val copy = ByteArray(length)
                System.arraycopy(bytes, 0, copy, 0, length)
                return O_2(K_2(copy))
            }

            96 -> {
                reader.j((header.a.toInt() and 0xe0).toByte())
                val textBytes = reader.n()
                val s = String(textBytes, StandardCharsets.UTF_8)
                // The length is checked in UTF-8 bytes, not characters: "é" counts as 2.
                checkCborIntegerEncoding(header.b, textBytes.size.toLong())
                return S_2(s)
            }

            32 -> {
                val d = reader.d()
                val additionalInfo = header.b
                // For zero or negative d the check runs on its bitwise complement: d = -25 gives
                // 24, which passes with 1 additional byte.
                if (d <= 0) {
                    checkCborIntegerEncoding(additionalInfo, d.inv())
                    return P_2(d)
                }
                checkCborIntegerEncoding(additionalInfo, d)
                return P_2(d)
            }

            0 -> {
                val d = reader.d()
                val additionalInfo = header.b
                if (d <= 0) {
                    checkCborIntegerEncoding(additionalInfo, d.inv())
                    return P_2(d)
                }
                checkCborIntegerEncoding(additionalInfo, d)
                return P_2(d)
            }

            -128 -> {
                // Same 1000 cap as maps; elements are decoded recursively in index order.
                val arraySize = reader.a()
                if (arraySize > 1000) {
                    throw zzdl("Parser being asked to read a large CBOR array")
                }
                checkCborIntegerEncoding(header.b, arraySize)
                return M_2(h_2.u(Array(arraySize.toInt())
                { decodeCborValue(reader) }
                ))
            }

            -64 -> throw zzdl("Tags are currently unsupported")
            -32 -> {
                return N_2(reader.g())
            }

            else -> {
                // The message recovers the major type from the top three bits of the header byte.
                throw zzdl("Unidentifiable major type: ${((header.a.toInt() shr 5) and 7)}")
            }
        }
    } catch (e: IOException) {
        throw zzdl("Error in decoding CborValue from bytes", e)
    } catch (e: RuntimeException) {
        throw zzdl("Error in decoding CborValue from bytes", e)
    }
}

@Throws(zzdh::class)
fun checkCborIntegerEncoding(b: Byte, l: Long) {
    val i: Int = b.toInt()
    if (i == 24) {
        if (l < 24) {
            throw zzdh("Integer value $l after add info could have been represented in 0 additional bytes, but used 1")
        }
    } else if (i == 25) {
        if (l < 256) {
            throw zzdh("Integer value $l after add info could have been represented in 0-1 additional bytes, but used 2")
        }
    } else if (i == 26) {
        if (l < 65536) {
            throw zzdh("Integer value $l after add info could have been represented in 0-2 additional bytes, but used 4")
        }
    } else if (i == 27 && l < 4294967296L) {
        throw zzdh("Integer value $l after add info could have been represented in 0-4 additional bytes, but used 8")
    }
}

fun toHexString(bytes: ByteArray): String {
    // Java's formatter prints a negative Byte as unsigned, so -1 becomes "FF" and [0x0A, -1] gives
    // "0AFF".
    val builder = StringBuilder()
    for (b in bytes) {
        builder.append(String.format("%02X", b))
    }
    return builder.toString()
}

fun findMethod(
    cl: Class<*>,
    methodName: String,
    vararg parameterTypes: Class<*>
): Method {
    // The search starts at cl and moves to each superclass, so the nearest declaration wins.
    // getDeclaredMethod finds private methods too, but interfaces are never searched.
    var lastKnownSuperclass: Class<*>? = cl
    while (lastKnownSuperclass != null) {
        try {
            val method = lastKnownSuperclass.getDeclaredMethod(
                methodName,
                *parameterTypes
            )
            if (!method.isAccessible) {
                method.isAccessible = true
            }
            return method
        } catch (ignored: NoSuchMethodException) {
            // keep looking
        }
        lastKnownSuperclass = lastKnownSuperclass.getSuperclass()
    }
    // This is reached only after Object has been checked with no match.
    throw zzbl(
        String.format(
            "Could not find a method named %s with parameters %s in type %s",
            methodName,
            Arrays.asList<Class<*>?>(*parameterTypes),
            cl
        )
    )
}

fun checkNotNullWithName(reference: Any?, paramName: String) {
    requireNotNull(reference) { "$paramName may not be null" }
}

fun findField(obj: Any, fieldName: String): Field {
    // Works like findMethod, starting from the object's runtime class, so fields declared in a
    // subclass shadow those of the same name higher up.
    var lastKnownSuperclass: Class<*>? = obj.javaClass
    while (lastKnownSuperclass != null) {
        try {
            val field = lastKnownSuperclass.getDeclaredField(fieldName)
            if (!field.isAccessible) {
                field.isAccessible = true
            }
            return field
        } catch (ignored: NoSuchFieldException) {
            // keep looking
        }
        lastKnownSuperclass = lastKnownSuperclass.getSuperclass()
    }
    throw zzbl(
        "Failed to find a field named " + fieldName + " on an object of instance " + obj.javaClass.name
    )
}

fun appendMapAsJson(
    builder: StringBuilder,
    map: HashMap<String?, String?>
) {
    builder.append("{")
    var firstIteration = true
    // Order follows the HashMap's iteration: {"a"→"1", "b"→null} gives {"a":"1","b":null}. A null
    // key is written as "null" inside quotes.
    for (key in map.keys) {
        if (!firstIteration) {
            builder.append(",")
        }
        val value = map[key]
        builder.append("\"")
        builder.append(key)
        builder.append("\":")

        // Append value with quotes, handling null
        if (value == null) {
            builder.append("null")
        } else {
            builder.append("\"")
            builder.append(value)
            builder.append("\"")
        }
        firstIteration = false
    }
    builder.append("}")
}

fun checkArgumentWithMessage(errorMessage: String?, expression: Boolean) {
    // A null message reaches the exception as the text "null".
    require(expression) { errorMessage.toString() }
}

fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

fun checkLooperThread(handler: HandlerWrapper) {
    val looper = Looper.myLooper()
    // This passes only when the current thread's looper is the handler's; a thread without a
    // looper always fails.
    if (looper != handler.getLooper()) {
        val currentName = if (looper != null) looper.thread.name else "null current looper"
        throw IllegalStateException(
            "Must be called on " + handler.getLooper().thread.name + " thread, but got " + currentName + "."
        )
    }
}

fun checkEntryNotNull(key: Any?, value: Any?) {
    // The key is checked first, so an entry with both parts null reports the key.
    if (key == null) {
        throw NullPointerException("null key in entry: null=$value")
    }
    if (value == null) {
        throw NullPointerException("null value in entry: $key=null")
    }
}

fun invokeMethodWithArg(
    o: Any,
    methodName: String,
    castClass: Class<*>,
    argTypeClass: Class<*>,
    argValue: Serializable?
): Any? {
    // Lookup failures throw from findMethod before the try, so they are not double-wrapped.
    val method: Method =
        findMethod(o.javaClass, methodName, argTypeClass)
    try {
        // A result of the wrong type fails the cast and is wrapped in zzbl along with invocation
        // errors.
        return castClass.cast(method.invoke(o, argValue))
    } catch (e: Exception) {
        throw zzbl(
            "Failed to invoke method " + methodName
                    + " on an object of type " + o.javaClass,
            e
        )
    }
}

fun checkArgumentCount(callable: KFunctionRef<*>, argsToApply: Array<*>) {
    // Arity is compared exactly, so both too few and too many arguments throw.
    if (FunctionArity.getArity(callable) != argsToApply.size) {
        throw IllegalArgumentException("Callable expects " + FunctionArity.getArity(callable) + " arguments, but " + argsToApply.size + " were provided.")
    }
}

fun degreesToRotation(rotationDegrees: Int): Int {
    // Only these four exact values map; -90 or 360 throw.
    return when (rotationDegrees) {
        0 -> 0 // Surface.ROTATION_0
        90 -> 1 // Surface.ROTATION_90
        180 -> 2 // Surface.ROTATION_180
        270 -> 3 // Surface.ROTATION_270
        else -> throw IllegalArgumentException("Invalid rotation: $rotationDegrees")
    }
}

@JvmOverloads
fun checkNotNull(cp: Any?, errorMessage: String? = "null reference") {
    if (cp == null) {
        throw NullPointerException(errorMessage)
    }
}

fun checkNotGoogleApiHandlerThread() {
    val looper = Looper.myLooper()
    // Looper is null if the calling thread is not a Looper thread.
    if (looper != null && "GoogleApiHandler" == looper.getThread().getName()) {
        throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
    }
}

fun checkMainThread(errorMessage: String?) {
    // Threads without a looper return null here, which differs from the main looper, so they fail
    // too.
    if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalStateException(errorMessage)
    }
}

fun invokeMethodWithArgs(
    o: Any,
    methodName: String,
    argType1Class: Class<*>,
    arg1Value: ArrayList<*>?,
    arg2Value: File?,
    argType2Class: Class<*>,
    arg3Value: ArrayList<*>?
): Array<Any>? {
    // The middle parameter type is always File, and the arguments are passed in the order
    // arg1Value, arg2Value, arg3Value.
    val method: Method =
        findMethod(o.javaClass, methodName, argType1Class, File::class.java, argType2Class)
    try {
        // The result must be an Object array (or a subtype), otherwise the cast failure is wrapped
        // in zzbl.
        return Array<Any>::class.java.cast(method.invoke(o, arg1Value, arg2Value, arg3Value))
    } catch (e: Exception) {
        throw zzbl(
            "Failed to invoke method " + methodName
                    + " on an object of type " + o.javaClass,
            e
        )
    }
}

fun checkStateWithMessage(errorMessage: String?, expression: Boolean) {
    check(expression) { errorMessage.toString() }
}

fun checkState(expression: Boolean) {
    if (!expression) {
        throw IllegalStateException()
    }
}

fun createFieldAccessor(
    tClass: Class<*>,
    extensionOwner: Any,
    fieldName: String
): FieldAccessor {
    return FieldAccessor(
        24,
        extensionOwner,
        findField(extensionOwner, fieldName),
        java.lang.reflect.Array.newInstance(
            tClass,
            0
        ).javaClass
    )
}

fun checkNotEmptyWithMessage(errorMessage: String?, text: String?) {
    if (TextUtils.isEmpty(text)) {
        throw IllegalArgumentException(errorMessage)
    }
}

fun buildJsonPath(stackSize: Int, scopes: IntArray, names: Array<String?>, pathIndices: IntArray): String {
    // Path starts at "$". Scope codes 1 and 2 append the index and codes 3 to 5 append a dot plus
    // the name if present; other codes add nothing. Scopes [1, 3], indices [0, _] and names [null,
    // "id"] give "$[0].id".
    val result = StringBuilder("$")
    for (i in 0..<stackSize) {
        when (scopes[i]) {
            1, 2 -> result.append('[').append(pathIndices[i]).append(']')
            3, 4, 5 -> {
                result.append('.')
                val name = names[i]
                if (name != null) {
                    result.append(name)
                }
            }
        }
    }
    return result.toString()
}

fun checkNotEmpty(text: String?) {
    require(!TextUtils.isEmpty(text)) { "Given String is empty or null" }
}

fun checkNotMainThread(errorMessage: String?) {
    // Only the main thread fails; threads without a looper pass.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        throw IllegalStateException(errorMessage)
    }
}

fun hexStringToBytes(input: String): ByteArray {
    if (input.length % 2 != 0) {
        throw IllegalArgumentException("Expected a string of even length")
    }
    val output = ByteArray(input.length / 2)
    for (i in output.indices) {
        // Character.digit accepts both cases, so "0aFF" gives [10, -1]; a value of 255 wraps to
        // the byte -1.
        val left: Int = Character.digit(input.get(i * 2), 16)
        val right: Int = Character.digit(input.get(i * 2 + 1), 16)
        if (left == -1 || right == -1) {
            throw IllegalArgumentException("input is not hexadecimal")
        }
        output[i] = ((left * 16) + right).toByte()
    }
    return output
}

// Formats the message but writes nothing to the log.
fun logVisionDebug(format: String, e: Exception?, vararg args: Any?) {
    // String.format still runs whenever these checks pass, so a format mismatch can still throw.
    if (Log.isLoggable("Vision", Log.ERROR)) {
        if (Log.isLoggable("Vision", Log.DEBUG)) {
            String.format(format, *args)
            return
        }
        val message = String.format(format, *args)
        val exceptionText = e.toString()
        StringBuilder(message.length + 2 + exceptionText.length)
    }
}

fun bytesToHex(bytes: ByteArray): String {
    val result = StringBuilder(2 * bytes.size)
    for (b in bytes) {
        // toInt sign-extends, but the masks keep just the low 8 bits, so -1 still gives "ff", in
        // lowercase.
        result.append("0123456789abcdef"[(b.toInt() and 0xF0).shr(4)])
            .append("0123456789abcdef"[b.toInt() and 0x0F])
    }
    return result.toString()
}

fun kClassToJavaObjectType(type: KClass<*>): Class<*> {
    // The cast throws ClassCastException for a KClass that is not backed by a Java class.
    val cl: Class<*> = (type as ClassBasedDeclarationContainer).jClass
    // Primitive classes are swapped for their wrappers, for example int to java.lang.Integer; all
    // other classes are returned unchanged.
    return if (!cl.isPrimitive) {
        cl
    } else when (cl.name) {
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "short" -> java.lang.Short::class.java
        "long" -> java.lang.Long::class.java
        "float" -> java.lang.Float::class.java
        "double" -> java.lang.Double::class.java
        "boolean" -> java.lang.Boolean::class.java
        "void" -> java.lang.Void::class.java
        else -> cl
    }
}

fun kClassToJavaPrimitiveType(type: KClass<*>): Class<*>? {
    val cl: Class<*> = (type as ClassBasedDeclarationContainer).jClass
    // This is the reverse of kClassToJavaObjectType: wrappers map to primitives, primitives pass
    // through, and any other class such as String gives null.
    return if (cl.isPrimitive) {
        cl
    } else when (cl.name) {
        "java.lang.Integer" -> Int::class.javaPrimitiveType
        "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
        "java.lang.Character" -> Char::class.javaPrimitiveType
        "java.lang.Short" -> Short::class.javaPrimitiveType
        "java.lang.Long" -> Long::class.javaPrimitiveType
        "java.lang.Float" -> Float::class.javaPrimitiveType
        "java.lang.Double" -> Double::class.javaPrimitiveType
        "java.lang.Byte" -> Byte::class.javaPrimitiveType
        "java.lang.Void" -> Void.TYPE
        else -> null
    }
}

fun kClassToJavaClass(type: KClass<*>): Class<*> {
    return (type as ClassBasedDeclarationContainer).jClass
}
