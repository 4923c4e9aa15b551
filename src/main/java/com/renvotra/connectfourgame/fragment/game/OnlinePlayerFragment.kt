/*
 * Runs one online match on a 42-slot board, from matchmaking through the result screen.
 * onCreateView shows a searching dialog, binds the slot lists, makes one read for the newest open
 * room, and attaches a lasting listener to the room once gameId is known. Room events come back
 * through OnlineGameListener and callback objects that write this fragment's public fields and
 * call its handlers. handleWinner, handleDraw and handleOpponentResult share the
 * isGameResultHandled guard, so the first one to run sets the outcome and the game-over dialog
 * follows one second later. removeGameListeners detaches from the room and deletes it unless the
 * opponent has left; it runs when a result is written, on pause outside a running game, and when
 * the view is destroyed.
 */
package com.renvotra.connectfourgame.fragment.game

import analytics.AnalyticsHelper
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import firebase.database.DatabaseReference
import firebase.database.FirebaseDatabase
import com.renvotra.connectfourgame.R
import com.renvotra.connectfourgame.databinding.FragmentOnlinePlayerBinding
import com.renvotra.connectfourgame.model.PlayerModel
import com.renvotra.connectfourgame.model.PlayerPoint
import com.renvotra.connectfourgame.model.PlayerRank
import com.renvotra.connectfourgame.view.SlotView
import app.dialogs.DialogFactory
import game.ChipState
import game.EndReason
import game.GameResult2
import game.Player
import game.SlotState
import helper.FirebaseGameHelper
import logic.GameLogic
import network.ConnectionObserver
import dynamite.DynamiteUtils
import ads.AdManager
import ads.FirebaseGameHelperListener
import ads.FirebaseWinHelperListener
import ads.SoundPlayer
import ads.TimeSpentTransaction
import ads.showLampSnackbar as showActionSnackbar
import app.game.callbacks.FragmentClickListener
import app.game.callbacks.OnlineGameListener
import app.game.callbacks.OnlinePlayerMessageCallback
import app.game.callbacks.OnlineStateCallback
import app.support.DispatchRunnable
import repository.CoinRepository
import viewmodel.GameViewModel
import viewmodel.InviteViewModel

class OnlinePlayerFragment : Fragment() {

    /**
     * alertDialogHelper, soundEffect and firebaseGameHelper are assigned in onCreateView;
     * onDestroyView and onPause use two of them, so those paths assume the view was created.
     */
    lateinit var alertDialogHelper: DialogFactory

    lateinit var soundEffect: SoundPlayer

    lateinit var firebaseGameHelper: FirebaseGameHelper

    private var connectionObserver: ConnectionObserver? = null

    @JvmField var playerOneId: String? = null
    @JvmField var playerTwoId: String? = null
    @JvmField var opponentUserId: String? = null
    /**
     * handleOpponentResult reads isLocalTimerRunning and isRemoteTimerRunning together: both true
     * gives a TIME_EXPIRED loss, and any other pair gives a NOT_PLAYED draw.
     */
    @JvmField var isLocalTimerRunning = false
    @JvmField var isRemoteTimerRunning = false

    private lateinit var analytic: AnalyticsHelper
    /**
     * A one-way guard shared by the three end handlers and the connection observer; nothing here
     * sets it back to false, so each view shows at most one result.
     */
    @JvmField var isGameResultHandled = false
    @JvmField var isDialogShown = false
    @JvmField var localStartTime: Long = 0L
    /**
     * Set in onResume and read in onPause. For example, resumed at 10000 ms and paused at 75500 ms
     * gives 65 seconds, because the integer division drops the half second.
     */
    private var resumeTime: Long = 0L

    /**
     * Cleared in onDestroyView, after which b throws, so code that touches views must run only
     * while the view exists.
     */
    @JvmField var binding: FragmentOnlinePlayerBinding? = null
    private val b get() = binding!!
    @JvmField var searchingDialog: AlertDialog? = null


