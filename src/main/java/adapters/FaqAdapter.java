/*
 * Lists a fixed set of question-and-answer pairs in a RecyclerView, and a tap on a row shows or
 * hides its answer. The constructor resolves every string from resources once, using the context
 * it is given. onCreateViewHolder inflates each row and checks its two text views.
 * onBindViewHolder fills them in and attaches the toggle.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.LinearItemBinding;

import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.FAQ;

import java.util.Arrays;
import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter {
    public final List<FAQ> faqs;

    public FaqAdapter(Context context) {
        // The array has exactly 18 slots, and indexes 0 to 17 are all filled below, so no null FAQ
        // reaches the list. Adding an entry means enlarging this array too.
        FAQ[] items = new FAQ[18];
        items[0] = new FAQ(context.getString(R.string.how_do_i_climb_the_league_ladder),
                context.getString(R.string.win_online_ranked_matches_against_opponents));
        items[1] = new FAQ(context.getString(R.string.where_can_i_see_my_league_rewards_and_penalties),
                context.getString(R.string.tap_the_cup_or_league_icon_on_the_homepage));
        items[2] = new FAQ(context.getString(R.string.do_leagues_and_rewards_apply_to_friendly_games),
                context.getString(R.string.no_leagues_and_rewards_are));
        items[3] = new FAQ(context.getString(R.string.how_do_i_earn_more_coins),
                context.getString(R.string.earn_coins_by_winning_online_ranked_matches));
        items[4] = new FAQ(context.getString(R.string.changing_my_username_seems_expensive_why),
                context.getString(R.string.we_encourage_players_to_choose_usernames));
        items[5] = new FAQ(context.getString(R.string.how_can_i_change_my_cool_avatar),
                context.getString(R.string.head_to_the_main_menu_and_tap_your_current_avatar));
        items[6] = new FAQ(context.getString(R.string.how_do_i_remove_someone_from_my_friend_list),
                context.getString(R.string.on_their_profile_page_tap_the_unfriend));
        items[7] = new FAQ(context.getString(R.string.how_can_i_stop_receiving_game_invitations_from_friends),
                context.getString(R.string.to_take_a_break_from_friendly_matches));
        items[8] = new FAQ(context.getString(R.string.how_do_i_win_a_connect_4_match),
                context.getString(R.string.be_the_first_player_to_connect_four_of_your_discs));
        items[9] = new FAQ(context.getString(R.string.my_internet_disconnected_and_i_was_kicked),
                context.getString(R.string.we_understand_how_frustrating_it_can_be));
        items[10] = new FAQ(context.getString(R.string.what_are_the_consequences_of_leaving),
                context.getString(R.string.leaving_a_game_before_it_finishes));
        items[11] = new FAQ(
                context.getString(R.string.what_happens_if_i_accidentally_disconnect_before_the_game_officially_starts),
                context.getString(R.string.if_you_accidentally_disconnect_before_making_your));
        items[12] = new FAQ(context.getString(R.string.how_often_do_i_get_daily_rewards),
                context.getString(R.string.every_24_hours_after_claiming_your_previous_reward));
        items[13] = new FAQ(context.getString(R.string.why_can_t_i_send_more_friend_requests),
                context.getString(R.string.to_prevent_spam_there_s_a_limit_on_pending_requests));
        items[14] = new FAQ(context.getString(R.string.how_do_i_report_a_player),
                context.getString(R.string.report_inappropriate_behavior_directly));
        items[15] = new FAQ(context.getString(R.string.are_the_bronze_silver_and_gold_packages_a_one_time),
                context.getString(R.string.all_packages_are_a_one_time));
        items[16] = new FAQ(context.getString(R.string.can_i_upgrade_from_bronze_to_silver_or_gold),
                context.getString(R.string.you_can_upgrade_from_bronze));
        items[17] = new FAQ(context.getString(R.string.will_i_lose_the_benefits),
                context.getString(R.string.your_package_benefits_are_tied));
        // Arrays.asList returns a fixed-size list backed by the array. set works, but add or
        // remove throws UnsupportedOperationException.
        faqs = Arrays.asList(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not the one given to the constructor.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_f_a_q, parent, false);
        // The layout's root must be a LinearLayout, because it serves as both the binding root and
        // the tappable container.
        LinearLayout layout = (LinearLayout) view;
        // Id reported when a required child view is missing from the inflated layout
        int missingId = R.id.txtAnswer;
        // missingId tracks the view being checked, txtAnswer first and then txtQuestion, so the
        // exception names the first one that is absent.
        TextView answerText = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtAnswer);
        if (answerText != null) {
            missingId = R.id.txtQuestion;
            TextView questionText = (TextView) com.bumptech.glide.c_2.m(view, R.id.txtQuestion);
            if (questionText != null) {
                // The same root view fills the first two binding slots, so the container and the
                // root are one view.
                LinearItemBinding binding = new LinearItemBinding(layout, layout, answerText, questionText);
                return new FaqViewHolder(binding);
            }
        }
        // Reached only when one of the two checks failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from onCreateViewHolder above. Each bind replaces the
        // row's click listener. The toggle turns VISIBLE into GONE and any other state, including
        // INVISIBLE, into VISIBLE.
        LinearItemBinding binding = ((FaqViewHolder) holder).binding;
        ((TextView) binding.txtQuestion).setText(faqs.get(position).getQuestion());
        ((TextView) binding.txtAnswer).setText(faqs.get(position).getAnswer());
        // A tap shows or hides the answer.
        ((LinearLayout) binding.container).setOnClickListener(row ->
                binding.txtAnswer.setVisibility(binding.txtAnswer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

    }

    @Override
    public int getItemCount() {
        // Always 18, the size of the constructor's array.
        return faqs.size();
    }
}
