package scroll

import android.widget.HorizontalScrollView

/**
 * The shop's auto-scroll: run once, it slides each row to its far end, showing the products that
 * were out of sight. A touch on a row before it runs removes it from the handler.
 */
class ScrollRunnable(
    private val coinScrollView: HorizontalScrollView?,
    private val packageScrollView: HorizontalScrollView?,
) : Runnable {
    override fun run() {
        for (row in listOf(coinScrollView, packageScrollView)) {
            // A null row, or one with no child yet, is skipped.
            val content = row?.getChildAt(0) ?: continue
            // The far end is content width minus row width: 1200 and 400 scroll to 800.
            row.smoothScrollTo(content.width - row.width, 0)
        }
    }
}
