// Stand-in for Google Mobile Ads' FullScreenContentCallback (j5 = com.google.android.gms.ads): told
// when a full-screen ad is shown, dismissed (a) or fails to show (b).
package j5;

public abstract class m_2 {
    public void onAdShowedFullScreenContent() {
    }

    public void a() {
    }

    public void b(a_2 error) {
    }
}
