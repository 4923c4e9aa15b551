/*
 * Renders the friend list. Each row shows a friend's name, the last message or a fallback text, an
 * unread marker and an icon, and its taps go to callbacks the owner assigns. All state lives in
 * public fields with no constructor to set them. So friends and context must be assigned before
 * the list is shown, and the click callbacks before a row is tapped. FriendRowClickListener holds
 * this adapter and reads the callback from it when the click happens.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.Friend;

import images.ImageLoader;

import java.util.List;

public final class FriendListAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount and onBindViewHolder read this field directly. It must be non-null before the
     * RecyclerView asks for the item count.
     */
    public List<Friend> friends;

    public Function1 onPlayClick;
    public Function1 onChatClick;
    public Function1 onProfileClick;

    public Function1 onItemLongClick;

    /**
     * In the code here, it is used only to resolve the fallback string for a friend with no last
     * message.
     */
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the item layout and look up its required child views
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_friend_list_layout, parent, false);
        // missingId is advanced before each lookup, so the exception names the first required
        // child that came back null. The order is btnChat, btnPlay, imgNewMessage, playerName,
        // profileImage, txtLastMessage.
        int missingId = R.id.btnChat;
        ImageButton chatButton = (ImageButton) com.bumptech.glide.c_2.m(view, R.id.btnChat);
        if (chatButton != null) {
            missingId = R.id.btnPlay;
            ImageButton playButton = (ImageButton) com.bumptech.glide.c_2.m(view, R.id.btnPlay);
            if (playButton != null) {
                // The root must be a ConstraintLayout. It is passed twice to the binding.
                ConstraintLayout layout = (ConstraintLayout) view;
                missingId = R.id.imgNewMessage;
                ImageView newMessageImage = (ImageView) com.bumptech.glide.c_2.m(view, R.id.imgNewMessage);
                if (newMessageImage != null) {
                    missingId = R.id.playerName;
                    TextView playerName = (TextView) com.bumptech.glide.c_2.m(view, R.id.playerName);
                    if (playerName != null) {
                        missingId = R.id.profileImage;
                        ShapeableImageView profileImage = (ShapeableImageView) com.bumptech.glide.c_2.m(view,
                                R.id.profileImage);
                        if (profileImage != null) {
                            missingId = R.id.txtLastMessage;
                            TextView lastMessageText = (TextView) com.bumptech.glide.c_2.m(view,
                                    R.id.txtLastMessage);
                            if (lastMessageText != null) {
                                android.support.v4.media.b_2 binding = new android.support.v4.media.b_2(layout,
                                        chatButton, playButton, layout, newMessageImage, playerName, profileImage,
                                        lastMessageText, 8);
                                return new FriendViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FriendViewHolder viewHolder = (FriendViewHolder) holder;
        // friends.get throws if the position is outside the list, so the list must not shrink
        // without the adapter being notified.
        Friend friend = friends.get(position);

        // Set the text properties
        String text;
        // getLastMessage must not return null. An empty string selects the no_messages_yet
        // resource instead.
        if (friend.getLastMessage().length() != 0) {
            text = friend.getLastMessage();
        } else {
            text = context.getString(R.string.no_messages_yet);
        }

        android.support.v4.media.b_2 binding = viewHolder.binding;
        ((TextView) binding.g).setText(friend.getUsername());

        // Set the last message
        ((TextView) binding.i).setText(text);

        // Set visibility of the new message image
        boolean messageSeen = friend.getMassageSeen();
        View newMessageImage = (ImageView) binding.f;
        // The marker is visible while the message is unseen. Once it is seen, the marker is set to
        // GONE, so it takes no space.
        newMessageImage.setVisibility(!messageSeen ? View.VISIBLE : View.GONE);

        // Load profile image

        ShapeableImageView profileImageView = (ShapeableImageView) binding.h;
        // The listeners below are built again on every bind with this position's Friend, so a
        // recycled row never reports the friend it showed before. Action 0 goes on the play
        // button, 1 on the chat button, and 2 plus a long-click listener on the whole row.
        ImageLoader.loadIcon(profileImageView, friend.getIconId());

        // Set up click listeners (play button, chat button, whole row)
        ((ImageButton) binding.d).setOnClickListener(new FriendRowClickListener(this, friend, 0));
        ((ImageButton) binding.c).setOnClickListener(new FriendRowClickListener(this, friend, 1));
        ((ConstraintLayout) binding.e).setOnClickListener(new FriendRowClickListener(this, friend, 2));
        ((ConstraintLayout) binding.e).setOnLongClickListener(new ChatLongClickListener(this, friend, 1));
    }

}
