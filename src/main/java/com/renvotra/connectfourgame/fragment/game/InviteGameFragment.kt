/*
 * Runs one side of an invite-based online Connect Four match whose state lives in one record under
 * the private-games node of the realtime database. Creation reads the player mode and room from
 * the arguments: mode 1 creates the record and shows a waiting dialog, and mode 2 reads an
 * existing record once. A value listener attached by subscribeToGame then drives play through
 * callback objects that receive this fragment, while the turn timer in GameViewModel and the
 * room's player from InviteViewModel update the same fields. Every ending goes through finishGame,
 * which stops the timer, writes status and result, and detaches; endAsDraw and endAsLoss also
 * redraw the copy board and report the result after a delay.
 */
package com.renvotra.connectfourgame.fragment.game

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsLogger
import bindings.GameViewBinding
import app.game.callbacks.AdLoadedListener
import app.game.callbacks.GameStartAction
import app.game.callbacks.FragmentClickListener
import app.game.callbacks.GameSnapshotListener
import app.game.callbacks.ProgressUpdateAction
import com.google.android.gms.ads.AdRequest
import com.google.android.material.snackbar.Snackbar
import firebase.database.DatabaseReference
import firebase.database.FirebaseDatabase
import com.renvotra.connectfourgame.R
import com.renvotra.connectfourgame.model.BoardModel
import com.renvotra.connectfourgame.model.PlayerModel
import com.renvotra.connectfourgame.model.PlayerPoint
import com.renvotra.connectfourgame.model.PlayerRank
import com.renvotra.connectfourgame.view.SlotView
import app.dialogs.DialogFactory
import logic.GameLogic
import game.ChipState
import game.GameResult2
import game.Player
import game.SlotState
import app.support.DispatchRunnable
import utils.SnackbarHelper
import ads.SoundPlayer
import viewmodel.GameViewModel
import viewmodel.InviteViewModel

class InviteGameFragment : Fragment() {

    /**
     * Set to null in onDestroyView, after which getBinding and every binding!! read throw, so code
     * reached after the view is gone fails on it.
     */
    @JvmField var binding: GameViewBinding? = null
    /**
     * The 42 slot views of the live board in slot1..slot42 order; this index is the same one
     * carried by click targets, boardDataCopy and listOfCellsCopy.
     */
    lateinit var listOfCells: List<SlotView>
    /**
     * The same 42 positions on the second board layout; restoreBoardFromCopy paints the final
     * state onto these.
     */
    lateinit var listOfCellsCopy: List<SlotView>
    lateinit var listOfImageViews: List<View>
    /**
     * One clickable background image per slot, each wired to a FragmentClickListener that carries
     * its index.
     */
    lateinit var listOfSlotBgs: List<ImageView>
    @JvmField var gameLogic: GameLogic? = null
    val gameViewModel: GameViewModel by viewModels()
    private val inviteViewModel: InviteViewModel by activityViewModels()
    lateinit var soundEffect: SoundPlayer

    @JvmField var currentDialog: AlertDialog? = null
    lateinit var alertDialogHelper: DialogFactory
    @JvmField var opponentName: String? = null

    /**
     * Comes from ARG_PLAYER_MODE; Bundle.getInt yields 0 when the key is missing, and
     * setupDialogForRoom then does nothing, since it acts only on 1 and 2.
     */
    var playerMode: Int? = null
    var roomId: String? = null
    @JvmField var gameKey: String? = null
    /**
     * Assigned in subscribeToGame; null until then, so finishGame's writes are skipped before a
     * game is subscribed.
     */
    @JvmField var gameReference: DatabaseReference? = null
    var gameValueListener: GameSnapshotListener? = null
    @JvmField val rootReference: DatabaseReference =
        FirebaseDatabase.getInstance().reference

    @JvmField var currentTurn: Player? = null
    @JvmField var localTurn: Player = Player.PLAYER1
    @JvmField var gameStatus: String? = null
    @JvmField var localPlayer: PlayerModel = PlayerModel()
    @JvmField var localRank: PlayerRank = PlayerRank()

