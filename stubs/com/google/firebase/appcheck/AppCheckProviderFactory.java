// Stand-in for Firebase App Check's AppCheckProviderFactory: what gives App Check its
// attestation provider.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
