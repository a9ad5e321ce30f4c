/*
 * Adds Unicode directional marks and embeddings around text so it displays in the right order
 * inside a left-to-right or right-to-left context. The two static scans, getEntryDirection and
 * getExitDirection, classify each character with Character.getDirectionality codes and track how
 * deep the explicit embeddings go. unicodeWrap combines their results with a SequenceMatcher
 * verdict to choose a leading mark, an optional embedding and a trailing mark.
 */
package defpackage;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * Both shared instances use flag 2 and the ku616u6dc.ad heuristic; they differ only in the
     * context direction.
     */
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE;
    public static final String LRM_STRING = Character.toString((char) 8206);
    public static final String RLM_STRING = Character.toString((char) 8207);
    /**
     * Only the bit with value 2 is tested, in unicodeWrap, where it enables the leading mark.
     */
    public final int flags;
    public final boolean isRtlContext;
    public final SequenceMatcher defaultHeuristic;

    static {
        DefaultHeuristic defaultHeuristic = ku616u6dc.ad;
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false, 2, defaultHeuristic);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true, 2, defaultHeuristic);
    }

    public BidiFormatter(boolean rtlContext, int flags, SequenceMatcher heuristic) {
        this.isRtlContext = rtlContext;
        this.flags = flags;
        this.defaultHeuristic = heuristic;
    }

    // Direction at the start of the text: -1 for LTR, 1 for RTL, 0 if unknown.
    public static int getEntryDirection(CharSequence str) {
        BidiCharIterator state = new BidiCharIterator(str);
        state.index = 0;
        // embeddingLevel counts the explicit embeddings or overrides still open.
        // embeddingLevelSignal holds the direction of the last one opened, or 0 after a pop.
        int embeddingLevel = 0;
        int embeddingLevelSignal = 0;
        int firstNonEmptyLevel = 0;

        while (state.index < state.length && firstNonEmptyLevel == 0) {
            int directionType;
            // A surrogate pair is classified as one code point and advances index by two.
            if (Character.isHighSurrogate(state.current = state.text.charAt(state.index))) {
                int codePoint = Character.codePointAt(state.text, state.index);
                state.index += Character.charCount(codePoint);
                directionType = Character.getDirectionality(codePoint);
            } else {
                ++state.index;
                if (state.current < 1792) {
                    directionType = BidiCharIterator.directionTable[state.current];
                } else {
                    directionType = Character.getDirectionality(state.current);
                }
            }

            // Codes follow Character.getDirectionality: 0 is left-to-right and 1 and 2 are
            // right-to-left. 9 is boundary neutral and is ignored. 14 and 15 open left-to-right
            // embeddings or overrides, 16 and 17 open right-to-left ones, and 18 pops.
            switch (directionType) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    ++embeddingLevel;
                    embeddingLevelSignal = -1;
                    break;
                case 16:
                case 17:
                    ++embeddingLevel;
                    embeddingLevelSignal = 1;
                    break;
                case 18:
                    --embeddingLevel;
                    embeddingLevelSignal = 0;
                    break;
                // Any other type records the current depth. At depth 0 the recorded value is still
                // 0, so neutrals and numbers before strong text at the top level keep the scan
                // going.
                default:
                    firstNonEmptyLevel = embeddingLevel;
            }
        }

        if (firstNonEmptyLevel == 0) {
            return 0;
        } else if (embeddingLevelSignal != 0) {
            return embeddingLevelSignal;
        } else {
            // Reached when a pop has cleared the signal. Walks back with previous() to the opener
            // at the depth where content was first met, and returns that opener's direction.
            while (state.index > 0) {
                switch (state.previous()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        --embeddingLevel;
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }

                        --embeddingLevel;
                        break;
                    case 18:
                        ++embeddingLevel;
                }
            }

            return 0;
        }
    }

    // Direction at the end of the text: -1 for LTR, 1 for RTL, 0 if unknown.
    public static int getExitDirection(CharSequence str) {
        BidiCharIterator state = new BidiCharIterator(str);
        // Scans from the end toward the start, so pops raise the depth and openers lower it,
        // mirroring the forward scan.
        state.index = state.length;
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0;

        while (state.index > 0) {
            switch (state.previous()) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    // Only the first content met from the end, which is the last content in the
                    // text, fixes lastNonEmptyLevel.
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    // An opener at the depth of that content decides. For a right-to-left
                    // embedding, then 'x', then a pop, the scan meets the pop (depth 1), then 'x'
                    // (lastNonEmptyLevel 1), then the opener at depth 1, and returns 1.
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }

                    --embeddingLevel;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }

                    --embeddingLevel;
                    break;
                case 18:
                    ++embeddingLevel;
                    break;
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
            }
        }

        // Text with no strong characters and no explicit marks, including empty text, gives 0.
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence str, SequenceMatcher matcher) {
        if (str == null) {
            return null;
        }
        // The matcher argument, not defaultHeuristic, decides the text's overall direction.
        boolean isRTL = matcher.isRtl(str.length(), str);
        SpannableStringBuilder result = new SpannableStringBuilder();
        if ((this.flags & 2) != 0) {
            boolean b = (isRTL ? ku616u6dc.smaato : ku616u6dc.adcel).isRtl(str.length(), str);
            // In a left-to-right context, an LRM is added when the smaato or adcel check (chosen
            // by isRTL) is true or the text starts right-to-left. In a right-to-left context, an
            // RLM is added unless the check is true and the text does not start left-to-right.
            result.append(!isRtlContext && (b || getEntryDirection(str) == 1) ? LRM_STRING : (!isRtlContext || (b && getEntryDirection(str) != -1)) ? "" : RLM_STRING);
        }

        // Only text whose direction differs from the context is enclosed, between an embedding
        // character for its direction and a closing character.
        if (isRTL != isRtlContext) {
            result.append(isRTL ? (char) 8235 : (char) 8234);
            result.append(str);
            result.append((char) 8236);
        } else {
            result.append(str);
        }

        // The trailing mark follows the same rule using the exit direction, and unlike the leading
        // mark it is not gated by flags.
        boolean b = (isRTL ? ku616u6dc.smaato : ku616u6dc.adcel).isRtl(str.length(), str);
        result.append(!isRtlContext && (b || getExitDirection(str) == 1) ? LRM_STRING : (!isRtlContext || (b && getExitDirection(str) != -1)) ? "" : RLM_STRING);
        return result;
    }
}
