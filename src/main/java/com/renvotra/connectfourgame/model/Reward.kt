/*
 * Pairs a cup count with a coin count as one reward value.
 */
package com.renvotra.connectfourgame.model

data class Reward(val cup: Int, val coin: Int)
