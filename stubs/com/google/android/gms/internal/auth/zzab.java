// Stand-in for Google Sign-In's internal API client (zzab) whose calls zzu runs.
package com.google.android.gms.internal.auth;

public final class zzab {
}
