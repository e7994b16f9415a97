/*
 * Top-level Data Binding adapters that turn layout attributes into view state: image loading,
 * colour state lists, dates, reward labels, listening time and playback widgets. Each adapter
 * returns early or clears the view when its key value is null, and most also set visibility on
 * every call. That way a reused view does not keep state from an earlier binding. Several adapters
 * call each other: bindEpisodeDate picks a format for bindDateFormat, bindFullRewardLabel and
 * bindRewardableLabel fall back to bindRewardLabel, and bindRewardProgressColor goes through
 * bindProgressColor. The colour adapters share the private toHighlightColorStateList, which maps a
 * (normal, highlight) pair onto pressed and selected states.
 */
package com.quavaren.hubbard.widget.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed
import com.quavaren.hubbard.ui.rewards.RewardViewModel
import com.quavaren.hubbard.view.TermsOfUseClickableSpan
import com.quavaren.hubbard.widget.PieProgressDrawable
import com.quavaren.hubbard.widget.colors.colorWithAlpha
import com.quavaren.hubbard.widget.date.dayOrdinal
import com.jacobsmedia.util.Formats
import io.gresse.hugo.vumeterlibrary.VuMeterView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * All five attributes are optional, so Data Binding calls this with null for any attribute the
 * layout omits; each null is treated as "feature off".
 */
@BindingAdapter(
        "srcUrl",
        "cornerRadius",
        "imagePlaceholder",
        "goneIfNull",
        "imageCenterCrop",
        requireAll = false)
fun ImageView.bindSrcUrl(
        srcUrl: String?,
        cornerRadius: Float?,
        placeholder: Drawable?,
        goneIfNull: Boolean?,
        imageCenterCrop: Boolean?) {
    // Null and empty URLs take the same path: the placeholder is shown and no network request is
    // made.
    if (srcUrl.isNullOrEmpty()) {
        // Clearing cancels any load still running for this view, so an older URL cannot land on
        // top of the placeholder once it arrives.
        Glide.with(this).clear(this)
        this.setImageDrawable(placeholder)
        if (goneIfNull == true) {
            visibility = View.GONE
        }
        return
    }

    // Glide's request builder is immutable-style, so each run block returns either a modified
    // builder or the same one unchanged.
    Glide.with(this)
            .load(srcUrl)
            .placeholder(placeholder)
            .run {
                if (cornerRadius != null) {
                    // Rounded corners are combined with a center crop so the image fills the
                    // bounds before the corners are cut; the float radius is rounded to whole
                    // pixels, e.g. 7.6f becomes 8.
                    transform(
                            MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(cornerRadius.roundToInt())
                            )
                    )
                } else {
                    this
                }
            }
            .run {
                if (imageCenterCrop == true) {
                    centerCrop()
                } else {
                    this
                }
            }
            .into(this)
    // A view hidden by an earlier null URL is made visible again here. Without this, a reused view
    // would stay GONE after it gets a real URL.
    if (goneIfNull == true) {
        visibility = View.VISIBLE
    }
}

/**
 * Without a selected colour this sets a plain background; with one, the background becomes a
 * tinted drawable whose tint follows the selected state.
 */
@BindingAdapter("backgroundColor", "selectedBackgroundColor", requireAll = false)
fun View.bindBackgroundColor(backgroundColor: Int?, selectedColor: Int?) {
    // A null base colour leaves the current background untouched, even if a selected colour is
    // given.
    if (backgroundColor == null) {
        return
    }
    if (selectedColor != null) {
        // A drawable resource is set first so the tint list has a background to apply to.
        setBackgroundResource(R.drawable.solid_background)
        // ColorStateList takes the first matching state set, so the selected entry must come
        // before the empty catch-all set, which matches every state.
        backgroundTintList = ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf()
                ),
                intArrayOf(
                        selectedColor,
                        backgroundColor
                )
        )
    } else {
        setBackgroundColor(backgroundColor)
    }
}

