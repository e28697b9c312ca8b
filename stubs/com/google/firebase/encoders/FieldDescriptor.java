package com.google.firebase.encoders;

import java.util.Map;

/** Stand-in for Firebase encoders' FieldDescriptor: a field name and its encoding properties. */
public final class FieldDescriptor {
    private final String name;
    private final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public String getName() {
        return name;
    }

    public <T> T getProperty(Class<T> type) {
        return (T) properties.get(type);
    }
}
