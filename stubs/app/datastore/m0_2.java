// Stands in for DataStore's SingleProcessDataStore (shrunk app.datastore.m0_2): g is its
// downstream state flow, g.g(state) publishes a state; j holds the paths of the files that live
// stores own, guarded by the lock k; c() is the store's file.
package app.datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class m0_2 {
    public static final Set<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();
    public final Downstream g = new Downstream();
    private final Function0<File> produceFile;

    public m0_2(Function0<File> produceFile) {
        this.produceFile = produceFile;
    }

    public File c() {
        return produceFile.invoke();
    }

    /** The store's downstream flow, published to under the shrunk member name g. */
    public static final class Downstream {
        /**
         * The flow starts at null in this stub, unlike DataStore, which starts it at an
         * uninitialized state.
         */
        public final MutableStateFlow<n0_2> flow = StateFlowKt.MutableStateFlow(null);

        public void g(n0_2 state) {
            flow.setValue(state);
        }
    }
}
