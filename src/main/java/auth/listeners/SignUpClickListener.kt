/*
 * Handles the two buttons on the sign-up screen: mode 0 navigates back up, and any other mode
 * validates the form and creates a Firebase account. The name, email, password and confirmation
 * are checked in a fixed order. Checking stops at the first failing field and sets only that
 * field's error, so the user sees one problem at a time. Once every check passes, the keyboard is
 * hidden and the loading dialog is shown. The outcome then goes to SignUpCompleteListener together
 * with the name, email, password and a 0 argument.
 */
package auth.listeners

import android.content.Context
import android.view.View
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.renvotra.connectfourgame.R
import com.renvotra.connectfourgame.fragment.launcher.SignUpFragment

// mode selects the button handled: 0 = go back, otherwise create the account
class SignUpClickListener(val fragment: SignUpFragment, val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {

            0 -> {
                fragment.findNavController().navigateUp()
            }

            else -> {

                // All four inputs are trimmed before checking, so a name made only of spaces
                // counts as empty and surrounding spaces are dropped from both password fields
                // before they are compared.
                val name = (fragment.binding!!.nameEditText as TextInputEditText).text?.trim().toString()
                val email = (fragment.binding!!.emailEditText as TextInputEditText).text?.trim().toString()
                val password = (fragment.binding!!.passwordEditText1 as TextInputEditText).text?.trim().toString()
                val confirmPassword = (fragment.binding!!.passwordEditText2 as TextInputEditText).text?.trim().toString()


                // Names need at least 6 characters after trimming, so "Alex" (4) is rejected.
                if (name.isEmpty() || name.length < 6) {
                    (fragment.binding!!.nameEditText as TextInputEditText).error = fragment.getString(R.string.at_least_6_characters)
                    return
                }

                // This uses the same loose shape test as sign-in: an @, a dot and at least 7
                // characters in total.
                if (email.isEmpty()
                    || !email.contains("@")
                    || !email.contains(".")
                    || email.length < 7
                ) {
                    (fragment.binding!!.emailEditText as TextInputEditText).error = fragment.getString(R.string.invalid_email_address)
                    return
                }

                // Passwords shorter than 7 characters are rejected, so a 7-character password
                // passes this check.
                if (password.isEmpty() || password.length < 7) {
                    (fragment.binding!!.passwordEditText1 as TextInputEditText).error =
                        fragment.getString(R.string.password_8_characters_long)
                    return
                }
                // This is reached only with a long enough password, so a failure here means the
                // confirmation differs, and the error goes on the second field.
                if (password.isEmpty() || password != confirmPassword) {
                    (fragment.binding!!.passwordEditText2 as TextInputEditText).error = fragment.getString(R.string.passwords_do_not_match)
                    return
                }

                val imm =
                    fragment.requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.view?.windowToken, 0)
                fragment.loadingDialog?.show()

                // No failure listener is attached, so both success and failure are handled by
                // SignUpCompleteListener alone.
                fragment.auth.createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener(SignUpCompleteListener(fragment, name, email, password, 0) as OnCompleteListener<AuthResult>)
            }
        }
    }

}
