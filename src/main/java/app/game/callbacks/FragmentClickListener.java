/*
 * Routes a click on a board cell to the move logic of one of four Connect Four game screens,
 * picked by a kind fixed at construction: 0 is an invite game, 1 a bot game, 2 an online game, and
 * any other value a local two-player game. Cells are stored column by column, six rows each, so
 * column = index / 6 and slot = column * 6 + row. The network branches find the landing row
 * through GameLogic, paint the chip and push the move, board, winning cells and turn to a
 * DatabaseReference. The two-player branch scans the column itself and only updates views and the
 * shown turn.
 */
package app.game.callbacks;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

import ads.SnackbarMessagesKt;
import ads.UnitFunctionConstants;

import androidx.fragment.app.Fragment;

import app.binding.BoardViews;

import firebase.database.DatabaseReference;
import firebase.database.ServerValues;
import com.renvotra.connectfourgame.R;
import com.renvotra.connectfourgame.fragment.game.InviteGameFragment;
import com.renvotra.connectfourgame.fragment.game.OnePlayerFragment;
import com.renvotra.connectfourgame.fragment.game.OnlinePlayerFragment;
import com.renvotra.connectfourgame.fragment.game.TwoPlayerFragment;
import com.renvotra.connectfourgame.model.PlayerPoint;
import com.renvotra.connectfourgame.model.WinningCell;
import com.renvotra.connectfourgame.view.SlotView;

