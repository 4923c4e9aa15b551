/*
 * Handles value events from the game database for online matches, and the mode set at construction
 * decides what a snapshot means. Mode 0 handles a matchmaking search. It either hands the first
 * open game to PlayerTwoJoinHandler, or it creates a new game node, records its key on the
 * fragment, calls listenToGame and writes an initial BoardModel. Every other mode reads the
 * snapshot as one whole game. It copies the BoardModel's fields into the fragment's shared state,
 * redraws the cells, reacts to a stored result, and refreshes names, icons, the friend button and
 * the turn indicators. A cancelled read is reported the same way in both modes, through the
 * fragment's error snackbar.
 */
package app.game.callbacks;

import helper.FirebaseGameHelper;
import localization.CountryLookup;

import ads.FirebaseGameHelperListener;
import ads.FirebaseWinHelperListener;
import ads.SoundPlayer;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.game.OnlinePlayerFragment;
import com.renvotra.connectfourgame.model.BoardModel;
import com.renvotra.connectfourgame.model.Friend;
import com.renvotra.connectfourgame.model.PlayerPoint;
import com.renvotra.connectfourgame.view.SlotView;

import kotlin.collections.CollectionsKt;

import game.ChipState;
import game.EndReason;
import game.GameResult2;
import game.Player;
import game.SlotState;

import logic.GameLogic;

import images.ImageLoader;

import firebase.database.DataSnapshot;
import firebase.database.DatabaseError;
import firebase.database.DatabaseReference;
import firebase.database.ValueEventListener;

import jvminternal.Intrinsics;

import kotlin.text.StringsKt;

import com.renvotra.connectfourgame.databinding.FragmentOnlinePlayerBinding;

import java.util.Iterator;
import java.util.List;

public final class OnlineGameListener implements ValueEventListener {
    /**
     * 0 for the matchmaking search; any other value for updates of a single game.
     */
    public final int mode;
    /**
     * Holds all state this listener reads and writes; every branch below works on this fragment's
     * fields and views.
     */
    public final OnlinePlayerFragment fragment;