    /** ---------- Firebase state ---------- */
    private var gameValueListener: OnlineGameListener? = null
    /**
     * Null until listenToGame runs with a gameId; every write goes through ?., so before that,
     * result and status writes do nothing.
     */
    @JvmField var gameReference: DatabaseReference? = null
    @JvmField var currentTurn = Player.PLAYER1
    /**
     * When this is null, it counts as "not PLAYER1" in handleOpponentResult, so the result written
     * is "PLAYER1".
     */
    @JvmField var localPlayer: Player? = null
    @JvmField var gameId: String? = null
    /**
     * removeGameListeners sets this to true, and onPause can call removeGameListeners too. A pause
     * outside an ongoing game therefore makes the next onResume leave the screen.
     */
    @JvmField var isLocalLeft = false
    /**
     * When true, removeGameListeners still detaches the listener but leaves the room node in the
     * database.
     */
    @JvmField var isRemoteLeft = false
    @JvmField val database: DatabaseReference =
        FirebaseDatabase.getInstance().reference
    /**
     * Compared as plain strings: searchRunnable retries only on "WAITING", and onPause keeps
     * listeners only on "ONGOING".
     */
    @JvmField var gameStatus = "WAITING" // WAITING, ONGOING, FINISHED
    @JvmField var playerModel: PlayerModel = PlayerModel()
    @JvmField var playerRank: PlayerRank = PlayerRank()

    /**
     * Created on first access with requireActivity. onDestroyView touches it as well, so it may
     * first be built there.
     */
    val boardStateHolder by lazy { AdManager(requireActivity()) }

    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /** Leaves the game; run when the connection stays lost. */
    @JvmField val backPressedCallback = Runnable { dismissDialogAndGoBack() }

    /**
     * When run, it repeats the one-shot room search only while the fragment is attached and no
     * match has started.
     */
    private val searchRunnable = Runnable {
        if (isAdded && gameStatus == "WAITING") listenForPlayerJoin()
    }

    /**
     * Fragment-scoped; its timers feed the playerOne, playerTwo and timerFinished observers set up
     * in onCreateView.
     */
    val gameViewModel: GameViewModel by viewModels()


    @JvmField var gameLogic: GameLogic? = null
    /**
     * All four lists hold 42 entries in slot1 to slot42 order, so index i names the same slot on
     * the main board, its image, the copy board and the click background.
     */
    lateinit var listOfSlotBgs: List<ImageView>
    lateinit var listOfCells: List<SlotView>
    private lateinit var listOfImageViews: List<ImageView>
    private lateinit var listOfCellsCopy: List<SlotView>
    lateinit var boardDataCopy: List<SlotState>
    /**
     * Set elsewhere with indices into listOfCellsCopy (0..41); refreshBoard checks that it is
     * initialized before reading it.
     */
    lateinit var winningIndices: List<Int>

    @JvmField var isBoardReady = false


    /**
     * The snackbar stays up until acted on, and its action leaves the game; it is skipped when the
     * fragment is detached.
     */
    fun showReturnSnackbar(message: String) {
        if (isAdded) {
            showActionSnackbar(
                requireView(),
                layoutInflater,
                message,
                getString(R.string.return_back),
                Snackbar.LENGTH_INDEFINITE
            ) { dismissDialogAndGoBack() }
        }
    }

    /** ---------- lifecycle ---------- */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate view and initialize view binding
        binding = FragmentOnlinePlayerBinding.inflate(inflater, container, false)
        val view = b.root
        // Keeps the screen awake only while this view is attached to a window.
        view.keepScreenOn = true

        val mainViewModel: InviteViewModel by activityViewModels()

        // Built on the application context; it is unregistered and cleared in onDestroyView.
        connectionObserver = ConnectionObserver(requireActivity().applicationContext)

        // Log screen opened
        analytic = AnalyticsHelper()
        analytic.logOnlineScreenOpened()

        // Keeps the player and the rank that the game rooms carry.
        mainViewModel.playerData.observe(viewLifecycleOwner) { player ->
            OnlineStateCallback(this, 0).invoke(player)
        }

