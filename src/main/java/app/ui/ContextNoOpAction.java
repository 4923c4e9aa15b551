/*
 * One-argument function that passes its Context argument to Intrinsics.k, otherwise ignores it,
 * and always returns the empty list; a single shared instance is kept in instance.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kf.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.EmptyList;

public final class ContextNoOpAction extends Lambda implements Function1 {

    public static final ContextNoOpAction instance = new ContextNoOpAction(1);

    public ContextNoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object context) {
        Context appContext = (Context) context;
        Intrinsics.k(appContext, "it");
        return EmptyList.INSTANCE;
    }
}
