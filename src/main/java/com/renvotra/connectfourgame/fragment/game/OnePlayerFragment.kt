/*
 * Hosts a single-player board of 42 slots, kept as seven columns of six, where a chip goes into
 * the lowest empty slot of a column and each game ends in a result dialog. onCreateView collects
 * three index-aligned lists of slot views, builds the LeagueInfoProvider from the slot list,
 * attaches click listeners to the slot backgrounds and the back button, and then clears the board
 * with resetBoard. A move passes from onColumnSelected to dropChip, which claims a slot, starts
 * its drop animation with callbacks, marks the last move, and calls showResultDialog on a win or a
 * full board. The gameOver flag is set by the dialog and cleared by resetBoard, and
 * onColumnSelected refuses moves while it is set.
 */
package com.renvotra.connectfourgame.fragment.game

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.imageview.ShapeableImageView
import com.renvotra.connectfourgame.R
import com.renvotra.connectfourgame.model.PlayerModel
import com.renvotra.connectfourgame.view.SlotView
import ads.DialogButtonListener
import ads.SoundPlayer
import analytics.AnalyticsLogger
import app.binding.BoardViews
import app.binding.GameBoardBinding
import app.datastore.DispatchLambda
import app.dialogs.DialogFactory
import app.game.callbacks.AdLoadedListener
import app.game.callbacks.CellHighlightAction
import app.game.callbacks.FragmentClickListener
import app.game.callbacks.OnePlayerBackAction
import app.game.callbacks.OnePlayerBotTurn
import bot.LeagueInfoProvider
import game.ChipState
import game.GameResult2
import game.Player
import game.SlotState
import ui.ChatFriendBinding
import viewmodel.InviteViewModel
import observers.ObserverAdapter

class OnePlayerFragment : Fragment() {

