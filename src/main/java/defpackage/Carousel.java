package defpackage;

/**
 * Item animator of the settings list.
 */
public final class Carousel {
}