import game.ChipState;
import game.GameResult;
import game.GameResult2;
import game.Player;
import game.SlotState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import logic.GameLogic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One listener is bound to one cell of one fragment, and all three fields are final, so every
 * piece of game state that changes lives in the fragment's own fields.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and, through it, the class the fragment is cast to; a kind
     * that does not match the fragment's real class fails with a ClassCastException on the first
     * click.
     */
    public final int kind;
    /**
     * The game screen whose fields each branch reads and writes, cast to InviteGameFragment,
     * OnePlayerFragment, OnlinePlayerFragment or TwoPlayerFragment according to kind.
     */
    public final Fragment fragment;
    /**
     * Index of the clicked cell in the fragment's listOfCells; only index / 6 is used, so index 20
     * stands for column 3 and its row inside the column plays no part in where the chip lands.
     */
    public final int position;

    /**
     * Stores the arguments as given with no checks, so a wrong kind or fragment only shows up when
     * onClick runs.
     */
    public FragmentClickListener(Fragment baseFragment, int index, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
        this.position = index;
    }

    @Override
    public final void onClick(View v) {
        // This constant is passed as the last argument of both not-your-turn warnings below.
        UnitFunctionConstants function = UnitFunctionConstants.FUNCTION_14;
        int index = this.position;
        Fragment baseFragment = this.fragment;
        // Each case first checks the cast fragment for null under the name "this$0", so a null
        // fragment throws before any of its state is read.
        switch (this.kind) {
            case 0: {

                    InviteGameFragment inviteFragment = (InviteGameFragment) baseFragment;
                    int drop = InviteGameFragment.DEFAULT_INT;
                    Intrinsics.checkNotNullParameter(inviteFragment, "this$0");
                    // Clicks do nothing once gameClosed is set or while gameStatus is anything but
                    // "ONGOING", so a finished or not yet started invite game ignores the board.
                    if (inviteFragment.gameClosed || !Intrinsics.areEqual(inviteFragment.gameStatus, "ONGOING")) {

                    } else {
                        int dropColumn = index / 6;
                        // Only when localTurn equals currentTurn may the player move; otherwise a
                        // warning snackbar is shown and no state changes.
                        if (inviteFragment.localTurn != inviteFragment.currentTurn) {
                            String message = inviteFragment.getString(R.string.it_s_not_your_turn);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            // The warning is skipped when the fragment is not added, so a click
                            // arriving while the fragment is detached never reaches requireView.
                            if (inviteFragment.isAdded()) {
                                View root = inviteFragment.requireView();
                                LayoutInflater inflater = inviteFragment.getLayoutInflater();
                                Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                                SnackbarMessagesKt.showWarningSnackbar(root, inflater, message, null, -1, function);
                            }
                        } else {
                            GameLogic gl = inviteFragment.gameLogic;
                            // An unset gameLogic throws UninitializedPropertyAccessException here,
                            // and the same check guards every later read of gameLogic and
                            // listOfCells.
                            if (gl == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("gameLogic");
                            }
                            // A result of -1 means the column offers no row, and the click is
                            // dropped without any write or repaint.
                            int dropRow = gl.findDropRow(dropColumn);
                            if (dropRow == -1) {

                            } else {
                                // Column 3 with row 4 gives slot 22, both the position in
                                // listOfCells and the value written as lastIndex.
                                int slot = (dropColumn * 6) + dropRow;
                                // lastIndex is written before the board; each database write is
                                // skipped when gameReference is null, while the local board still
                                // changes.
                                DatabaseReference gameReference = inviteFragment.gameReference;
                                if (gameReference != null) {
                                    gameReference.child("lastIndex").setValue(slot);
                                }
                                List cells = inviteFragment.listOfCells;
                                if (cells == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("listOfCells");
                                }
                                SlotView slotView = (SlotView) cells.get(slot);
                                // The chip colour follows localTurn: PLAYER1 paints
                                // SlotState.PLAYER1 and any other value paints PLAYER2.
                                int player = 0;
                                if (inviteFragment.localTurn == Player.PLAYER1) {
                                    player = 1;
                                }
                                slotView.setSlotState(player != 0 ? SlotState.PLAYER1 : SlotState.PLAYER2);
                                List boardCells = inviteFragment.listOfCells;
                                if (boardCells == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("listOfCells");
                                }
                                Iterable cellIterable = boardCells;
                                // Snapshot of every cell's state, taken after the new chip is set
                                // so the pushed board already holds this move;
                                // collectionSizeOrDefault only sizes the list.
                                Collection states = new ArrayList(CollectionsKt.collectionSizeOrDefault(cellIterable, 10));
                                for (Object item : cellIterable) {
                                    SlotView cell = (SlotView) item;
                                    states.add(cell.getSlotState());
                                }
                                List boardData = (List) states;
                                // The same list object is kept as boardDataCopy before it is sent
                                // as the "board" child.
                                inviteFragment.boardDataCopy = boardData;
                                DatabaseReference gameReference2 = inviteFragment.gameReference;
                                if (gameReference2 != null) {
                                    gameReference2.child("board").setValue(boardData);
                                }
                                // The drop animation is started before the win check; both
                                // SlotHighlightAction callbacks get this slot and differ only in
                                // their last argument, 0 or 1.
                                slotView.animateDrop(dropRow, new SlotHighlightAction(inviteFragment, slot, 0), new SlotHighlightAction(inviteFragment, slot, 1));
                                GameLogic moveLogic = inviteFragment.gameLogic;
                                if (moveLogic == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("gameLogic");
                                }
                                // The win test asks for 4 in a row for localTurn through the cell
                                // just filled.
                                if (moveLogic.isWinningMove(dropColumn, dropRow, inviteFragment.localTurn, 4)) {
                                    GameLogic winLogic = inviteFragment.gameLogic;
                                    if (winLogic == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("gameLogic");
                                    }
                                    // When getWinningCells returns null, no cell is marked and
                                    // nothing is written for winningCells, but the win is still
                                    // handled below.
                                    List winningCells = winLogic.getWinningCells(dropColumn, dropRow, inviteFragment.localTurn);
                                    List winningIndices;
                                    if (winningCells != null) {
                                        Iterable winningIterable = winningCells;
                                        Collection indices = new ArrayList(CollectionsKt.collectionSizeOrDefault(winningIterable, 10));
                                        for (Object item : winningIterable) {
                                            WinningCell cell = (WinningCell) item;
                                            // Each winning cell is turned back into a list index
                                            // with the same formula, so column 2 row 5 gives 17.
                                            indices.add(Integer.valueOf((cell.getColumn() * 6) + cell.getRow()));
                                        }
                                        winningIndices = (ArrayList) indices;
                                        // The indices are kept as winningIndicesCopy, each cell is
                                        // marked WINNING, and only then is the list sent as
                                        // "winningCells".
                                        inviteFragment.winningIndicesCopy = winningIndices;
                                        for (Object value : winningIndices) {
                                            int idx = ((Number) value).intValue();
                                            List winCells = inviteFragment.listOfCells;
                                            if (winCells == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("listOfCells");
                                            }
                                            ((SlotView) winCells.get(idx)).setChipState(ChipState.WINNING);
                                        }
                                        DatabaseReference gameReference3 = inviteFragment.gameReference;
                                        if (gameReference3 != null) {
                                            gameReference3.child("winningCells").setValue(winningIndices);
                                        }
                                    }
                                    Player turn = inviteFragment.localTurn;
                                    // resultHandled makes the finish sequence run at most once, so
                                    // a repeated winning click or a result already handled skips
                                    // it.
                                    if (!inviteFragment.resultHandled) {
                                        inviteFragment.resultHandled = true;
                                        // The winner's points are fetched first, then the board is
                                        // restored from the copy, the game is finished under
                                        // turn.name() and WON is reported with those points.
                                        PlayerPoint winnerPoints = inviteFragment.localPlayer.getPlayerPoint();
                                        inviteFragment.restoreBoardFromCopy();
                                        inviteFragment.finishGame(turn.name());
                                        inviteFragment.reportResult(GameResult2.WON, winnerPoints);
                                    }
                                } else {
                                    List remaining = inviteFragment.listOfCells;
                                    if (remaining == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("listOfCells");
                                    }
                                    Iterable remainingIterable = remaining;
                                    boolean hasMoveLocal = false;
                                    // After the move, any EMPTY cell means play goes on; a board
                                    // with none left ends as a draw through endAsDraw.
                                    for (Object element : remainingIterable) {
                                        if (((SlotView) element).getSlotState() != SlotState.EMPTY) {

                                        } else {
                                            hasMoveLocal = true;
                                            break;
                                        }
                                    }
                                    if (!hasMoveLocal) {
                                        inviteFragment.endAsDraw();
                                    } else if (inviteFragment.gameClosed) {

                                    } else {
                                        // The turn passes only while the game is still open:
                                        // PLAYER1 becomes PLAYER2, any other value becomes
                                        // PLAYER1, and the new name is written as currentPlayer.
                                        Player nextTurn = inviteFragment.localTurn == Player.PLAYER1 ? Player.PLAYER2 : Player.PLAYER1;
                                        inviteFragment.localTurn = nextTurn;
                                        DatabaseReference gameReference4 = inviteFragment.gameReference;
                                        if (gameReference4 != null) {
                                            gameReference4.child("currentPlayer").setValue(inviteFragment.localTurn.name());
                                        }
                                    }
                                }
                            }
                        }
                    }

                break;
            }
            case 1: {
                    OnePlayerFragment onePlayerFragment = (OnePlayerFragment) baseFragment;
                    int round = OnePlayerFragment.ZERO_INDEX;
                    Intrinsics.checkNotNullParameter(onePlayerFragment, "this$0");
                    // Taps are taken only while gameOver is false and ready is true.
                    if (!onePlayerFragment.gameOver && onePlayerFragment.ready) {
                        // A full column is refused, as in the network branches: nothing drops,
                        // so no bot turn would come to set ready again.
                        if (onePlayerFragment.gameLogicBot.gameLogic.findDropRow(index / 6) == -1) break;
                        // ready is cleared before dropChip so later taps are refused until
                        // something sets it again; the column and false are passed to dropChip as
                        // they stand.
                        onePlayerFragment.ready = false;
                        onePlayerFragment.dropChip(index / 6, false);
                    }

                break;
            }
            case 2: {
                OnlinePlayerFragment onlineFragment = (OnlinePlayerFragment) baseFragment;
                int step = OnlinePlayerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(onlineFragment, "this$0");
                // Clicks less than 500 ms apart are ignored
                if (SystemClock.elapsedRealtime() - onlineFragment.localStartTime < 500L) {

                } else {
                    // The timestamp is refreshed only for accepted clicks, so ignored taps do not
                    // extend the window: taps at 0, 300 and 600 ms accept the first and the third.
                    onlineFragment.localStartTime = SystemClock.elapsedRealtime();
                    // Nothing happens once isLocalLeft is set or while gameStatus is not
                    // "ONGOING".
                    if (!onlineFragment.isLocalLeft) {
                        if (Intrinsics.areEqual(onlineFragment.gameStatus, "ONGOING")) {
                            int onlineColumn = index / 6;
                            // Here the turn check compares localPlayer with currentTurn; a
                            // mismatch shows the same warning as the invite branch and changes
                            // nothing.
                            if (onlineFragment.localPlayer != onlineFragment.currentTurn) {
                                String message = onlineFragment.getString(R.string.it_s_not_your_turn);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                if (onlineFragment.isAdded()) {
                                    View root = onlineFragment.requireView();
                                    LayoutInflater inflater = onlineFragment.getLayoutInflater();
                                    Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                                    SnackbarMessagesKt.showWarningSnackbar(root, inflater, message, null, -1, function);
                                }
                            } else {
                                GameLogic gl = onlineFragment.gameLogic;
                                if (gl == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("gameLogic");
                                }
                                int dropRow = gl.findDropRow(onlineColumn);
                                if (dropRow == -1) {

                                } else {
                                    // As in the invite branch, lastIndex and then the board
                                    // snapshot are written, each only when gameReference is
                                    // non-null.
                                    int slot = (onlineColumn * 6) + dropRow;
                                    DatabaseReference gameReference = onlineFragment.gameReference;
                                    if (gameReference != null) {
                                        gameReference.child("lastIndex").setValue(slot);
                                    }
                                    List cells = onlineFragment.listOfCells;
                                    if (cells == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("listOfCells");
                                    }
                                    SlotView slotView = (SlotView) cells.get(slot);
                                    int player = 0;
                                    // The chip colour follows localPlayer: PLAYER1 paints
                                    // SlotState.PLAYER1, any other value PLAYER2.
                                    if (onlineFragment.localPlayer == Player.PLAYER1) {
                                        player = 1;
                                    }
                                    slotView.setSlotState(player != 0 ? SlotState.PLAYER1 : SlotState.PLAYER2);
                                    List boardCells = onlineFragment.listOfCells;
                                    if (boardCells == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("listOfCells");
                                    }
                                    Iterable cellIterable = boardCells;
                                    Collection states = new ArrayList(CollectionsKt.collectionSizeOrDefault(cellIterable, 10));
                                    for (Object item : cellIterable) {
                                        SlotView cell = (SlotView) item;
                                        states.add(cell.getSlotState());
                                    }
                                    List boardData = (List) states;
                                    // The snapshot, which already contains the new chip, is kept
                                    // as boardDataCopy and sent as "board".
                                    onlineFragment.boardDataCopy = boardData;
                                    DatabaseReference gameReference2 = onlineFragment.gameReference;
                                    if (gameReference2 != null) {
                                        gameReference2.child("board").setValue(boardData);
                                    }
                                    slotView.animateDrop(dropRow, new SlotHighlightAction(onlineFragment, slot, 0), new SlotHighlightAction(onlineFragment, slot, 1));
                                    GameLogic moveLogic = onlineFragment.gameLogic;
                                    if (moveLogic == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("gameLogic");
                                    }
                                    // The win test uses localPlayer as the mover and needs 4 in a
                                    // row through the filled cell.
                                    if (moveLogic.isWinningMove(onlineColumn, dropRow, onlineFragment.localPlayer, 4)) {
                                        GameLogic winLogic = onlineFragment.gameLogic;
                                        if (winLogic == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("gameLogic");
                                        }
                                        List winningCells = winLogic.getWinningCells(onlineColumn, dropRow, onlineFragment.localPlayer);
                                        List winningIndices;
                                        if (winningCells != null) {
                                            Iterable winningIterable = winningCells;
                                            Collection indices = new ArrayList(CollectionsKt.collectionSizeOrDefault(winningIterable, 10));
                                            for (Object item : winningIterable) {
                                                WinningCell cell = (WinningCell) item;
                                                indices.add(Integer.valueOf((cell.getColumn() * 6) + cell.getRow()));
                                            }
                                            winningIndices = (ArrayList) indices;
                                            // The converted indices are stored in winningIndices,
                                            // marked WINNING on the board, then written as
                                            // "winningCells".
                                            onlineFragment.winningIndices = winningIndices;
                                            for (Object value : winningIndices) {
                                                int idx = ((Number) value).intValue();
                                                List winCells = onlineFragment.listOfCells;
                                                if (winCells == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("listOfCells");
                                                }
                                                ((SlotView) winCells.get(idx)).setChipState(ChipState.WINNING);
                                            }
                                            DatabaseReference gameReference3 = onlineFragment.gameReference;
                                            if (gameReference3 != null) {
                                                gameReference3.child("winningCells").setValue(winningIndices);
                                            }
                                        }
                                        // The win goes to handleWinner with localPlayer, after any
                                        // winning cells have been marked and sent.
                                        onlineFragment.handleWinner(onlineFragment.localPlayer);
                                    } else {
                                        List remaining = onlineFragment.listOfCells;
                                        if (remaining == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("listOfCells");
                                        }
                                        Iterable remainingIterable = remaining;
                                        boolean hasMoveOnline = false;
                                        for (Object element : remainingIterable) {
                                            if (((SlotView) element).getSlotState() == SlotState.EMPTY) {
                                                hasMoveOnline = true;
                                                break;
                                            }
                                        }
                                        if (!hasMoveOnline) {
                                            // With no EMPTY cell left the game ends through
                                            // handleDraw(false).
                                            onlineFragment.handleDraw(false);
                                        } else {
                                            // The turn flips only while isLocalLeft is still
                                            // false; the flip writes the new name as currentPlayer
                                            // and then ServerValues.serverValues as lastMoveAt.
                                            if (!onlineFragment.isLocalLeft) {
                                                Player nextTurnOnline = onlineFragment.localPlayer == Player.PLAYER1 ? Player.PLAYER2 : Player.PLAYER1;
                                                onlineFragment.localPlayer = nextTurnOnline;
                                                DatabaseReference gameReference4 = onlineFragment.gameReference;
                                                if (gameReference4 != null) {
                                                    gameReference4.child("currentPlayer").setValue(onlineFragment.localPlayer.name());
                                                }
                                                DatabaseReference gameReference5 = onlineFragment.gameReference;
                                                if (gameReference5 != null) {
                                                    gameReference5.child("lastMoveAt").setValue(ServerValues.serverValues);
                                                }
                                            }
                                            // The flag key is picked from localPlayer as it stands
                                            // after the possible flip, PLAYER1 giving
                                            // playerOnePlayed and anything else playerTwoPlayed;
                                            // this write runs even when the flip was skipped.
                                            String nextTurnPlayed = onlineFragment.localPlayer == Player.PLAYER1 ? "playerOnePlayed" : "playerTwoPlayed";
                                            DatabaseReference gameReference6 = onlineFragment.gameReference;
                                            if (gameReference6 != null) {
                                                gameReference6.child(nextTurnPlayed).setValue(Boolean.TRUE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                    TwoPlayerFragment twoFragment = (TwoPlayerFragment) baseFragment;
                    int defaultValue = TwoPlayerFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(twoFragment, "this$0");
                    // Clicks are ignored while gameInProgress is true.
                    if (twoFragment.gameInProgress) {

                    } else {
                        int twoColumn = index / 6;
                        // Scan the column from the bottom row upwards for the first empty slot
                        for (int i = 5; -1 < i; i--) {
                            // For column 3 the scan checks slot 23 at i = 5, then 22, down to 18;
                            // filled slots are passed over, and if all six are filled the loop
                            // ends with no move and the turn unchanged.
                            int backIndex = (twoColumn * 6) + i;
                            List slotLocal = twoFragment.listOfCells;
                            if (slotLocal == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("listOfCells");
                            }
                            SlotView slotView = (SlotView) slotLocal.get(backIndex);
                            if (slotView.getSlotState() != SlotState.EMPTY) {
                                continue;
                            }
                            // The chip colour follows currentPlayer: PLAYER1 paints
                            // SlotState.PLAYER1, any other value PLAYER2.
                            if (twoFragment.currentPlayer == Player.PLAYER1) {
                                slotView.setSlotState(SlotState.PLAYER1);
                            } else {
                                slotView.setSlotState(SlotState.PLAYER2);
                            }
                            // CellHighlightAction gets the row and column rather than a slot
                            // index; the two callbacks differ only in their last argument, 0 or 1.
                            slotView.animateDrop(i, new CellHighlightAction(twoFragment, i, twoColumn, 0), new CellHighlightAction(twoFragment, i, twoColumn, 1));
                            List resetCells = twoFragment.listOfCells;
                            if (resetCells == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("listOfCells");
                            }
                            // Every cell is reset to NORMAL first so that only the new chip
                            // carries LAST_MOVE; on a win the WINNING marks set afterwards
                            // override it.
                            for (Object cellView : resetCells) {
                                ((SlotView) cellView).setChipState(ChipState.NORMAL);
                            }
                            slotView.setChipState(ChipState.LAST_MOVE);
                            GameLogic moveLogic = twoFragment.gameLogic;
                            if (moveLogic == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("gameLogic");
                            }
                            // The win test asks for 4 in a row for currentPlayer through the cell
                            // just filled.
                            if (moveLogic.isWinningMove(twoColumn, i, twoFragment.currentPlayer, 4)) {
                                GameLogic winLogic = twoFragment.gameLogic;
                                if (winLogic == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("gameLogic");
                                }
                                // When getWinningCells returns null no cell is marked, but the
                                // result dialog is still shown.
                                List winningPairs = winLogic.getWinningCells(twoColumn, i, twoFragment.currentPlayer);
                                if (winningPairs != null) {
                                    for (Object pair : winningPairs) {
                                        WinningCell it = (WinningCell) pair;
                                        int idx = (it.getColumn() * 6) + it.getRow();
                                        List winCells = twoFragment.listOfCells;
                                        if (winCells == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("listOfCells");
                                        }
                                        ((SlotView) winCells.get(idx)).setChipState(ChipState.WINNING);
                                    }
                                }
                                // The result comes from currentPlayer, and the turn is not
                                // switched after a win.
                                twoFragment.showResultDialog(twoFragment.currentPlayer == Player.PLAYER1 ? GameResult.PLAYER_ONE_WON : GameResult.PLAYER_TWO_WON);
                            } else {
                                List remaining = twoFragment.listOfCells;
                                if (remaining == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("listOfCells");
                                }
                                Iterable remainingIterable = remaining;
                                boolean hasMoveTwo = false;
                                // Any EMPTY cell left means play goes on; otherwise the board is
                                // full and a DRAW dialog is shown.
                                for (Object element : remainingIterable) {
                                    if (((SlotView) element).getSlotState() == SlotState.EMPTY) {
                                        hasMoveTwo = true;
                                        break;
                                    }
                                }
                                if (!hasMoveTwo) {
                                    twoFragment.showResultDialog(GameResult.DRAW);
                                } else if (twoFragment.currentPlayer == Player.PLAYER1) {
                                    twoFragment.currentPlayer = Player.PLAYER2;
                                    BoardViews previousBinding = twoFragment.binding;
                                    Intrinsics.checkNotNull(previousBinding);
                                    previousBinding.imgPlayer1.setAlpha(0.2f);
                                    BoardViews nextBinding = twoFragment.binding;
                                    Intrinsics.checkNotNull(nextBinding);
                                    nextBinding.imgPlayer2.setAlpha(1.0f);
                                } else {
                                    twoFragment.currentPlayer = Player.PLAYER1;
                                    BoardViews currentBinding = twoFragment.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    currentBinding.imgPlayer1.setAlpha(1.0f);
                                    BoardViews nextBindingTwo = twoFragment.binding;
                                    Intrinsics.checkNotNull(nextBindingTwo);
                                    nextBindingTwo.imgPlayer2.setAlpha(0.2f);
                                }
                            }
                            // The break ends the scan after one chip is placed, so one click drops
                            // at most one chip.
                            break;
                        }
                    }

                break;
            }
        }
    }
}
