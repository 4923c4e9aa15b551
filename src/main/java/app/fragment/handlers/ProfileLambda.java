/*
 * Runs one of two profile actions chosen by caseIndex. Branch 0 receives an updated player and
 * fills every profile view: counts, league, status, name color, win and loss percentages, join
 * date, country and an achievement list whose adapter gets a ProfileListCallback. Any other index
 * takes a status string and writes it under the player's playerDetails then profileStatus child,
 * reporting completion through a ProfileStatusLambda. ProfileClickListener creates the mode 1
 * instance for its status dialog, and branch 0 in turn installs a ProfileClickListener on the
 * league icon.
 */
package app.fragment.handlers;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.ProfileFragment;
import com.renvotra.connectfourgame.model.LeagueInfo;
import com.renvotra.connectfourgame.model.PlayerModel;

import adapters.ContentAdapter;

import app.binding.ProfileBinding;
import app.datastore.ProfileStatusLambda;

import ads.TaskCompletionCallback;

import callback.ListCallback;

import localization.CountryLookup;

import firebase.database.DatabaseReference;

import formatting.DateFormatter;

import images.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import leagues.LeagueInfoProvider;

import app.compat.CompatUtils;

import repository.CoinRepository;

import kotlin.text.StringsKt;


import java.util.ArrayList;
import java.util.Date;

