/*
 * Maps a Glide resource of type Z to one of type R under the given load options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResultMapper<Z, R> {
  Resource<R> map(Resource<Z> resource, Options options);
}
