package defpackage;

/**
 * What an AbstractSource hands out as its payload; it declares no members.
 */
public class Payload {
}
