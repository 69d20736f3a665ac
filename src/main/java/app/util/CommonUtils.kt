/*
 * Bundles unrelated helpers in one class. Its instance overrides either throw an
 * IllegalStateException describing a reflection failure or forward to companion functions. The
 * companion holds attribute id arrays, colour blending in linear light, child view lookup, JVM
 * erasure of Kotlin classifiers, Custom Tabs provider discovery and native library path
 * installation. The only mutable shared state is customTabsPackage, which getCustomTabsPackage
 * both fills and reads back as a cache. installNativeLibraries edits a class loader's path list in
 * two steps, each under a lock on the same class object.
 */
package app.util

import a3.b_2
import a3.g_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.karumi.dexter.R
import d5.w_2
import app.ui.g2_2
import app.ui.i2_2
import java.io.File
import java.io.IOException
import java.util.Arrays
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KProperty
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import n8.i0_2
import r6.m90
import r6.pq
import r6.yy1
import oblanex.a0_2
import oblanex.b0_2
import oblanex.c0_2
import oblanex.v_2
import va.n_2
import x6.pa_2
import zf.s

class CommonUtils() : g2_2, s, n_2, v_2, b_2 {

    /**
     * Secondary constructor ignores the context and builds the same state as the no-argument one.
     */
    constructor(context: Context) : this()

    /**
     * Always throws; the descriptor must be an re.b_2 so that d() can name the class in the
     * message, otherwise the cast throws ClassCastException first.
     */
    override fun a(descriptor: ClassDescriptor, unresolvedSuperClasses: List<String>) {
        throw IllegalStateException(
            "Incomplete hierarchy for class ${(descriptor as re.b_2).d()}, unresolved classes $unresolvedSuperClasses"
        )
    }

    /**
     * Acts only when the result's a field is 0; any other value returns with no side effect.
     */
    override fun b(result: g_2) {
        if (result.a == 0) {
            yb.b_2.a()
        }
    }

    override fun zza_2(): Any? {
        val flagHolder = i2_2.b
        return pa_2.x.zza_4().k()
    }

    /**
     * Always throws, with the descriptor's string form in the message.
     */
    override fun c(descriptor: oe.b_2) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    /**
     * Delegates to installZip with the same arguments, so both entry points give the same result.
     */
    override fun d(loader: ClassLoader, file: File, secondFile: File, flag: Boolean): Boolean {
        return installZip(loader, file, secondFile, flag)
    }

    /**
     * Delegates to installNativeLibraries with b0.b_2() as the element maker.
     */
    override fun e(loader: ClassLoader, files: Set<*>) {
        installNativeLibraries(loader, files, b0.b_2())
    }

    override fun f(): Any {
        return va.m_2<Any, Any>()
    }

