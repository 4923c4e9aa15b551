/*
 * Wraps one target object and lets that single instance stand in for many unrelated callback and
 * factory interfaces. Each constructor stores the object in target and records in kind which role
 * it plays, and most methods simply cast target to the type their role expects and delegate to it.
 * Because of this, a method must only be called on an instance built for its role, or the cast
 * fails with ClassCastException. Only createHelper reads kind itself to choose between two
 * results.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.viewpager2.widget.ViewPager2;

import layout.RelativePadding;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.ads.zzfqw;
import com.google.android.gms.internal.ads.zzgea;

import helpers.Helper;

import hashing.Hasher;

import typeface.StyleExtractor;

import app.dialogs.ResourceLoaderFactory;
import app.dialogs.LoadRequest;
import app.dialogs.UriFetcherFactory;
import app.dialogs.ResourceFetcher;
import app.dialogs.ByteArrayConverter;
import app.dialogs.UriResourceFetcher;
import app.dialogs.UriResourceLoader;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.google.android.gms.tasks.Task;

import androidx.fragment.app.FragmentManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import shapes.TrimSegment;

import measurement.MeasurementContext;
import measurement.RequestListener;
import measurement.SettingStates;
import measurement.SettingState;
import measurement.UploadHandler;

import compat.InsetsListener;
import compat.ObjectFactory;

import viewcompat.ViewRegistry;
import viewcompat.LegacyInsetsController;
import viewcompat.InsetsController;

import accessibility.ViewCommand;

import ads.AdLoadTracker;

import trim.TrimState;
import trim.PathTrimmer;

import logging.Logger;

import pager.PagerAccessibility;

import overlay.OverlayController;

import workers.BackgroundTask;

public final class MultiAdapter implements InsetsListener, ObjectFactory,  StyleExtractor, activityresult.ResultListener, ViewCommand, providers.Provider, ByteArrayConverter, ResourceLoaderFactory, UriFetcherFactory, suppliers.ValueSupplier,  zzfqw, zzgea, com.google.android.gms.common.internal.b_2, RequestListener, events.EventHandler, com.google.android.gms.tasks.Continuation {
    // Selects which role this adapter plays for the wrapped target.
    public final int kind;
    /**
     * The wrapped object. Its runtime type is set by the constructor used and is never changed
     * afterwards.
     */
    public final Object target;

    public MultiAdapter(SignInHubActivity activity) {
        this.kind = 20;
        this.target = activity;
    }

    public MultiAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiAdapter(MeasurementContext measurementContext) {
        this.kind = 23;
        this.target = measurementContext;
    }

    /**
     * The int only selects this overload. Kind 12 wraps a new, empty list, which is the shape
     * applyKeyframes casts target to.
     */
    public MultiAdapter(int ignored) {
        this.kind = 12;
        this.target = new ArrayList();
    }

    public MultiAdapter(View view) {
        this.kind = 7;
        // On API 30 and higher the view is wrapped in InsetsController, with the view also stored
        // on it. Older versions fall back to LegacyInsetsController.
        if (Build.VERSION.SDK_INT >= 30) {
            this.target = new InsetsController(view);
            ((InsetsController) this.target).view = view;
        } else {
            this.target = new LegacyInsetsController(view);
        }
    }

    /**
     * Also kind 7, but the controller is built without a view and is given the platform controller
     * directly.
     */
    public MultiAdapter(WindowInsetsController windowInsetsController) {
        this.kind = 7;
        this.target = new InsetsController(null);
        ((InsetsController) this.target).controller = windowInsetsController;
    }

    public MultiAdapter() {
        this.kind = 9;
        // Api28Impl is chosen on API 28 and higher, and BaseImpl below that.
        this.target = Build.VERSION.SDK_INT >= 28 ? new platform.Api28Impl() : new platform.BaseImpl();
    }

    public MultiAdapter(Context context, Uri uri) {
        this.kind = 6;
        // acquireUnstableContentProviderClient returns null when no provider matches the Uri, so
        // target can be null here.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public static MultiAdapter fromString(String str) {
        SettingState gmsMeasurementEvaluation;
        // Only a one-character string is mapped through SettingStates.fromChar. Null, "" and
        // longer strings such as "ab" all give UNINITIALIZED.
        if (!TextUtils.isEmpty(str) && str.length() <= 1) {
            gmsMeasurementEvaluation = SettingStates.fromChar(str.charAt(0));
        } else {
            gmsMeasurementEvaluation = SettingState.UNINITIALIZED;
        }
        return new MultiAdapter(gmsMeasurementEvaluation, 22);
    }

    @Override
    public Class getStreamClass() {
        return InputStream.class;
    }

    /**
     * All arguments are forwarded unchanged, so target must be an UploadHandler on any instance
     * that receives this call.
     */
    @Override
    public void onFailure(String str, int i, Throwable error, byte[] data, Map map) {
        ((UploadHandler) this.target).onRequestComplete(str, i, error, data, map);
    }

    @Override
    public final Object createHelper() {
        // Kind 13 builds a Helper from the HelperArgs target. Every other kind returns a new
        // SHA-256 Hasher.
        switch (this.kind) {
            case 13:
                bundles.HelperArgs args = (bundles.HelperArgs) this.target;
                return new Helper((sources.SourceHandle) args.source, (settings.Settings) args.settings);
            default:
                try {
                    return new Hasher(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // Every Java platform is required to provide SHA-256, so this branch is not
                    // expected to run.
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public viewcompat.WindowInsetsState applyWindowInsets(View view, viewcompat.WindowInsetsState insets, RelativePadding padding) {
        // The padding object is updated in place, so repeated calls keep adding insets to the
        // values left by earlier calls.
        padding.bottom += insets.getBottomInset();
        WeakHashMap weakHashMap = ViewRegistry.views;
        // Layout direction 1 is RTL, and in that case the start side is the right edge. For
        // example, with left 10, right 20 and start padding 4, LTR gives start 14 while RTL gives
        // start 24.
        boolean isRtl = view.getLayoutDirection() == 1;
        int left = insets.getLeftInset();
        int right = insets.getRightInset();
        int start = padding.start + (isRtl ? right : left);
        padding.start = start;
        int end = padding.end + (isRtl ? left : right);
        padding.end = end;
        view.setPaddingRelative(start, padding.top, end, padding.bottom);
        return insets;
    }

    @Override
    public boolean advancePager(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerAccessibility pagerAccessibility = (PagerAccessibility) this.target;
        // The next index comes from the view that was passed in, but the page change is applied to
        // the pager held by target. The method returns true even when user input is disabled and
        // nothing moves.
        int nextItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 targetPager = pagerAccessibility.viewPager;
        if (targetPager.isUserInputEnabled()) {
            targetPager.setCurrentItem(nextItem, true);
        }
        return true;
    }

    /**
     * The elapsed time passed on is the current time minus startMillis. A start of 1000 read at
     * 1250 reports 250.
     */
    @Override
    public void zza(int code, long startMillis) {
        ((AdLoadTracker) this.target).timer.zzd(code, System.currentTimeMillis() - startMillis);
    }

    @Override
    public void zzb(int code, long startMillis, String label) {
        ((AdLoadTracker) this.target).timer.zze(code, System.currentTimeMillis() - startMillis, label);
    }

    public void applyKeyframes(Path path) {
        // Segments are applied from the last to the first, and null or hidden entries are skipped.
        // Start and end are divided by 100 and offset by 360, so 25, 75 and 90 become 0.25, 0.75
        // and 0.25.
        for (int size = ((List) this.target).size() - 1; size >= 0; size--) {
            TrimSegment segment = (TrimSegment) ((List) this.target).get(size);
            TrimState trimState = PathTrimmer.state;
            if (segment != null && !segment.hidden) {
                PathTrimmer.applyTrim(path, segment.start.getValue() / 100.0f, segment.end.getValue() / 100.0f, segment.offset.getValue() / 360.0f);
            }
        }
    }

    public void m_placeholder_removed() {
    }

    @Override
    public DataFetcher fetcherFor(Uri uri) {
        // The Uri's content is opened as a stream through the wrapped content resolver.
        return new UriResourceFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public ResourceFetcher createLoader(LoadRequest request) {
        // With a content resolver Uris are loaded through fetcherFor; otherwise byte arrays are
        // read as streams through this converter.
        if (this.target instanceof ContentResolver) {
            // The loader is given this adapter, whose fetcherFor opens each Uri through the
            // wrapped resolver.
            return new UriResourceLoader(this);
        }
        // Bytes are converted to streams by this adapter, and getStreamClass declares their type
        // as InputStream.
        return new ResourceFetcher(new ByteArrayLoader(this));
    }

    @Override
    public Object then(Task task) {
        // The task's result is passed on unchanged.
        return task.getResult();
    }
}
