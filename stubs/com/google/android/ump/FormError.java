// Stand-in for Google's User Messaging Platform (UMP) FormError; the stand-in never fails.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
