/*
 * Saves the edit-profile form: an invalid date of birth is reported first, then the model's fields
 * become a UserUpdate that is either rejected for reward use or passed to saveUserUpdate, with
 * errors sent on the model's error channel.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserUpdate

import kotlinx.coroutines.CoroutineScope

internal class EditProfileViewModelOnSaveClickClosure(
    private val dateOfBirthValue: String?,
    private val model: EditProfileViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if(User.invalidDateOfBirth(dateOfBirthValue)) {
            model.errorChannel.send(EditProfileViewModel.EditProfileError.INVALID_DOB)
            return
        }
        // Null names, email and zip become empty strings; phone, address, city and state stay
        // nullable, and OTHER gender is sent as null.
        val update = UserUpdate(
            firstName = model.firstName.value ?: "",
            lastName = model.lastName.value ?: "",
            nickname = model.nickname.value ?: "",
            email = model.email.value ?: "",
            zipCode = model.zipCode.value ?: "",
            gender = if(model.gender.value == User.Gender.OTHER) null else model.gender.value,
            dateOfBirth = dateOfBirthValue,
            phone = model.phone.value,
            address = model.address.value,
            city = model.city.value,
            state = model.state.value
        )
        // Completeness is only required when a reward id is set.
        if(model.rewardId != null && !update.isRewardProfileComplete) {
            model.errorChannel.send(EditProfileViewModel.EditProfileError.INCOMPLETE_FOR_REWARD)
        } else {
            model.saveUserUpdate(update)
        }
    }
}
