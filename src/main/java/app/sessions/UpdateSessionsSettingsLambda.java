/*
 * Applies one settings change inside a preferences edit. The lambda receives a MutablePreferences,
 * sets key to value, or removes key when value is null, and then hands the edited preferences to
 * SessionsSettingsStore.updateSessionConfigs for the same store.
 */
package app.sessions;

import app.prefs.MutablePreferences;
import app.prefs.PreferencesKey;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jvminternal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;

public final  class UpdateSessionsSettingsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final PreferencesKey key;
    public final Object value;
    public final SessionsSettingsStore store;

    public UpdateSessionsSettingsLambda(PreferencesKey key, SessionsSettingsStore store, Object obj, Continuation continuation) {
        super(2, continuation);
        this.value = obj;
        this.key = key;
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies key, store and value into a new instance, and keeps the edited preferences in its
        // preferences field.
        UpdateSessionsSettingsLambda blankResult = new UpdateSessionsSettingsLambda(key, store, this.value, continuation);
        blankResult.preferences = obj;
        return blankResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a MutablePreferences; the body runs at once and Unit is
        // returned.
        UpdateSessionsSettingsLambda bubble = (UpdateSessionsSettingsLambda)this.create((MutablePreferences)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        bubble.invokeSuspend(unit);
        return unit;
    }
    @Override public  Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutPrefs = (MutablePreferences) this.preferences;
        PreferencesKey key = this.key;
        Object value = this.value;
        if (value != null) {
            mutPrefs.getClass();
            Intrinsics.checkNotNullParameter(key, "key");
            mutPrefs.setUnchecked(key, value);
        } else {
            // a null value removes the key
            mutPrefs.getClass();
            Intrinsics.checkNotNullParameter(key, "key");
            // Removal edits preferencesMap directly, so it first checks that the preferences are
            // not frozen.
            mutPrefs.checkNotFrozen();
            mutPrefs.preferencesMap.remove(key);
        }
        // Runs after the edit, so updateSessionConfigs sees the new or removed value.
        SessionsSettingsStore.updateSessionConfigs(this.store, mutPrefs);
        return Unit.INSTANCE;
    }
}
