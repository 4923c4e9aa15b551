/*
 * Handles the enter button of two text-entry dialogs. The trimmed text of the binding's eTxtNumber
 * field is validated; on success it goes to the callback as a String and the dialog closes, on
 * failure the field shows an error and the dialog stays open. Mode 0 expects a ChatFriendBinding
 * and accepts only text that parses as a base-10 Int; any other mode expects a
 * ForgotPasswordBinding and checks the text loosely as an email address. The owner DialogFactory
 * supplies the context for the error strings.
 */
package ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.renvotra.connectfourgame.R;

import androidx.core.content.ContextCompat;

import app.chat.ChatFriendBinding;
import app.dialogs.DialogFactory;
import app.image.ImageLoader;
import repository.CoinRepository;
import forms.ForgotPasswordBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EnterClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Untyped so one listener serves both dialogs; its class must fit mode or the cast in onClick
     * throws.
     */
    public final Object binding;
    public final DialogFactory owner;
    public final Function1 callback;
    public final AlertDialog dialog;

    public EnterClickListener(Object binding, DialogFactory owner, Function1 callback, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.owner = owner;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        Function1 callback = this.callback;
        DialogFactory owner = this.owner;
        Object binding = this.binding;
        switch (mode) {
            case 0:
                ChatFriendBinding chatFriendBinding = (ChatFriendBinding) binding;
                Intrinsics.checkNotNullParameter(chatFriendBinding, "$binding");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$onEnterClickListener");
                Editable text = ((TextInputEditText) chatFriendBinding.eTxtNumber).getText();
                // String.valueOf turns a null Editable into the text "null", which fails both
                // checks, so missing text is reported as invalid rather than crashing.
                String obj = StringsKt.trim(String.valueOf(text)).toString();
                Intrinsics.checkNotNullParameter(obj, "<this>");
                ImageLoader.checkRadix(10);
                int length = obj.length();
                Integer num = null;
                // Decimal parse that yields null on bad input; digits are summed as a negative value so Integer.MIN_VALUE fits
                parse:
                if (length != 0) {
                    int result = 0;
                    char c = obj.charAt(0);
                    // Bound for a positive result, the negation of Integer.MAX_VALUE; a leading
                    // '-' widens it to Integer.MIN_VALUE.
                    int limit = -2147483647;
                    int i;
                    boolean negative;
                    // A first character below '0' must be a sign followed by at least one more
                    // character; a lone "+" or "-", or any other such symbol, leaves num null.
                    if (Intrinsics.compare(c, 48) < 0) {
                        i = 1;
                        if (length == 1) {
                            break parse;
                        }
                        if (c == '-') {
                            limit = Integer.MIN_VALUE;
                            negative = true;
                        } else {
                            if (c != '+') {
                                break parse;
                            }
                            negative = false;
                        }
                    } else {
                        negative = false;
                        i = 0;
                    }
                    // A coarse first threshold; the first time result drops below it, the exact
                    // bound limit / 10 replaces it, and the sentinel comparison inside makes that
                    // swap happen only once.
                    int limitBeforeMul = -59652323;
                    while (true) {
                        if (i >= length) {
                            num = negative ? Integer.valueOf(result) : Integer.valueOf(-result);
                            break;
                        }
                        // Character.digit gives -1 for anything that is not a decimal digit, so an
                        // inner space or letter ends the loop with num still null.
                        int digit = Character.digit((int) obj.charAt(i), 10);
                        if (digit < 0) {
                            break;
                        }
                        if (result < limitBeforeMul) {
                            if (limitBeforeMul != -59652323) {
                                break;
                            }
                            limitBeforeMul = limit / 10;
                            if (result < limitBeforeMul) {
                                break;
                            }
                        }
                        int multiplied = result * 10;
                        // Checks result * 10 - digit >= limit without overflowing. For
                        // "2147483647" the last step has multiplied = -2147483640 and limit + 7 =
                        // -2147483640, so it passes and yields 2147483647; for "2147483648" limit
                        // + 8 = -2147483639 is larger, so the parse fails.
                        if (multiplied < limit + digit) {
                            break;
                        }
                        result = multiplied - digit;
                        i++;
                    }
                }
                if (obj.length() == 0 || num == null) {
                    ((TextInputEditText) chatFriendBinding.eTxtNumber).setError(ContextCompat.getString(owner.context, R.string.room_number));
                } else {
                    // The callback receives the trimmed text, not the parsed number, so inputs
                    // such as "+12" or "007" are passed on exactly as typed.
                    callback.invoke(obj);
                    dialog.dismiss();
                }
                break;
            default:
                ForgotPasswordBinding forgotPasswordBinding = (ForgotPasswordBinding) binding;
                Intrinsics.checkNotNullParameter(forgotPasswordBinding, "$binding");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$onEnterClickListener");
                Editable text2 = ((TextInputEditText) forgotPasswordBinding.eTxtNumber).getText();
                String obj2 = StringsKt.trim(String.valueOf(text2)).toString();
                if (obj2.length() == 0 || !StringsKt.contains(obj2, "@", false) || !StringsKt.contains(obj2, ".", false) || obj2.length() < 7) {
                    ((TextInputEditText) forgotPasswordBinding.eTxtNumber).setError(owner.context.getString(R.string.email_is_not_valid));
                } else {
                    callback.invoke(obj2);
                    dialog.dismiss();
                }
                break;
        }
    }
}
