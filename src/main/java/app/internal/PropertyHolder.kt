/*
 * Holds five untyped slots that different constructors fill for unrelated roles. These roles are
 * building exception records, stack frames and client settings; wrapping a Signature, Cipher or
 * Mac; holding components with their trackers; guarding a pair of values with a lock; and checking
 * split files against the installed package. Each role reads the slots through casts, so a method
 * works only on a holder built for its role, and a mismatch throws ClassCastException. Both
 * package checks use getPackageInfo2, which reads a Context from obj3 and caches the PackageInfo
 * in code, and each returns true only when every file passes.
 */
package app.internal

import android.accounts.Account
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.XmlResourceParser
import android.os.Bundle
import androidx.activity.f_2
import androidx.media3.common.T_2
import androidx.media3.session.E_2
import androidx.media3.session.G_2
import androidx.media3.session.K_2
import androidx.paging.U_2
import androidx.paging.r2_2
import app.codec.ApkSignatures
import client.ClientSettings
import com.google.android.play.core.splitinstall.internal.zzbl
import com.google.common.collect.T0_2
import delegates.LazyValue
import descriptors.ModuleDescriptor
import java.io.ByteArrayInputStream
import java.io.File
import java.security.Signature
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.Cipher
import javax.crypto.Mac
import alrirex.AlriRexComponents
import alrirex.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.storage.t_2
import kotlin.reflect.jvm.internal.impl.types.g0_2
import manifest.ManifestReader
import options.ClientOptions
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import reflection.MethodInvoker
import report.ExceptionCause
import report.ExceptionRecord
import report.StackFrame
import resolution.Trackers
import sets.ItemSet
import ui.Cache

class PropertyHolder() {
	/**
	 * The slots have no fixed type: buildStackTrace reads obj as a String, while buildSymbolFrame
	 * reads it as a Long.
	 */
	@JvmField
	var obj: Any? = null

	@JvmField
	var obj2: Any? = null

	@JvmField
	var obj3: Any? = null

	@JvmField
	var obj4: Any? = null

	/**
	 * Besides its builder roles, code holds the Trackers from the components constructor or the
	 * PackageInfo cached by getPackageInfo2.
	 */
	@JvmField
	var code: Any? = null

	// Fills in the defaults of the given variant; variants 5, 6 and 12 to 15 start empty.
	constructor(i: Int) : this() {
		if (i != 5) {
			if (i != 6) {
				if (i != 7) {
					when (i) {
						12 -> return
						13 -> return
						14 -> return
						15 -> return
						else -> {
							// Any variant not named above fills all five slots, with Bundle.EMPTY
							// in code.
							obj = E_2.G0.c(G_2.i)
							obj2 = K_2.e
							obj3 = T_2.e
							obj4 = T0_2.n
							code = Bundle.EMPTY
							return
						}
					}
				}
				// Variant 7 sets only code, to the ClientOptions default that buildAccountInfo
				// casts code to.
				code = ClientOptions.DEFAULT
				return
			}
			return
		}
	}

	constructor(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?, code: Any?) : this() {
		this.obj = obj
		this.obj2 = obj2
		this.obj3 = obj3
		this.obj4 = obj4
		this.code = code
	}

	constructor(
		components: AlriRexComponents,
		typeParameterResolver: TypeParameterResolver,
		delegateForDefaultTypeQualifiers: LazyValue
	) : this() {
		// obj3 and obj4 hold the same lazy value, and code gets a Trackers that links back to this
		// holder and shares the resolver stored in obj2.
		obj = components
		obj2 = typeParameterResolver
		obj3 = delegateForDefaultTypeQualifiers
		obj4 = delegateForDefaultTypeQualifiers
		val trackers = Trackers()
		trackers.owner = this
		trackers.typeParameterResolver = typeParameterResolver
		val cache = Cache()
		trackers.cache = cache
		trackers.cacheWrapper = g0_2(cache)
		code = trackers
	}

	/**
	 * The Signature, Cipher and Mac constructors each fill exactly one of obj, obj2 and obj3, so
	 * the filled slot tells which primitive is wrapped.
	 */
	constructor(signature: Signature) : this() {
		obj = signature
		obj2 = null
		obj3 = null
		obj4 = null
		code = null
	}

	constructor(cipher: Cipher) : this() {
		obj = null
		obj2 = cipher
		obj3 = null
		obj4 = null
		code = null
	}

