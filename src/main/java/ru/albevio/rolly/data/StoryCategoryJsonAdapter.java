/*
 * Converts StoryCategory to and from JSON objects with eight keys, passing each value to a Moshi
 * adapter built once in the constructor. fromJson reads the keys in any order and records in a bit
 * mask which ones were present. If every key appeared, it calls the eight-argument constructor.
 * Otherwise it calls a constructor found by reflection that also takes the mask, so absent
 * properties get that class's defaults; that constructor is looked up once and kept in
 * constructorCache. toJson writes all eight keys in a fixed order.
 */
package ru.albevio.rolly.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import unnamed.NullCheckReporter;
import com.squareup.moshi.Moshi;
import unnamed.StringBuilders;
import com.squareup.moshi.Types;

public final class StoryCategoryJsonAdapter extends JsonAdapter<StoryCategory> {
    /**
     * selectName returns the index of the matched key in this array, and the switch cases in
     * fromJson follow that order: index n clears mask bit 1 << n. Reordering this list means
     * changing both.
     */
    public final JsonReader.Options options;
    /**
     * Also reads and writes version, which has the same primitive long type as id.
     */
    public final JsonAdapter<Long> idAdapter;
    /**
     * Also used for description and iconUrl, since all three are String values.
     */
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<Integer> orderNumberAdapter;
    public final JsonAdapter<Boolean> isActiveAdapter;
    public final JsonAdapter<List<Story>> storiesAdapter;
    /**
     * Holds the StoryCategory constructor found on the first read that lacks a key. It is volatile
     * so a value stored by one thread is seen by others; a concurrent first use only repeats the
     * lookup.
     */
    public volatile Constructor<StoryCategory> constructorCache;

    public StoryCategoryJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of(new String[]{"id", "name", "description", "iconUrl", "orderNumber", "isActive", "version", "stories"});
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.orderNumberAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "orderNumber");
        this.isActiveAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isActive");
        this.storiesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Story.class), EmptySet.INSTANCE, "stories");
    }

    @Override
    public StoryCategory fromJson(JsonReader reader) throws IOException {
        // These starting values are only placeholders, passed when the key is absent, in which
        // case the mask makes the constructor use its defaults instead. version starts from the
        // same 0L.
        Long id = 0L;
        String name = null;
        String description = null;
        String iconUrl = null;
        Integer orderNumber = 0;
        Boolean isActive = Boolean.FALSE;
        Long version = id;
        List<Story> stories = null;
        reader.beginObject();
        // each cleared bit marks a property that was present in the JSON
        int mask = -1;
        while (true) {
            if (!reader.hasNext()) {
                break;
            }
            int ix = reader.selectName(this.options);
            switch (ix) {
                case 0:
                    id = this.idAdapter.fromJson(reader);
                    // A JSON null for id is rejected here, as it is for orderNumber, isActive and
                    // version. name, description, iconUrl and stories accept null and still count
                    // as present.
                    if (id != null) {
                        mask &= ~1;
                        break;
                    } else {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                case 1:
                    name = this.nameAdapter.fromJson(reader);
                    mask &= ~2;
                    break;
                case 2:
                    description = this.nameAdapter.fromJson(reader);
                    mask &= ~4;
                    break;
                case 3:
                    iconUrl = this.nameAdapter.fromJson(reader);
                    mask &= ~8;
                    break;
                case 4:
                    orderNumber = this.orderNumberAdapter.fromJson(reader);
                    if (orderNumber != null) {
                        mask &= ~16;
                        break;
                    } else {
                        throw Util.unexpectedNull("orderNumber", "orderNumber", reader);
                    }
                case 5:
                    isActive = this.isActiveAdapter.fromJson(reader);
                    if (isActive != null) {
                        mask &= ~32;
                        break;
                    } else {
                        throw Util.unexpectedNull("isActive", "isActive", reader);
                    }
                case 6:
                    version = this.idAdapter.fromJson(reader);
                    if (version != null) {
                        mask &= ~64;
                        break;
                    } else {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                case 7:
                    stories = this.storiesAdapter.fromJson(reader);
                    mask &= ~128;
                    break;
                // Unknown keys are skipped together with their values, so extra keys do not fail
                // parsing. This is the last case, so it needs no break.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // -256 is 0xFFFFFF00, meaning all eight low bits were cleared because every key appeared.
        // For example, a body without "stories" leaves bit 0x80 set, giving -128, and takes the
        // reflective path.
        if (mask == -256) {
            return new StoryCategory(
                    id,
                    name,
                    description,
                    iconUrl,
                    orderNumber,
                    isActive,
                    version,
                    stories
            );
        } else {
            try {
                Constructor constructorLocal = this.constructorCache;
                if (constructorLocal == null) {
                    Class<StoryCategory> demandedClass = StoryCategory.class;
                    // The ten parameter types are the eight properties, an int for the mask and
                    // the default-constructor marker type. If they differ from a StoryCategory
                    // constructor, getDeclaredConstructor throws NoSuchMethodException, which the
                    // catch below rethrows.
                    Class<?>[] constructorArgumentsClassesArray = new Class<?>[10];
                    constructorArgumentsClassesArray[0] = Long.TYPE;
                    constructorArgumentsClassesArray[1] = String.class;
                    constructorArgumentsClassesArray[2] = String.class;
                    constructorArgumentsClassesArray[3] = String.class;
                    constructorArgumentsClassesArray[4] = Integer.TYPE;
                    constructorArgumentsClassesArray[5] = Boolean.TYPE;
                    constructorArgumentsClassesArray[6] = Long.TYPE;
                    constructorArgumentsClassesArray[7] = List.class;
                    constructorArgumentsClassesArray[8] = Integer.TYPE;
                    constructorArgumentsClassesArray[9] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    constructorLocal = demandedClass.getDeclaredConstructor(constructorArgumentsClassesArray);
                    this.constructorCache = constructorLocal;
                }

                // Set bits in the mask mark the absent properties whose arguments the constructor
                // replaces with defaults; the trailing null fills the marker parameter.
                return (StoryCategory) constructorLocal.newInstance(
                        id,
                        name,
                        description,
                        iconUrl,
                        orderNumber,
                        isActive,
                        version,
                        stories,
                        mask,
                        null
                );
            } catch (ReflectiveOperationException e) {
                // Any ReflectiveOperationException from the lookup or the call is rethrown
                // unchanged, not wrapped, even though fromJson declares only IOException.
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, StoryCategory value_) throws IOException {
        // For a null value nothing is written to the writer; only NullCheckReporter is given the
        // message.
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, value_.getId());
            writer.name("name");
            this.nameAdapter.toJson(writer, value_.getName());
            writer.name("description");
            this.nameAdapter.toJson(writer, value_.getDescription());
            writer.name("iconUrl");
            this.nameAdapter.toJson(writer, value_.getIconUrl());
            writer.name("orderNumber");
            this.orderNumberAdapter.toJson(writer, value_.getOrderNumber());
            writer.name("isActive");
            this.isActiveAdapter.toJson(writer, value_.isActive());
            writer.name("version");
            this.idAdapter.toJson(writer, value_.getVersion());
            writer.name("stories");
            this.storiesAdapter.toJson(writer, value_.getStories());
            writer.endObject();
        } else {
            NullCheckReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        // 35 is the exact length of the text passed with it.
        return StringBuilders.build(35, "GeneratedJsonAdapter(StoryCategory)");
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same exception object is thrown. The
        // caller's throw never runs; it only lets the compiler accept the statement as ending the
        // method.
        throw (T) thrown;
    }
}
