/*
 * Rebuilds the stories screen's category argument from a navigation bundle. It refuses a bundle
 * without a category, so the screen never gets a null one.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import ru.albevio.rolly.data.StoryCategory;

/**
 * The stories screen's argument: the category whose stories it pages through.
 */
public final class StoriesArgs implements NavArgs {
    public final StoryCategory category;

    public StoriesArgs(StoryCategory category) {
        this.category = category;
    }

    public static StoriesArgs fromBundle(Bundle bundle) {
        // The class loader is set first so that getParcelable can rebuild the StoryCategory parcel
        // from this app's classes.
        bundle.setClassLoader(StoriesArgs.class.getClassLoader());
        StoryCategory category = bundle.getParcelable("category");
        if (category == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        return new StoriesArgs(category);
    }
}
