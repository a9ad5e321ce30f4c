/*
 * Sets a FloatingActionButton's translationX to the value the source gives for this index, then
 * calls applovin with a SignatureWrapper around this object.
 */
package defpackage;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslator extends ScaleType {
    public final CacheSignature getTranslationX;
    public final int index;

    public FabTranslator(CacheSignature translationSource, int n) {
        this.getTranslationX = translationSource;
        this.index = n;
    }

    @Override
    public final void apply(FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.getTranslationX.getTranslationX(index));
        floatingActionButton.applovin(new SignatureWrapper(this), true);
    }
}
