/*
 * Bundles many unrelated callback roles into one class: each instance holds a kind tag and an
 * untyped payload chosen by its constructor. Most methods cast payload to the type their role
 * needs, for example a ByteBuffer for the byte readers, a Toolbar or OverflowPresenter for the
 * menu callbacks, and a CompletableDeferred for the purchases response. The methods that work on
 * an instance therefore depend on how it was built, and a method whose cast does not match the
 * payload throws ClassCastException. Only createLoader and logEvent branch on kind after
 * construction.
 */
package app.multi;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesResult;
import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.internal.play_billing.zzb;

import actions.ActionIconStyle;
import actions.ActionItemData;
import actions.ActionLabelStyle;

import textviews.TextViewHelper;

import androidx.core.provider.FontsContractCompat;

import callbacks.ActionHandler;

import app.dialogs.AssetFetcherFactory;
import app.dialogs.AssetResourceLoader;
import app.dialogs.LoadRequest;
import app.dialogs.ResourceFetcher;
import app.dialogs.ResourceLoaderFactory;
import app.dialogs.ResourceLoaderImpl;
import app.dialogs.UriFetcherFactory;
import app.dialogs.UriResourceLoader;

import app.handler.ToolbarListener;

import reader.DataReader;
import reader.ReadException;

import menu.MenuActionListener;
import menu.MenuCallback;
import menu.MenuModel;
import menu.NestedMenu;
import app.dispatch2.ActionRunnable;

import measurement.MeasurementClient;
import measurement.MeasurementConfig;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;
import measurement.MeasurementService;

import widget.ActionItemBinding;
import widget.MenuHandler;
import widget.OverflowPresenter;

import compat.ContentInfoApi29Impl;
import compat.ContentInfoApi30Impl;
import compat.ContentInfoApi31Impl;
import compat.ContentInfoHolder;
import compat.ContentInfoLegacyImpl;
import compat.ContentInfoSource;
import compat.ResultCallback;

import snapshot.Snapshotable;

import kotlinx.coroutines.CompletableDeferred;

import util.EncodingTable;

import requests.ClosedHandler;
import requests.Digests;
import requests.EmptyBody;

import encoding.Base64Encoder;
import encoding.ConfigFactory;


import result.ActivityResult;
import result.ActivityResultHandler;

import checks.Checks;
import options.ActionOptions;
import pager.PagerHolder;
import pool.Recyclable;
import runtime.Intrinsics;
import sources.ValueSource;
import status.ConnectionStatus;
import time.TimeSource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

public class TaggedHolder implements MenuHandler, MenuCallback, MenuActionListener, ActionHandler, Snapshotable, PurchasesResponseListener, ActivityResultHandler, ConfigFactory, ResourceLoaderFactory, AssetFetcherFactory, UriFetcherFactory, DataReader, ClosedHandler, com.google.android.gms.common.internal.d_2, com.google.android.gms.common.internal.c_2 {
  /**
   * Either fixed by a constructor (27, 10, 6, 20 or 7) or passed in by the caller; after
   * construction it is read only by createLoader and logEvent.
   */
  public final int kind;
  volatile public static TaggedHolder instance;
  public Object payload;