@BindingAdapter("backgroundTint", "backgroundDisabledTint", requireAll = false)
fun View.bindBackgroundTint(backgroundColor: Int?, disabledColor: Int?) {
    // A null main colour leaves the tint as it is; the disabled colour alone does nothing.
    if (backgroundColor == null) return
    // A negated attribute matches views that lack that state, so the first entry applies while the
    // view is disabled and the empty set covers all other states.
    backgroundTintList = if (disabledColor != null) {
        ColorStateList(
                arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf()
                ),
                intArrayOf(
                        disabledColor,
                        backgroundColor
                )
        )
    } else ColorStateList.valueOf(backgroundColor)
}

@BindingAdapter("imageTint")
fun ImageView.bindImageTint(color: Int?) {
    color?.let {
        imageTintList = ColorStateList.valueOf(it)
    }
}

/**
 * The primary colour wins whenever it is non-null; the secondary is used only as a fallback, and
 * nothing changes if both are null.
 */
@BindingAdapter("primaryImageTint", "secondaryImageTint")
fun ImageView.bindPrimaryImageTint(primaryColor: Int?, secondaryColor: Int?) {
    val color = primaryColor ?: secondaryColor
    color?.let {
        imageTintList = ColorStateList.valueOf(it)
    }
}

@BindingAdapter("checkBoxColor")
fun MaterialCheckBox.bindCheckBoxColor(color: Int?) {
    color?.let {
        // When checked, the box uses the given colour; otherwise it uses the default text colour,
        // so an unchecked box matches its label.
        buttonTintList = ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                ),
                intArrayOf(
                        it,
                        textColors.defaultColor
                )
        )
    }
}

@BindingAdapter("radioButtonColor")
fun MaterialRadioButton.bindRadioButtonColor(color: Int?) {
    color?.let {
        buttonTintList = ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                ),
                intArrayOf(
                        it,
                        textColors.defaultColor
                )
        )
    }
}

@BindingAdapter("switchColor")
fun SwitchMaterial.bindSwitchColor(color: Int?) {
    color?.let {
        // Thumb: given colour when checked, white otherwise.
        thumbTintList = ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                ),
                intArrayOf(
                        it,
                        ContextCompat.getColor(context, R.color.white)
                )
        )
        // Track: both the checked colour and the unchecked black are passed through colorWithAlpha
        // with 0.3f.
        trackTintList = ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                ),
                intArrayOf(
                        color.colorWithAlpha(0.3f),
                        ContextCompat.getColor(context, R.color.black).colorWithAlpha(0.3f)
                )
        )
    }

}

@BindingAdapter("checkableButtonColor")
fun MaterialButton.bindCheckableButtonColor(color: Int?) {
    color?.let {
        // Checked buttons are filled with the given colour, unchecked ones with white.
        backgroundTintList = ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                ),
                intArrayOf(
                        it,
                        ContextCompat.getColor(context, R.color.white)
                )
        )
    }

}

@BindingAdapter("strokeColor")
fun MaterialButton.bindStrokeColor(color: Int?) {
    color?.let {
        // One state list is shared, so the outline and the icon always end up in the same colour.
        val list = ColorStateList.valueOf(it)
        strokeColor = list
        iconTint = list
    }
}

@BindingAdapter("tabIconColor")
fun TabLayout.bindTabIconColor(color: Int?) {
    color?.let {
        // Selected tabs show the given colour on their icons; all other tabs use white.
        tabIconTint = ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf()
                ),
                intArrayOf(
                        it,
                        ContextCompat.getColor(context, R.color.white)
                )
        )
    }
}

@BindingAdapter("android:indeterminateTint")
fun ProgressBar.bindIndeterminateTint(color: Int?) {
    if (color != null) {
        indeterminateTintList = ColorStateList.valueOf(color)
    }
}

@BindingAdapter("progressColor")
fun ProgressBar.bindProgressColor(color: Int?) {
    if (color != null) {
        // Only a LayerDrawable with a layer of id android.R.id.progress is tinted; any other
        // progress drawable is left as it is.
        progressDrawable?.let { drawable ->
            if (drawable is LayerDrawable) {
                // mutate() gives this bar its own drawable state, so the tint does not spread to
                // other bars that load the same drawable resource.
                drawable.findDrawableByLayerId(android.R.id.progress)?.let { progressDrawable ->
                    progressDrawable.mutate()?.setTint(color)
                }
            }
        }
    }
}

