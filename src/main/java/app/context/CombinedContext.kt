/*
 * Stores a coroutine context as a linked chain in which each node holds one element and a left
 * context. The chain ends at the first left that is not a CombinedContext. Lookups walk from the
 * newest element leftwards, while fold visits elements from the innermost left outwards.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A pair of a [left] context and an [element].
 * 一对左右上下文对象
 */
class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * 迭代左右上下文到链表尾部
     * Counts the elements in this chain of contexts.
     */
    fun size(): Int{
        // Starts at 2 because this node has an element and a left that is at least one more. For
        // example, A over (B over C) counts 2, then one more for the inner node, giving 3.
        var curSize = 2
        var curLeft: CoroutineContext = this.left
        while (true){
            if (curLeft !is CombinedContext)return curSize
            curSize++
            curLeft = curLeft.left
        }
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var conElement = this.element
        var nextLeft = this.left

        while (true) {
            conElement.get(key)?.let {
                return it
            }
            // The tail is not a chain node, so the lookup ends by asking the tail itself.
            if (nextLeft !is CombinedContext) return nextLeft.get(key)
            conElement = nextLeft.element
            nextLeft = nextLeft.left
        }
    }

    /**
     * Folds the left side first, so for A over (B over C) the operation sees C, then B, then A.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node's element matches the key, it is dropped and the left context is returned
        // unchanged.
        element.get(key)?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // The identity checks avoid building a new node when nothing was removed. When the
            // left shrinks to empty, the element alone is returned.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()
    override fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }

    override fun toString(): String =
        StringBuilder("[").append(fold("", ElementStringFolder.INSTANCE)).append(']').toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing sizes first stops a larger context from passing just because it contains every
        // element of this one.
        if (other !is CombinedContext || other.size() != size()) return false
        // Every element of this chain must be found in the other context
        var cur = this
        while (true) {
            val curElement = cur.element
            if (other.get(curElement.key) != curElement) return false
            val next = cur.left
            if (next !is CombinedContext) {
                next as CoroutineContext.Element
                return other.get(next.key) == next
            }
            cur = next
        }
    }

}
