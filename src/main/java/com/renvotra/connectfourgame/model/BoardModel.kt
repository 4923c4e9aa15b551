/*
 * Holds one game's mutable state: a flat 42-slot board, move and heartbeat timestamps, winning
 * cells, each player's rank and played flag, and status strings.
 */
package com.renvotra.connectfourgame.model

import game.Player
import game.SlotState

/**
 * All fields default, so a new board is empty, WAITING, with PLAYER1 to move.
 */
data class BoardModel(
    var board: List<SlotState> =
        MutableList(42) { SlotState.EMPTY },
    var lastIndex: Int = 0,
    var lastMoveAt : Long = 0L,
    var heartBeat: Long = 0L,
    var winningCells: List<Int> = emptyList(),
    var playerOneNew: PlayerRank = PlayerRank(),
    var playerTwoNew: PlayerRank = PlayerRank(),
    var playerOnePlayed: Boolean = false,
    var playerTwoPlayed: Boolean = false,
    var gameStatus: String = "WAITING",
    var gameResult: String? = null,
    var currentPlayer: Player = Player.PLAYER1,
    var playerTwoStatus: String = "INVITE"


)
