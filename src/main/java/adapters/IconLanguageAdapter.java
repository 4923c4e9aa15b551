/*
 * Feeds a RecyclerView in one of two modes, fixed by the constructor used: a grid of profile icons
 * given as id strings, or a fixed list of languages. Each mode creates its own holder type in
 * onCreateViewHolder and casts to it in onBindViewHolder, so the two methods must agree on mode.
 * Clicks go through ItemClickListener in icon mode and through ActionClickListener mode 1 in
 * language mode. Both paths end in the replaceable onSelect callback, and the language path first
 * applies and stores the new locale.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.LocaleModel;

import chat.ChatCurrentUserBinding;
import comparators.SortComparator;
import dynamite.DynamiteUtils;
import images.ImageLoader;
import app.binding.ItemIconBinding;

import java.util.List;
import kotlin.Function;
import kotlin.collections.CollectionsKt;

public final class IconLanguageAdapter extends RecyclerView.Adapter {
    /**
     * Set to 0 by the icon constructor and to 1 by the language constructor; every method switches
     * on it and handles 1 as the default branch.
     */
    public final int mode;
    public final List items;
    /**
     * The icon id or language code that the list marks as current; rows whose value equals it are
     * shown disabled or selected.
     */
    public final String currentSelection;
    public final Context context;
    /**
     * Icon mode invokes this callback with one argument, the clicked icon id, while language mode
     * invokes it with no argument, so a replacement must match the mode.
     */
    public Function onSelect;

    public IconLanguageAdapter(List listOfIcons, String currentIcon, Context context) {
        super();
        this.mode = 0;
        kf.i_2.k(listOfIcons, "listOfIcons");
        kf.i_2.k(currentIcon, "currentIcon");
        this.items = listOfIcons;
        this.currentSelection = currentIcon;
        this.context = context;
        onSelect = FriendActionFunction.NO_OP_ICON;
    }

    public IconLanguageAdapter(Context context) {
        super();
        this.mode = 1;
        this.context = context;
        DynamiteUtils.init(context);
        // Seventeen locale entries; the bind code reads their language name, country code and
        // language code.
        Iterable localeModels = (Iterable) CollectionsKt.listOf(new LocaleModel[]{
                new LocaleModel("England", "GB", "en", "English"),
                new LocaleModel("China", "CN", "zh", "Chinese"),
                new LocaleModel("Iran", "IR", "fa", "Farsi"),
                new LocaleModel("Germany", "DE", "de", "German"),
                new LocaleModel("Saudi Arabia", "SA", "ar", "Arabic"),
                new LocaleModel("Spain", "ES", "es", "Spanish"),
                new LocaleModel("Japan", "JP", "ja", "Japanese"),
                new LocaleModel("Russia", "RU", "ru", "Russian"),
                new LocaleModel("Turkey", "TR", "tr", "Turkish"),
                new LocaleModel("India", "IN", "hi", "Hindi"),
                new LocaleModel("France", "FR", "fr", "French"),
                new LocaleModel("Portugal", "PT", "pt", "Portuguese"),
                new LocaleModel("Pakistan", "PK", "ur", "Urdu"),
                new LocaleModel("Indonesia", "ID", "in", "Indonesian"),
                new LocaleModel("Bangladesh", "BD", "bn", "Bangla"),
                new LocaleModel("South Korea", "KR", "ko", "Korean"),
                new LocaleModel("Italy", "IT", "it", "Italian")
        });
        // Rows are read by position from the list built here with SortComparator(9).
        this.items = ze.n_2.T(new SortComparator(9), localeModels);
        // Reads the same languageCode key that ActionClickListener writes, with "en" passed as the
        // other argument; init has already run with the context at this point.
        this.currentSelection = (String) DynamiteUtils.getPreference("en", "languageCode");
        this.onSelect = DefaultIconsProvider.instance;
    }


    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemClickListener itemClickListener;
        String currentSelection = this.currentSelection;
        Context context = this.context;

        switch (this.mode){
            case 0:
                IconViewHolder iconViewHolder = (IconViewHolder) holder;
                ItemIconBinding countryLookupItemIconBinding = iconViewHolder.binding;
                ShapeableImageView imgProfile = (ShapeableImageView) countryLookupItemIconBinding.imgProfile;
                kf.i_2.j(imgProfile, "imgProfile");

                // In icon mode each item is an icon id string handed to ImageLoader.
                ImageLoader.loadIcon(imgProfile, (String) items.get(position));

                // The current icon gets a disabled button labelled current, and every other row is
                // re-enabled and relabelled use; this matters because recycled holders keep the
                // previous row's state.
                if (kf.i_2.c(currentSelection, items.get(position))) {
                    ((TextView) countryLookupItemIconBinding.btnUse).setText(context.getString(R.string.current));
                    ((TextView) countryLookupItemIconBinding.btnUse).setEnabled(false);
                } else {
                    ((TextView) countryLookupItemIconBinding.btnUse).setEnabled(true);
                    ((TextView) countryLookupItemIconBinding.btnUse).setText(context.getString(R.string.use));
                }

                // ItemClickListener mode 0 goes on the image and mode 1 on the button; both pass
                // this row's bind-time position to onSelect.
                itemClickListener = new ItemClickListener(this, position, 0);
                ((ShapeableImageView) countryLookupItemIconBinding.imgProfile).setOnClickListener(itemClickListener);
                ((TextView) countryLookupItemIconBinding.btnUse).setOnClickListener(new ItemClickListener(this, position, 1));
                return;
            default:

                LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
                LocaleModel item = (LocaleModel) items.get(position);
                // Example: the English entry with country code GB gives English, a space-tab-space
                // separator, then whatever getCountryFlag returns for GB.
                String mText = item.getLanguage() + " \t " + ImageLoader.getCountryFlag(item.getCountryCode());
                languageViewHolder.labelView.setText(mText);
                boolean isSelected = kf.i_2.c(currentSelection, item.getLanguageCode());
                LinearLayout linearLayout = languageViewHolder.rowView;
                // Selection is set on every bind, true or false, so a recycled row never keeps an
                // old highlight.
                linearLayout.setSelected(isSelected);
                linearLayout.setOnClickListener(new ActionClickListener(1, item, this));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(mode){
            case 0:

                kf.i_2.k(parent, "parent");
                LayoutInflater inflater1 = LayoutInflater.from(parent.getContext());
                ItemIconBinding itemIconBinding = ItemIconBinding.inflate(inflater1, parent, false);
                return new IconViewHolder(itemIconBinding);

            default:
                kf.i_2.k(parent, "parent");
                LayoutInflater inflater2  = LayoutInflater.from(parent.getContext());
                View rootView = inflater2.inflate(R.layout.item_language_layout, parent, false);
                // id always names the view being looked up, so the exception below reports the
                // first required view that was missing.
                int id = R.id.line;
                View lineView = com.bumptech.glide.c_2.m(rootView, R.id.line);
                if (lineView != null) {
                    LinearLayout linearLayout = (LinearLayout) rootView;
                    id = R.id.txtLanguage;
                    TextView txtLanguage = (TextView) com.bumptech.glide.c_2.m(rootView, R.id.txtLanguage);
                    if (txtLanguage != null){
                        ChatCurrentUserBinding chatCurrentUserBinding = new ChatCurrentUserBinding(linearLayout, lineView, linearLayout, txtLanguage);
                        return new LanguageViewHolder(chatCurrentUserBinding);
                    }
                }
                String resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
