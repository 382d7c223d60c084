/*
 * Maps a build flavor slug to whether it is one of four known slugs, to a widget URL and to a
 * help-text string resource, with defaults for unknown slugs.
 */
package com.zalnetra.bulletinplusandroid.util

import com.zalnetra.bulletinplusandroid.R

class FlavorConfig {
    companion object {
        fun isKnownFlavor(flavor: String) : Boolean {
            val appSlugs = listOf("bulletinPlus", "churchScribe", "teamScribe", "radioScribe")
            return appSlugs.contains(flavor)
        }

        fun urlForFlavor(flavor: String) : String {
            return when (flavor) {
                "bulletinPlus" -> "https://app-one.example/andorid-widget"
                "churchScribe" -> "http://app-two.example/android"
                "teamScribe" -> "http://app-two.example/team"
                "radioScribe" -> "http://app-two.example/radio"
                else -> "http://google.com"
            }
        }

        fun helpTextForFlavor(flavor: String) : Int {
            // Only the radio and team slugs have their own text; every other slug, known or not,
            // gets the church text.
            return when (flavor) {
                "radioScribe" ->  R.string.help_text_radio
                "teamScribe" -> R.string.help_text_team
                else -> R.string.help_text_church
            }

        }
    }

}
