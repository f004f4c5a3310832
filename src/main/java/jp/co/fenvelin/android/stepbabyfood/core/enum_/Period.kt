/*
 * Orders the weaning stages with Japanese labels, so ordinal 0 to 5 maps to a stage.
 */
package jp.co.fenvelin.android.stepbabyfood.core.enum_

// 離乳期
enum class Period(val jp: String) {
    GOKKUN_PRE("ゴックン期(前)"),
    GOKKUN_POST("ゴックン期(後)"),
    MOGUMOGU("モグモグ期"),
    KAMIKAMI("カミカミ期"),
    PAKUPAKU("パクパク期"),
    INFANT("幼児食");

    companion object {
        fun fromOrdinal(ordinal: Int): Period {
            // first throws when nothing matches, e.g. ordinal 6.
            return Period.values().first { it.ordinal == ordinal }
        }
    }
}