    public OnlineGameListener(OnlinePlayerFragment onlinePlayerFragment, int mode) {
        this.mode = mode;
        this.fragment = onlinePlayerFragment;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        int mode = this.mode;
        OnlinePlayerFragment onlinePlayerFragment = this.fragment;
        switch (mode) {
            case 0:
                Intrinsics.k(snapshot, "snapshot");
                // Only the first child returned by snapshot.b() is used; any other children are
                // ignored.
                if (snapshot.a()) {
                    // Join the first open game that is waiting for a second player
                    String gameKey = ((DataSnapshot) snapshot.b().iterator().next()).getKey();
                    // A null key skips joining, and no new game is created for this snapshot
                    // either.
                    if (gameKey != null) {
                        DatabaseReference gameReference = onlinePlayerFragment.database.r("Games").r(gameKey);
                        // The join runs inside PlayerTwoJoinHandler, which receives the fragment,
                        // the game reference and the key; this listener does nothing more here.
                        gameReference.u(new PlayerTwoJoinHandler(onlinePlayerFragment, gameReference, gameKey));
                    }
                } else {
                    // No open game: create a new one and wait as player one
                    DatabaseReference childReference = onlinePlayerFragment.database.r("Games").t();
                    // The new node's key is stored as gameId before listenToGame is called, and
                    // currentTurn is set to PLAYER1 because the creating client fills the player
                    // one slot.
                    onlinePlayerFragment.gameId = childReference.s();
                    onlinePlayerFragment.listenToGame();
                    onlinePlayerFragment.currentTurn = Player.PLAYER1;
                    // Only the rank is set; the other properties keep the model's defaults.
                    BoardModel boardModel = new BoardModel();
                    boardModel.setPlayerOneNew(onlinePlayerFragment.playerRank);
                    // playerRank is whatever the fragment holds at this moment;
                    // OnlineStateCallback mode 0 is where it is assigned from the player model.
                    childReference.v(boardModel);
                }
                return;
            default:
                Intrinsics.k(snapshot, "snapshot");
                // Nothing happens unless snapshot.a() is true and the fragment still has a view,
                // because the steps below touch views and the binding.
                if (snapshot.a() && onlinePlayerFragment.getView() != null) {
                    BoardModel value = (BoardModel) snapshot.getValue(BoardModel.class);
                    // A snapshot that maps to no BoardModel gives null and is skipped entirely.
                    if (value != null) {
                        // localPlayer takes the model's current player, the side to move, while
                        // fragment.currentTurn is used below as the local side; later checks
                        // compare the two.
                        onlinePlayerFragment.localPlayer = value.getCurrentPlayer();
                        onlinePlayerFragment.gameStatus = value.getGameStatus();
                        // Both player entries are dereferenced directly, so the model must carry
                        // playerOneNew and playerTwoNew.
                        onlinePlayerFragment.playerOneId = value.getPlayerOneNew().getUserId();
                        onlinePlayerFragment.playerTwoId = value.getPlayerTwoNew().getUserId();
                        // opponentUserId becomes playerTwoId when Intrinsics.c holds for the local
                        // user id and playerOneId, and playerOneId otherwise.
                        onlinePlayerFragment.opponentUserId = Intrinsics.c(onlinePlayerFragment.playerModel.getUserId(),
                                onlinePlayerFragment.playerOneId) ? onlinePlayerFragment.playerTwoId
                                : onlinePlayerFragment.playerOneId;
                        onlinePlayerFragment.isLocalTimerRunning = value.getPlayerOnePlayed();
                        onlinePlayerFragment.isRemoteTimerRunning = value.getPlayerTwoPlayed();
                        List board = value.getBoard();
                        Integer lastIndex = value.getLastIndex();
                        List<Integer> winningCells = value.getWinningCells();
                        // The latest board and winning cells are kept on the fragment as well as
                        // drawn below.
                        onlinePlayerFragment.boardDataCopy = board;
                        onlinePlayerFragment.winningIndices = winningCells;
                        int size = board.size();
                        // Walks every board entry by index, so listOfCells must hold at least as
                        // many views as the board has entries, or List.get throws.
                        for (int cellIndex = 0; cellIndex < size; cellIndex++) {
                            List cells = onlinePlayerFragment.listOfCells;
                            if (cells == null) {
                                Intrinsics.A("listOfCells");
                                throw null;
                            }
                            // Only views still EMPTY are updated, so a cell already drawn is not
                            // animated again when an unchanged board arrives in a later snapshot.
                            if (((SlotView) cells.get(cellIndex)).getSlotState() == SlotState.EMPTY) {
                                // Six cells per column
                                int row = cellIndex % 6;
                                if (board.get(cellIndex) != SlotState.EMPTY) {
                                    List filledCells = onlinePlayerFragment.listOfCells;
                                    if (filledCells == null) {
                                        Intrinsics.A("listOfCells");
                                        throw null;
                                    }
                                    ((SlotView) filledCells.get(cellIndex)).setSlotState((SlotState) board.get(cellIndex));
                                    List animatedCells = onlinePlayerFragment.listOfCells;
                                    if (animatedCells == null) {
                                        Intrinsics.A("listOfCells");
                                        throw null;
                                    }
                                    SlotView slotView = (SlotView) animatedCells.get(cellIndex);
                                    GameLogic gameLogic = onlinePlayerFragment.gameLogic;
                                    if (gameLogic == null) {
                                        Intrinsics.A("gameLogic");
                                        throw null;
                                    }
                                    // The slot state is set before the drop starts; the two
                                    // SlotHighlightAction callbacks carry the cell index with
                                    // modes 2 and 3, alongside the distance gameLogic computes for
                                    // the row.
                                    slotView.animateDrop(gameLogic.getDropDistance(row),
                                            new SlotHighlightAction(onlinePlayerFragment, cellIndex, 2),
                                            new SlotHighlightAction(onlinePlayerFragment, cellIndex, 3));
                                }
                            }
                            // Every cell is reset to NORMAL on each snapshot, which clears the
                            // earlier last-move and winning marks before they are applied again
                            // below.
                            List chipCells = onlinePlayerFragment.listOfCells;
                            if (chipCells == null) {
                                Intrinsics.A("listOfCells");
                                throw null;
                            }
                            ((SlotView) chipCells.get(cellIndex)).setChipState(ChipState.NORMAL);
                        }
                        // Applied after the reset loop so the marker survives it; a null lastIndex
                        // leaves no cell marked.
                        if (lastIndex != null) {
                            int lastMoveIndex = lastIndex.intValue();
                            List cells = onlinePlayerFragment.listOfCells;
                            if (cells == null) {
                                Intrinsics.A("listOfCells");
                                throw null;
                            }
                            ((SlotView) cells.get(lastMoveIndex)).setChipState(ChipState.LAST_MOVE);
                        }
                        // Winning marks come last, so they replace the LAST_MOVE mark when the
                        // last move is part of the winning line.
                        for (Integer winningCell : winningCells) {
                            int winningIndex = winningCell.intValue();
                            List cells = onlinePlayerFragment.listOfCells;
                            if (cells == null) {
                                Intrinsics.A("listOfCells");
                                throw null;
                            }
                            ((SlotView) cells.get(winningIndex)).setChipState(ChipState.WINNING);
                        }
                        String gameResult = value.getGameResult();
                        String resultWord;
                        if (gameResult != null) {
                            // Example: "PLAYER2 left" splits into "PLAYER2" and "left", giving
                            // "left"; "DRAW" has one part, its last index is 0, and resultWord
                            // becomes " ".
                            List split = StringsKt.split(gameResult, new String[]{" "}, false, 0);
                            resultWord = (String) (1 <= CollectionsKt.getLastIndex(split) ? split.get(1) : " ");
                        } else {
                            resultWord = null;
                        }
                        // resultWord is tested against "left" to pick the leave handling; any
                        // other result goes to the branch that checks for win or draw.
                        if (Intrinsics.c(resultWord, "left")) {
                            // isGameResultHandled makes the leave handling run once, even though
                            // this listener fires again for every later change to the game.
                            if (!onlinePlayerFragment.isGameResultHandled) {
                                onlinePlayerFragment.isGameResultHandled = true;
                                // The point record is read before any point update is requested,
                                // and this value is what the game-over dialog receives.
                                PlayerPoint playerPoint = onlinePlayerFragment.playerModel.getPlayerPoint();
                                onlinePlayerFragment.refreshBoard();
                                String opponentUserId = onlinePlayerFragment.opponentUserId;
                                // The opponent's playerPoint update goes through
                                // FirebaseGameHelperListener with mode 0, and it is skipped when
                                // no opponent id is known.
                                if (opponentUserId != null) {
                                    FirebaseGameHelper opponentHelper = onlinePlayerFragment.firebaseGameHelper;
                                    if (opponentHelper == null) {
                                        Intrinsics.A("firebaseGameHelper");
                                        throw null;
                                    }
                                    ((DatabaseReference) opponentHelper.database).r(opponentUserId).r("playerPoint")
                                            .u(new FirebaseGameHelperListener(opponentHelper, 0));
                                }
                                // A status above 1 counts as pro, so 2 sets the flag and 1 does
                                // not; the flag goes to the listener that updates the local
                                // player's points.
                                boolean isPro = onlinePlayerFragment.playerModel.getUserProStatus() > 1;
                                FirebaseGameHelper gameHelper = onlinePlayerFragment.firebaseGameHelper;
                                if (gameHelper == null) {
                                    Intrinsics.A("firebaseGameHelper");
                                    throw null;
                                }
                                String userId = onlinePlayerFragment.playerModel.getUserId();
                                Intrinsics.k(userId, "userId");
                                ((DatabaseReference) gameHelper.database).r(userId).r("playerPoint")
                                        .u(new FirebaseWinHelperListener(gameHelper, isPro));
                                // The local side's name is reported as the result before the
                                // dialog opens; a null currentTurn skips the report, but the
                                // dialog still shows.
                                Player localSide = onlinePlayerFragment.currentTurn;
                                if (localSide != null) {
                                    onlinePlayerFragment.updateGameResult(localSide.name());
                                }
                                onlinePlayerFragment.showGameOverDialog(GameResult2.LEFT, playerPoint,
                                        EndReason.OTHER_PLAYER_LEFT);
                            }
                        } else {
                            // The result string is tested through Intrinsics.c against the local
                            // side's name and against "DRAW" to choose between the opponent,
                            // winner and draw handlers.
                            Player localSide = onlinePlayerFragment.currentTurn;
                            String localSideName = localSide != null ? localSide.name() : null;
                            if (gameResult != null && !Intrinsics.c(gameResult, localSideName)
                                    && !Intrinsics.c(gameResult, "DRAW")) {
                                // Reached when the result is non-null and Intrinsics.c matches it
                                // to neither the local side's name nor DRAW; it is handled as the
                                // opponent's result.
                                onlinePlayerFragment.handleOpponentResult(false);
                            } else if (Intrinsics.c(gameResult, localSideName)) {
                                Player winner = onlinePlayerFragment.currentTurn;
                                if (winner != null) {
                                    onlinePlayerFragment.handleWinner(winner);
                                }
                            } else if (Intrinsics.c(gameResult, "DRAW")) {
                                onlinePlayerFragment.handleDraw(false);
                            }
                        }
                        String username = value.getPlayerOneNew().getUsername();
                        // A new CountryLookup is built for each player from requireActivity, which
                        // throws if the fragment is not attached to an activity.
                        String displayCountryName = new CountryLookup(onlinePlayerFragment.requireActivity())
                                .getCountryName(value.getPlayerOneNew().getCountry());
                        String username2 = value.getPlayerTwoNew().getUsername();
                        String displayCountryName2 = new CountryLookup(onlinePlayerFragment.requireActivity())
                                .getCountryName(value.getPlayerTwoNew().getCountry());
                        FragmentOnlinePlayerBinding gameViewBinding = onlinePlayerFragment.binding;
                        Intrinsics.h(gameViewBinding);
                        // The local and remote labels swap with the side: a PLAYER1 client shows
                        // player one locally, otherwise player two. A null or empty name falls
                        // back to the guest string followed by that side's number.
                        if (onlinePlayerFragment.currentTurn == Player.PLAYER1) {
                            ((TextView) gameViewBinding.localPlayerName)
                                    .setText(username != null && username.length() != 0
                                            ? username + " " + displayCountryName
                                            : onlinePlayerFragment.getString(R.string.guest) + " 1");
                            ((TextView) gameViewBinding.remotePlayerName)
                                    .setText(username2 != null && username2.length() != 0
                                            ? username2 + " " + displayCountryName2
                                            : onlinePlayerFragment.getString(R.string.guest) + " 2");
                        } else {
                            ((TextView) gameViewBinding.localPlayerName)
                                    .setText(username2 != null && username2.length() != 0
                                            ? username2 + " " + displayCountryName2
                                            : onlinePlayerFragment.getString(R.string.guest) + " 2");
                            ((TextView) gameViewBinding.remotePlayerName)
                                    .setText(username != null && username.length() != 0
                                            ? username + " " + displayCountryName
                                            : onlinePlayerFragment.getString(R.string.guest) + " 1");
                        }
                        // The add-friend icon is shown only when both usernames are non-empty;
                        // visibility 0 is View.VISIBLE and 8 is View.GONE.
                        if (username != null && username.length() != 0 && username2 != null && username2.length() != 0) {
                            ((ImageView) gameViewBinding.imgAddFriend).setVisibility(0);
                        } else {
                            ((ImageView) gameViewBinding.imgAddFriend).setVisibility(8);
                        }
                        // The opponent is looked up in the friends list and then in the sent
                        // requests. A match in either shows the tick icon, no match shows the
                        // add-user icon, and a null list counts as no match.
                        List<Friend> friends = onlinePlayerFragment.playerModel.getFriends();
                        Friend friend = null;
                        if (friends != null) {
                            Iterator iterator = friends.iterator();
                            while (iterator.hasNext()) {
                                Friend candidate = (Friend) iterator.next();
                                if (Intrinsics.c(candidate.getUid(), onlinePlayerFragment.opponentUserId)) {
                                    friend = candidate;
                                    break;
                                }
                            }
                        }
                        List<String> friendRequestSent = onlinePlayerFragment.playerModel.getFriendRequestSent();
                        String sentRequest = null;
                        if (friendRequestSent != null) {
                            Iterator iterator = friendRequestSent.iterator();
                            while (iterator.hasNext()) {
                                String candidate = (String) iterator.next();
                                if (Intrinsics.c(candidate, onlinePlayerFragment.opponentUserId)) {
                                    sentRequest = candidate;
                                    break;
                                }
                            }
                        }
                        if (friend != null) {
                            ((ImageView) gameViewBinding.imgAddFriend).setImageResource(R.drawable.ic_white_tick);
                        } else if (sentRequest != null) {
                            ((ImageView) gameViewBinding.imgAddFriend).setImageResource(R.drawable.ic_white_tick);
                        } else {
                            ((ImageView) gameViewBinding.imgAddFriend).setImageResource(R.drawable.ic_add_user);
                        }
                        String iconId = value.getPlayerOneNew().getIconId();
                        String iconId2 = value.getPlayerTwoNew().getIconId();
                        // Icons swap sides the same way the names do; a null icon id leaves that
                        // image as it was.
                        if (onlinePlayerFragment.currentTurn == Player.PLAYER1) {
                            if (iconId2 != null) {
                                FragmentOnlinePlayerBinding binding2 = onlinePlayerFragment.binding;
                                Intrinsics.h(binding2);
                                ShapeableImageView remotePlayerImg = (ShapeableImageView) binding2.remotePlayerImg;
                                Intrinsics.j(remotePlayerImg, "remotePlayerImg");
                                ImageLoader.loadIcon(remotePlayerImg, iconId2);
                            }
                            if (iconId != null) {
                                FragmentOnlinePlayerBinding binding3 = onlinePlayerFragment.binding;
                                Intrinsics.h(binding3);
                                ShapeableImageView localPlayerImg = (ShapeableImageView) binding3.localPlayerImg;
                                Intrinsics.j(localPlayerImg, "localPlayerImg");
                                ImageLoader.loadIcon(localPlayerImg, iconId);
                            }
                        } else {
                            if (iconId != null) {
                                FragmentOnlinePlayerBinding binding4 = onlinePlayerFragment.binding;
                                Intrinsics.h(binding4);
                                ShapeableImageView remotePlayerImg2 = (ShapeableImageView) binding4.remotePlayerImg;
                                Intrinsics.j(remotePlayerImg2, "remotePlayerImg");
                                ImageLoader.loadIcon(remotePlayerImg2, iconId);
                            }
                            if (iconId2 != null) {
                                FragmentOnlinePlayerBinding binding5 = onlinePlayerFragment.binding;
                                Intrinsics.h(binding5);
                                ShapeableImageView localPlayerImg2 = (ShapeableImageView) binding5.localPlayerImg;
                                Intrinsics.j(localPlayerImg2, "localPlayerImg");
                                ImageLoader.loadIcon(localPlayerImg2, iconId2);
                            }
                        }
                        String gameStatus = value.getGameStatus();
                        Player currentPlayer = value.getCurrentPlayer();
                        FragmentOnlinePlayerBinding gameViewBinding2 = onlinePlayerFragment.binding;
                        Intrinsics.h(gameViewBinding2);
                        // The side to move is shown at full opacity and the other side is dimmed
                        // to 0.7, and the idle timer bar is hidden through alpha 0.
                        if (currentPlayer == onlinePlayerFragment.currentTurn) {
                            // On the local side's turn, the timer starts only when it is not
                            // already running and the status is ONGOING.
                            if (!onlinePlayerFragment.getGameViewModel().timerRunning && Intrinsics.c(gameStatus, "ONGOING")) {
                                onlinePlayerFragment.getGameViewModel().startTimer();
                            }
                            ((ShapeableImageView) gameViewBinding2.remotePlayerImg).setAlpha(0.7f);
                            ((ShapeableImageView) gameViewBinding2.localPlayerImg).setAlpha(1.0f);
                            ((TextView) gameViewBinding2.remotePlayerName).setAlpha(0.7f);
                            ((TextView) gameViewBinding2.localPlayerName).setAlpha(1.0f);
                            ((ProgressBar) gameViewBinding2.localTimerProgress).setAlpha(1.0f);
                            ((ProgressBar) gameViewBinding2.remoteTimerProgress).setAlpha(0.0f);
                        } else {
                            if (onlinePlayerFragment.getGameViewModel().timerRunning && Intrinsics.c(gameStatus, "ONGOING")) {
                                onlinePlayerFragment.getGameViewModel().startTimer();
                            }
                            ((ShapeableImageView) gameViewBinding2.remotePlayerImg).setAlpha(1.0f);
                            ((ShapeableImageView) gameViewBinding2.localPlayerImg).setAlpha(0.7f);
                            ((TextView) gameViewBinding2.remotePlayerName).setAlpha(1.0f);
                            ((TextView) gameViewBinding2.localPlayerName).setAlpha(0.7f);
                            ((ProgressBar) gameViewBinding2.localTimerProgress).setAlpha(0.0f);
                            ((ProgressBar) gameViewBinding2.remoteTimerProgress).setAlpha(1.0f);
                        }
                        // Once the timer runs in an ONGOING game, both timer bars are shown and,
                        // unless a result was already handled, the searching dialog is dismissed.
                        if (onlinePlayerFragment.getGameViewModel().timerRunning && Intrinsics.c(gameStatus, "ONGOING")) {
                            ((ProgressBar) gameViewBinding2.localTimerProgress).setVisibility(0);
                            ((ProgressBar) gameViewBinding2.remoteTimerProgress).setVisibility(0);
                            if (!onlinePlayerFragment.isGameResultHandled) {
                                Dialog dialog = onlinePlayerFragment.searchingDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // isDialogShown limits the splash sound to the first snapshot that
                                // reaches this point.
                                if (!onlinePlayerFragment.isDialogShown) {
                                    onlinePlayerFragment.isDialogShown = true;
                                    SoundPlayer soundPlayer = onlinePlayerFragment.soundEffect;
                                    if (soundPlayer == null) {
                                        Intrinsics.A("soundEffect");
                                        throw null;
                                    }
                                    soundPlayer.playSplash();
                                }
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        // Both modes show the error message in the fragment's snackbar in the same way.
        switch (this.mode) {
            case 0:
                Intrinsics.k(error, "error");
                String message = error.getMessage();
                Intrinsics.j(message, "getMessage(...)");
                OnlinePlayerFragment.showErrorSnackbar(this.fragment, message);
                return;
            default:
                Intrinsics.k(error, "error");
                String message2 = error.getMessage();
                Intrinsics.j(message2, "getMessage(...)");
                OnlinePlayerFragment.showErrorSnackbar(this.fragment, message2);
                return;
        }
    }
}
