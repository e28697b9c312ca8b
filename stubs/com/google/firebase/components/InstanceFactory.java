package com.google.firebase.components;

/** Stand-in for Firebase's ComponentFactory: builds a component from its container. */
public interface InstanceFactory {
    Object apply(ComponentContainer container);
}
