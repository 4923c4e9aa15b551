package app.context

import kotlin.coroutines.CoroutineContext

// Stands in for the Kotlin standard library's internal folding lambda behind
// CombinedContext.toString(): joins the elements of a context with ", ".
class ElementStringFolder private constructor() : (String, CoroutineContext.Element) -> String {

    override fun invoke(acc: String, element: CoroutineContext.Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"

    companion object {
        @JvmField
        val INSTANCE = ElementStringFolder()
    }
}
