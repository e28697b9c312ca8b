package com.yandex.metrica;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for AppMetrica's marker that keeps a class from being inlined. */
@Retention(RetentionPolicy.CLASS)
public @interface DoNotInline {
}