    /**
     * Holds the inflated views from onCreateView until onDestroyView sets it to null, so it is
     * only usable while the fragment has a view.
     */
    @JvmField var binding: BoardViews? = null
    /**
     * The 42 slots in slot1..slot42 order, read as index column * 6 + row. dropChip, the win
     * highlighting and resetBoard all use this mapping.
     */
    lateinit var listOfCells: List<SlotView>
    /**
     * The chip image of each slot, at the same index as in listOfCells. onCreateView uses it to
     * walk each chip's ancestors.
     */
    lateinit var  listOfImageViews : List<ImageView>
    lateinit var gameLogicBot: LeagueInfoProvider
    /**
     * The board background image of each slot, at the same index as in listOfCells. These views
     * receive the click listeners.
     */
    lateinit var  listOfSlotBgs : List<ImageView>
    /**
     * Set by showResultDialog and cleared by resetBoard. While it is true, onColumnSelected
     * ignores input.
     */
    @JvmField var gameOver = false
    lateinit var soundEffect: SoundPlayer
    @JvmField var resultDialog: AlertDialog? = null
    @JvmField var ready = true
    /**
     * Only its userId is read here. An empty id labels the analytics event as guest, and any other
     * id labels it as member.
     */
    @JvmField var playerModel = PlayerModel()
    /**
     * Selects the SlotState written by dropChip and whether a win counts as WON or LOST.
     * resetBoard sets it back to PLAYER1.
     */
    @JvmField var currentPlayer = Player.PLAYER1
    val viewModel: InviteViewModel by activityViewModels()



    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required view is looked up with a NullPointerException that names the missing id,
        // so a layout without one of these views fails here at creation rather than later on use.
        val view = inflater.inflate(R.layout.fragment_one_player, container, false)
        val adView = view.findViewById<AdView>(R.id.adView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adView))
        val backButton = view.findViewById<ImageButton>(R.id.backButton)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.backButton))
        val gameBoard = GameBoardBinding.bind(
            view.findViewById<View>(R.id.gameBoard)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.gameBoard))
        )
        val localPlayerImg = view.findViewById<ShapeableImageView>(R.id.localPlayerImg)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.localPlayerImg))
        val remotePlayerImg = view.findViewById<ShapeableImageView>(R.id.remotePlayerImg)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.remotePlayerImg))
        // Only the presence of both name labels is checked here; the views found are not kept.
        view.findViewById<TextView>(R.id.txtPlayerLocal)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtPlayerLocal))
        view.findViewById<TextView>(R.id.txtPlayerRemote)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtPlayerRemote))
        val binding = BoardViews(view as ConstraintLayout, adView, backButton,gameBoard,localPlayerImg,remotePlayerImg)
        this.binding = binding

        // Keeps the display awake while this board is on screen.
        view.keepScreenOn = true
        soundEffect = SoundPlayer(requireContext())
        // The observer is bound to viewLifecycleOwner, so it stops receiving updates when the view
        // is destroyed, even though the view model is shared with the activity.
        viewModel.liveData.observe(
            viewLifecycleOwner, ObserverAdapter(7, DispatchLambda(
                this,
                7
            ))
        )



        // The order must stay slot1..slot42, because every index in this class is computed as
        // column * 6 + row.
        listOfCells = listOf(
            binding.gameBoard.slot1, binding.gameBoard.slot2, binding.gameBoard.slot3, binding.gameBoard.slot4, binding.gameBoard.slot5, binding.gameBoard.slot6, binding.gameBoard.slot7,
            binding.gameBoard.slot8, binding.gameBoard.slot9, binding.gameBoard.slot10, binding.gameBoard.slot11, binding.gameBoard.slot12, binding.gameBoard.slot13, binding.gameBoard.slot14,
            binding.gameBoard.slot15, binding.gameBoard.slot16, binding.gameBoard.slot17, binding.gameBoard.slot18, binding.gameBoard.slot19, binding.gameBoard.slot20, binding.gameBoard.slot21,
            binding.gameBoard.slot22, binding.gameBoard.slot23, binding.gameBoard.slot24, binding.gameBoard.slot25, binding.gameBoard.slot26, binding.gameBoard.slot27, binding.gameBoard.slot28,
            binding.gameBoard.slot29, binding.gameBoard.slot30, binding.gameBoard.slot31, binding.gameBoard.slot32, binding.gameBoard.slot33, binding.gameBoard.slot34, binding.gameBoard.slot35,
            binding.gameBoard.slot36, binding.gameBoard.slot37, binding.gameBoard.slot38, binding.gameBoard.slot39, binding.gameBoard.slot40, binding.gameBoard.slot41, binding.gameBoard.slot42
        )


        listOfImageViews = listOf(
            binding.gameBoard.slot1.imageView, binding.gameBoard.slot2.imageView, binding.gameBoard.slot3.imageView, binding.gameBoard.slot4.imageView,
            binding.gameBoard.slot5.imageView, binding.gameBoard.slot6.imageView, binding.gameBoard.slot7.imageView, binding.gameBoard.slot8.imageView,
            binding.gameBoard.slot9.imageView, binding.gameBoard.slot10.imageView, binding.gameBoard.slot11.imageView, binding.gameBoard.slot12.imageView,
            binding.gameBoard.slot13.imageView, binding.gameBoard.slot14.imageView, binding.gameBoard.slot15.imageView, binding.gameBoard.slot16.imageView,
            binding.gameBoard.slot17.imageView, binding.gameBoard.slot18.imageView, binding.gameBoard.slot19.imageView, binding.gameBoard.slot20.imageView,
            binding.gameBoard.slot21.imageView, binding.gameBoard.slot22.imageView, binding.gameBoard.slot23.imageView, binding.gameBoard.slot24.imageView,
            binding.gameBoard.slot25.imageView, binding.gameBoard.slot26.imageView, binding.gameBoard.slot27.imageView, binding.gameBoard.slot28.imageView,
            binding.gameBoard.slot29.imageView, binding.gameBoard.slot30.imageView, binding.gameBoard.slot31.imageView, binding.gameBoard.slot32.imageView,
            binding.gameBoard.slot33.imageView, binding.gameBoard.slot34.imageView, binding.gameBoard.slot35.imageView, binding.gameBoard.slot36.imageView,
            binding.gameBoard.slot37.imageView, binding.gameBoard.slot38.imageView, binding.gameBoard.slot39.imageView, binding.gameBoard.slot40.imageView,
            binding.gameBoard.slot41.imageView, binding.gameBoard.slot42.imageView
        )
        // The cast throws a ClassCastException if any background slot is not an ImageView.
        listOfSlotBgs = listOf(
            binding.gameBoard.boardImages.slot1, binding.gameBoard.boardImages.slot2, binding.gameBoard.boardImages.slot3, binding.gameBoard.boardImages.slot4, binding.gameBoard.boardImages.slot5, binding.gameBoard.boardImages.slot6,
            binding.gameBoard.boardImages.slot7, binding.gameBoard.boardImages.slot8, binding.gameBoard.boardImages.slot9, binding.gameBoard.boardImages.slot10, binding.gameBoard.boardImages.slot11, binding.gameBoard.boardImages.slot12,
            binding.gameBoard.boardImages.slot13, binding.gameBoard.boardImages.slot14, binding.gameBoard.boardImages.slot15, binding.gameBoard.boardImages.slot16, binding.gameBoard.boardImages.slot17, binding.gameBoard.boardImages.slot18,
            binding.gameBoard.boardImages.slot19, binding.gameBoard.boardImages.slot20, binding.gameBoard.boardImages.slot21, binding.gameBoard.boardImages.slot22, binding.gameBoard.boardImages.slot23, binding.gameBoard.boardImages.slot24,
            binding.gameBoard.boardImages.slot25, binding.gameBoard.boardImages.slot26, binding.gameBoard.boardImages.slot27, binding.gameBoard.boardImages.slot28, binding.gameBoard.boardImages.slot29,
            binding.gameBoard.boardImages.slot30, binding.gameBoard.boardImages.slot31,binding.gameBoard.boardImages.slot32,binding.gameBoard.boardImages.slot33,binding.gameBoard.boardImages.slot34,binding.gameBoard.boardImages.slot35,
            binding.gameBoard.boardImages.slot36,binding.gameBoard.boardImages.slot37,binding.gameBoard.boardImages.slot38,binding.gameBoard.boardImages.slot39,binding.gameBoard.boardImages.slot40,binding.gameBoard.boardImages.slot41,
            binding.gameBoard.boardImages.slot42
        ).map { it as ImageView }

        // This must come after listOfCells is filled, because the provider is built from that
        // list.
        gameLogicBot = LeagueInfoProvider(listOfCells)

        listOfSlotBgs.forEachIndexed { index, _ ->
            // Let the chip animation draw outside its parents' bounds
            var currentView: View = listOfImageViews[index]
            // Climbs from the chip image up to the topmost ViewGroup and turns off clipping at
            // every level. Ancestors shared by many slots are visited again for each slot, which
            // only sets the same flags again.
            while (currentView.parent != null && currentView.parent is ViewGroup) {
                val parentViewGroup = currentView.parent as ViewGroup
                currentView = parentViewGroup
                parentViewGroup.clipChildren = false
                parentViewGroup.clipToPadding = false
            }
            // The listener gets the slot index from 0 to 41, not a column number.
            listOfSlotBgs[index].setOnClickListener (
                FragmentClickListener (this, index, 1))

        }
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // This runs after listOfCells is assigned, since resetBoard reads that lateinit list.
        resetBoard()





        // No ad is requested when the view model reports that ads are removed, and in that case
        // the ad view is given no listener.
        if(!viewModel.adsRemoved) {
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.setAdListener(
                AdLoadedListener (1, this))
        }
        return view

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad view is destroyed before binding is set to null, because binding is the only
        // reference to it. The sounds are released last.
        binding!!.root.removeAllViews()
        binding!!.adView.destroy()
        binding = null
        soundEffect.releaseSounds()
    }

    /**
     * The entry point for a move. It does nothing once the game is over and otherwise drops a chip
     * with the botTurn flag set to true.
     */
    fun onColumnSelected(col: Int) {
        if (gameOver) return
        dropChip(col, true)
    }


    @SuppressLint("UseKtx")
    fun dropChip(col: Int, botTurn: Boolean) {
        // Scans from row 5 up to row 0, so row 5 is the bottom of a column. For an empty column 2,
        // the scan stops at index 2 * 6 + 5 = 17, which is slot18. A full column finds no empty
        // slot, and the loop ends without any change.
        for (row in ZERO_INDEX + 5 downTo ZERO_INDEX) {
            val cell = listOfCells[col * 6 + row]
            // The slot state is written before the animation finishes, so the win and draw checks
            // below already see the new chip.
            if (cell.slotState == SlotState.EMPTY) {
                if (currentPlayer == Player.PLAYER1) {
                    cell.slotState = SlotState.PLAYER1
                } else {
                    cell.slotState = SlotState.PLAYER2
                }
                // The callbacks receive this move's row and column, and botTurn is passed on to
                // OnePlayerBotTurn.
                cell.animateDrop(row, CellHighlightAction (
                    this, row, col, 2), OnePlayerBotTurn (botTurn, this, row, col)
                )

                // Clears the highlight from every chip before marking the newly dropped one, so
                // only one slot shows LAST_MOVE.
                listOfCells.forEach { it.setChipState(ChipState.NORMAL) }
                cell.setChipState(ChipState.LAST_MOVE)

                // The win is checked for the player who just moved, with 4 passed as the line
                // length. Nothing in this method switches currentPlayer.
                if (gameLogicBot.gameLogic.isWinningMove(col, row, currentPlayer, 4)) {
                    val winningCells = gameLogicBot.gameLogic.getWinningCells(col, row, currentPlayer)
                    winningCells?.forEach { pos ->
                        val index = pos.row + pos.column * 6
                        listOfCells[index].setChipState(ChipState.WINNING)
                    }
                    (if (currentPlayer == Player.PLAYER2) {
                        showResultDialog(GameResult2.LOST)
                    } else {
                        showResultDialog(GameResult2.WON)
                    })
                    // Leaving here skips the full-board check, so a move that fills the last slot
                    // and also wins is shown as a win, not a draw.
                    break

                }
                // A draw means all 42 slots are filled and the move that filled the last one did
                // not win.
                if (listOfCells.all { it.slotState != SlotState.EMPTY }) {
                    (showResultDialog(GameResult2.DRAW))
                }



                break
            }
        }
    }





    /**
     * This resets slot states, the turn, the game-over flag and the readiness for a tap, which a
     * game ended by the human's move leaves cleared. It does not touch chipState or close
     * resultDialog.
     */
    fun resetBoard() {
        // Chip highlights are left as they are and reset on the next drop in dropChip.
        listOfCells.forEach { it.slotState = SlotState.EMPTY }
        currentPlayer = Player.PLAYER1
        gameOver = false
        ready = true
    }


    fun showResultDialog(result: GameResult2) {
        // Returns before requireContext, which would throw once the fragment is detached, so a
        // late call from a callback does nothing.
        if (!isAdded) return
        val perfMemberType = if (playerModel.userId.isEmpty()) "guest" else "member"
        AnalyticsLogger(9).logEvent("AI_Offline", perfMemberType)
        // Set before the dialog is built, so no move is accepted while it is showing.
        gameOver = true

        val context = this.requireContext()
        val dialogFactory = DialogFactory (context)




        // The dialog uses its own inflated layout, and any result other than WON, LOST or DRAW
        // falls back to the error text and red.
        val gameOverDialog = ChatFriendBinding.inflate(layoutInflater)
        val dialogBuilder = AlertDialog.Builder(context).apply { setView(gameOverDialog.root) }
        val alertDialog = dialogBuilder.create()

        gameOverDialog.txtResult.text = when (result) {
            GameResult2.WON -> context.getString(R.string.you_won)

            GameResult2.LOST -> context.getString(R.string.you_lost)

            GameResult2.DRAW -> context.getString(R.string.draw)

            else -> context.getString(R.string.error)
        }



        gameOverDialog.txtResult.setTextColor(
            when (result) {
                GameResult2.WON -> context.getColor(R.color.green)
                GameResult2.LOST -> context.getColor(R.color.red)
                GameResult2.DRAW -> context.getColor(R.color.yellow)
                else -> context.getColor(R.color.red)
            }
        )

        // The transparent window background lets only the inflated layout's own background show.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)



        // Both buttons close over the same dialog and fragment, and only the integer passed to
        // OnePlayerBackAction differs: 0 for the primary button and 1 for the secondary.
        gameOverDialog.btnPrimary.setOnClickListener(
            DialogButtonListener (
                alertDialog, OnePlayerBackAction (
                    this, 0), 16
            )
        )

        gameOverDialog.btnSecondary.setOnClickListener(
            DialogButtonListener (
                alertDialog, OnePlayerBackAction (
                    this, 1), 17
            )
        )

        // Keeps a reference to the dialog on the fragment. resetBoard does not close it.
        this.resultDialog = alertDialog
        alertDialog.show()
        when (result) {
            GameResult2.WON -> {

                soundEffect.playWin()
            }

            GameResult2.LOST -> soundEffect.playLose()
            GameResult2.DRAW -> soundEffect.playDraw()
            GameResult2.LEFT, GameResult2.ERROR -> soundEffect.playWin()
        }
    }



    /** Fragment.isAdded under the shrunk name the result dialog's actions call. */
    fun v(): Boolean = isAdded

    companion object {
        /**
         * The base row of the scan in dropChip. The top row is this value and the bottom row is
         * this value plus 5.
         */
        const val ZERO_INDEX = 0
    }
}
