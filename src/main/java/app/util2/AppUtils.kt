/*
 * Collects unrelated helpers behind one class. The companion holds resource attribute arrays, a
 * compare-and-set retry helper and shared singleton instances. Its parseFrames walks
 * length-prefixed records in a ByteReader and hands matching payloads to readFrame, which feeds
 * the same bytes to every PacketHandler. It also has string helpers for debug output. The instance
 * methods serve the ConfigSource, Listener and ListenerRegistry roles and keep a card's
 * RoundRectState radius and padding in sync.
 */
package app.util2

import android.os.RemoteException
import androidx.cardview.widget.CardView
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import app.ui.ConfigHolder
import app.ui.ConfigResolver
import app.ui.ConfigSource
import tasks.Continuation
import common.ByteReader
import common.ByteString
import common.EmptyHolder
import common.FlagHolder
import common.Listener
import common.Logger
import common.ObjectPool
import common.PacketHandler
import common.ParamHolder
import common.RemoteCallback
import common.SizedFactory
import common.TraceLog
import values.StringValue
import card.CardDelegate
import card.RoundRectState
import card.ShadowMath
import registry.ListenerRegistry
import remote.RemoteConfigProvider
import cache.LazyHolder
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class AppUtils: ConfigSource, Listener, ListenerRegistry {
    companion object {

        /**
         * Created when the companion initializes; it is a separate object from secondaryInstance
         * further down.
         */
        val defaultInstance = AppUtils();


        /**
         * Returns true once the swap succeeds. It returns false as soon as the field holds a
         * reference that is not identical (!==) to expect, so it loops only while the field still
         * holds expect.
         */
        fun compareAndSetLoop(atomicFieldUpdater: AtomicReferenceFieldUpdater<in Any?, in Any?>, instance: Any?, expect: Any?, update: Any?): Boolean {
            while (true) {
                if (atomicFieldUpdater.compareAndSet(instance, expect, update)) return true
                // Retry only while the field still holds the expected value.
                if (atomicFieldUpdater.get(instance) !== expect) return false
            }
        }


        /**
         * Position matters in these arrays: if one is passed to obtainStyledAttributes, index i of
         * the resulting TypedArray refers to element i, so here index 4 is text.
         */
        val itemAttrs = intArrayOf(
            com.karumi.dexter.R.attr.icon,
            `R`.`attr`.`iconBackground`,
            `R`.`attr`.`isArrowVisible`,
            `R`.`attr`.`isDelimiterVisible`,
            `R`.`attr`.`text`

        )


        val keyboardLayoutAttrs = intArrayOf(

            `R`.`attr`.`horizontalGap`,
            `R`.`attr`.`horizontalPad`,
            `R`.`attr`.`keyHeight`,
            `R`.`attr`.`keyWidth`,
            `R`.`attr`.`layoutColumns`,
            `R`.`attr`.`layoutRows`,
            `R`.`attr`.`verticalGap`,
            `R`.`attr`.`verticalPad`

        )


        val rowAttrs = intArrayOf(

            `R`.`attr`.`extension`,
            `R`.`attr`.`keyboardMode`,
            `R`.`attr`.`rowEdgeFlags`

        )


        /**
         * keyboardMode appears in both this array and rowAttrs, so each array gives it its own
         * index.
         */
        val keyAttrs = intArrayOf(

            `R`.`attr`.`capsLabel`,
            `R`.`attr`.`codes`,
            `R`.`attr`.`iconPreview`,
            `R`.`attr`.`isCursor`,
            `R`.`attr`.`isModifier`,
            `R`.`attr`.`isRepeatable`,
            `R`.`attr`.`isSticky`,
            `R`.`attr`.`keyEdgeFlags`,
            `R`.`attr`.`keyIcon`,
            `R`.`attr`.`keyLabel`,
            `R`.`attr`.`keyOutputText`,
            `R`.`attr`.`keyboardMode`,
            `R`.`attr`.`popupCharacters`,
            `R`.`attr`.`popupKeyboard`,
            `R`.`attr`.`shiftLabel`

        )


        val keyboardViewAttrs = intArrayOf(

            `R`.`attr`.`backgroundAlpha`,
            `R`.`attr`.`backgroundDimAmount`,
            `R`.`attr`.`invertSymbols`,
            `R`.`attr`.`keyBackground`,
            `R`.`attr`.`keyCursorColor`,
            `R`.`attr`.`keyHintColor`,
            `R`.`attr`.`keyHysteresisDistance`,
            `R`.`attr`.`keyPreviewHeight`,
            `R`.`attr`.`keyPreviewLayout`,
            `R`.`attr`.`keyPreviewOffset`,
            `R`.`attr`.`keyTextColor`,
            `R`.`attr`.`keyTextSize`,
            `R`.`attr`.`keyTextStyle`,
            `R`.`attr`.`keyboardViewStyle`,
            `R`.`attr`.`labelTextSize`,
            `R`.`attr`.`popupLayout`,
            `R`.`attr`.`recolorSymbols`,
            `R`.`attr`.`shadowColor`,
            `R`.`attr`.`shadowRadius`,
            `R`.`attr`.`symbolColorScheme`,
            `R`.`attr`.`verticalCorrection`

        )


        val sliderAttrs = intArrayOf(

            `R`.`attr`.`asPercent`,
            `R`.`attr`.`displayFormat`,
            `R`.`attr`.`logScale`,
            `R`.`attr`.`maxValue`,
            `R`.`attr`.`minValue`,
            `R`.`attr`.`step`

        )


        val switchAttrs = intArrayOf(
            `R`.`attr`.`hint`,
            `R`.`attr`.`isSwitchVisible`,
            `R`.`attr`.`text`
        )


        val emptyHolder = EmptyHolder()

        /**
         * Shifts 0..3 up by one; every other input, including 4 and negatives, maps to 0. For
         * example, 2 gives 3 and 7 gives 0.
         */
        fun mapIndex(index: Int): Int {
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                else -> 0
            }
        }


        /**
         * The cast requires the flag to hold a Boolean; null or any other type throws instead of
         * skipping the log.
         */
        fun logIfEnabled(message: String) {
            if (FlagHolder.flag.get() as Boolean) {
                Logger.debug(message)
            }
        }


        /**
         * Stops when one byte or less remains. Each field's total adds up bytes until a byte below
         * 255 appears, so FF 05 gives 260. A field is -1 if the reader runs out partway.
         */
        fun parseFrames(timestamp: Long, reader: ByteReader, bitReaders: Array<PacketHandler>) {
            while (reader.limit - reader.position > 1) {
                // Both values are sums of bytes, continued while a byte is 255.
                val type: Int = run {
                    var fieldSize = 0
                    var fieldSizePart: Int
                    do {
                        if (reader.limit - reader.position == 0) {
                            fieldSize = -1
                            break
                        }
                        fieldSizePart = reader.readUnsignedByte()
                        fieldSize += fieldSizePart
                    } while (fieldSizePart == 255)
                    fieldSize
                }

                val size: Int = run {
                    var fieldSize = 0
                    var fieldSizePart: Int
                    do {
                        if (reader.limit - reader.position == 0) {
                            fieldSize = -1
                            break
                        }
                        fieldSizePart = reader.readUnsignedByte()
                        fieldSize += fieldSizePart
                    } while (fieldSizePart == 255)
                    fieldSize
                }

                // With position 10 and size 12 the payload ends at 22. The end comes from the size
                // alone, so any reads made while parsing the payload do not change where the next
                // record starts.
                val valueStartPosition = reader.position
                var valueEndPosition = valueStartPosition + size
                // A size of -1 or one past the limit moves the end to the limit, so the while loop
                // finishes after this record.
                if (size == -1 || size > reader.limit - valueStartPosition) {
                    // Invalid size. Skip all unparsed data and continue.
                    TraceLog.warn()
                    valueEndPosition = reader.limit
                } else if (type == 4 && size >= 8) {
                    val marker = reader.readUnsignedByte()
                    val version = reader.readShort()
                    var id = 0
                    if (version == 0x31) {
                        id = reader.readInt()
                    }
                    val codecCode = reader.readUnsignedByte()
                    if (version == 0x2F) {
                        reader.skipBytes(1)
                    }
                    // All four checks must pass. The id is compared only when the version is 0x31.
                    val isValid = marker == 0xB5 &&
                        (version == 0x31 || version == 0x2F) &&
                        codecCode == 3 &&
                        (version != 0x31 || id == 0x47413934)

                    if (isValid) {
                        // readFrame starts right after the header bytes read above.
                        readFrame(timestamp, reader, bitReaders)
                    }

                }

                // Move on to the end of this payload.
                reader.setPosition(valueEndPosition)
            }
        }

        /**
         * Acts only when flag bit 0x40 is set. The low five bits times 3 give the byte length, so
         * flags 0x45 gives 5 × 3 = 15 bytes.
         */
        fun readFrame(timestamp: Long, bitReader: ByteReader,
                      bitReaders: Array<PacketHandler>) {
            val flagsResult = bitReader.readUnsignedByte()

            val keyFrame = (flagsResult and 0x40) != 0

            if (keyFrame) {
                // Skip one header byte; the low five flag bits give the entry count.
                bitReader.skipBytes(1)
                val length = (flagsResult and 0x1F) * 3
                val headerEndPosition = bitReader.position
                for (reader in bitReaders) {
                    // Resetting the position before each handler gives every handler the same
                    // bytes instead of each reading on from where the last one stopped.
                    bitReader.setPosition(headerEndPosition)
                    reader.consumeData(bitReader, length)
                    // The sample is committed with value 1, the length and offset 0, and only when
                    // the timestamp differs from this constant.
                    if (timestamp != -9223372036854775807L) {
                        reader.commitSample(timestamp, 1, length, 0, null)
                    }
                }
            }
        }



        /**
         * Uses the identity hash, so an overridden hashCode does not change the result.
         */
        fun hexIdentityHash(o: Any): String = Integer.toHexString(System.identityHashCode(o))

        /**
         * A StringValue prints as its own toString. Anything else gets "@" plus the identity hash,
         * and if its toString throws, the class name is used in its place.
         */
        fun describeValue(value: Continuation): String {
            return if (value is StringValue) value.toString() else runCatching {
                value.toString() + "@" + hexIdentityHash(value)
            }.getOrElse { value.javaClass.name + "@" + hexIdentityHash(value) }
        }

        inline fun getSimpleClassName(o: Any): String = o.javaClass.simpleName

        /**
         * Quotes, backslash and C control escapes get backslash forms, and printable ASCII passes
         * through. Any other byte becomes three octal digits.
         */
        fun escapeByteString(value: ByteString): String {
            // The initial capacity equals the byte count; escapes make the builder grow past it.
            val escaped = StringBuilder(value.size())
            for (i in 0 until value.size()) {
                // toInt sign-extends, so byte 0xC8 becomes -56. The masks still yield digits 3, 1
                // and 0, which gives the escape \310.
                when (val ch: Int = value.byteAt(i).toInt()) {
                    '"'.code.toInt() -> escaped.append("\\\"")
                    '\''.code.toInt() -> escaped.append("\\'")
                    '\\'.code.toInt() -> escaped.append("\\\\")
                    '\u0007'.code.toInt() -> escaped.append("\\a")
                    '\b'.code.toInt() -> escaped.append("\\b")
                    '\u000c'.code.toInt() -> escaped.append("\\f")
                    '\n'.code.toInt() -> escaped.append("\\n")
                    '\r'.code.toInt() -> escaped.append("\\r")
                    '\t'.code.toInt() -> escaped.append("\\t")
                    '\u000b'.code.toInt() -> escaped.append("\\v")
                    else -> if (ch >= 0x20 && ch <= 0x7e) {
                        escaped.append(ch.toChar())
                    } else {
                        escaped.append('\\')
                        escaped.append((('0' + (ch ushr 6 and 3)).toChar()))
                        escaped.append((('0' + (ch ushr 3 and 7)).toChar()))
                        escaped.append((('0' + (ch and 7)).toChar()))
                    }
                }
            }
            return escaped.toString()
        }

        val objectPool = ObjectPool(2)

        val paramHolder = ParamHolder(2)

        val sizedFactory = SizedFactory(1)

        val secondaryInstance = AppUtils()

        val sizedFactoryD = SizedFactory(2)

        /**
         * Volatile makes a new holder written by one thread visible to others without locking. It
         * starts out wrapping null.
         */
        @Volatile
        var lazyCache: LazyHolder = LazyHolder(null)
    }

    /**
     * Fetches the value from RemoteConfigProvider's provider on every call; nothing is cached
     * here.
     */
    override fun getConfig(): Any? {
        val configResolver: ConfigHolder = ConfigResolver.holder
        val configProvider = RemoteConfigProvider.instance.provider().value()
        return configProvider
    }

    /**
     * arg must be a RemoteCallback or the cast throws. A RemoteException from dispatch propagates
     * to the caller.
     */
    @Throws(RemoteException::class)
    override fun invokeCallback(arg: Any) {
        (arg as RemoteCallback).dispatch()
    }

    /**
     * A new TreeMap with no comparator, so keys must be mutually Comparable and are kept in
     * natural order.
     */
    override fun createMap(): Any {
        return TreeMap<Any, Any>()
    }

    /**
     * The delegate must be a CardView.a holding a RoundRectState, or these casts throw
     * ClassCastException.
     */
    fun getCardState(cardDelegate: CardDelegate): RoundRectState {
        return (cardDelegate as CardView.a).a as RoundRectState
    }
    fun getElevation(cardDelegate: CardDelegate): Float {
        val cardBackgroundDrawable = (cardDelegate as CardView.a).a as RoundRectState
        return cardBackgroundDrawable.elevation
    }

    fun getRadius(cardDelegate: CardDelegate): Float {
        val cardBackgroundDrawable = (cardDelegate as CardView.a).a as RoundRectState
        return cardBackgroundDrawable.radius
    }
    /**
     * The state is changed and redrawn only when the radius or either flag differs, which avoids
     * needless bounds work. Padding is recomputed on every call.
     */
    fun setRadius(cardDelegate: CardDelegate, radius: Float) {
        val state = (cardDelegate as CardView.a).a as RoundRectState
        val preventCornerOverlap = (cardDelegate as CardView.a).a()
        val useCompatPadding = (cardDelegate as CardView.a).`this$0`.getUseCompatPadding()
        if ((radius != state.radius) || (state.useCompatPadding != useCompatPadding) || (state.preventCornerOverlap != preventCornerOverlap)) {
            state.radius = radius
            state.useCompatPadding = useCompatPadding
            state.preventCornerOverlap = preventCornerOverlap
            // Bounds are updated before invalidateSelf so the redraw uses the new geometry.
            state.updateBounds(null)
            state.invalidateSelf()
        }
        updatePadding(cardDelegate)
    }
    /**
     * Without compat padding all four sides are set to zero. Otherwise ShadowMath's values are
     * rounded up, so 3.2 becomes 4, and left matches right and top matches bottom.
     */
    fun updatePadding(cardDelegate: CardDelegate) {
        if (!(cardDelegate as CardView.a).`this$0`.getUseCompatPadding()) {
            (cardDelegate as CardView.a).b(0, 0, 0, 0)
            return
        }
        val elevation = getElevation(cardDelegate)
        val radius = getRadius(cardDelegate)
        val hPadding = Math.ceil(ShadowMath.horizontalPadding(radius, elevation, (cardDelegate as CardView.a).a()).toDouble()).toInt()
        val vPadding = Math.ceil(ShadowMath.verticalPadding(radius, elevation, (cardDelegate as CardView.a).a()).toDouble()).toInt()
        (cardDelegate as CardView.a).b(hPadding, vPadding, hPadding, vPadding)
    }

}