    companion object {
        /** Cached package name of the preferred Custom Tabs provider. */
        @JvmField
        var customTabsPackage: String? = null

        /**
         * Attribute id lists; when one is read through obtainStyledAttributes, TypedArray index i
         * maps to entry i, so inserting or reordering entries shifts every index its readers use.
         */
        @JvmField
        val COLOR_STATE_LIST_ITEM = intArrayOf(
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.lStar
        )

        @JvmField
        val FONT_FAMILY = intArrayOf(
            R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery,
            com.melrorio.voice.typing.keyboard.speech.to.text.converter.R.attr.fontProviderSystemFontFamily
        )

        @JvmField
        val FONT_FAMILY_FONT = intArrayOf(
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle,
            R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex
        )

        @JvmField
        val GRADIENT_COLOR = intArrayOf(
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY
        )

        /**
         * Two entries: index 0 is the colour and index 1 is the offset.
         */
        @JvmField
        val GRADIENT_COLOR_ITEM = intArrayOf(android.R.attr.color, android.R.attr.offset)

        /**
         * The class keeps no per-instance state, so any instance behaves the same as this one.
         */
        @JvmField
        val INSTANCE = CommonUtils()

        @JvmField
        val DEFAULT_VALUE = p5.p_2()

        @JvmField
        val SHARED = CommonUtils()

        /** Interpolates two ARGB colors, blending the RGB channels in linear space. */
        @JvmStatic
        fun evaluateColor(fraction: Float, startValue: Int, endValue: Int): Int {
            // Equal colours are returned untouched, which also skips the float round trip and its
            // rounding.
            if (startValue == endValue) {
                return startValue
            }
            // Alpha is only scaled to 0..1 and never gamma converted, while each colour channel
            // goes through srgbToLinear; for example, a channel byte of 128 gives 0.502, which
            // becomes about 0.216 linear.
            val startA = (startValue shr 24 and 0xff) / 255.0f
            val startR = srgbToLinear((startValue shr 16 and 0xff) / 255.0f)
            val startG = srgbToLinear((startValue shr 8 and 0xff) / 255.0f)
            val startB = srgbToLinear((startValue and 0xff) / 255.0f)
            val endR = srgbToLinear((endValue shr 16 and 0xff) / 255.0f)
            val endG = srgbToLinear((endValue shr 8 and 0xff) / 255.0f)
            val endB = srgbToLinear((endValue and 0xff) / 255.0f)
            val a = w_2.b((endValue shr 24 and 0xff) / 255.0f, startA, fraction, startA)
            val r = w_2.b(endR, startR, fraction, startR)
            val g = w_2.b(endG, startG, fraction, startG)
            val b = w_2.b(endB, startB, fraction, startB)
            // Back in sRGB, each channel is scaled to 0..255; linearToSrgb(0.216) gives about
            // 0.502, so 128 survives the round trip.
            val red = linearToSrgb(r) * 255.0f
            val green = linearToSrgb(g) * 255.0f
            val blue = linearToSrgb(b) * 255.0f
            // Rounded channels are packed as alpha in bits 24-31, red in 16-23, green in 8-15 and
            // blue in 0-7; the order of the or operations is irrelevant while each rounded value
            // stays within 0..255, because the fields do not overlap.
            val alphaBits = Math.round(a * 255.0f) shl 24
            val argb = (Math.round(red) shl 16) or alphaBits or (Math.round(green) shl 8)
            return Math.round(blue) or argb
        }

        /** Looks the id up inside each direct child of the given view group. */
        @JvmStatic
        fun findViewInChildren(view: View?, id: Int): View? {
            // A null or non-group view gives null. The first direct child, in index order, whose
            // subtree holds the id wins; the group itself is never matched.
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val child = view.getChildAt(index).findViewById<View>(id)
                if (child != null) {
                    return child
                }
            }
            return null
        }

