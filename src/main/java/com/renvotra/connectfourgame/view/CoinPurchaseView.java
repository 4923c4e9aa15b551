/*
 * Builds one shop row for a coin or pack product. The constructor inflates the card layout, binds
 * its child views and gives each of the two price labels a click listener. bindItem then fills the
 * row for a product id. Two replaceable Function0 callbacks are held on the view, one for a normal
 * purchase and one for buying with coins, and they start out as the defaults from
 * DefaultPurchaseActions. bindItem picks the description, the icon URL and whether a coin price is
 * shown purely from the product id string.
 */
package com.renvotra.connectfourgame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;

import f3.CoinPurchaseBinding;

import images.ImageLoader;

import kotlin.jvm.functions.Function0;

import qd.DefaultPurchaseActions;
import qd.PurchaseClickListener;

import rf.NumberFormatter;

public final class CoinPurchaseView extends ConstraintLayout {

    public static final int ZERO = 0;

    public final CoinPurchaseBinding binding;
    /**
     * Callback for the money-priced purchase; it stays DefaultPurchaseActions.PURCHASE until
     * setOnPurchaseClickList replaces it.
     */
    public Function0 onPurchaseClickList = DefaultPurchaseActions.PURCHASE;

    public final Function0 getOnPurchaseClickList() {
        return onPurchaseClickList;
    }

    public final void setOnPurchaseClickList(@NonNull Function0 onPurchaseClickList) {
        this.onPurchaseClickList = onPurchaseClickList;
    }

    public Function0 onPurchaseByCoinClickList = DefaultPurchaseActions.PURCHASE_BY_COIN;

    public final Function0 getOnPurchaseByCoinClickList() {
        return onPurchaseByCoinClickList;
    }

    public final void setOnPurchaseByCoinClickList(@NonNull Function0 onPurchaseByCoinClickList) {
        this.onPurchaseByCoinClickList = onPurchaseByCoinClickList;
    }


