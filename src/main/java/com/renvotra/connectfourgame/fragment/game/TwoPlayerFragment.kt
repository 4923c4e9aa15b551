/*
 * Runs a two-player game on a 42-slot board. onCreateView finds the required views, wraps them in
 * BoardViews and gathers each slot, its image and its background highlight into three lists that
 * share the same index order. It hands the slots to GameLogic and wires each highlight to a
 * FragmentClickListener that holds this fragment and the slot index. resetBoard starts a round
 * with PLAYER1 to move, and showResultDialog reports the outcome with play-again and exit buttons.
 * binding is non-null only from onCreateView until onDestroyView, and every use of it goes through
 * !!, so those methods must not run outside that window.
 */
package com.renvotra.connectfourgame.fragment.game

import analytics.EventLogger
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
import androidx.navigation.fragment.findNavController
import app.binding.BoardViews
import app.binding.GameBoardBinding
import com.bumptech.glide.c_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.imageview.ShapeableImageView
import com.renvotra.connectfourgame.R
import com.renvotra.connectfourgame.model.PlayerModel
import com.renvotra.connectfourgame.view.SlotView
import app.dialogs.DialogFactory
import layouts.ChatFriendBinding
import app.game.callbacks.AdLoadedListener
import app.game.callbacks.FragmentClickListener
import logic.GameLogic
import game.GameResult
import game.Player
import game.SlotState
import ads.SoundPlayer
import viewmodel.InviteViewModel

class TwoPlayerFragment : Fragment() {
    /**
     * Created in onCreateView, used by showResultDialog to play the win sound, and released in
     * onDestroyView.
     */
    lateinit var soundEffect: SoundPlayer
    /**
     * Scoped to the host activity through activityViewModels, so liveData and isPremium are the
     * activity's shared values, not this fragment's own.
     */
    private val viewModel: InviteViewModel by activityViewModels()

    /**
     * Index i in this list, listOfSlotBgs and listOfCells names the same board position, and the
     * loop in onCreateView depends on that.
     */
    private lateinit var listOfImageViews: List<ImageView>
    /**
     * Each highlight is the click target for its slot; its index is handed to
     * FragmentClickListener.
     */
    lateinit var listOfSlotBgs: List<ImageView>
    lateinit var listOfCells: List<SlotView>
    lateinit var gameLogic: GameLogic
    /**
     * Whose turn it is; resetBoard sets it back to PLAYER1.
     */
    @JvmField var currentPlayer = Player.PLAYER1
    /**
     * Latest value from viewModel.liveData, or a default PlayerModel when it emits null; an empty
     * userId makes showResultDialog log the mode "guest".
     */
    @JvmField var playerModel: PlayerModel = PlayerModel()
    /**
     * resetBoard sets this to false, and showResultDialog sets it to true once a result is shown.
     */
    @JvmField var gameInProgress = false
    /**
     * Null before onCreateView and after onDestroyView.
     */
    @JvmField var binding: BoardViews? = null

    companion object{ const val  DEFAULT_VALUE = 0}

