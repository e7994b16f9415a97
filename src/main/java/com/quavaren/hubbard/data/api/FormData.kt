/*
 * Holds a form's id and field list read from JSON and picks out fields with set roles by comparing
 * each field's customNameField with fixed names. Each lookup runs once when the object is built
 * and is stored in a Transient property, so serialization skips it. The e-mail lookup alone falls
 * back to a match on field type.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FormData(
    @Json(name = "form_id")
    public val id: String,
    @Json(name = "form_fields")
    public val fields: List<FormField>,
) {
    @Transient
    public val toField: FormField? = fields.firstOrNull { it.customNameField == FIELD_TO }

    @Transient
    public val messageField: FormField? = fields.firstOrNull { it.customNameField == FIELD_MESSAGE }

    @Transient
    public val mediaField: FormField? = fields.firstOrNull { it.customNameField == FIELD_MEDIA }

    @Transient
    public val userNameField: FormField? =
        fields.firstOrNull { it.customNameField == FIELD_USER_NAME }

    @Transient
    public val userIdField: FormField? = fields.firstOrNull { it.customNameField == FIELD_USER_ID }

    @Transient
    public val userUuidField: FormField? = fields.firstOrNull { it.customNameField == FIELD_USER_UUID }

    // Falls back to the first e-mail typed field when no field has the e-mail custom name
    @Transient
    public val userEmailField: FormField? =
        fields.firstOrNull { it.customNameField == FIELD_USER_EMAIL }
            ?: fields.firstOrNull { it.type == FieldType.EMAIL }

    /**
     * The names are compared with exact string equality, so a customNameField that differs in case
     * does not match.
     */
    public companion object {
        private const val FIELD_TO = "feedback_to"
        private const val FIELD_MESSAGE = "feedback_message"
        private const val FIELD_MEDIA = "feedback_media"
        private const val FIELD_USER_NAME = "feedback_user_first_last_name"
        private const val FIELD_USER_ID = "feedback_user_hll_id"
        private const val FIELD_USER_UUID = "feedback_user_hll_uuid"
        private const val FIELD_USER_EMAIL = "feedback_user_hll_email"
    }
}
