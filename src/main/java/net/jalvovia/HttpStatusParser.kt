/*
 * Combines several unrelated roles in one class, and its integer kind picks part of the behaviour.
 * The companion parses an HTTP or ICY status line into a protocol, a three-digit code and a
 * message. c advances an encoding context over its message, packing digit pairs into single
 * characters or appending a mode character chosen by a lookahead. construct and f use kind to pick
 * a container or an enum lookup. start and record are empty, and getLabel returns null.
 */
package net.jalvovia

import com.google.gson.internal.ObjectConstructor
import com.google.protobuf.A_2
import com.google.protobuf.D_2
import com.google.zxing.datamatrix.encoder.b_2
import com.google.zxing.datamatrix.encoder.c_2
import encoding.Util
import java.net.ProtocolException
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.s_2
import kotlin.reflect.jvm.internal.impl.protobuf.t_2
import okhttp3.Protocol
import statusline.StatusLine
import text.TextFormatter

/**
 * Implementação de várias interfaces; [kind] escolhe o que [construct] e [f] devolvem.
 */
class HttpStatusParser(@JvmField var kind: Int) : EventSink, D_2, ObjectConstructor<Any>, A_2, b_2, t_2 {

  /**
   * Kind 0 makes construct give a LinkedHashMap and makes f use the version-kind lookup.
   */
  constructor() : this(0)

  // Tipos fora dos conhecidos caem no tipo 3
  constructor(kind: Int, marker: Int) : this(
    when (kind) {
      // Example: a kind of 12 is kept, while 5 or 17 become 3; marker is ignored.
      4, in 11..16, in 19..29 -> kind
      else -> 3
    }
  )

  /**
   * source is not used, so kind is always 7.
   */
  constructor(source: Any?) : this(7)

  override fun start() {}

  override fun getLabel(): String? = null

  override fun c(context: c_2) {
    val start = context.d
    val message = context.a
    val length = message.length
    var end = start
    while (end < length && Util.isDigit(message[end])) {
      end++
    }
    // This branch runs only when at least two digits follow the cursor.
    if (end - start >= 2) {
      // Dois dígitos seguidos viram um só codeword
      val first = message[context.d]
      val second = message[context.d + 1]
      if (!Util.isDigit(first) || !Util.isDigit(second)) {
        throw IllegalArgumentException("not digits: $first$second")
      }
      // Digits '4' then '2' give 42 + 130 = 172 as the appended character, and the cursor then
      // moves past both digits.
      context.d(((second - '0') + (first - '0') * 10 + 130).toChar())
      context.d += 2
    } else {
      val current = context.a()
      // Mode 0 writes the current character and advances the cursor. Modes 1 to 5 append a switch
      // character and store the mode in e without moving the cursor.
      val mode = Util.lookAheadTest(message, context.d, 0)
      when (mode) {
        0 -> if (Util.isExtendedAscii(current)) {
          context.d('\u00eb')
          context.d((current.code - 127).toChar())
          context.d++
        } else {
          context.d((current.code + 1).toChar())
          context.d++
        }
        1 -> {
          context.d('\u00e6')
          context.e = 1
        }
        2 -> {
          context.d('\u00ef')
          context.e = 2
        }
        3 -> {
          context.d('\u00ee')
          context.e = 3
        }
        4 -> {
          context.d('\u00f0')
          context.e = 4
        }
        5 -> {
          context.d('\u00e7')
          context.e = 5
        }
        else -> throw IllegalStateException(TextFormatter.concat("Illegal mode: ", mode))
      }
    }
  }

  override fun construct(): Any =
    when (kind) {
      // Only kind 5 gives a set; every other kind, including 0, gives a map.
      5 -> LinkedHashSet<Any?>()
      else -> LinkedHashMap<Any?, Any?>()
    }

  override fun record(key: String, value: Long) {}

  override fun f(number: Int): s_2? =
    when (kind) {
      // Only kind 17 uses MemberKind; all other kinds use VersionKind.
      17 -> ProtoBuf.MemberKind.valueOf(number)
      else -> ProtoBuf.VersionRequirement.VersionKind.valueOf(number)
    }

  companion object {
    @JvmStatic
    @Throws(ProtocolException::class)
    fun parseStatusLine(statusLine: String): StatusLine {
      var st = 0
      // st marks where the three-digit code begins: 9 after "HTTP/1.x " and 4 after "ICY ".
      val httpVersion: Protocol =
        when {
          statusLine.startsWith(prefix = "HTTP/1.") -> {
            if (statusLine.length < 9 || statusLine[8] != ' ') {
              throw ProtocolException(
                "Unexpected status line: $statusLine")
            }
            // Only minor versions 0 and 1 are accepted, so "HTTP/1.2 200" is rejected.
            when (val codeDigit = statusLine[7] - '0') {
              0 ->  {
                st = 9
                Protocol.HTTP_1_0
              }
              1 -> {
                st = 9
                Protocol.HTTP_1_1
              }
              else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
          }

          statusLine.startsWith("ICY ") -> {
            st = 4
            Protocol.HTTP_1_0
          }

          else -> throw ProtocolException("Unexpected status line: $statusLine")
        }

      // Three characters are needed from st, so "HTTP/1.1 20" fails here.
      if (statusLine.length < st + 3) {
        throw ProtocolException(
          "Unexpected status line: $statusLine")
      }
      // Non-numeric code characters become a ProtocolException.
      val code = try {
        statusLine.substring(startIndex = st, endIndex = st + 3).toInt()
      } catch (e: NumberFormatException) {
        throw ProtocolException(
          "Unexpected status line: $statusLine")
      }
      var message = ""
      // With nothing after the code, the message stays empty. Otherwise a space must follow the
      // code, and the rest is the message. Example: "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and
      // "OK".
      if (statusLine.length > st + 3) {
        if (statusLine[st + 3] != ' ') {
          throw ProtocolException(
            "Unexpected status line: $statusLine")
        }
        message = statusLine.substring(startIndex = st + 4)
      }

      return StatusLine(httpVersion, code, message)
    }
  }
}