@BindingAdapter("dateValue", "dateFormat", "dateLowerCase", requireAll = false)
fun TextView.bindDateFormat(date: Date?, dateFormat: String?, lowerCase: Boolean?) {
    // Both the date and the pattern are needed; if either is null the text is cleared.
    text = if (date != null && dateFormat != null) {
        var dateString = SimpleDateFormat(dateFormat, Locale.getDefault()).format(date)
        // SimpleDateFormat copies non-letter characters through unchanged, so the "~#~" marker
        // survives formatting and can then be replaced with the result of dayOrdinal for the date.
        if (dateString.contains("~#~")) {
            dateString = dateString.replace("~#~", date.dayOrdinal())
        }
        if (lowerCase == true) {
            // Case is lowered with Locale.US rules, so the result does not depend on the device
            // locale.
            dateString = dateString.lowercase(Locale.US)
        }
        dateString
    } else null
}

@BindingAdapter("episodeDate")
fun TextView.bindEpisodeDate(date: Date?) {
    if (date != null) {
        // The current year is read before the calendar is moved to the episode date, because the
        // same Calendar instance is reused for both reads.
        val cal = Calendar.getInstance()
        val currentYear = cal.get(Calendar.YEAR)
        cal.time = date
        val episodeYear = cal.get(Calendar.YEAR)
        // Dates in the current year use the format without a year; dates in any other year, past
        // or future, use the format that shows the year.
        val dateFormat = if (currentYear == episodeYear) {
            context.getString(R.string.episode_date_format)
        } else {
            context.getString(R.string.episode_date_with_year_format)
        }
        // Lowercasing is not requested, so the formatted date keeps its case.
        bindDateFormat(date, dateFormat, null)
    } else {
        text = null
    }
}

@BindingAdapter("appScreen", "iconColor", "goneIfNull", requireAll = false)
fun ImageView.bindAppScreen(appScreen: AppScreen?, iconColor: Pair<Int, Int>?, goneIfNull: Boolean?) {
    // A resource id of zero counts as "no icon", the same as a null screen.
    if (appScreen == null || appScreen.drawableResId == 0) {
        this.setImageDrawable(null)
        if (goneIfNull == true) {
            visibility = View.GONE
        }
        return
    }

    setImageResource(appScreen.drawableResId)
    // The label resource doubles as the content description, so the icon-only view still has a
    // spoken name.
    contentDescription = context.getString(appScreen.labelResId)
    // A null colour pair leaves any existing tint in place rather than clearing it.
    iconColor?.toHighlightColorStateList()?.let { imageTintList = it }
    if (goneIfNull == true) {
        visibility = View.VISIBLE
    }
}

/**
 * String overload for layouts that hold the screen as text; a name AppScreen.valueFrom rejects
 * with IllegalArgumentException is handled like a null screen.
 */
@BindingAdapter("appScreen", "iconColor", "goneIfNull", requireAll = false)
fun ImageView.bindAppScreen(appScreen: String?, iconColor: Pair<Int, Int>?, goneIfNull: Boolean?) {
    bindAppScreen(
            try {
                appScreen?.let { AppScreen.valueFrom(it) }
            } catch (e: IllegalArgumentException) {
                null
            },
            iconColor,
            goneIfNull
    )
}

/**
 * Single-colour overload: the colour is doubled into a pair, so the icon has the same tint in
 * every pressed and selected state.
 */
@BindingAdapter("appScreen", "iconColor", "goneIfNull", requireAll = false)
fun ImageView.bindAppScreen(appScreen: String?, iconColor: Int?, goneIfNull: Boolean?) {
    bindAppScreen(
            appScreen = try {
                appScreen?.let { AppScreen.valueFrom(it) }
            } catch (e: IllegalArgumentException) {
                null
            },
            iconColor = if (iconColor != null) {
                Pair(iconColor, iconColor)
            } else null,
            goneIfNull = goneIfNull
    )
}

@BindingAdapter("iconColor")
fun BottomNavigationView.bindIconColor(iconColor: Pair<Int, Int>?) {
    // Highlighted (pressed or selected) menu icons get the second colour, all others the first; a
    // null pair leaves the current tint.
    iconColor
            ?.toHighlightColorStateList()
            ?.let { itemIconTintList = it }
}

