/*
 * Builds an sf from three values read off g51: a Context, a density and an rn5 configuration. When
 * no configuration is present it returns null and builds nothing. INSTANCE is the shared instance.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class HostFactory extends tw3 implements yz2 {
    public static final HostFactory INSTANCE = new HostFactory(1);

    @Override
    public final Object invoke(Object obj) {
        g51 factory = (g51) obj;
        int i = sg.a;
        Context context = (Context) factory.b(AndroidCompositionLocals_androidKt.b_3);
        fz1 density = (fz1) factory.b(o51.h_2);
        rn5 configuration = (rn5) factory.b(sn5.a_4);
        if (configuration == null) {
            return null;
        }
        return new sf(context, density, configuration.a, configuration.b);
    }

    public HostFactory(int i) {
        super(i);
    }
}
