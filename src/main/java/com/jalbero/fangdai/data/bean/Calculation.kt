package com.jalbero.fangdai.data.bean

/**
 * 还款明细的一行：第 period 期的月供、本金、利息和剩余本金（元）。
 */
data class Calculation(
    val period: Int,
    val payment: Double,
    val principal: Double,
    val interest: Double,
    val remaining: Double
)
