package com.google.firebase.events;

/** Stand-in for Firebase's event Publisher; nothing is published here. */
public interface Publisher {
}
