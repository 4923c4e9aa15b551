/*
 * Handles clicks for several screens through one listener class: the mode chosen at construction
 * selects a branch in onClick, and the item and adapter fields are cast to whatever types that
 * branch expects. IconLanguageAdapter attaches mode 1 to language rows and PlayerListAdapter
 * attaches mode 3 to leaderboard rows. The other branches cover buying an icon, expanding a league
 * entry, reporting a viewed player and opening an email app. The casts are unchecked, so the
 * arguments passed with a mode must match that branch or the click fails with a
 * ClassCastException.
 */
package adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.UsersProfileFragment;
import com.renvotra.connectfourgame.model.Icon;
import com.renvotra.connectfourgame.model.LocaleModel;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.PlayerRank;

import ads.DialogButtonListener;
import ads.SnackbarMessagesKt;
import app.binding.ItemExpandableBinding;
import app.dialogs.DialogFactory;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.fragment.handlers.UnitFunction;
import androidx.fragment.app.Fragment;
import dynamite.DynamiteUtils;
import images.ImageLoader;
import localization.CountryLookup;
import app.state2.InviteViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 4 have their own case, and every other value
     * falls to the email branch.
     */
    public final int mode;
    /**
     * Despite the names, item and adapter swap roles in some modes: for mode 3 item holds the
     * PlayerListAdapter and adapter holds the PlayerRank, and for mode 4 they hold the fragment
     * and the lazy view model.
     */
    public final Object item;
    public final Object adapter;

    public ActionClickListener(int mode, Object item, Object adapter) {
        this.mode = mode;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object adapterObj = this.adapter;
        Object itemObj = this.item;

        switch (mode) {
            case 0:
                kf.i_2.k((Icon) itemObj, "$item");
                kf.i_2.k((ContentAdapter) adapterObj, "this$0");
                // Only icons not yet owned reach the adapter's handler; a click on an owned icon
                // does nothing.
                if (!((Icon) itemObj).getOwned()) {

                    ((Function1) ((ContentAdapter) adapterObj).handler).invoke(itemObj);
                    return;
                }
                return;

            case 1:
                LocaleModel localeModel = (LocaleModel) itemObj;
                IconLanguageAdapter utils = (IconLanguageAdapter) adapterObj;

                kf.i_2.k(localeModel, "$current");
                kf.i_2.k(utils, "this$0");
                // The locale is applied and saved under the languageCode key only when the tapped
                // language differs from the one the adapter was built with, and
                // IconLanguageAdapter reads that same key back as its current selection; onSelect
                // runs afterwards on every tap, including a tap on the language that is already
                // current.
                if (!kf.i_2.c(localeModel.getLanguageCode(), utils.currentSelection)) {
                    new CountryLookup(utils.context);
                    CountryLookup.setLocale(localeModel.getLanguageCode());

                    String code = localeModel.getLanguageCode();

                    DynamiteUtils.putPreference(code, "languageCode");
                }
                ((Function0) utils.onSelect).invoke();
                return;

            case 2:
                ItemExpandableBinding binding = (ItemExpandableBinding) itemObj;
                LeagueAdapter leagueAdapter = (LeagueAdapter) adapterObj;

                kf.i_2.k(binding, "$this_with");
                kf.i_2.k(leagueAdapter, "this$0");
                View txtLine = binding.line3;
                kf.i_2.j(txtLine, "line3");

                // Toggles the third line: VISIBLE becomes GONE, and GONE or INVISIBLE becomes
                // VISIBLE.
                txtLine.setVisibility(!(txtLine.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
                // The label is chosen from the visibility just set, so an expanded entry offers
                // less and a collapsed one offers more.
                binding.btnMore.setText(leagueAdapter.context.getString(txtLine.getVisibility() == View.VISIBLE ? R.string.less : R.string.more));
                return;
            case 3:
                PlayerListAdapter adapter = (PlayerListAdapter) itemObj;
                PlayerRank currentPlayer = (PlayerRank) adapterObj;

                kf.i_2.k(adapter, "this$0");
                kf.i_2.k(currentPlayer, "$currentPlayer");
                adapter.onItemClick.invoke(currentPlayer);
                return;

            case 4:
                UsersProfileFragment fragment = (UsersProfileFragment) itemObj;
                Lazy userViewModelDelegate = (Lazy) adapterObj;

                kf.i_2.k(fragment, "this$0");
                kf.i_2.k(userViewModelDelegate, "$userViewModel$delegate");
                // A current player with an empty user id gets the login-required dialog and never
                // reaches the report flow.
                if (fragment.currentPlayer.getUserId().length() == 0) {
                    fragment.showLoginRequiredDialog();
                    return;
                }
                PlayerModel playerModel = fragment.viewedPlayer;
                // With no viewed player loaded, the click is ignored.
                if (playerModel != null) {
                    InviteViewModel viewModel = (InviteViewModel) userViewModelDelegate.getValue();
                    // The player is stored in the shared view model before the dialog opens, so it
                    // is already set when the report navigation runs.
                    viewModel.selectedPlayer.setValue(playerModel);
                    Context context = fragment.requireContext();
                    DialogFactory dialogFactory = new DialogFactory(context);
                    LayoutInflater inflater = fragment.getLayoutInflater();
                    kf.i_2.j(inflater, "getLayoutInflater(...)");
                    UnitFunction noAction = UnitFunction.zeroArg;
                    // "Report" opens the player report screen, which reads the stored player.
                    Function0 handler = () -> {
                        NavHostFragment.findNavController(fragment).navigate(R.id.reportingFragment);
                        return Unit.INSTANCE;
                    };
                    android.support.v4.media.b_2 viewBinding = android.support.v4.media.b_2.b(inflater);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(viewBinding.a());
                    android.app.AlertDialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // A transparent window background leaves only the inflated layout's own
                        // drawing visible around the dialog.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    dialog.setCancelable(true);

                    ((TextView) viewBinding.h).setText(context.getString(R.string.are_you_sure_you_want_to_report, new Object[]{playerModel.getPlayerDetails().getUsername()}));
                    ShapeableImageView imgIcon = (ShapeableImageView) viewBinding.e;
                    kf.i_2.j(imgIcon, "imgIcon");
                    ImageLoader.loadIcon(imgIcon, playerModel.getPlayerDetails().getIconId());
                    ((TextView) viewBinding.g).setVisibility(View.GONE);
                    ((TextView) viewBinding.i).setText(context.getString(R.string.warning));
                    ((TextView) viewBinding.i).setTextColor(-65536);
                    TextView textView = (TextView) viewBinding.h;
                    textView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(context, R.font.signika));
                    ((TextView) viewBinding.d).setText(context.getString(R.string.report));

                    ((TextView) viewBinding.d).setOnClickListener(new DialogButtonListener(dialog, handler, 6));
                    ((TextView) viewBinding.c).setOnClickListener(new DialogButtonListener(dialog, noAction, 7));
                    // By this point the report button holds the navigation handler and the other
                    // button holds UnitFunction.zeroArg, each wrapped together with the dialog in
                    // a DialogButtonListener.
                    dialog.show();
                    return;
                }
                return;
            default:
                // In this branch item is the PackageManager used to resolve the intent, and
                // adapter is the fragment that starts it.
                PackageManager packageManager = (PackageManager) itemObj;
                Fragment supportFragment = (Fragment) adapterObj;

                kf.i_2.k(supportFragment, "this$0");
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:support@app.example"));
                // resolveActivity returns null when no installed app handles SENDTO with a mailto
                // URI; then no activity is started and the error path below runs instead.
                if (intent.resolveActivity(packageManager) != null) {
                    supportFragment.startActivity(intent);
                    return;
                }
                kf.i_2.h(view);
                String string = supportFragment.getString(R.string.email_application_not_found);
                kf.i_2.j(string, "getString(...)");
                // The snackbar is shown only while the fragment is added; otherwise the failure is
                // silent.
                if (supportFragment.isAdded()) {
                    LayoutInflater inflater2 = supportFragment.getLayoutInflater();
                    kf.i_2.j(inflater2, "getLayoutInflater(...)");
                    SnackbarMessagesKt.showErrorSnackbar(view, inflater2, string);
                    return;
                }
                return;
        }
    }
}
