/*
 * Holds a single key string as a package-visible constant.
 */
package com.talsaNor.Car.PhotoEditor;

/** The DES key that decrypt uses; DES reads its first 8 bytes. */
final class Crypto {
    static final String KEY = "PhotoEditorDesKey";
}
