/*
 * Handles clicks for one of three buttons on the email sign-in screen, chosen by mode. The buttons
 * navigate to sign-up, open the forgot-password dialog, or validate the input and start a Firebase
 * email/password sign-in. Validation stops at the first failing field and marks only that field's
 * error. Only valid input shows the fragment's loading dialog, hides the keyboard and hands the
 * outcome to SignInCompleteListener, which also receives the email and password.
 */
package auth.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.textfield.TextInputEditText
import com.renvotra.connectfourgame.R
import com.renvotra.connectfourgame.fragment.launcher.EmailSignInFragment
import ads.SignInCompleteListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import app.datastore.DispatchLambda
import app.dialogs.DialogFactory
import ads.TaskFailureListener

// mode selects the button handled: 0 = go to sign up, 1 = forgot password, otherwise sign in
class EmailSignInClickListener(val fragment: EmailSignInFragment, val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.navigateTo(ActionOnlyNavDirections(R.id.action_emailSignInFragment_to_signUpFragment))
            }

            1 -> {
                DialogFactory(fragment.requireActivity()).showForgotPasswordDialog(
                    fragment.layoutInflater,
                    DispatchLambda(fragment, 11)
                )
            }

            else -> {
                // Both values are trimmed, so surrounding spaces never reach the checks or the
                // sign-in call.
                val email = (fragment.binding!!.i as TextInputEditText).text?.trim().toString()
                val password = (fragment.binding!!.d as TextInputEditText).text?.trim().toString()


                if (!email.contains("@")
                    || !email.contains(".")
                    || email.length < 7
                ) {
                    (fragment.binding!!.i as TextInputEditText).error = fragment.getString(R.string.invalid_input)
                    return
                }

                // The password only has to be non-empty here; no length rule applies on sign-in,
                // unlike sign-up.
                if (password.isEmpty()) {
                    (fragment.binding!!.d as TextInputEditText).error = fragment.getString(R.string.invalid_input)
                    return
                }



                fragment.loadingDialog?.show()

                val imm =
                    fragment.requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.view?.windowToken, 0)

                // The Task API calls both listeners when sign-in fails, while the complete
                // listener alone runs on success.
                fragment.auth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(SignInCompleteListener(fragment, email, password) as OnCompleteListener<AuthResult>)
                    .addOnFailureListener(TaskFailureListener())
            }
        }
    }

}
