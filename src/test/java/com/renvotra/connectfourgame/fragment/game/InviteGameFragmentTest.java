package com.renvotra.connectfourgame.fragment.game;

import static com.renvotra.connectfourgame.fragment.game.GameScreen.dialogTexts;
import static com.renvotra.connectfourgame.fragment.game.GameScreen.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.renvotra.connectfourgame.R;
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
        idle(10);
        return read[0];
    }

    @Test
    public void theHostOpensTheNumberedRoomAndPlaysOnceAGuestHasJoined() {
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("host" + System.nanoTime() + "@example.com", "secret1");
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        PlayerModel player = new PlayerModel();
        player.setUserId(me);
        FirebaseDatabase.getInstance().getReference("Players").child(me).setValue(player);
        String number = String.valueOf(10000 + System.nanoTime() % 90000);
        DatabaseReference room = FirebaseDatabase.getInstance().getReference("Private_Games").child(number);

        Bundle arguments = new Bundle();
        arguments.putString("room", number);
        arguments.putInt("player_mode", 1);
        InviteGameFragment screen = GameScreen.open(R.id.inviteGameFragment, arguments);
        BoardModel waiting = read(room);
        assertEquals(me, waiting.getPlayerOneNew().getUserId());
        assertEquals("INVITE", waiting.getPlayerTwoStatus());
        assertEquals("WAITING", waiting.getGameStatus());
        assertTrue(dialogTexts().contains(number));

        // A guest joins as the joining device writes it.
        room.child("playerTwoNew").setValue(new PlayerRank("guest" + number, "", "", "", 0, 0, 0, "", 0));
        room.child("playerTwoStatus").setValue("FULL");
        room.child("gameStatus").setValue("ONGOING");
        idle(500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        screen.listOfSlotBgs.get(3 * 6).performClick();
        idle(1100);
        BoardModel played = read(room);
        assertEquals(SlotState.PLAYER1, played.getBoard().get(3 * 6 + 5));
        assertEquals(3 * 6 + 5, played.getLastIndex());
        assertEquals(Player.PLAYER2, played.getCurrentPlayer());
    }
}
