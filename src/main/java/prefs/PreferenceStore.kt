/*
 * Persists user, subscription, support-contact, review-setting and file-address values in the
 * default SharedPreferences, with one key per value. Each setter opens an editor, puts a single
 * key and calls apply. Each getter reads its key with a fixed default, so an unset value reads as
 * false, 0, 1 or an empty string depending on the key. The later methods forward to the earlier
 * ones, so an alias and its target share one stored value.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class PreferenceStore(context: Context) {
    /**
     * Every method goes through this one preferences file, so a value written by one method is
     * seen by any method that names the same key, aliases included.
     */
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Only ever stores true; no method here writes false back to this key.
     */
    fun setIntroducedIsWatched() = prefs.edit().putBoolean("introduced_is_watched", true).apply()

    /**
     * Reads false until setIntroducedIsWatched or setIntroSeen has run.
     */
    fun getIntroducedIsWatched() = prefs.getBoolean("introduced_is_watched", false)

    fun setUserSawFirstLearnApp(value: Boolean) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after already sees the new value.
        prefs.edit().putBoolean("user_saw_first_learn_app", value).apply()
    }

    fun getUserSawFirstLearnApp(): Boolean {
        return prefs.getBoolean("user_saw_first_learn_app", false)
    }

    fun setEmail(email: String) {
        prefs.edit().putString("email", email).apply()
    }

    fun getEmail(): String {
        // The empty-string default covers an unset key, and setEmail only writes non-null Strings,
        // so the !! does not meet a stored null.
        return prefs.getString("email", "")!!
    }

    fun setPhoneNumber(phoneNumber: String) {
        prefs.edit().putString("phone_number", phoneNumber).apply()
    }

    fun getPhoneNumber(): String {
        return prefs.getString("phone_number", "")!!
    }

    fun setPrefix(prefix: String) {
        prefs.edit().putString("prefix", prefix).apply()
    }

    fun getPrefix(): String {
        return prefs.getString("prefix", "")!!
    }

    // Bank Account related preferences
    fun setBankAccountCardName(bankAccountCardName: String) {
        prefs.edit().putString("bank_account_card_name", bankAccountCardName).apply()
    }

    fun setBankAccountCardNumber(bankAccountCardNumber: String) {
        prefs.edit().putString("bank_account_card_number", bankAccountCardNumber).apply()
    }

    // Subscription related preferences
    fun setHasSubscription(hasSubscription: Boolean) {
        // isLoggedIn, hasSubscription, isLimited, isEnabled, canPlayMedia and isExampleEnabled all
        // read this flag, so one write changes all of them together.
        prefs.edit().putBoolean("has_subscription", hasSubscription).apply()
    }

    /**
     * The hasSubscription property below takes the JVM getter name hasSubscriptionFlag because its
     * default getter name would clash with this method's signature.
     */
    fun getHasSubscription(): Boolean {
        return prefs.getBoolean("has_subscription", false)
    }

    // Referral system related preferences
    fun setAffiliateRules(affiliateRules: String) {
        // Read back through both getAffiliateRules and getTextValue.
        prefs.edit().putString("affiliate_rules", affiliateRules).apply()
    }

    fun getAffiliateRules(): String {
        return prefs.getString("affiliate_rules", "")!!
    }

    fun setUserReferralCode(referralCode: String) {
        // setVerificationCode also writes this key and getIntroducerCode reads it, so whichever of
        // the two setters ran last decides what both getters return.
        prefs.edit().putString("user_referral_code", referralCode).apply()
    }

    fun getUserReferralCode(): String {
        return prefs.getString("user_referral_code", "")!!
    }

    // App version related preferences
    fun setAppVersionCode(appVersionCode: String) {
        prefs.edit().putString("app_version_code", appVersionCode).apply()
    }

    fun setAppVersionName(appVersionName: String) {
        prefs.edit().putString("app_version_name", appVersionName).apply()
    }

    // Support contacts related preferences
    fun setSupportCallNumber(supportCallNumber: String) {
        prefs.edit().putString("support_call_number", supportCallNumber).apply()
    }

    fun getSupportCallNumber(): String {
        return prefs.getString("support_call_number", "")!!
    }

    fun setSupportInstagramPageId(supportInstagramPageId: String) {
        prefs.edit().putString("support_instagram_page_id", supportInstagramPageId).apply()
    }

    fun getSupportInstagramPageId(): String {
        return prefs.getString("support_instagram_page_id", "")!!
    }

    fun setSupportSmsNumber(supportSmsNumber: String) {
        prefs.edit().putString("support_sms_number", supportSmsNumber).apply()
    }

    fun getSupportSmsNumber(): String {
        return prefs.getString("support_sms_number", "")!!
    }

    fun setSupportTelegramNumber(supportTelegramNumber: String) {
        prefs.edit().putString("support_telegram_number", supportTelegramNumber).apply()
    }

    /**
     * Also returned by supportPhone.
     */
    fun getSupportTelegramNumber(): String {
        return prefs.getString("support_telegram_number", "")!!
    }

    fun setSupportTelegramId(supportTelegramId: String) {
        prefs.edit().putString("support_telegram_id", supportTelegramId).apply()
    }

    fun getSupportTelegramId(): String {
        return prefs.getString("support_telegram_id", "")!!
    }

    fun setSupportTelegramChannelId(supportTelegramChannelId: String) {
        prefs.edit().putString("support_telegram_channel_id", supportTelegramChannelId).apply()
    }

    fun getSupportTelegramChannelId(): String {
        return prefs.getString("support_telegram_channel_id", "")!!
    }

    fun setSupportWhatsappNumber(supportWhatsappNumber: String) {
        prefs.edit().putString("support_whatsapp_number", supportWhatsappNumber).apply()
    }

    fun getSupportWhatsappNumber(): String {
        return prefs.getString("support_whatsapp_number", "")!!
    }

    fun setLifetime(lifetime: Int) {
        prefs.edit().putInt("lifetime", lifetime).apply()
    }

    fun getLifetime(): Int {
        // An unset value reads as 0, which getSubscriptionType passes on unchanged.
        return prefs.getInt("lifetime", 0)
    }

    fun setDaysRemain(daysRemain: Int) {
        prefs.edit().putInt("days_remain", daysRemain).apply()
    }

    fun getDaysRemain(): Int {
        return prefs.getInt("days_remain", 0)
    }

    fun setHoursRemain(hoursRemain: Int) {
        prefs.edit().putInt("hours_remain", hoursRemain).apply()
    }

    fun setMinutesRemain(minutesRemain: Int) {
        prefs.edit().putInt("minutes_remain", minutesRemain).apply()
    }

    fun getMinutesRemain(): Int {
        return prefs.getInt("minutes_remain", 0)
    }

    fun setTextPic(textPic: String) {
        prefs.edit().putString("text_pic", textPic).apply()
    }

    fun getTextPic(): String {
        return prefs.getString("text_pic", "")!!
    }

    fun setSettingsReviewStateIsEnglishToPersian(settingsReviewState: Int) {
        // Review settings are kept as Int flags rather than Booleans: English-to-Persian and
        // British accent default to 0, while auto pronunciation and hands-free default to 1.
        prefs.edit().putInt("settings_review_state_is_english_to_persian", settingsReviewState).apply()
    }

    fun getSettingsReviewStateIsEnglishToPersian(): Int {
        return prefs.getInt("settings_review_state_is_english_to_persian",0)
    }

    fun setSettingsReviewAutoPron(settingsReviewAutoPron: Int) {
        prefs.edit().putInt("settings_review_auto_pron", settingsReviewAutoPron).apply()
    }

    fun getSettingsReviewAutoPron(): Int {
        return prefs.getInt("settings_review_auto_pron", 1)
    }

    fun setSettingsReviewAccentIsBritish(settingsReviewAccentIsBritish: Int) {
        prefs.edit().putInt("settings_review_accent_is_british", settingsReviewAccentIsBritish).apply()
    }

    fun getSettingsReviewAccentIsBritish(): Int {
        return prefs.getInt("settings_review_accent_is_british", 0)
    }

    fun setHandsFree(handsFree: Int) {
        prefs.edit().putInt("hands_free", handsFree).apply()
    }

    fun getHandsFree(): Int {
        return prefs.getInt("hands_free", 1)
    }

    fun setAddressText(addressText: String) {
        prefs.edit().putString("address_text", addressText).apply()
    }

    fun getAddressText(): String {
        return prefs.getString("address_text", "")!!
    }

    fun setAddressFilm(addressFilm: String) {
        prefs.edit().putString("address_film", addressFilm).apply()
    }

    fun getAddressFilm(): String {
        return prefs.getString("address_film", "")!!
    }

    fun clearAddressText() {
        // Writes an empty string rather than removing the key, so getAddressText returns the same
        // empty value it gives for a key never set.
        prefs.edit().putString("address_text", "").apply()
    }

    fun clearAddressFilm() {
        // Same as clearAddressText, for the film address key.
        prefs.edit().putString("address_film", "").apply()
    }

    fun resetTimeContinue() {
        // Stored as a Long 0, unlike the Int counters above.
        prefs.edit().putLong("time_continue", 0).apply()
    }

    /*
     * The names below are the ones the screens call. Most read or write a key above under another
     * name; playback_mode, ads_state and translator_text are keys of their own.
     */

    /**
     * The stored subscription flag: the screens gate paid items with it (CategoryMain, the word
     * definitions), and the splash sends users without it through the intro and login.
     */
    fun isLoggedIn(): Boolean = getHasSubscription()

    fun setIntroSeen() = setIntroducedIsWatched()

    fun setSaw(saw: Boolean) = setUserSawFirstLearnApp(saw)

    /**
     * Writes the prefix key, which getCountryCode and getPrefix both read back.
     */
    fun setPhonePrefix(prefix: String) = setPrefix(prefix)

    fun getCountryCode(): String = getPrefix()

    fun setVerificationCode(code: String) = setUserReferralCode(code)

    fun getIntroducerCode(): String = getUserReferralCode()

    fun getTextValue(): String = getAffiliateRules()

    /** The subscription flag under its property name. */
    @get:JvmName("hasSubscriptionFlag")
    val hasSubscription: Boolean
        get() = getHasSubscription()

    /** Read through MediaPlayerViewmodel.isNotLimited(), which is true when the player must be limited: true here means a subscription. */
    fun isLimited(): Boolean = getHasSubscription()

    /** Subscribers skip the per-item permission check before playing a downloaded film. */
    fun isEnabled(): Boolean = getHasSubscription()

    /** Subscribers may play the film and music examples of a word. */
    fun canPlayMedia(): Boolean = getHasSubscription()

    /** Subscribers may put examples in a booklet. */
    fun isExampleEnabled(): Boolean = getHasSubscription()

    /** Type 1 is a lifetime subscription. */
    fun getSubscriptionType(): Int = getLifetime()

    /** Shown in place of the phone number for accounts that signed in with their email. */
    fun getPlanTitle(): String = getEmail()

    /**
     * These aliases forward to the days_remain, hours_remain and minutes_remain keys, each an Int
     * that reads 0 when unset.
     */
    fun setDayRemains(dayRemains: Int) = setDaysRemain(dayRemains)

    fun getDaysLeft(): Int = getDaysRemain()

    fun setHoursRemains(hoursRemains: Int) = setHoursRemain(hoursRemains)

    fun setMinutesRemains(minutesRemains: Int) = setMinutesRemain(minutesRemains)

    fun getMinutesLeft(): Int = getMinutesRemain()

    fun callPhone(): String = getSupportCallNumber()

    /**
     * Returns the Telegram number, not the support call number that callPhone returns.
     */
    fun supportPhone(): String = getSupportTelegramNumber()

    fun smsPhone(): String = getSupportSmsNumber()

    fun whatsAppPhone(): String = getSupportWhatsappNumber()

    fun instagramId(): String = getSupportInstagramPageId()

    fun telegramId(): String = getSupportTelegramId()

    fun telegramChannel(): String = getSupportTelegramChannelId()

    /**
     * These setting aliases pass their Int straight through to the review-setting keys, with no
     * range check on the value.
     */
    fun setEnglishToPersian(isEnglishToPersian: Int) = setSettingsReviewStateIsEnglishToPersian(isEnglishToPersian)

    fun setBritish(isBritish: Int) = setSettingsReviewAccentIsBritish(isBritish)

    fun setAutoPronunciation(autoPron: Int) = setSettingsReviewAutoPron(autoPron)

    /**
     * The LyricFilm addresses chosen in the earlier steps: step 4 shows getSubtitleFilm in the
     * video's field and plays it, and shows getTitleFilm in the subtitle's field.
     */
    fun getSubtitleFilm(): String = getAddressFilm()

    /**
     * Reads the text address, while getSubtitleFilm above reads the film address, so each name
     * reads the other's key.
     */
    fun getTitleFilm(): String = getAddressText()

    /**
     * Playback mode reads 1 when never set.
     */
    fun setPlaybackMode(playbackMode: Int) {
        prefs.edit().putInt("playback_mode", playbackMode).apply()
    }

    fun getPlaybackMode(): Int {
        return prefs.getInt("playback_mode", 1)
    }

    fun setAdsState(adsState: Int) {
        prefs.edit().putInt("ads_state", adsState).apply()
    }

    fun adsState(): Int {
        // ads_state also reads 1 rather than 0 when never set.
        return prefs.getInt("ads_state", 1)
    }

    fun setTranslatorText(text: String) {
        // setRecognizedText writes through here too, so picture text and directly set translator
        // text share this key.
        prefs.edit().putString("translator_text", text).apply()
    }

    fun getTranslatorText(): String {
        // Empty until setTranslatorText or setRecognizedText has stored a value.
        return prefs.getString("translator_text", "")!!
    }

    /** Text read from a picture is handed to the helper translator. */
    fun setRecognizedText(text: String) = setTranslatorText(text)
}