    /**
     * The order of steps matters: binding must be set before the slot lists are built from it, and
     * listOfCells must exist before GameLogic and resetBoard use it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Get the layout for the fragment
        val view = inflater.inflate(R.layout.fragment_two_player, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T {
            // T is erased, so this cast checks nothing here; a view of the wrong type fails with
            // ClassCastException where the result is assigned to a concrete type, while a missing
            // view throws the NullPointerException below.
            @Suppress("UNCHECKED_CAST")
            return c_2.m(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }

        val adView: AdView = requireChild(R.id.adView)
        val backButton: ImageButton = requireChild(R.id.backButton)
        val gameBoard = GameBoardBinding.bind(requireChild<View>(R.id.gameBoard))
        val imgPlayer1: ShapeableImageView = requireChild(R.id.imgPlayer1)
        val imgPlayer2: ShapeableImageView = requireChild(R.id.imgPlayer2)
        // These two results are discarded; the lookups only make a layout without these views fail
        // here.
        requireChild<TextView>(R.id.txtPlayerLocal)
        requireChild<TextView>(R.id.txtPlayerRemote)

        // Initialize binding with layout elements
        binding = BoardViews(
            view as ConstraintLayout,
            adView,
            backButton,
            gameBoard,
            imgPlayer1,
            imgPlayer2,
        )

        // Keeps the display awake for as long as this root view is attached.
        binding!!.root.keepScreenOn = true

        soundEffect = SoundPlayer(requireContext())

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. The field
        // is replaced only when the new value is not equal to the current one.
        viewModel.liveData.observe(viewLifecycleOwner) {
            val newPlayer = it ?: PlayerModel()

            if (playerModel != newPlayer) {
                playerModel = newPlayer
            }
        }

        // Collect the 42 slot views of the board
        listOfCells = listOf(
            binding!!.gameBoard.slot1, binding!!.gameBoard.slot2, binding!!.gameBoard.slot3, binding!!.gameBoard.slot4,
            binding!!.gameBoard.slot5, binding!!.gameBoard.slot6, binding!!.gameBoard.slot7, binding!!.gameBoard.slot8,
            binding!!.gameBoard.slot9, binding!!.gameBoard.slot10, binding!!.gameBoard.slot11, binding!!.gameBoard.slot12,
            binding!!.gameBoard.slot13, binding!!.gameBoard.slot14, binding!!.gameBoard.slot15, binding!!.gameBoard.slot16,
            binding!!.gameBoard.slot17, binding!!.gameBoard.slot18, binding!!.gameBoard.slot19, binding!!.gameBoard.slot20,
            binding!!.gameBoard.slot21, binding!!.gameBoard.slot22, binding!!.gameBoard.slot23, binding!!.gameBoard.slot24,
            binding!!.gameBoard.slot25, binding!!.gameBoard.slot26, binding!!.gameBoard.slot27, binding!!.gameBoard.slot28,
            binding!!.gameBoard.slot29, binding!!.gameBoard.slot30, binding!!.gameBoard.slot31, binding!!.gameBoard.slot32,
            binding!!.gameBoard.slot33, binding!!.gameBoard.slot34, binding!!.gameBoard.slot35, binding!!.gameBoard.slot36,
            binding!!.gameBoard.slot37, binding!!.gameBoard.slot38, binding!!.gameBoard.slot39, binding!!.gameBoard.slot40,
            binding!!.gameBoard.slot41, binding!!.gameBoard.slot42
        )


        // Initialize the cell images
        listOfImageViews = listOf(
            binding!!.gameBoard.slot1.imageView, binding!!.gameBoard.slot2.imageView, binding!!.gameBoard.slot3.imageView, binding!!.gameBoard.slot4.imageView,
            binding!!.gameBoard.slot5.imageView, binding!!.gameBoard.slot6.imageView, binding!!.gameBoard.slot7.imageView, binding!!.gameBoard.slot8.imageView,
            binding!!.gameBoard.slot9.imageView, binding!!.gameBoard.slot10.imageView, binding!!.gameBoard.slot11.imageView, binding!!.gameBoard.slot12.imageView,
            binding!!.gameBoard.slot13.imageView, binding!!.gameBoard.slot14.imageView, binding!!.gameBoard.slot15.imageView, binding!!.gameBoard.slot16.imageView,
            binding!!.gameBoard.slot17.imageView, binding!!.gameBoard.slot18.imageView, binding!!.gameBoard.slot19.imageView, binding!!.gameBoard.slot20.imageView,
            binding!!.gameBoard.slot21.imageView, binding!!.gameBoard.slot22.imageView, binding!!.gameBoard.slot23.imageView, binding!!.gameBoard.slot24.imageView,
            binding!!.gameBoard.slot25.imageView, binding!!.gameBoard.slot26.imageView, binding!!.gameBoard.slot27.imageView, binding!!.gameBoard.slot28.imageView,
            binding!!.gameBoard.slot29.imageView, binding!!.gameBoard.slot30.imageView, binding!!.gameBoard.slot31.imageView, binding!!.gameBoard.slot32.imageView,
            binding!!.gameBoard.slot33.imageView, binding!!.gameBoard.slot34.imageView, binding!!.gameBoard.slot35.imageView, binding!!.gameBoard.slot36.imageView,
            binding!!.gameBoard.slot37.imageView, binding!!.gameBoard.slot38.imageView, binding!!.gameBoard.slot39.imageView, binding!!.gameBoard.slot40.imageView,
            binding!!.gameBoard.slot41.imageView, binding!!.gameBoard.slot42.imageView
        )


        // Initialize cell highlights
        listOfSlotBgs = listOf(
            binding!!.gameBoard.boardImages.slot1, binding!!.gameBoard.boardImages.slot2, binding!!.gameBoard.boardImages.slot3, binding!!.gameBoard.boardImages.slot4,
            binding!!.gameBoard.boardImages.slot5, binding!!.gameBoard.boardImages.slot6, binding!!.gameBoard.boardImages.slot7, binding!!.gameBoard.boardImages.slot8,
            binding!!.gameBoard.boardImages.slot9, binding!!.gameBoard.boardImages.slot10, binding!!.gameBoard.boardImages.slot11, binding!!.gameBoard.boardImages.slot12,
            binding!!.gameBoard.boardImages.slot13, binding!!.gameBoard.boardImages.slot14, binding!!.gameBoard.boardImages.slot15, binding!!.gameBoard.boardImages.slot16,
            binding!!.gameBoard.boardImages.slot17, binding!!.gameBoard.boardImages.slot18, binding!!.gameBoard.boardImages.slot19, binding!!.gameBoard.boardImages.slot20,
            binding!!.gameBoard.boardImages.slot21, binding!!.gameBoard.boardImages.slot22, binding!!.gameBoard.boardImages.slot23, binding!!.gameBoard.boardImages.slot24,
            binding!!.gameBoard.boardImages.slot25, binding!!.gameBoard.boardImages.slot26, binding!!.gameBoard.boardImages.slot27, binding!!.gameBoard.boardImages.slot28,
            binding!!.gameBoard.boardImages.slot29, binding!!.gameBoard.boardImages.slot30, binding!!.gameBoard.boardImages.slot31, binding!!.gameBoard.boardImages.slot32,
            binding!!.gameBoard.boardImages.slot33, binding!!.gameBoard.boardImages.slot34, binding!!.gameBoard.boardImages.slot35, binding!!.gameBoard.boardImages.slot36,
            binding!!.gameBoard.boardImages.slot37, binding!!.gameBoard.boardImages.slot38, binding!!.gameBoard.boardImages.slot39, binding!!.gameBoard.boardImages.slot40,
            binding!!.gameBoard.boardImages.slot41, binding!!.gameBoard.boardImages.slot42
        ).map { it as ImageView }

        // Initialize the game board logic
        gameLogic = GameLogic(listOfCells)


        // Walks listOfSlotBgs and reads listOfImageViews at the same index, so both lists must
        // hold 42 entries.
        for ((index, highlight) in listOfSlotBgs.withIndex()) {
            val cell: ImageView = listOfImageViews[index]

            // Traverse up the hierarchy and disable clipChildren and clipToPadding
            var parent: View = cell
            // The view was inflated with attachToRoot false, so at this point the walk stops at
            // this fragment's root and never touches the container. Turning off clipping on each
            // ancestor lets a slot image draw outside its bounds. Ancestors shared by many slots
            // get the same values again on each pass.
            while (parent.parent != null && parent.parent is ViewGroup) {
                parent = parent.parent as ViewGroup
                parent.clipChildren = false
                parent.clipToPadding = false
            }

            // Passes this fragment, the slot index and 3 to the listener.
            highlight.setOnClickListener(FragmentClickListener(this, index, 3))
        }

        // Clear every cell
        for (cell in listOfCells) {
            // resetBoard clears the slots again below, so this step only matters if that call
            // moves or is removed.
            cell.slotState = SlotState.EMPTY
        }


        binding!!.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Start a fresh game
        resetBoard()

        // Ads load only for users who are not premium; for premium users the AdView stays empty.
        if (!viewModel.isPremium) {
            val adRequest = AdRequest.Builder().build()
            binding!!.adView.loadAd(adRequest)
            binding!!.adView.adListener = AdLoadedListener(2, this)
        }

        // Return the root view
        return view
    }

    /**
     * Called from onCreateView and from the play-again button. Player 1's image is set to full
     * opacity and player 2's to 0.2, so the brighter image marks the player to move. It reads
     * binding with !!, so it throws if called after onDestroyView.
     */
    fun resetBoard() {
        listOfCells.forEach { cell -> cell.slotState = SlotState.EMPTY }
        currentPlayer = Player.PLAYER1
        binding!!.imgPlayer1.alpha = 1f
        binding!!.imgPlayer2.alpha = 0.2f
        gameInProgress = false
    }