  public TaggedHolder(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  /**
   * Always kind 27; Checks.requireNonNull rejects a null config before it is stored.
   */
  public TaggedHolder(MeasurementConfig payload) {
    this.kind = 27;
    Checks.requireNonNull(payload);
    this.payload = payload;
  }

  public TaggedHolder(int kind) {
    this.kind = kind;
    // Kind 7 gets a content-info builder chosen by SDK level, 21 an empty ArrayDeque that release
    // fills as a pool, 22 a null payload, and every other kind an empty HashSet. So new
    // TaggedHolder(21) is the form on which release works.
    if (kind != 7) {
      if (kind != 21) {
        if (kind != 22) {
          this.payload = new HashSet();
        } else {
          this.payload = null;
        }
      } else {
        char[] chars = EncodingTable.chars;
        final ArrayDeque queue = new ArrayDeque(0);
        this.payload = queue;
      }
    } else {
      // The checks run from the newest level down, so API 30 and up matches the first branch and
      // never reaches the API 29 branch.
      if (Build.VERSION.SDK_INT >= 30) {
        this.payload = new ContentInfoApi30Impl();
      } else if (Build.VERSION.SDK_INT >= 29) {
        this.payload = new ContentInfoApi29Impl();
      } else {
        this.payload = new ContentInfoLegacyImpl();
      }
    }
  }

  public TaggedHolder(TextView textView) {
    kind = 10;
    // A null view is rejected with this message before TextViewHelper is built.
    if (textView == null) {
      throw new NullPointerException("textView cannot be null");
    }
    this.payload = new TextViewHelper(textView);
  }

  public TaggedHolder(ClipData clip, int source) {
    this.kind = 6;
    // From API 31, ContentInfoApi31Impl is used; below that, ResultCallback receives the same clip
    // and source.
    if (Build.VERSION.SDK_INT >= 31) {
      this.payload = new ContentInfoApi31Impl(clip, source);
    } else {
      this.payload = new ResultCallback(clip, source);
    }
  }

  public TaggedHolder(ByteBuffer buffer) {
    this.kind = 20;
    this.payload = buffer;
    // Byte order is state of the buffer itself, so this also affects any other code holding the
    // same buffer. readUnsignedShort assembles its bytes by hand and does not depend on this
    // setting.
    buffer.order(ByteOrder.BIG_ENDIAN);
  }

  public TaggedHolder(ContentInfoHolder payload) {
    this.kind = 7;
    if (Build.VERSION.SDK_INT >= 30) {
      this.payload = new ContentInfoApi30Impl(payload);
    } else if (Build.VERSION.SDK_INT >= 29) {
      this.payload = new ContentInfoApi29Impl(payload);
    } else {
      this.payload = new ContentInfoLegacyImpl(payload);
    }
  }

  /**
   * Accepts only strings that start with "data:image" and whose text before the first comma ends
   * with ";base64". Everything after that comma is decoded with Base64 flag 0 (DEFAULT). For
   * "data:image/png;base64,<data>", the comma sits at index 21 and decoding starts at index 22.
   * Invalid base64 makes Base64.decode throw IllegalArgumentException.
   */
  public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
    if (!dataUrl.startsWith("data:image")) {
      throw new IllegalArgumentException("Not a valid image data URL.");
    }
    int i = dataUrl.indexOf(44);
    if (i == -1) {
      throw new IllegalArgumentException("Missing comma in data URL.");
    }
    if (!dataUrl.substring(0, i).endsWith(";base64")) {
      throw new IllegalArgumentException("Not a base64 image data URL.");
    }
    byte[] data = Base64.decode(dataUrl.substring(i + 1), 0);
    return new ByteArrayInputStream(data);
  }

