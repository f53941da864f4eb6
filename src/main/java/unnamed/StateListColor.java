/*
 * Builds a color that varies with view state from an XML selector resource. inflate finds the
 * resource through a TypedArray, parseItems turns each item element into a state spec and a
 * ColorValue, and Builder collects these in two parallel arrays that grow as needed. The result
 * keeps a default color plus four optional ColorOverride slots that withStateAlpha layers over it.
 * isStateful reports whether more than one state exists anywhere.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import j$.util.Objects;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListColor {
    /**
     * Count of state and color pairs filled in the two arrays, despite the name; inflate returns
     * null whenever it is 0.
     */
    public final int defaultColorIndex;
    /**
     * Color of the first added pair, or of the last pair added with an empty (wildcard) spec.
     */
    public final ColorValue defaultColor;
    /**
     * The arrays can be longer than the count; only the first defaultColorIndex entries are
     * filled, and entry i of stateSpecs pairs with entry i of stateColors.
     */
    public final int[][] stateSpecs;
    public final ColorValue[] stateColors;
    /**
     * Optional overrides; a null slot keeps the default color's own component in withStateAlpha.
     */
    public final ColorOverride primary;
    public final ColorOverride secondary;
    public final ColorOverride tertiary;
    public final ColorOverride quaternary;

    /**
     * The builder's arrays are stored as they are, not copied.
     */
    public StateListColor(Builder builder) {
        this.defaultColorIndex = builder.defaultColorIndex;
        this.defaultColor = builder.defaultColor;
        this.stateSpecs = builder.stateSpecs;
        this.stateColors = builder.stateColors;
        this.primary = builder.primary;
        this.secondary = builder.secondary;
        this.tertiary = builder.tertiary;
        this.quaternary = builder.quaternary;
    }

    /**
     * Returns null when index holds no resource id, when the resource type isn't xml, when the
     * root element isn't a selector or has no items, or when parsing fails.
     */
    public static StateListColor inflate(Context context, TypedArray typedArray, int index) {
        int resourceId = typedArray.getResourceId(index, 0);
        StateListColor stateListColor = null;
        if (resourceId == 0 || !Objects.equals(context.getResources().getResourceTypeName(resourceId), "xml")) return null;
        Builder builder = new Builder();
        // The no-argument Builder leaves its arrays null, so reset must allocate them before any
        // addState.
        builder.reset();
        try {
            XmlResourceParser xmlResourceParser = context.getResources().getXml(resourceId);
            try {
                AttributeSet attributeSet = Xml.asAttributeSet(xmlResourceParser);
                while (true) {
                    // Skips events until START_TAG (2) or END_DOCUMENT (1); a document with no
                    // element throws, and the catch below turns that into null.
                    int next = xmlResourceParser.next();
                    if (next != 2 && next != 1) continue;
                    if (next != 2) throw new XmlPullParserException("No start tag found");
                    // Only a selector root is parsed; any other root leaves zero states, so the
                    // method returns null.
                    if (xmlResourceParser.getName().equals("selector")) {
                        StateListColor.parseItems(builder, context, xmlResourceParser, attributeSet, context.getTheme());
                    }
                    break;
                }
            }
            catch (Throwable throwable) {
                // Closes the parser on failure, attaches any close error as suppressed, then
                // rethrows the original.
                if (xmlResourceParser != null) {
                    try {
                        xmlResourceParser.close();
                    }
                    catch (Throwable throwable2) {
                        throwable.addSuppressed(throwable2);
                    }
                }
                throw throwable;
            }
            // Normal-path close, reached only after parsing succeeded.
            xmlResourceParser.close();
        }
        catch (IOException | XmlPullParserException | Resources.NotFoundException exception) {
            // reset does not clear the count, so it is zeroed here to make the return below yield
            // null even if some items were added before the failure.
            builder.reset();
            builder.defaultColorIndex = 0;
        }
        return builder.defaultColorIndex != 0 ? new StateListColor(builder) : stateListColor;
    }

    /**
     * With no overrides it returns defaultColor itself; otherwise it builds a new ColorValue from
     * defaultColor.toBuilder() in which each non-null override's color replaces the matching
     * component.
     */
    public final ColorValue withStateAlpha() {
        ColorValue defaultColor = this.defaultColor;
        ColorOverride quaternary = this.quaternary;
        ColorOverride tertiary = this.tertiary;
        ColorOverride secondary = this.secondary;
        ColorOverride primary = this.primary;
        if (primary == null && secondary == null && tertiary == null && quaternary == null) {
            return defaultColor;
        }
        ColorValue.Builder colorBuilder = defaultColor.toBuilder();
        if (primary != null) {
            colorBuilder.primary = primary.color;
        }
        if (secondary != null) {
            colorBuilder.secondary = secondary.color;
        }
        if (tertiary != null) {
            colorBuilder.tertiary = tertiary.color;
        }
        if (quaternary != null) {
            colorBuilder.quaternary = quaternary.color;
        }
        return colorBuilder.build();
    }

    /**
     * True when more than one pair is stored or any non-null override has a stateCount above 1,
     * e.g. a single wildcard pair and no overrides gives false.
     */
    public final boolean isStateful() {
        if (this.defaultColorIndex <= 1) {
            ColorOverride primary = this.primary;
            if (primary == null || primary.stateCount <= 1) {
                ColorOverride secondary = this.secondary;
                if (secondary == null || secondary.stateCount <= 1) {
                    ColorOverride tertiary = this.tertiary;
                    if (tertiary == null || tertiary.stateCount <= 1) {
                        ColorOverride quaternary = this.quaternary;
                        if (quaternary == null || quaternary.stateCount <= 1) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Reads the item children of the current selector and adds one pair per item to builder; it
     * stops at the selector's closing tag or at the end of the document.
     */
    public static void parseItems(Builder builder, Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        // Items must sit exactly one level below the selector; start tags nested deeper are
        // skipped.
        int innerDepth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            if (next == 1) return;
            int depth = xmlResourceParser.getDepth();
            // An END_TAG (3) above item depth is the selector's own closing tag.
            if (depth < innerDepth && next == 3) break;
            if (next != 2 || depth > innerDepth || !xmlResourceParser.getName().equals("item")) continue;
            Resources resources = context.getResources();
            int[] attrs = StyleableAttrs.ITEM;
            // With a theme, attributes that refer to the theme are resolved; without one, the
            // plain values from resources are used.
            TypedArray typedArray = theme == null ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
            // Entries 0 and 1 of StyleableAttrs.ITEM give two resource ids that
            // ColorValue.fromResources combines into the item's color.
            ColorValue colorValue = ColorValue.fromResources(context, typedArray.getResourceId(0, 0), typedArray.getResourceId(1, 0)).build();
            typedArray.recycle();
            int attributeCount = attributeSet.getAttributeCount();
            // Sized for every attribute, then trimmed to the entries actually written.
            int[] stateSpec = new int[attributeCount];
            int specLength = 0;
            for (int i = 0; i < attributeCount; i++) {
                int nameResource = attributeSet.getAttributeNameResource(i);
                // Two attribute name resources are left out of the spec. Every other attribute
                // becomes a state id, positive when its boolean value is true and negated
                // otherwise, e.g. ids a=true and b=false give {a, -b}.
                if (nameResource != 2130970073 && nameResource != 2130970084) {
                    int nextLength = specLength + 1;
                    if (!attributeSet.getAttributeBooleanValue(i, false)) {
                        nameResource = -nameResource;
                    }
                    stateSpec[specLength] = nameResource;
                    specLength = nextLength;
                }
            }
            builder.addState(StateSet.trimStateSet(stateSpec, specLength), colorValue);
        }
    }

    /**
     * Collects spec and color pairs in parallel arrays that start with room for 10 and grow by 10.
     */
    public static final class Builder {
        public int defaultColorIndex;
        public ColorValue defaultColor;
        public int[][] stateSpecs;
        public ColorValue[] stateColors;
        public ColorOverride primary;
        public ColorOverride secondary;
        public ColorOverride tertiary;
        public ColorOverride quaternary;

        /**
         * Starts with one wildcard pair, so its color also becomes defaultColor.
         */
        public Builder(ColorValue colorValue) {
            this.reset();
            this.addState(StateSet.WILD_CARD, colorValue);
        }

        /**
         * The first pair, and any pair with an empty spec, also becomes defaultColor. When the
         * arrays are full they are replaced by arrays of count + 10 with the old entries copied
         * over, e.g. adding an 11th pair grows the capacity from 10 to 20.
         */
        public final void addState(int[] stateSpec, ColorValue colorValue) {
            int count = this.defaultColorIndex;
            if (count == 0 || stateSpec.length == 0) {
                this.defaultColor = colorValue;
            }
            int[][] stateSpecs = this.stateSpecs;
            if (count >= stateSpecs.length) {
                int newSize = count + 10;
                int[][] newSpecs = new int[newSize][];
                System.arraycopy(stateSpecs, 0, newSpecs, 0, count);
                this.stateSpecs = newSpecs;
                ColorValue[] newColors = new ColorValue[newSize];
                System.arraycopy(this.stateColors, 0, newColors, 0, count);
                this.stateColors = newColors;
            }
            int index = this.defaultColorIndex;
            this.stateSpecs[index] = stateSpec;
            this.stateColors[index] = colorValue;
            this.defaultColorIndex = index + 1;
        }

        /**
         * Gives defaultColor and both arrays fresh values with room for 10, but leaves the count
         * and the overrides as they were, so a caller that needs a zero count must set it.
         */
        public final void reset() {
            this.defaultColor = new ColorValue();
            this.stateSpecs = new int[10][];
            this.stateColors = new ColorValue[10];
        }

        public Builder() {}
    }
}