    /**
     * Returns at once if the fragment is not attached, since requireContext would throw. Otherwise
     * it logs the result, builds an AlertDialog from the ChatFriendBinding layout, sets its title
     * from the result and plays the win sound.
     */
    fun showResultDialog (result : GameResult ) {
        if (!isAdded) {
            return
        }

        // For example, a userId of "" gives "guest", and any other value gives "member".
        val mode = if(playerModel.userId.isEmpty()) "guest" else "member"
        EventLogger(9).logEvent("TwoPlayer_Offline", mode)



        gameInProgress = true
        val context = requireContext()

        DialogFactory(context)
        val inflater = layoutInflater

        // Play again clears the board for a new round, and exit leaves this screen through the
        // back stack.
        val onPlayAgain = { resetBoard() }
        val onExit = { findNavController().navigateUp() }

        val dialogBinding = ChatFriendBinding.inflate(inflater)
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        // The when covers PLAYER_ONE_WON, PLAYER_TWO_WON and DRAW, so a new GameResult value would
        // stop this from compiling until a branch is added.
        dialogBinding.txtTitle.text = when (result) {
            GameResult.PLAYER_ONE_WON -> context.getString(R.string.player_one_won)
            GameResult.PLAYER_TWO_WON -> context.getString(R.string.player_two_won)
            GameResult.DRAW -> context.getString(R.string.draw)
        }

        // A transparent window background lets the inflated layout's own shape and background show
        // instead of the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Each button dismisses the dialog before acting, so it does not stay on screen over a
        // reset board or a screen that is closing.
        dialogBinding.btnPlayAgain.setOnClickListener {
            dialog.dismiss()
            onPlayAgain()
        }
        dialogBinding.btnExit.setOnClickListener {
            dialog.dismiss()
            onExit()
        }

        dialog.show()

        // The same sound plays for a draw as for a win.
        soundEffect.playWin()
    }


    /**
     * Tears down in this order: the view tree, then the ad, then the binding reference, then the
     * sounds.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The AdView is removed from the tree here, but the reference in binding still reaches it,
        // so destroy on the next line still works.
        binding!!.root.removeAllViews()
        binding!!.adView.destroy() // Clean up the AdView

        binding = null
        soundEffect.releaseSounds()

    }

}
