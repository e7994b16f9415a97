/*
 * Holds a poll's entry count, per-choice vote counts and label choices, and turns them into
 * rounded percentages. There is one percentage per choice, in the order of the choices passed or,
 * when none are passed, of the label's choices.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.math.roundToInt

@JsonClass(generateAdapter = true)
data class PollResult (
    @Json(name = "entry_count") val entries: Int,
    // Map<Choice, Vote Count>, nested under the field name '1'
    @UnsafeHubbardType @Json(name = "field_data") val fieldData: PollResultFieldData?,
    // Map<Label field Id, Map<Choice, Choice Name>>
    val labels: PollResultLabelWrapper?
) {
    fun getPercentages(pollChoices: List<FieldChoice>): List<PollPercentage> {
        val defaultChoices = if (pollChoices.isEmpty()) {
            labels?.label?.choices?.map { FieldChoice(it.value, it.key) } ?: emptyList()
        } else pollChoices

        return defaultChoices.map { choice ->
            val desc = choice.text
            val pct = if (entries > 0) {
                // A choice with no count scores 0. For example, 2 votes of 3 entries gives 66.67,
                // which rounds to 67.
                val votes = fieldData?.fieldData?.get(choice.value) ?: 0
                (votes / entries.toFloat() * 100).roundToInt()
            } else 0

            PollPercentage(desc, pct)
        }
    }
}
