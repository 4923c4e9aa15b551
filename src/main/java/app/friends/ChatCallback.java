/*
 * Handles two callbacks of the chat screen, chosen by kind. Kind 0 takes the current player's
 * model and finds the friend whose uid matches the fragment's receiverId. On the first match it
 * sets up the message list and starts listening, and on every update it shows the friend's name
 * and icon. Any other kind takes a String and opens a report-confirmation dialog for that friend.
 * Both branches read and write shared fields of the fragment (currentPlayer, friend, adapter,
 * layoutManager, chatInitialized, chatListener), so the report branch does nothing until kind 0
 * has stored a friend.
 */
package app.friends;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.friends.ChatFragment;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerDetails;
import com.renvotra.connectfourgame.model.PlayerModel;

import adapters.ChatAdapter;
import ads.DialogButtonListener;
import app.dialogs.DialogFactory;
import kotlin.Unit;
import app.binding.FragmentChatBinding;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.functions.Function1;
import images.ImageLoader;
import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.state2.InviteViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChatCallback extends Lambda implements Function1 {

  /**
   * Selects the branch of invoke: 0 expects a PlayerModel, and every other value expects a String
   * and opens the report dialog.
   */
  public final int kind;
  public final ChatFragment fragment;

  public ChatCallback(ChatFragment fragment, int kind) {
    // Arity 1 matches the single argument invoke takes.
    super(1);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object any) {
    Unit unit = Unit.INSTANCE;
    int kind = this.kind;
    ChatFragment fragment = this.fragment;
    switch (kind) {
      case 0:
        {
          PlayerModel playerModel = (PlayerModel) any;
          // A null model, or a fragment that is no longer added, returns at once before any
          // fragment field changes; requireContext further down would throw on a detached
          // fragment.
          if (playerModel == null) {
            return unit;
          } else if (!fragment.isAdded()) {
            return unit;
          }
          // Stored before the friend search because the adapter built below takes its user id from
          // currentPlayer.
          fragment.currentPlayer = playerModel;
          List<Friend> friendList = playerModel.getFriends();
          Friend friend;
          // Picks the first friend whose uid passes the Intrinsics.c check against receiverId. An
          // exhausted iterator or a null list leaves friend null. For friends with uids "x" and
          // "y" and receiverId "y", the second friend is chosen.
          if (friendList != null) {
            Iterator iterator = ((Iterable) friendList).iterator();

            while (true) {
              Object candidate;
              if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!Intrinsics.c(((Friend) candidate).getUid(), fragment.receiverId)) {
                  continue;
                }
              } else {
                candidate = null;
              }
              friend = (Friend) candidate;
              break;
            }
          } else {
            friend = null;
          }

          fragment.friend = friend;
          // chatInitialized makes the setup run once, although this callback runs on every player
          // update. Without the flag, each update would build a new adapter and layout manager and
          // start listening again.
          if (friend != null && !fragment.chatInitialized) {
            fragment.chatInitialized = true;
            Context context = fragment.requireContext();
            // The adapter starts with no messages; ChatFragmentHolder later refills
            // adapter.messages on each data change.
            ArrayList messages = new ArrayList();
            String userId = fragment.currentPlayer.getUserId();
            ChatAdapter adapter = new ChatAdapter(context, messages, userId, friend);
            fragment.adapter = adapter;
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            fragment.layoutManager = layoutManager;
            FragmentChatBinding binding = fragment.binding;
            Intrinsics.h(binding);
            RecyclerView recyclerView = (RecyclerView) binding.chatRecycler;
            layoutManager = fragment.layoutManager;
            if (layoutManager == null) {
              Intrinsics.A("layoutManager");
              throw null;
            }

            recyclerView.setLayoutManager(layoutManager);
            binding = fragment.binding;
            Intrinsics.h(binding);
            ((RecyclerView) binding.chatRecycler).setAdapter(fragment.adapter);
            adapter = fragment.adapter;
            if (adapter != null) {
              // A kind-1 instance, which runs the report branch, becomes the adapter's listener.
              adapter.listener = new ChatCallback(fragment, 1);
            }

            // The messages of the room start arriving once the adapter exists.
            fragment.chatListener = new ChatFragmentHolder(fragment);
            // Called only after adapter and chatListener are assigned. ChatFragmentHolder returns
            // early while the adapter is null, so data arriving before that point would be
            // dropped.
            fragment.startListening();
          }

          // This header refresh runs on every update that has a friend, not only the first, so the
          // name and icon follow changes to the friend entry.
          if (fragment.friend != null) {
            FragmentChatBinding binding = fragment.binding;
            Intrinsics.h(binding);
            TextView titleText = (TextView) binding.txtUserName;
            Friend current = fragment.friend;
            Object username;
            if (current != null) {
              String name = current.getUsername();
              username = name;
            } else {
              username = null;
            }

            titleText.setText((CharSequence) username);
            Friend shown = fragment.friend;
            if (shown != null) {
              String iconId = shown.getIconId();
              // Without an icon id, the image view keeps whatever it already shows.
              if (iconId != null) {
                binding = fragment.binding;
                Intrinsics.h(binding);
                ShapeableImageView profileImage = (ShapeableImageView) binding.profileImage;
                Intrinsics.j(profileImage, "profileImage");
                ImageLoader.loadIcon(profileImage, iconId);
              }
            }
          }

          return unit;
        }
      default:
        {
          // The String argument is only checked here and never read afterwards.
          Intrinsics.k((String) any, "it");
          Friend it = fragment.friend;
          // Nothing happens until kind 0 has found a friend.
          if (it != null) {
            InviteViewModel viewModel = (InviteViewModel) fragment.viewModel.getValue();
            String uid = it.getUid();
            String username = it.getUsername();
            String iconId = it.getIconId();
            // Only username and icon are set; every other property keeps its default.
            PlayerDetails details = new PlayerDetails();
            details.setUsername(username);
            details.setIconId(iconId);
            PlayerModel model = new PlayerModel();
            model.setUserId(uid);
            model.setPlayerDetails(details);
            // The selected player, built from the friend's uid, name and icon, is published before
            // the dialog exists, so it is already set when either dialog button runs.
            viewModel.selectedPlayer.setValue(model);
            Context context = fragment.requireContext();
            new DialogFactory(context);
            LayoutInflater inflater = fragment.getLayoutInflater();
            Intrinsics.j(inflater, "getLayoutInflater(...)");
            // Cancel runs UnitAction.ONE, whose invoke only returns Unit.
            UnitAction cancelAction = UnitAction.ONE;
            // Report runs ChatNavigationAction kind 1, which navigates to the reporting screen.
            ChatNavigationAction reportAction = new ChatNavigationAction(fragment, 1);
            android.support.v4.media.b_2 dialogBinding = android.support.v4.media.b_2.b(inflater);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dialogBinding.a());
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
              // A transparent window background leaves only the inflated layout visible.
              window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.setCancelable(true);
            ((TextView) dialogBinding.h).setText(context.getString(R.string.are_you_sure_you_want_to_report, it.getUsername()));
            ShapeableImageView icon = (ShapeableImageView) dialogBinding.e;
            Intrinsics.j(icon, "imgIcon");
            ImageLoader.loadIcon(icon, it.getIconId());
            ((TextView) dialogBinding.g).setVisibility(8);
            ((TextView) dialogBinding.i).setText(context.getString(R.string.warning));
            ((TextView) dialogBinding.i).setTextColor(-65536);
            ((TextView) dialogBinding.h).setTypeface(ResourcesCompat.getFont(context, R.font.signika));
            ((TextView) dialogBinding.d).setText(context.getString(R.string.report));
            ((TextView) dialogBinding.d).setOnClickListener(new DialogButtonListener(dialog, reportAction, 8));
            ((TextView) dialogBinding.c).setOnClickListener(new DialogButtonListener(dialog, cancelAction, 9));
            dialog.show();
          }

          return unit;
        }
    }
  }

}
