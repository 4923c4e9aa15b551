/*
 * Tests private rooms kept under Private_Games/<number>. The tests cover a host opening a numbered
 * room and playing after a guest joins, a guest joining through the main menu's room-number
 * dialog, and two refusals: a number with no room and a room whose second seat is taken. The tests
 * write room state straight into the database to stand for the other device, and read it back with
 * the read helper.
 */
package com.renvotra.connectfourgame.fragment.game;

import static com.renvotra.connectfourgame.fragment.game.GameScreen.dialogTexts;
import static com.renvotra.connectfourgame.fragment.game.GameScreen.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.Screens;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.fragment.MainMenuFragment;
import com.renvotra.connectfourgame.model.BoardModel;
import com.renvotra.connectfourgame.model.PlayerModel;
import com.renvotra.connectfourgame.model.PlayerRank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.DatabaseReference;
import firebase.database.FirebaseDatabase;
import firebase.database.ValueEventListener;
import game.Player;
import game.SlotState;

@RunWith(RobolectricTestRunner.class)
public class InviteGameFragmentTest {
    /**
     * Fetches the room once into a one-element array, which the anonymous listener can write to.
     * It returns null if the node holds nothing or the callback has not run.
     */
    private static BoardModel read(DatabaseReference room) {
        BoardModel[] read = new BoardModel[1];
        room.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot.getValue(BoardModel.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Advances the main looper so that the single-value callback runs before read[0] is
        // returned.
        idle(10);
        return read[0];
    }

    @Test
    public void theHostOpensTheNumberedRoomAndPlaysOnceAGuestHasJoined() {
        // Signs out any earlier user before creating a fresh account; its returned id becomes the
        // host's uid.
        FirebaseAuth.getInstance().signOut();
        String me = Screens.verifiedAccount("host" + System.nanoTime() + "@example.com");
        PlayerModel player = new PlayerModel();
        player.setUserId(me);
        FirebaseDatabase.getInstance().getReference("Players").child(me).setValue(player);
        // For example, a nanoTime of 123456789 gives 123456789 % 90000 = 66789, and adding 10000
        // gives room "76789".
        String number = String.valueOf(10000 + System.nanoTime() % 90000);
        DatabaseReference room = FirebaseDatabase.getInstance().getReference("Private_Games").child(number);

        Bundle arguments = new Bundle();
        arguments.putString("room", number);
        arguments.putInt("player_mode", 1);
        InviteGameFragment screen = GameScreen.open(R.id.inviteGameFragment, arguments);
        // The host screen itself must have written the waiting room: host in seat one, seat two
        // "INVITE", game "WAITING".
        BoardModel waiting = read(room);
        assertEquals(me, waiting.getPlayerOneNew().getUserId());
        assertEquals("INVITE", waiting.getPlayerTwoStatus());
        assertEquals("WAITING", waiting.getGameStatus());
        // The waiting dialog must show the room number.
        assertTrue(dialogTexts().contains(number));

        // A guest joins as the joining device writes it.
        room.child("playerTwoNew").setValue(new PlayerRank("guest" + number, "", "", "", 0, 0, 0, "", 0));
        // The status writes follow the seat write, so the host sees a guest already in seat two
        // when the room turns FULL and ONGOING.
        room.child("playerTwoStatus").setValue("FULL");
        room.child("gameStatus").setValue("ONGOING");
        // Lets the host's listeners see the writes; the waiting dialog is then closed.
        idle(500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Index 3*6 is the top cell of column 3, and the chip is expected to land in the bottom
        // cell at 3*6+5 = 23.
        screen.listOfSlotBgs.get(3 * 6).performClick();
        idle(1100);
        BoardModel played = read(room);
        assertEquals(SlotState.PLAYER1, played.getBoard().get(3 * 6 + 5));
        assertEquals(3 * 6 + 5, played.getLastIndex());
        // After PLAYER1's move the turn stored in the room passes to PLAYER2.
        assertEquals(Player.PLAYER2, played.getCurrentPlayer());
    }

    /** Opens the main menu's room-number dialog (Play with a friend, then Guest) and enters the number. */
    private static void enterRoomNumber(MainActivity activity, String number) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        MainMenuFragment menu = (MainMenuFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        menu.binding.friendPlay.performClick();
        // Tapping Guest replaces the mode dialog, so the room-number dialog is fetched again as
        // the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGuest).performClick();
        Dialog roomDialog = ShadowDialog.getLatestDialog();
        ((TextView) roomDialog.findViewById(R.id.eTxtNumber)).setText(number);
        roomDialog.findViewById(R.id.btnEnter).performClick();
        // Gives the room lookup and any navigation time to finish before the callers check the
        // result.
        idle(1000);
    }

    @Test
    public void aGuestEntersTheRoomNumberInTheMainMenuAndJoinsAsPlayerTwo() {
        FirebaseAuth.getInstance().signOut();
        String me = Screens.verifiedAccount("guest" + System.nanoTime() + "@example.com");
        PlayerModel player = new PlayerModel();
        player.setUserId(me);
        FirebaseDatabase.getInstance().getReference("Players").child(me).setValue(player);
        String number = String.valueOf(10000 + System.nanoTime() % 90000);
        DatabaseReference room = FirebaseDatabase.getInstance().getReference("Private_Games").child(number);
        // Only the host seat is filled; the guest's device has to take seat two itself.
        BoardModel waiting = new BoardModel();
        waiting.setPlayerOneNew(new PlayerRank("host" + number, "", "", "", 0, 0, 0, "", 0));
        room.setValue(waiting);

        MainActivity activity = Screens.openMain();
        enterRoomNumber(activity, number);

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        InviteGameFragment screen = (InviteGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The joiner plays second, so its turn is PLAYER2.
        assertEquals(Player.PLAYER2, screen.currentTurn);
        BoardModel joined = read(room);
        assertEquals(me, joined.getPlayerTwoNew().getUserId());
        assertEquals("FULL", joined.getPlayerTwoStatus());
        assertEquals("ONGOING", joined.getGameStatus());
        // Once the room is full, the guest's game timer is running.
        assertTrue(screen.getGameViewModel().timerRunning);
    }

    @Test
    public void aRoomNumberWithNoRoomIsRefusedAndTheSnackbarLeadsBack() {
        MainActivity activity = Screens.openMain();
        // A six-digit number (100000 to 999999), so it never matches the five-digit rooms that the
        // other tests create.
        String number = String.valueOf(100000 + System.nanoTime() % 900000);
        enterRoomNumber(activity, number);

        // The app still navigates to the invite screen before refusing the number.
        assertEquals(R.id.inviteGameFragment, activity.navController.getCurrentDestination().getId());
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.room_number_is_not_valid), message.getText().toString());
        // The refusal must not create a room under the unknown number.
        assertNull(read(FirebaseDatabase.getInstance().getReference("Private_Games").child(number)));
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle(500);
        assertEquals(R.id.mainMenuFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void aRoomWhoseSecondSeatIsTakenIsRefusedAndKeepsItsGuest() {
        String number = String.valueOf(10000 + System.nanoTime() % 90000);
        DatabaseReference room = FirebaseDatabase.getInstance().getReference("Private_Games").child(number);
        BoardModel playing = new BoardModel();
        playing.setPlayerOneNew(new PlayerRank("host" + number, "", "", "", 0, 0, 0, "", 0));
        playing.setPlayerTwoNew(new PlayerRank("guest" + number, "", "", "", 0, 0, 0, "", 0));
        playing.setPlayerTwoStatus("FULL");
        playing.setGameStatus("ONGOING");
        room.setValue(playing);

        MainActivity activity = Screens.openMain();
        enterRoomNumber(activity, number);

        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.room_number_is_not_valid), message.getText().toString());
        // The refused joiner must not overwrite the guest already seated.
        assertEquals("guest" + number, read(room).getPlayerTwoNew().getUserId());
    }
}
