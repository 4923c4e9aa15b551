// Stand-in for Play services' GoogleApiClient (com.google.android.gms.common.api): the client view of
// a GoogleApi (see internal.j0_2).
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
