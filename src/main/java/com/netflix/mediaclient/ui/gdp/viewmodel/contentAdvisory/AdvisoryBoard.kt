package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/** The rating boards whose ratings the detail page shows with their own icons. */
enum class AdvisoryBoard {
    ACB,
    BBFC,
    BRAZIL,
    BR_PLAY,
    ESRB,
    GRAC,
    IARC,
    KMRB,
    USK,
    ZA;

    companion object {
        /** The board of that name (any case), or null for a board without icons here. */
        @JvmStatic
        fun getAdvisoryBoard(name: String): AdvisoryBoard? =
            entries.firstOrNull { it.name.equals(name.trim().replace(' ', '_'), ignoreCase = true) }

        /** The providers' hidden-string decoder: it returns its input (nothing is decoded). */
        @JvmStatic
        fun qCC(value: String): String = value

        @JvmStatic
        fun decodeString(value: String): String = value
    }
}