public final class ProfileLambda extends Lambda implements Function1 {
    /**
     * Only 0 has its own branch; every other value, including the 1 used by the status dialog,
     * runs the status write.
     */
    public final int caseIndex;
    public final ProfileFragment  fragment;
    public ProfileLambda(ProfileFragment  fragment,int i) {
        // super(1) records a function arity of one, matching Function1.
        super(1);
        this.caseIndex =i;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object p1) {
        Unit p1Unit = Unit.INSTANCE;
        int i = caseIndex;
        ProfileFragment fragment=this.fragment;
        switch (i) {
            case 0: {
                PlayerModel p1PlayerModel = (PlayerModel) p1;
                // A null player or a detached fragment is ignored; the player is stored only when
                // both checks pass.
                if (fragment.isAdded() && p1PlayerModel != null) {
                    fragment.player = p1PlayerModel;
                    Context context = fragment.requireContext();
                    CountryLookup lookup = new CountryLookup(context);
                    String countryCode = fragment.player.getPlayerDetails().getCountry();
                    String countryName = lookup.getCountryName(countryCode);
                    // The raw country code is kept alongside the looked-up name, because the
                    // country text below formats both.
                    String country = fragment.player.getPlayerDetails().getCountry();
                    Context leagueContext = fragment.requireContext();
                    LeagueInfoProvider leagueProvider = new LeagueInfoProvider(leagueContext);
                    int cup = fragment.player.getPlayerPoint().getCup();
                    // The league is derived from the player's cup count.
                    LeagueInfo leagueInfo = leagueProvider.getLeagueInfo(cup);


                    ProfileBinding binding;
                    binding = fragment.binding;
                    // The binding must stay non-null for the whole render; checkNotNull throws
                    // NullPointerException otherwise, leaving the views already set in place.
                    Intrinsics.checkNotNull(binding);
                    String cupText = String.valueOf(fragment.player.getPlayerPoint().getCup());
                    binding.txtCup.setUpCupView(cupText);


                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String coinText = String.valueOf(fragment.player.getPlayerPoint().getCoin());
                    binding.txtCoin.setUpCoinView(coinText);


                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    int leagueIconId = leagueInfo.getIcon();
                    binding.imgLeague.setImageResource(leagueIconId);


                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.txtLeagueName.setText(leagueInfo.getName());


                    ProfileBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    String profileStatus = fragment.player.getPlayerDetails().getProfileStatus();
                    // Leading and trailing whitespace is trimmed from the stored status before
                    // display.
                    String status = StringsKt.trim(profileStatus).toString();
                    binding1.txtStatus.setText(status);


                    ProfileBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    // Mode 4 is outside ProfileClickListener's explicit cases, so tapping the
                    // league icon opens the cup dialog.
                    ProfileClickListener editAction = new ProfileClickListener(fragment, 4);
                    binding2.imgLeague.setOnClickListener(editAction);


                    ProfileBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    String usernameText = fragment.player.getPlayerDetails().getUsername();
                    // An empty username shows the guest label; here the test is on the username,
                    // not the user id.
                    if (usernameText.length() == 0) {
                        usernameText = fragment.getString(R.string.guest_user);
                        Intrinsics.checkNotNullExpressionValue(usernameText, "getString(...)");
                    }
                    binding3.txtUserName.setText(usernameText);


                    int playerUserProStatus = fragment.player.getUserProStatus();
                    // Pro status 1 greys the name and anything above 1 makes it gold; 0 or below
                    // leaves whatever color the view already has.
                    if (playerUserProStatus == 1) {
                        ProfileBinding binding4 = fragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        Context colorContext = fragment.requireContext();
                        int color = ContextCompat.getColor(colorContext, R.color.text_color_grey);
                        binding4.txtUserName.setTextColor(color);
                    } else if (fragment.player.getUserProStatus() > 1) {
                        ProfileBinding binding5 = fragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        Context colorContext = fragment.requireContext();
                        int color1 = ContextCompat.getColor(colorContext, R.color.my_gold);
                        binding5.txtUserName.setTextColor(color1);
                    }

                    ProfileBinding binding6 = fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    String loseText = String.valueOf(fragment.player.getPlayerPoint().getLoseNumber());
                    String lostText = fragment.getString(R.string.profile_lost_n, loseText);
                    binding6.txtLose.setText(lostText);

                    ProfileBinding binding7 = fragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    String abandonText = String.valueOf(fragment.player.getPlayerPoint().getAbandonNumber());
                    String leftText = fragment.getString(R.string.profile_left_n, abandonText);
                    binding7.txtAbondend.setText(leftText);

                    ProfileBinding binding8 = fragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    String drawText = String.valueOf(fragment.player.getPlayerPoint().getDrawNumber());
                    String drawText2 = fragment.getString(R.string.profile_draw_n, drawText);
                    binding8.txtDraw.setText(drawText2);

                    ProfileBinding binding9 = fragment.binding;
                    Intrinsics.checkNotNull(binding9);
                    String wonText = String.valueOf(fragment.player.getPlayerPoint().getWinNumber());
                    String wonText2 = fragment.getString(R.string.profile_won_n, wonText);
                    binding9.txtWin.setText(wonText2);

                    ProfileBinding binding10 = fragment.binding;
                    Intrinsics.checkNotNull(binding10);
                    String starText = String.valueOf(fragment.player.getPlayerPoint().getStar().getStar());
                    String starText2 = fragment.getString(R.string.profile_star_n, starText);
                    binding10.txtStar.setText(starText2);

                    ProfileBinding binding11 = fragment.binding;
                    Intrinsics.checkNotNull(binding11);
                    String goldText = String.valueOf(fragment.player.getPlayerPoint().getStar().getGold());
                    String goldText2 = fragment.getString(R.string.profile_gold_n, goldText);
                    binding11.txtGold.setText(goldText2);

                    ProfileBinding binding12 = fragment.binding;
                    Intrinsics.checkNotNull(binding12);
                    String silverText = String.valueOf(fragment.player.getPlayerPoint().getStar().getSilver());
                    String silverText2 = fragment.getString(R.string.profile_silver_n, silverText);
                    binding12.txtSilver.setText(silverText2);

                    ProfileBinding binding13 = fragment.binding;
                    Intrinsics.checkNotNull(binding13);
                    String bronzeText = String.valueOf(fragment.player.getPlayerPoint().getStar().getBronze());
                    String bronzeText2 = fragment.getString(R.string.profile_bronze_n, bronzeText);
                    binding13.txtBronze.setText(bronzeText2);

                    ProfileBinding binding14 = fragment.binding;
                    Intrinsics.checkNotNull(binding14);
                    String playedText = String.valueOf(fragment.player.getPlayerPoint().getNumberOfPlayed());
                    binding14.txtTotalPlayed.setText(playedText);

                    ProfileBinding binding15 = fragment.binding;
                    Intrinsics.checkNotNull(binding15);

                    // The joining date is turned into a Date and formatted with the pattern MMMM
                    // yyyy, giving the month name and year.
                    String joinedDate = DateFormatter.format(new Date(fragment.player.getPlayerDetails().getJoiningDate()), "MMMM yyyy");
                    String joinedText = fragment.getString(R.string.joined, joinedDate);
                    binding15.txtJoiningDate.setText(joinedText);

                    ProfileBinding binding16 = fragment.binding;
                    Intrinsics.checkNotNull(binding16);
                    // The format string receives the country code and the looked-up country name.
                    String countryText = fragment.getString(R.string.profile_country_flag, country, countryName);
                    binding16.txtCountry.setText(countryText);

                    ProfileBinding binding17 = fragment.binding;
                    Intrinsics.checkNotNull(binding17);
                    ShapeableImageView avatar = binding17.imgProfile;
                    Intrinsics.checkNotNullExpressionValue(avatar, "imgProfile");
                    ImageLoader.loadIcon(avatar, fragment.player.getPlayerDetails().getIconId());

                    int leagueID = leagueInfo.getLeagueId();
                    // Only league ids above 3 recolor the league name gold; others keep their
                    // current color.
                    if (leagueID > 3) {
                        ProfileBinding binding18 = fragment.binding;
                        Intrinsics.checkNotNull(binding18);
                        int leagueColor = ContextCompat.getColor(fragment.requireContext(), R.color.my_gold);
                        binding18.txtLeagueName.setTextColor(leagueColor);
                    }

                    int winNumber = fragment.player.getPlayerPoint().getWinNumber();
                    int loseNumber = fragment.player.getPlayerPoint().getLoseNumber();
                    int abandonNumber = fragment.player.getPlayerPoint().getAbandonNumber();
                    // Draws are not counted: 6 wins, 3 losses and 1 abandon give a total of 10.
                    int total = winNumber + (loseNumber + abandonNumber);

                    ProfileBinding binding19 = fragment.binding;
                    Intrinsics.checkNotNull(binding19);
                    // A maximum of 100 lets the progress value be the win percentage directly.
                    binding19.progressBar.setMax(100);

                    // With the totals above, 6 / 10 * 100 = 60, shown as "60%". The cast
                    // truncates, so 1 win of 3 gives 33. With no wins, losses or abandons, 0.0 /
                    // 0.0 is NaN and the cast yields 0.
                    double percentage = (double)winNumber / (double)total * (double)100;
                    int winPercentValue = (int)percentage;
                    String percentSign = "%";
                    String winPercent = winPercentValue + percentSign;

                    percentSign = "%";
                    // The loss figure is 100 minus the truncated win percentage, so abandons count
                    // as losses and 1 win of 3 shows 67%; an empty record shows 0% and 100%.
                    int losePercentValue = 100 - winPercentValue;
                    String losePercent = losePercentValue + percentSign;

                    ProfileBinding binding20 = fragment.binding;
                    Intrinsics.checkNotNull(binding20);
                    binding20.txtLostsPercentage.setText(losePercent);

                    ProfileBinding binding21 = fragment.binding;
                    Intrinsics.checkNotNull(binding21);
                    binding21.txtWinsPercentage.setText(winPercent);

                    ProfileBinding binding22 = fragment.binding;
                    Intrinsics.checkNotNull(binding22);
                    binding22.progressBar.setProgress(winPercentValue);
                    PlayerModel player = fragment.player;
                    // The achievement list is built from the context and the just-stored player.
                    ArrayList list = CompatUtils.buildAchievements(fragment.requireContext(),player);

                    ProfileBinding binding23 = fragment.binding;
                    Intrinsics.checkNotNull(binding23);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.requireContext());
                    binding23.recView.setLayoutManager(layoutManager);
                    Context adapterContext = fragment.requireContext();
                    // A new adapter is made on every update and kept on the fragment, so the
                    // handler below attaches to the adapter now shown.
                    ContentAdapter profileAdapter = new ContentAdapter(list, adapterContext, 0);
                    fragment.adapter = profileAdapter;
                    ProfileBinding binding24 = fragment.binding;
                    Intrinsics.checkNotNull(binding24);
                    binding24.recView.setAdapter(fragment.adapter);
                    ContentAdapter currentAdapter = fragment.adapter;
                    if (currentAdapter != null) {
                        // The callback keeps the fragment, the same list and the player used for
                        // this render.
                        ListCallback listCallback = new ProfileListCallback(fragment, list, player);
                        currentAdapter.handler = listCallback;
                    }
                }
                return p1Unit;
            }
            default: {
                // The argument must be a String, or the cast throws ClassCastException; null is
                // rejected by the check that follows.
                String p1Str = (String) p1;
                Intrinsics.checkNotNullParameter(p1Str, "it");
                int repositoryMode = 15;
                CoinRepository updater = new CoinRepository();
                // The repository's database field is cast to a reference, and the user id and
                // detail children are appended to it.
                DatabaseReference  database = (DatabaseReference) updater.database;
                String userId = fragment.player.getUserId();
                ProfileStatusLambda statusCallback = new ProfileStatusLambda(fragment, 5);
                Intrinsics.checkNotNullParameter(userId, "userId");
                // The new status is written under the user id, then playerDetails, then
                // profileStatus.
                DatabaseReference statusRef = database.child(userId).child("playerDetails").child("profileStatus");
                Task<Void>  result = statusRef.setValue(p1Str);
                // Completion, whether success or failure, is reported to ProfileStatusLambda mode
                // 5 through TaskCompletionCallback mode 0.
                OnCompleteListener statusListener = new TaskCompletionCallback(statusCallback, 0);
                result.addOnCompleteListener(statusListener);
                return p1Unit;
            }
        }
    }
}
