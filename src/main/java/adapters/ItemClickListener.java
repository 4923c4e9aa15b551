/*
 * Forwards a click on an icon row to the adapter's onSelect callback, passing the icon id at the
 * position captured when the row was bound; modes 0 and 1 take the same path.
 */
package adapters;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final IconLanguageAdapter adapter;
    public final int position;

    public ItemClickListener(IconLanguageAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        IconLanguageAdapter iconAdapter = this.adapter;
        int position = this.position;
        switch (mode) {
            // The cast requires onSelect to take one argument, which holds only for the adapter's
            // icon mode.
            case 0:
                kf.i_2.k(iconAdapter, "this$0");
                ((Function1) iconAdapter.onSelect).invoke(iconAdapter.items.get(position));
                return;
            default:
                kf.i_2.k(iconAdapter, "this$0");
                ((Function1) iconAdapter.onSelect).invoke(iconAdapter.items.get(position));
                return;
        }
    }
}
