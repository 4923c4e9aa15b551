/*
 * Handles database reads for the invite game screen, and the kind chooses the role. Kind 0 answers
 * a read of a private room: if the room can be joined, it claims the second seat, marks the game
 * ongoing, starts the view model timer and subscribes the fragment to the game. Any other kind
 * follows the game node. Each change copies the board into the slot views, marks the last move and
 * the winning cells, and settles a left, won, draw or lost result. It then refreshes the names,
 * avatars, turn highlighting and timers. The state lives on the shared fragment, which both kinds
 * read and write.
 */
package app.game.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.DatabaseReference;
import firebase.database.ValueEventListener;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.game.InviteGameFragment;
import com.renvotra.connectfourgame.model.BoardModel;
import com.renvotra.connectfourgame.model.PlayerPoint;
import com.renvotra.connectfourgame.view.SlotView;

import bindings.GameViewBinding;
import viewmodel.GameTimerThread;
import viewmodel.GameViewModel;
import game.ChipState;
import game.GameResult2;
import game.Player;
import game.SlotState;
import images.ImageLoader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import localization.CountryLookup;

import java.util.List;

public final class GameSnapshotListener implements ValueEventListener {
   public final InviteGameFragment fragment;

   /**
    * A value of 0 joins a room by key, and any other value tracks a running game. The value picks
    * the branch in both callbacks.
    */
   public final int kind;

