/*
 * Empty class that @Keep stops code shrinking from removing or renaming.
 */
package ru.quavorio.flexota;

import androidx.annotation.Keep;

@Keep
public class FlexNative {}
