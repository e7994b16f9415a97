package com.quavaren.hubbard.widget.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Notification
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

@BindingAdapter("notificationImage")
fun ImageView.bindNotificationImage(notification: Notification?) {
    if (notification == null) {
        setImageDrawable(null)
        return
    }

    val imageUrl = if (notification.isImageIncluded) notification.imageUrl else null
    val glideTarget = if (imageUrl != null) {
        imageTintList = null
        scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(this).load(imageUrl).into(this)
    } else {
        null
    }

    if (glideTarget == null) {
        imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lightGray))
        scaleType = ImageView.ScaleType.FIT_CENTER
        setImageResource(R.drawable.notificationwithoutthumb)
    }
}

@BindingAdapter("notificationAge")
fun TextView.bindNotificationAge(date: Date?) {
    if (date == null) {
        text = ""
        return
    }
    
    val diffMillis = System.currentTimeMillis() - date.time
    text = when {
        diffMillis < 60_000 -> context.getString(R.string.notifications_just_now)
        diffMillis < 3_600_000 -> {
            val numMinutes = (diffMillis / 60_000f).roundToInt()
            context.resources.getQuantityString(R.plurals.notification_minutes_ago, numMinutes, numMinutes)
        }
        diffMillis < 86_400_000 -> {
            val numHours = (diffMillis / 3_600_000f).roundToInt()
            context.resources.getQuantityString(R.plurals.notification_hours_ago, numHours, numHours)
        }
        diffMillis < 604_800_000 -> {
            val numDays = (diffMillis / 86_400_000f).roundToInt()
            context.resources.getQuantityString(R.plurals.notification_days_ago, numDays, numDays)
        }
        else -> SimpleDateFormat("M/d/yy", Locale.US).format(date)
    }
}

@BindingAdapter("notSeenIndicator", "notSeenColor")
fun TextView.bindNotSeenIndicator(isSeen: Boolean?, @ColorInt color: Int?) {
    val iconDrawable = if (isSeen == false && color != null) ContextCompat.getDrawable(context, R.drawable.notification_new_dot) else null
    if (iconDrawable != null && color != null) iconDrawable.mutate().setTint(color)

    setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null)
}

@BindingAdapter("notificationViewedText")
fun TextView.bindNotificationViewedText(isViewed: Boolean?) {
    typeface = ResourcesCompat.getFont(context, if (isViewed == false) R.font.lato_bold else R.font.lato_regular)
}

@BindingAdapter("notificationMoreButton")
fun TextView.bindNotificationMoreButton(notification: Notification?) {
    visibility = View.VISIBLE
    when {
        notification?.isReward == true -> setText(R.string.notifications_enter_to_win)
        notification?.isVideoIncluded == true -> setText(R.string.notifications_watch)
        notification?.isAudioIncluded == true -> setText(R.string.notifications_listen)
        !notification?.url.isNullOrEmpty() -> setText(R.string.notifications_more)
        else -> visibility = View.GONE
    }
}
