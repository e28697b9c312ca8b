package com.google.firebase.components;

/** Stand-in for Firebase's ComponentContainer: components looked up by type. */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
