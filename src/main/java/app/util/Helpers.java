/*
 * Groups unrelated static helpers with four field-less singleton instances that act as callbacks
 * for ad, codec and measurement code through the four interfaces the class implements. The static
 * members cover ASCII case mapping, hex encoding, shared-flow construction with bit-mask defaults,
 * a counter kept in the work database's preference table, SQL placeholder lists, typed-attribute
 * reads, PHResult inspection, permission checks, list builders, progression arithmetic, JSON type
 * parsing and bounded system-property reads. Which instance method a caller reaches depends only
 * on the interface it holds the instance through. The static helpers do not call one another
 * except for a few direct delegations, such as getColorStateList calling checkHasValue.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.google.android.gms.internal.ads.aq0;
import com.google.android.gms.internal.ads.AdInfoSupplier;
import com.google.android.gms.internal.ads.CodecScorer;
import com.google.android.gms.internal.ads.CodecUtil;
import com.google.android.gms.internal.ads.k70;
import com.google.android.gms.internal.ads.AdClosedListener;
import com.google.android.gms.internal.ads.ListenerCallback;
import com.google.android.gms.internal.ads.CodecInfo;
import com.google.android.gms.internal.measurement.MeasurementFlagSetHolder;
import com.google.android.gms.internal.measurement.MeasurementFlagSet;
import com.zipoapps.premiumhelper.util.PHResult;

import app.ads.AdInfo;
import app.json.ParsingEnvironment;
import app.json.ParsingException;
import app.json.ParsingLogger;
import app.measurement.MeasurementFlags;
import app.measurement.ValueSupplier;
import app.media.bundle.BundleReader;
import app.model.Pagination;
import app.options.PageOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

import org.json.JSONObject;

import validation.ValueValidator;

public class Helpers implements ListenerCallback, AdInfoSupplier, CodecScorer, ValueSupplier {

    public static final k70 ZERO_FACTORY = new k70(0);

    /**
     * The four Helpers instances have no fields of their own, so they behave the same and differ
     * only by identity.
     */
    public static final Helpers INSTANCE_ONE = new Helpers();

    public static final Helpers INSTANCE_TWO = new Helpers();

    public static final aq0 THREE_FACTORY = new aq0(3);

    public static final Helpers INSTANCE_THREE = new Helpers();

    /**
     * A marker compared by identity; the string only shows when it is printed.
     */
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");

    public static final Helpers INSTANCE_FOUR = new Helpers();

    // Ranks software decoders first; on old devices the raw MTK decoder goes last.
    @Override
    public int getScore(Object codecInfo) {
        String name = ((CodecInfo) codecInfo).name;
        Pattern pattern = CodecUtil.PROFILE_PATTERN;
        // Example: "c2.android.aac.decoder" scores 1, ahead of other names, which score 0 or -1.
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        // Below API 26 only the exact raw MTK name gets -1; from API 26 on, every name that is not
        // software scores 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return !name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? 0 : -1;
        }
        return 0;
    }

    @Override
    public Object get() {
        // Reading the list makes sure its class is initialised.
        List entries = MeasurementFlags.ALL;
        // The holder's supplier is asked again on every call, so the flag is never cached here.
        return ((MeasurementFlagSet) MeasurementFlagSetHolder.INSTANCE.supplier.get()).isEnabled();
    }

    @Override
    public void invoke(Object adListener) {
        // Any argument that is not an AdClosedListener fails here with ClassCastException.
        final AdClosedListener closedListener = (AdClosedListener) adListener;
        closedListener.onAdClosed();
    }

    @Override
    public AdInfo getAdInfo() {
        // Always null, so callers through AdInfoSupplier never receive ad info from these
        // instances.
        return null;
    }

    public static final PageOptions toOptions(Pagination pagination) {
        Intrinsics.checkNotNullParameter(pagination, "<this>");
        String name = pagination.cursor;
        // A null cursor or token becomes an empty string; the page is passed through and the
        // trailing arguments are fixed.
        String first = name == null ? "" : name;
        String value = pagination.token;
        return new PageOptions(first, value == null ? "" : value, pagination.page, false, false, 24);
    }

    public static String toLowerAscii(String text) {
        int length = text.length();
        for (int index = 0; index < length; index++) {
            char charAt = text.charAt(index);
            // Scans for the first uppercase ASCII letter; if there is none, the same String
            // instance is returned without copying.
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] charArray = text.toCharArray();
                // The inner loop resumes at the index that triggered the copy, so no character is
                // scanned twice.
                while (index < length) {
                    char current = charArray[index];
                    if (current >= 'A' && current <= 'Z') {
                        // XOR with 0x20 flips the ASCII case bit: 'A' (0x41) becomes 'a' (0x61).
                        // Letters outside A-Z, including non-ASCII ones, are left as they are.
                        charArray[index] = (char) (current ^ ' ');
                    }
                    index++;
                }
                return String.valueOf(charArray);
            }
        }
        return text;
    }

    public static String toUpperAscii(String text) {
        int length = text.length();
        for (int index = 0; index < length; index++) {
            char charAt = text.charAt(index);
            // Same copy-on-first-change scan as toLowerAscii, looking for lowercase letters
            // instead.
            if (charAt >= 'a' && charAt <= 'z') {
                char[] charArray = text.toCharArray();
                while (index < length) {
                    char current = charArray[index];
                    if (current >= 'a' && current <= 'z') {
                        // The same bit flip turns 'a' (0x61) into 'A' (0x41).
                        charArray[index] = (char) (current ^ ' ');
                    }
                    index++;
                }
                return String.valueOf(charArray);
            }
        }
        return text;
    }

    public static String toHexString(byte[] bytes) {
        // Each byte yields exactly two characters, so the capacity is twice the array length.
        StringBuilder builder = new StringBuilder(bytes.length + bytes.length);
        for (int value : bytes) {
            // Masking undoes sign extension: byte -1 becomes 255, giving "ff"; byte 10 gives "0a".
            int unsigned = value & 255;
            builder.append("0123456789abcdef".charAt(unsigned >> 4));
            builder.append("0123456789abcdef".charAt(unsigned & 15));
        }
        return builder.toString();
    }

    public static SharedFlowImpl createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow overflow, int mask) {
        int bufferCapacity;
        // Mask bits 1, 2 and 4 mark arguments left at their defaults; those become 0, 0 and
        // SUSPEND whatever values were passed.
        if ((mask & 1) != 0) {
            replay = 0;
        }
        if ((mask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((mask & 4) != 0) {
            overflow = BufferOverflow.SUSPEND;
        }
        boolean valid = true;
        if (!(replay >= 0)) {
            throw new IllegalArgumentException(("replay cannot be negative, but was " + replay).toString());
        }
        if (!(extraBufferCapacity >= 0)) {
            throw new IllegalArgumentException(("extraBufferCapacity cannot be negative, but was " + extraBufferCapacity).toString());
        }
        // With no replay and no extra buffer there is nothing to drop, so only SUSPEND is
        // accepted; replay 0, extra 0 with DROP_OLDEST throws.
        if (replay <= 0 && extraBufferCapacity <= 0 && overflow != BufferOverflow.SUSPEND) {
            valid = false;
        }
        if (valid) {
            int total = replay + extraBufferCapacity;
            // Two large values can overflow int to a negative sum; the capacity is then capped at
            // Integer.MAX_VALUE.
            if (total < 0) {
                bufferCapacity = Integer.MAX_VALUE;
            } else {
                bufferCapacity = total;
            }
            return new SharedFlowImpl(replay, bufferCapacity, overflow);
        }
        throw new IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + overflow).toString());
    }

    public static final int getAndIncrementCounter(WorkDatabase workDatabase, String key) {
        Long stored = workDatabase.preferenceDao().getLongValue(key);
        int next = 0;
        // A missing key counts as 0.
        int current = stored != null ? (int) stored.longValue() : 0;
        // At Integer.MAX_VALUE the stored value wraps to 0 instead of overflowing.
        if (current != Integer.MAX_VALUE) {
            next = current + 1;
        }
        workDatabase.preferenceDao().insertPreference(new Preference(key, (long) next));
        // Returns the value read before the increment, so the first call on a new key returns 0
        // and stores 1.
        return current;
    }

    public static final void appendPlaceholders(StringBuilder builder, int count) {
        // A zero or negative count appends nothing.
        if (count <= 0) {
            return;
        }
        ArrayList placeholders = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            placeholders.add("?");
        }
        // A count of 3 appends "?,?,?" with no surrounding parentheses.
        builder.append(String.join(",", placeholders));
    }

    public static final void checkHasValue(TypedArray typedArray, int index) {
        if (!typedArray.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }

    public static final ColorStateList getColorStateList(TypedArray typedArray, int index) {
        Intrinsics.checkNotNullParameter(typedArray, "<this>");
        // A missing attribute fails here with IllegalArgumentException; a present value that is
        // not a color fails below with IllegalStateException.
        checkHasValue(typedArray, index);
        ColorStateList colorStateList = typedArray.getColorStateList(index);
        if (colorStateList != null) {
            return colorStateList;
        }
        throw new IllegalStateException("Attribute value was not a color or color state list.".toString());
    }

    public static final Exception exceptionOrNull(PHResult result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        if (result instanceof PHResult.Failure) {
            // Success and any other result that is not a Failure yield null.
            return ((PHResult.Failure) result).getThrowable();
        }
        return null;
    }

    public static final int lastIndex(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list gives -1.
        return list.size() - 1;
    }

    /**
     * Returns the last value that start, start+step, ... reaches without passing end, using
     * non-negative remainders so that negative bounds work.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // When start is already at or past end, end itself is returned.
            if (start >= end) {
                return end;
            }
            int endMod = end % step;
            if (endMod < 0) {
                endMod += step;
            }
            int startMod = start % step;
            if (startMod < 0) {
                startMod += step;
            }
            int difference = (endMod - startMod) % step;
            if (difference < 0) {
                difference += step;
            }
            // Example: start 1, end 9, step 3 gives endMod 0, startMod 1, difference (0-1) mod 3 =
            // 2, result 7 (1, 4, 7); with end 10 the difference is 0 and the result is 10.
            return end - difference;
        } else if (step < 0) {
            // Mirrors the positive case with the remainders swapped.
            if (start <= end) {
                return end;
            }
            int startMod = start % (-step);
            if (startMod < 0) {
                startMod += -step;
            }
            int endMod = end % (-step);
            if (endMod < 0) {
                endMod += -step;
            }
            int difference = (startMod - endMod) % (-step);
            if (difference < 0) {
                difference += -step;
            }
            // Example: start 10, end 1, step -4 gives startMod 2, endMod 1, difference 1, result 2
            // (10, 6, 2).
            return end + difference;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    public static final Object getOrNull(PHResult result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        if (result instanceof PHResult.Success) {
            return ((PHResult.Success) result).getValue();
        }
        return null;
    }

    public static final boolean hasPermission(Context context, String permission) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(permission, "permission");
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static final boolean hasAllPermissions(Context context, String[] permissions) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Stops at the first permission that is denied; an empty array returns true.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isSuccess(PHResult result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        return result instanceof PHResult.Success;
    }

    public static final List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        // The result holds exactly one element and cannot be resized.
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }

    public static final List listOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // No arguments give Kotlin's empty list; otherwise the array is viewed as a list.
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    public static final ArrayList arrayListOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Always returns a new, resizable ArrayList, even when there are no arguments.
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(ArraysKt.asList(elements));
    }

    public static final NavOptions navOptions(Function1 optionsBuilder) {
        Intrinsics.checkNotNullParameter(optionsBuilder, "optionsBuilder");
        return NavOptionsBuilderKt.navOptions(optionsBuilder);
    }

    /**
     * The action receives the Failure result itself, whereas onSuccess passes the unwrapped value. Any
     * other subtype throws.
     */
    public static final void onFailure(PHResult result, Function1 action) {
        if (result instanceof PHResult.Failure) {
            action.invoke((PHResult.Failure) result);
        } else if (!(result instanceof PHResult.Success)) {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final void onSuccess(PHResult result, Function1 action) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        if (result instanceof PHResult.Success) {
            action.invoke(((PHResult.Success) result).getValue());
        } else if (!(result instanceof PHResult.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final List sanitizeList(List list) {
        int size = list.size();
        // Size 0 becomes the empty list and size 1 becomes a singleton holding the first element;
        // lists of two or more come back as the same instance.
        if (size != 0) {
            return size != 1 ? list : singletonListOf(list.get(0));
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Keeps zero, one or many nodes in one Object slot: null becomes the node itself, a single
     * node becomes an ArrayList of both, and an existing ArrayList is appended to in place and
     * returned.
     */
    public static final Object accumulateItem(Object current, LockFreeLinkedListNode item) {
        ArrayList items;
        if (current == null) {
            return item;
        }
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(item);
            return current;
        }
        // A capacity of 4 only presizes the list; it grows as more items arrive.
        items = new ArrayList(4);
        items.add(current);
        items.add(item);
        return items;
    }

    public static final Object parseType(JSONObject json, ValueValidator validator, ParsingLogger logger, ParsingEnvironment env) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(env, "env");
        Object type = json.opt("type");
        // JSON null is treated like a missing key, so both end in missingValue.
        if (Intrinsics.areEqual(type, JSONObject.NULL)) {
            type = null;
        }
        if (type != null) {
            // A present value the validator rejects throws invalidValue, which names the key and
            // the value.
            if (!validator.isValid(type)) {
                throw ParsingException.invalidValue(json, "type", type);
            }
            return type;
        }
        throw ParsingException.missingValue("type", json);
    }

    public static Object parseTypeWithDefault(JSONObject json, ParsingLogger logger, ParsingEnvironment env) {
        // Builds a fresh validator on every call and delegates to parseType.
        return parseType(json, new BundleReader(7), logger, env);
    }

    public static final long getSystemLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        int processors = Runtime.getRuntime().availableProcessors();
        String property = null;
        // A SecurityException is swallowed, so the default is used as if the property were unset.
        try {
            property = System.getProperty(name);
        } catch (SecurityException ignored) {
        }
        if (property == null) {
            return defaultValue;
        }
        // Text that is not a whole number, such as "12a", throws instead of falling back to the
        // default.
        Long parsed = StringsKt.toLongOrNull(property);
        if (parsed != null) {
            long value = parsed.longValue();
            // Both bounds are inclusive; a number outside them throws IllegalStateException.
            if (minValue <= value && value <= maxValue) {
                return value;
            }
            throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + value + '\'').toString());
        }
        throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + property + '\'').toString());
    }

    public static int getSystemIntProperty(String name, int defaultValue, int minValue, int maxValue, int mask) {
        // Mask bit 4 replaces minValue with 1 and bit 8 replaces maxValue with Integer.MAX_VALUE;
        // the range then lies within int, so casting the result back cannot lose bits.
        return (int) getSystemLongProperty(name, (long) defaultValue, (mask & 4) != 0 ? 1L : (long) minValue, (mask & 8) != 0 ? (long) Integer.MAX_VALUE : (long) maxValue);
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
