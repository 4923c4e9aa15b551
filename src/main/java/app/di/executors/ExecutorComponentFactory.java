/*
 * Supplies coroutine dispatchers built from executors held in a component container, with one
 * factory instance per executor kind. The static block creates four shared instances with variants
 * 0 to 3. create hands the container to createExecutor, which picks a qualifier by variant,
 * fetches the Executor registered under it and wraps that Executor as a CoroutineDispatcher.
 */
package app.di.executors;

import java.util.concurrent.Executor;

import runtime.Intrinsics;

import container.ActionItemBinding;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import components.ComponentFactory;
import components.Qualified;

public final class ExecutorComponentFactory implements ComponentFactory {
    public static final ExecutorComponentFactory backgroundExecutorFactory;
    public static final ExecutorComponentFactory blockingExecutorFactory;
    public static final ExecutorComponentFactory lightweightExecutorFactory;
    public static final ExecutorComponentFactory uiExecutorFactory;
    /**
     * Selects the qualifier: 0 blocking, 1 lightweight, 2 background, and 3 or any other value UI.
     * For example, a factory built with 7 returns the UI dispatcher.
     */
    public final int variant;

    static {
        blockingExecutorFactory = new ExecutorComponentFactory(0);
        lightweightExecutorFactory = new ExecutorComponentFactory(1);
        backgroundExecutorFactory = new ExecutorComponentFactory(2);
        uiExecutorFactory = new ExecutorComponentFactory(3);
    }

    /**
     * The constructor is public and accepts any int, so callers can create instances beyond the
     * four shared ones; values outside 0 to 2 behave like 3.
     */
    public ExecutorComponentFactory(int variant) {

        this.variant = variant;

    }

    // Wraps the executor registered under the qualifier that belongs to this variant.
    public final CoroutineDispatcher createExecutor(ActionItemBinding c) {
        switch (variant) {
            case 0:
                Object object = c.get(new Qualified(BlockingQualifier.class, Executor.class));
                Intrinsics.j(object, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                // ExecutorsKt.from wraps the executor as a dispatcher; the cast throws
                // ClassCastException if the object stored under this key is not an Executor.
                return ExecutorsKt.from((Executor) object);
            case 1:
                Object object1 = c.get(new Qualified(LightweightQualifier.class, Executor.class));
                Intrinsics.j(object1, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) object1);
            case 2:
                Object object2 = c.get(new Qualified(BackgroundQualifier.class, Executor.class));
                Intrinsics.j(object2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) object2);
            default:
                Object object3 = c.get(new Qualified(UiQualifier.class, Executor.class));
                Intrinsics.j(object3, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) object3);
        }
    }

    @Override
    public final Object create(ActionItemBinding c) {
        // Every branch calls createExecutor, so the variant is actually resolved there; the
        // dispatcher comes back typed as Object to match the overridden signature.
        switch (variant) {
            case 0:
            default:
                return createExecutor(c);
            case 1:
                return createExecutor(c);
            case 2:
                return createExecutor(c);
            case 3:
                return createExecutor(c);
        }
    }
}
