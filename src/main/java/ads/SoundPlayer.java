/*
 * Loads seven game sound effects into one SoundPool at construction and plays them on request,
 * each at its own fixed volume. Every play method first reads the isSoundEffectOn preference
 * through dynamite.DynamiteUtils and returns silently when it is false. The constructor also
 * stores the app's SharedPreferences in a static field of that class. releaseSounds ends the
 * pool's use, so no play method should run after it.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;

import com.renvotra.connectfourgame.R;

public final class SoundPlayer {
    public final SoundPool soundPool;
    /**
     * Each sound id is the value SoundPool.load returned, and the play methods use it unchanged.
     */
    public final int clickSoundId;
    public final int dropSoundId;
    public final int drawSoundId;
    public final int loseSoundId;
    public final int rewardSoundId;
    public final int splashSoundId;
    public final int winSoundId;

    public SoundPlayer(Context context) {
        kf.i_2.k(context, "context");
        // Up to 10 streams can sound at once, enough for overlapping click and drop effects during
        // play.
        SoundPool soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        kf.i_2.j(soundPool, "build(...)");
        this.soundPool = soundPool;
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        kf.i_2.j(sharedPreferences, "getSharedPreferences(...)");
        // This is a static assignment shared across instances, so the most recently constructed
        // SoundPlayer's preferences replace any set earlier.
        dynamite.DynamiteUtils.preferences = sharedPreferences;
        // SoundPool.load is asynchronous and returns the id at once; a play call made before
        // loading has finished produces no sound.
        this.rewardSoundId = soundPool.load(context, R.raw.reward, 1);
        this.winSoundId = soundPool.load(context, R.raw.win, 1);
        this.loseSoundId = soundPool.load(context, R.raw.lose, 1);
        this.drawSoundId = soundPool.load(context, R.raw.draw, 1);
        this.splashSoundId = soundPool.load(context, R.raw.splash, 1);
        this.clickSoundId = soundPool.load(context, R.raw.click, 2);
        this.dropSoundId = soundPool.load(context, R.raw.drop, 2);
    }

    public final void releaseSounds() {
        // Frees the pool's resources; the stored ids cannot be played after this.
        this.soundPool.release();
    }

    public final void playClick() {
        // The same preference check opens every play method, so turning the flag off silences all
        // seven effects at once.
        if (!((Boolean) dynamite.DynamiteUtils.getPreference(Boolean.TRUE, "isSoundEffectOn"))
                .booleanValue()) {
            return;
        }
        // Same volume on both channels, priority 0, no loop, normal rate; click is the quietest
        // effect at 0.05.
        this.soundPool.play(this.clickSoundId, 0.05f, 0.05f, 0, 0, 1.0f);
    }

    public final void playDraw() {
        if (!((Boolean) dynamite.DynamiteUtils.getPreference(Boolean.TRUE, "isSoundEffectOn"))
                .booleanValue()) {
            return;
        }
        this.soundPool.play(this.drawSoundId, 0.1f, 0.1f, 0, 0, 1.0f);
    }

    public final void playDrop() {
        if (!((Boolean) dynamite.DynamiteUtils.getPreference(Boolean.TRUE, "isSoundEffectOn"))
                .booleanValue()) {
            return;
        }
        // Drop plays at 0.07, between the click and the splash.
        this.soundPool.play(this.dropSoundId, 0.07f, 0.07f, 0, 0, 1.0f);
    }

    public final void playLose() {
        if (!((Boolean) dynamite.DynamiteUtils.getPreference(Boolean.TRUE, "isSoundEffectOn"))
                .booleanValue()) {
            return;
        }
        this.soundPool.play(this.loseSoundId, 0.1f, 0.1f, 0, 0, 1.0f);
    }

    public final void playSplash() {
        if (!((Boolean) dynamite.DynamiteUtils.getPreference(Boolean.TRUE, "isSoundEffectOn"))
                .booleanValue()) {
            return;
        }
        // Splash plays at 0.08; win, lose and draw share the loudest level, 0.1.
        this.soundPool.play(this.splashSoundId, 0.08f, 0.08f, 0, 0, 1.0f);
    }

    public final void playWin() {
        if (!((Boolean) dynamite.DynamiteUtils.getPreference(Boolean.TRUE, "isSoundEffectOn"))
                .booleanValue()) {
            return;
        }
        this.soundPool.play(this.winSoundId, 0.1f, 0.1f, 0, 0, 1.0f);
    }
}
