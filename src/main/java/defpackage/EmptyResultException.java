/*
 * Unchecked NoSuchElementException subtype that passes its message straight to the parent class.
 */
package defpackage;

import java.util.NoSuchElementException;

public final class EmptyResultException extends NoSuchElementException
{
    public EmptyResultException(final String s) {
        super(s);
    }
}
