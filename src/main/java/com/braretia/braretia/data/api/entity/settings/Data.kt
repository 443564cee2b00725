/*
 * Carries app settings: version details, maintenance flag, subscription texts, support contacts,
 * bank card details, login and affiliate options, and slider entries. Only id and maintenance_mode
 * are Int values.
 */
package com.braretia.braretia.data.api.entity.settings

import android.os.Parcelable
import com.braretia.braretia.data.api.entity.slider.Data as Slider
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this object can be put in a Bundle or Intent; each
 * Slider in sliders must also be parcelable.
 */
@Parcelize
data class Data(
    val app_version_code: String,
    val app_version_name: String,
    val created_at: String,
    val app_package: String,
    val description: String,
    val id: Int,
    val active_dirct_download: String,
    val updated_at: String,
    val subscription_discount_value: String,
    val subscription_discount_text: String,
    val subscription_warning_text: String,
    val subscription_warning_timing: String,
    val maintenance_mode: Int,
    val sliders: List<Slider>,
    val support_telegram_number: String,
    val support_telegram_id: String,
    val support_instagram_page_id: String,
    val support_telegram_channel_id: String,
    val support_whatsapp_number: String,
    val support_call_number: String,
    val support_sms_number: String,
    val bank_account_card_number: String,
    val bank_account_card_name: String,
    val login_with_google: String,
    val affiliate_rules: String
) : Parcelable
