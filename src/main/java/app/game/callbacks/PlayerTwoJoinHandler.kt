/*
 * Tries to claim the second player's slot of an online game session by checking the shared session
 * data, then acts on whether that check committed. query writes FULL into the second status and
 * commits only while that status is INVITE and the ids are empty or differ; otherwise nothing
 * changes. notify, on commit, stores this player's rank, marks the game ongoing, starts the timer
 * if idle and switches the fragment to the game; otherwise it goes back to waiting for a join.
 */
package app.game.callbacks

import com.renvotra.connectfourgame.fragment.game.OnlinePlayerFragment
import game.Player
import firebase.database.ChannelListener
import firebase.database.DatabaseError
import firebase.database.DatabaseReference
import firebase.database.MutableData
import viewmodel.GameTimerThread
import viewmodel.GameViewModel
import result.CheckResult

class PlayerTwoJoinHandler(
    private val fragment: OnlinePlayerFragment,
    private val session: DatabaseReference,
    private val playerId: String?
) : ChannelListener {

    // While the second slot is still an invite, it is marked full when the ids are missing or differ
    override fun query(data: MutableData): CheckResult {
        // Both values are force-unwrapped, so a missing status or first-player userId throws
        // before any check runs.
        val playerTwoStatus = (data.child("playerTwoStatus").node().value as String?)!!
        val player1Email = (data.child("playerOneNew").child("userId").node().value as String?)!!
        if (playerTwoStatus == "INVITE") {
            if (fragment.playerModel.userId.isEmpty() || player1Email.isEmpty()) {
                data.child("playerTwoStatus").setValue("FULL")
                return CheckResult(true, data.node())
            } else if (fragment.playerModel.userId != player1Email) {
                data.child("playerTwoStatus").setValue("FULL")
                return CheckResult(true, data.node())
            }
        }
        // Any status other than INVITE, or equal non-empty ids, leaves the data untouched and
        // reports no commit.
        return CheckResult(false, null)
    }

    override fun notify(
        databaseError: DatabaseError?,
        commited: Boolean
    ) {
        if (commited) {
            session.child("playerTwoNew").setValue(fragment.playerRank)
            session.child("playerTwoStatus").setValue("FULL")
            session.child("gameStatus").setValue("ONGOING")
            val gvm: GameViewModel = fragment.gameViewModel
            // Keeps a second timer thread from starting when one is already running.
            if(!gvm.timerRunning) {
                gvm.timerThread = GameTimerThread(gvm).start()
            }
            // The joining side always plays as PLAYER2.
            fragment.currentTurn = Player.PLAYER2
            fragment.gameId = playerId
            fragment.listenToGame()
        } else {
            fragment.listenForPlayerJoin()
        }
    }
}