        @JvmStatic
        fun erasureOf(classifier: KClassifier?): KClass<*> {
            // A class is its own erasure; only type parameters are resolved further, and any other
            // classifier kind throws.
            if (classifier is KClass<*>) {
                return classifier
            }
            if (classifier !is KTypeParameter) {
                throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
            }
            // Bound choice: the first bound whose descriptor is a class kind other than interface
            // or annotation, else the first bound of any kind, else Any when there are no bounds.
            // Each bound is cast to KTypeImpl to reach its descriptor.
            val upperBounds = classifier.upperBounds
            // Prefer the first bound that is a class rather than an interface or annotation
            val bound = upperBounds.firstOrNull { type ->
                val descriptor = (type as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                descriptor != null && descriptor.kind != ClassKind.INTERFACE &&
                        descriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()
            ?: return Any::class
            val boundClassifier = bound.classifier
                ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $bound")
            // Recursion handles bounds that are themselves type parameters; for example, T : U
            // with U : Number erases T to Number.
            return erasureOf(boundClassifier)
        }

        @JvmStatic
        fun getCustomTabsPackage(context: Context): String? {
            // A cached non-null package is returned without touching the package manager.
            val cached = customTabsPackage
            if (cached != null) {
                return cached
            }
            val packageManager = context.packageManager
            // A generic VIEW intent for a web URL finds the installed browsers; the resolved
            // default may be null.
            val intent = Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"))
            val defaultInfo = packageManager.resolveActivity(intent, 0)
            val defaultPackage = if (defaultInfo != null) defaultInfo.activityInfo.packageName else null
            val activities = packageManager.queryIntentActivities(intent, 0)
            val supportingPackages = ArrayList<String>()
            // Only browsers whose package also resolves a service for the Custom Tabs service
            // action are kept.
            for (info in activities) {
                val serviceIntent = Intent()
                serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                serviceIntent.setPackage(info.activityInfo.packageName)
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    supportingPackages.add(info.activityInfo.packageName)
                }
            }
            // No supporting package gives null, and a single supporter wins outright. Several
            // supporters fall through to the default browser and then to a fixed preference list.
            if (supportingPackages.isEmpty()) {
                customTabsPackage = null
            } else if (supportingPackages.size == 1) {
                customTabsPackage = supportingPackages[0]
            } else {
                if (!TextUtils.isEmpty(defaultPackage)) {
                    // The default browser is skipped when some handler is bound to specific hosts and paths
                    var hasSpecializedHandler = false
                    // A failed query is only logged and counts as no specialized handler.
                    try {
                        val handlers = context.packageManager
                            .queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
                        if (handlers != null && handlers.size != 0) {
                            for (handler in handlers) {
                                val filter = handler.filter
                                // A filter with both a data authority and a data path means some
                                // app claims particular URLs, so the default is not assumed to be
                                // a general browser.
                                if (filter != null && filter.countDataAuthorities() != 0 &&
                                    filter.countDataPaths() != 0 && handler.activityInfo != null
                                ) {
                                    hasSpecializedHandler = true
                                    break
                                }
                            }
                        }
                    } catch (e: RuntimeException) {
                        Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
                    }
                    // Example: supporters [A, B] with default B and no specialized handler return
                    // B at once.
                    if (!hasSpecializedHandler && supportingPackages.contains(defaultPackage)) {
                        customTabsPackage = defaultPackage
                        return customTabsPackage
                    }
                }
                // Otherwise the first package found from a fixed list of four names is chosen; if
                // none is found, the field keeps its current value, which is normally null here.
                if (supportingPackages.contains("com.android.chrome")) {
                    customTabsPackage = "com.android.chrome"
                } else if (supportingPackages.contains("com.chrome.beta")) {
                    customTabsPackage = "com.chrome.beta"
                } else if (supportingPackages.contains("com.chrome.dev")) {
                    customTabsPackage = "com.chrome.dev"
                } else if (supportingPackages.contains("com.google.android.apps.chrome")) {
                    customTabsPackage = "com.google.android.apps.chrome"
                }
            }
            return customTabsPackage
        }

        @JvmStatic
        fun selectByFlag(): yy1 {
            // The first flag is checked before the second, so when both are true m90.c wins; each
            // flag value must be a Boolean or the cast throws.
            val firstFlag = pq.i4
            val settings = o5.p_2.d
            if (settings.c.a(firstFlag) as Boolean) {
                return m90.c
            }
            val secondFlag = pq.h4
            if (settings.c.a(secondFlag) as Boolean) {
                return m90.a
            }
            return m90.e
        }

        /** Adds the parent folders of the given files to the class loader's native library paths. */
        @JvmStatic
        fun installNativeLibraries(loader: ClassLoader, files: Set<*>, elementsMaker: a0_2) {
            val lock = x8.w_2::class.java
            if (files.isEmpty()) {
                return
            }
            // The HashSet removes duplicate parents, so two files in one folder add that folder
            // once.
            val parents = HashSet<Any?>()
            for (file in files as Set<File>) {
                parents.add(file.parentFile)
            }
            val pathList = d7.n0_2.a(loader)
            val directories = bh.f.r(pathList, "nativeLibraryDirectories", List::class.java)
            // Both edits lock the same class object, so concurrent installs cannot interleave the
            // read-modify-write of the directory list.
            synchronized(lock) {
                val list = ArrayList(directories.c() as Collection<Any?>)
                // After removeAll, parents holds only folders not yet listed. The element maker
                // below receives this reduced set, so folders already installed get no new
                // elements.
                parents.removeAll(list)
                list.addAll(parents)
                directories.e(list)
            }
            val errors = ArrayList<Any?>()
            val elements = elementsMaker.e(pathList, ArrayList(parents), errors)
            // Any error from the element maker throws b0_2 before nativeLibraryPathElements is
            // touched, while the directory list stays extended.
            if (errors.isNotEmpty()) {
                val error = b0_2("Error in makePathElements")
                val size = errors.size
                for (i in 0 until size) {
                    val e = errors[i] as IOException
                }
                throw error
            }
            // The new elements are handed to g() on an accessor for the nativeLibraryPathElements
            // field.
            synchronized(lock) {
                c0_2(pathList, bh.f.y(pathList, "nativeLibraryPathElements"), Any::class.java)
                    .g(Arrays.asList(*elements))
            }
        }

        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            // sRGB decoding uses a linear segment up to 0.04045 and the 2.4 power curve above it;
            // for example, 0.04 gives about 0.0031.
            return if (value <= 0.04045f) value / 12.92f
            else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            // Inverse of srgbToLinear. The exponent is 1/2.4 in float precision, and 0.0031308 is
            // where the linear segment meets the curve.
            return if (value <= 0.0031308f) value * 12.92f
            else (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        @JvmStatic
        fun cg.j_2.valueFor(p: KProperty<*>): Any? {
            return b()
        }

        @JvmStatic
        fun installZip(loader: ClassLoader, file: File, secondFile: File, flag: Boolean): Boolean {
            return d7.n0_2.c(loader, file, secondFile, flag, i0_2(), "zip", x8.b0_2())
        }
    }
}
