/*
 * Reads one bundled text asset, whose name is decoded from a byte array, into a single string by
 * joining its lines without terminators and then removing any remaining separator text.
 */
package app.assets

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import kotlin.text.Charsets

object AssetTextReader {
    private val assetName = byteArrayOf(111, 112, 107)

    private val lineSeparator = byteArrayOf(10)

    @Throws(IOException::class)
    fun readAsset(context: Context): String {
        val resultBuilder = StringBuilder()
        val name = String(assetName, Charsets.UTF_8)
        val separator = String(lineSeparator, Charsets.UTF_8)

        // use closes the reader and the asset stream even if reading throws; a failure to open the
        // asset propagates as IOException.
        BufferedReader(InputStreamReader(context.assets.open(name))).use { reader ->
            var line: String? = reader.readLine()
            while (line != null) {
                resultBuilder.append(line)
                line = reader.readLine()
            }
        }
        val result = resultBuilder.toString()
        return result.replace(separator, "")
    }
}