   public GameSnapshotListener(InviteGameFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onCancelled(DatabaseError error) {
      // Both kinds report a cancelled read in the same way, by showing the database error text in
      // a snackbar on the fragment.
      switch(kind) {
         case 0:
            Intrinsics.checkNotNullParameter(error, "error");
            String message = error.getMessage();
            Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
            InviteGameFragment.showErrorSnackbar(fragment, message);
            return;
         default:
            Intrinsics.checkNotNullParameter(error, "error");
            String msg = error.getMessage();
            Intrinsics.checkNotNullExpressionValue(msg, "getMessage(...)");
            InviteGameFragment.showErrorSnackbar(fragment, msg);
      }
   }

   @Override
   public final void onDataChange(DataSnapshot snapshot) {
      switch(kind) {
         case 0:
            Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            // A missing snapshot means no room with that key exists, and a room whose second seat
            // is already FULL cannot be joined, so the user gets the room_number_is_not_valid
            // message instead of joining.
            if (snapshot.exists() && !"FULL".equals(snapshot.child("playerTwoStatus").getValue(String.class))) {
               // When the key is null, no seat is claimed, but the fragment still switches to the
               // game with a null gameKey.
               String roomKey = snapshot.getRef().getKey();
               DatabaseReference expression = this.fragment.rootReference.child("Private_Games");
               if (roomKey != null) {
                  // Writes the local rank into the second seat. It then marks the seat FULL, so a
                  // later join attempt fails the check above, and marks the game ONGOING.
                  expression.child(roomKey).child("playerTwoNew").setValue(this.fragment.localRank);
                  DatabaseReference playerStatusRef = expression.child(roomKey).child("playerTwoStatus");
                  playerStatusRef.setValue("FULL");
                  DatabaseReference gameStatusRef = expression.child(roomKey).child("gameStatus");
                  gameStatusRef.setValue("ONGOING");
                  GameViewModel gameViewModel = this.fragment.getGameViewModel();
                  // Starts a timer thread only when none is running, so a second one is not
                  // created.
                  if (!gameViewModel.timerRunning) {
                     gameViewModel.timerThread = new GameTimerThread(gameViewModel).start();
                  }
               }

               // The joiner always plays as PLAYER2. currentTurn holds the local player's side,
               // not whose move it is, as the later comparison with the model's current player
               // shows.
               this.fragment.currentTurn = Player.PLAYER2;
               this.fragment.gameKey = roomKey;
               Dialog currentDialog = this.fragment.currentDialog;
               if (currentDialog != null) {
                  currentDialog.dismiss();
               }

               // Runs after gameKey, currentTurn and the dialog dismissal, so all three are in
               // place when the fragment subscribes.
               this.fragment.subscribeToGame();
            } else {
               // The error text needs a context, so it is shown only while the fragment still has
               // a view; otherwise the failed join is silent.
               View view = this.fragment.getView();
               if (view != null) {
                  Context context = view.getContext();
                  if (context != null) {
                     String string = context.getString(R.string.room_number_is_not_valid);
                     if (string != null) {
                        InviteGameFragment.showErrorSnackbar(this.fragment, string);
                     }
                  }
               }
            }
            return;
         default:
            Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            if(snapshot.exists()){
               // Changes that arrive after the fragment is detached are ignored, because the code
               // below needs its context and views.
               if(!this.fragment.isAdded()){
                  return;
               }
               // The snapshot is mapped onto BoardModel, and a null result ends this update.
               BoardModel model = snapshot.getValue(BoardModel.class);
               if(model == null){
                  return;
               }
               this.fragment.localTurn = model.getCurrentPlayer();
               this.fragment.gameStatus = model.getGameStatus();
               this.fragment.opponentName = model.getPlayerOneNew().getUserId();
               String playerTwoId = model.getPlayerTwoNew().getUserId();
               String playerTwoStatus = model.getPlayerTwoStatus();
               boolean isLocalPlayer = Intrinsics.areEqual(this.fragment.localPlayer.getUserId(), this.fragment.opponentName);
               // Copies of the board and the winning cells are stored on the fragment before any
               // view is touched.
               List board = model.getBoard();
               Number lastMoveIndex = model.getLastIndex();
               List<Integer> winningCells = model.getWinningCells();
               List boardData = board;
               this.fragment.boardDataCopy = boardData;
               this.fragment.winningIndicesCopy = winningCells;

               // Walks every board cell by index. The slot view list must hold at least as many
               // entries as the board, or get throws IndexOutOfBoundsException.
               int cellIndex = 0;
               int count = boardData.size();
               while (cellIndex < count){
                  List slotView = this.fragment.getListOfCells();
                  SlotState currentState = ((SlotView)slotView.get(cellIndex)).getSlotState();
                  SlotState emptyState = SlotState.EMPTY;

                  // If the cell in the backend has a player chip (not empty), animate it dropping in
                  if (currentState == emptyState) {
                     // Six cells per column: index 13 is row 13 % 6 = 1, which sets the drop
                     // distance.
                     int row = cellIndex % 6;
                     // Only a cell that is empty locally but filled in the model gets a new chip,
                     // so cells already drawn are not animated again on each update. The
                     // SlotHighlightAction of kind 2 plays the drop sound and lights the slot, and
                     // the one of kind 3 clears it.
                     if (boardData.get(cellIndex) != emptyState) {
                        List slots2 = this.fragment.getListOfCells();
                        ((SlotView)slots2.get(cellIndex)).setSlotState((SlotState)boardData.get(cellIndex));
                        List slots3 = this.fragment.getListOfCells();
                        SlotView slot = (SlotView)slots3.get(cellIndex);
                        int distance = this.fragment.gameLogic.getDropDistance(row);
                        Function0 animateBlock = new SlotHighlightAction(this.fragment, cellIndex, 2);
                        Function0 onComplete = new SlotHighlightAction(this.fragment, cellIndex, 3);
                        slot.animateDrop(distance, animateBlock, onComplete);
                     }
                  }

                  // Every cell is reset to the plain chip state. This clears the last-move and
                  // winning marks from the previous update before they are set again below.
                  slotView = this.fragment.getListOfCells();
                  ((SlotView)slotView.get(cellIndex)).setChipState(ChipState.NORMAL);
                  ++cellIndex;
               }

               // The last move index is optional in the model. The winning cells are marked after
               // it, so a winning last move shows as WINNING, not LAST_MOVE.
               if (lastMoveIndex != null){
                  int idx = lastMoveIndex.intValue();
                  List slotView = this.fragment.getListOfCells();
                  SlotView view = (SlotView)slotView.get(idx);
                  view.setChipState(ChipState.LAST_MOVE);
               }
               for (Number cell : winningCells){
                  int slotIdx = cell.intValue();
                  List slotView = this.fragment.getListOfCells();
                  SlotView slotView1 = (SlotView)slotView.get(slotIdx);
                  slotView1.setChipState(ChipState.WINNING);
               }
               String currentPlayer;
               // The result is split on spaces and its second word is kept. For example, "PLAYER1
               // left" gives left, a single word such as DRAW gives a single space, and no result
               // gives null.
               String resultSide = model.getGameResult();
               String resultSuffix;
               if(resultSide != null){
                  List parts = StringsKt.split(resultSide, new String[]{" "}, false, 0);
                  if (1 <= CollectionsKt.getLastIndex(parts)) {
                     resultSuffix = (String)parts.get(1);
                  } else {
                     resultSuffix = " ";
                  }
               }else{
                  resultSuffix = null;
               }
               // resultHandled lets a left result be handled only once. The board is restored, the
               // game is finished with the local side's name, and LEFT is reported with the points
               // read before finishing.
               if(Intrinsics.areEqual(resultSuffix, "left")){
                  if (!this.fragment.resultHandled) {
                     this.fragment.resultHandled = true;
                     PlayerPoint pointsBefore = this.fragment.localPlayer.getPlayerPoint();
                     this.fragment.restoreBoardFromCopy();
                     Player winningPlayer = this.fragment.currentTurn;
                     if (winningPlayer != null) {
                        currentPlayer = winningPlayer.name();
                        this.fragment.finishGame(currentPlayer);
                     }
                     this.fragment.reportResult(GameResult2.LEFT, pointsBefore);
                  }
               } else if(resultSide == null || Intrinsics.areEqual(resultSide, this.fragment.currentTurn != null ? this.fragment.currentTurn.name() : null) || Intrinsics.areEqual(resultSide, "DRAW")){
                  // With no result, neither test ends the game, so an unfinished game goes
                  // straight on to the display updates.
                  if(!Intrinsics.areEqual(resultSide, this.fragment.currentTurn != null ? this.fragment.currentTurn.name() : null)) {
                     if (Intrinsics.areEqual(resultSide, "DRAW")) {
                        this.fragment.endAsDraw();
                     }
                  }else{
                     Player winningPlayer = this.fragment.currentTurn;
                     // The win is settled only once, because resultHandled stops later snapshots
                     // of the same finished game from reporting WON again.
                     if(winningPlayer != null && !this.fragment.resultHandled) {
                        this.fragment.resultHandled = true;
                        PlayerPoint pointsBefore = this.fragment.localPlayer.getPlayerPoint();
                        this.fragment.restoreBoardFromCopy();
                        this.fragment.finishGame(winningPlayer.name());
                        this.fragment.reportResult(GameResult2.WON, pointsBefore);
                     }
                  }
               }else{
                  this.fragment.endAsLoss();
               }
               // Country codes are turned into names that are shown beside each username. A null
               // or empty username falls back to a placeholder string resource.
               String playerOneName = model.getPlayerOneNew().getUsername();
               String playerOneCountry = (new CountryLookup(this.fragment.requireContext())).getCountryName( model.getPlayerOneNew().getCountry());
               String playerTwoName = model.getPlayerTwoNew().getUsername();
               String playerTwoCountry = (new CountryLookup(this.fragment.requireContext())).getCountryName( model.getPlayerTwoNew().getCountry());
               GameViewBinding bindingVar = fragment.binding;
               Player winningPlayer = this.fragment.currentTurn;
               // The local label shows player one when the local side is PLAYER1 and player two
               // otherwise, so each device sees itself in the local slot.
               if (winningPlayer == Player.PLAYER1) {
                  TextView nameView = (TextView)bindingVar.localPlayerName;
                  nameView.setText(playerOneName != null && playerOneName.length() != 0 ? playerOneName + " " + playerOneCountry : this.fragment.getString(R.string.player_1));
                  nameView = (TextView)bindingVar.remotePlayerName;
                  nameView.setText(playerTwoName != null && playerTwoName.length() != 0 ? playerTwoName + " " + playerTwoCountry : this.fragment.getString(R.string.player_2));
               } else {
                  TextView nameView = (TextView)bindingVar.localPlayerName;
                  nameView.setText(playerTwoName != null && playerTwoName.length() != 0 ? playerTwoName + " " + playerTwoCountry : this.fragment.getString(R.string.player_1));
                  nameView = (TextView)bindingVar.remotePlayerName;

                  nameView.setText(playerOneName != null && playerOneName.length() != 0 ? playerOneName + " " + playerOneCountry : this.fragment.getString(R.string.player_2));
               }

               String userIdOne = model.getPlayerOneNew().getIconId();
               String userIdTwo = model.getPlayerTwoNew().getIconId();
               // Load the avatar images depending on which side the local player is on.
               if (this.fragment.currentTurn == Player.PLAYER1) {
                  // A null icon id leaves that avatar unchanged.
                  if (userIdTwo != null) {
                     bindingVar = this.fragment.binding;

                     ShapeableImageView remoteImage = (ShapeableImageView)bindingVar.remotePlayerImg;

                     ImageLoader.loadIcon(remoteImage, userIdTwo);
                  }

                  if (userIdOne != null) {
                     bindingVar = this.fragment.binding;

                     ShapeableImageView localImage = (ShapeableImageView)bindingVar.localPlayerImg;

                     ImageLoader.loadIcon(localImage, userIdOne);
                  }
               } else {
                  if (userIdOne != null) {
                     bindingVar = this.fragment.binding;

                     ShapeableImageView remoteImage = (ShapeableImageView)bindingVar.remotePlayerImg;


                     ImageLoader.loadIcon(remoteImage, userIdOne);
                  }
                  if (userIdTwo != null) {
                     bindingVar = this.fragment.binding;

                     ShapeableImageView localImage = (ShapeableImageView)bindingVar.localPlayerImg;
                     ImageLoader.loadIcon(localImage, userIdTwo);
                  }
               }

               // The model's current player tells whose move it is. Matching it against the local
               // side dims the waiting player's image and name to 0.2 alpha and shows only the
               // mover's progress bar.
               String gameStatus = model.getGameStatus();
               Player turnPlayer = model.getCurrentPlayer();
               bindingVar = this.fragment.binding;
               if (turnPlayer == this.fragment.currentTurn) {
                  // The countdown is started only on the local side's turn, only in an ONGOING
                  // game, and only if the timer is not already running.
                  if (!this.fragment.getGameViewModel().timerRunning && Intrinsics.areEqual(gameStatus, "ONGOING")) {
                     this.fragment.getGameViewModel().startTimer();
                   }
                  ((ShapeableImageView)bindingVar.remotePlayerImg).setAlpha(0.2F);
                  ((ShapeableImageView)bindingVar.localPlayerImg).setAlpha(1.0F);
                  ((TextView)bindingVar.remotePlayerName).setAlpha(0.2F);
                  ((TextView)bindingVar.localPlayerName).setAlpha(1.0F);
                  ((ProgressBar)bindingVar.localProgress).setAlpha(1.0F);
                  ((ProgressBar)bindingVar.remoteProgress).setAlpha(0.0F);
               } else {
                  if (this.fragment.getGameViewModel().timerRunning && Intrinsics.areEqual(gameStatus, "ONGOING")) {
                      this.fragment.getGameViewModel().startTimer();
                  }
                  ((ShapeableImageView)bindingVar.remotePlayerImg).setAlpha(1.0F);
                  ((ShapeableImageView)bindingVar.localPlayerImg).setAlpha(0.2F);
                  ((TextView)bindingVar.remotePlayerName).setAlpha(1.0F);
                  ((TextView)bindingVar.localPlayerName).setAlpha(0.2F);
                  ((ProgressBar)bindingVar.localProgress).setAlpha(0.0F);
                  ((ProgressBar)bindingVar.remoteProgress).setAlpha(1.0F);
               }

               // While the timer runs in an ONGOING game, both progress bars are made visible. An
               // open dialog is dismissed unless a result has already been handled.
               if (this.fragment.getGameViewModel().timerRunning && Intrinsics.areEqual(gameStatus, "ONGOING")) {
                  ((ProgressBar)bindingVar.localProgress).setVisibility(View.VISIBLE);
                  ((ProgressBar)bindingVar.remoteProgress).setVisibility(View.VISIBLE);
                  if (this.fragment.resultHandled) {
                     return;
                  }

                  Dialog dialog = this.fragment.currentDialog;
                  if (dialog != null) {
                     dialog.dismiss();
                     return;
                  }
               }
            }

      }
   }

}
