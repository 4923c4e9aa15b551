/*
 * Groups many small callbacks for in-app messaging, crash-report JSON parsing, event encoding and
 * component creation in one class that implements every interface involved. The kind value set at
 * construction picks the branch inside each method. The numbering is per method: kind 9 reports a
 * fetch error in accept, turns a report into JSON bytes in apply and builds an installations
 * component in create. A kind a method does not list falls to that method's default branch without
 * any error. onSuccess never reads kind, so every instance behaves the same there.
 */
package ads;

import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.renvotra.connectfourgame.activity.MainActivity;
import com.renvotra.connectfourgame.fragment.ProfileFragment;

import fa.e2_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import campaign.FetchResponse;
import components.ComponentFactory;
import inapp.InstallationData;
import maybe.MaybeValue;
import maybeops.EmptyMaybe;
import operators.ValueAction;
import operators.ValueConsumer;
import operators.ValueFunction;
import operators.ValuePredicate;
import components.Qualified;
import container.ActionItemBinding;
import platform.DefaultUserAgentPublisher;
import platform.GlobalLibraryVersionRegistrar;
import platform.LibraryVersionInfo;

public final class TopPlayerViewHolder implements OnCompleteListener, ga.a_2, w4.e_2, OnSuccessListener, ValueAction, ValueFunction, ValuePredicate, Continuation, ConsentInformation.OnConsentInfoUpdateFailureListener, ComponentFactory, ValueConsumer {
    // Selects which of the shared callback behaviours this instance performs.
    public final int kind;

