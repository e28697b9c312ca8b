/*
 * Holds static string and map helpers plus two callback implementations. One is a Firebase
 * InstanceFactory whose apply hands the container to TransportRegistrar.a, and the other is a
 * media3 ListenerSet.Event whose invoke only dereferences the listener.
 */
package app.registry;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.firebase.datatransport.TransportRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.InstanceFactory;

import java.util.HashMap;

import androidx.media3.common.util.ListenerSet;

public final class ComponentFactory implements InstanceFactory, ListenerSet.Event {
    public ComponentFactory(int i, long value, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Appends value then suffix and returns the whole builder contents, so earlier text stays: a
     * builder holding "t=" with 5 and "ms" gives "t=5ms".
     */
    public static String appendLong(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendChar(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Puts the four key/value pairs in argument order, boxing each value as an Integer; if a key
     * repeats, the later value wins.
     */
    public static void putAll(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, Integer.valueOf(firstValue));
        map.put(secondKey, Integer.valueOf(secondValue));
        map.put(thirdKey, Integer.valueOf(thirdValue));
        map.put(fourthKey, Integer.valueOf(fourthValue));
    }

    @Override
    public Object apply(ComponentContainer container) {
        return TransportRegistrar.a(container);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
