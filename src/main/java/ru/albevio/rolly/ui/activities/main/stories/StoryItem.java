/*
 * Models one page of the stories pager as one of two immutable value types, Image or Video, both
 * extending StoryItem. The base class carries the story id and the optional action that
 * StoriesFragment reads in showStory. Each subclass keeps its own copies of those two values as
 * storyNumber and actionTarget, and equals, hashCode and toString use those copies. StoriesAdapter
 * picks the page kind and view type with instanceof on the two subclasses.
 */
package ru.albevio.rolly.ui.activities.main.stories;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderUtils;

/**
 * All fields are set once in the constructor. action may be null, in which case showStory hides
 * the link button.
 */
public abstract class StoryItem {
    public final long storyId;
    public final String action;

    public StoryItem(long storyId, String action) {
        this.storyId = storyId;
        this.action = action;
    }

    public static final class Image extends StoryItem {
        public final String url;
        public final boolean isGif;
        public final long storyNumber;
        public final String actionTarget;

        /**
         * The argument order differs from Video: here the id comes before the action.
         */
        public Image(String url, boolean isGif, long storyNumber, String action) {
            super(storyNumber, action);
            this.url = url;
            this.isGif = isGif;
            this.storyNumber = storyNumber;
            this.actionTarget = action;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Image) {
                    Image otherImage = (Image) other;
                    // url is dereferenced directly, so it must be non-null; StoriesFragment builds
                    // items only after ensuring a non-null url.
                    return this.url.equals(otherImage.url) &&
                           this.isGif == otherImage.isGif &&
                           this.storyNumber == otherImage.storyNumber &&
                           Intrinsics.areEqual(this.actionTarget, otherImage.actionTarget);
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the fields with 31 multipliers. The boolean contributes 1231 or 1237, as
            // Boolean.hashCode does, and the long is folded by XOR of its two halves, as
            // Long.hashCode does.
            int hash = (this.url.hashCode() * 31 + (this.isGif ? 1231 : 1237)) * 31;
            long storyNumber = this.storyNumber;
            int actionHash = this.actionTarget == null ? 0 : this.actionTarget.hashCode();
            return ((hash + (int) (storyNumber ^ (storyNumber >>> 32))) * 31) + actionHash;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Image(url=");
            builder.append(this.url).append(", isGif=").append(this.isGif)
                   .append(", storyId=").append(this.storyNumber)
                   .append(", action=");
            String action = this.actionTarget;
            // StringBuilderUtils.finish receives the action and the closing ')' to complete the
            // text.
            return StringBuilderUtils.finish(builder, action, ')');
        }
    }

    public static final class Video extends StoryItem {
        public final String url;
        public final String imageUrl;
        public final long storyNumber;
        public final String actionTarget;

        /**
         * The order is url, poster, action, then id. StoriesFragment passes the story's image URL
         * as the poster, and that value may be null.
         */
        public Video(String url, String posterUrl, String action, long storyNumber) {
            super(storyNumber, action);
            this.url = url;
            this.imageUrl = posterUrl;
            this.storyNumber = storyNumber;
            this.actionTarget = action;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Video) {
                    Video otherVideo = (Video) other;
                    // imageUrl and actionTarget may be null and are compared null-safely, while
                    // url is dereferenced directly.
                    return this.url.equals(otherVideo.url) &&
                           Intrinsics.areEqual(this.imageUrl, otherVideo.imageUrl) &&
                           this.storyNumber == otherVideo.storyNumber &&
                           Intrinsics.areEqual(this.actionTarget, otherVideo.actionTarget);
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = this.url.hashCode() * 31;
            String image = this.imageUrl;
            int imageHash = (hash + (image == null ? 0 : image.hashCode())) * 31;
            long storyNumber = this.storyNumber;
            String actionStr = this.actionTarget;
            // Uses the same 31-based combination as Image.hashCode, with null strings contributing
            // 0.
            return ((imageHash + (int) (storyNumber ^ (storyNumber >>> 32))) * 31) + (actionStr != null ? actionStr.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Video(url=");
            builder.append(this.url).append(", imageUrl=").append(this.imageUrl)
                   .append(", storyId=").append(this.storyNumber)
                   .append(", action=");
            String action = this.actionTarget;
            return StringBuilderUtils.finish(builder, action, ')');
        }
    }
}
