package com.mobile.suppot.databind

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.mobile.suppot.databind.ext.getOrDef
import java.util.regex.Pattern

object ValidationUtilsR {

    /**
     * Letters from any script, spaces, dots, apostrophes and hyphens; digits are rejected.
     */
    private const val USERNAME_REGEX = "^[\\p{L} .'-]+$"
    private const val EMAIL_REGEX = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,32})$"
    /**
     * No end anchor is needed because matches() always tests the whole input.
     */
    private const val PASSWORD_REGEX = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[A-Za-z\\d\$@\$!%*?&]{8,32}" // 8 chars, at least 1 big, 1 small and 1 digit, max 32 characters

    /**
     * Empty until customPasswordRegex runs; validateCustom then reports every input as invalid.
     */
    private var customRegex = ""

    /**
     * @param minLength Least amount of characters required
     * @param maxLength Maximum available amount of characters
     * @param lowerCase String can use lowercase letters
     * @param lowerCaseRequired String must have at least 1 lowercase letter
     * @param upperCase String can use uppercase letters
     * @param upperCaseRequired String must have at least 1 uppercase letter
     * @param specialChars String can use special chars
     * @param specialCharsRequired String must have at least 1 special character
     * @param digits String can use digits
     * @param digitsRequired String must have at least 1 digit letter
     */
    fun customPasswordRegex(minLength: Int? = null,
                            maxLength: Int? = null,
                            lowerCase: Boolean = true,
                            lowerCaseRequired: Boolean = true,
                            upperCase: Boolean = true,
                            upperCaseRequired: Boolean = true,
                            specialChars: Boolean = true,
                            specialCharsRequired: Boolean = true,
                            digits: Boolean = true,
                            digitsRequired: Boolean = true) {
        // A null max leaves that side of {min,max} empty, so minLength 8 with no max gives {8,}; a
        // null min is 0.
        val min = minLength?.toString() ?: "0"
        val max = maxLength?.toString() ?: ""
        // Lookaheads enforce each required class, then the bracket lists which classes may appear;
        // a class that is required but not allowed is never enforced.
        customRegex = "^" +
                thisOrEmpty(lowerCase && lowerCaseRequired, "(?=.*[a-z])") +
                thisOrEmpty(upperCase && upperCaseRequired, "(?=.*[A-Z])") +
                thisOrEmpty(specialChars && specialCharsRequired, "(?=.*[~`!@#$%^&*()\\-_+={}\\[\\]|\\;:\"<>,./?])") +
                thisOrEmpty(digits && digitsRequired, "(?=.*\\d)") +
                "[${thisOrEmpty(upperCase, "A-Z")}${thisOrEmpty(lowerCase, "a-z")}${thisOrEmpty(digits, "\\d")}" +
                "${thisOrEmpty(specialChars, "~`!@#$%^&*()\\-_+={}\\[\\]|\\;:\"<>,./?")}]{$min,$max}"
    }

    fun validateEmail(email: ObservableField<String>, emailValid: ObservableBoolean): Boolean {
        val valid = Pattern.compile(EMAIL_REGEX).matcher(email.getOrDef()).matches()
        emailValid.set(valid)

        // notifyChange is called even when set received an unchanged value, so bound error views
        // refresh every time.
        emailValid.notifyChange()
        return valid
    }

    fun validatePassword(password: ObservableField<String>, passwordValid: ObservableBoolean): Boolean {
        val passwordText = password.getOrDef()
        val valid = validate(PASSWORD_REGEX, passwordText)
        passwordValid.set(valid)

        passwordValid.notifyChange()
        return valid
    }

    fun validatePasswordConfirm(password: ObservableField<String>, passwordConfirm: ObservableField<String>, passwordConfirmValid: ObservableBoolean): Boolean {
        val passwordText = password.getOrDef()
        var valid = true
        // Invalid when the two entries differ or the first one fails the password rule.
        if (password.get() != passwordConfirm.get() || !validate(PASSWORD_REGEX, passwordText)) {
            valid = false
        }
        passwordConfirmValid.set(valid)

        passwordConfirmValid.notifyChange()
        return valid
    }

    fun validateCustom(text: String, textValid: ObservableBoolean): Boolean {
        // Shares the single pattern last built by customPasswordRegex across all callers.
        val valid = customRegex.isNotEmpty() && validate(customRegex, text)
        textValid.set(valid)

        textValid.notifyChange()
        return valid
    }

    fun validateUsername(name: String, nameValid: ObservableBoolean): Boolean {
        val valid = validate(USERNAME_REGEX, name)
        nameValid.set(valid)

        nameValid.notifyChange()
        return valid
    }

    private fun validate(pattern: String, string: String): Boolean {
        return Pattern.compile(pattern).matcher(string).matches()
    }

    private fun thisOrEmpty(condition: Boolean, string: String) = if (condition) string else ""
}