@BindingAdapter("drawableStart", "drawableColor", requireAll = false)
fun TextView.bindDrawableStart(start: Drawable?, color: Int?) {
    // The drawable is mutated before tinting so other users of the same drawable resource keep
    // their own tint.
    if (color != null) {
        start?.mutate()?.setTint(color)
    }
    // Only the start slot is set; any top, end or bottom drawables already on the view are
    // removed.
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, null, null)
}

@BindingAdapter("drawableEnd", "drawableColor", requireAll = false)
fun TextView.bindDrawableEnd(end: Drawable?, color: Int?) {
    if (color != null) {
        end?.mutate()?.setTint(color)
    }
    // Only the end slot is set; any start, top or bottom drawables already on the view are
    // removed.
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, end, null)
}


/**
 * Both colours are required; if either is null, neither the text colour nor the drawable tints
 * change.
 */
@BindingAdapter("normalColor", "selectedColor")
fun TextView.bindSelectedColorState(normalColor: Int?, selectedColor: Int?) {
    if (normalColor == null || selectedColor == null) return
    with(Pair(normalColor, selectedColor).toHighlightColorStateList()) {
        setTextColor(this)
        // Kotlin's array destructuring reads the four relative compound drawables in start, top,
        // end, bottom order.
        val (start, top, end, bottom) = compoundDrawablesRelative
        // Each existing drawable is mutated and gets the same state list as the text, so icons and
        // text change colour together; empty slots stay null.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
                start?.mutate()?.apply { setTintList(this@with) },
                top?.mutate()?.apply { setTintList(this@with) },
                end?.mutate()?.apply { setTintList(this@with) },
                bottom?.mutate()?.apply { setTintList(this@with) }
        )
    }
}

@BindingAdapter("normalColor", "selectedColor")
fun ImageView.bindSelectedColorState(normalColor: Int?, selectedColor: Int?) {
    if (normalColor == null || selectedColor == null) return
    with(Pair(normalColor, selectedColor).toHighlightColorStateList()) {
        imageTintList = this
    }
}

/**
 * Only the four time-period types have their own colour; every other type falls back to black.
 */
@ColorRes
fun Reward.RewardType.getColorRes(): Int {
    return when (this) {
        Reward.RewardType.DAILY -> R.color.rewardDaily
        Reward.RewardType.WEEKLY -> R.color.rewardWeekly
        Reward.RewardType.MONTHLY -> R.color.rewardMonthly
        Reward.RewardType.ALL_TIME -> R.color.rewardAllTime
        else -> R.color.black
    }
}

@BindingAdapter("rewardPill")
fun TextView.bindRewardPill(type: Reward.RewardType?) {
    // A null type leaves both the tint and the text as they were.
    type?.let { rewardType ->
        backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                        context,
                        rewardType.getColorRes()
                )
        )
        // This when is used as a value over the enum, so it must cover every RewardType; a new
        // constant fails to compile until it is given a string here.
        val textId = when (rewardType) {
            Reward.RewardType.DAILY -> R.string.reward_time_daily
            Reward.RewardType.WEEKLY -> R.string.reward_time_weekly
            Reward.RewardType.MONTHLY -> R.string.reward_time_monthly
            Reward.RewardType.ALL_TIME -> R.string.reward_time_all_time
            Reward.RewardType.SMACK_THE_TRACK -> R.string.reward_list_listen
            Reward.RewardType.APP_ONLY,
            Reward.RewardType.GEOLOCATION,
            Reward.RewardType.QR_CODE,
            Reward.RewardType.UNKNOWN -> R.string.reward_list_app_exclusive
            Reward.RewardType.SMART_SPEAKER -> R.string.reward_list_smart_speaker
            Reward.RewardType.PROMO_CODE -> R.string.reward_list_promo_code
            Reward.RewardType.DMR -> R.string.reward_list_listen
        }
        setText(textId)
    }
}

@BindingAdapter("listeningTime")
fun TextView.bindListeningTime(seconds: Int?) {
    text = if (seconds != null) {
        // Integer division gives whole minutes below an hour and whole hours from an hour up, e.g.
        // 3599 gives 59, 5400 gives 1, and 7200 gives 2.
        if (seconds < 3600) {
            "${seconds / 60}"
        } else {
            "${seconds / 3600}"
        }
    } else {
        "0"
    }
}

