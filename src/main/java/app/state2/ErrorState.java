/*
 * A SplashState carrying an error text; equality, hashing and printing all depend on that text
 * alone.
 */
package app.state2;

import kf.Intrinsics;

public final class ErrorState extends SplashState {
	public final String errorRes;

	public ErrorState(String error) {
		Intrinsics.k(error, "error");
		errorRes = error;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof ErrorState)) {
			return false;
		}
		ErrorState errorState = (ErrorState) obj;
		// Two instances with equal texts are equal, which is consistent with hashCode hashing only
		// the text.
		if (!Intrinsics.c(errorRes, errorState.errorRes)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return errorRes.hashCode();
	}

	@Override
	public final String toString() {
		// SplashViewModel's null-body case, for example, prints as OnErrorState(error=Data is
		// null).
		return new StringBuilder("OnErrorState(error=").append(errorRes).append(')').toString();
	}
}
