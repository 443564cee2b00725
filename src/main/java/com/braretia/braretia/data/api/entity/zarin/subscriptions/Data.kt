/*
 * Immutable subscription plan record with Long amount and without_discount values; unlike the
 * merchent Data, its timestamps are Strings.
 */
package com.braretia.braretia.data.api.entity.zarin.subscriptions

data class Data(
    val amount: Long,
    val without_discount: Long,
    val created_at: String,
    val description: String,
    val id: Int,
    val title: String,
    val business_plan: String,
    val updated_at: String,
    val subscription_days: Int,
    val interface_key: String,
    val lifetime: Int
)