        gameViewModel.playerOne.observe(viewLifecycleOwner) { state ->
            b.localTimerProgress.progress = state.playerOneProgress
            binding!!.txtPlayerLocal.text = state.playerOneTimeLeftText
        }

        // Only an explicit false counts, so a null status is ignored. A lost connection before any
        // result ends the game through handleOpponentResult(true): a loss by time if both timer
        // flags are true, otherwise a NOT_PLAYED draw.
        connectionObserver?.connectionStatus?.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == false && !isGameResultHandled) {
                handleOpponentResult(true)
            }
        }

        gameViewModel.playerTwo.observe(viewLifecycleOwner) { state ->
            b.remoteTimerProgress.progress = state.playerTwoProgress
            binding!!.txtPlayerRemote.text = state.playerTwoTimeLeftText
        }

        // The turn timer running out on the local player's turn ends the game for them.
        gameViewModel.timerFinished.observe(viewLifecycleOwner) { OnlineStateCallback(this, 2).invoke(it) }

        alertDialogHelper = DialogFactory(requireContext())
        soundEffect = SoundPlayer(requireContext())

        // Setup searching dialog
        val searchingDialog = alertDialogHelper.createSearchingDialog(inflater) {
            // Cancelling the search closes the dialog and navigates up.
            dismissDialogAndGoBack()
        }
        // The searching dialog is kept so onDestroyView and dismissDialogAndGoBack can dismiss it.
        this.searchingDialog = searchingDialog
        searchingDialog.show()

        // Initialize slots and board logic
        bindSlots()
        // Depends on bindSlots having filled listOfCells, so the two calls must stay in this
        // order.
        gameLogic = GameLogic(listOfCells)
        firebaseGameHelper = FirebaseGameHelper(requireContext())

        // The room search is a single read. listenToGame attaches nothing while gameId is still
        // null, so it has to be called again once a room id is set.
        listenForPlayerJoin()
        listenToGame()

        return view
    }

    override fun onDestroyView() {
        // Drops the ad reference before the view is destroyed; the lazy holder is created here if
        // it was never used before.
        boardStateHolder.rewardedAd = null
        super.onDestroyView()
        connectionObserver?.unregister()
        gameViewModel.stopTimer()
        searchingDialog?.dismiss()
        // Also deletes the room unless the opponent has already left.
        removeGameListeners()
        // From here on, b throws, so this comes after every step that might still touch the view.
        binding = null
        connectionObserver = null
        soundEffect.releaseSounds()

        // The callback was registered with viewLifecycleOwner, so removing it here as well keeps a
        // removed view from handling back presses.
        onBackPressedCallbackHelper.remove()
    }


    override fun onPause() {
        super.onPause()
        // The time is written to the user's userAnalytics node as a transaction, so concurrent
        // writes are merged rather than overwritten.
        val timeSpent = (System.currentTimeMillis() - resumeTime).div(1000)
        val timeSpentHelper = firebaseGameHelper
        // Skipped when no user id is known yet; an empty id would make child("") point at the
        // parent node.
        if (playerModel.userId.isNotEmpty()) {
            timeSpentHelper.database.child(playerModel.userId)
                .child("userAnalytics")
                .runTransaction(TimeSpentTransaction(timeSpent))
        }

        // Listeners stay attached through a pause only during an ongoing game that neither side
        // has left.
        if (isLocalLeft || gameStatus != "ONGOING" || isRemoteLeft) {
            removeGameListeners()
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()

        // isBoardReady becomes true only when the ad loader calls back.
        boardStateHolder.loadRewardedAd { isBoardReady = true }

        // Covers a game that was torn down while paused (see isLocalLeft) by leaving the screen on
        // return.
        if (isLocalLeft) {
            dismissDialogAndGoBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallbackHelper
        )
    }

    /** ---------- Back handling ---------- */
    private val onBackPressedCallbackHelper = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Pops only when the back stack has entries; otherwise the enabled callback takes the
            // press and nothing happens.
            if (activity?.supportFragmentManager?.backStackEntryCount!! > 0) {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    /** ---------- Game over handlers ---------- */
    fun handleDraw(isNothingToPlay: Boolean) {
        if (isGameResultHandled) return
        isGameResultHandled = true

        // The point object is read before the transactions below change the stored points, and it
        // is the one handed to the dialog.
        val point = playerModel.playerPoint
        refreshBoard()

        // Runs as a transaction on the user's own playerPoint node, so concurrent updates to that
        // node are merged.
        firebaseGameHelper
            .database
            .child(playerModel.userId)
            .child("playerPoint")
            .runTransaction(FirebaseGameHelperListener(firebaseGameHelper, 1))

        updateGameResult("DRAW")

        // isNothingToPlay only picks the EndReason; both branches show a DRAW result.
        if (isNothingToPlay) {
            showGameOverDialog(GameResult2.DRAW, point, EndReason.NOT_PLAYED)
        } else {
            showGameOverDialog(GameResult2.DRAW, point, EndReason.DRAW)
        }
    }

    /**
     * Only the false branch calls updateGameResult. It writes the other seat as the winner, so a
     * PLAYER2 local player writes "PLAYER1". The true branch writes no result and picks the dialog
     * from the two timer flags.
     */
    fun handleOpponentResult(remotePlayerWins: Boolean) {
        if (isGameResultHandled) return
        isGameResultHandled = true

        refreshBoard()
        val point = playerModel.playerPoint

        if (!remotePlayerWins) {
            // Local player lost
            updateGameResult(if (localPlayer == Player.PLAYER1) "PLAYER2" else "PLAYER1")
            showGameOverDialog(GameResult2.LOST, point, EndReason.LOST)
        } else {
            // Game ended by the timer
            if (isLocalTimerRunning && isRemoteTimerRunning) {
                showGameOverDialog(GameResult2.LOST, point, EndReason.TIME_EXPIRED)
            } else {
                showGameOverDialog(GameResult2.DRAW, point, EndReason.NOT_PLAYED)
            }
        }
    }

    /**
     * Runs one second after showGameOverDialog, so it checks again that the fragment is still
     * attached.
     */
    private fun onGameResultShown(result: GameResult2, point: PlayerPoint) {
        if (!isAdded) return
        // The win-or-lost dialog and its sound are shown by the result runnable.
        DispatchRunnable(this, result, point, 9).run()
    }

    /** ---------- Firebase helpers ---------- */
    private fun removeGameListeners() {
        // Set first so that onResume treats the game as left, even when the call came from
        // onPause.
        isLocalLeft = true
        gameValueListener?.let { gameReference?.removeEventListener(it) }
        // The room is deleted only while the opponent is still in it; once isRemoteLeft is true,
        // the node is left as it is.
        if (!isRemoteLeft) gameReference?.removeValue()
    }

    fun updateGameResult(result: String) {
        // Steps run in order: stop the timer, write FINISHED and the result string, then detach
        // and possibly delete the room.
        gameViewModel.stopTimer()
        gameReference?.child("gameStatus")?.setValue("FINISHED")
        gameReference?.child("gameResult")?.setValue(result)
        // With isRemoteLeft false, this deletes the room node right after the two writes above.
        removeGameListeners()
    }

    /** ---------- Board binding / input ---------- */
    private fun bindSlots() {
        // The 42 main-board slots; GameLogic receives this list, so its order is the board order.
        listOfCells = listOf(
            b.gameBoard1.slot1,  b.gameBoard1.slot2,  b.gameBoard1.slot3,  b.gameBoard1.slot4,  b.gameBoard1.slot5,
            b.gameBoard1.slot6,  b.gameBoard1.slot7,  b.gameBoard1.slot8,  b.gameBoard1.slot9,  b.gameBoard1.slot10,
            b.gameBoard1.slot11, b.gameBoard1.slot12, b.gameBoard1.slot13, b.gameBoard1.slot14, b.gameBoard1.slot15,
            b.gameBoard1.slot16, b.gameBoard1.slot17, b.gameBoard1.slot18, b.gameBoard1.slot19, b.gameBoard1.slot20,
            b.gameBoard1.slot21, b.gameBoard1.slot22, b.gameBoard1.slot23, b.gameBoard1.slot24, b.gameBoard1.slot25,
            b.gameBoard1.slot26, b.gameBoard1.slot27, b.gameBoard1.slot28, b.gameBoard1.slot29, b.gameBoard1.slot30,
            b.gameBoard1.slot31, b.gameBoard1.slot32, b.gameBoard1.slot33, b.gameBoard1.slot34, b.gameBoard1.slot35,
            b.gameBoard1.slot36, b.gameBoard1.slot37, b.gameBoard1.slot38, b.gameBoard1.slot39, b.gameBoard1.slot40,
            b.gameBoard1.slot41, b.gameBoard1.slot42
        )

        listOfImageViews = listOf(
            b.gameBoard1.slot1.imageView,  b.gameBoard1.slot2.imageView,  b.gameBoard1.slot3.imageView,
            b.gameBoard1.slot4.imageView,  b.gameBoard1.slot5.imageView,  b.gameBoard1.slot6.imageView,
            b.gameBoard1.slot7.imageView,  b.gameBoard1.slot8.imageView,  b.gameBoard1.slot9.imageView,
            b.gameBoard1.slot10.imageView, b.gameBoard1.slot11.imageView, b.gameBoard1.slot12.imageView,
            b.gameBoard1.slot13.imageView, b.gameBoard1.slot14.imageView, b.gameBoard1.slot15.imageView,
            b.gameBoard1.slot16.imageView, b.gameBoard1.slot17.imageView, b.gameBoard1.slot18.imageView,
            b.gameBoard1.slot19.imageView, b.gameBoard1.slot20.imageView, b.gameBoard1.slot21.imageView,
            b.gameBoard1.slot22.imageView, b.gameBoard1.slot23.imageView, b.gameBoard1.slot24.imageView,
            b.gameBoard1.slot25.imageView, b.gameBoard1.slot26.imageView, b.gameBoard1.slot27.imageView,
            b.gameBoard1.slot28.imageView, b.gameBoard1.slot29.imageView, b.gameBoard1.slot30.imageView,
            b.gameBoard1.slot31.imageView, b.gameBoard1.slot32.imageView, b.gameBoard1.slot33.imageView,
            b.gameBoard1.slot34.imageView, b.gameBoard1.slot35.imageView, b.gameBoard1.slot36.imageView,
            b.gameBoard1.slot37.imageView, b.gameBoard1.slot38.imageView, b.gameBoard1.slot39.imageView,
            b.gameBoard1.slot40.imageView, b.gameBoard1.slot41.imageView, b.gameBoard1.slot42.imageView
        )

        // A second board of 42 slots that refreshBoard fills at the end of the game with the saved
        // state and the winning chips.
        listOfCellsCopy = listOf(
            b.gameBoardCopy.slot1,  b.gameBoardCopy.slot2,  b.gameBoardCopy.slot3,  b.gameBoardCopy.slot4,  b.gameBoardCopy.slot5,
            b.gameBoardCopy.slot6,  b.gameBoardCopy.slot7,  b.gameBoardCopy.slot8,  b.gameBoardCopy.slot9,  b.gameBoardCopy.slot10,
            b.gameBoardCopy.slot11, b.gameBoardCopy.slot12, b.gameBoardCopy.slot13, b.gameBoardCopy.slot14, b.gameBoardCopy.slot15,
            b.gameBoardCopy.slot16, b.gameBoardCopy.slot17, b.gameBoardCopy.slot18, b.gameBoardCopy.slot19, b.gameBoardCopy.slot20,
            b.gameBoardCopy.slot21, b.gameBoardCopy.slot22, b.gameBoardCopy.slot23, b.gameBoardCopy.slot24, b.gameBoardCopy.slot25,
            b.gameBoardCopy.slot26, b.gameBoardCopy.slot27, b.gameBoardCopy.slot28, b.gameBoardCopy.slot29, b.gameBoardCopy.slot30,
            b.gameBoardCopy.slot31, b.gameBoardCopy.slot32, b.gameBoardCopy.slot33, b.gameBoardCopy.slot34, b.gameBoardCopy.slot35,
            b.gameBoardCopy.slot36, b.gameBoardCopy.slot37, b.gameBoardCopy.slot38, b.gameBoardCopy.slot39, b.gameBoardCopy.slot40,
            b.gameBoardCopy.slot41, b.gameBoardCopy.slot42
        ).map { it as SlotView }

        listOfSlotBgs = listOf(
            b.gameBoard1.boardImages.slot1,  b.gameBoard1.boardImages.slot2,  b.gameBoard1.boardImages.slot3,
            b.gameBoard1.boardImages.slot4,  b.gameBoard1.boardImages.slot5,  b.gameBoard1.boardImages.slot6,
            b.gameBoard1.boardImages.slot7,  b.gameBoard1.boardImages.slot8,  b.gameBoard1.boardImages.slot9,
            b.gameBoard1.boardImages.slot10, b.gameBoard1.boardImages.slot11, b.gameBoard1.boardImages.slot12,
            b.gameBoard1.boardImages.slot13, b.gameBoard1.boardImages.slot14, b.gameBoard1.boardImages.slot15,
            b.gameBoard1.boardImages.slot16, b.gameBoard1.boardImages.slot17, b.gameBoard1.boardImages.slot18,
            b.gameBoard1.boardImages.slot19, b.gameBoard1.boardImages.slot20, b.gameBoard1.boardImages.slot21,
            b.gameBoard1.boardImages.slot22, b.gameBoard1.boardImages.slot23, b.gameBoard1.boardImages.slot24,
            b.gameBoard1.boardImages.slot25, b.gameBoard1.boardImages.slot26, b.gameBoard1.boardImages.slot27,
            b.gameBoard1.boardImages.slot28, b.gameBoard1.boardImages.slot29, b.gameBoard1.boardImages.slot30,
            b.gameBoard1.boardImages.slot31, b.gameBoard1.boardImages.slot32, b.gameBoard1.boardImages.slot33,
            b.gameBoard1.boardImages.slot34, b.gameBoard1.boardImages.slot35, b.gameBoard1.boardImages.slot36,
            b.gameBoard1.boardImages.slot37, b.gameBoard1.boardImages.slot38, b.gameBoard1.boardImages.slot39,
            b.gameBoard1.boardImages.slot40, b.gameBoard1.boardImages.slot41, b.gameBoard1.boardImages.slot42
        ).map { it as ImageView }

        // Index i ties each clickable background to the image of the same slot, and i is passed to
        // the click listener as the slot index.
        listOfSlotBgs.forEachIndexed { i, top ->
            // Let the chip animation draw outside every parent of the slot image
            var view: View? = listOfImageViews[i]
            // Walks every ancestor up to the root and turns off child and padding clipping on each
            // one.
            while (view?.parent != null && view.parent is ViewGroup) {
                view = view.parent as ViewGroup
                view.clipChildren = false
                view.clipToPadding = false
            }
            // Each background gets its own listener carrying its slot index i and the number 2.
            top.setOnClickListener(FragmentClickListener(this, i, 2))
        }

        // Every main-board slot starts EMPTY, whatever the layout set.
        listOfCells.forEach { it.slotState = SlotState.EMPTY }

        b.imgAddFriend.setOnClickListener {
            if (!isAdded) return@setOnClickListener

            // No request is sent until an opponent id is known.
            val friendId = opponentUserId ?: return@setOnClickListener
            CoinRepository().sendFriendRequest(playerModel, playerModel.userId, friendId, requireContext(), OnlinePlayerMessageCallback(this, 0))
        }
    }

    // Waits for the latest open invite in the Games node
    fun listenForPlayerJoin() {

        // Matches the newest room whose second seat is still an open invite. limitToLast(1) keeps
        // only one candidate. It is read once: a lasting listener would see this device's own new
        // room and try to join it.
        val query = database.child("Games")
            .orderByChild("playerTwoStatus")
            .equalTo("INVITE")
            .limitToLast(1)

        // A single-value read fires once with the query result, even when no room matches.
        query.addListenerForSingleValueEvent(OnlineGameListener(this, 0))
    }

    fun listenToGame() {

        // Without a room id, nothing is attached, and gameReference and gameValueListener stay null.
        val roomId = gameId ?: return

        // The room path is Games/<gameId>, the same node that the matchmaking query searches.
        gameReference = database.child("Games").child(roomId)

        gameValueListener = OnlineGameListener(this, 1)
        // A lasting listener; removeGameListeners detaches it with this same instance.
        gameReference?.addValueEventListener(gameValueListener!!)
    }

    fun dismissDialogAndGoBack() {
        if (!isAdded) return

        // Any exception from dismissing the dialog or navigating is ignored, so the call can be
        // made from any state while attached.
        try {
            searchingDialog?.dismiss()
            findNavController().navigateUp()
        } catch (e: Exception) {
        }
    }

    /**
     * Refresh the copy board to the values saved in [boardDataCopy] and
     * highlight the winning chips. Called when the game ends.
     */
    fun refreshBoard() {
        // Only filled slots are copied, so an EMPTY entry leaves whatever the copy slot already
        // shows.
        if (::boardDataCopy.isInitialized) for (i in boardDataCopy.indices) {
            if (boardDataCopy[i] != SlotState.EMPTY) {
                listOfCellsCopy[i].slotState = boardDataCopy[i]
            }
        }
        // Runs after the copy above, so winning chips are marked on top of the restored board.
        if (::winningIndices.isInitialized) winningIndices.forEach { index ->
            listOfCellsCopy[index].setChipStateSmooth(ChipState.WINNING)
        }
    }


    fun showGameOverDialog(gameResult2: GameResult2, gamePlayerPoint: PlayerPoint, utilResult: EndReason) {
        analytic.logGameResultShown(utilResult.name)
        analytic.logGamePlayed("Online", "member")

        // Logs only when numberOfPlayed is exactly 5 and the stored flag is still false; this
        // method does not set the flag.
        if (playerModel.playerPoint.numberOfPlayed == 5 &&
            !(DynamiteUtils.getPreference(false, "isFiveGameCompletedSent") as Boolean)
        ) {
            analytic.logFiveGameCompleted()
        }

        // The result dialog follows one second after the analytics calls, posted on the main
        // looper.
        val interval = 1000L
        Handler(Looper.getMainLooper()).postDelayed({
            onGameResultShown(gameResult2, gamePlayerPoint)}, interval)
    }


    fun handleWinner(winner: Player) {
        if (isGameResultHandled) return
        // Claims the result before any write, so a late disconnect or timer event does nothing.
        isGameResultHandled = true

        val point = playerModel.playerPoint
        refreshBoard()

        // Writes the enum name, such as "PLAYER1", as the gameResult string.
        updateGameResult(winner.name)

        // Any userProStatus above 1 counts as pro, so 2 gives true and 1 gives false.
        val isPro = playerModel.userProStatus > 1
        firebaseGameHelper
            .database
            .child(playerModel.userId)
            .child("playerPoint")
            .runTransaction(FirebaseWinHelperListener(firebaseGameHelper, isPro))

        // The opponent's points are updated only when their user id is known.
        opponentUserId?.let {
            firebaseGameHelper.database.child(it)
                .child("playerPoint")
                .runTransaction(FirebaseGameHelperListener(firebaseGameHelper, 2))
        }

        showGameOverDialog(GameResult2.WON, point, EndReason.WON)
    }

    /** Fragment.isAdded and requireView under the shrunk names the Java callbacks call. */
    fun v(): Boolean = isAdded

    fun T(): View = requireView()

    companion object {
        const val DEFAULT_INDEX = 0

        /** The database-error snackbar of the game listeners: the return snackbar. */
        @JvmStatic
        fun showErrorSnackbar(fragment: OnlinePlayerFragment, message: String) = fragment.showReturnSnackbar(message)
    }


}
