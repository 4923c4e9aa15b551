// Stands in for CardView's package-private CardViewDelegate (shrunk ui.RankType): the card's
// background drawable, the card view itself, and its shadow padding.
package ui;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface RankType {
    Drawable getBackground();

    View getCardView();

    void setPadding(int left, int top, int right, int bottom);
}