    /**
     * There is no range check; a value outside a method's listed kinds silently selects that
     * method's default branch.
     */
    public TopPlayerViewHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                // Only the fixed text reaches Log.e under the "FIAM.Headless" tag; the throwable
                // is cast but neither logged nor rethrown.
                Log.e("FIAM.Headless", "Impression store write failure");
                return;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                return;
            }
            case 2:
                // Kind 2 expects a String event name, concatenated into the message passed to
                // c_2.y.
                com.bumptech.glide.c_2.y("Event Triggered: " + ((String) obj));
                return;
            case 3: {
                FetchResponse response = (FetchResponse) obj;
                // The response is cast but not used; the message is fixed text.
                com.bumptech.glide.c_2.y("Fetched from cache");
                return;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                // If the error has no message, string concatenation appends the text "null" rather
                // than failing.
                com.bumptech.glide.c_2.A("Cache read error: " + error.getMessage());
                return;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                com.bumptech.glide.c_2.A("Impressions store read fail: " + error.getMessage());
                return;
            }
            case 6: {
                Boolean isLimited = (Boolean) obj;
                com.bumptech.glide.c_2.z("App foreground rate limited ? : " + isLimited);
                return;
            }
            case 7: {
                Throwable error = (Throwable) obj;
                com.bumptech.glide.c_2.A("Cache write error: " + error.getMessage());
                return;
            }
            case 8: {
                FetchResponse response = (FetchResponse) obj;
                Object[] args = {Integer.valueOf(response.getMessagesList().size())};
                // A response holding 3 messages yields "Successfully fetched 3 messages from
                // backend"; Locale.US keeps the number in ASCII digits whatever the device locale.
                String format = String.format(Locale.US, "Successfully fetched %d messages from backend", args);
                com.bumptech.glide.c_2.z(format);
                return;
            }
            case 9:
                com.bumptech.glide.c_2.A("Service fetch error: " + ((Throwable) obj).getMessage());
                return;
            default:
                // Kind 10 and every other unlisted kind land here and expect a Throwable.
                com.bumptech.glide.c_2.A("Impression store read fail: " + ((Throwable) obj).getMessage());
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 9: {
                e2_2 report = (e2_2) obj;
                // getClass on this static field throws NullPointerException when the field is
                // null, before the report is touched.
                ia.a_2.b.getClass();
                String json = ga.b_2.a.c(report);
                // Encodes the string returned for the report as UTF-8, whatever the platform's
                // default charset.
                byte[] bytes = json.getBytes(Charset.forName("UTF-8"));
                return bytes;
            }
            case 14:
                return ((yc.d_2) obj).q();
            case 15: {
                List list = (List) obj;
                if (list == null) {
                    // A null list throws with the message "source is null" instead of being
                    // wrapped.
                    throw new NullPointerException("source is null");
                }
                return new ne.b0_2(list, 1);
            }
            case 16:
                return ((yc.b_2) obj).r();
            case 17: {
                xc.c_2 message = (xc.c_2) obj;
                int messageType = v.h_2.c(message.q().u());
                // Only message types 0 to 3 pass, wrapped by MaybeValue.just. For example, type 2
                // yields a value holding the message, while type 4 is passed to c_2.y as filtered
                // and replaced by EmptyMaybe.INSTANCE.
                if (messageType == 0 || messageType == 1 || messageType == 2 || messageType == 3) {
                    return MaybeValue.just(message);
                }
                com.bumptech.glide.c_2.y("Filtering non-displayable message");
                MaybeValue empty = EmptyMaybe.INSTANCE;
                return empty;
            }
            case 21: {
                Throwable error = (Throwable) obj;
                // The throwable is not examined; every error maps to the same le.c_2.a value.
                return le.c_2.a;
            }
            case 24: {
                byte[] data = (byte[]) obj;
                // Identity mapping: the array is returned as is.
                return data;
            }
            default: {
                ic.e_2 event = (ic.e_2) obj;
                // These getClass calls throw NullPointerException on a null event or a null
                // encoder field before any bytes are written.
                event.getClass();
                a9.w_2 encoder = hc.n_2.a;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.o(event, byteArrayOutputStream);
                } catch (IOException e) {
                }
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                return byteArray;
            }
        }
    }

    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 0: {
                // Kind 0 reads parameterKey, templateVersion as a long, a nested rolloutVariant
                // object and parameterValue.
                hc.s_2 builder = new hc.s_2(10);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    switch (name) {
                        case "parameterKey": {
                            String parameterKey = jsonReader.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            builder.b = parameterKey;
                            break;
                        }
                        case "templateVersion":
                            builder.e = jsonReader.nextLong();
                            break;
                        case "rolloutVariant": {
                            jsonReader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (jsonReader.hasNext()) {
                                String variantKey = jsonReader.nextName();
                                if (variantKey.equals("variantId")) {
                                    variantId = jsonReader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                } else if (variantKey.equals("rolloutId")) {
                                    rolloutId = jsonReader.nextString();
                                    if (rolloutId == null) {
                                        throw new NullPointerException("Null rolloutId");
                                    }
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            // The nested object is closed before validation, so the reader is
                            // positioned on the next outer key when the loop resumes.
                            jsonReader.endObject();
                            String missing;
                            // Collects every absent id before throwing: an empty rolloutVariant
                            // object gives "Missing required properties: rolloutId variantId", and
                            // one lacking only variantId gives "Missing required properties:
                            // variantId".
                            if (rolloutId == null) {
                                missing = " rolloutId";
                            } else {
                                missing = "";
                            }
                            if (variantId == null) {
                                missing = missing.concat(" variantId");
                            }
                            if (!missing.isEmpty()) {
                                throw new IllegalStateException("Missing required properties:".concat(missing));
                            }
                            builder.c = new fa.x0_2(rolloutId, variantId);
                            break;
                        }
                        case "parameterValue": {
                            String parameterValue = jsonReader.nextString();
                            if (parameterValue == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            builder.d = parameterValue;
                            break;
                        }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.b();
            }
            case 1:
                return ga.b_2.b(jsonReader);
            case 2:
                return ga.b_2.b(jsonReader);
            case 3:
                return ga.b_2.g(jsonReader);
            case 4: {
                // Kind 4 reads three string fields, libraryName, arch and buildId; any other key
                // is skipped.
                a9.w_2 builder = new a9.w_2(4);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    switch (name) {
                        case "libraryName": {
                            String libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            builder.c = libraryName;
                            break;
                        }
                        case "arch": {
                            String arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            builder.b = arch;
                            break;
                        }
                        case "buildId": {
                            String buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            builder.d = buildId;
                            break;
                        }
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.g();
            }
            case 5: {
                a9.w_2 builder = new a9.w_2(6);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    switch (name) {
                        case "frames": {
                            // Elements are read with a new kind-7 instance, whose b in this class
                            // returns ga.b_2.a(jsonReader).
                            List frames = ga.b_2.d(jsonReader, new TopPlayerViewHolder(7));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            builder.d = frames;
                            break;
                        }
                        case "name": {
                            String threadName = jsonReader.nextString();
                            if (threadName == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.b = threadName;
                            break;
                        }
                        case "importance":
                            // importance is read as an int, unlike the long size and address
                            // fields of kind 6.
                            builder.c = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.l();
            }
            case 6: {
                hc.s_2 builder = new hc.s_2(9);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    switch (name) {
                        case "name": {
                            String imageName = jsonReader.nextString();
                            if (imageName == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.b = imageName;
                            break;
                        }
                        case "size":
                            builder.d = jsonReader.nextLong();
                            break;
                        case "uuid": {
                            // Flag 2 is Base64.NO_WRAP; the decoded bytes become a String using
                            // the charset given by e2_2.a.
                            byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                            builder.e = new String(decode, e2_2.a);
                            break;
                        }
                        case "baseAddress":
                            builder.c = jsonReader.nextLong();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.a();
            }
            case 7:
                return ga.b_2.a(jsonReader);
            // Kind 7 and any unlisted kind both delegate to ga.b_2.a.
            default:
                return ga.b_2.a(jsonReader);
        }
    }

    @Override
    public Object create(ActionItemBinding container) {
        // Kinds 1 to 3 return one of three scheduled executors held in ExecutorsRegistrar fields,
        // and kind 4 returns the UiExecutor singleton; the remaining kinds call registrar
        // functions with the container.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                return UiExecutor.INSTANCE;
            case 5:
                return DatabaseRegistrar.a(container);
            case 6:
                return TransportRegistrar.b(container);
            case 7:
                return TransportRegistrar.c(container);
            case 8:
                return TransportRegistrar.a(container);
            case 9:
                return FirebaseInstallationsRegistrar.a(container);
            case 10: {
                // Gathers every LibraryVersionInfo registered in the container, without a
                // qualifier, as one set.
                Set versions = container.setOf(Qualified.unqualified(LibraryVersionInfo.class));
                // Shared instance, created on first use.
                GlobalLibraryVersionRegistrar registry = GlobalLibraryVersionRegistrar.getInstance();
                return new DefaultUserAgentPublisher(versions, registry);
            }
            case 11:
                return FirebaseSessionsRegistrar.d(container);
            case 12:
                return FirebaseSessionsRegistrar.a(container);
            case 13:
                return FirebaseSessionsRegistrar.e(container);
            case 14:
                return FirebaseSessionsRegistrar.b(container);
            case 15:
                return FirebaseSessionsRegistrar.c(container);
            default:
                // Kinds 16 and above, and negative kinds, end here.
                return FirebaseSessionsRegistrar.f(container);
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Both branches are identical: the task is passed to kf.i_2.k with the label "it", and its
        // result and error are never read.
        switch (this.kind) {
            case 0:
                kf.i_2.k(task, "it");
                return;
            default:
                kf.i_2.k(task, "it");
                return;
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // The FormError is neither examined nor reported, so a failed consent update has no
        // further effect from this method.
        int value = MainActivity.DEFAULT_VALUE;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The value is cast to String and concatenated into the message passed to c_2.z.
        String installationId = (String) obj;
        com.bumptech.glide.c_2.z("Starting InAppMessaging runtime with Installation ID " + installationId);
    }

    @Override
    public void run() {
        // Kinds 12 and 13 pass store and rate-limiter write-success text to c_2.y; every other
        // kind passes the cache-write text.
        switch (this.kind) {
            case 12:
                com.bumptech.glide.c_2.y("Impression store write success");
                return;
            case 13:
                com.bumptech.glide.c_2.y("Rate limiter client write success");
                return;
            default:
                com.bumptech.glide.c_2.y("Wrote to cache");
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        // Kind 19 and the default both negate a Boolean, so only FALSE passes. Kind 22 passes an
        // installation only when both its id and its auth token are non-empty: an id "abc" with an
        // empty or null token fails.
        switch (this.kind) {
            case 19:
                return !((Boolean) obj).booleanValue();
            case 22:
                InstallationData installation = (InstallationData) obj;
                return (TextUtils.isEmpty(installation.installationId) || TextUtils.isEmpty(installation.authToken.token)) ? false : true;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The task is never read: kind 25 yields 403 and any other kind yields -1, both boxed as
        // Integer.
        switch (this.kind) {
            case 25:
                return 403;
            default:
                return -1;
        }
    }
}