	constructor(mac: Mac) : this() {
		obj = null
		obj2 = null
		obj3 = mac
		obj4 = null
		code = null
	}

	/**
	 * Null checks on obj, obj3 and code build s, and a non-empty s aborts with
	 * IllegalStateException; obj2 and obj4 are never checked and may be null.
	 */
	fun buildStackTrace(): ExceptionRecord {
		var s = if ((obj as String?) == null) " type" else ""
		if ((obj3 as List<*>?) == null) {
			s += " frames"
		}
		if ((code as Int?) == null) {
			s = f_2.B(s, " overflowCount")
		}
		if (!s.isEmpty()) {
			throw IllegalStateException("Missing required properties:$s")
		}
		return ExceptionRecord(
			obj as String?,
			obj2 as String?,
			obj3 as List<StackFrame>?,
			obj4 as ExceptionCause?,
			code as Int?
		)
	}

	/**
	 * Same pattern as buildStackTrace: obj, obj2, obj4 and code are checked, and only obj3 may be
	 * null.
	 */
	fun buildSymbolFrame(): StackFrame {
		var s = if ((obj as Long?) == null) " pc" else ""
		if ((obj2 as String?) == null) {
			s += " symbol"
		}
		if ((obj4 as Long?) == null) {
			s = f_2.B(s, " offset")
		}
		if ((code as Int?) == null) {
			s = f_2.B(s, " importance")
		}
		if (!s.isEmpty()) {
			throw IllegalStateException("Missing required properties:$s")
		}
		return StackFrame(
			obj as Long?,
			obj2 as String?,
			obj3 as String?,
			obj4 as Long?,
			code as Int?
		)
	}

	/**
	 * Nothing is checked here, so null slots go straight into ClientSettings, and a slot of the
	 * wrong type throws ClassCastException.
	 */
	fun buildAccountInfo(): ClientSettings = ClientSettings(
		obj as Account?,
		obj2 as ItemSet?,
		obj3 as String?,
		obj4 as String?,
		code as ClientOptions?
	)

	/**
	 * Both getters require the components constructor, which puts AlriRexComponents in obj.
	 */
	fun getComponentsOwner(): ModuleDescriptor = (obj as AlriRexComponents).module

	fun getStorageManager(): t_2 = (obj as AlriRexComponents).storageManager

	/**
	 * Expects a ReentrantLock in obj4. Under the lock, obj3 is replaced only when newState is
	 * non-null, so a null keeps the old state, and block then receives obj and obj2; the finally
	 * releases the lock even if block throws.
	 */
	fun runLocked(newState: r2_2?, block: (U_2, U_2) -> Unit) {
		val lock = obj4 as ReentrantLock
		try {
			lock.lock()
			if (newState != null) {
				obj3 = newState
			}
			block.invoke(obj as U_2, obj2 as U_2)
		} finally {
			lock.unlock()
		}
	}

