package app.state2;

/**
 * What the splash screen learned about the app's status: loading, under maintenance, update
 * required, update available, up to date, or an error.
 */
public abstract class SplashState {
}