    /**
     * The layout is inflated with attachToRoot false and then added by hand, so this
     * ConstraintLayout wraps the inflated root as its only child; the later cast to CardView
     * relies on that root type.
     */
    public CoinPurchaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.item_coin_purchase, this, false);
        addView(rootView);

        // Look up each child view; missingId names the view reported when one is absent.
        int missingId = R.id.fakeView;
        // Children are looked up one at a time, and missingId is moved to each id before its
        // lookup, so when the chain stops at a null view the id left in missingId is the one not
        // found; if txtOr is absent, for example, missingId is R.id.txtOr when control reaches the
        // throw.
        View fakeView = ViewBindings.findChildViewById(rootView, R.id.fakeView);
        if (fakeView != null) {
            missingId = R.id.imageView;
            ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView != null) {
                missingId = R.id.linearLayout5;
                LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, R.id.linearLayout5);
                if (linearLayout5 != null) {
                    missingId = R.id.linearLayout7;
                    LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, R.id.linearLayout7);
                    if (linearLayout7 != null) {
                        missingId = R.id.txtDes;
                        TextView txtDes = ViewBindings.findChildViewById(rootView, R.id.txtDes);
                        if (txtDes != null) {
                            missingId = R.id.txtName;
                            TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
                            if (txtName != null) {
                                missingId = R.id.txtOr;
                                TextView txtOr = ViewBindings.findChildViewById(rootView, R.id.txtOr);
                                if (txtOr != null) {
                                    missingId = R.id.txtPrice;
                                    TextView txtPrice = ViewBindings.findChildViewById(rootView, R.id.txtPrice);
                                    if (txtPrice != null) {
                                        missingId = R.id.txtPriceCoin;
                                        TextView txtPriceCoin = ViewBindings.findChildViewById(rootView, R.id.txtPriceCoin);
                                        if (txtPriceCoin != null) {
                                            // Reached only when all nine child views exist;
                                            // binding is final, so it is assigned on this path
                                            // alone and every other path ends in the throw below.
                                            binding = new CoinPurchaseBinding((CardView) rootView, fakeView, imageView,
                                                    linearLayout5, linearLayout7, txtDes, txtName, txtOr, txtPrice,
                                                    txtPriceCoin);

                                            // Each price label gets its own PurchaseClickListener
                                            // holding this view, told apart by the second
                                            // argument: 0 for txtPrice and 1 for txtPriceCoin.
                                            txtPrice.setOnClickListener(new PurchaseClickListener(this, 0));

                                            ((TextView) binding.txtPriceCoin).setOnClickListener(new PurchaseClickListener(this, 1));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception message carries the full resource name of the first missing view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Name and money price are set for every product. productId must not be null, because each
     * branch calls equals on it; ids match exactly, so any id not listed falls through to the
     * rewarded-ad branch at the end.
     */
    public final void bindItem(String productName, String productPrice, String productId) {

        ((TextView) binding.txtName).setText(productName);
        ((TextView) binding.txtPrice).setText(productPrice);

        // The four coin bundles share one shape: the description line is hidden and the icon is
        // loaded by URL from that bundle's own image.
        if (productId.equals("100_coin")) {
            ((TextView) binding.txtDes).setVisibility(View.GONE);
            ShapeableImageView imageView = (ShapeableImageView) binding.imageView;
            ImageLoader.loadIcon(imageView,
                    "https://shop-assets.example/images/c4-shopping/100_coin.png"
            );

        } else if (productId.equals("1000_coin")) {
            ((TextView) binding.txtDes).setVisibility(View.GONE);
            ShapeableImageView imageView = (ShapeableImageView) binding.imageView;
            ImageLoader.loadIcon(imageView,
                    "https://shop-assets.example/images/c4-shopping/1000_coin.png"
            );

        } else if (productId.equals("5000_coin")) {
            ((TextView) binding.txtDes).setVisibility(View.GONE);
            ShapeableImageView imageView = (ShapeableImageView) binding.imageView;
            ImageLoader.loadIcon(imageView,
                    "https://shop-assets.example/images/c4-shopping/5000_coin.png"
            );

        } else if (productId.equals("20000_coin")) {
            ((TextView) binding.txtDes).setVisibility(View.GONE);
            ShapeableImageView imageView = (ShapeableImageView) binding.imageView;
            ImageLoader.loadIcon(imageView,
                    "https://shop-assets.example/images/c4-shopping/20000_coin.png"
            );

        } else if (productId.equals("bronze_pack")) {

            // The coin price text is built from a fixed amount: 40000 becomes the string "40000",
            // goes through NumberFormatter.format, and gets "K" appended; it is shown next to the
            // money price once txtOr and txtPriceCoin are made visible.
            String txtDes = getContext().getString(R.string.bronze_pack_description);
            String txtPrice = NumberFormatter.format(String.valueOf(40000)) + "K";
            ((TextView) binding.txtDes).setText(txtDes);
            ShapeableImageView imageView = (ShapeableImageView) binding.imageView;
            ImageLoader.loadIcon(imageView,
                    "https://shop-assets.example/images/c4-shopping/no_ads.png"
            );

            ((TextView) binding.txtOr).setVisibility(View.VISIBLE);
            ((TextView) binding.txtPriceCoin).setVisibility(View.VISIBLE);
            ((TextView) binding.txtPriceCoin).setText(txtPrice);

        } else if (productId.equals("silver_pack")) {

            // Same pattern as the bronze pack, with 60000 and a lowercase "k" suffix.
            String txtDes = getContext().getString(R.string.silver_pack_description);
            String txtPrice = NumberFormatter.format(String.valueOf(60000)) + "k";

            ((TextView) binding.txtDes).setText(txtDes);
            ShapeableImageView imageView = (ShapeableImageView) binding.imageView;
            ImageLoader.loadIcon(imageView,
                    "https://shop-assets.example/images/c4-shopping/silver_pack.png"
            );
            ((TextView) binding.txtOr).setVisibility(View.VISIBLE);
            ((TextView) binding.txtPriceCoin).setVisibility(View.VISIBLE);
            ((TextView) binding.txtPriceCoin).setText(txtPrice);

        } else if (productId.equals("gold_pack")) {
            // The gold pack sets a description and icon but leaves txtOr and txtPriceCoin
            // untouched, so this method gives it no coin price.
            String txtDes = getContext().getString(R.string.gold_pack_description);
            ((TextView) binding.txtDes).setText(txtDes);
            ShapeableImageView imageView = (ShapeableImageView) binding.imageView;
            ImageLoader.loadIcon(imageView,
                    "https://shop-assets.example/images/c4-shopping/gold_pack.png"
            );
        } else {
            ((TextView) binding.txtDes).setMinLines(1);
            ((TextView) binding.txtDes).setText(getContext().getString(R.string.earn_20_coins));
            // Any other id becomes the rewarded-ad row: the description gets a one-line minimum
            // and the earn_20_coins text, and the rewarded-ad icon is loaded.
            ShapeableImageView imageView = (ShapeableImageView) binding.imageView;
            ImageLoader.loadIcon(imageView,
                    "https://shop-assets.example/images/c4-shopping/reward_ads.png"
            );
        }
    }
}