	// Checks that every file's manifest declares the installed app's version code.
	fun matchesManifestVersion(files: Array<File>): Boolean {
		val longVersionCode = getPackageInfo2()!!.longVersionCode
		val instance: Any = try {
			// The AssetManager is built through its non-public no-argument constructor, and any
			// reflection failure is rethrown wrapped in zzbl.
			val declaredConstructor = AssetManager::class.java.getDeclaredConstructor()
			if (!declaredConstructor.isAccessible) {
				declaredConstructor.isAccessible = true
			}
			declaredConstructor.newInstance()
		} catch (e: Exception) {
			throw zzbl("Failed to invoke default constructor on class " + AssetManager::class.java.name, e)
		}
		val manager = instance as AssetManager
		var parser: XmlResourceParser? = null
		try {
		var length = files.size
		// Files are visited from last to first. Each one is added to the same AssetManager, the
		// cookie from addAssetPath picks which AndroidManifest.xml is opened, and the previous
		// parser is closed first.
		while (--length >= 0) {
			val reader = obj4 as ManifestReader
			val file = files[length]
			parser?.close()
			parser = manager.openXmlResourceParser(
				(MethodInvoker.invokeMethod(
					manager,
					"addAssetPath",
					Int::class.javaObjectType,
					String::class.java,
					file.path
				) as Int),
				"AndroidManifest.xml"
			)
			reader.parser = parser
			val manifestReader = obj4 as ManifestReader
			if ((manifestReader.parser as XmlPullParser?) == null) {
				throw XmlPullParserException("Manifest file needs to be loaded before parsing.")
			}
			// Skips events up to the first start tag, which must be manifest; another tag, or
			// reaching the end of the document first, throws XmlPullParserException.
			while (true) {
				val next = (manifestReader.parser as XmlPullParser).next()
				if (next != XmlPullParser.START_TAG) {
					if (next != XmlPullParser.END_DOCUMENT) {
						continue
					}
				} else if ((manifestReader.parser as XmlPullParser).name == "manifest") {
					val versionCodeValue = (manifestReader.parser as XmlPullParser)
						.getAttributeValue("http://schemas.android.com/apk/res/android", "versionCode")
					val versionCodeMajorValue = (manifestReader.parser as XmlPullParser)
						.getAttributeValue("http://schemas.android.com/apk/res/android", "versionCodeMajor")
					if (versionCodeValue == null) {
						throw XmlPullParserException("Manifest entry doesn't contain 'versionCode' attribute.")
					}
					val versionCode: Int
					try {
						versionCode = versionCodeValue.toInt()
					} catch (e: NumberFormatException) {
						throw XmlPullParserException(f_2.n("Couldn't parse versionCode to int: ", e.message))
					}
					val manifestVersion: Long
					try {
						// Without versionCodeMajor the version is just versionCode. With it, major
						// fills the upper 32 bits and versionCode the lower 32, masked so a
						// negative code does not spill over; for example, major 1 and code 5 give
						// 4294967301.
						manifestVersion = if (versionCodeMajorValue == null) {
							versionCode.toLong()
						} else {
							(versionCodeMajorValue.toInt().toLong() shl 32) or (versionCode.toLong() and 0xffffffffL)
						}
					} catch (e: NumberFormatException) {
						throw XmlPullParserException(f_2.n("Couldn't parse versionCodeMajor to int: ", e.message))
					}
					// The first mismatching file returns false, and the finally still closes the
					// parser and the AssetManager.
					if (longVersionCode != manifestVersion) {
						return false
					}
					break
				}
				throw XmlPullParserException("Couldn't find manifest entry at top-level.")
			}
		}
		} finally {
			parser?.close()
			manager.close()
		}
		// Reached only when every file matched, which includes an empty files array.
		return true
	}

	// Checks that every installed signing certificate heads a certificate chain of each file.
	fun signaturesMatch(files: Array<File>): Boolean {
		val info = getPackageInfo2()
		var certificates: List<X509Certificate>? = null
		if (info != null && info.signatures != null) {
			// Signatures that fail to parse as X.509 are skipped. If none parse, or there is no
			// PackageInfo or signature array, the method returns false without reading any file.
			val certificateList = ArrayList<X509Certificate>()
			for (signature in info.signatures) {
				var certificate: X509Certificate? = null
				try {
					certificate = CertificateFactory.getInstance("X509")
						.generateCertificate(ByteArrayInputStream(signature.toByteArray())) as X509Certificate
				} catch (unused: CertificateException) {
				}
				if (certificate != null) {
					certificateList.add(certificate)
				}
			}
			certificates = certificateList
		}
		if (certificates != null && !certificates.isEmpty()) {
			var length = files.size
			while (--length >= 0) {
				val file = files[length]
				try {
					// A file fails when readCertificates throws, returns no chains, or returns an
					// empty first chain. Otherwise each installed certificate must equal the first
					// certificate of some chain.
					val chains = ApkSignatures.readCertificates(file.absolutePath)
					if (chains != null && chains.size != 0 && chains[0].size != 0 && !certificates.isEmpty()) {
						certificateLoop@ for (certificate in certificates) {
							for (chain in chains) {
								if (chain[0] == certificate) {
									continue@certificateLoop
								}
							}
							return false
						}
						continue
					}
				} catch (unused: Exception) {
				}
				return false
			}
			return true
		}
		return false
	}

	fun getPackageInfo2(): PackageInfo? {
		// A NameNotFoundException returns null and caches nothing, so the next call looks the
		// package up again.
		if ((code as PackageInfo?) == null) {
			try {
				code = (obj3 as Context).packageManager.getPackageInfo((obj3 as Context).packageName, 64)
			} catch (unused: PackageManager.NameNotFoundException) {
				return null
			}
		}
		return code as PackageInfo?
	}
}
