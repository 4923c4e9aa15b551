// Stand-in for Play services' Api.ApiOptions (com.google.android.gms.common.api.e_2): the options a
// GoogleApi client is made with.
package com.google.android.gms.common.api;

public interface e_2 {
}
