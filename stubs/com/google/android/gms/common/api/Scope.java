// Stand-in for Play services' Scope (com.google.android.gms.common.api): an OAuth scope, b being its
// URI.
package com.google.android.gms.common.api;

public final class Scope {
    public final String b;

    public Scope(String scopeUri) {
        b = scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && b.equals(((Scope) other).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }
}
