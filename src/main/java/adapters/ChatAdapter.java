/*
 * Shows a chat conversation in a RecyclerView, choosing one of two row layouts for each message by
 * comparing its sender id with the current user's id. getItemViewType returns 0 or 1, and
 * onCreateViewHolder inflates the matching layout and wraps its checked child views in a binding
 * and holder. onBindViewHolder then fills in the text, the timestamp and, for the friend's rows,
 * the friend's icon. The messages list is the caller's own object, so later changes to it show
 * once the adapter is notified.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import chatbinding.SentMessageBinding;
import friendbinding.ReceivedMessageBinding;
import formatting.DateFormatter;
import kotlin.jvm.functions.Function1;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.model.ChatMessage;
import com.renvotra.connectfourgame.model.Friend;

import images.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class ChatAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final String currentUserId;
    public final Friend friend;
    public Function1 listener;

    /**
     * Stores the given list itself, not a copy. Every position lookup reads it, so it must stay
     * the list the caller changes.
     */
    public ChatAdapter(Context context, ArrayList<ChatMessage> messages, String currentUserId, Friend friend) {
        this.context = context;
        this.messages = messages;
        this.currentUserId = currentUserId;
        this.friend = friend;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Id reported when a required child view is missing from the inflated layout
        int missingId = R.id.timestamp;
        // View type 0 means the current user's message. Any other value takes the friend's layout
        // branch.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_chat_message_current_user, parent, false);
            // Child views are checked in the order textLayout, textMessage, timestamp, and the
            // first null one sets missingId. Because missingId starts as timestamp, a null
            // timestamp needs no assignment of its own.
            LinearLayout textLayout = (LinearLayout) com.bumptech.glide.c_2.m(view, R.id.textLayout);
            if (textLayout != null) {
                TextView textMessage = (TextView) com.bumptech.glide.c_2.m(view, R.id.textMessage);
                if (textMessage != null) {
                    TextView timestamp = (TextView) com.bumptech.glide.c_2.m(view, R.id.timestamp);
                    if (timestamp != null) {
                        SentMessageBinding binding = new SentMessageBinding((LinearLayout) view, textLayout,
                                textMessage, timestamp);
                        return new ChatTextViewHolder(binding);
                    }
                } else {
                    missingId = R.id.textMessage;
                }
            } else {
                missingId = R.id.textLayout;
            }
            // Reached only when a check failed. The missing view's resource name goes into the
            // NullPointerException message, so a layout that lacks a child fails at creation, not
            // at bind time.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            View view = inflater.inflate(R.layout.item_chat_message_friend, parent, false);
            // Friend rows need one extra child, the profile image, which is checked first. The
            // same fall-through sets missingId for the first null view.
            ShapeableImageView profileImage = (ShapeableImageView) com.bumptech.glide.c_2.m(view,
                    R.id.receiverProfileImageView);
            if (profileImage != null) {
                LinearLayout textLayout = (LinearLayout) com.bumptech.glide.c_2.m(view, R.id.textLayout);
                if (textLayout != null) {
                    TextView textMessage = (TextView) com.bumptech.glide.c_2.m(view, R.id.textMessage);
                    if (textMessage != null) {
                        TextView timestamp = (TextView) com.bumptech.glide.c_2.m(view, R.id.timestamp);
                        if (timestamp != null) {
                            // Here the root is cast to ConstraintLayout, unlike the LinearLayout
                            // root of the current user's row. A root of another type would throw
                            // ClassCastException.
                            ReceivedMessageBinding binding = new ReceivedMessageBinding((ConstraintLayout) view,
                                    profileImage, textLayout, textMessage, timestamp);
                            return new ChatReceiverViewHolder(binding);
                        }
                    } else {
                        missingId = R.id.textMessage;
                    }
                } else {
                    missingId = R.id.textLayout;
                }
            } else {
                missingId = R.id.receiverProfileImageView;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage message = messages.get(position);
        // Objects.equals is null-safe, so a null sender id counts as the current user only if
        // currentUserId is also null. The result of 0 or 1 matches the branches in
        // onCreateViewHolder.
        return Objects.equals(message.getSenderId(), currentUserId) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatMessage message = messages.get(position);

        // The holder's class, chosen from the view type in onCreateViewHolder, decides which
        // branch runs.
        if (holder instanceof ChatTextViewHolder) {
            // Current User Message
            Long timestampMillis = message.getTimestamp();
            // A null timestamp skips formatting, and the timestamp view's visibility and text are
            // not touched.
            if (timestampMillis != null) {
                Date date = new Date(timestampMillis); // Convert Long to Date
                String formattedTimestamp = DateFormatter.format(date, "MM/dd HH:mm"); // Format the date
                // Only an exact match with this formatted string hides the timestamp. The text is
                // set in both branches.
                if (Objects.equals(formattedTimestamp, "01/01 09:30")) {
                    ChatTextViewHolder binding = (ChatTextViewHolder) holder;
                    binding.timestamp.setVisibility(View.GONE);
                    binding.timestamp.setText(formattedTimestamp);
                } else {
                    ChatTextViewHolder binding = (ChatTextViewHolder) holder;
                    binding.timestamp.setVisibility(View.VISIBLE);
                    binding.timestamp.setText(formattedTimestamp);
                }
            }


            ChatTextViewHolder binding = (ChatTextViewHolder) holder;
            String text = message.getText();
            binding.textMessage.setText(text);  // Bind current user's message
            // ChatLongClickListener variant 0 receives this adapter and the message, and it
            // handles long presses on the text bubble.
            View.OnLongClickListener listener = new ChatLongClickListener(this, message, 0);
            binding.textLayout.setOnLongClickListener(listener);
        }

        if (holder instanceof ChatReceiverViewHolder) {
            // Friend's Message
            Long timestampMillis = message.getTimestamp();
            if (timestampMillis != null) {
                Date date = new Date(timestampMillis); // Convert Long to Date
                String formattedTimestamp = DateFormatter.format(date, "MM/dd HH:mm"); // Format the date
                // Uses the same hide rule as the current user's rows.
                if (Objects.equals(formattedTimestamp, "01/01 09:30")) {
                    ChatReceiverViewHolder binding = (ChatReceiverViewHolder) holder;
                    binding.timestamp.setVisibility(View.GONE);
                    binding.timestamp.setText(formattedTimestamp);
                } else {
                    ChatReceiverViewHolder binding = (ChatReceiverViewHolder) holder;
                    binding.timestamp.setVisibility(View.VISIBLE);
                    binding.timestamp.setText(formattedTimestamp);
                }
            }



            ChatReceiverViewHolder binding = (ChatReceiverViewHolder) holder;
            String text = message.getText();
            binding.textMessage.setText(text); // Bind friend's message

            // Every friend row shows the icon of the single friend given to the constructor,
            // whoever the message's sender is.
            String profilePicUrl = friend.getIconId(); // Bind profile picture
            ImageLoader.loadIcon(binding.receiverProfileImage, profilePicUrl);

            // The friend's bubble gets a MessageCopyClickListener, which is also given the holder,
            // in place of the ChatLongClickListener used for the current user's messages.
            MessageCopyClickListener listener = new MessageCopyClickListener(this, message, holder);
            binding.textLayout.setOnLongClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Being final, this field holds one list for the adapter's lifetime; only the list's contents
     * can change.
     */
    public final List<ChatMessage> messages;


}