@BindingAdapter("listeningUnits")
fun TextView.bindListeningUnits(seconds: Int?) {
    // Uses the same 3600 threshold and division as bindListeningTime, so the unit always matches
    // the number shown next to it; null gives the zero-minutes plural.
    text = if (seconds != null) {
        if (seconds < 3600) {
            context.resources.getQuantityString(R.plurals.profile_listening_minutes, seconds / 60)
        } else {
            context.resources.getQuantityString(R.plurals.profile_listening_hours, seconds / 3600)
        }
    } else {
        context.resources.getQuantityString(R.plurals.profile_listening_minutes, 0)
    } ?: context.resources.getQuantityString(R.plurals.profile_listening_minutes, 0)
}

@BindingAdapter("rewardHours")
fun TextView.bindRewardHours(reward: Reward?) {
    // Rewards that are not time based, and null rewards, hide the view entirely.
    if (reward != null && reward.isTimeBased) {
        visibility = View.VISIBLE
        setTextColor(
                ContextCompat.getColor(
                        context,
                        reward.type.getColorRes()
                )
        )
        // The hours value is split with the same 3600 threshold as listening time: 1800 gives 30
        // as the minutes plural, 5400 gives 1 as the hours plural. The count is passed both to
        // choose the plural and as its format argument.
        text = if (reward.hours < 3600) {
            (reward.hours / 60).let {
                resources.getQuantityString(R.plurals.reward_listen_minutes, it, it)
            }
        } else {
            (reward.hours / 3600).let {
                resources.getQuantityString(R.plurals.reward_listen_hours, it, it)
            }
        }
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("rewardHours")
fun TextView.bindRewardHours(rewardable: Rewardable?) {
    // Only Reward instances show a duration; any other Rewardable, even a time-based one, hides
    // the view.
    if (rewardable != null && rewardable.isTimeBased && rewardable is Reward) {
        visibility = View.VISIBLE
        setTextColor(
                ContextCompat.getColor(
                        context,
                        rewardable.type.getColorRes()
                )
        )
        text = if (rewardable.hours < 3600) {
            (rewardable.hours / 60).let {
                resources.getQuantityString(R.plurals.reward_listen_minutes, it, it)
            }
        } else {
            (rewardable.hours / 3600).let {
                resources.getQuantityString(R.plurals.reward_listen_hours, it, it)
            }
        }
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("fullRewardLabel")
fun TextView.bindFullRewardLabel(reward: Reward?) {
    reward?.let { theReward ->
        if (theReward.isTimeBased) {
            // The label is built as the all-time text, a space, and then the duration.
            val builder = SpannableStringBuilder(resources.getString(R.string.reward_listen_all_time))
                    .append(' ')
            // The span starts after the label and the space, so only the duration part is drawn in
            // the reward type's colour.
            val start = builder.length
            if (theReward.hours < 3600) {
                (theReward.hours / 60).let {
                    builder.append(resources.getQuantityString(R.plurals.reward_listen_minutes, it, it))
                }
            } else {
                (theReward.hours / 3600).let {
                    builder.append(resources.getQuantityString(R.plurals.reward_listen_hours, it, it))
                }
            }
            builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, theReward.type.getColorRes())),
                    start,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = builder
        } else {
            // Non-time-based rewards get the plain label and icon from bindRewardLabel.
            bindRewardLabel(theReward)
        }
    } ?: run { text = null }
}

@BindingAdapter("rewardProgressColor")
fun ProgressBar.bindRewardProgressColor(type: Reward.RewardType?) {
    // Visibility is reset on every call so a reused bar hidden by a non-period type appears again
    // for a period type.
    visibility = View.VISIBLE
    when (type) {
        Reward.RewardType.DAILY -> bindProgressColor(
                ContextCompat.getColor(context, R.color.rewardDaily)
        )
        Reward.RewardType.WEEKLY -> bindProgressColor(
                ContextCompat.getColor(context, R.color.rewardWeekly)
        )
        Reward.RewardType.MONTHLY -> bindProgressColor(
                ContextCompat.getColor(context, R.color.rewardMonthly)
        )
        Reward.RewardType.ALL_TIME -> bindProgressColor(
                ContextCompat.getColor(context, R.color.rewardAllTime)
        )
        else -> visibility = View.GONE
    }
}

@BindingAdapter("rewardMessage")
fun TextView.bindRewardMessage(message: RewardViewModel.Messages?) {
    if (message != null) {
        visibility = View.VISIBLE
        // Used as a value over the Messages enum, so every message needs a string here; a null
        // message hides the view instead.
        setText(when (message) {
            RewardViewModel.Messages.ENTERED -> R.string.reward_you_have_entered
            RewardViewModel.Messages.NOT_ELIGIBLE -> R.string.reward_not_eligible
            RewardViewModel.Messages.ENTERED_DAILY -> R.string.rewards_entered_daily
            RewardViewModel.Messages.ENTERED_WEEKLY -> R.string.rewards_entered_weekly
            RewardViewModel.Messages.ENTERED_MONTHLY -> R.string.rewards_entered_monthly
            RewardViewModel.Messages.ENTERED_DMR -> R.string.reward_dmr_entered_your_times
            RewardViewModel.Messages.ENTER_VIA_ALEXA -> R.string.rewards_alexa_enter
        })
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("rewardLabel")
fun TextView.bindRewardableLabel(rewardable: Rewardable?) {
    // Reward goes through the full label logic, which may set an icon; other types clear the
    // compound drawables that an earlier Reward binding may have set.
    when (rewardable) {
        is Reward -> bindRewardLabel(rewardable)
        is AptivadaPromo, is Contest -> {
            text = rewardable.title
            setCompoundDrawablesRelative(null, null, null, null)
        }
        else -> {
            text = ""
            setCompoundDrawablesRelative(null, null, null, null)
        }
    }
}

@BindingAdapter("rewardableTitle")
fun TextView.bindRewardableTitle(rewardable: Rewardable?) {
    // Rewards show their title, and every other Rewardable shows its subtitle; null clears the
    // text.
    text = when (rewardable) {
        is Reward -> rewardable.title
        else -> rewardable?.subtitle
    }
}

@BindingAdapter("rewardLabel")
fun TextView.bindRewardLabel(reward: Reward?) {
    // The null-safe type lets a null reward share the UNKNOWN branch, which clears both the text
    // and the icons.
    when (reward?.type) {
        null, Reward.RewardType.UNKNOWN -> {
            text = null
            setCompoundDrawablesRelative(null, null, null, null)
        }
        Reward.RewardType.DAILY -> {
            setText(R.string.reward_listen_daily)
            // Text-only branches clear the compound drawables, because a reused view may still
            // hold the icon from an icon branch.
            setCompoundDrawablesRelative(null, null, null, null)
        }
        Reward.RewardType.WEEKLY -> {
            setText(R.string.reward_listen_weekly)
            setCompoundDrawablesRelative(null, null, null, null)
        }
        Reward.RewardType.MONTHLY -> {
            setText(R.string.reward_listen_monthly)
            setCompoundDrawablesRelative(null, null, null, null)
        }
        Reward.RewardType.ALL_TIME -> {
            setText(R.string.reward_listen_all_time)
            setCompoundDrawablesRelative(null, null, null, null)
        }
        Reward.RewardType.APP_ONLY -> {
            setText(R.string.reward_app_only)
            setCompoundDrawablesRelative(null, null, null, null)
        }
        Reward.RewardType.SMART_SPEAKER -> {
            setText(R.string.reward_smart_speaker)
            // Only this icon branch also sets a compound drawable tint, forcing it to black.
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_alexa, 0, 0, 0)
            TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black))
            )
        }
        Reward.RewardType.GEOLOCATION -> {
            setText(R.string.reward_geolocation)
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_geolocation, 0, 0, 0)
        }
        Reward.RewardType.QR_CODE -> {
            setText(R.string.reward_qr_code)
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_qr_code, 0, 0, 0)
        }
        Reward.RewardType.PROMO_CODE -> {
            setText(R.string.reward_promo_code)
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_promo_code, 0, 0, 0)
        }
        Reward.RewardType.DMR -> {
            setText(R.string.reward_dmr)
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_dmr, 0, 0, 0)
        }
        Reward.RewardType.SMACK_THE_TRACK -> {
            // A non-empty display name from the smack-the-track fields replaces the generic label;
            // a missing or empty one falls back to the string resource.
            val name = reward?.smackTheTrackFields?.displayName
            if (name.isNullOrEmpty()) {
                setText(R.string.reward_smack_the_track)
            } else text = name
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_smack_the_track, 0, 0, 0)
        }
    }
}

