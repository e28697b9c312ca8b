package com.google.firebase.inject;

/** Stand-in for Firebase's Provider: gives an instance when asked. */
public interface Provider<T> {
    T get();
}