    /**
     * Set by detachGameListeners; onResume leaves the screen when it is true, and onPause skips
     * ending the game again.
     */
    @JvmField var gameClosed = false
    /**
     * Makes endAsDraw and endAsLoss one-shot: whichever runs first handles the result, and any
     * later call returns at once.
     */
    @JvmField var resultHandled = false
    /**
     * Must be assigned before endAsDraw or endAsLoss runs, because both read it through
     * restoreBoardFromCopy and a lateinit read before assignment throws.
     */
    lateinit var boardDataCopy: List<SlotState>
    lateinit var winningIndicesCopy: List<Int>
    /**
     * Kept so onDestroyView can remove it; it is observed with the activity as owner, so the
     * view's lifecycle would not remove it.
     */
    var roomStateObserver: RoomStateObserver? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both fields stay null, and setupDialogForRoom returns without creating
        // or joining a room.
        arguments?.let {
            playerMode = it.getInt(ARG_PLAYER_MODE)
            roomId = it.getString(ARG_ROOM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GameViewBinding.inflate(inflater, container, false)


        binding!!.root.keepScreenOn = true

        // Registered against the activity, which outlives this view; hence the explicit removal in
        // onDestroyView.
        roomStateObserver = RoomStateObserver(this).also { obs -> inviteViewModel.roomState.observe(requireActivity(), obs) }
        // Both timer streams go to ProgressUpdateAction, distinguished only by the second
        // argument, and stop with the view lifecycle.
        gameViewModel.timerTick.observe(viewLifecycleOwner, Observer(ProgressUpdateAction(this, 0)))
        gameViewModel.timerFinished.observe(viewLifecycleOwner, Observer(ProgressUpdateAction(this, 1)))

        val gameBoardBinding = getBinding().gameBoard1
        val slots = listOf(
            gameBoardBinding.slot1, gameBoardBinding.slot2, gameBoardBinding.slot3,
            gameBoardBinding.slot4, gameBoardBinding.slot5, gameBoardBinding.slot6,
            gameBoardBinding.slot7, gameBoardBinding.slot8, gameBoardBinding.slot9,
            gameBoardBinding.slot10, gameBoardBinding.slot11, gameBoardBinding.slot12,
            gameBoardBinding.slot13, gameBoardBinding.slot14, gameBoardBinding.slot15,
            gameBoardBinding.slot16, gameBoardBinding.slot17, gameBoardBinding.slot18,
            gameBoardBinding.slot19, gameBoardBinding.slot20, gameBoardBinding.slot21,
            gameBoardBinding.slot22, gameBoardBinding.slot23, gameBoardBinding.slot24,
            gameBoardBinding.slot25, gameBoardBinding.slot26, gameBoardBinding.slot27,
            gameBoardBinding.slot28, gameBoardBinding.slot29, gameBoardBinding.slot30,
            gameBoardBinding.slot31, gameBoardBinding.slot32, gameBoardBinding.slot33,
            gameBoardBinding.slot34, gameBoardBinding.slot35, gameBoardBinding.slot36,
            gameBoardBinding.slot37, gameBoardBinding.slot38, gameBoardBinding.slot39,
            gameBoardBinding.slot40, gameBoardBinding.slot41, gameBoardBinding.slot42
        )
        listOfCells = slots

        val slotImageViews = slots.map { it.imageView }
        listOfImageViews = slotImageViews

        // Each copy-board entry is cast to SlotView, which throws if the layout holds another view
        // type at that position.
        val imageViews = getBinding().gameBoardCopy
        val copyCells = listOf(
            imageViews.slot1, imageViews.slot2, imageViews.slot3, imageViews.slot4, imageViews.slot5,
            imageViews.slot6, imageViews.slot7, imageViews.slot8, imageViews.slot9, imageViews.slot10,
            imageViews.slot11, imageViews.slot12, imageViews.slot13, imageViews.slot14, imageViews.slot15,
            imageViews.slot16, imageViews.slot17, imageViews.slot18, imageViews.slot19, imageViews.slot20,
            imageViews.slot21, imageViews.slot22, imageViews.slot23, imageViews.slot24, imageViews.slot25,
            imageViews.slot26, imageViews.slot27, imageViews.slot28, imageViews.slot29, imageViews.slot30,
            imageViews.slot31, imageViews.slot32, imageViews.slot33, imageViews.slot34, imageViews.slot35,
            imageViews.slot36, imageViews.slot37, imageViews.slot38, imageViews.slot39, imageViews.slot40,
            imageViews.slot41, imageViews.slot42
        ).map { it as SlotView }
        listOfCellsCopy = copyCells

        val clickTargets = listOf(
            gameBoardBinding.boardImages.slot1, gameBoardBinding.boardImages.slot2, gameBoardBinding.boardImages.slot3,
            gameBoardBinding.boardImages.slot4, gameBoardBinding.boardImages.slot5, gameBoardBinding.boardImages.slot6,
            gameBoardBinding.boardImages.slot7, gameBoardBinding.boardImages.slot8, gameBoardBinding.boardImages.slot9,
            gameBoardBinding.boardImages.slot10, gameBoardBinding.boardImages.slot11, gameBoardBinding.boardImages.slot12,
            gameBoardBinding.boardImages.slot13, gameBoardBinding.boardImages.slot14, gameBoardBinding.boardImages.slot15,
            gameBoardBinding.boardImages.slot16, gameBoardBinding.boardImages.slot17, gameBoardBinding.boardImages.slot18,
            gameBoardBinding.boardImages.slot19, gameBoardBinding.boardImages.slot20, gameBoardBinding.boardImages.slot21,
            gameBoardBinding.boardImages.slot22, gameBoardBinding.boardImages.slot23, gameBoardBinding.boardImages.slot24,
            gameBoardBinding.boardImages.slot25, gameBoardBinding.boardImages.slot26, gameBoardBinding.boardImages.slot27,
            gameBoardBinding.boardImages.slot28, gameBoardBinding.boardImages.slot29, gameBoardBinding.boardImages.slot30,
            gameBoardBinding.boardImages.slot31, gameBoardBinding.boardImages.slot32, gameBoardBinding.boardImages.slot33,
            gameBoardBinding.boardImages.slot34, gameBoardBinding.boardImages.slot35, gameBoardBinding.boardImages.slot36,
            gameBoardBinding.boardImages.slot37, gameBoardBinding.boardImages.slot38, gameBoardBinding.boardImages.slot39,
            gameBoardBinding.boardImages.slot40, gameBoardBinding.boardImages.slot41, gameBoardBinding.boardImages.slot42
        ).map { it as ImageView }
        listOfSlotBgs = clickTargets

        // Each target's index matches its position in slots, so the click on target 12 refers to
        // listOfCells[12].
        clickTargets.forEachIndexed { index, clickTarget ->
            // Turn off clipping on every ancestor of the slot's image view
            var parentView: View = slotImageViews[index]
            // Climbs from the slot image up to the top of the hierarchy, stopping at a null parent
            // or a parent that is not a ViewGroup, so a chip drawn outside its slot's bounds is
            // not cut off by any ancestor.
            while (parentView.parent != null && parentView.parent is ViewGroup) {
                val parentGroup = parentView.parent as ViewGroup
                parentGroup.setClipChildren(false)
                parentGroup.setClipToPadding(false)
                parentView = parentGroup
            }
            clickTarget.setOnClickListener(FragmentClickListener(this, index, 0))
        }

        // Starts every live cell empty before GameLogic is built over the same list.
        for (cell in slots) {
            cell.setSlotState(SlotState.EMPTY)
        }

        alertDialogHelper = DialogFactory(requireContext())
        gameLogic = GameLogic(listOfCells)
        requireActivity().onBackPressedDispatcher
        soundEffect = SoundPlayer(requireContext())

        // Must run after alertDialogHelper is created, since mode 1 builds its dialog from it.
        setupDialogForRoom()

        // Ads load only for players who are not ad-free; the listener is attached after the load
        // call.
        if (!inviteViewModel.isAdFree) {
            binding!!.adView.loadAd(AdRequest.Builder().build())
            binding!!.adView.adListener = AdLoadedListener(0, this)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Timer, dialog and database listener are torn down while binding is still set, since the
        // last steps read binding and then clear it.
        gameViewModel.stopTimer()
        currentDialog?.dismiss()
        detachGameListeners()
        soundEffect.releaseSounds()
        binding!!.root.removeAllViews()
        binding!!.adView.destroy()
        roomStateObserver?.let { inviteViewModel.roomState.removeObserver(it) }
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Leaving mid-game ends it with a "<turn> left" result, e.g. "PLAYER2 left" when
        // currentTurn is PLAYER2; return skips the second detach, because finishGame already
        // detaches.
        if (!gameClosed && gameStatus == STATUS_ONGOING) {
            finishGame("${currentTurn?.name} left")
            return
        }
        // A room still in WAITING keeps its listener and record; any other status detaches, which
        // also removes the record.
        if (gameStatus != STATUS_WAITING) detachGameListeners()
    }

    override fun onResume() {
        super.onResume()
        // A game closed while paused sends the player back as soon as the screen returns.
        if (gameClosed) dismissAndNavigateBack()
    }


    fun endAsDraw() {
        if (resultHandled) return
        resultHandled = true
        // The point snapshot is taken before finishing, then passed to reportResult.
        val point = localPlayer.playerPoint
        restoreBoardFromCopy()
        finishGame(RESULT_DRAW)
        reportResult(GameResult2.DRAW, point)
    }

    fun endAsLoss() {
        if (resultHandled) return
        resultHandled = true
        val point = localPlayer.playerPoint
        restoreBoardFromCopy()
        // The result names the side opposite currentTurn: PLAYER1's turn writes RESULT_PLAYER2,
        // and any other turn, null included, writes "PLAYER1".
        finishGame(if (currentTurn == Player.PLAYER1) RESULT_PLAYER2 else "PLAYER1")
        reportResult(GameResult2.LOST, point)
    }

    fun detachGameListeners() {
        gameClosed = true
        // Only when a listener exists is it removed and the record at gameReference set to null;
        // gameClosed is set either way.
        gameValueListener?.let {
            gameReference?.removeEventListener(it)
            gameReference?.setValue(null)
        }
    }

    fun finishGame(result: String) {
        gameViewModel.stopTimer()
        // Status is written before result; both writes go to children of the current game record.
        gameReference?.child(DB_GAME_STATUS)?.setValue(STATUS_FINISHED)
        gameReference?.child(DB_GAME_RESULT)?.setValue(result)
        detachGameListeners()
    }

    fun getBinding(): GameViewBinding = binding!!

    fun subscribeToGame() {
        // Without a gameKey nothing is subscribed and gameReference stays as it was.
        val gameKey = gameKey ?: return
        gameReference = rootReference.child(DB_PRIVATE_GAMES).child(gameKey)
        gameValueListener = GameSnapshotListener(this, 1)
        gameReference!!.addValueEventListener(gameValueListener!!)
    }

    fun dismissAndNavigateBack() {
        currentDialog?.dismiss()
        // Navigation failures are swallowed, e.g. when no NavController is attached anymore.
        try { findNavController().popBackStack() } catch (ignored: Exception) {}
    }

    fun restoreBoardFromCopy() {
        val boardData = boardDataCopy
        for (index in boardData.indices) {
            // Only non-empty slots are painted; copy cells for empty slots keep their current
            // state.
            if (boardData[index] != SlotState.EMPTY) {
                listOfCellsCopy[index].setSlotState(boardData[index])
            }
        }
        // Each winning index, e.g. [0, 7, 14, 21], switches that copy cell to WINNING after the
        // chips are placed.
        for (winIndex in winningIndicesCopy) {
            listOfCellsCopy[winIndex].setChipStateSmooth(ChipState.WINNING)
        }
    }

    fun setupDialogForRoom() {
        val roomId = this.roomId ?: return
        val mode = playerMode
        // Mode 1 hosts: the room id is the game key, and the listener is attached before the new
        // record is written, with localRank as player one and player two marked INVITE.
        if (mode == 1) {
            val gameKey = roomId
            val gameRef = rootReference.child(DB_PRIVATE_GAMES).child(gameKey)
            this.gameKey = gameRef.key
            subscribeToGame()
            currentTurn = Player.PLAYER1
            gameRef.setValue(BoardModel(playerOneNew = localRank, playerTwoStatus = TYPE_INVITE))

            val builder = alertDialogHelper
            val dialog: AlertDialog? =
                if (this.roomId != null && this.roomId!!.contains("board")) {
                    builder.showWaitingRoomDialog(layoutInflater, GameStartAction(this, 0))
                } else if (this.roomId != null) {
                    builder.showRoomIdDialog(layoutInflater, this.roomId!!, GameStartAction(this, 1))
                } else null

            currentDialog = dialog
            dialog?.show()
        } else if (mode == 2) {
            // Mode 2 joins: the existing record is read once instead of subscribed to.
            rootReference.child(DB_PRIVATE_GAMES).child(roomId)
                .addListenerForSingleValueEvent(GameSnapshotListener(this, 0))
        }
    }

    fun reportResult(outcome: GameResult2, point: PlayerPoint) {
        // Nothing is logged or dispatched once the fragment is detached.
        if (!isAdded) return
        // An empty userId counts as a guest, any other as a member.
        val memberType = if (localPlayer.userId.isEmpty()) GUEST_LABEL else MEMBER_LABEL
        AnalyticsLogger(9).logEvent(LABEL_FRIENDLY_ONLINE, memberType)
        // The outcome and point snapshot are handed to DispatchRunnable on the main thread
        // DELAY_MS (400 ms) later.
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, outcome, point, 8), DELAY_MS.toLong())
    }