@BindingAdapter("rewardDescription")
fun TextView.bindRewardDescription(type: Reward.RewardType?) {
    // The view is made visible first and hidden again only when the type has no description, so
    // reused views recover from an earlier GONE.
    visibility = View.VISIBLE
    when (type) {
        Reward.RewardType.DAILY -> setText(R.string.reward_description_daily)
        Reward.RewardType.WEEKLY -> setText(R.string.reward_description_weekly)
        Reward.RewardType.MONTHLY -> setText(R.string.reward_description_monthly)
        Reward.RewardType.ALL_TIME -> setText(R.string.reward_description_all_time)
        Reward.RewardType.APP_ONLY -> setText(R.string.reward_description_app_only)
        Reward.RewardType.SMART_SPEAKER -> setText(R.string.reward_description_smart_speaker)
        Reward.RewardType.GEOLOCATION -> setText(R.string.reward_description_geolocation)
        Reward.RewardType.QR_CODE -> setText(R.string.reward_description_qr_code)
        else -> visibility = View.GONE
    }
}

@BindingAdapter(
        "smackTheTrackEntries", "highlightColor"
)
fun TextView.bindSmackTheTrackEntries(
        entriesAvailable: Int?,
        highlightColor: Int?
) {
    // A null count is shown as zero, and the count is used both to pick the plural form and as its
    // format argument.
    val text = resources.getQuantityString(
            R.plurals.reward_entries_available,
            entriesAvailable ?: 0,
            entriesAvailable ?: 0
    )
    // The span covers everything from the first digit to the last digit inclusive, e.g. "12
    // entries" spans 0 to 2. If the string has no digit, or no colour is given, the plain text is
    // used.
    val numberStartIndex = text.indexOfFirst { it.isDigit() }
    val finalText: CharSequence = if (numberStartIndex >= 0 && highlightColor != null) {
        SpannableStringBuilder(text).apply {
            setSpan(
                    ForegroundColorSpan(highlightColor),
                    numberStartIndex,
                    text.indexOfLast { it.isDigit() } + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    } else text
    // The local val named text hides the TextView text property, so the result is set through
    // setText.
    setText(finalText)
}

@BindingAdapter("expandDayName")
fun TextView.bindExpandDayName(dayName: String?) {
    // Only the first three letters decide the day, case-insensitively, so "THU" and "thursday"
    // both become "Thursday". Anything else, or null, keeps the input unchanged.
    text = dayName?.substring(0, 3)?.lowercase(Locale.US)?.let { day ->
        when (day) {
            "mon" -> "Monday"
            "tue" -> "Tuesday"
            "wed" -> "Wednesday"
            "thu" -> "Thursday"
            "fri" -> "Friday"
            "sat" -> "Saturday"
            "sun" -> "Sunday"
            else -> dayName
        }
    } ?: dayName
}

/**
 * Only a PieProgressDrawable already set on the view is updated; any other drawable is left alone.
 */
@BindingAdapter("pieProgress")
fun ImageView.bindPieProgress(percent: Float) {
    (drawable as? PieProgressDrawable)?.setPercent(percent)
}

@BindingAdapter(
        "downloadPercent", "downloadColor", "downloadBackground",
        requireAll = true
)
fun ImageView.bindDownloadProgress(
        percent: Float?,
        color: Int?,
        backgroundColor: Int?
) {
    // All three attributes are required by the annotation, and the function still returns early if
    // any of them is null.
    if (percent == null || color == null || backgroundColor == null) return
    // An existing pie drawable is reused; colours are applied only when a new one is created and
    // installed, so later colour changes do not reach a drawable already in place.
    val progressDrawable = (drawable as? PieProgressDrawable) ?: PieProgressDrawable()
            .apply {
                setBackgroundColor(backgroundColor)
                setColor(color)
                setImageDrawable(this)
            }
    // A download at zero percent or below hides the view; any positive percent shows it and
    // updates the slice.
    if (percent > 0f) {
        visibility = View.VISIBLE
        progressDrawable.setPercent(percent)
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("playerSpeed")
fun TextView.bindPlayerSpeed(playerSpeed: PlayerSpeed?) {
    // A null speed shows the 1x label; the when covers every PlayerSpeed, so a new speed needs a
    // string here.
    setText(
            when (playerSpeed) {
                null, PlayerSpeed.ONE -> R.string.player_card_1x
                PlayerSpeed.ONE_POINT_FIVE -> R.string.player_card_1_5x
                PlayerSpeed.TWO -> R.string.player_card_2x
            }
    )
}

@BindingAdapter("playbackTime")
fun TextView.bindPlaybackTime(playbackTime: Long?) {
    // A null time leaves the current text unchanged instead of clearing it.
    playbackTime?.let { text = Formats.formatTime(it) }
}

/**
 * Int twin of the Long overload above; it also leaves the text as it is for null.
 */
@BindingAdapter("playbackTime")
fun TextView.bindPlaybackTime(playbackTime: Int?) {
    playbackTime?.let { text = Formats.formatTime(it) }
}

@BindingAdapter("isPlaying")
fun VuMeterView.bindIsPlaying(isPlaying: Boolean?) {
    // Null is treated like false and stops the meter.
    if (isPlaying == true) {
        resume(true)
    } else {
        stop(true)
    }
}

@BindingAdapter("termsNavigationViewModel", "termsNavigationColor", requireAll = false)
fun TextView.bindTermsOfUse(
        navigationViewModel: NavigationViewModel?,
        highlightColor: Int?
) {
    // Without a view model the text is left as plain text with no link.
    if (navigationViewModel != null) {
        // LinkMovementMethod is what passes taps to ClickableSpans; without it the terms span
        // would not respond.
        movementMethod = LinkMovementMethod.getInstance();
        this.setHighlightColor(Color.TRANSPARENT) // Prevent TextView change background when highlight

        val appName = context.resources.getString(R.string.terms_of_use)
        // The link is found in the text already set on the view, so this has to run after the text
        // binding. Only the first occurrence of the terms string is linked.
        val startIndexOfLink = text.indexOf(appName)
        if (startIndexOfLink >= 0) {
            val spannableString = SpannableStringBuilder(this.text)
            spannableString.setSpan(
                    TermsOfUseClickableSpan(navigationViewModel),
                    startIndexOfLink,
                    appName.length + startIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The colour span covers the same range as the clickable span, so only the terms
            // phrase is recoloured.
            highlightColor?.let {
                spannableString.setSpan(
                        ForegroundColorSpan(it),
                        startIndexOfLink,
                        appName.length + startIndexOfLink,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            this.text = spannableString
        }
    }
}

@BindingAdapter("listeningLevel")
fun TextView.bindListeningLevel(listeningLevel: AppConfig.ListeningLevel?) {
    if (listeningLevel == null) {
        // INVISIBLE keeps the view's space in the layout while nothing is shown.
        visibility = View.INVISIBLE
        return
    }
    visibility = View.VISIBLE
    try {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse; such
        // levels get a gray background instead of crashing the bind.
        setBackgroundColor(Color.parseColor(listeningLevel.color))
    } catch (e: IllegalArgumentException) {
        setBackgroundColor(Color.GRAY)
    }
    // An empty percentile shows the level's label; otherwise the percentile is put into the format
    // string.
    text = if (listeningLevel.percentile.isEmpty()) {
        listeningLevel.label
    } else {
        context.getString(R.string.profile_percentile_format, listeningLevel.percentile)
    }
}

/**
 * The first matching state set wins: pressed and selected together give first, pressed alone or
 * selected alone gives second, and any other state gives first. For example, the pair (gray, red)
 * is red for a tab that is only selected and gray again while that selected tab is pressed.
 */
private fun Pair<Int, Int>.toHighlightColorStateList(): ColorStateList = ColorStateList(
        arrayOf(
                intArrayOf(android.R.attr.state_pressed, android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
        ),
        intArrayOf(
                first, second, second, first
        )
)
