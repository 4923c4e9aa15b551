/*
 * Feeds a RecyclerView either with player cards that carry friend-request buttons or with a
 * leaderboard, depending on which constructor runs. In the first mode each bind builds a Friend
 * record keyed by a SHA-256 hex digest of both user ids and hands it to the request buttons, while
 * profile clicks go through PlayerClickListener. In leaderboard mode each row shows the name plus
 * country, a rank label and one score picked by RankType, and clicks reach onItemClick through
 * ActionClickListener mode 3. The untyped fields utils and bottomNavigationContainer hold
 * callbacks in one mode and a Context and a RankType in the other, so each method must read them
 * under the right mode.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.PlayerRank;

import app.binding.ItemTopPlayerBinding;
import friends.ActionItemBinding;
import images.ImageLoader;
import localization.CountryLookup;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;

public final class PlayerListAdapter extends RecyclerView.Adapter {
    /**
     * Set to 0 by the player-list constructor and to 1 by the leaderboard constructor; all three
     * adapter methods switch on it and treat 1 as the default branch.
     */
    public final int mode;
    public final List items;
    /**
     * In mode 0 it may be null, and then no Friend record is built; mode 1 compares it with each
     * row's user id to highlight that row.
     */
    public final String currentUserId;
    /**
     * Public so the owner can replace it; both constructors give it a FriendActionFunction value,
     * and mode 0 also fills the other two fields with FriendActionFunction values.
     */
    public Function1 onItemClick;
    /**
     * Mode 1 casts this to the Context used for country names and colours; mode 0 stores a
     * callback here instead.
     */
    public Object utils;
    /**
     * Mode 1 casts this to the RankType that picks the score column; mode 0 stores a callback here
     * instead.
     */
    public Object bottomNavigationContainer;

    public PlayerListAdapter(String playerId, ArrayList players) {
        super();
        this.mode = 0;
        this.currentUserId = playerId;
        this.items = players;
        onItemClick = FriendActionFunction.NO_OP_FRIEND_ITEM;
        utils = FriendActionFunction.NO_OP_FRIEND_SECONDARY;
        bottomNavigationContainer = FriendActionFunction.NO_OP_PLAYER;
    }

    public PlayerListAdapter(ArrayList playerList, Context context, String playerId, RankType rankType) {
        super();
        this.mode = 1;
        kf.i_2.k(playerId, "playerId");
        this.items = playerList;
        this.utils = context;
        this.currentUserId = playerId;
        this.bottomNavigationContainer = rankType;
        onItemClick = FriendActionFunction.NO_OP_RANK;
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
        // Stays null unless mode 0 has a current user id, and the request listeners receive
        // whatever value it ends with.
        Friend friend = null;
        String currentId = this.currentUserId;
        List list = items;
        switch (mode) {
            case 0:
                ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
                PlayerModel item = (PlayerModel) list.get(position);
                ActionItemBinding actionViewHolderItemPlayerBinding = actionViewHolder.binding;
                ((TextView) actionViewHolderItemPlayerBinding.playerName).setText(item.getPlayerDetails().getUsername());
                ShapeableImageView imgProfile = (ShapeableImageView) actionViewHolderItemPlayerBinding.profileImage;
                kf.i_2.j(imgProfile, "profileImage");

                ImageLoader.loadIcon(imgProfile, item.getPlayerDetails().getIconId());
                if (currentId != null) {
                    String userId = currentId;
                    String userId2 = item.getUserId();
                    // The two ids are sorted before joining, so the hash does not depend on who is current.
                    String joined = ze.n_2.L((Iterable) ze.n_2.S((Iterable) CollectionsKt.listOf(new String[]{userId, userId2})), "-", null, null, null, 62);
                    // The joined ids are encoded with the charset held in Charsets.UTF_8 before hashing,
                    // so both sides must use the same encoding to get the same digest.
                    Charset charset = Charsets.UTF_8;
                    // Example: ids u2 and u1 give the joined string u1-u2, so 5 bytes are hashed.
                    byte[] bytes = joined.getBytes(charset);
                    kf.i_2.j(bytes, "this as java.lang.String).getBytes(charset)");
                    byte[] digest;
                    try {
                        // SHA-256 always yields 32 bytes, so the loop below builds a 64-character
                        // lowercase hex string.
                        digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                    } catch (NoSuchAlgorithmException e) {
                        // sneakyThrow never returns; the throw keyword only lets the compiler see
                        // that digest is assigned on every path that continues.
                        throw sneakyThrow(e);
                    }
                    kf.i_2.h(digest);
                    String hash = "";
                    for (byte b : digest) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(hash);
                        // %02x gives two lowercase hex digits per byte, and a negative byte is
                        // formatted as its unsigned value, so -1 becomes ff rather than a longer
                        // string.
                        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                        kf.i_2.j(format, "format(this, *args)");
                        builder.append(format);
                        hash = builder.toString();
                    }
                    // Only the id, username, hash and icon id come from the player; the remaining
                    // five arguments are constants.
                    friend = new Friend(item.getUserId(), item.getPlayerDetails().getUsername(), hash, item.getPlayerDetails().getIconId(), "", 0L, "", true, false);
                }
                TextView imgReject = (TextView) actionViewHolderItemPlayerBinding.imgReject;
                // Listener mode 0 goes on the reject view and mode 1 on the add-friend view, and
                // both share the same Friend.
                imgReject.setOnClickListener(new RequestClickListener(this, friend, 0));
                TextView addFriendTextView = (TextView) actionViewHolderItemPlayerBinding.imgAddFriend;
                addFriendTextView.setOnClickListener(new RequestClickListener(this, friend, 1));
                ((ShapeableImageView) actionViewHolderItemPlayerBinding.profileImage).setOnClickListener(new PlayerClickListener(this, item, 0));
                ((ConstraintLayout) actionViewHolderItemPlayerBinding.itemLayout).setOnClickListener(new PlayerClickListener(this, item, 1));
                return;
            default:
                PlayerViewHolder topPlayerViewHolder = (PlayerViewHolder) holder;
                PlayerRank player = (PlayerRank) list.get(position);
                // Each bind makes a new CountryLookup from the Context held in utils, which turns
                // the player's country into a name.
                CountryLookup countryLookup = new CountryLookup((Context) utils);
                StringBuilder nameBuilder = new StringBuilder();

                nameBuilder.append(player.getUsername());
                nameBuilder.append("  ");
                nameBuilder.append(countryLookup.getCountryName(player.getCountry()));
                String displayName = nameBuilder.toString();
                // Ranks are 1-based from the adapter position: position 0 shows #1 and position 9
                // shows #10.
                String rankText = "#" + (position + 1);
                RankType rankType = (RankType) bottomNavigationContainer;
                int ordinal = rankType.ordinal();
                // RankType ordinal 0 shows cups, 1 stars and 2 coins; any later constant yields
                // null and throws below.
                String cup = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : String.valueOf(player.getCoin()) : String.valueOf(player.getStar()) : String.valueOf(player.getCup());
                if (cup == null) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                ItemTopPlayerBinding topPlayerBinding = topPlayerViewHolder.binding;
                topPlayerBinding.playerName.setText(displayName);
                topPlayerBinding.playerCup.setText(cup);
                ShapeableImageView profileImage = topPlayerBinding.profileImage;
                kf.i_2.j(profileImage, "profileImage");

                ImageLoader.loadIcon(profileImage, player.getIconId());
                topPlayerBinding.txtRank.setText(rankText);

                View view = topPlayerBinding.itemLayout;
                // The row whose user id equals currentUserId gets top_player_even and every other
                // row gets top_player_odd; both branches set a colour, so recycled rows are reset.
                if (kf.i_2.c(currentId, player.getUserId())) {
                    view.setBackgroundColor(androidx.core.content.ContextCompat.getColor((Context) utils, R.color.top_player_even));
                } else {
                    view.setBackgroundColor(androidx.core.content.ContextCompat.getColor((Context) utils, R.color.top_player_odd));
                }

                // Positions 0, 1 and 2 get the first, second and third place backgrounds with
                // black text; position 100 has its label replaced by #... instead of #101; any
                // other position gets the normal background with white text.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 100) {
                                topPlayerBinding.txtRank.setBackgroundResource(R.drawable.bg_text_normal_place);
                                topPlayerBinding.txtRank.setTextColor(Color.WHITE);
                            } else {
                                // Only the text changes here; the background and text colour keep
                                // whatever the view had before.
                                topPlayerBinding.txtRank.setText("#...");
                            }
                        } else {
                            topPlayerBinding.txtRank.setBackgroundResource(R.drawable.bg_text_third_place);
                            topPlayerBinding.txtRank.setTextColor(Color.BLACK);
                        }
                    } else {
                        topPlayerBinding.txtRank.setBackgroundResource(R.drawable.bg_text_second_place);
                        topPlayerBinding.txtRank.setTextColor(Color.BLACK);
                    }
                } else {
                    TextView view2 = topPlayerBinding.txtRank;
                    view2.setBackgroundResource(R.drawable.bg_text_first_place);
                    view2.setTextColor(Color.BLACK);
                }
                // The listener gets this adapter as its item and the player as its adapter, which
                // is the order ActionClickListener mode 3 casts them in.
                view.setOnClickListener(new ActionClickListener(3, this, player));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        String NPEMessage = "Missing required view with ID: ";
        View rootView = null;
        // Updated before each lookup so that, when a required view is missing, the exception names
        // that view.
        int id;
        switch (mode) {
            case 0:
                kf.i_2.k(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Mode 0 rows come from item_friend_request_layout and need five child views; mode
                // 1 rows come from item_top_player_layout and need four.
                rootView = inflater.inflate(R.layout.item_friend_request_layout, parent, false);
                ConstraintLayout friendConstraintLayout = (ConstraintLayout) rootView;
                id = R.id.imgAddFriend;
                TextView imgAddFriend = (TextView) com.bumptech.glide.c_2.m(rootView, R.id.imgAddFriend);
                if (imgAddFriend != null) {
                    id = R.id.imgReject;
                    TextView imgReject = (TextView) com.bumptech.glide.c_2.m(rootView, R.id.imgReject);
                    if (imgReject != null) {
                        id = R.id.playerCup;
                        TextView playerCup = (TextView) com.bumptech.glide.c_2.m(rootView, R.id.playerCup);
                        if (playerCup != null) {
                            id = R.id.playerName;
                            TextView playerName = (TextView) com.bumptech.glide.c_2.m(rootView, R.id.playerName);
                            if (playerName != null) {
                                id = R.id.profileImage;
                                ShapeableImageView profileImage = (ShapeableImageView) com.bumptech.glide.c_2.m(rootView, R.id.profileImage);
                                if (profileImage != null) {
                                    ActionItemBinding viewHolderItemPlayerBinding = new ActionItemBinding(friendConstraintLayout, friendConstraintLayout, imgAddFriend, imgReject, playerCup, playerName, profileImage);
                                    return new ActionViewHolder(viewHolderItemPlayerBinding);
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups returned null; the shared code after the
                // switch throws for the id reached.
                break;
            default:
                kf.i_2.k(parent, "parent");
                LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
                rootView = inflater2.inflate(R.layout.item_top_player_layout, parent, false);
                ConstraintLayout topPlayerConstraintLayout = (ConstraintLayout) rootView;
                id = R.id.playerCup;
                TextView playerCup2 = (TextView) com.bumptech.glide.c_2.m(rootView, R.id.playerCup);
                if (playerCup2 != null) {
                    id = R.id.playerName;
                    TextView playerName2 = (TextView) com.bumptech.glide.c_2.m(rootView, R.id.playerName);
                    if (playerName2 != null) {
                        id = R.id.profileImage;
                        ShapeableImageView profileImage2 = (ShapeableImageView) com.bumptech.glide.c_2.m(rootView, R.id.profileImage);
                        if (profileImage2 != null) {
                            id = R.id.txtRank;
                            TextView txtRank = (TextView) com.bumptech.glide.c_2.m(rootView, R.id.txtRank);
                            if (txtRank != null) {
                                ItemTopPlayerBinding itemTopPlayerBinding = new ItemTopPlayerBinding(topPlayerConstraintLayout, topPlayerConstraintLayout, playerCup2, playerName2, profileImage2, txtRank);
                                return new PlayerViewHolder(itemTopPlayerBinding);
                            }
                        }
                    }
                }
                break;
        }
        // rootView is inflated before any lookup, so it is non-null here; getResourceName turns
        // the id into its package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(NPEMessage.concat(resourceName));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