    /** Fragment.isAdded under the shrunk name the Java game-over runnable calls. */
    fun v(): Boolean = isAdded

    companion object {
        const val DEFAULT_INT = 0
        const val ARG_PLAYER_MODE = "player_mode"
        const val ARG_ROOM = "room"
        const val STATUS_ONGOING = "ONGOING"
        const val STATUS_WAITING = "WAITING"
        const val STATUS_FINISHED = "FINISHED"
        const val TYPE_INVITE = "INVITE"
        const val RESULT_PLAYER2 = "PLAYER2"
        const val RESULT_DRAW = "DRAW"
        const val GUEST_LABEL = "guest"
        const val MEMBER_LABEL = "member"
        const val LABEL_FRIENDLY_ONLINE = "Friendly_Online"
        /**
         * Milliseconds reportResult waits before dispatching the result.
         */
        const val DELAY_MS = 400
        /**
         * Database node holding the invite games; gameStatus and gameResult are children of each
         * game record under it.
         */
        const val DB_PRIVATE_GAMES = "Private_Games"
        const val DB_GAME_STATUS = "gameStatus"
        const val DB_GAME_RESULT = "gameResult"

        @JvmStatic
        fun showErrorSnackbar(fragment: InviteGameFragment, message: String) {
            // Returns early when detached, since requireView would throw there.
            if (!fragment.isAdded) return
            val anchor = fragment.requireView()
            val inflater = fragment.layoutInflater
            // The snackbar stays until dismissed, and its return-back action goes through
            // GameStartAction with code 2.
            SnackbarHelper.showSnackbar(
                anchor,
                inflater,
                message,
                fragment.getString(R.string.return_back),
                Snackbar.LENGTH_INDEFINITE,
                GameStartAction(fragment, 2)
            )
        }
    }
}

/**
 * Keeps the invite screen's player up to date, with the rank that the room carries for them. A
 * null player leaves both as they were.
 */
class RoomStateObserver(private val fragment: InviteGameFragment) : Observer<PlayerModel?> {
    override fun onChanged(value: PlayerModel?) {
        val player = value ?: return
        fragment.localPlayer = player
        // Built positionally from the player's id, details and points; the empty string and the
        // trailing 0 are fixed values, not read from the player.
        fragment.localRank = PlayerRank(
            player.userId, player.playerDetails.username, "", player.playerDetails.country,
            player.playerPoint.cup, player.playerPoint.coin, player.playerPoint.numberOfPlayed,
            player.playerDetails.iconId, 0
        )
    }
}
