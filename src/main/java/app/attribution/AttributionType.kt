/*
 * Names four kinds of attribution; only DIRECT and INDIRECT count as attributed.
 */
package app.attribution

enum class AttributionType {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED;

    fun isAttributed(): Boolean {
        return isDirect() || isIndirect()
    }

    fun isDirect(): Boolean {
        return this == DIRECT
    }

    fun isIndirect(): Boolean {
        return this == INDIRECT
    }
}
