/*
 * Line-oriented string helpers for reindenting lines, removing the indentation shared by all
 * non-blank lines, and removing a leading "|" margin. trimIndent and trimMargin share one pass: it
 * drops a blank first or last line, transforms the other lines, and joins the kept lines into a
 * builder presized to the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StringIndentKt extends StringUtilsBase {

    public static String reindentLines(String text) {
        // The text is wrapped in a LineSequence, each line is mapped with the given IndentOptions,
        // and the mapped lines are joined with newlines.
        LineSequence lineSequence = new LineSequence(text);
        IndentOptions indentOptions = new IndentOptions(2, "    ");
        return SequencesKt.joinToString(new LineMapSequence<>(lineSequence, indentOptions), "\n");
    }


    public static String trimIndent(String text) {
        List lines = StringsKt.lines(text);
        ArrayList nonBlankLines = new ArrayList<>();
        for (Object line : lines) {
            // Blank lines are left out when measuring indentation, so an empty spacer line does
            // not force the common indent down to 0.
            if (!StringsKt.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }

        ArrayList indents = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(nonBlankLines, 10));
        Iterator iterator = nonBlankLines.iterator();
        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            int length = line.length();
            int indent = 0;
            // position of the first non-whitespace character, or -1 if there is none
            while (true) {
                if (indent >= length) {
                    indent = -1;
                    break;
                }
                if (!CharsKt.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }

            if (indent == -1) {
                // A line with no non-whitespace character counts its full length as its indent.
                indent = line.length();
            }

            indents.add(Integer.valueOf(indent));
        }

        Iterator indentIterator = indents.iterator();
        Comparable minIndent;
        // When there are no non-blank lines, minIndent stays null and indentToRemove becomes 0.
        if (!indentIterator.hasNext()) {
            minIndent = null;
        } else {
            minIndent = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (minIndent.compareTo(candidate) > 0) {
                    minIndent = candidate;
                }
            }
        }

        Integer minIndentValue = (Integer) minIndent;
        int indentToRemove = minIndentValue != null ? minIndentValue.intValue() : 0;
        int resultLength = text.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList trimmedLines = new ArrayList<>();
        int lineIndex = 0;

        for (Object line : lines) {
            int nextIndex = lineIndex + 1;
            // lineIndex only grows, so a negative value means the counter wrapped past
            // Integer.MAX_VALUE; that case is reported as an index overflow.
            if (lineIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            String value = (String) line;
            String trimmed;
            // Because && binds tighter than ||, a line is kept when it is a middle line or is not
            // blank, while a blank first or last line becomes null and is dropped. For input that
            // is a single blank line, index 0 is both first and last, so nothing is kept.
            if (lineIndex != 0 && lineIndex != lastIndex || !StringsKt.isBlank(value)) {
                // Example: for "\n    a\n      b\n" the non-blank lines have indents 4 and 6, so 4
                // is passed here with "    a" and "      b", and the blank first and last lines
                // never reach this call.
                trimmed = StringTransform.drop(indentToRemove, value);
            } else {
                trimmed = null;
            }

            if (trimmed != null) {
                trimmedLines.add(trimmed);
            }
            lineIndex = nextIndex;
        }

        StringBuilder builder = new StringBuilder(resultLength);
        CollectionsJoinUtil.joinTo(trimmedLines, builder, null, 124);
        return builder.toString();
    }

    public static String trimMargin(String text) {
        if (!StringsKt.isBlank("|")) {
            List lines = StringsKt.lines(text);
            int resultLength = text.length();
            lines.size();
            int lastIndex = lines.size() - 1;
            ArrayList trimmedLines = new ArrayList<>();
            int lineIndex = 0;
            for (Object line : lines) {
                int nextIndex = lineIndex + 1;
                if (lineIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                String value = (String) line;
                // The same keep rule as in trimIndent applies: a blank first or last line is
                // dropped and every other line is examined.
                if (lineIndex != 0 && lineIndex != lastIndex || !StringsKt.isBlank(value)) {
                    int length = value.length();
                    int firstNonWhitespace = 0;
                    while (true) {
                        if (firstNonWhitespace >= length) {
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!CharsKt.isWhitespace(value.charAt(firstNonWhitespace))) {
                            break;
                        }
                        firstNonWhitespace++;
                    }

                    String withoutMargin;
                    // A line is cut only when its first non-whitespace character begins the "|"
                    // prefix; other lines, including blank middle lines, are kept unchanged.
                    // Example: "  |abc" has its first non-whitespace at index 2, so substring(3)
                    // yields "abc".
                    if (firstNonWhitespace == -1 || !StringPrefixes.startsWith(firstNonWhitespace, value, "|", false)) {
                        withoutMargin = null;
                    } else {
                        withoutMargin = value.substring("|".length() + firstNonWhitespace);
                    }

                    if (withoutMargin != null) {
                        value = withoutMargin;
                    }
                } else {
                    value = null;
                }

                if (value != null) {
                    trimmedLines.add(value);
                }
                lineIndex = nextIndex;
            }

            StringBuilder builder = new StringBuilder(resultLength);
            CollectionsJoinUtil.joinTo(trimmedLines, builder, null, 124);
            return builder.toString();
        }

        IllegalArguments.raise("marginPrefix must be non-blank string.");
        return null;
    }
}