  @Override
  public final void a(ConnectionStatus result) {
    // Code 0 requests the remote service with the client's own scopes. Any other code is passed to
    // onConnectionFailed on the object zzc returns, and is dropped when that object is null.
    if (result.code == 0) {
      final com.google.android.gms.common.internal.f_2 client = (com.google.android.gms.common.internal.f_2) this.payload;
      client.getRemoteService(null, client.getScopes());
      return;
    }
    if (com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2) this.payload) != null) {
      com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2) this.payload).onConnectionFailed(result);
    }
  }

  @Override
  public final long skip(long byteCount) {
    // Clamps to the bytes left: with 5 remaining and byteCount 8, the position moves by 5 and 5 is
    // returned. The minimum never exceeds remaining, which is an int, so the int cast cannot
    // overflow.
    int i = (int) Math.min(((ByteBuffer) this.payload).remaining(), byteCount);
    ByteBuffer buffer = (ByteBuffer) this.payload;
    ((Buffer) buffer).position(buffer.position() + i);
    return i;
  }

  @Override
  public final Object buildConfig() {
    // Copies the binding's seven sources, styles and extras into a new ActionItemData, in
    // constructor order.
    return new ActionItemData((ValueSource) ((ActionItemBinding) this.payload).dataSource, (ValueSource) ((ActionItemBinding) this.payload).iconSource, (ValueSource) ((ActionItemBinding) this.payload).labelSource, (ValueSource) ((ActionItemBinding) this.payload).stateSource, (ActionIconStyle) ((ActionItemBinding) this.payload).iconStyle, (ActionLabelStyle) ((ActionItemBinding) this.payload).labelStyle, (ActionOptions) ((ActionItemBinding) this.payload).extras);
  }

   @Override
   public final void onMenuChanged(MenuModel menu, boolean allMenusAreClosing) {
      // A nested menu first closes its root menu with false; then the presenter's own callback, if
      // set, is told of the change.
      if (menu instanceof NestedMenu) {
         menu.getRootMenu().close(false);
      }
      MenuCallback callback = ((OverflowPresenter) payload).callback;
      if (callback != null) {
         callback.onMenuChanged(menu, allMenusAreClosing);
      }
   }

   @Override
   public final boolean goToPreviousPage(View view) {
      ViewPager2 pager = (ViewPager2) view;
      PagerHolder holder = (PagerHolder) payload;
      // The current item comes from the view argument, but the animated move is made on the
      // holder's pager, and only when that pager accepts user input. True is returned either way.
      // From item 3 the target is 2.
      int previous = pager.getCurrentItem() - 1;
      final ViewPager2 viewPager = holder.viewPager;
      if (viewPager.isUserInputEnabled()) {
      viewPager.setCurrentItem(previous, true);
      }
      return true;
   }

   @Override
   public final boolean onMenuItemClicked(MenuModel menu, MenuItem menuItem) {
      ((Toolbar) this.payload).getClass();
      // Returning false means this handler never consumes a menu item click.
      return false;
   }

  @Override
  public final void writeJsonParams(JsonWriter jsonWriter) throws IOException {
    Object emptyBody = EmptyBody.instance;
    jsonWriter.name("params").beginObject();

    // Bodies under 10000 bytes are written inline as base64. Larger bodies are written only as the
    // MD5 digest of that base64 text, and are omitted entirely if the digest is null. bodylength
    // always holds the raw byte count, so a 12000-byte body yields bodydigest plus bodylength
    // 12000.
    byte[] body = ((byte[]) this.payload);
    int length = body.length;
    String base64 = Base64Encoder.encode(body);
    if (length < 10000) {
      jsonWriter.name("body").value(base64);
    } else {
      String bodyDigest = Digests.digest(base64, "MD5");
      if (bodyDigest != null) {
        jsonWriter.name("bodydigest").value(bodyDigest);
      }
    }
    jsonWriter.name("bodylength").value(length);

    jsonWriter.endObject();
  }

  @Override
  public final void handleActivityResult(Object result) {
    ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.payload;
    ActivityResult activityResult = (ActivityResult) result;
    activity.getClass();
    Intent intent = activityResult.b;
    // The billing response code is read from the result intent. It is then forwarded, with the
    // intent's extras (or null when there is no intent), to the activity's receiver when one is
    // set.
    int billingResponseCode = zzb.zze(intent, "ProxyBillingActivityV2").getResponseCode();
    final ResultReceiver resultReceiver = activity.N;
    if (resultReceiver != null) {
    resultReceiver.send(billingResponseCode, intent == null ? null : intent.getExtras());
    }
    int responseDialogCode = activityResult.a;
    // Any outcome other than dialog result -1 (Activity.RESULT_OK) together with billing code 0 is
    // logged; the activity finishes in every case.
    if (responseDialogCode != -1 || billingResponseCode != 0) {
    zzb.zzk("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + responseDialogCode + " and billing's responseCode: " + billingResponseCode);
    }
    activity.finish();
  }

  @Override
  public final com.bumptech.glide.load.data.DataFetcher fetcherFor(Uri uri) {
    return new com.bumptech.glide.load.data.o_2((ContentResolver) payload, uri, 1);
  }

  @Override
  public final short readUnsignedByte() throws ReadException {
    // At least one byte must remain, otherwise ReadException is thrown. Masking with 0xFF turns a
    // stored byte of -1 into 255.
    if (((ByteBuffer) this.payload).remaining() < 1) {
      throw new ReadException();
    }
    return ((short) (((ByteBuffer) this.payload).get() & 0xFF));
  }

  @Override
  public final int getValueInt(Object state) {
    // Reads the argument, not payload: here the font's weight, and in isFlagSet its italic flag.
    return ((FontsContractCompat.FontInfo) state).getWeight();
  }

  @Override
  public final com.bumptech.glide.load.data.k_2 createAssetFetcher(AssetManager manager, String asset) {
    return new com.bumptech.glide.load.data.k_2(manager, asset, 0);
  }

  @Override
  public final boolean isFlagSet(Object state) {
     return ((FontsContractCompat.FontInfo) state).isItalic();
  }

  @Override
  public final int readUnsignedShort() throws ReadException {
    // Java evaluates operands left to right, so the first byte read becomes the high byte: bytes
    // 0x12 then 0x34 give 0x1234 (4660). A ReadException on either byte aborts the read.
    return ((readUnsignedByte() << 8) | readUnsignedByte());
  }

  @Override
  public final boolean onMenuSelected(MenuModel menu) {
    Object presenter = this.payload;
    MenuModel ownMenu = ((OverflowPresenter) presenter).menu;
    boolean handled = false;
    // The presenter's own top-level menu is not handled here. Any other menu is cast to
    // NestedMenu, and its parent item's id is stored as openSubMenuId before the callback decides
    // the result.
    if (menu == ownMenu) {
      return false;
    }
    ((OverflowPresenter) presenter).openSubMenuId = ((NestedMenu) menu).parentItem.itemId;
    MenuCallback callback = ((OverflowPresenter) presenter).callback;
    return callback != null ? callback.onMenuSelected(menu) : handled;
  }

  @Override
  public final void onConnectionFailed(ConnectionStatus result) {
    ((q_2) payload).onConnectionFailed(result);
  }

  @Override
  public final ResourceFetcher createLoader(LoadRequest request) {
    // Kind 16 builds an asset loader from an AssetManager payload. Kind 18 builds a resource
    // loader from a Resources payload, paired with the Uri-to-AssetFileDescriptor loader the
    // request builds. Every other kind builds a Uri loader with this holder as its factory.
    switch (kind) {
      case 16:
        return new AssetResourceLoader((AssetManager) payload, this);
      case 18:
        return new ResourceLoaderImpl((Resources) payload, request.build(Uri.class, AssetFileDescriptor.class));
      default:
        return new UriResourceLoader(this);
    }
  }

  @Override
  public final void dismissPopups(MenuModel menu) {
    Toolbar toolbar = (Toolbar) this.payload;
    // Toolbar listeners are told to invalidate their menus only while the overflow menu is closed.
    if (!toolbar.isOverflowMenuShowing()) {
      for (ToolbarListener listener : ToolbarListener.of(toolbar)) {
        listener.host.invalidateMenu();
      }
    }

    ((Toolbar) this.payload).getClass();
  }

  @Override
  public final void onQueryPurchasesResponse(BillingResult billingResult, List value) {
    CompletableDeferred deferred = (CompletableDeferred) payload;
    Intrinsics.k(deferred, "$deferred");
    Intrinsics.h(billingResult);
    Intrinsics.h(value);
    // The billing result and the purchase list are wrapped together and used to complete the
    // waiting deferred.
    final PurchasesResult result = new PurchasesResult(billingResult, value);
    ((CompletableDeferred) deferred).complete(result);
  }

  @Override
  public final int readBytes(int length, byte[] buffer) {
    // Copies up to length bytes into the start of buffer. With length 10 and 4 bytes remaining, 4
    // bytes are copied and 4 is returned. When nothing can be copied, including for length 0, the
    // result is -1.
    int i = Math.min(length, ((ByteBuffer) payload).remaining());
    if (i == 0) {
      return -1;
    }

    ((ByteBuffer) payload).get(buffer, 0, i);
    return i;
  }

  public final ContentInfoHolder getSnapshot() {
    // Builds the snapshot from a ContentInfoSource payload.
    return ((ContentInfoSource) payload).build();
  }

  /**
   * Synchronized because ArrayDeque has no locking of its own. Key and value are cleared first, so
   * a pooled object keeps no references to what it last held.
   */
  public final synchronized void release(Recyclable recyclable) {
    recyclable.key = null;
    recyclable.value = null;
    ((Queue) payload).offer(recyclable);
  }

  public final void logEvent(String origin, String name, Bundle params) {
    // Kind 28 expects a MeasurementClient payload: a non-empty origin throws
    // IllegalStateException, and an empty one logs the event under origin "auto" at the current
    // wall-clock time. Other kinds expect a MeasurementHost: an empty origin only logs a warning,
    // and only when the service exists. A non-empty origin queues an ActionRunnable (tag 15) that
    // carries origin, name and params.
    switch (kind) {
      case 28:
        if (!TextUtils.isEmpty(origin)) {
          ((MeasurementService) ((MeasurementClient) payload).service).getClass();
          throw new IllegalStateException("Unexpected call on client side");
        }
        MeasurementClient client = (MeasurementClient) payload;
        ((TimeSource) client.zzb()).getClass();
        client.logEventWithTime("auto", name, params, true, true, System.currentTimeMillis());
        break;
      default:
        if (TextUtils.isEmpty(origin)) {
          final MeasurementService service = ((MeasurementHost) this.payload).service;
          if (service != null) {
            final MeasurementLogger logger = service.logger;
            MeasurementService.ensureInitialized(logger);
            logger.warningLog.log("AppId not known when logging event", name);
          }
        } else {
          ((MeasurementHost) this.payload).zzl().enqueue(new ActionRunnable(this, origin, name, params, 15));
        }
        break;
    }
  }

}
