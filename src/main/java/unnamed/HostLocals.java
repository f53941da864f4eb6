/*
 * Provides the s51 local whose default comes from HostFactory, and current, which reads that local
 * inside composition and caches the tn5 made by the factory it finds.
 */
package unnamed;

public final class HostLocals {
    public static final s51 LOCAL_HOST = new s51<>(HostFactory.INSTANCE);

    public static final tn5 current(androidx.compose.runtime.a composer) {
        tn5 effect;
        composer.L(282942128);
        un5 factory = (un5) composer.M(LOCAL_HOST);
        if (factory == null) {
            composer.D();
            effect = null;
        } else {
            boolean changed = composer.K(factory);
            Object remembered = composer.g();
            // factory.a() runs again only when K reports the factory changed or the slot holds the
            // a_2.a sentinel; otherwise the stored tn5 is reused.
            if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = factory.a();
                composer.E(remembered);
            }
            effect = (tn5) remembered;
            composer.D();
        }
        return effect;
    }
}
