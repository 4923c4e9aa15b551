/*
 * Pairs a fragment with a title and an icon, which defaults to -1.
 */
package com.renvotra.connectfourgame.model

import androidx.fragment.app.Fragment

data class TitledFragment(val fragment: Fragment, val title: String, val icon: Int = -1)
