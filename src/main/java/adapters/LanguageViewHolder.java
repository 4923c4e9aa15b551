/*
 * Adapts a ChatCurrentUserBinding for a language row. It keeps the row's text label and its root
 * layout, so IconLanguageAdapter can set the language text, the selected state and the click
 * listener on each bind without going back to the binding.
 */
package adapters;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.ChatCurrentUserBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextView labelView;
    public final LinearLayout rowView;

    public LanguageViewHolder(ChatCurrentUserBinding binding) {
        super(binding.getRoot());
        TextView itemLanguageBindingTxtLanguage = (TextView) binding.txtLanguage;
        kf.i_2.j(itemLanguageBindingTxtLanguage, "txtLanguage");
        this.labelView = itemLanguageBindingTxtLanguage;
        LinearLayout itemLanguageBindingRootLayout = (LinearLayout) binding.rootLayout;
        kf.i_2.j(itemLanguageBindingRootLayout, "rootLayout");
        this.rowView = itemLanguageBindingRootLayout;
    }
}
